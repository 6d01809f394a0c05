/*
 * Holds two constant tables for module code "sst": BOTreeEntry objects, each built from that code
 * and a class name, and a ServiceTreeEntry array that is empty here.
 */
package de.elsator.report.info;

import de.elsator.base.report.info.BOTreeEntry;
import de.elsator.base.report.info.ServiceTreeEntry;

public class Appsst {

    /**
     * Entries keep source order. The array is built once when the class initializes, and because
     * it is public its slots can still be replaced even though the field cannot be reassigned.
     */
    public static final BOTreeEntry[]      boEntries      = {
             new BOTreeEntry("sst","SoStatData")
            ,new BOTreeEntry("sst","SoBusinessData")
            ,new BOTreeEntry("sst","SoExplorerElement")
            ,new BOTreeEntry("sst","SoGraphElement")
            ,new BOTreeEntry("sst","SoBpmGraphElement")
            ,new BOTreeEntry("sst","SoGraphEdge")
            ,new BOTreeEntry("sst","SoBpmGraphEdgeWayPoint")
            ,new BOTreeEntry("sst","SoBpmGraphEdgeLabelProperties")
            ,new BOTreeEntry("sst","SoBpmGraphEdge")
            ,new BOTreeEntry("sst","SoGraphData")
            ,new BOTreeEntry("sst","SoGanttTask")
            ,new BOTreeEntry("sst","SoGanttDataset")
            ,new BOTreeEntry("sst","SoGanttData")
            ,new BOTreeEntry("sst","SoBpmGraphData")
            ,new BOTreeEntry("sst","SoGridEntry")
            ,new BOTreeEntry("sst","SoGridEntryBorder")
            ,new BOTreeEntry("sst","SoTapiResultIncomingCall")
            };
    /**
     * Zero-length rather than null, so a loop over it runs no iterations.
     */
    public static final ServiceTreeEntry[] serviceEntries = {
            };

}
