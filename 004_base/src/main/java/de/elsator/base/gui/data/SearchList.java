package de.elsator.base.gui.data;

import de.elsator.base.datatypes.Type;
import de.elsator.base.gui.filter.Filter;

import java.util.LinkedList;
import java.util.Map;

/**
 * Defines a search operation
 * 
 */
public interface SearchList {
    String getId();
    
    boolean allowArchiveSearch();
    boolean allowDeletedSearch();
    boolean allowHistorizedSearch();
    
    LinkedList<String> getSearchableFieldNames();
    Map<String, String> getSearchableOptionClasses();
    LinkedList<Class<? extends Type>> getSearchableFieldClasses();
    /**
     * Perform a search operation
     * @return SearchResultList search result
     */
    SearchResultList search(Filter filter);

    /**
     * Perform a search operation
     * @return SearchResultList search result
     */
    SearchResultList search(String[] orderfields, Filter filter);
}
