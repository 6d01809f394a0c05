package de.elsator.base.gui.interfaces;

/**
 * This interface defines a column info
 * for BO properties.
 */
public interface FieldColumnInfo
{
  /**
   * Returns the column count.
   * 
   * @return number of the defined columns.
   */
  int getColumnCount();

  /**
   * Gets the column id which is registered with the given field name.
   * 
   * @param fieldName name of field
   * @return column id for field
   */
  int getIndexForField(String fieldName);

  /**
   * Gets the field name which is registered with the given column id.
   * 
   * @param columnId column id
   * @return field name for column id
   */
  String getFieldNameForIndex(int columnId);

  /**
   * Returns the key column count.
   * 
   * @return key column count
   */
  int getKeyColumnCount();

  /**
   * Gets the column id which is registered with the given field name within the key columns.
   * 
   * @param key field name
   * @return column id for field within key
   */
  int getIndexForKeyField(String key);

  /**
   * Gets the field name which is registered with the given column id within the key columns.
   * 
   * @param columnId column id
   * @return field name for column id from a key field
   */
  String getKeyFieldNameForIndex(int columnId);

  /**
   * Tests whether column info contains the given key name.
   * 
   * @param key column key name
   * @return <code>true</code> if column info contains key
   */
  boolean keyContainsName(String key);
}
