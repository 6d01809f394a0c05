package de.elsator.base.gui.scroll;

import de.elsator.base.gui.interfaces.FieldColumnInfo;
import de.elsator.base.gui.interfaces.ScrollList;
import de.elsator.base.gui.key.Key;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * A Swing scroll list.
 * 
 * 
 * @see ScrollList
 * @see ScrollListData
 * @see Key
 *
 */
public class EFCScrollList implements ScrollList, Serializable, FieldColumnInfo {
	
	private static final long serialVersionUID = 4862478387119096447L;	
	/**
	 * Rows in list order. The cursor "row" indexes into this list and starts at 0 even while the
	 * list is empty.
	 */
	private List<ScrollListData> data = new LinkedList<ScrollListData>();
	private int row = 0;
	private List<String> columns;
	private List<String> keys;
	
	/**
	 * Creates a new scroll list for the given column names.
	 * If this is a scroll list comprising rows of a database resultset, 
	 * the <em>keys</em> map contains the relevant fields.
	 * 
	 * @param cols - a list of names
	 * @param keyCols - a list of key field names
	 */
	public EFCScrollList(Enum<?>[] cols, Enum<?>[] keyCols) {
		// Column positions follow the order of the enum array, so position i holds cols[i].
		// ScrollListData.addValue relies on enum ordinals matching these positions.
		columns = new ArrayList<String>(cols.length);
		for (int i=0; i<cols.length; i++) {
			columns.add(i, cols[i].name());
		}
		// keyCols may be null. Then keys stays null and the key queries below answer as if there
		// were no key columns.
		if (keyCols!=null) {
			keys = new ArrayList<String>(keyCols.length);
			for (int i=0; i<keyCols.length; i++) {
				keys.add(i, keyCols[i].name());
			}
		}
	}
	
	//----------------------------------------------------------------------------
	// Overrides of the List implementation for ScrollListData objects
	//----------------------------------------------------------------------------
	
	/**
	 * @see java.util.List#add(java.lang.Object)
	 */
	public boolean add(ScrollListData value) {
		return data.add(value);
	}

	/**
	 * @see java.util.List#get(int)
	 */
	public ScrollListData get(int index) {
		return data.get(index);
	}
	
	/**
	 * @return the ScrollListRow element where the list cursor is positioned
	 */
	public ScrollListData get() {
		// Throws IndexOutOfBoundsException when the cursor lies outside 0..size()-1, for example
		// -1 after last() on an empty list.
		return data.get(row);
	}
		
	/**
	 * Searches for a ScrollListData element matching the given {@link Key}.
	 * Returns the index of the element and sets the internal cursor to that position.
	 * If no element is found -1 is returned.
	 * 
	 * @param k - the {@link Key} to find
	 * @return the index of the item found, or -1 f no item was found
	 */
	public int find(Key k) {
		for (int i=0; i< data.size(); i++) {
			// Key equality is map equality: the same field names with the same values, in any
			// order. The first matching row wins, and the cursor is left unchanged when nothing
			// matches.
			if (data.get(i).getKey().equals(k)) { row = i; return i; }
		}
		return -1;
	}
	
	//----------------------------------------------------------------------------
	// ScrollList navigation
	//----------------------------------------------------------------------------
	
	/**
	 * Sets the cursor to the first row of the list.
	 * 
	 * @see ScrollList#first()
	 */
	public void first() {
		row = 0;
	}
	
	/**
	 * Advances the cursor to the next row of the list.
	 * 
	 * @see ScrollList#next()
	 */
	public void next() {
		// Wraps around: from the last row the cursor returns to row 0. On an empty list it stays
		// at 0.
		row++;
		if (row>=this.size()) first();
	}
	
	/**
	 * Sets the cursor to the previous row of the list.
	 * 
	 * @see ScrollList#previous()
	 */
	public void previous() {
		// Wraps to the last row. On an empty list the cursor ends at -1.
		row--;
		if (row<0) last();
	}
	
	/**
	 * Sets the cursor to the last row of the list.
	 * 
	 * @see ScrollList#last()
	 */
	public void last() {
		// Gives -1 on an empty list.
		row = this.size()-1;
	}
	
	/**
	 * Sets the cursor to the previous row matching the given field and value.
	 * 
	 * @see ScrollList#previousEqual(String, Object)
	 */
	public boolean previousEqual(String field, Object value) {
		
		boolean found = false;
		String fieldString = "";
		ScrollListData ml;
		
		// search backwards by temporarily reversing the list
		Collections.reverse(data);
		Iterator<ScrollListData> i = data.iterator();
		while (i.hasNext()) {
			ml = i.next();
			fieldString = ml.getValue(field);
			// A prefix match, tried case-sensitively and then case-insensitively. The reversed
			// index j maps back to the original index size-1-j, e.g. 5 rows with j = 1 gives row
			// 3.
			if (fieldString.startsWith(value.toString())||fieldString.toLowerCase().startsWith(value.toString().toLowerCase())) { found = true; row = data.size() - 1 - data.indexOf(ml); break; }
		}
		Collections.reverse(data);
		
		if (found) return true; else return false;
	}
	
	/**
	 * Sets the cursor to the previous row containing a value smaller than the given field and value.
	 * 
	 * @see ScrollList#previousSmaller(String, Object)
	 */
	public boolean previousSmaller(String field, Object value) {
		
		String fieldString = "";
		Integer minLexicalGap = Integer.MIN_VALUE;
		int difference;
		ScrollListData ml;
		Integer minScrollListIndex = null;		
		
		for (int i=0; i<data.size(); i++) {
			ml = data.get(i);
			fieldString = ml.getValue(field);
			// Keeps the row with the largest compareTo result that is <= 0, and an exact match (0)
			// always wins. For value "m", "k" gives -2 and "a" gives -12, so "k" is chosen. The
			// comparison is strict, so on a tie the earliest row is kept.
			difference = fieldString.compareTo(value.toString());
			if (difference<=0 && difference>minLexicalGap) {
				minLexicalGap = difference;
				minScrollListIndex = i;
			}
		}
	
		if (minScrollListIndex!=null) {
			row = minScrollListIndex;
			return true;
		} else {
			return false;
		}
		
	}
	
	/**
	 * Sets the cursor to the first row matching the given field and value.
	 * 
	 * @see ScrollList#nextEqual(String, Object)
	 */
	public boolean nextEqual(String field, Object value) {

		String fieldString = "";
		ScrollListData ml;
		
		boolean found = false;
		Iterator<ScrollListData> i = data.iterator();
		while (i.hasNext()) {
			ml = i.next();
			fieldString = ml.getValue(field);
			// Scans from the first row, regardless of the cursor, and stops at the first prefix
			// match.
			if (fieldString.startsWith(value.toString())||fieldString.toLowerCase().startsWith(value.toString().toLowerCase())) { found = true; row = data.indexOf(ml); break; }
		}
		if (found) return true; else return false;
	}

	/**
	 * Sets the cursor to the next row containing a value greater than the given field and value.
	 * 
	 * @see ScrollList#nextGreater(String, Object)
	 */
	public boolean nextGreater(String field, Object value) {
		
		String fieldString = "";
		Integer minLexicalGap = Integer.MAX_VALUE;
		int difference;
		ScrollListData ml;
		Integer minScrollListIndex = null;
		
		for (int i=0; i<data.size(); i++) {
			ml = data.get(i);
			fieldString = ml.getValue(field);
			difference = fieldString.compareTo(value.toString());
			// Mirrors previousSmaller: keeps the smallest compareTo result that is >= 0, and an
			// exact match wins. On a tie the earliest row is kept.
			if (difference>=0 && difference<minLexicalGap) {
				minLexicalGap = difference;
				minScrollListIndex = i;
			}
		}
	
		if (minScrollListIndex!=null) {
			row = minScrollListIndex;
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Removes the element at the given key from the data collection.
	 * 
	 * @see List#remove(Object)
	 */
	public ScrollListData remove(int key) {
		// The cursor is not adjusted, so it may point past the end after removing rows.
		return data.remove(key);
	}
	
	//----------------------------------------------------------------------------
	// List implementation ourselves, list is private
	//----------------------------------------------------------------------------

	@Override
	public int size() {
		return data.size();
	}

	@Override
	public int getPosition() {
		return row;
	}

	@Override
	public void setPosition(int position) {
		// Only the upper end is clamped. Negative positions are stored as given, and on an empty
		// list the position becomes -1.
		row = position;
		if (row>=size()) row = size()-1;
	}
	
	@Override
	public void add(int index, ScrollListData element) {
		data.add(index, element);
	}

	@Override
	public boolean addAll(Collection<? extends ScrollListData> c) {
		return data.addAll(c);
	}

	@Override
	public boolean addAll(int index, Collection<? extends ScrollListData> c) {
		return data.addAll(index, c);
	}

	@Override
	public void clear() {
		data.clear();
	}

	@Override
	public boolean contains(Object o) {
		return data.contains(o);
	}

	@Override
	public boolean containsAll(Collection<?> c) {
		return data.containsAll(c);
	}

	@Override
	public int indexOf(Object o) {
		return data.indexOf(o);
	}

	@Override
	public boolean isEmpty() {
		return data.isEmpty();
	}

	@Override
	public Iterator<ScrollListData> iterator() {
		return data.iterator();
	}

	@Override
	public int lastIndexOf(Object o) {
		return data.lastIndexOf(o);
	}

	@Override
	public ListIterator<ScrollListData> listIterator() {
		return data.listIterator();
	}

	@Override
	public ListIterator<ScrollListData> listIterator(int index) {
		return data.listIterator(index);
	}

	@Override
	public boolean remove(Object o) {
		return data.remove(o);
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		return data.removeAll(c);
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		return data.retainAll(c);
	}

	@Override
	public ScrollListData set(int index, ScrollListData element) {
		return data.set(index, element);
	}

	@Override
	public List<ScrollListData> subList(int fromIndex, int toIndex) {
		return data.subList(fromIndex, toIndex);
	}

	@Override
	public Object[] toArray() {
		return data.toArray();
	}

	@Override
	public <T> T[] toArray(T[] a) {
		return data.toArray(a);
	}

	@Override
	public int getIndexForField(String fieldName) {
		// Gives -1 for a name that is not a column.
		return columns.indexOf(fieldName);
	}

	@Override
	public String getFieldNameForIndex(int fieldIndex) {
		return columns.get(fieldIndex);
	}
	
	@Override
	public int getColumnCount() {
		return columns.size();
	}

	@Override
	public int getKeyColumnCount() {
		// Without key columns the count is 0.
		if (keys!=null) return keys.size(); else return 0;
	}

	@Override
	public int getIndexForKeyField(String keyFieldName) {
		if (keys!=null) return keys.indexOf(keyFieldName); else return -1;
	}

	@Override
	public String getKeyFieldNameForIndex(int keyFieldIndex) {
		if (keys!=null) return keys.get(keyFieldIndex); else return null;
	}

	@Override
	public boolean keyContainsName(String keyName) {
		if (keys!=null) return keys.contains(keyName); else return false;
	}
	
}
