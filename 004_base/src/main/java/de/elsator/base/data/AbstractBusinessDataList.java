/*
 * Holds a grid of business values whose rows are datasets and whose columns are groups, filled by
 * loadData overloads from BusinessListEntry records. Each overload first registers unseen group
 * keys, then unseen dataset keys, appending one null-padded row per new dataset. It then writes
 * each entry's value into the cell found by indexOf on the two key lists. The key lists, name maps
 * and grid persist across calls, so repeated loads accumulate rather than reset, and the setters
 * replace them without re-syncing each other.
 */
package de.elsator.base.data;

import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCMap;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.gui.interfaces.BusinessObject;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class AbstractBusinessDataList extends AbstractBusinessData
        implements Serializable
{
    private static final long serialVersionUID = -1164401906446951994L;
    /**
     * Set only by the loadData overload that takes header data, and null until that overload runs.
     */
    private EFCList<BusinessListEntry> originData;
    /**
     * Position in this list is the column index used in every row of data.
     */
    private List<String> groups;
    /**
     * Insertion-ordered display names for groups. A group without an entry shows its key instead.
     */
    private java.util.Map<String, String> groupnames;
    /**
     * Position in this list is the row index in data.
     */
    private List<String> dataset;
    /**
     * Values are Objects: an EFCString, a String, or whatever the caller passed as a name,
     * depending on the overload that stored them.
     */
    private Map<String, Object> datasetnames;
    /**
     * One row per dataset key at the same index. Each row gets groups.size() cells, null where no
     * entry gave a value. Rows are padded when created, and later only as far as a value set
     * needs, so groups added by a later loadData call can leave earlier rows shorter.
     */
    private List<List<BusinessObject>> data = new LinkedList<List<BusinessObject>>();

    @Override
    public List<String> getGroups()
    {
        return groups;
    }

    @Override
    public EFCList<BusinessListEntry> getOriginData()
    {
        return originData;
    }

    @Override
    public void setGroups( List<String> groups )
    {
        this.groups = groups;
    }

    @Override
    public java.util.Map<String, String> getGroupnames()
    {
        return groupnames;
    }

    @Override
    public void setGroupnames( java.util.Map<String, String> groupnames )
    {
        this.groupnames = groupnames;
    }

    @Override
    public List<String> getDataset()
    {
        return dataset;
    }

    @Override
    public void setDataset( List<String> dataset )
    {
        this.dataset = dataset;
    }

    @Override
    public Map<String, Object> getDatasetnames()
    {
        return datasetnames;
    }

    @Override
    public void setDatasetnames( Map<String, Object> datasetnames )
    {
        this.datasetnames = datasetnames;
    }

    @Override
    public List<List<BusinessObject>> getData()
    {
        return data;
    }

    @Override
    public void setData( List<List<BusinessObject>> data )
    {
        this.data = data;
    }

    /**
     * Starts with empty key lists and insertion-ordered name maps. The grid is already initialized
     * at its declaration.
     */
    public AbstractBusinessDataList()
    {
        groups = new LinkedList<String>();
        dataset = new LinkedList<String>();
        groupnames = new LinkedHashMap<String, String>();
        datasetnames = new LinkedHashMap<String, Object>();
    }

    /**
     * Builds groups and datasets in the order in which they first appear in
     * the entries, then fills in the values.
     */
    public void loadData( List<BusinessListEntry> statdata )
    {
        // The first pass fixes column order. Groups not seen before are appended in entry order,
        // and groups known from earlier calls keep their index.
        for ( BusinessListEntry entry : statdata )
        {
            if ( !groups.contains( entry.getGroup() ) )
                groups.add( entry.getGroup() );
        }
        // A new dataset gets a row of groups.size() nulls, so every row created here spans all
        // groups known so far. Rows from earlier calls are not widened by this pass.
        for ( BusinessListEntry entry : statdata )
        {
            if ( !dataset.contains( entry.getDataset() ) )
            {
                dataset.add( entry.getDataset() );
                data.add( new LinkedList<BusinessObject>() );
                int id = dataset.indexOf( entry.getDataset() );
                for ( int i = 0; i < groups.size(); i++ )
                    data.get( id ).add( null );
            }
        }
        // No -1 check is needed, because both passes above registered every entry's keys. Example:
        // entries (d=A, g=X, v1) and (d=B, g=Y, v2) on an empty object give groups [X, Y], dataset
        // [A, B] and rows [[v1, null], [null, v2]].
        for ( BusinessListEntry entry : statdata )
        {
            int setid = dataset.indexOf( entry.getDataset() );
            int groupid = groups.indexOf( entry.getGroup() );
            // Pads rows that predate later groups. Example: if row A has size 2 and a later call
            // adds group Z at index 2, an entry (A, Z, v3) grows the row to size 3 before set
            // stores v3.
            while ( data.get( setid ).size() <= groupid )
                data.get( setid ).add( null );
            data.get( setid ).set( groupid, entry.getValue() );
        }
    }

    /**
     * Takes the keys from the two maps rather than from the entries, in the maps' iteration order.
     * Entries whose keys are in neither the maps nor earlier loads are reported and skipped.
     */
    public void loadData( EFCList<BusinessListEntry> statdata,
            EFCMap<EFCString, EFCString> allgroups,
            EFCMap<EFCString, EFCString> alldatasets )
    {
        for ( Map.Entry<EFCString, EFCString> e : allgroups.entrySet() )
        {
            // The key is the EFCString's getData() string. A key already known from an earlier
            // call keeps its position and its existing display name.
            String key = e.getKey().getData();
            if ( !groups.contains( key ) )
            {
                groups.add( key );
                groupnames.put( key, e.getValue().toString() );
            }
        }
        for ( Map.Entry<EFCString, EFCString> e : alldatasets.entrySet() )
        {
            String comp = e.getKey().getData();
            if ( !dataset.contains( comp ) )
            {
                dataset.add( comp );
                // Stores the EFCString value object itself as the name, whereas groupnames stores
                // its toString().
                datasetnames.put( comp, e.getValue() );
                data.add( new LinkedList<BusinessObject>() );
                int id = dataset.indexOf( comp );
                for ( int i = 0; i < groups.size(); i++ )
                    data.get( id ).add( null );
            }
        }
        for ( BusinessListEntry entry : statdata )
        {
            int setid = dataset.indexOf( entry.getDataset() );
            int groupid = groups.indexOf( entry.getGroup() );
            // Entries naming an unregistered group or dataset are printed to standard error and
            // skipped, so this pass never adds keys or rows.
            if ( groupid < 0 || setid < 0 )
            {
                System.err.println( "invalid group or dataset selected: g="
                        + entry.getGroup() + " | d=" + entry.getDataset() );
                continue;
            }
            while ( data.get( setid ).size() <= groupid )
                data.get( setid ).add( null );
            data.get( setid ).set( groupid, entry.getValue() );
        }

    }

    /**
     * Same passes as the previous overload, but dataset names come from headerdata instead of the
     * map values, and the entry list is kept as originData.
     */
    public void loadData( EFCList<BusinessListEntry> statdata,
            EFCMap<EFCString, EFCString> allgroups,
            EFCMap<EFCString, EFCString> alldatasets,
            EFCList<BusinessListEntry> headerdata )
    {
        for ( Map.Entry<EFCString, EFCString> e : allgroups.entrySet() )
        {
            String key = e.getKey().getData();
            if ( !groups.contains( key ) )
            {
                groups.add( key );
                groupnames.put( e.getKey().toString(), e.getValue().toString() );
            }
        }
        for ( Map.Entry<EFCString, EFCString> e : alldatasets.entrySet() )
        {
            String comp = e.getKey().getData();
            if ( !dataset.contains( comp ) )
            {
                dataset.add( comp );
                data.add( new LinkedList<BusinessObject>() );
                int id = dataset.indexOf( comp );
                for ( int i = 0; i < groups.size(); i++ )
                    data.get( id ).add( null );
            }
        }
        // Each header entry maps its dataset's toString() to its value. A later entry for the same
        // dataset overwrites an earlier one, and nothing checks that the dataset was registered.
        for ( BusinessListEntry entry : headerdata )
        {
            datasetnames.put( entry.getDataset().toString(), entry.getValue() );
        }
        // Only this overload records the source list, keeping a reference to the same list object
        // that was passed in.
        this.originData = statdata;
        for ( BusinessListEntry entry : originData )
        {
            int setid = dataset.indexOf( entry.getDataset() );
            int groupid = groups.indexOf( entry.getGroup() );
            if ( groupid < 0 || setid < 0 )
            {
                System.err.println( "invalid group or dataset selected: g="
                        + entry.getGroup() + " | d=" + entry.getDataset() );
                continue;
            }
            while ( data.get( setid ).size() <= groupid )
                data.get( setid ).add( null );
            data.get( setid ).set( groupid, entry.getValue() );
        }

    }

    /**
     * Like the EFCMap overload without names, except that dataset names may come from
     * alldatasetNames.
     */
    public void loadData( EFCList<BusinessListEntry> statdata,
            EFCMap<EFCString, EFCString> allgroups,
            EFCMap<EFCString, EFCString> alldatasets,
            EFCMap<EFCString, Object> alldatasetNames )
    {
        for ( Map.Entry<EFCString, EFCString> e : allgroups.entrySet() )
        {
            String key = e.getKey().getData();
            if ( !groups.contains( key ) )
            {
                groups.add( key );
                groupnames.put( e.getKey().toString(), e.getValue().toString() );
            }
        }
        for ( Map.Entry<EFCString, EFCString> e : alldatasets.entrySet() )
        {
            String comp = e.getKey().getData();
            if ( !dataset.contains( comp ) )
            {
                dataset.add( comp );
                // A name found in alldatasetNames, looked up by the EFCString key object, wins
                // over the alldatasets value. A key present with a null value still wins, and
                // getDatasetName then returns null.
                if ( alldatasetNames.containsKey( e.getKey() ) )
                    datasetnames.put( comp,
                            alldatasetNames.get( e.getKey() ) );
                else
                    datasetnames.put( comp, e.getValue() );
                data.add( new LinkedList<BusinessObject>() );
                int id = dataset.indexOf( comp );
                for ( int i = 0; i < groups.size(); i++ )
                    data.get( id ).add( null );
            }
        }
        for ( BusinessListEntry entry : statdata )
        {
            int setid = dataset.indexOf( entry.getDataset() );
            int groupid = groups.indexOf( entry.getGroup() );
            if ( groupid < 0 || setid < 0 )
            {
                System.err.println( "invalid group or dataset selected: g="
                        + entry.getGroup() + " | d=" + entry.getDataset() );
                continue;
            }
            while ( data.get( setid ).size() <= groupid )
                data.get( setid ).add( null );
            data.get( setid ).set( groupid, entry.getValue() );
        }

    }

    /**
     * Plain-map variant of the previous overload, with String group and dataset names.
     */
    public void loadData( List<BusinessListEntry> statdata,
            Map<EFCString, String> allgroups,
            Map<EFCString, String> alldatasets,
            Map<EFCString, Object> alldatasetNames )
    {
        for ( Map.Entry<EFCString, String> e : allgroups.entrySet() )
        {
            String key = e.getKey().getData();
            if ( !groups.contains( key ) )
            {
                groups.add( key );
                groupnames.put( e.getKey().toString(), e.getValue() );
            }
        }
        for ( Map.Entry<EFCString, String> e : alldatasets.entrySet() )
        {
            String comp = e.getKey().getData();
            if ( !dataset.contains( comp ) )
            {
                dataset.add( comp );
                if ( alldatasetNames.containsKey( e.getKey() ) )
                    datasetnames.put( comp,
                            alldatasetNames.get( e.getKey() ) );
                else
                    datasetnames.put( comp, e.getValue().toString() );
                data.add( new LinkedList<BusinessObject>() );
                int id = dataset.indexOf( comp );
                for ( int i = 0; i < groups.size(); i++ )
                    data.get( id ).add( null );
            }
        }
        // The explicit iterator with continue behaves like the for-each loops of the other
        // overloads.
        Iterator<BusinessListEntry> it = statdata.iterator();
        while ( it.hasNext() )
        {
            BusinessListEntry entry = it.next();
            int setid = dataset.indexOf( entry.getDataset() );
            int groupid = groups.indexOf( entry.getGroup() );
            if ( groupid < 0 || setid < 0 )
            {
                System.err.println( "invalid group or dataset selected: g="
                        + entry.getGroup() + " | d=" + entry.getDataset() );
                continue;
            }
            while ( data.get( setid ).size() <= groupid )
                data.get( setid ).add( null );
            data.get( setid ).set( groupid, entry.getValue() );
        }

    }

    /**
     * Same three passes as the plain-map overload above, without separate dataset names, so each
     * dataset's name is its String value from alldatasets.
     */
    public void loadData( List<BusinessListEntry> statdata,
            Map<EFCString, String> allgroups,
            Map<EFCString, String> alldatasets )
    {
        for ( Map.Entry<EFCString, String> e : allgroups.entrySet() )
        {
            String key = e.getKey().getData();
            if ( !groups.contains( key ) )
            {
                groups.add( key );
                groupnames.put( e.getKey().toString(), e.getValue() );
            }
        }
        for ( Map.Entry<EFCString, String> e : alldatasets.entrySet() )
        {
            String comp = e.getKey().getData();
            if ( !dataset.contains( comp ) )
            {
                dataset.add( comp );
                datasetnames.put( comp, e.getValue() );
                data.add( new LinkedList<BusinessObject>() );
                int id = dataset.indexOf( comp );
                for ( int i = 0; i < groups.size(); i++ )
                    data.get( id ).add( null );
            }
        }
        Iterator<BusinessListEntry> it = statdata.iterator();
        while ( it.hasNext() )
        {
            BusinessListEntry entry = it.next();
            int setid = dataset.indexOf( entry.getDataset() );
            int groupid = groups.indexOf( entry.getGroup() );
            if ( groupid < 0 || setid < 0 )
            {
                System.err.println( "invalid group or dataset selected: g="
                        + entry.getGroup() + " | d=" + entry.getDataset() );
                continue;
            }
            while ( data.get( setid ).size() <= groupid )
                data.get( setid ).add( null );
            data.get( setid ).set( groupid, entry.getValue() );
        }
    }

    @Override
    public int getGroupCount()
    {
        return groups.size();
    }

    @Override
    public String getGroupKey( int groupid )
    {
        return groups.get( groupid );
    }

    /**
     * Counts rows in the grid rather than dataset keys. The two agree while only loadData grows
     * them, but setData or setDataset alone can make them differ.
     */
    @Override
    public int getDatasetCount()
    {
        return data.size();
    }

    /**
     * Returns the stored name whenever the key is present, even if that name is null. Otherwise it
     * falls back to the dataset key itself.
     */
    @Override
    public Object getDatasetName( int datalist )
    {
        if ( datasetnames.keySet().contains( getDatasetKey( datalist ) ) )
            return datasetnames.get( getDatasetKey( datalist ) );
        return dataset.get( datalist ).toString();
    }

    @Override
    public String getDatasetKey( int datasetid )
    {
        return dataset.get( datasetid );
    }

    /**
     * Overrides the parent's key-only version with a lookup in groupnames, falling back to the
     * key.
     */
    @Override
    public String getGroupName( int groupid )
    {
        if ( groupnames.keySet().contains( getGroupKey( groupid ) ) )
            return groupnames.get( getGroupKey( groupid ) );
        return groups.get( groupid ).toString();
    }

    /**
     * Returns a snapshot array, which later loadData calls do not change.
     */
    @Override
    public String[] getDatasetKeys()
    {
        return dataset.toArray( new String[0] );
    }

    @Override
    public String[] getGroupKeys()
    {
        return groups.toArray( new String[0] );
    }

    /**
     * Reads the grid directly. Out-of-range indices, including the -1 returned for unknown keys,
     * throw IndexOutOfBoundsException, and so does a valid group index beyond the end of a short
     * row.
     */
    @Override
    public BusinessObject getValue( int datalist, int group )
    {
        return data.get( datalist ).get( group );
    }

    /**
     * Unlike loadData, this does not pad. Setting a group past the end of a short row throws
     * instead of growing the row.
     */
    @Override
    public void setValue( int datalist, int group, BusinessObject value )
    {
        data.get( datalist ).set( group, value );
    }

}
