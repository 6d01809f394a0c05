/*
 * Search service contract for ClMrpGrp, exposing its bean id and service id as constants.
 */
package de.elsator.app.mrpcl.search;

import de.elsator.base.gui.data.SearchService;

/**
 * Suchservice für ClMrpGrp.
 */
public interface SvSearchClMrpGrp extends SearchService {

    public static final String BEAN_ID = "mrpcl_SvSearchClMrpGrp";

    public static final String ID = "SVSEARCH_MRPCL_SVSEARCHCLMRPGRP";

}
