/*
 * Puts the text area in a scroll pane in the centre of a BorderLayout panel, so long text scrolls;
 * the area uses the look-and-feel manager's code font.
 */
package de.elsator.gui.components.frame;

import de.elsator.gui.manager.EFCLookAndFeelManager;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows text bytes, decoded with the platform's character set, read-only.
 */
public class EFCSimpleTextViewerPane extends JPanel
{
	private static final long serialVersionUID = -3035658813637851458L;

	public EFCSimpleTextViewerPane(byte[] data) {
		super(new BorderLayout());
		JTextArea text = new JTextArea(new String(data));
		text.setFont(EFCLookAndFeelManager.FONT_CODE);
		text.setEditable(false);
		// With the caret at 0, the view starts at the first line.
		text.setCaretPosition(0);
		add(new JScrollPane(text));
	}
}
