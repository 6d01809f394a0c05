package de.elsator.base.gui.interfaces;

import de.elsator.base.datatypes.Type;
import de.elsator.base.gui.key.Key;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This interface devines a select service for lists.
 * 
 * @ejb.session-interface method-intf="Local"
 */
public interface SelectService
{
  /**
   * Gets the names of attributes supported by the entity behind.
   * 
   * @return list of field names
   */
  List<String> getFieldNames();

  /**
   * Gets the list of the attribute classes.
   * 
   * @return list of attribute {@link Class}es
   */
  LinkedList<Class<? extends Type>> getFieldClasses();
  
  /**
   * Gets a maped version of the optional attribute classes.
   * 
   * @return mapped list of field names with {@link Class}
   */
  HashMap<String,String> getOptionClasses();

  /**
   * Gets the list of objects matching the given options map. If options are null
   * or empty, a complete list is returned.
   * 
   * @param options name/value-pairs for key-value search in attributes of an
   *         object
   * @return list of entries
   */
  List<SelectResult> getElements(Map<String, String> options);

  /**
   * Gets an object by given key. TBD: Regarding the returned class is finally shown
   * in the list window, {@link SelectService} should deliver the data in a uniform form.
   * 
   * @param key unique object key
   * @return the actual object
   */
  Object getObj(Key key);
}
