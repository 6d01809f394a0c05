/*
 * Defines the codes that classify links between planning documents, as int constants in three
 * value bands: document-flow states from 0 to 42, references between document kinds from 50 to
 * 101, and production flows from 200 to 202. Because the bands do not overlap, a code alone tells
 * which band it belongs to. getValues returns all of them as one name-to-code map through
 * OptionObject.
 */
package de.elsator.app.app;

import de.elsator.base.datatypes.OptionObject;

import java.util.Map;

public class OpMrpreftypeType extends OptionObject {

	private static final long serialVersionUID = 4244699627019666156L;

	public static final int    DOCFLOW_STANDARD                =   0; // Every sale needs a purchase (if / + reverse)
	public static final int    DOCFLOW_STANDARD_PRE            =   2; // Every sale or purchase needs a pre-order (if / + reverse)
	public static final int    DOCFLOW_STANDARD_PRE_REV        =   3; // Every sale or purchase needs a pre-order, reversed order (if / + reverse)

	/**
	 * The flow states step by tens, and 31, 41 and 42 are placed as variants directly after 30 and
	 * 40.
	 */
	public static final int    DOCFLOW_ORDERED                 =  10;
	public static final int    DOCFLOW_COMMISSIONED            =  20;
	public static final int    DOCFLOW_DELIVERED               =  30;
	public static final int    DOCFLOW_DELIVERED_BACK          =  31;
	public static final int    DOCFLOW_INVOICED                =  40;
	public static final int    DOCFLOW_CANCELED                =  41;
	public static final int    DOCFLOW_INVOICED_FREIGHT        =  42; // end of document flow

	/**
	 * Reference codes are grouped in tens by their first document name: 50 to 54 start with
	 * PURORD, 60 to 65 with PURDEL, SALDEL or TRADEL, 70 to 72 with PRDDEL, 80 to 83 with COMMIS,
	 * and 100 to 101 with PRDORD. Code 64 is left unused.
	 */
	public static final int    REF_PURORD_FOR_SALORD           =  50;
	public static final int    REF_PURORD_FOR_SALORDTPD        =  51;
	public static final int    REF_PURORD_FOR_PRDOPR           =  52;
	public static final int    REF_PURORD_FOR_PRDCOMP          =  53;
	public static final int    REF_PURORD_FOR_PURORD           =  54;
	public static final int    REF_PURDEL_FOR_SALORD           =  60;
	public static final int    REF_PURDEL_BACK_FOR_PURORD      =  61;
	public static final int    REF_SALDEL_BACK_FOR_SALORD      =  62;
	public static final int    REF_TRADEL_FOR_PURSUPPLY        =  63; // (transfer delivery)
	public static final int    REF_PURDEL_FOR_PRDDEL           =  65;
	public static final int    REF_PRDDEL_FOR_PRDMAT           =  70;
	public static final int    REF_PRDDEL_FOR_PRDSUPPLY        =  71;
	public static final int    REF_PRDDEL_FOR_PRDOPR           =  72;
	public static final int    REF_COMMIS_FOR_SALORD           =  80;
	public static final int    REF_COMMIS_FOR_PRDORD           =  81;
	public static final int    REF_COMMIS_FOR_PURSUPPLY        =  82;
	public static final int    REF_COMMIS                      =  83;
	public static final int    REF_PRDORD_FOR_SALORD           = 100;
	public static final int    REF_PRDORD_FOR_PURORD           = 101;

	public static final int    PRDDOCFLOW_STANDARD             = 200;
	public static final int    PRDDOCFLOW_SUPPLY_SUBMAT        = 201;
	public static final int    PRDDOCFLOW_CHAIN_INFO             = 202;
	
	/**
	 * The default is DOCFLOW_STANDARD, code 0, the first flow state.
	 */
	public static final int _defaultValue = DOCFLOW_STANDARD;

	@SuppressWarnings("unchecked")
	public static Map<String,Integer> getValues() {
		return OptionObject.getValues(OpMrpreftypeType.class);
	}

}
