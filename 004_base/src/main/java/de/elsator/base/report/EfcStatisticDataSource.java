package de.elsator.base.report;

import de.elsator.base.data.StatisticDataObject;
import de.elsator.base.data.StatisticListEntry;

import java.util.Arrays;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

/**
 * Serves a statistic grid row by row: every group of the first dataset, then of the next. The
 * fields are those of {@link StatisticListEntry}: the group key, the dataset key and the values
 * as a list.
 */
public class EfcStatisticDataSource implements JRDataSource {

	private StatisticDataObject data;
	private int row = -1;

	public EfcStatisticDataSource(StatisticDataObject data) {
		this.data = data;
	}

	@Override
	public boolean next() throws JRException {
		row++;
		return row < data.getDatasetCount() * data.getGroupCount();
	}

	@Override
	public Object getFieldValue(JRField field) throws JRException {
		int datasetid = row / data.getGroupCount();
		int groupid = row % data.getGroupCount();
		switch (field.getName()) {
			case StatisticListEntry.S_GROUP:
				return data.getGroupKey(groupid);
			case StatisticListEntry.S_DATASET:
				return data.getDatasetKey(datasetid);
			case StatisticListEntry.S_VALUE:
				return Arrays.asList(data.getValues(datasetid, groupid));
			default:
				throw new JRException("unknown field " + field.getName());
		}
	}
}
