/*
 * Holds BOTreeEntry objects pairing module code "prd" with class names, and an empty
 * ServiceTreeEntry array.
 */
package de.elsator.report.info;

import de.elsator.base.report.info.BOTreeEntry;
import de.elsator.base.report.info.ServiceTreeEntry;

public class Prd {

    /**
     * Every name starts with TdPrd. Entries run in source order, grouped by stem: the TdPrdConf
     * names, then TdPrdDataLog, then the TdPrdDoc names, with TdPrdResCap last.
     */
    public static final BOTreeEntry[]      boEntries      = {
             new BOTreeEntry("prd","TdPrdConf")
            ,new BOTreeEntry("prd","TdPrdConfDet")
            ,new BOTreeEntry("prd","TdPrdConfRes")
            ,new BOTreeEntry("prd","TdPrdConfItem")
            ,new BOTreeEntry("prd","TdPrdDataLog")
            ,new BOTreeEntry("prd","TdPrdDoc")
            ,new BOTreeEntry("prd","TdPrdDocDet")
            ,new BOTreeEntry("prd","TdPrdDocItem")
            ,new BOTreeEntry("prd","TdPrdDocItemLot")
            ,new BOTreeEntry("prd","TdPrdDocLot")
            ,new BOTreeEntry("prd","TdPrdDocMrp")
            ,new BOTreeEntry("prd","TdPrdDocOpr")
            ,new BOTreeEntry("prd","TdPrdDocOprLot")
            ,new BOTreeEntry("prd","TdPrdDocOprRes")
            ,new BOTreeEntry("prd","TdPrdDocOprSch")
            ,new BOTreeEntry("prd","TdPrdDocScb")
            ,new BOTreeEntry("prd","TdPrdResCap")
            };
    /**
     * Zero-length rather than null, so a loop over it does nothing.
     */
    public static final ServiceTreeEntry[] serviceEntries = {
            };

}
