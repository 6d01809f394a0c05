package de.elsator.data;

import de.elsator.app.syscl.ClSysPrnSrv;
import de.elsator.base.datatypes.EFCBlob;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * A report's output on its way to the screen or the printer: the PDF bytes, the document made from
 * them, the report's parameters (e.g. EFC_PARAM2 and EFC_PARAM3, which name the file) and the
 * print server whose settings apply.
 */
public class EFCReportContainer
{
	private final ByteBuffer bufferData;
	private final Map<String, Object> paramMap = new HashMap<>();
	private PDDocument document;
	private ClSysPrnSrv clSysPrnSrv;

	/**
	 * Holds the blob's PDF bytes and makes the document from them; a blob without data gives
	 * neither.
	 */
	public EFCReportContainer(EFCBlob blob) {
		bufferData = blob == null || blob.getData() == null ? null : ByteBuffer.wrap(blob.getData());
		generatePDDocument();
	}

	public ByteBuffer getBufferData() {
		return bufferData;
	}

	/**
	 * The PDDocument made by generatePDDocument, or null.
	 */
	public Object getDocument() {
		return document;
	}

	/**
	 * Makes a new PDDocument from the PDF bytes.
	 *
	 * @throws UncheckedIOException if the bytes are no PDF
	 */
	public void generatePDDocument() {
		if (bufferData != null) {
			try {
				document = Loader.loadPDF(bufferData.array());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public ClSysPrnSrv getClSysPrnSrv() {
		return clSysPrnSrv;
	}

	public void setClSysPrnSrv(ClSysPrnSrv clSysPrnSrv) {
		this.clSysPrnSrv = clSysPrnSrv;
	}

	/**
	 * The report's parameters, by name; the map can be changed.
	 */
	public Map<String, Object> getParamMap() {
		return paramMap;
	}
}
