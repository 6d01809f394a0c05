/*
 * Search service that keeps its search lists keyed by list id and delegates each search to the
 * list the caller names. Metadata for a list is built from the list's flags and its parallel
 * field-name and field-class lists, with option classes looked up by field name. The list whose id
 * equals the service id is flagged as default. getDcSearchMetaInfo bundles the service id with
 * metadata for every registered list.
 */
package de.elsator.base.gui.data;

import de.elsator.base.datatypes.Type;
import de.elsator.base.gui.filter.Filter;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DefaultSearchService implements SearchService {
    private String id = "Not defined";
    /**
     * LinkedHashMap keeps registration order for ids and metadata; adding a list with an existing
     * id replaces it but keeps its original position.
     */
    protected Map<String, SearchList> searchlists = new LinkedHashMap<String, SearchList>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SearchMetaInfo getSearchListMetaInfo(String listId) {
        SearchMetaInfo metaInfo = new SearchMetaInfo();
        // Example: with service id "orders", the list "orders" is marked default and every other
        // list is not.
        if (listId.equals(getDefaultSearchList())) {
            metaInfo.setDefault(true);
        }
        // An unknown listId yields null from the map and a NullPointerException here.
        metaInfo.setArchiveSearch(searchlists.get(listId).allowArchiveSearch());
        metaInfo.setDeletedSearch(searchlists.get(listId).allowDeletedSearch());
        metaInfo.setId(searchlists.get(listId).getId());
        metaInfo.setFields(new LinkedList<SearchService.SearchColumnInfo>());
        LinkedList<String> fieldnames = searchlists.get(listId).getSearchableFieldNames();
        LinkedList<Class<? extends Type>> fieldclass = searchlists.get(listId).getSearchableFieldClasses();
        Map<String, String> optionClasses = searchlists.get(listId).getSearchableOptionClasses();
        // Names and classes are paired by index, so name i must match class i; a class list
        // shorter than the name list throws IndexOutOfBoundsException.
        for (int i = 0; i < fieldnames.size(); i++) {
            SearchColumnInfo colInfo = new SearchColumnInfo();
            colInfo.setName(fieldnames.get(i));
            colInfo.setClazz(fieldclass.get(i));
            // Fields without an entry in the option map get a null option class.
            colInfo.setOptionClass(optionClasses.get(colInfo.getName()));
            metaInfo.getFields().add(colInfo);
        }
        return metaInfo;
    }   
    
    public List<String> getSearchListIds() {
        return new LinkedList<String>(searchlists.keySet());
    }

    public int getSearchListCount() {
        return searchlists.size();
    }

    public SearchResultList search(String listId, Filter filter) {
        // An unknown listId makes the map return null, so this call throws NullPointerException.
        return searchlists.get(listId).search(filter);
    }

    public SearchResultList search(String[] orderfields, String listId, Filter filter) {
        return searchlists.get(listId).search(orderfields, filter);
    }

    public void addSearchList(SearchList list) {
        searchlists.put(list.getId(), list);
    }

    public void removeSearchList(String listId) {
        searchlists.remove(listId);
    }

    public void removeSearchList(SearchList list) {
        searchlists.remove(list.getId());
    }

    @Override
    public List<SearchMetaInfo> getSearchListMetaInfos() {
        LinkedList<SearchMetaInfo> ret = new LinkedList<SearchService.SearchMetaInfo>();
        for (String id : searchlists.keySet()) {
            ret.add(getSearchListMetaInfo(id));
        }
        return ret;
    }

    @Override
    /**
     * @return the id of the SearchList defined as default, which is the id of the service
     */
    public String getDefaultSearchList() {
        // Until setId is called, this returns "Not defined".
        return this.getId();
    }

    @Override
    public DcSearchMetaInfo getDcSearchMetaInfo() {
        DcSearchMetaInfo dcInfo = new DcSearchMetaInfo();
        dcInfo.setId(this.getId());
        dcInfo.setSearchMetaInfos(this.getSearchListMetaInfos());

        return dcInfo;
    }
}
