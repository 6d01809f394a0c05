package de.elsator.gui.components.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.elsator.base.datatypes.EFCCode;
import de.elsator.test.Gui;
import de.elsator.test.StandIn;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.fife.rsta.ui.search.ReplaceDialog;
import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.SyntaxConstants;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EFCCodeEditorTest {

	/**
	 * Holds exactly two "a" characters, one in each line, so replacing "a" with "x" gives "int x =
	 * 1;\nint b = x;" and the message "2 occurrences replaced.".
	 */
	private static final String CODE = "int a = 1;\nint b = a;";

	@BeforeAll
	static void start() throws Exception {
		StandIn.start();
		StandIn.signIn("demo", "demo");
		Gui.toolkit();
	}

	/**
	 * Each call builds a new editor in its own visible frame on the event thread.
	 */
	private static EFCCodeEditor field() throws Exception {
		return (EFCCodeEditor) Gui.edt(() -> {
			EFCCodeEditor editor = new EFCCodeEditor("code", null, "Code", true);
			editor.setValue(new EFCCode(CODE));
			JFrame frame = new JFrame();
			frame.add(editor);
			frame.pack();
			frame.setVisible(true);
			return editor;
		});
	}

	/** Double-clicks the field and gives the code editor window's text area. */
	private static RSyntaxTextArea open(EFCCodeEditor editor) throws Exception {
		// Queued without waiting for it to run; the test then finds the window by its title "Code
		// Editor". A click count of 2 makes the press a double-click.
		Gui.later(() -> {
			editor.textArea.dispatchEvent(new MouseEvent(editor.textArea, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 2, false));
			return null;
		});
		return Gui.all(Gui.dialog("Code Editor"), RSyntaxTextArea.class).get(0);
	}

	@Test
	void theWindowFindsReplacesAndWritesBackOnOkOnly() throws Exception {
		EFCCodeEditor editor = field();
		List<PropertyChangeEvent> changes = new ArrayList<>();
		// Only "code" changes are recorded, to prove OK fires exactly one.
		editor.addPropertyChangeListener("code", changes::add);
		RSyntaxTextArea area = open(editor);
		assertEquals(SyntaxConstants.SYNTAX_STYLE_JAVA, area.getSyntaxEditingStyle());
		assertEquals(CODE, area.getText());
		JDialog window = Gui.dialog("Code Editor");
		// the X server reports the window's earlier placements too, so its bounds settle on the last one
		Gui.waitFor(() -> window.getGraphicsConfiguration().getBounds().contains(window.getBounds()), "the window on the screen");
		Gui.click(window, "ACTION_SEARCH");
		ReplaceDialog replace = Gui.waitFor(() -> Gui.windows(ReplaceDialog.class).stream().findFirst().orElse(null), "the replace dialog");
		Gui.edt(() -> { replace.setSearchString("a"); replace.setReplaceString("x"); return null; });
		Gui.click(replace, replace.getReplaceAllButtonText());
		// Replace-all reports its count in a dialog that must be closed before the editor window
		// can be used.
		Gui.click(Gui.dialog("2 occurrences replaced."), "OK");
		Gui.edt(() -> { replace.setVisible(false); return null; });
		Gui.click(window, "OK");
		Gui.waitFor(() -> !window.isShowing(), "the window to close");
		assertEquals("int x = 1;\nint b = x;", Gui.edt(() -> editor.getValue().getData()));
		// Exactly one event, carrying the original text as old value and the replaced text as new
		// value.
		assertEquals(List.of(CODE + " -> int x = 1;\nint b = x;"), changes.stream().map(e -> e.getOldValue() + " -> " + e.getNewValue()).toList());

		RSyntaxTextArea again = open(editor);
		// Edited but then cancelled, so the value must stay as the OK left it.
		Gui.edt(() -> { again.setText("dropped"); return null; });
		Gui.click(Gui.dialog("Code Editor"), "Cancel");
		Gui.waitFor(() -> !again.isShowing(), "the window to close");
		assertEquals("int x = 1;\nint b = x;", Gui.edt(() -> editor.getValue().getData()));
	}

	@Test
	void theFieldShowsItsLabel() throws Exception {
		EFCCodeEditor editor = field();
		assertEquals(List.of("Code"), Gui.edt(() -> Gui.all(editor, JLabel.class).stream().map(JLabel::getText).toList()));
	}
}
