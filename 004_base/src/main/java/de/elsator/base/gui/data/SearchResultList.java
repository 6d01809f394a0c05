/*
 * A list of search results, as returned by the search methods of SearchList and SearchService.
 */
package de.elsator.base.gui.data;

import java.util.List;

public interface SearchResultList extends List<SearchResult> {
}
