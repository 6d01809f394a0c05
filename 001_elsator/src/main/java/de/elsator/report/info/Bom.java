/*
 * Lists two BOTreeEntry names under module code "bom" and declares an empty ServiceTreeEntry
 * array.
 */
package de.elsator.report.info;

import de.elsator.base.report.info.BOTreeEntry;
import de.elsator.base.report.info.ServiceTreeEntry;

public class Bom {

    public static final BOTreeEntry[]      boEntries      = {
             new BOTreeEntry("bom","MdBomDoc")
            ,new BOTreeEntry("bom","MdBomDocItem")
            };
    public static final ServiceTreeEntry[] serviceEntries = {
            };

}
