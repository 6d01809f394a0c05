/*
 * Linked-list implementation of SearchResultList that adds no behavior beyond LinkedList.
 */
package de.elsator.base.gui.data;

import java.util.LinkedList;

public class SearchResultListImpl extends LinkedList<SearchResult> implements SearchResultList {
    private static final long serialVersionUID = -7857658807307588077L;
}
