package de.elsator.app.mrpcl.select;

import de.elsator.base.gui.interfaces.SelectService;

/**
 * Service SELECT interface for the entity "ClMrpPlnKey"
 * 
 *
 */
public interface SvSelectClMrpPlnKey extends SelectService {


	/** The bean id. */
	public static final String BEAN_ID = "mrpcl_SvSelectClMrpPlnKey";
	
	/** The service id. */
	public static final String ID = "SVSELECT_MRPCL_SVSELECTCLMRPPLNKEY";
}
