package de.elsator.gui.factory;

import de.elsator.data.EFCReportContainer;
import de.elsator.gui.components.root.EFCDesktop;

import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.printing.PDFPageable;

/**
 * Prints reports through Java printing on the default printer the system offers.
 */
public class EFCPrintFactory
{
	/**
	 * Prints the container's document. A failure, e.g. no printer, is reported to the user.
	 */
	public void print(EFCReportContainer container) {
		try {
			PrinterJob job = PrinterJob.getPrinterJob();
			job.setPageable(new PDFPageable((PDDocument) container.getDocument()));
			job.print();
		} catch (PrinterException e) {
			EFCDesktop.reportError(e);
		}
	}
}
