/*
 * Lists the content kinds of a binary object as int codes from 0 to 60 in steps of ten. getValues
 * returns them as a name-to-code map through OptionObject.
 */
package de.elsator.app.app;

import de.elsator.base.datatypes.OptionObject;

import java.util.Map;

public class OpBinobjtypeType extends OptionObject {

	private static final long serialVersionUID = 3282064036741946120L;

	public static final int    EFC_XML        = 0;

	public static final int    IMAGE          = 10;

	public static final int    TEXT           = 20;

	public static final int    APPLICATION    = 30;
	
	public static final int    VIDEO          = 40;

	public static final int    AUDIO          = 50;

	public static final int    HTML_TEMPLATE  = 60;

	/**
	 * The default is the lowest code, 0.
	 */
	public static final int _defaultValue = EFC_XML;

	@SuppressWarnings("unchecked")
	public static Map<String,Integer> getValues() {
		return OptionObject.getValues(OpBinobjtypeType.class);
	}

}
