/*
 * Extends GuiService with one lookup returning a ClMrpCat for two plain strings, docType_ and
 * langIso_.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpCat;
import de.elsator.base.gui.interfaces.GuiService;

public interface SvGuiClMrpCat  
	extends GuiService
{
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvGuiClMrpCat";

	
	public ClMrpCat getClMrpCat(String docType_, String langIso_);
	
}
