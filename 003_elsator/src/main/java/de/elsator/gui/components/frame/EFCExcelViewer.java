package de.elsator.gui.components.frame;

import de.elsator.base.datatypes.EFCBlob;
import de.elsator.gui.components.fx.EFCExcelViewerPane;

import javax.swing.JInternalFrame;

/**
 * An internal frame of the desktop showing a workbook in an EFCExcelViewerPane, titled with the
 * file's name.
 */
public class EFCExcelViewer extends JInternalFrame
{
	private static final long serialVersionUID = -1200458432017364283L;

	public EFCExcelViewer(String name, EFCBlob blob) {
		super(name, true, true, true, true);
		add(new EFCExcelViewerPane(name, blob));
		setSize(900, 600);
		setVisible(true);
	}
}
