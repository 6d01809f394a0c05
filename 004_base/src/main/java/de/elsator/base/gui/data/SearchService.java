/*
 * Contract for a service that manages named search lists, runs searches on them by id and
 * describes them as metadata. DcSearchMetaInfo groups a service id with one SearchMetaInfo per
 * list. SearchMetaInfo holds a list's flags, its default marker and its columns, and
 * SearchColumnInfo describes one searchable field by name, type class and option class. All three
 * nested classes are Serializable. Most of their setters are protected, so outside this package
 * and its subclasses only the default flag and the DcSearchMetaInfo fields can be set.
 */
package de.elsator.base.gui.data;

import de.elsator.base.datatypes.Type;
import de.elsator.base.gui.filter.Filter;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public interface SearchService {
    String getId();

    void setId(String id);

    SearchMetaInfo getSearchListMetaInfo(String listId);

    List<SearchMetaInfo> getSearchListMetaInfos();
    
    SearchResultList search(String listId, Filter filter);

    SearchResultList search(String[] orderfields, String listId, Filter filter);

    List<String> getSearchListIds();

    int getSearchListCount();

    void addSearchList(SearchList list);

    void removeSearchList(String listId);
    
    void removeSearchList(SearchList list);

    /**
     * Returns the id of the list to be treated as the default one.
     */
    String getDefaultSearchList();
    
    DcSearchMetaInfo getDcSearchMetaInfo();

    class DcSearchMetaInfo implements Serializable {
        private static final long serialVersionUID = 8589765146832727088L;

        private String id;
        private List<SearchMetaInfo> searchMetaInfos = new LinkedList<SearchService.SearchMetaInfo>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<SearchMetaInfo> getSearchMetaInfos() {
            return searchMetaInfos;
        }

        public void setSearchMetaInfos(List<SearchMetaInfo> searchMetaInfos) {
            this.searchMetaInfos = searchMetaInfos;
        }
        
        /**
         * Linear scan returning the first entry whose id equals the argument, or null when none
         * matches; an entry with a null id throws NullPointerException.
         */
        public SearchMetaInfo getSearchMetaInfo(String id){
            SearchMetaInfo metaInfo = null;
            for(SearchMetaInfo sMetaInfo : searchMetaInfos){
                if(sMetaInfo.getId().equals(id)){
                    metaInfo = sMetaInfo;
                    break;
                }
            }            
            return metaInfo;
        }
    }
    
    class SearchMetaInfo implements Serializable {

        private static final long serialVersionUID = 7472599470437930769L;
        private String id;
        private boolean archiveSearch = false;
        private boolean deletedSearch = false;
        private boolean isDefault = false;
        /**
         * Starts as an empty list, so getFields returns null only if setFields is given null.
         */
        private List<SearchColumnInfo> fields = new LinkedList<SearchService.SearchColumnInfo>();

        public String getId() {
            return id;
        }

        protected void setId(String id) {
            this.id = id;
        }

        public boolean isArchiveSearch() {
            return archiveSearch;
        }

        protected void setArchiveSearch(boolean archiveSearch) {
            this.archiveSearch = archiveSearch;
        }

        public boolean isDeletedSearch() {
            return deletedSearch;
        }

        protected void setDeletedSearch(boolean deletedSearch) {
            this.deletedSearch = deletedSearch;
        }

        public List<SearchColumnInfo> getFields() {
            return fields;
        }

        protected void setFields(List<SearchColumnInfo> fields) {
            // The previous list is cleared before it is replaced, so anyone still holding the list
            // returned earlier by getFields sees it emptied.
            if(this.fields != null) {
                this.fields.clear();
            }

            this.fields = fields;
        }
        
        @Override
        public String toString() {
            // Shows the list id, which is null until setId is called.
            return getId();
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }
    }

    class SearchColumnInfo implements Serializable {
        private static final long serialVersionUID = 4743482731811208369L;

        private String name;
        private Class<? extends Type> clazz;
        private String optionClass;

        protected void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        protected void setClazz(Class<? extends Type> clazz) {
            this.clazz = clazz;
        }

        public Class<? extends Type> getClazz() {
            return clazz;
        }

        protected void setOptionClass(String optionClass) {
            this.optionClass = optionClass;
        }

        public String getOptionClass() {
            return optionClass;
        }
        
        @Override
        public String toString() {
            // Formats as [name:className|optionClass]; clazz must be set, while a missing option
            // class prints as null.
            return "[" + getName() + ":" + clazz.getName() + "|" + getOptionClass() + "]";
        }

    }

}
