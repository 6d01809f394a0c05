/*
 * Extends GuiService with one lookup returning a ClMrpPol for key_ and langIso_, both plain
 * strings.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpPol;
import de.elsator.base.gui.interfaces.GuiService;

public interface SvGuiClMrpPol  
	extends GuiService
{
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvGuiClMrpPol";

	
	public ClMrpPol getClMrpPol(String key_, String langIso_);
	
}
