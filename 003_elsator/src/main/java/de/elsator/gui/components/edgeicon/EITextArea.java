package de.elsator.gui.components.edgeicon;

import javax.swing.JTextArea;

/**
 * The text area of the client's text editors.
 */
public class EITextArea extends JTextArea
{
	private static final long serialVersionUID = -2139460861305658720L;

	public EITextArea(int rows, int cols) {
		super(rows, cols);
	}
}
