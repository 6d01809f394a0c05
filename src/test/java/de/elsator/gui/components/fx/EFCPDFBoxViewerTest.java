package de.elsator.gui.components.fx;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.elsator.app.syscl.ClSysPrnSrv;
import de.elsator.app.syscl.ClSysPrnSrvDet;
import de.elsator.base.datatypes.EFCBlob;
import de.elsator.base.datatypes.EFCFilePath;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCUserName;
import de.elsator.data.EFCReportContainer;
import de.elsator.test.Gui;
import de.elsator.test.StandIn;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javafx.embed.swing.JFXPanel;
import javafx.scene.Group;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.ScrollPane;
import javafx.scene.image.ImageView;
import javafx.scene.input.Clipboard;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Pane;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EFCPDFBoxViewerTest {

	@TempDir
	static Path dir;
	private static EFCBlob pdf;

	@BeforeAll
	static void start() throws Exception {
		StandIn.start();
		// Print jobs become files under "printer", which saveAsCopyAndPrint waits for.
		StandIn.printTo(dir.resolve("printer"));
		StandIn.signIn("demo", "demo");
		Gui.start();
		pdf = Gui.pdf(3);
	}

	/** A viewer in a frame, showing the report's first page. */
	private static Parent show(EFCReportContainer report) throws Exception {
		// Built and loaded on the event thread; the FX scene appears later, so show waits for a
		// page.
		EFCPDFBoxViewer viewer = (EFCPDFBoxViewer) Gui.edt(() -> {
			EFCPDFBoxViewer v = new EFCPDFBoxViewer();
			JFrame frame = new JFrame();
			frame.add(v);
			frame.setSize(1200, 900);
			frame.setVisible(true);
			v.load(report);
			return v;
		});
		JFXPanel panel = Gui.all(viewer, JFXPanel.class).get(0);
		Gui.waitForFx(() -> panel.getScene() != null && page(panel.getScene().getRoot()) != null, "the first page");
		return panel.getScene().getRoot();
	}

	/**
	 * The scene root's first child is the main pane: toolbar on top, thumbnails left, pages in the
	 * centre; the helpers rely on these positions.
	 */
	private static BorderPane main(Parent root) {
		return (BorderPane) root.getChildrenUnmodifiable().get(0);
	}

	private static Group group(Parent root) {
		return (Group) ((ScrollPane) main(root).getCenter()).getContent();
	}

	private static ImageView page(Parent root) {
		ImageView view = (ImageView) ((Pane) group(root).getChildren().get(0)).getChildren().get(0);
		// Null while the image is missing or the root's second child is visible, so callers can
		// wait for a page that is really shown.
		return view.getImage() == null || root.getChildrenUnmodifiable().get(1).isVisible() ? null : view;
	}

	/** Waits for the page shown (in the page list) and which of back and forward can be used. */
	private static void waitAt(Parent root, String expected) throws Exception {
		// Builds e.g. "2 back forward": the selected page, then " back" and " forward" for each
		// enabled button; on page 3 of 3 only back is enabled, giving "3 back".
		Gui.waitForFx(() -> expected.equals(((ComboBox<?>) root.lookup("#pages")).getValue()
				+ (root.lookup("#back").isDisabled() ? "" : " back") + (root.lookup("#forward").isDisabled() ? "" : " forward")), "page " + expected);
	}

	private static void fire(Parent root, String button) {
		// Queued on the FX thread without waiting; callers follow with a wait.
		javafx.application.Platform.runLater(() -> ((Button) root.lookup("#" + button)).fire());
	}

	@Test
	void pagesThumbnailsAndZoom() throws Exception {
		Parent root = show(new EFCReportContainer(pdf));
		assertEquals("/3", Gui.fx(() -> ((javafx.scene.control.Label) root.lookup("#pgCount")).getText()));
		waitAt(root, "1 forward");
		fire(root, "forward");
		waitAt(root, "2 back forward");
		// Index 2 selects the third page.
		Gui.fx(() -> { ((ComboBox<?>) root.lookup("#pages")).getSelectionModel().select(2); return null; });
		waitAt(root, "3 back");
		Pane thumbs = (Pane) ((ScrollPane) main(root).getLeft()).getContent();
		assertEquals(3, Gui.fx(() -> thumbs.getChildren().size()));
		// Calls the first thumbnail's click handler directly, with no event.
		Gui.fx(() -> { thumbs.getChildren().get(0).getOnMouseClicked().handle(null); return null; });
		waitAt(root, "1 forward");
		// The current page's thumbnail carries a style containing "accent".
		assertTrue(((String) Gui.fx(() -> thumbs.getChildren().get(0).getStyle())).contains("accent"));
		// The expected fitted page height is the scene height less the toolbar and 50; zoom moves
		// in quarter steps, so with a fit of 800 the heights run 800, 1000, 800, 600.
		double fit = (double) Gui.fx(() -> root.getScene().getHeight() - main(root).getTop().getBoundsInLocal().getHeight() - 50);
		List<Double> zoom = List.of(1.0, 1.25, 1.0, 0.75);
		for (int i = 0; i < zoom.size(); i++) {
			if (i == 1) fire(root, "zoomIn");
			if (i > 1) fire(root, "zoomOut");
			assertEquals(fit * zoom.get(i), (double) Gui.fx(() -> page(root).getFitHeight()), 0.5);
		}
	}

	@Test
	void saveAsCopyAndPrint() throws Exception {
		EFCReportContainer report = new EFCReportContainer(pdf);
		ClSysPrnSrv printServer = new ClSysPrnSrv();
		EFCList<ClSysPrnSrvDet> users = new EFCList<>();
		// The user signed in is "demo", and the chooser is expected to open in the "DEMO" entry's
		// folder, not the admin one, so the match ignores case.
		for (String user : List.of("admin", "DEMO")) {
			ClSysPrnSrvDet det = new ClSysPrnSrvDet();
			det.setUsername(new EFCUserName(user));
			det.setFilepathprnlocal(new EFCFilePath(dir.resolve(user).toString()));
			users.add(det);
		}
		printServer.setSysprnsrvdetList(users);
		report.setClSysPrnSrv(printServer);
		// These two parameters form the suggested name "Order" + "42" + ".pdf".
		report.getParamMap().put("EFC_PARAM2", "Order");
		report.getParamMap().put("EFC_PARAM3", 42);
		Parent root = show(report);
		// Created before saving because the chooser is expected to start in it.
		Files.createDirectories(dir.resolve("DEMO"));
		fire(root, "save");
		JFileChooser chooser = Gui.fileChooser();
		assertEquals(dir.resolve("DEMO").toFile(), chooser.getCurrentDirectory());
		assertEquals("Order42.pdf", chooser.getSelectedFile().getName());
		// Chosen without an extension; the check below expects ".pdf" to be added.
		Gui.edt(() -> { chooser.setSelectedFile(dir.resolve("DEMO/saved").toFile()); chooser.approveSelection(); return null; });
		File saved = dir.resolve("DEMO/saved.pdf").toFile();
		Gui.waitFor(saved::exists, "the saved PDF");
		assertArrayEquals(pdf.getData(), Files.readAllBytes(saved.toPath()));

		fire(root, "copy");
		JTextField name = Gui.all(Gui.dialog("Order42"), JTextField.class).get(0);
		Gui.edt(() -> { name.setText("copy"); return null; });
		Gui.click(Gui.dialog("copy"), "OK");
		// Read on the FX thread; the copy must arrive as the file "copy.pdf" holding the same
		// bytes.
		File copy = Gui.waitForFx(() -> Clipboard.getSystemClipboard().getFiles().stream().findFirst().orElse(null), "the copied file");
		assertEquals("copy.pdf", copy.getName());
		assertArrayEquals(pdf.getData(), Files.readAllBytes(copy.toPath()));

		fire(root, "print");
		File[] printed = Gui.waitFor(() -> { File[] f = dir.resolve("printer").toFile().listFiles(); return f != null && f.length > 0 ? f : null; }, "a print");
		// Waits for one empty FX task, so FX work queued before it has run.
		Gui.fx(() -> null);
		// The print job written to the folder starts with the PostScript header "%!PS".
		assertTrue(Files.readString(printed[0].toPath()).startsWith("%!PS"));
	}

	@Test
	void theFirstPageIsCentred() throws Exception {
		Parent root = show(new EFCReportContainer(pdf));
		// Viewport width, page group width and the group's horizontal shift, read together on the
		// FX thread.
		double[] widths = (double[]) Gui.fx(() -> new double[] { ((ScrollPane) main(root).getCenter()).getViewportBounds().getWidth(),
				group(root).getBoundsInLocal().getWidth(), group(root).getTranslateX() });
		assertTrue(widths[0] > widths[1] + 100, "the page is narrower than the view");
		// Centred means shifted by half the spare width: a viewport of 1100 and a page of 700 give
		// 200.
		assertEquals((widths[0] - widths[1]) / 2, widths[2], 1.0);
	}
}
