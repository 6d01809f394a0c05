package de.elsator.data;

/**
 * One report of the list the user selects a report to print from.
 */
public class EFCReportSelectionListEntry
{
}
