/*
 * Declares two constant tables under module code "sst". The first holds BOTreeEntry objects naming
 * classes. The second holds ServiceTreeEntry objects, and each names a service class, a method on
 * it, that method's parameter types as strings and a text description. Nothing in the code links a
 * BO entry to a service entry, even where the names correspond, such as
 * SoStatIvcMatSalAmntByYearByCus and getSoStatIvcMatSalAmntByYearByCusPrint. Both arrays are
 * filled once when the class initializes, and since they are public their slots stay writable even
 * though the fields are final.
 */
package de.elsator.report.info;

import de.elsator.base.report.info.BOTreeEntry;
import de.elsator.base.report.info.ServiceTreeEntry;

/**
 * Has no methods or constructors of its own. Java supplies a public no-argument constructor, but
 * all content lives in the static fields, so no instance is needed to read them.
 */
public class Appsstmis {

    /**
     * Entries are grouped by name prefix: SoMis first, then the SoStatIvc names, then SoSlIvc,
     * SoLiSstIvc and SoPiIvc, then the SoStatOba and SoStatOlg names, and SoSlOrd last. Every
     * entry passes "sst" as the module code. Position is only source order, so inserting a name in
     * the middle shifts the index of each later entry.
     */
    public static final BOTreeEntry[]      boEntries      = {
             new BOTreeEntry("sst","SoMis")
            ,new BOTreeEntry("sst","SoStatIvcMatSalAmntByYearByCus")
            ,new BOTreeEntry("sst","SoStatIvcMatPurAmntByYearByVen")
            ,new BOTreeEntry("sst","SoStatIvcMatSalAmntByYearByCusgrp")
            ,new BOTreeEntry("sst","SoStatIvcMatSalAmntByYearByMonth")
            ,new BOTreeEntry("sst","SoStatIvcMatSalAmntByMonthByYear")
            ,new BOTreeEntry("sst","SoStatIvcMatPurAmntByYearByMonth")
            ,new BOTreeEntry("sst","SoStatIvcMatPurAmntByMonthByYear")
            ,new BOTreeEntry("sst","SoStatIvcMatSalQtyByYearByCus")
            ,new BOTreeEntry("sst","SoStatIvcMatPurQtyByYearByVen")
            ,new BOTreeEntry("sst","SoStatIvcMatSalQtyByYearByCusgrp")
            ,new BOTreeEntry("sst","SoStatIvcMatSalQtyByYearByMonth")
            ,new BOTreeEntry("sst","SoStatIvcMatSalQtyByMonthByYear")
            ,new BOTreeEntry("sst","SoStatIvcMatPurQtyByYearByMonth")
            ,new BOTreeEntry("sst","SoStatIvcMatPurQtyByMonthByYear")
            ,new BOTreeEntry("sst","SoStatIvcBupByYearByMatgrp")
            ,new BOTreeEntry("sst","SoStatIvcBupByMonthByYear")
            ,new BOTreeEntry("sst","SoStatIvcBupByYearByMonth")
            ,new BOTreeEntry("sst","SoStatIvcComByYear")
            ,new BOTreeEntry("sst","SoStatIvcComByMonth")
            ,new BOTreeEntry("sst","SoStatIvcComByMonthByYear")
            ,new BOTreeEntry("sst","SoStatIvcComByYearByCusgrp")
            ,new BOTreeEntry("sst","SoStatIvcComByYearByMatgrp")
            ,new BOTreeEntry("sst","SoSlIvc")
            ,new BOTreeEntry("sst","SoLiSstIvc")
            ,new BOTreeEntry("sst","SoPiIvc")
            ,new BOTreeEntry("sst","SoStatObaAmntMatByMonthByCus")
            ,new BOTreeEntry("sst","SoStatObaAmntMatByMonthByVen")
            ,new BOTreeEntry("sst","SoStatObaAmntMatByMonthByCusgrp")
            ,new BOTreeEntry("sst","SoStatObaQtyMatByMonthByCus")
            ,new BOTreeEntry("sst","SoStatObaQtyMatByMonthByVen")
            ,new BOTreeEntry("sst","SoStatObaAmntBupByMonthByMat")
            ,new BOTreeEntry("sst","SoStatObaAmntBupByMonthByMatgrp")
            ,new BOTreeEntry("sst","SoStatObaAmntComByMonthByCusgrp")
            ,new BOTreeEntry("sst","SoStatObaAmntComByMonthByMatgrp")
            ,new BOTreeEntry("sst","SoStatOlgAmntComByMonthByYear")
            ,new BOTreeEntry("sst","SoStatOlgAmntComByMonthByMatgrp")
            ,new BOTreeEntry("sst","SoStatOlgAmntMatByMonthByYear")
            ,new BOTreeEntry("sst","SoStatOlgQtyMatByMonthByYear")
            ,new BOTreeEntry("sst","SoStatOlgAmntBupByMonthByYear")
            ,new BOTreeEntry("sst","SoStatOlgAmntBupByMonthByMatgrp")
            ,new BOTreeEntry("sst","SoStatOlgQtyBupByMonthByYear")
            ,new BOTreeEntry("sst","SoSlOrd")
            };
    /**
     * Each entry gives the module code, a service class name, a method name, the method's
     * parameter types as unqualified names rather than Class objects, and a description. All
     * entries but the last name SvSoIvc, and the last names SvSoOrd. Every getSstList method takes
     * an empty type array, while its getSoStat partner takes two strings. For example,
     * getSstListIvcMatSalQtyByYearByCusPrint has {} beside getSoStatIvcMatSalQtyByYearByCusPrint
     * with {"String","String"}. getSoStatIvcBupByYearByMatgrpPrint is the one entry with three
     * strings. From getSstListIvcBupByMonthByYearPrint onward, no entry has a getSoStat partner.
     */
    public static final ServiceTreeEntry[] serviceEntries = {
             new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcMatSalAmntByYearByCusPrint", new String[]{}, "list of sales (net amount analysis) by customer for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSoStatIvcMatSalAmntByYearByCusPrint", new String[]{"String","String"}, "statistic object of sales (net amount analysis) by customer for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcMatSalAmntByYearByCusgrpPrint", new String[]{}, "list of sales (net amount analysis) by customer group for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSoStatIvcMatSalAmntByYearByCusgrpPrint", new String[]{"String","String"}, "statistic object of sales (net amount analysis) by customer group for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcMatPurAmntByYearByVenPrint", new String[]{}, "list of purchases (net amount analysis) by vendor group for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSoStatIvcMatPurAmntByYearByVenPrint", new String[]{"String","String"}, "statistic object of purchases (net amount analysis) by vendor group for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcMatSalAmntByYearByMonthPrint", new String[]{}, "list of sales (net amount analysis) by month for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSoStatIvcMatSalAmntByYearByMonthPrint", new String[]{"String","String"}, "statistic object of sales (net amount analysis) by month for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcMatSalAmntByMonthByYearPrint", new String[]{}, "list of sales (net amount analysis) by year for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSoStatIvcMatSalAmntByMonthByYearPrint", new String[]{"String","String"}, "statistic object of sales (net amount analysis) by month for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcMatSalQtyByYearByCusPrint", new String[]{}, "list of sales (quantity analysis) by customer for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSoStatIvcMatSalQtyByYearByCusPrint", new String[]{"String","String"}, "statistic object of sales (quantity analysis) by customer for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcMatSalQtyByYearByCusgrpPrint", new String[]{}, "list of sales (quantity analysis) by customer group for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSoStatIvcMatSalQtyByYearByCusgrpPrint", new String[]{"String","String"}, "statistic object of sales (quantity analysis) by customer group for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcMatPurQtyByYearByVenPrint", new String[]{}, "list of purchases (quantity analysis) by vendor group for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSoStatIvcMatPurQtyByYearByVenPrint", new String[]{"String","String"}, "statistic object of purchases (quantity analysis) by vendor group for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcMatSalQtyByYearByMonthPrint", new String[]{}, "list of sales (quantity analysis) by month for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSoStatIvcMatSalQtyByYearByMonthPrint", new String[]{"String","String"}, "statistic object of sales (quantity analysis) by month for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcMatSalQtyByMonthByYearPrint", new String[]{}, "list of sales (quantity analysis) by year for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSoStatIvcMatSalQtyByMonthByYearPrint", new String[]{"String","String"}, "statistic object of sales (quantity analysis) by month for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcMatPurAmntByYearByMonthPrint", new String[]{}, "list of purchase (net amount analysis) by month for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSoStatIvcMatPurAmntByYearByMonthPrint", new String[]{"String","String"}, "statistic object of purchases (net amount analysis) by month for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcMatPurAmntByMonthByYearPrint", new String[]{}, "list of purchases (net amount analysis) by year for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSoStatIvcMaPurAmntByMonthByYearPrint", new String[]{"String","String"}, "statistic object of purchases (net amount analysis) by month for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcMatPurQtyByYearByMonthPrint", new String[]{}, "list of purchase (quantity analysis) by month for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSoStatIvcMatPurQtyByYearByMonthPrint", new String[]{"String","String"}, "statistic object of purchases (quantity analysis) by month for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcMatPurQtyByMonthByYearPrint", new String[]{}, "list of purchases (quantity analysis) by year for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSoStatIvcMaPurQtyByMonthByYearPrint", new String[]{"String","String"}, "statistic object of purchases (quantity analysis) by month for one material")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcBupByYearByMatgrpPrint", new String[]{}, "list of sales (net amount analysis) by material group for one customer/vendor")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSoStatIvcBupByYearByMatgrpPrint", new String[]{"String","String","String"}, "statistic object of sales (net amount analysis) by material group for one customer/vendor")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcBupByMonthByYearPrint", new String[]{}, "list of sales (net amount analysis per month and year) for one company")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcBupByYearByMonthPrint", new String[]{}, "list of sales (net amount analysis per month and year) for one company")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcComByYearPrint", new String[]{}, "list of sales (net amount analysis per year) for one company")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcComByMonthPrint", new String[]{}, "list of sales (net amount analysis per month) for one company")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcComByMonthByYearPrint", new String[]{}, "list of sales (net amount analysis per month and year) for one company")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcComByYearByCusPrint", new String[]{}, "list of sales (net amount analysis per year and customer) for one company")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcComByYearByCusgrpPrint", new String[]{}, "list of sales (net amount analysis per year and customer-group) for one company")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcComByYearByMatPrint", new String[]{}, "list of sales (net amount analysis per year and material) for one company")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcComByYearByMatgrpPrint", new String[]{}, "list of sales (net amount analysis per year and material-group) for one company")
            ,new ServiceTreeEntry("sst","SvSoIvc","getSstListIvcComByYearByMonthByMatPrint", new String[]{}, "list of sales (net amount analysis per year/month and material) for one company")
            ,new ServiceTreeEntry("sst","SvSoOrd","getSstListObaAmntMatByMonthByCusPrint", new String[]{}, "list of open orders (net amaount) by customer and delivery month for one material")
            };

}
