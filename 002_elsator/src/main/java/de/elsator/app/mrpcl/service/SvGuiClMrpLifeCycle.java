/*
 * Extends GuiService with one String-based lookup returning a ClMrpLifeCycle, the type also served
 * by SvClMrpLifeCycle.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpLifeCycle;
import de.elsator.base.gui.interfaces.GuiService;

public interface SvGuiClMrpLifeCycle  
	extends GuiService
{
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvGuiClMrpLifeCycle";

	
	public ClMrpLifeCycle getClMrpLifeCycle(String key_, String langIso_);
	
}
