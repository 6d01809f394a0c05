package de.elsator.app.tst.service;

import de.elsator.base.data.StatisticDataObject;

/**
 * A statistic service for the report tests: no service interface in the tree returns a statistic.
 */
public interface SvTstStat {

	static final String BEAN_ID = "tst_SvTstStat";

	public StatisticDataObject getStat(String year);
}
