package de.elsator.thread;

import de.elsator.base.i18n.Translator;
import de.elsator.data.EFCReportContainer;
import de.elsator.gui.components.frame.EFCPDFViewer;
import de.elsator.gui.components.root.EFCDesktop;
import de.elsator.gui.factory.EFCPrintFactory;

/**
 * Thread to control the output of the report.
 */
public class EFCPrintRunnable implements Runnable {

	private EFCReportContainer container;
	
	/**
	 * Constructor.
	 * 
	 * @param container the report data container.
	 */
	public EFCPrintRunnable(EFCReportContainer container)
	{
		// Only the reference is kept, and run() reads it later, so changes made to the container
		// before the thread runs are seen.
		this.container = container;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void run() 
	{
		// 0 = print preview window, 1 = printer output.
		int target = 1;
		// preview type 2 shows the report in the PDF viewer.
		if (container.getClSysPrnSrv().getPrnpreviewtype().getData().intValue() 
				== 2) 
		{
			target = 0;
		} 
		
		// Any preview type other than 2 leaves target at 1, so the report goes straight to the
		// printer.
		if (target == 0) 
		{
			EFCPDFViewer pPreview = new EFCPDFViewer
						(container, Translator.tr("DLG_TITLE_REPORT_PREVIEW"));
			EFCDesktop.getInstance().add(pPreview);
		} 
		else if (target == 1) 
		{
			new EFCPrintFactory().print(container);	
		}
	}

}
