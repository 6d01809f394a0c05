/*
 * Defines the functions a document menu entry can carry as int codes from 0 to 60. getValues turns
 * them into a name-to-code map via OptionObject.
 */
package de.elsator.app.app;

import de.elsator.base.datatypes.OptionObject;

import java.util.Map;

public class OpDocmenufunctionType extends OptionObject {
	
	private static final long serialVersionUID = -173204794193439803L;

	public static final int    UNDEFINED = 0;
	public static final int    INFO      = 10;
	public static final int    TRANSACT  = 20;
	public static final int    CREATE    = 30;
	public static final int    ADD       = 40;
	public static final int    DOCPRINT  = 50;
	public static final int    CHECK     = 60;
	
	/**
	 * The default is UNDEFINED, code 0, which lies below every other function code.
	 */
	public static final int _defaultValue = UNDEFINED;

	@SuppressWarnings("unchecked")
	public static Map<String,Integer> getValues() {
		return OptionObject.getValues(OpDocmenufunctionType.class);
	}

}
