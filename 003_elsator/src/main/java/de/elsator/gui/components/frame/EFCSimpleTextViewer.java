package de.elsator.gui.components.frame;

import javax.swing.JInternalFrame;

/**
 * An internal frame of the desktop showing text bytes in an EFCSimpleTextViewerPane.
 */
public class EFCSimpleTextViewer extends JInternalFrame
{
	private static final long serialVersionUID = 6034185924437317165L;

	public EFCSimpleTextViewer(byte[] data) {
		super("", true, true, true, true);
		add(new EFCSimpleTextViewerPane(data));
		setSize(700, 600);
		setVisible(true);
	}
}
