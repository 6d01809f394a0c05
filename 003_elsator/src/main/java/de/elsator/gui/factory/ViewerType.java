package de.elsator.gui.factory;

/**
 * The kinds of data EFCViewerFactory tells apart, each shown in its own way.
 */
public enum ViewerType
{
	PDF, IMAGE, EXCEL, TEXT, NO_DATA, EML, OPEN_BY_OS, SVG, NOT_SUPPORTED
}
