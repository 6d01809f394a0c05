package de.elsator.base.gui.interfaces;

import de.elsator.base.gui.key.Key;
import de.elsator.base.gui.scroll.ScrollListData;

import java.util.List;

/**
 * This interface extends {@link List} for getting and setting the entry position.
 * Data entries of this list shall be derived from {@link ScrollListData}.
 * 
 */
public interface ScrollList extends List<ScrollListData>
{
  /**
   * Returns the current entry at actual position.
   * 
   * @return data entry
   */
  ScrollListData get();

  /**
   * Search the given key in the list.
   * 
   * @param key the key to find
   * @return position of the entry
   */
  int find(Key key);

  /**
   * Sets the current position to the first entry.
   */
  void first();

  /**
   * Sets the current position to the next entry.
   */
  void next();

  /**
   * Sets the current position to the previous entry.
   */
  void previous();

  /**
   * Sets the current position to the last entry.
   */
  void last();

  
  /**
   * Setzt aktuelle Position auf den ersten Eintrag mit dem
   * uebergebenen Namen; dazu muss die Liste aufsteigend sortiert sein.
   * Falls kein Eintrag gefunden wird, so bleibt die aktuelle
   * Position unveraendert.
   *
   * @param s Name des gesuchten Eintrags
   * @return boolean Flag, ob ein Eintrag gefunden wurde
   */
  boolean previousEqual(String s, Object o);

  /**
   * Setzt aktuelle Position auf den ersten Eintrag mit einem
   * Namen, der kleiner als der uebergebene ist.
   * Dazu muss die Liste aufsteigend sortiert sein.
   * Falls kein Eintrag gefunden wird, so bleibt die aktuelle
   * Position unveraendert.
   *
   * @param s Name des gesuchten Eintrags
   * @return boolean Flag, ob ein Eintrag gefunden wurde
   */
  boolean previousSmaller(String s, Object o);


  /**
   * Setzt aktuelle Position auf den ersten Eintrag mit dem
   * uebergebenen Namen; dazu muss die Liste aufsteigend sortiert sein.
   * Falls kein Eintrag gefunden wird, so bleibt die aktuelle
   * Position unveraendert.
   * 
   * @param s Name des gesuchten Eintrags
   * @return boolean Flag, ob ein Eintrag gefunden wurde
   */
  boolean nextEqual(String s, Object o);
  
  /**
   * Setzt aktuelle Position auf den ersten Eintrag mit einem
   * Namen, der groesser als der uebergebene ist.
   * Dazu muss die Liste aufsteigend sortiert sein.
   * Falls kein Eintrag gefunden wird, so bleibt die aktuelle
   * Position unveraendert.
   * 
   * @param s Name des gesuchten Eintrags
   * @return boolean Flag, ob ein Eintrag gefunden wurde
   */
  boolean nextGreater(String s, Object o);
  
  /**
   * Returns the current position.
   * 
   * @return position
   */
  int getPosition();
  
  /**
   * Sets the current position.
   * 
   * @param position
   * @throws IndexOutOfBoundsException if the position is invalid
   */
  void setPosition(int position) throws IndexOutOfBoundsException;
}
