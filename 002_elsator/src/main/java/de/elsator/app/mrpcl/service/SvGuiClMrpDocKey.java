/*
 * Extends GuiService with one lookup returning a ClMrpDocKey from the plain strings docAdt_ and
 * langIso_.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpDocKey;
import de.elsator.base.gui.interfaces.GuiService;

public interface SvGuiClMrpDocKey  
	extends GuiService
{
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvGuiClMrpDocKey";

	
	public ClMrpDocKey getClMrpDocKey(String docAdt_, String langIso_);
	
}
