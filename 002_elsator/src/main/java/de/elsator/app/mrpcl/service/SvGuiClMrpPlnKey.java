/*
 * Extends GuiService with one lookup returning a ClMrpPlnKey for three plain strings: key_,
 * lifeCy_ and langIso_.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpPlnKey;
import de.elsator.base.gui.interfaces.GuiService;

public interface SvGuiClMrpPlnKey  
	extends GuiService
{
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvGuiClMrpPlnKey";

	
	public ClMrpPlnKey getClMrpPlnKey(String key_, String lifeCy_, String langIso_);
	
}
