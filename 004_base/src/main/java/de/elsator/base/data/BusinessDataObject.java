/*
 * Declares a table of BusinessObject values addressed by dataset and group, each reachable by
 * integer index or by string key. It also declares headings, display names, a lock and unlock
 * pair, getters and setters for the group, dataset, name and row structures, and access to the
 * source entries.
 */
package de.elsator.base.data;

import de.elsator.base.datatypes.EFCList;
import de.elsator.base.gui.interfaces.BusinessObject;

import java.util.List;
import java.util.Map;

public interface BusinessDataObject
{
    /**
     * Interface fields are implicitly public static final, so this is one shared constant that is
     * always null, not per-instance state.
     */
    public BusinessObject value = null;

    public String getTitle();

    public String getGroupHeading();

    public String getDatasetHeading();

    public String getValueHeading();

    public int getGroupCount();

    public String getGroupKey(int groupid);

    public String[] getGroupKeys();

    public int getGroupId(String groupKey);

    public String getGroupName(int groupid);

    public int getDatasetCount();

    public String getDatasetKey(int datasetid);

    public String[] getDatasetKeys();

    public int getDatasetId(String datasetKey);

    /**
     * Dataset names are typed as Object here, matching the Object values of getDatasetnames and
     * setDatasetnames.
     */
    public Object getDatasetName(int datasetid);

    public BusinessObject getValue(int datasetid, String groupKey);

    public BusinessObject getValue(int datasetid, int groupid);

    public BusinessObject getValue(String datasetKey, String groupKey);

    void setValue(String datasetKey, String groupKey, BusinessObject value);

    void setValue(int datasetid, int groupid, BusinessObject value);

    void lock();

    void unlock();

    void setGroups(List<String> grouplist);

    Map<String, String> getGroupnames();

    void setGroupnames(Map<String, String> map);

    List<String> getDataset();

    void setDataset(List<String> list);

    Map<String, Object> getDatasetnames();

    void setDatasetnames(Map<String, Object> map);

    List<List<BusinessObject>> getData();

    void setData(List<List<BusinessObject>> data2);

    EFCList<BusinessListEntry> getOriginData();

    List<String> getGroups();

}
