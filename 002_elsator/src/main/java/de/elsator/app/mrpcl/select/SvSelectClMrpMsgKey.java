package de.elsator.app.mrpcl.select;

import de.elsator.base.gui.interfaces.SelectService;

/**
 * Service SELECT interface for the entity "ClMrpMsgKey"
 * 
 *
 */
public interface SvSelectClMrpMsgKey extends SelectService {


	/** The bean id. */
	public static final String BEAN_ID = "mrpcl_SvSelectClMrpMsgKey";
	
	/** The service id. */
	public static final String ID = "SVSELECT_MRPCL_SVSELECTCLMRPMSGKEY";
}
