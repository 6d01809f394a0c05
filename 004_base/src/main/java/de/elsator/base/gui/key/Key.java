package de.elsator.base.gui.key;

import java.util.HashMap;
import java.util.Map;

/**
 * Allows the handling of keys for database access, etc.
 * 
 *
 */
public class Key extends HashMap<String, String>{

	private static final long serialVersionUID = 8199130022274995453L;	
	
	/**
	 * Returns the contents (key/value-map) of the {@link Key}.
	 * 
	 * @return the key-value-map
	 */
	public Map<String, String> getKeys() {
		// Returns this map itself, not a copy, so changes made through the result change the Key.
		return this;
	}
	
	/**
	 * Adds a field name/value pair to the {@link Key}.
	 * 
	 * @param field - the name of the field
	 * @param value - the value of the field
	 */
	public void addKeyValue(String field, String value) {
		this.put(field, value);
	}
	
	/**
	 * Merges the key data of another {@link Key} object with the contents of this {@link Key}. 
	 * 
	 * @param key
	 */
	public void addKeyObject(Key key) {
		// A null argument is ignored. Fields already present here are overwritten by the values of
		// the other Key.
		if (key!=null) this.putAll(key);
	}
	
	/**
	 * Returns the value of the given field.
	 * 
	 * @param field - the field name
	 * @return the value of the field
	 */
	public String getKeyValue(String field) { 
		return get(field); 
	}
}
