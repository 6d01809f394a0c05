package de.elsator.test;

import de.elsator.gui.EFC;
import de.elsator.gui.components.root.EFCMainFrame;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Node;
import javafx.scene.Parent;

import javax.swing.SwingUtilities;

/**
 * Drives the client's windows in tests: runs code on the FX thread or the EDT, waits for a state,
 * finds components, and brings the main window up against the stand-in.
 */
public final class Gui {

	public static void startFx() throws Exception {
		SwingUtilities.invokeAndWait(JFXPanel::new);
	}

	/** Signs in as demo (as `Launcher demo demo` does) and waits for the main window. */
	public static EFCMainFrame startMainWindow() throws Exception {
		StandIn.start();
		startFx();
		SwingUtilities.invokeAndWait(() -> EFC.getInstance("demo", "demo").run(new CountDownLatch(1)));
		waitFor(() -> EFCMainFrame.getInstance().isShowing());
		return EFCMainFrame.getInstance();
	}

	public static <T> T onFx(Callable<T> work) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<>();
		Platform.runLater(() -> complete(result, work));
		return result.get(10, TimeUnit.SECONDS);
	}

	public static <T> T onEdt(Callable<T> work) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<>();
		SwingUtilities.invokeLater(() -> complete(result, work));
		return result.get(10, TimeUnit.SECONDS);
	}

	private static <T> void complete(CompletableFuture<T> result, Callable<T> work) {
		try {
			result.complete(work.call());
		} catch (Throwable th) {
			result.completeExceptionally(th);
		}
	}

	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met in time");
			}
			Thread.sleep(50);
		}
	}

	/** The Swing components of the given type below the container, in tree order. */
	public static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) found.add(type.cast(child));
			if (child instanceof Container) found.addAll(find((Container) child, type));
		}
		return found;
	}

	/** The JavaFX nodes of the given type below the node, in tree order. */
	public static <T> List<T> findFx(Node node, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(node)) found.add(type.cast(node));
		if (node instanceof Parent) {
			for (Node child : ((Parent) node).getChildrenUnmodifiable()) found.addAll(findFx(child, type));
		}
		return found;
	}
}
