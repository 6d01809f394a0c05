/*
 * Extends GuiService with one lookup returning a ClMrpFrc for key_ and langIso_, both plain
 * strings.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpFrc;
import de.elsator.base.gui.interfaces.GuiService;

public interface SvGuiClMrpFrc  
	extends GuiService
{
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvGuiClMrpFrc";

	
	public ClMrpFrc getClMrpFrc(String key_, String langIso_);
	
}
