package de.elsator.test;

import static org.junit.jupiter.api.Assertions.fail;

import de.elsator.base.datatypes.EFCBlob;
import de.elsator.gui.EFC;
import de.elsator.gui.components.root.EFCDesktop;
import de.elsator.gui.components.root.EFCMainFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Node;
import javafx.scene.Parent;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

/**
 * Drives the client's windows under Xvfb: runs work on the EDT or the JavaFX thread, waits for
 * windows and finds components; brings the main window up against the stand-in; makes the files
 * the tests show.
 */
public final class Gui {

	public interface Work<T> { T run() throws Exception; }

	/** Starts the JavaFX toolkit as the Launcher does. */
	public static void toolkit() throws Exception {
		edt(JFXPanel::new);
	}

	/** Signs in as demo (as `Launcher demo demo` does) and waits for the main window. */
	public static EFCMainFrame startMainWindow() throws Exception {
		StandIn.start();
		toolkit();
		edt(() -> {
			EFC.getInstance("demo", "demo").run(new CountDownLatch(1));
			return null;
		});
		return waitFor(() -> windows(EFCMainFrame.class).stream().findFirst().orElse(null), "the main window");
	}

	/** Starts the JavaFX toolkit and shows the desktop in a frame. */
	public static EFCDesktop start() throws Exception {
		toolkit();
		return (EFCDesktop) edt(() -> {
			JFrame frame = new JFrame("desktop");
			frame.setContentPane(EFCDesktop.getInstance());
			frame.setSize(1600, 1000);
			frame.setVisible(true);
			return EFCDesktop.getInstance();
		});
	}

	public static <T> T edt(Work<T> work) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<>();
		SwingUtilities.invokeLater(() -> complete(result, work));
		return result.get(20, TimeUnit.SECONDS);
	}

	public static <T> T fx(Work<T> work) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<>();
		Platform.runLater(() -> complete(result, work));
		return result.get(20, TimeUnit.SECONDS);
	}

	/** Runs the work on the EDT without waiting, e.g. where it opens a modal dialog. */
	public static void later(Work<?> work) {
		SwingUtilities.invokeLater(() -> {
			try {
				work.run();
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}

	private static <T> void complete(CompletableFuture<T> result, Work<T> work) {
		try {
			result.complete(work.run());
		} catch (Throwable e) {
			result.completeExceptionally(e);
		}
	}

	/** Waits until the supplier, run on the EDT, finds something other than null or false. */
	public static <T> T waitFor(Supplier<T> found, String what) throws Exception {
		return waitFor(false, found, what);
	}

	/** Waits until the supplier, run on the JavaFX thread, finds something other than null or false. */
	public static <T> T waitForFx(Supplier<T> found, String what) throws Exception {
		return waitFor(true, found, what);
	}

	private static <T> T waitFor(boolean onFx, Supplier<T> found, String what) throws Exception {
		for (int i = 0; i < 300; i++) {
			T value = onFx ? fx(found::get) : edt(found::get);
			if (value != null && !Boolean.FALSE.equals(value))
				return value;
			Thread.sleep(50);
		}
		return fail("timed out waiting for " + what);
	}

	/** The showing dialog that holds the text in its title or in one of its components. */
	public static JDialog dialog(String text) throws Exception {
		return waitFor(() -> {
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing()
						&& (text.equals(((JDialog) window).getTitle()) || contains(window, text)))
					return (JDialog) window;
			return null;
		}, "a dialog with " + text);
	}

	private static boolean contains(Container root, String text) {
		for (Component c : all(root, Component.class))
			if (text.equals(c instanceof javax.swing.JLabel ? ((javax.swing.JLabel) c).getText()
					: c instanceof javax.swing.text.JTextComponent ? ((javax.swing.text.JTextComponent) c).getText() : null))
				return true;
		return false;
	}

	public static <T> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(all((Container) c, type));
		}
		return found;
	}

	public static <T> List<T> windows(Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Window window : Window.getWindows())
			if (type.isInstance(window) && window.isShowing())
				found.add(type.cast(window));
		return found;
	}

	/** The JavaFX nodes of the given type below the node, in tree order. */
	public static <T> List<T> findFx(Node node, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(node))
			found.add(type.cast(node));
		if (node instanceof Parent)
			for (Node child : ((Parent) node).getChildrenUnmodifiable())
				found.addAll(findFx(child, type));
		return found;
	}

	/** The file chooser of the showing dialog that holds one. */
	public static JFileChooser fileChooser() throws Exception {
		return waitFor(() -> windows(Window.class).stream().flatMap(w -> all(w, JFileChooser.class).stream()).findFirst().orElse(null),
				"a file chooser");
	}

	/** Clicks the button with the text (or action name) in the container, later on the EDT. */
	public static void click(Container root, String text) throws Exception {
		AbstractButton button = (AbstractButton) edt(() -> all(root, AbstractButton.class).stream()
				.filter(b -> text.equals(b.getText()) || b.getAction() != null && text.equals(b.getAction().getValue(Action.NAME)))
				.findFirst().orElseThrow());
		later(() -> { button.doClick(); return null; });
	}

	public static EFCBlob image(int width, int height, String format) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), format, out);
		return new EFCBlob(out.toByteArray());
	}

	public static EFCBlob pdf(int pages) throws Exception {
		try (PDDocument document = new PDDocument()) {
			for (int i = 0; i < pages; i++)
				document.addPage(new PDPage(PDRectangle.A4));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			document.save(out);
			return new EFCBlob(out.toByteArray());
		}
	}
}
