/*
 * Extends GuiService with one lookup returning a ClMrpDept for key_ and langIso_, both plain
 * strings.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpDept;
import de.elsator.base.gui.interfaces.GuiService;

public interface SvGuiClMrpDept  
	extends GuiService
{
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvGuiClMrpDept";

	
	public ClMrpDept getClMrpDept(String key_, String langIso_);
	
}
