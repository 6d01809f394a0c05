/*
 * Holds BOTreeEntry objects pairing module code "mat" with class names, plus an empty
 * ServiceTreeEntry array.
 */
package de.elsator.report.info;

import de.elsator.base.report.info.BOTreeEntry;
import de.elsator.base.report.info.ServiceTreeEntry;

public class Mat {

    /**
     * Every name starts with MdMat, and the entries run in alphabetical order of the part after
     * that prefix, from Alt to Units. The field is final, but the array is public, so its elements
     * can still be replaced at runtime.
     */
    public static final BOTreeEntry[]      boEntries      = {
             new BOTreeEntry("mat","MdMatAlt")
            ,new BOTreeEntry("mat","MdMatBas")
            ,new BOTreeEntry("mat","MdMatBup")
            ,new BOTreeEntry("mat","MdMatBupDsc")
            ,new BOTreeEntry("mat","MdMatFin")
            ,new BOTreeEntry("mat","MdMatFinDet")
            ,new BOTreeEntry("mat","MdMatMrp")
            ,new BOTreeEntry("mat","MdMatMrpBom")
            ,new BOTreeEntry("mat","MdMatMrpBrr")
            ,new BOTreeEntry("mat","MdMatMrpRou")
            ,new BOTreeEntry("mat","MdMatPck")
            ,new BOTreeEntry("mat","MdMatPrc")
            ,new BOTreeEntry("mat","MdMatPrcDsc")
            ,new BOTreeEntry("mat","MdMatPrcGrd")
            ,new BOTreeEntry("mat","MdMatPur")
            ,new BOTreeEntry("mat","MdMatQlt")
            ,new BOTreeEntry("mat","MdMatSal")
            ,new BOTreeEntry("mat","MdMatSalTxt")
            ,new BOTreeEntry("mat","MdMatScb")
            ,new BOTreeEntry("mat","MdMatSst")
            ,new BOTreeEntry("mat","MdMatStk")
            ,new BOTreeEntry("mat","MdMatStkMrp")
            ,new BOTreeEntry("mat","MdMatTncEan")
            ,new BOTreeEntry("mat","MdMatTncGnpApp")
            ,new BOTreeEntry("mat","MdMatTncGnpNum")
            ,new BOTreeEntry("mat","MdMatTncLog")
            ,new BOTreeEntry("mat","MdMatTncSync")
            ,new BOTreeEntry("mat","MdMatUnits")
            };
    /**
     * Zero-length rather than null, so iterating it yields nothing.
     */
    public static final ServiceTreeEntry[] serviceEntries = {
            };

}
