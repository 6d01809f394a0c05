package de.elsator.gui.components.frame;

import de.elsator.base.datatypes.EFCBlob;
import de.elsator.data.EFCReportContainer;
import de.elsator.gui.components.fx.EFCPDFBoxViewer;

import javax.swing.JInternalFrame;

/**
 * An internal frame of the desktop showing a PDF document in an EFCPDFBoxViewer, whose exit
 * button closes the frame.
 */
public class EFCPDFViewer extends JInternalFrame
{
	private static final long serialVersionUID = 2205317035871569284L;

	public EFCPDFViewer(EFCBlob blob) {
		this(new EFCReportContainer(blob), "PDF");
	}

	public EFCPDFViewer(EFCReportContainer container, String title) {
		super(title, true, true, true, true);
		EFCPDFBoxViewer viewer = new EFCPDFBoxViewer(this, "pdfviewer");
		add(viewer);
		viewer.load(container);
		setSize(800, 900);
		setVisible(true);
	}
}
