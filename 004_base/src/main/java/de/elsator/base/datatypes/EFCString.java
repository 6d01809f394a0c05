package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCStringJsonDeserializer;
import de.elsator.base.datatypes.json.EFCStringJsonSerializer;

import java.util.Objects;

/**
 * A string with stored minimum and maximum length bounds. Subclasses fix their bounds by
 * overriding the getters.
 */
@JsonIgnoreProperties(
        {
        "maxsize",
        "minsize",
        "metadata",
        "init"
})

@JsonSerialize(using=EFCStringJsonSerializer.class)
@JsonDeserialize(using=EFCStringJsonDeserializer.class)
public class EFCString extends EFCAlphaNumeric {

	private static final long serialVersionUID = -2201962835274204933L;

	/**
     * minimal possible size, initializes with 0
     */
    private long meta_minsize = 0;
    
    /**
     * maximal possible size, initializes with -1 (unlimited)
     */
    private long meta_maxsize = -1;
    
    /**
     * EFCString constructor
     */
    public EFCString() {
    	// No value, minimum 0, maximum unlimited.
    	this(0,-1,(String)null);
    }

    /**
     * EFCString constructor with String regarding maximum size (unlimited)
     * @param val
     */
    public EFCString(String val) {
        this(0,-1,val);
    }

    /**
     * EFCString constructor with an EFCString value regarding maximum size (unlimited)
     * @param val
     */
    public EFCString(EFCString val) {
        super(val);
        if (val != null) {
            this.meta_maxsize = val.meta_maxsize;
            this.meta_minsize = val.meta_minsize;
        }
    }
    
    /**
     * EFCString constructor with an EFCAlphaNumeric value regarding maximum size (unlimited)
     * @param val
     */
    public EFCString(EFCAlphaNumeric val) {
        super(val);
    }
    
    /**
     * EFCString constructor with a maximum size
     * @param maxsize
     */
    public EFCString(long maxsize) {
        this(0,maxsize);
    }
    
    /**
     * EFCString constructor with a minimum and a maximum size
     * @param minsize
     * @param maxsize
     */
    public EFCString(long minsize, long maxsize) {
        this(minsize,maxsize,(String)null);
    }
    
    /**
     * EFCString constructor with a minimum and a maximum size and an initial EFCString value
     * @param minsize
     * @param maxsize
     * @param val
     */
    public EFCString(long minsize, long maxsize, EFCString val) {
        super(val);
        Metadata m = getMetadata();
        m.putMinsize(minsize);
        m.putMaxsize(maxsize);
        
        this.meta_maxsize  = maxsize;
        this.meta_minsize = minsize;
    }
    
    /**
     * EFCString constructor with a minimum and a maximum size and an initial String value
     * @param minsize
     * @param maxsize
     * @param val
     */
    public EFCString(long minsize, long maxsize, String val) {
        super(val);
        Metadata m = getMetadata();
        m.putMinsize(minsize);
        m.putMaxsize(maxsize);
        
        this.meta_maxsize  = maxsize;
        this.meta_minsize = minsize;
    }

    /**
     * Method getMaxsize
     * @return meta_maxsize
     */
    @Override
    public long getMaxsize() {
        return this.meta_maxsize;
    }

    /**
     * Method putMaxsize
     * @param maxsize
     */
    @Override
    public void putMaxsize(long maxsize) {
        this.meta_maxsize = maxsize;
    }

    /**
     * Method getMinsize
     * @return meta_minsize
     */
    @Override
    public long getMinsize() {
        return this.meta_minsize;
    }

    /**
     * Method putMinsize
     * @param minsize
     */
    @Override
    public void putMinsize(long minsize) {
        this.meta_minsize = minsize;
    }


    // Copies through the copy constructor, so subclasses must override clone() to keep their type.
    public EFCString clone() {
        return new EFCString(this);
    }

    public void defaults() {
        // The default is the empty string, not null.
        setData("");
    }
    
    /**
     * Method putMetadata
     * @param meta
     */
    @Override
    public void putMetadata(Metadata meta) {
		// A null meta is ignored. Otherwise both bounds and both flags are taken from meta.
		if (meta != null) {
			putMaxsize(meta.getMaxsize());
			putInit(meta.isInit());
			putMinsize(meta.getMinsize());
			putModified(meta.isModified());
		}
    }

    @Override
    public EFCString plus(EFCAlphaNumeric str) {
        // Returns a new unbounded EFCString and leaves this one unchanged. Its bounds and flags
        // are not carried over. If getData() is null, Java concatenation produces the text null.
        EFCString ret= new EFCString(getData() + str.optainValue());
        return ret;
    }
    
    @Override
    public EFCString plus(String str) {
        EFCString ret= new EFCString(getData() + str);
        return ret;
    }   
    
    @Override
    public EFCString plus(EFCString str) {
       EFCString ret= new EFCString(getData() + str.optainValue());
       return ret;
    }
    
    @Override
    public int hashCode() {
        // The bounds take part in the hash, so equal text with different bounds hashes
        // differently.
        return Objects.hash(meta_maxsize, meta_minsize) + super.hashCode();
    }
}
