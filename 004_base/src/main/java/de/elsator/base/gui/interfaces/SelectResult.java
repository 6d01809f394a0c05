package de.elsator.base.gui.interfaces;

import de.elsator.base.gui.key.Key;
import de.elsator.base.meta.ColorInfo;

/**
 * This interface must be implemented by every datatype
 * in addition to {@link Type} interface.
 */
public interface SelectResult extends ColorInfo
{
  /**
   * Gets the key of the data object.
   * 
   * @return key of object
   */
  Key getKey();
}
