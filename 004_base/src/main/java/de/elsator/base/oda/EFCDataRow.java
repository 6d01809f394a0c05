package de.elsator.base.oda;

import java.util.LinkedList;
import java.util.List;

/**
 * One row of a data set; every value in the row is held as a string.
 */
public class EFCDataRow {
	/**
	 * contains values as string objects
	 */
	protected List<String> row = new LinkedList<String>();

}
