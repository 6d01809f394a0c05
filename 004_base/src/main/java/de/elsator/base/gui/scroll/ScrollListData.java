package de.elsator.base.gui.scroll;

import de.elsator.base.gui.interfaces.FieldColumnInfo;
import de.elsator.base.gui.key.Key;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Models one row of a Swing scroll list.
 * Each row consists of strings in a name/value pair table.
 * 
 */
public class ScrollListData implements Serializable {

	private static final long serialVersionUID = -7315659357692572613L;
	
	private List<String> m_data;
	private FieldColumnInfo columnInfo;
	
	/**
	 * Creates a new scroll list row based on the given list of field names.
	 * 
	 * @param colInfo - the column/field names and key information of the scroll list containing this row
	 */
	public ScrollListData(FieldColumnInfo colInfo) {
		// Fills one empty string per column, so every field has a value and addValue can set a
		// field by position without growing the list.
		m_data = new ArrayList<String>(colInfo.getColumnCount());
		for (int i=0; i<colInfo.getColumnCount(); i++) {
			m_data.add("");
		}
		columnInfo = colInfo;
	}
	
	/**
	 * Returns the contents (key/value-map) of the list row, containing only the key fields.
	 * 
	 * @return the key-value-map
	 */
	public Map<String, String> getKeys() {
		HashMap<String, String> ret = new HashMap<String, String>();
		String data;
		int fieldIndex = 0;
		Iterator<String> i = m_data.iterator();
		while (i.hasNext()) {
			data = i.next();
			// Field names are taken by position from columnInfo, and only key columns are copied.
			// A HashMap keeps no column order.
			if (columnInfo.keyContainsName(columnInfo.getFieldNameForIndex(fieldIndex))) ret.put(columnInfo.getFieldNameForIndex(fieldIndex), data);
			fieldIndex++;
		}
		return ret;
	}
	
	/**
	 * Returns the row data of the fields which belong to the primary key as a {@link Key} object.
	 * 
	 * @return the {@link Key} object
	 */
	public Key getKey() {
		Key ret = new Key();
		String data;
		int fieldIndex = 0;
		Iterator<String> i = m_data.iterator();
		while (i.hasNext()) {
			data = i.next();
			// Builds a new Key on each call. EFCScrollList.find compares these Keys with the one
			// searched for.
			if (columnInfo.keyContainsName(columnInfo.getFieldNameForIndex(fieldIndex))) ret.addKeyValue(columnInfo.getFieldNameForIndex(fieldIndex), data);
			fieldIndex++;
		}
		return ret;
	}
	
	/**
	 * Returns the contents (key/value-map) of the list row.
	 * 
	 * @return the key-value-map
	 */
	public Map<String, String> getData() {
		HashMap<String, String> ret = new HashMap<String, String>();
		String data;
		int fieldIndex = 0;
		Iterator<String> i = m_data.iterator();
		while (i.hasNext()) {
			data = i.next();
			ret.put(columnInfo.getFieldNameForIndex(fieldIndex), data);
			fieldIndex++;
		}
		return ret;
	}
	
	/**
	 * Gets the value of one field of the scroll list row identified by the field name.
	 * 
	 * @param field
	 * @return
	 */
	public String getKeyValue(String field) { 
		return getValue(field); 
	}
	
	/**
	 * Adds a value of the given field to the scroll list row data.
	 * 
	 * @param field - the enumeration key of the field
	 * @param value - the value
	 */
	public void addValue(Enum<?> field, String value) {
		// The ordinal must equal the column position: the enum has to be the one whose constants
		// built the column list, in the same order. An ordinal at or beyond the column count
		// throws IndexOutOfBoundsException.
		m_data.set(field.ordinal(), value);
	}
	
	/**
	 * Returns the value of the given field.
	 * 
	 * @param field - the field name
	 * @return the value of the field
	 */
	public String getValue(String field) { 
		// An unknown field name gives index -1, and get(-1) throws IndexOutOfBoundsException.
		return m_data.get(columnInfo.getIndexForField(field)); 
	}
	
	/**
	 * Compares the rows table data (not the keys) with the given row; if both tables contain the same code this returns {@code true}.
	 * 
	 * @param obj - the object to compare with
	 * @return true for successful comparison 
	 */
	public boolean equals (Object obj) {
		if ((obj instanceof ScrollListData) && (m_data.equals(((ScrollListData)obj).m_data))) {
			return true;
		} else {
			return super.equals(obj);
		}
	}
	
	@Override
	public int hashCode() {
		// Only the data, like equals.
		return Objects.hash(m_data);
	}
	
}
