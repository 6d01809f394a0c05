/*
 * Declares operations that take or return BusinessObject instances, some addressed by Key, and
 * getScrollList overloads that combine field names, an order string and a Filter into a
 * ScrollList.
 */
package de.elsator.base.gui.interfaces;

import de.elsator.base.gui.filter.Filter;
import de.elsator.base.gui.key.Key;

/**
 * Service for creating, loading, saving and listing business objects.
 */
public interface GuiService
{
  BusinessObject newObj();
  BusinessObject saveObj(BusinessObject obj);
  BusinessObject getObj(Key key);
  BusinessObject openObj(Key key);
  BusinessObject actualizeObj(BusinessObject obj);
  BusinessObject copyObj(BusinessObject obj);
  BusinessObject deleteObj(BusinessObject obj);
  BusinessObject cancel(BusinessObject obj);
  BusinessObject listAdd(BusinessObject parent, BusinessObject child, BusinessObject newElement, String field);
  BusinessObject listRemove(BusinessObject parent, BusinessObject child);
  BusinessObject checkChanged(BusinessObject obj);
  
  ScrollList getScrollList();
  /**
   * A bare null argument fits the Filter, String[] and String overloads alike and will not
   * compile, so callers must cast it to pick one.
   */
  ScrollList getScrollList(Filter f);
  ScrollList getScrollList(String[] fields);
  ScrollList getScrollList(String order);
  ScrollList getScrollList(String order, Filter filter);
  ScrollList getScrollList(String[] fields, Filter filter);
}
