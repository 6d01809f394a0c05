/*
 * Holds two constant tables: BOTreeEntry objects that pair the module code "sst" with a class
 * name, and an empty ServiceTreeEntry array.
 */
package de.elsator.report.info;

import de.elsator.base.report.info.BOTreeEntry;
import de.elsator.base.report.info.ServiceTreeEntry;

public class Appsstmat {

    /**
     * Every entry passes "sst", the same code that Appsst uses, so both classes list names under
     * one module code. Entries keep plain source order: most So names come first and most Dc names
     * follow, but DcLiMatBup sits second among the So names. Inserting an entry shifts the index
     * of each later one for any code that reads by position.
     */
    public static final BOTreeEntry[]      boEntries      = {
             new BOTreeEntry("sst","SoMatBup")
            ,new BOTreeEntry("sst","DcLiMatBup")
            ,new BOTreeEntry("sst","SoLiMatPrc")
            ,new BOTreeEntry("sst","SoLiMatBup")
            ,new BOTreeEntry("sst","SoLiMatFin")
            ,new BOTreeEntry("sst","SoLiMatFinHist")
            ,new BOTreeEntry("sst","SoLiMatMrp")
            ,new BOTreeEntry("sst","SoLiMatStk")
            ,new BOTreeEntry("sst","SoLiMatMrpBrr")
            ,new BOTreeEntry("sst","SoLiMatForMrp")
            ,new BOTreeEntry("sst","SoLiMatBupLink")
            ,new BOTreeEntry("sst","SoLiMatForCusCum")
            ,new BOTreeEntry("sst","SoLiMatForSalCum")
            ,new BOTreeEntry("sst","SoLiMatPur")
            ,new BOTreeEntry("sst","SoLiMatPurHist")
            ,new BOTreeEntry("sst","SoLiMatPck")
            ,new BOTreeEntry("sst","SoLiMatSal")
            ,new BOTreeEntry("sst","SoLiMatSalHist")
            ,new BOTreeEntry("sst","SoLiMatTncSync")
            ,new BOTreeEntry("sst","SoLiMatSst")
            ,new BOTreeEntry("sst","SoLiMatBas")
            ,new BOTreeEntry("sst","SoLiMatBasHist")
            ,new BOTreeEntry("sst","SoLiMatForInput")
            ,new BOTreeEntry("sst","DcMatBasCompact")
            ,new BOTreeEntry("sst","DcMatBasHist")
            ,new BOTreeEntry("sst","DcMatFinHist")
            ,new BOTreeEntry("sst","DcMatSalHist")
            ,new BOTreeEntry("sst","DcLiMatSalHist")
            ,new BOTreeEntry("sst","DcMatPurHist")
            ,new BOTreeEntry("sst","DcLiMatFinHist")
            ,new BOTreeEntry("sst","DcLiMatPurHist")
            };
    /**
     * Zero-length rather than null, so code looping over it does nothing, and the class keeps the
     * same two public fields as its neighbours.
     */
    public static final ServiceTreeEntry[] serviceEntries = {
            };

}
