/*
 * Extends GuiService with one lookup returning a ClMrpSeq for key_ and langIso_, both plain
 * strings.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpSeq;
import de.elsator.base.gui.interfaces.GuiService;

public interface SvGuiClMrpSeq  
	extends GuiService
{
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvGuiClMrpSeq";

	
	public ClMrpSeq getClMrpSeq(String key_, String langIso_);
	
}
