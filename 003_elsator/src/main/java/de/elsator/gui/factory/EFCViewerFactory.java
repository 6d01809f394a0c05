package de.elsator.gui.factory;

import de.elsator.base.datatypes.EFCBlob;
import de.elsator.base.datatypes.EFCMap;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.i18n.Translator;
import de.elsator.gui.components.EFCController;
import de.elsator.gui.components.editor.EFCImageEditor;
import de.elsator.gui.components.frame.EFCExcelViewer;
import de.elsator.gui.components.frame.EFCPDFViewer;
import de.elsator.gui.components.frame.EFCSimpleTextViewer;
import de.elsator.gui.components.frame.EFCSimpleTextViewerPane;
import de.elsator.gui.components.fx.EFCExcelViewerPane;
import de.elsator.gui.components.fx.EFCPDFBoxViewer;
import de.elsator.gui.components.image.EFCImageViewer;
import de.elsator.gui.components.panel.EFCTabEntity;
import de.elsator.gui.components.panel.EFCTabPanel;
import de.elsator.gui.components.root.EFCDesktop;
import de.elsator.gui.interfaces.element.PictureContainer;
import de.elsator.gui.manager.EFCFileManager;
import de.elsator.gui.util.EFCThreadUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JPanel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides methods for showing binary data in a visual component
 */
public class EFCViewerFactory
{
	private static Logger logger = LoggerFactory.getLogger(EFCViewerFactory.class);

	/**
	 * Default constructor.
	 */
	private EFCViewerFactory()
	{

	}

	public static void createViewer(Object viewableObject)
	{
		if (viewableObject instanceof BufferedImage)
			new EFCImageViewer((BufferedImage) viewableObject);
	}

	/**
	 * Initializes and opens a viewer for : EFC Blob.<br/>
	 * The method chooses the required viewer based on the given informations in EFCBlob!
	 *
	 * @param blob - EFCBlob to show
	 */
	public static void createViewer(EFCBlob blob)
	{
		createViewer(null, null, blob);
	}

	public static void createViewer(String name, EFCBlob blob)
	{
		createViewer(null, name, blob);
	}

	/**
	 * Initializes and opens a Viewer for EFCBlob<br/>
	 * The method chose the required viewer based on the given information in EFCBlob<br/>
	 * <p>
	 * Excel will be shown in an internal Excel Viewer
	 * PDF will be shown in embedded PDF Viewer
	 * All other will be handled with operation system association or will be saved at a place where the user prefer it to save
	 */
	public static void createViewer(EFCController parent, String name, EFCBlob blob)
	{
		try {
			// SVG has no case here and falls to the default, as do NOT_SUPPORTED types.
			switch (checkType(name, blob)) {
				case PDF:
					EFCDesktop.getInstance().add(new EFCPDFViewer(blob));
					break;

				case IMAGE:
					new EFCImageViewer(blob);
					break;

				case EXCEL:
					EFCDesktop.getInstance().add(new EFCExcelViewer(name, blob));
					break;

				case TEXT:
					EFCDesktop.getInstance().add(new EFCSimpleTextViewer(blob.getData()));
					break;

				case NO_DATA:
					EFCDesktop.getInstance().showErrorDlg(Translator.tr("MSG_FRAME_NO_BLOBDATA_FOUND_FOR_VIEWER"));
					break;

				case EML:
					EFCMap<EFCString, EFCString> dlgParam = new EFCMap<EFCString, EFCString>();
					// parent is used only for EML blobs; the overloads without a parent pass null.
					parent.onCreateMailViewer(dlgParam, blob);
					break;

				case OPEN_BY_OS:
					openExternal(name, blob);
					break;

				default:
					handleNotSupported(name, blob);
					break;
			}
		} catch (Exception e) {
			// Any exception, including one from checkType, ends in the open/save/cancel dialog.
			handleNotSupported(name, blob);
		}

	}

	/**
	 * Handles unsupported file types. <br/>
	 * Offers the user three options: opening the file in the OS's program,<br/>
	 * saving the file or canceling. <br/>
	 *
	 * @param name - filename
	 * @param blob - the blob containing the data
	 */
	private static void handleNotSupported(String name, EFCBlob blob)
	{
		int result = EFCDesktop.getInstance().
				showOptionDlg(Translator.tr("MSG_FRAME_NO_VIEWER_FOUND"), "",
						new String[]{Translator.tr("_ACTION_OPEN_EXTERNAL"), Translator.tr("ACTION_SAVE"),
								Translator.tr("_CANCEL")}, 0);

		switch (result) {
			// Cases follow the button array order: 0 open externally, 1 save. Any other result,
			// such as Cancel, does nothing.
			case 0:
				openExternal(name, blob);
				break;

			case 1:
				saveFile(blob.getData());
				break;

			default:
				break;
		}
	}

	/**
	 * Shows the given picture data in an image editor inside the given tab. The editor is built on the EDT.
	 *
	 * @param tab  - the panel in which the image is displayed
	 * @param comp - the tab entity which receives the image editor
	 * @param data - the data as a PictureContainer
	 */
	public static void checkForLoading(EFCTabPanel tab, EFCTabEntity comp, PictureContainer data)
	{
		// The editor is created and attached inside the builder, so the tab changes only on the
		// EDT.
		EFCThreadUtil.edtBuilder(th -> {
			EFCImageEditor imageViewer = new EFCImageEditor("imagepreview", false, false, null, true);
			imageViewer.setData(data);
			comp.setComponent(imageViewer);
			tab.setTabPaneComponent(comp);
		});
	}

	public static JPanel createPanel(String name, EFCBlob blob)
	{
		return createPanel(name, blob, true);
	}

	/**
	 * Creates the Panel for the given Blob
	 *
	 * @param name             - filename
	 * @param blob             - EFCBlob
	 * @param withErrorMessage - true = errors are shown as dialog, false = no dialog
	 * @return JPanel with content of Blob
	 */
	public static JPanel createPanel(String name, EFCBlob blob, boolean withErrorMessage)
	{
		JPanel panel = null;
		// checkType is not guarded here, unlike in createViewer; its exceptions reach the caller.
		switch (checkType(name, blob)) {
			case PDF:
				EFCPDFBoxViewer pdfviewer = new EFCPDFBoxViewer("pdfpreview");
				pdfviewer.load(blob);
				panel = pdfviewer;
				break;

			case IMAGE:
				EFCImageEditor imageViewer = new EFCImageEditor("imagepreview", false, false, null, true);
				imageViewer.setValue(blob);
				panel = imageViewer;
				break;

			case EXCEL:
				panel = new EFCExcelViewerPane(name, blob);
				break;

			case TEXT:
				panel = new EFCSimpleTextViewerPane(blob.getData());
				break;

			case NO_DATA:
				panel = new JPanel();
				if (withErrorMessage)
					EFCDesktop.getInstance().showErrorDlg(Translator.tr("MSG_FRAME_NO_BLOBDATA_FOUND_FOR_VIEWER"));
				break;

			// EML and OPEN_BY_OS also land here, since a panel cannot hand off to a mail viewer or
			// the OS.
			default:
				panel = new JPanel();
				if (withErrorMessage)
					EFCDesktop.getInstance().showErrorDlg(Translator.tr("MSG_FRAME_NO_VIEWER_FOUND"));
				break;
		}

		// Never null; unsupported or empty blobs yield an empty JPanel.
		return panel;
	}

	/**
	 * Checks the kind of byte[] and return the type
	 */
	private static ViewerType checkType(String name, EFCBlob blob)
	{
		if (blob == null || blob.getData() == null)
			return ViewerType.NO_DATA;

		byte[] blobData = blob.getData();

		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (i < 1000 && i < blobData.length) {
			sb.append((char) blobData[i]);
			i++;
		}
		// Magic bytes are tested before any file name, so content wins over a misleading
		// extension. The header holds at most 1000 chars, so the SVG namespace must appear early.
		// Data too short for a signature skips that signature's test.
		if (sb.length() >= 4 && sb.substring(1, 4).contains("PDF"))
			return ViewerType.PDF;
		else if (sb.length() >= 2 && sb.substring(0, 2).contains("BM"))
			return ViewerType.IMAGE;
		else if (sb.length() >= 4 && sb.substring(1, 4).contains("PNG"))
			return ViewerType.IMAGE;
		else if (name != null && name.toUpperCase().contains(".EML"))
			return ViewerType.EML;
		else if (name != null && name.toUpperCase().contains(".DXF"))
			return ViewerType.OPEN_BY_OS;
		else if (name != null && name.toUpperCase().contains(".DWG"))
			return ViewerType.OPEN_BY_OS;
		else if (name != null && name.toUpperCase().contains(".TIF"))
			return ViewerType.IMAGE;
		else if (blobData.length >= 3 && byteToInt(blobData[0]) == 255 && byteToInt(blobData[1]) == 216
				&& byteToInt(blobData[2]) == 255)
			return ViewerType.IMAGE;
		else if (sb.toString().contains("http://www.w3.org/2000/svg"))
			return ViewerType.SVG;
		else if (detectPlainTextPercentage(blobData) >= 0.9)
			return ViewerType.TEXT;
		else if (name != null && (name.toLowerCase().endsWith(".xlsx") || name.toLowerCase().endsWith(".xls")))
			return ViewerType.EXCEL;

		return ViewerType.NOT_SUPPORTED;
	}

	/**
	 * Opens the file in the operation system association.
	 *
	 * @param name - name of file
	 * @param blob - the blob containing the file data
	 */
	public static void openExternal(String name, EFCBlob blob)
	{
		// The name goes to the temporary file, so the OS picks the program by its extension.
		EFCFileManager.openFile(EFCFileManager.saveTemporaryFile(new EFCString(name), blob.getData()));
	}

	/**
	 * Saves the file to the location where the user prefers it.
	 *
	 * @param blobData - the data in form for a byte[] which need to be saved
	 */
	public static void saveFile(byte[] blobData)
	{
		JFileChooser fc = new JFileChooser();
		int returnVal = fc.showSaveDialog(null);
		// Nothing is written unless the user approves a target file.
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = fc.getSelectedFile();
			try {
				try (FileOutputStream fos = new FileOutputStream(file)) {
					fos.write(blobData);
				}
			} catch (IOException e) {
				e.printStackTrace();
				EFCDesktop.getInstance().showErrorDlg(e.toString());
			}
		}

	}

	/**
	 * Converts byte to int (negative values will be handled)
	 */
	private static int byteToInt(byte b)
	{
		// Java bytes are signed; this maps -128..-1 to 128..255, e.g. -40 becomes 216.
		if (b < 0) {
			return b + 256;
		}
		return b;
	}

	/**
	 * Checks wether a given byte[] is plain text and returns the fraction of typical ASCII chars
	 */
	private static float detectPlainTextPercentage(byte[] source)
	{
		// CHecks source Binary for typical ASCII chars
		int plainTextCounter = 0;
		for (int i = 0; i < source.length; i++) {
			int ascii = byteToInt(source[i]);
			// Bytes from 10 to 159 count as text. Example: 92 of 100 bytes in range gives 0.92,
			// which checkType accepts as TEXT.
			if (ascii >= 10 && ascii < 160) {
				plainTextCounter++;
			}
		}
		return (float) plainTextCounter / (float) source.length;

	}

}
