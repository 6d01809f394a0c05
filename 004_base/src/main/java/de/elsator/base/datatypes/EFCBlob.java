package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCBlobJsonDeserializer;
import de.elsator.base.datatypes.json.EFCBlobJsonSerializer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

import org.apache.tika.Tika;

/**
 * Holds a binary value. The MIME type is detected from the content with Tika whenever data is set
 * from bytes, text or a file. With no data it falls back to application/octet-stream.
 */
@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init", "inputstream"})
@JsonSerialize(using = EFCBlobJsonSerializer.class)
@JsonDeserialize(using = EFCBlobJsonDeserializer.class)
public final class EFCBlob extends BaseType  
{
	private static final long serialVersionUID = 1745697079361780146L;
	private byte[] data = null;
	private String mediaType = "application";
	private String subType = "octet-stream";
	

	// Leaves data null and the blob uninitialized, but sets the default MIME type.
	public EFCBlob(){
		resetMIMEType();
		
	}
	
	// Constructor
	
	public EFCBlob(final String s)
	{
		super();
		
		if (s != null)
		{
			// Text is stored as its UTF-8 bytes, so toString gives the same text back.
			data = s.getBytes(StandardCharsets.UTF_8);
		}
		
		if (data != null)
		{
			determineMIMEType();
			this.setInitialized();
		}
		this.setModified(false);
	}

	public EFCBlob(final EFCString s)
	{
		super();
		
		if (s != null)
		{			
			data = s.getData().getBytes(StandardCharsets.UTF_8);
		}
		
		if (data != null)
		{
			determineMIMEType();
			this.setInitialized();
		}
		this.setModified(false);
	}
	
	public EFCBlob(final byte[] newData)
	{
		super();
		
		data = newData;
		if (data != null)
		{
			determineMIMEType();
			this.setInitialized();			
		}
		this.setModified(false);
	}

	// Copies the byte array, so later changes to either blob's array do not reach the other. The
	// source's MIME parts are kept, and the type is detected again only if one of them is null.
	public EFCBlob(final EFCBlob newData)
	{
		this();

		if (newData != null && newData.getData() != null)
		{
			data = Arrays.copyOf(newData.getData(), newData.getData().length);
			mediaType = newData.getMediaType() != null ? new String(newData.getMediaType()) : null;
			subType = newData.getSubType() != null ? new String(newData.getSubType()): null;
			this.setInitialized();
			if (mediaType == null || subType == null) determineMIMEType();
		}
		this.setModified(false);
	}

	@Override
	protected void nullData() {		
		// Marked modified if there was data to drop. Clearing an already empty blob leaves the
		// flag as it was.
		this.setModified(this.isModified() || data != null);
		data = null;
		this.setUnInitialized();
		resetMIMEType();
	}

	public int length() {
		int ret = -1;
		// -1 means no data, which keeps it apart from an empty array (0).
		if (data != null) ret = data.length;  
		return ret;
	}
	
	// Stream Functions
	
	/**
	 * Realisiert das Lesen eines Blobs.
	 * 
	 * @return ByteArrayInputStream ueber die Daten bzw. ein leerer Stream, falls keine Daten vorhanden sind.
	 */
	public ByteArrayInputStream getInputStream()
	{
		return new ByteArrayInputStream(data != null ? data : new byte[0]);
	}
	
	public byte[] getData()
	{
		// Returns the internal array itself. Writes into it change the blob without setting the
		// modified flag.
		return this.data;
	}
	
	public void setData(final byte[] newData)
	{
		// The same bytes again, or null onto null, leave the flags as they were.
		if ((data != null && newData != null && Arrays.equals(data, newData)) ||
			(data == null && newData == null))
		{
			return;
		}
		
		if (data != null)
		{
			if (newData != null)
			{
				// Compares content, so another array with the same bytes does not count as a
				// change.
				this.setModified(!Arrays.equals(data, newData));
			}
			else
			{
				this.setModified(true);
			}
		}
		else // (data == null)
		{
			this.setModified(true);
		}
			
		data = newData;
		this.setInit(data != null);
		
		determineMIMEType();
	}

	@Override
	public Object optainValue()
	{
		return data;
	}

	@Override
	public void putValue(Object o)
	{
		if (this == o)
		{
			return;
		}

		if (o == null)
		{
			nullData();
		}
		else if (o instanceof byte[])
		{
			this.setData((byte[]) o);
		}
		else if (o instanceof String)
		{
			this.setData(((String) o).getBytes(StandardCharsets.UTF_8));
		}
		else if (o instanceof EFCString)
		{
			this.setData(((EFCString) o).getData().getBytes(StandardCharsets.UTF_8));
		}
		else if (o instanceof EFCBlob)
		{
			// Shares the other blob's array instead of copying it.
			this.setData(((EFCBlob) o).getData());
		}
		else
		{
			 throw new RuntimeException("Only byte arrays, String, EFCString or EFCBlobs are supported!");
		}

		// setData marks a change of the bytes as modified. Initialized is set even for unchanged
		// bytes.
		this.setInitialized();
	}
	
	private void determineMIMEType()
	{
		if (data != null)
		{
             Tika tika = new Tika();
             String[] type = tika.detect(data).split("/", 2);
             this.setMediaType(type[0]);
             this.setSubType(type.length > 1 ? type[1] : null);
		}else {
			resetMIMEType();					
		}
		
	}
	
	private void resetMIMEType() {
		mediaType = "application";
		subType = "octet-stream";
	}
	
	public void exportToFile(File file) throws IOException {
		// Creates or truncates the file. With no data the file ends up empty.
		try(FileOutputStream fos = new FileOutputStream(file)){
			if (data != null) fos.write(data);
		} 
	}
	
	public void importFromFile(File file) throws IOException {
		try (InputStream is = new FileInputStream(file)){
		
	        // Get the size of the file
	        long length = file.length();
	        
	        // You cannot create an array using a long type.
	        // It needs to be an int type.
	        // Before converting to an int type, check
	        // to ensure that file is not larger than Integer.MAX_VALUE.
	        if (length > Integer.MAX_VALUE) {
	            // File is too large
	        	throw new RuntimeException("File is too large to process");
	        }
	        
	        // Create the byte array to hold the data
	        data = new byte[(int)length];
	        
	        // Read in the bytes
	        int offset = 0;
	        int numRead = 0;
	        while (offset < data.length
	               && (numRead=is.read(data, offset, data.length-offset)) >= 0) {
	            offset += numRead;
	        }
	        
	        // Ensure all the bytes have been read in
	        if (offset < data.length) {
	        	throw new IOException("Could not completely read file "+file.getName());
	        }
		}catch (IOException e) {
	        	throw e;
	        } 
	        
	     this.setInitialized();
	     this.setModified(true);
	     determineMIMEType();

	}
	
	@Override
	public boolean equals(final Object obj)
	{
		// Only the bytes are compared. MIME type and flags play no part.
		if (obj instanceof EFCBlob && Arrays.equals(((EFCBlob)obj).data, this.data)){
			return true;
		}
		
		return false;
	}
	
	@Override
    public int hashCode()
	{
        return Arrays.hashCode(data);
    }	
	
	@Override
	public EFCBlob clone()
	{
		return new EFCBlob(this);
	}
	
	public void setMediaType(final String mediaType){
		if (mediaType != null) this.mediaType = mediaType;
	}
	
	public String getMediaType(){
		return mediaType;
	}
	
	public String getMIMEType(){
		return mediaType + "/" + subType;
	}
	
	public void setSubType(final String subType){
		if (subType != null) this.subType = subType;
	}
	
	public String getSubType(){
		return subType;
	}
	
	@Override
	public long getMaxsize() {
		// Matches the largest possible Java array length and the size check in importFromFile.
		return Integer.MAX_VALUE;
	}
	
	@Override
	public long getMinsize() {
		return 0;
	}
	
	@Override
	public void putMaxsize(long maxsize) {
		throw new RuntimeException("putMaxsize call not allowed");
	}

	@Override
	public void putMinsize(long minsize) {
		throw new RuntimeException("putMinsize call not allowed");
	}
	
	/**
	 * Auf Default Werte, also ein einzelnes 0-Byte zurücksetzen.
	 */
	@Override
	public void defaults()
	{
		this.setData(new byte[1]);
	}
	
	@Override
	public String toString() 
	{
		String ret = "";
		if (data != null) {
			// Bytes are decoded as UTF-8. No data gives "" rather than null.
			ret = new String(data, StandardCharsets.UTF_8);	
		}
		
		return ret;
	}

}
