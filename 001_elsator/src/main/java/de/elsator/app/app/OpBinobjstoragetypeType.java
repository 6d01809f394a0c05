/*
 * Defines the storage kinds for binary objects as int codes spaced by tens. getValues passes this
 * class to OptionObject and returns the codes as a name-to-code map.
 */
package de.elsator.app.app;

import de.elsator.base.datatypes.OptionObject;

import java.util.Map;

public class OpBinobjstoragetypeType extends OptionObject {

	private static final long serialVersionUID = -608283505633806661L;

	public static final int    FILESYSTEM           = 10;
	/**
	 * 11 keeps the read-only variant in the same tens block as FILESYSTEM at 10.
	 */
	public static final int    FILESYSTEM_READ_ONLY = 11;
	public static final int    DATABASE             = 20;
	public static final int    EXTERNAL_URL         = 30;
	public static final int    AGORUM               = 40;
	public static final int    EASY                 = 50;
	public static final int    JACKRABBIT           = 60;

	public static final int _defaultValue = FILESYSTEM;

	@SuppressWarnings("unchecked")
	public static Map<String,Integer> getValues() {
		return OptionObject.getValues(OpBinobjstoragetypeType.class);
	}

}
