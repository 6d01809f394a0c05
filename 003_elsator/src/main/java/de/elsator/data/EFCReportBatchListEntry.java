package de.elsator.data;

/**
 * One entry of a print batch: a report to be printed together with others.
 */
public class EFCReportBatchListEntry
{
}
