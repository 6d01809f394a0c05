/*
 * Declares what a report component offers: validating report information given as a selection map,
 * a selection list entry or a report container, each paired with a key, and printing either a
 * single report or a batch chosen from a selection, a list of task keys or batch list entries.
 */
package de.elsator.report.jasper;

import de.elsator.base.gui.key.Key;
import de.elsator.data.EFCReportBatchListEntry;
import de.elsator.data.EFCReportContainer;
import de.elsator.data.EFCReportSelectionListEntry;

import java.util.List;
import java.util.Map;

public interface ReportInfoVerifier {

	public void validateReportInfo(
	final Map<String, Object> selectionMap, 
	final Key selectionMapKey);

	public void validateReportInfo(
		final EFCReportSelectionListEntry reportSelection, 
		final Key reportSelectionKey);

    public void validateReportInfo(final EFCReportContainer reportContainer, 
    							   final Key initialKey);

    public void openSearchFrameForPrintBatch(final EFCReportSelectionListEntry reportSelection);
    
    public void printBatch(final EFCReportSelectionListEntry reportSelection);

	/**
	 * Unlike the single-argument overload, the task keys to print are passed in explicitly
	 * alongside the selection.
	 */
	public void printBatch(final List<Key> taskKeyList,
							final EFCReportSelectionListEntry reportSelection);

    public void printBatch(final List<EFCReportBatchListEntry> reportBatchList);

    public void printReport(final EFCReportSelectionListEntry reportSelection);
	
}
