/*
 * Defines three print-preview choices as codes 0, 1 and 2. getValues returns them as a
 * name-to-code map through OptionObject.
 */
package de.elsator.app.app;

import de.elsator.base.datatypes.OptionObject;

import java.util.Map;

public class OpPrnpreviewtypeType extends OptionObject{
	
	private static final long serialVersionUID = -6502758548649849928L;

	public static final int    NO_PREVIEW   =   0;
	public static final int    QUESTION     =   1;
	public static final int    SHOW_PREVIEW =   2;
	
	/**
	 * The default is NO_PREVIEW, code 0.
	 */
	public static final int _defaultValue = NO_PREVIEW;

	@SuppressWarnings("unchecked")
	public static Map<String,Integer> getValues() {
		return OptionObject.getValues(OpPrnpreviewtypeType.class);
	}

}
