package de.elsator.app.app;

import de.elsator.base.datatypes.OptionObject;

import java.util.Map;

/**
 * EDI message type codes. Export codes lie between 0 and 98, import codes between 100 and 220.
 */
public class OpEdimsgtypeType extends OptionObject {

	private static final long serialVersionUID = -8320370018399906988L;

	public static final int    EXP_BODOC                  =  0;  // 0 * general export of */item/det date records in BUSINESS DOCUMENTS
	public static final int    EXP_BO                     =  1;  // general (all business objects) export

	public static final int    EXP_DLN_VDA4913            = 10; // VDA Lieferavis 4913 / DESADV
	public static final int    EXP_DLNCONF_VDA4913        = 11; // VDA Wareneingangsbestätigung und Retourenavis 4913 / RECADV
	public static final int    EXP_DLN_DESADV             = 12; // VDA4913 DESADV with ORDRSP for PURORD
	public static final int    EXP_CTT_VDA4905            = 20; // VDA Bestellung 4905 CC1
	public static final int    EXP_CTTMRP_VDA4905         = 21; // Einzelabruf 4905 (original) / DETFOR
	
	public static final int    EXP_JIT_VDA4915            = 30; // VDA Festabruf 4915 / ORDCHG
	public static final int    EXP_SCO_VDA4916            = 31; // VDA Materialfluss 4916 / ORDCHG
	
	/**
	 * There is no import code in the 140s, so EXP_SALORD_855 (40) has no counterpart at 140.
	 */
	public static final int    EXP_SALORD_855             = 40;  // EDI-ORDCHG
	
	public static final int    EXP_IVC_VDA4906            = 50; // VDA-EDI Rechnung 4906
	public static final int    EXP_CRN_VDA4908            = 51; // VDA-EDI Gutschrift 4908
	public static final int    EXP_WEB_AVAREQ             = 52; // Webexport Verfügbarkeitsabfrage
	public static final int    EXP_WEB_EXPORD             = 53; // Webexport Sicherheitsauftrag
	public static final int    EXP_WEB_STOCKORD           = 54; // Webexport Lagerauftrag
	public static final int    EXP_INVOICE_ZUGFERD        = 55; // Zugferd Export
	public static final int    EXP_WEB_DOC                = 56; // Webexport Dokument anfordern
	
	public static final int    EXP_INVSTK                 = 60; // inventory stock list
	
	public static final int    EXP_SST_INTRASTAT          = 68; // IntraStat
	
	public static final int    EXP_SHOP_ORD               = 70; // Shop, sales orders
	public static final int    EXP_SHOP_INVOICE           = 71; // Shop, sales invoices
	public static final int    EXP_SHOP_DESPATCH_ADVICE   = 72; // Shop, delivery notes
	public static final int    EXP_SHOP_DELIVERY_DELAY    = 73; // Shop, delayed delivery notes
	public static final int    EXP_SHOP_RETOURE           = 74; // Shop, returns
	public static final int    EXP_SHOP_CREDIT_NOTE       = 75; // Shop, credit notes
	
	public static final int    EXP_FINDOC                 = 90; // finance
	public static final int    EXP_PRNJOB                 = 91; // print job list in SVG format
	public static final int    EXP_NWL                    = 92; // Newsletter
	public static final int    EXP_LIST                   = 93; // export as printing result list
	public static final int    EXP_TC_STOCKORD            = 94; // partner export of commission
	public static final int    EXP_TC_EXPORD              = 95; // partner export of sales orders
	public static final int    EXP_TC_AVAREQ              = 96; // partner export of availablilty checks
	public static final int    EXP_TC_DESADV              = 97;
	/**
	 * 98 leaves only 99 free below the import range, because 100 is already IMP_BODOC.
	 */
	public static final int    EXP_TC_INVOICE             = 98;

	/**
	 * Many import codes are their export twin plus 100: EXP_DLN_VDA4913 is 10 and IMP_DLN_VDA4913
	 * is 110, EXP_IVC_VDA4906 is 50 and IMP_IVC_VDA4906 is 150. Not all follow this.
	 * EXP_WEB_AVAREQ is 52 while IMP_WEB_AVAREQ is 174, and EXP_TC_STOCKORD is 94 while
	 * IMP_TC_STOCKORD is 171. An import code therefore cannot be derived by adding 100.
	 */
	public static final int    IMP_BODOC               = 100;
	public static final int    IMP_BO                  = 101;
	public static final int    IMP_BODOC_ITEMDET       = 102;
	public static final int    IMP_BODOC_ITEM          = 103;
	
	public static final int    IMP_DLN_VDA4913         = 110; // VDA Lieferavis 4913 / DESADV
	public static final int    IMP_DLNCONF_VDA4913     = 111; // VDA Wareneingangsbestätigung und Retourenavis 4913 / RECADV

	public static final int    IMP_CTT_VDA4905         = 120; // VDA Bestellung 4905 CC1
	public static final int    IMP_CTTMRP_VDA4905      = 121; // Einzelabruf 4905 (original) / DETFOR
	public static final int    IMP_MRPDOC              = 122; // Material requirement planning
	public static final int    IMP_CTT_DELFOR          = 123; // Delivery forecast
	
	public static final int    IMP_JIT_VDA4915         = 130; // VDA Festabruf 4915 / ORDCHG
	public static final int    IMP_SCO_VDA4916         = 131; // VDA Materialfluss 4916 / ORDCHG  interface into buffer
	public static final int    IMP_SCO_DELJIT          = 132; // VDA Materialfluss 4916 / ORDCHG  : supply order update
	
	public static final int    IMP_IVC_VDA4906         = 150; // VDA-EDI Rechnung 4906
	public static final int    IMP_CRN_VDA4908         = 151; // VDA-EDI Gutschrift 4908
	
	public static final int    IMP_PRDCONF             = 160; // import of confirmation of deliveries
	public static final int    IMP_INVTRN              = 161; // import of inventory transactions
	public static final int    IMP_INVSRLNUM           = 162; // import of serial numbers
	public static final int    IMP_MATPRC              = 170; // import of material prices
	/**
	 * The partner import codes stop at IMP_TC_AVAREQ (173). EXP_TC_DESADV (97) and EXP_TC_INVOICE
	 * (98) have no import twin.
	 */
	public static final int    IMP_TC_STOCKORD         = 171; // import from partner system of commission
	public static final int    IMP_TC_EXPORD           = 172; // import from partner system of sales orders
	public static final int    IMP_TC_AVAREQ           = 173; // import from partner system of availablilty checks
	public static final int    IMP_WEB_AVAREQ          = 174; // import Webexport Verfügbarkeitsabfrage
	public static final int    IMP_WEB_EXPORD          = 175; // import Webexport Sicherheitsauftrag
	public static final int    IMP_WEB_STOCKORD        = 176; // import Webexport Lagerauftrag
	public static final int    IMP_SHOP_ORD            = 177; // import Shop, sales orders
	public static final int    IMP_WEB_DOC             = 178; // Import Dokument anfordern
	
	public static final int    IMP_MATBUP              = 190;  // import of material bill of processes
	public static final int    IMP_MAT                 = 191;
	
	public static final int IMP_MATTNC             = 192; // material text and chief scheme
	
	public static final int IMP_PRNJOB             = 193; // import of printjobs
	
	public static final int    IMP_SYSUSR              = 200;

	public static final int    IMP_FINEXTACCBALANCE    = 210;  // import balance extract
	public static final int    IMP_FINEXTBUPDATA       = 211;  // import business partner extract
	public static final int    IMP_FINEXTOPENITEM      = 212;  // import open item list

	public static final int    IMP_QLTDOC              = 220;

	/**
	 * This is the literal 0, equal to EXP_BODOC, not a reference to that constant. Renumbering
	 * EXP_BODOC leaves the default at 0.
	 */
	public static final int _defaultValue = 0;

	@SuppressWarnings("unchecked")
	public static Map<String,Integer> getValues() {
		return OptionObject.getValues(OpEdimsgtypeType.class);
	}

}
