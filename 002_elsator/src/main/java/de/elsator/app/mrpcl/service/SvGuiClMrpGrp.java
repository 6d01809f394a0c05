/*
 * Extends GuiService with one lookup returning a ClMrpGrp for key_ and langIso_, both plain
 * strings.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpGrp;
import de.elsator.base.gui.interfaces.GuiService;

public interface SvGuiClMrpGrp  
	extends GuiService
{
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvGuiClMrpGrp";

	
	public ClMrpGrp getClMrpGrp(String key_, String langIso_);
	
}
