/*
 * Holds two constant tables for module code "sys": BOTreeEntry objects, each pairing that code
 * with a class name, and an empty ServiceTreeEntry array.
 */
package de.elsator.report.info;

import de.elsator.base.report.info.BOTreeEntry;
import de.elsator.base.report.info.ServiceTreeEntry;

/**
 * Carries only static data, with no instance state or methods, so its fields are read directly
 * through the class.
 */
public class Appsys {

    /**
     * Names appear in source order with several prefixes mixed, such as Bo, Dc, Md and none at
     * all, so a prefix says nothing about position. Pairs such as BoMenuForTransfer and
     * BoMenuListForTransfer are separate entries, and related names such as BoSysMailBase,
     * BoSysMail and BoSysMailForBatch each get their own entry. A class must appear here by its
     * own name, not through a related one.
     */
    public static final BOTreeEntry[]      boEntries      = {
             new BOTreeEntry("sys","BoLiSysPrni18n")
            ,new BOTreeEntry("sys","BoNewNumber")
            ,new BOTreeEntry("sys","DcCalendar")
            ,new BOTreeEntry("sys","DcCalendarEntry")
            ,new BOTreeEntry("sys","DcSysUsrRights")
            ,new BOTreeEntry("sys","DcSysUsrRightsDetMap")
            ,new BOTreeEntry("sys","DcSysUsrRightsDetMapElm")
            ,new BOTreeEntry("sys","BoSysUsrBasForPassword")
            ,new BOTreeEntry("sys","MdEdiMsgForTransfer")
            ,new BOTreeEntry("sys","BoRptPrnForTransfer")
            ,new BOTreeEntry("sys","BoRptPrnListForTransfer")
            ,new BOTreeEntry("sys","BoMenuForTransfer")
            ,new BOTreeEntry("sys","BoMenuListForTransfer")
            ,new BOTreeEntry("sys","BoProgForTransfer")
            ,new BOTreeEntry("sys","BoProgListForTransfer")
            ,new BOTreeEntry("sys","BoPrnGrpForTransfer")
            ,new BOTreeEntry("sys","BoPrnGrpListForTransfer")
            ,new BOTreeEntry("sys","BoPrnSrvForTransfer")
            ,new BOTreeEntry("sys","BoPrnSrvListForTransfer")
            ,new BOTreeEntry("sys","TransferInfo")
            ,new BOTreeEntry("sys","BoCurrExchrate")
            ,new BOTreeEntry("sys","SysInfo")
            ,new BOTreeEntry("sys","SysParam")
            ,new BOTreeEntry("sys","SysObjRef")
            ,new BOTreeEntry("sys","BoDummyList")
            ,new BOTreeEntry("sys","BoDummy")
            ,new BOTreeEntry("sys","HistInfo")
            ,new BOTreeEntry("sys","MdLanguTexts")
            ,new BOTreeEntry("sys","DcSysCaches")
            ,new BOTreeEntry("sys","DcSysCache")
            ,new BOTreeEntry("sys","DcSysCacheEntry")
            ,new BOTreeEntry("sys","DcTCPSocketResponse")
            ,new BOTreeEntry("sys","DcSysMailSelect")
            ,new BOTreeEntry("sys","BoSysMailBase")
            ,new BOTreeEntry("sys","BoSysMail")
            ,new BOTreeEntry("sys","BoSysMailForBatch")
            ,new BOTreeEntry("sys","DcSysMailAttachmentEntry")
            ,new BOTreeEntry("sys","DcSysMailAddress")
            ,new BOTreeEntry("sys","BoErrorInfo")
            ,new BOTreeEntry("sys","DcShutdownReminder")
            ,new BOTreeEntry("sys","DcNewVersionReminder")
            };
    /**
     * Zero-length, not null: a loop over it runs no iterations, and the class still offers the
     * same pair of public fields as the other tables.
     */
    public static final ServiceTreeEntry[] serviceEntries = {
            };

}
