/*
 * Tests EFCViewerFactory, which picks a viewer frame or an embedded panel from a blob's content
 * and, where given, its file name. The tests generate PDFs, images, an xlsx workbook, text and
 * plain bytes, then check which frames open on the desktop, which panel class comes back, and
 * which dialogs appear. Unsupported data leads to dialogs that offer opening by the OS, saving or
 * cancelling. Calls that block in a dialog are started with Gui.later so the test can click the
 * dialog.
 */
package de.elsator.gui.factory;

import static de.elsator.gui.factory.EFCViewerFactory.createPanel;
import static de.elsator.gui.factory.EFCViewerFactory.createViewer;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import de.elsator.base.datatypes.EFCBlob;
import de.elsator.gui.components.EFCController;
import de.elsator.gui.components.editor.EFCImageEditor;
import de.elsator.gui.components.frame.EFCExcelViewer;
import de.elsator.gui.components.frame.EFCPDFViewer;
import de.elsator.gui.components.frame.EFCSimpleTextViewer;
import de.elsator.gui.components.frame.EFCSimpleTextViewerPane;
import de.elsator.gui.components.fx.EFCExcelViewerPane;
import de.elsator.gui.components.fx.EFCPDFBoxViewer;
import de.elsator.gui.components.image.EFCImageViewer;
import de.elsator.gui.components.root.EFCDesktop;
import de.elsator.test.Gui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javafx.embed.swing.JFXPanel;
import javafx.scene.control.Label;
import javafx.scene.control.TableView;

import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EFCViewerFactoryTest {

	private static final EFCBlob TEXT = new EFCBlob("plain text\nline two");
	/**
	 * Non-text bytes used wherever the data must match neither text nor a known format.
	 */
	private static final byte[] BINARY = { 0, 1, 2, 3, 4, 5, (byte) 200, (byte) 201 };

	@BeforeAll
	static void start() throws Exception {
		Gui.start();
	}

	/**
	 * Builds a one-row sheet with "Bolt", 42 and the formula B1*2; evaluateAll stores the result
	 * 84 in the file, so the viewer can show the value.
	 */
	private static EFCBlob workbook() throws Exception {
		try (XSSFWorkbook workbook = new XSSFWorkbook()) {
			var sheet = workbook.createSheet("Stock");
			sheet.createRow(0).createCell(0).setCellValue("Bolt");
			sheet.getRow(0).createCell(1).setCellValue(42);
			sheet.getRow(0).createCell(2).setCellFormula("B1*2");
			workbook.getCreationHelper().createFormulaEvaluator().evaluateAll();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			workbook.write(out);
			return new EFCBlob(out.toByteArray());
		}
	}

	/** What the JavaFX scene inside the component shows at the node of the selector. */
	private static Object fx(java.awt.Container in, String selector) throws Exception {
		// Waits for a JFXPanel whose scene has been set, because the scene is filled in after the
		// component appears.
		JFXPanel panel = Gui.waitFor(() -> Gui.all(in, JFXPanel.class).stream().filter(p -> p.getScene() != null).findFirst().orElse(null), "a scene");
		return Gui.fx(() -> {
			var node = panel.getScene().lookup(selector);
			// A Label gives its text and a table gives its first row.
			return node instanceof Label ? ((Label) node).getText() : ((TableView<?>) node).getItems().get(0);
		});
	}

	private static <T> T frame(Class<T> type) {
		// Gives the first internal frame of the type on the desktop, or null when there is none.
		return Arrays.stream(EFCDesktop.getInstance().getAllFrames()).filter(type::isInstance).map(type::cast).findFirst().orElse(null);
	}

	@Test
	void createViewerOpensTheViewerOfEachKind() throws Exception {
		List<EFCBlob> mails = new ArrayList<>();
		// With a controller the mail blob is handed to it rather than opened, so mails records
		// each blob passed on.
		EFCController controller = (param, blob) -> mails.add(blob);
		EFCBlob mail = new EFCBlob("From: a@example.org\n\nHello"), xlsx = workbook();
		Gui.edt(() -> {
			// Without a file name the type comes from the content alone.
			createViewer(Gui.pdf(2));
			for (String format : List.of("png", "bmp", "jpg"))
				createViewer(Gui.image(40, 30, format));
			createViewer("scan.tif", Gui.image(40, 30, "tiff"));
			createViewer("notes.txt", TEXT);
			createViewer("stock.xlsx", xlsx);
			createViewer(controller, "mail.eml", mail);
			return null;
		});
		assertEquals("/2", fx(frame(EFCPDFViewer.class), "#pgCount"));
		// png, bmp and jpg plus the tiff scan make four image viewer windows.
		assertEquals(4, Gui.windows(EFCImageViewer.class).size());
		assertEquals(List.of(TEXT.toString()), Gui.all(frame(EFCSimpleTextViewer.class), javax.swing.JTextArea.class).stream().map(t -> t.getText()).toList());
		// The third cell shows 84, the formula's value, rather than the formula itself.
		assertEquals(List.of("Bolt", "42", "84"), fx(frame(EFCExcelViewer.class), ".table-view"), "a formula shows its value");
		assertEquals(List.of(mail), mails);
	}

	@Test
	void noDataOsTypesAndUnsupportedDataEndInDialogs(@TempDir Path dir) throws Exception {
		// An empty blob ends in the no-data dialog; later is used because the dialog blocks the
		// caller.
		Gui.later(() -> { createViewer(new EFCBlob()); return null; });
		Gui.click(Gui.dialog("MSG_FRAME_NO_BLOBDATA_FOUND_FOR_VIEWER"), "OK");
		// a drawing goes to the OS by a temp file of its name; this machine has no program for it
		Gui.later(() -> { createViewer("plan.dxf", new EFCBlob(BINARY)); return null; });
		Gui.click(Gui.dialog("Fehler"), "OK");
		// The data was written under the temp folder's efc directory with the given file name
		// before the OS was asked to open it.
		assertArrayEquals(BINARY, Files.readAllBytes(Path.of(System.getProperty("java.io.tmpdir"), "efc", "plan.dxf")));
		Gui.later(() -> { createViewer("data.bin", new EFCBlob(BINARY)); return null; });
		// ACTION_SAVE leads to a file chooser, and the approved file must receive the exact bytes.
		Gui.click(Gui.dialog("MSG_FRAME_NO_VIEWER_FOUND"), "ACTION_SAVE");
		JFileChooser chooser = Gui.fileChooser();
		File target = dir.resolve("saved.bin").toFile();
		Gui.edt(() -> { chooser.setSelectedFile(target); chooser.approveSelection(); return null; });
		Gui.waitFor(target::exists, "the saved file");
		assertArrayEquals(BINARY, Files.readAllBytes(target.toPath()));
	}

	@Test
	void createPanelGivesThePanelOfEachKind() throws Exception {
		EFCBlob xlsx = workbook();
		JPanel pdf = (JPanel) Gui.edt(() -> {
			assertEquals(EFCImageEditor.class, createPanel("a.png", Gui.image(40, 30, "png")).getClass());
			assertEquals(EFCExcelViewerPane.class, createPanel("a.xlsx", xlsx).getClass());
			assertEquals(EFCSimpleTextViewerPane.class, createPanel("a.txt", TEXT).getClass());
			// Data with no viewer, and empty data, give a plain JPanel when the third argument is
			// false.
			assertEquals(JPanel.class, createPanel("a.bin", new EFCBlob(BINARY), false).getClass());
			assertEquals(JPanel.class, createPanel("a", new EFCBlob(), false).getClass());
			// The PDF panel is returned out of the event-thread block so its JavaFX scene can be
			// waited for afterwards.
			return createPanel("a.pdf", Gui.pdf(3));
		});
		assertEquals(EFCPDFBoxViewer.class, pdf.getClass());
		assertEquals("/3", fx(pdf, "#pgCount"));
	}

	@Test
	void contentDecidesBeforeTheNameAndMostlyTextIsText() throws Exception {
		// 92 of 100 bytes are 'x' and the rest are zero, against 89 of 100: the first counts as
		// text and the second does not, which puts the threshold between these shares.
		byte[] ninetyTwo = new byte[100], eightyNine = new byte[100];
		Arrays.fill(ninetyTwo, 0, 92, (byte) 'x');
		Arrays.fill(eightyNine, 0, 89, (byte) 'x');
		Gui.edt(() -> {
			// PNG content under a .pdf name opens the image editor, so content outweighs the name.
			assertEquals(EFCImageEditor.class, createPanel("a.pdf", Gui.image(40, 30, "png"), false).getClass());
			assertEquals(EFCSimpleTextViewerPane.class, createPanel("a.xlsx", TEXT, false).getClass());
			assertEquals(EFCSimpleTextViewerPane.class, createPanel("a", new EFCBlob(ninetyTwo), false).getClass());
			assertEquals(JPanel.class, createPanel("a", new EFCBlob(eightyNine), false).getClass());
			assertEquals(EFCSimpleTextViewerPane.class, createPanel("ab.txt", new EFCBlob(new byte[] { 'a', 'b' }), false).getClass(),
					"data too short for a signature is judged by its content");
			return null;
		});
		// unsupported data ends in the open/save/cancel choice; cancel does nothing
		Gui.later(() -> { createViewer("ab.bin", new EFCBlob(new byte[] { 0, 1 })); return null; });
		Gui.click(Gui.dialog("MSG_FRAME_NO_VIEWER_FOUND"), "_CANCEL");
		Gui.waitFor(() -> Gui.windows(javax.swing.JDialog.class).isEmpty(), "the dialog to close");
		assertFalse(new File(System.getProperty("java.io.tmpdir"), "efc/ab.bin").exists());
	}
}
