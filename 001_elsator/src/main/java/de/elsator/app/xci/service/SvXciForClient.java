/*
 * Contract that maps a code and an event to an MdSysXml result, offered for both String and
 * EFCString arguments.
 */
package de.elsator.app.xci.service;

import de.elsator.app.sys.MdSysXml;
import de.elsator.base.datatypes.EFCString;

public interface SvXciForClient {
	public final static String BEAN_ID = "xci_SvXciForClient";
	
	public MdSysXml getEventXciCode(final String i_xciCode, String i_event);
	public MdSysXml getEventXciCode(final EFCString i_xciCode, EFCString i_event);
}
