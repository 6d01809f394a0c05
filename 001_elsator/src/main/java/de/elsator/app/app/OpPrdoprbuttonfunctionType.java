/*
 * Defines the button functions as int codes from 0 to 110 in steps of ten. getValues returns them
 * as a name-to-code map via OptionObject.
 */
package de.elsator.app.app;

import de.elsator.base.datatypes.OptionObject;

import java.util.Map;

public class OpPrdoprbuttonfunctionType extends OptionObject {

	private static final long serialVersionUID = 2481515537798193274L;

	public static final int    UNDEFINED       =   0;
	/**
	 * Start and stop codes are not always adjacent: PRD_SETUPSTART is 10 but PRD_SETUPSTOP is 90,
	 * while PRD_PRDLOSSSTART and PRD_PRDLOSSSTOP sit side by side at 100 and 110.
	 */
	public static final int    PRD_SETUPSTART  =  10;
	public static final int    PRD_WORKSTART   =  20;
	public static final int    PRD_USERLOGIN   =  30;
	public static final int    PRD_USERLOGOUT  =  40;
	public static final int    PRD_OPRCANCEL   =  50;
	public static final int    PRD_OPRSTOP     =  60;
	public static final int    PRD_NETPLAN     =  70;
	public static final int    PRD_OPRQTY      =  80;
	public static final int    PRD_SETUPSTOP   =  90;
	public static final int    PRD_PRDLOSSSTART= 100;
	public static final int    PRD_PRDLOSSSTOP = 110;
	
	public static final int _defaultValue = UNDEFINED;

	@SuppressWarnings("unchecked")
	public static Map<String,Integer> getValues() {
		return OptionObject.getValues(OpPrdoprbuttonfunctionType.class);
	}

}
