package de.elsator.base.oda;

import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

public abstract class EFCDataSet {

	/**
	 * maps name of the column to it's java type
	 */
	protected Hashtable<String, String> columns = new Hashtable<String, String>();
	
	protected List<EFCDataRow> rows = new LinkedList<EFCDataRow>();
	
	public void addColInfo(String i_colName, String i_colType) {
		// Adding a column name that already exists replaces its type, so the column count does not
		// grow.
		this.columns.put(i_colName, i_colType);
	}
	
	public int numOfColumns() {
		return columns.size();
	}

	/**
	 * Get the names of the columns as an array of strings
	 * @return String[] the names of the columns
	 */
	public String[] getColumnNameArray() {
		// The order follows the Hashtable's own iteration, not the order of the addColInfo calls.
		String[] ret = new String[this.columns.size()];
		int i = 0;
		for (String col : columns.keySet()) {
			ret[i] = col;
			i++;
		}
		return ret;
	}

	/**
	 * Get the types of the columns as an array of strings
	 * @return String[] the types of the columns
	 */
	public String[] getColumnTypeArray() {
		// Same iteration over the same table as getColumnNameArray, but taken from values()
		// instead of keys.
		String[] ret = new String[this.columns.size()];
		int i = 0;
		for (String type : columns.values()) {
			ret[i] = type;
			i++;
		}
		return ret;
	}

	abstract int count();
	
	abstract List<EFCDataRow> getRows();

}
