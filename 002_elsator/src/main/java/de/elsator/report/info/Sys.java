/*
 * Holds two static arrays that are built once, when the class is initialized. One holds
 * BOTreeEntry values for the "sys" group, and the other holds ServiceTreeEntry values and is
 * empty.
 */
package de.elsator.report.info;

import de.elsator.base.report.info.BOTreeEntry;
import de.elsator.base.report.info.ServiceTreeEntry;

public class Sys {

	/**
	 * Each of the 25 entries passes "sys" as its first argument and a distinct name as its second.
	 * Array order is declaration order, so the Td and Dc names stay where they sit among the Md
	 * names.
	 */
	public static final BOTreeEntry[] boEntries = new BOTreeEntry[] { new BOTreeEntry("sys", "MdSysBatLog"), // sys
			new BOTreeEntry("sys", "MdSysBinCode"), // sys
			new BOTreeEntry("sys", "MdSysBinInfo"), // sys
			new BOTreeEntry("sys", "MdSysCld"), // sys
			new BOTreeEntry("sys", "MdSysCldDet"), // sys
			new BOTreeEntry("sys", "MdSysCldShift"), // sys
			new BOTreeEntry("sys", "MdSysErrMsg"), // sys
			new BOTreeEntry("sys", "TdSysLog"), // sys
			new BOTreeEntry("sys", "TdSysLogDet"), // sys
			new BOTreeEntry("sys", "MdSysMenu"), // sys
			new BOTreeEntry("sys", "MdSysMenuItem"), // sys
			new BOTreeEntry("sys", "MdSysParam"), // sys
			new BOTreeEntry("sys", "MdSysPrni18n"), // sys
			new BOTreeEntry("sys", "TdSysPrnLabelQueue"), // sys
			new BOTreeEntry("sys", "MdSysPrnRpt"), // sys
			new BOTreeEntry("sys", "MdSysPrnRptBinCode"), // sys
			new BOTreeEntry("sys", "MdSysPrnRptDet"), // sys
			new BOTreeEntry("sys", "MdSysPrnRptXmlCode"), // sys
			new BOTreeEntry("sys", "MdSysProg"), // sys
			new BOTreeEntry("sys", "DcSysTmpTable"), // sys
			new BOTreeEntry("sys", "MdSysUsrBas"), // sys
			new BOTreeEntry("sys", "MdSysUsrBasWfl"), // sys
			new BOTreeEntry("sys", "MdSysUsrBasTis"), // sys
			new BOTreeEntry("sys", "MdSysUsrProfile"), // sys
			new BOTreeEntry("sys", "MdSysXml"), // sys
	};

	/**
	 * Holds an empty array rather than null, so code that iterates over it runs zero times without
	 * a null check.
	 */
	public static final ServiceTreeEntry[] serviceEntries = new ServiceTreeEntry[] {};

}
