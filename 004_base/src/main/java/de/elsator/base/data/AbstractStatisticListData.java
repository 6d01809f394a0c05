/*
 * Builds a two-dimensional table of numeric value arrays from flat group and dataset entries, and
 * serves it through index-based getters. Each loadData overload registers group keys and dataset
 * keys in first-seen order; the map overloads also record display names. It then gives every new
 * dataset a row with one Number[] slot per group, widens all rows to the current group count, and
 * finally puts each entry's array into the slot at its dataset and group index. Loads can be
 * repeated: keys pile up and are never removed.
 */
package de.elsator.base.data;

import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCMap;
import de.elsator.base.datatypes.EFCString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class AbstractStatisticListData extends AbstractStatisticData implements Serializable
{
    private static final long serialVersionUID = -1164401906446951994L;
    /**
     * Group keys in first-seen order; a key's position is its column index in every row of data.
     */
    private List<String> groups;
    /**
     * Group display names by key, filled only by the map-based loadData overloads; getGroupName
     * falls back to the key when no name is stored.
     */
    private Map<String, String> groupnames;
    /**
     * Dataset keys in first-seen order; position i names row i of data, because each key is added
     * together with its row.
     */
    private List<String> dataset;
    /**
     * Dataset display names by key, filled only by the map-based overloads; getDatasetName falls
     * back to the key when no name is stored.
     */
    private Map<String, String> datasetnames;

    // number of value slots per group entry
    private static int NUMBERFIELD_SIZE = 5;

    // fields
    private List<List<Number[]>> data = new LinkedList<List<Number[]>>();

    // Constructor
    public AbstractStatisticListData()
    {
        super();
        groups = new LinkedList<String>();
        dataset = new LinkedList<String>();
        groupnames = new LinkedHashMap<String, String>();
        datasetnames = new LinkedHashMap<String, String>();
    }

    /**
     * Loads entries without name maps, so no display names are recorded. Example: entries (a,x),
     * (b,x), (a,y) give groups [a, b], datasets [x, y] and two rows of two slots; slot [1][1] for
     * (b,y) keeps its placeholder array of five nulls.
     */
    public void loadData(List<StatisticListEntry> statdata)
    {
        // Groups are all collected first, so rows created in the next loop already have their full
        // width.
        for (StatisticListEntry entry : statdata)
        {
            if (!groups.contains(entry.getGroup()))
            {
                groups.add(entry.getGroup());
            }
        }
        for (StatisticListEntry entry : statdata)
        {
            if (!dataset.contains(entry.getDataset()))
            {
                dataset.add(entry.getDataset());
                data.add(new LinkedList<Number[]>());
                // The key was just appended and keys are unique in the list, so this is the last
                // index, equal to data.size() - 1.
                int id = dataset.indexOf(entry.getDataset());
                for (int i = 0; i < groups.size(); i++)
                {
                    data.get(id).add(new Number[NUMBERFIELD_SIZE]);
                }
            }
        }
        // Rows created by an earlier call are shorter when this call brought new groups; padding
        // keeps every row exactly groups.size() long, so the set below never runs past the end.
        for (List<Number[]> row : data)
        {
            while (row.size() < groups.size())
            {
                row.add(new Number[NUMBERFIELD_SIZE]);
            }
        }
        // Every entry's group and dataset were registered above, so both indexes are non-negative
        // here. When two entries share a group and dataset, the later one wins; the slot then
        // holds the entry's own array object.
        for (StatisticListEntry entry : statdata)
        {
            int setid = dataset.indexOf(entry.getDataset());
            int groupid = groups.indexOf(entry.getGroup());
            data.get(setid).set(groupid, entry.getValues());
        }
    }

    /**
     * Registers groups and datasets from the two maps in their iteration order, together with
     * their display names, and then places the entries; the EFC keys are stored as their toString
     * text.
     */
    public void loadData(EFCList<StatisticListEntry> statdata, EFCMap<EFCString, EFCString> allgroups,
        EFCMap<EFCString, EFCString> alldatasets)
    {

        for (Map.Entry<EFCString, EFCString> e : allgroups.entrySet())
        {
            if (!groups.contains(e.getKey().getData()))
            {
                groups.add(e.getKey().toString());
                groupnames.put(e.getKey().toString(), e.getValue().toString());
            }
        }
        for (Map.Entry<EFCString, EFCString> e : alldatasets.entrySet())
        {
            String comp = e.getKey().toString();
            if (!dataset.contains(comp))
            {
                dataset.add(comp);
                datasetnames.put(comp, e.getValue().toString());
                data.add(new LinkedList<Number[]>());
                int id = dataset.indexOf(comp);
                // Rows created in this call are sized to the current group count. Rows from
                // earlier calls are widened below.
                for (int i = 0; i < groups.size(); i++)
                {
                    data.get(id).add(new Number[NUMBERFIELD_SIZE]);
                }
            }

        }
        for (List<Number[]> row : data)
        {
            while (row.size() < groups.size())
            {
                row.add(new Number[NUMBERFIELD_SIZE]);
            }
        }
        // An entry is placed only if both its keys appear among the map keys; any other entry is
        // reported on standard error and skipped, leaving that slot's placeholder in place.
        for (StatisticListEntry entry : statdata)
        {
            int setid = dataset.indexOf(entry.getDataset());
            int groupid = groups.indexOf(entry.getGroup());
            if (groupid >= 0 && setid >= 0)
            {
                data.get(setid).set(groupid, entry.getValues());
            }
            else
            {
                System.err.println("invalid group or dataset selected: g=" + entry.getGroup() + " | d="
                    + entry.getDataset());
            }
        }
    }

    /**
     * Same steps as the EFC overload, for plain String maps; the maps' iteration order decides the
     * indexes, so an insertion-ordered map gives a predictable column and row order.
     */
    public void loadData(List<StatisticListEntry> statdata, Map<String, String> allgroups,
        Map<String, String> alldatasets)
    {
        for (Map.Entry<String, String> e : allgroups.entrySet())
        {
            if (!groups.contains(e.getKey()))
            {
                groups.add(e.getKey());
                groupnames.put(e.getKey(), e.getValue());
            }
        }
        for (Map.Entry<String, String> e : alldatasets.entrySet())
        {
            String comp = e.getKey();
            if (!dataset.contains(comp))
            {
                dataset.add(comp);
                datasetnames.put(comp, e.getValue());
                data.add(new LinkedList<Number[]>());
                int id = dataset.indexOf(comp);
                for (int i = 0; i < groups.size(); i++)
                {
                    data.get(id).add(new Number[NUMBERFIELD_SIZE]);
                }
            }

        }
        for (List<Number[]> row : data)
        {
            while (row.size() < groups.size())
            {
                row.add(new Number[NUMBERFIELD_SIZE]);
            }
        }
        Iterator<StatisticListEntry> it = statdata.iterator();
        while (it.hasNext())
        {
            StatisticListEntry entry = it.next();
            int setid = dataset.indexOf(entry.getDataset());
            int groupid = groups.indexOf(entry.getGroup());
            if (groupid >= 0 && setid >= 0)
            {
                data.get(setid).set(groupid, entry.getValues());
            }
            else
            {
                System.err.println("invalid group or dataset selected: g=" + entry.getGroup() + " | d="
                    + entry.getDataset());
            }
        }
    }

    @Override
    public int getGroupCount()
    {
        return groups.size();
    }

    @Override
    public String getGroupKey(int groupid)
    {
        return groups.get(groupid);
    }

    @Override
    public int getDatasetCount()
    {
        // data and dataset grow together, so this also equals the number of dataset keys.
        return data.size();
    }

    @Override
    public String getDatasetName(int datalist)
    {
        // After the list-only loadData no names are stored, so this returns the key itself.
        if (this.datasetnames.keySet().contains(getDatasetKey(datalist)))
        {
            return datasetnames.get(getDatasetKey(datalist));
        }
        return dataset.get(datalist).toString();
    }

    @Override
    public String getDatasetKey(int datasetid)
    {
        return dataset.get(datasetid);
    }

    @Override
    public String getGroupName(int groupid)
    {
        if (this.groupnames.keySet().contains(getGroupKey(groupid)))
        {
            return groupnames.get(getGroupKey(groupid));
        }
        return groups.get(groupid).toString();
    }

    @Override
    public String[] getDatasetKeys()
    {
        // Returns a new array; changing it does not change the registered keys.
        return dataset.toArray(new String[0]);
    }

    @Override
    public String[] getGroupKeys()
    {
        return groups.toArray(new String[0]);
    }

    @Override
    public Number[] getValues(int datalist, int group)
    {
        // Returns the stored array itself. An unfilled slot yields an array of five nulls, and an
        // index out of range throws from the list.
        return data.get(datalist).get(group);
    }
}
