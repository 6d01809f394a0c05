/*
 * Extends GuiService with one lookup returning a ClMrpProKey for three plain strings: key_,
 * lifeCy_ and langIso_.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpProKey;
import de.elsator.base.gui.interfaces.GuiService;

public interface SvGuiClMrpProKey  
	extends GuiService
{
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvGuiClMrpProKey";

	
	public ClMrpProKey getClMrpProKey(String key_, String lifeCy_, String langIso_);
	
}
