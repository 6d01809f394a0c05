/*
 * Puts image editors into frames and checks their behaviour. A 3000 by 2000 image is scaled to fit
 * three quarters of the screen with its 1.5 ratio kept. A picture handed to the viewer factory
 * inside a tab is loaded and shown, and a double-click opens a viewer at full size. The label sits
 * left of the picture, and a picture loaded beforehand shows with the default cursor. Picture
 * stands in for lazily loaded content: it holds the bytes aside until load is called.
 */
package de.elsator.gui.components.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.elsator.base.data.LazyLoader;
import de.elsator.base.datatypes.EFCBlob;
import de.elsator.gui.components.image.EFCImageViewer;
import de.elsator.gui.components.panel.EFCPanel;
import de.elsator.gui.components.panel.EFCTabEntity;
import de.elsator.gui.components.panel.EFCTabPanel;
import de.elsator.gui.factory.EFCViewerFactory;
import de.elsator.gui.interfaces.element.PictureContainer;
import de.elsator.test.Gui;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EFCImageEditorTest {

	/** A picture that is read when it is first needed. */
	static class Picture implements PictureContainer, LazyLoader {
		/**
		 * The bytes load will hand out.
		 */
		private final EFCBlob source;
		/**
		 * Reentrant, so one thread may lock again but must unlock as often.
		 */
		private final ReentrantLock lock = new ReentrantLock();
		/**
		 * Null until load runs; volatile because load may run on another thread while the test
		 * polls isLoaded.
		 */
		private volatile EFCBlob data;

		Picture(EFCBlob source) {
			this.source = source;
		}

		public EFCBlob getData() { return data; }
		public boolean isLoaded() { return data != null; }
		public void load() { data = source; }
		public void lock() { lock.lock(); }
		public void unlock() { lock.unlock(); }
	}

	@BeforeAll
	static void start() throws Exception {
		Gui.start();
	}

	/**
	 * Fixed 800 by 600 frame; callers run it on the event thread.
	 */
	private static JFrame show(java.awt.Component content) {
		JFrame frame = new JFrame();
		frame.add(content);
		frame.setSize(800, 600);
		frame.setVisible(true);
		return frame;
	}

	private static Icon icon(java.awt.Container in) throws Exception {
		// Reads the icon of the first JLabel found in the container, on the event thread.
		return (Icon) Gui.edt(() -> Gui.all(in, JLabel.class).get(0).getIcon());
	}

	/** Puts the picture into a tab through the factory; gives the tab's entity once it holds the editor. */
	private static EFCTabEntity inTab(Picture picture) throws Exception {
		// The entity starts with an empty panel; the factory replaces its component with an
		// EFCImageEditor, possibly later, hence the wait below.
		EFCTabEntity entity = new EFCTabEntity("pic", "Picture", new EFCPanel("empty"), true, true);
		Gui.edt(() -> {
			EFCTabPanel tabs = new EFCTabPanel(null, null, "tabs", null, false);
			tabs.addAll(List.of(entity));
			show(tabs);
			EFCViewerFactory.checkForLoading(tabs, entity, picture);
			return null;
		});
		Gui.waitFor(() -> entity.getComponent() instanceof EFCImageEditor, "the editor in the tab");
		return entity;
	}

	@Test
	void showsScaledLazilyAndOpensTheViewer() throws Exception {
		EFCImageEditor editor = (EFCImageEditor) Gui.edt(() -> {
			EFCImageEditor e = new EFCImageEditor("img", false, false, null, true);
			e.setValue(Gui.image(3000, 2000, "png"));
			show(e);
			return e;
		});
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Icon big = icon(editor);
		// Both sides must stay within 75% of the screen; on 1920 by 1080 the limits are 1440 by
		// 810, which a 1215 by 810 icon meets while keeping 3000/2000 = 1.5 within 0.01.
		assertTrue(big.getIconWidth() <= screen.width * 0.75 && big.getIconHeight() <= screen.height * 0.75, big.toString());
		assertEquals(1.5, (double) big.getIconWidth() / big.getIconHeight(), 0.01);

		Picture picture = new Picture(Gui.image(300, 200, "png"));
		EFCImageEditor lazy = (EFCImageEditor) inTab(picture).getComponent();
		// A default cursor and a loaded picture mark the end of loading; the icon can arrive after
		// that, so it is awaited on its own.
		Gui.waitFor(() -> lazy.getEditorComponent().getCursor().getType() == Cursor.DEFAULT_CURSOR && picture.isLoaded(), "the load");
		Gui.waitFor(() -> Gui.all(lazy, JLabel.class).get(0).getIcon() != null, "the image");
		// 300 pixels wide fits within the limits, so it shows at its own size.
		assertEquals(300, icon(lazy).getIconWidth());

		Gui.edt(() -> {
			JLabel label = Gui.all(lazy, JLabel.class).get(0);
			// A click count of 2 makes this a double-click on the picture, which opens the viewer.
			label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 2, false));
			return null;
		});
		EFCImageViewer viewer = Gui.waitFor(() -> Gui.windows(EFCImageViewer.class).stream().findFirst().orElse(null), "the viewer");
		assertEquals(300, icon(viewer).getIconWidth());
	}

	@Test
	void theLabelShowsBesideThePicture() throws Exception {
		EFCImageEditor editor = (EFCImageEditor) Gui.edt(() -> {
			EFCImageEditor e = new EFCImageEditor("img", false, false, "Bild", true);
			show(e);
			return e;
		});
		// The picture is a JLabel too, so the caption is picked by its text "Bild".
		JLabel label = (JLabel) Gui.edt(() -> Gui.all(editor, JLabel.class).stream().filter(l -> "Bild".equals(l.getText())).findFirst().orElseThrow());
		Gui.waitFor(() -> label.getWidth() > 0 && label.getHeight() > 0, "the label laid out");
		// The label's right edge must not pass the picture's left edge.
		assertTrue(Gui.edt(() -> label.getX() + label.getWidth() <= editor.getEditorComponent().getX()), "the label left of the picture");
	}

	@Test
	void aPictureLoadedBeforeShowsAtOnce() throws Exception {
		Picture picture = new Picture(Gui.image(300, 200, "png"));
		// Loaded before the editor exists, so the default cursor is checked at once.
		picture.load();
		EFCImageEditor editor = (EFCImageEditor) inTab(picture).getComponent();
		Gui.waitFor(() -> Gui.all(editor, JLabel.class).get(0).getIcon() != null, "the image");
		assertEquals(Cursor.DEFAULT_CURSOR, (int) Gui.edt(() -> editor.getEditorComponent().getCursor().getType()));
	}
}
