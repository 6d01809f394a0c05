/*
 * Extends GuiService with one String-based lookup returning a ClMrpMsgKey, the type also served by
 * SvClMrpMsgKey.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpMsgKey;
import de.elsator.base.gui.interfaces.GuiService;

public interface SvGuiClMrpMsgKey  
	extends GuiService
{
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvGuiClMrpMsgKey";

	
	public ClMrpMsgKey getClMrpMsgKey(String msgKey_, String langIso_);
	
}
