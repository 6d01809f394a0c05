/*
 * Serializable holder for one array of numbers at a group key and a dataset key;
 * AbstractStatisticListData.loadData puts that array into the table slot for the pair.
 * Constructors either take the array as given or build a four-element array from separate values.
 * The S_ constants pair each property name with a class.
 */
package de.elsator.base.data;

import java.io.Serializable;
import java.util.List;

public class StatisticListEntry implements Serializable
{
    private static final long serialVersionUID = 4817720436603980013L;

    public static final String S_GROUP = "group";

    public static final Class<?> S_GROUP_CLASS = String.class;

    public static final String S_DATASET = "dataset";

    public static final Class<?> S_DATASET_CLASS = String.class;

    public static final String S_VALUE = "values";

    public static final Class<?> S_VALUE_CLASS = List.class;

    // fields
    private String group;

    private String dataset;

    private Number[] values;

    // constructors
    public StatisticListEntry()
    {
    }

    /**
     * Calls toString on group and dataset, so both must be non-null here; a null argument throws
     * NullPointerException.
     */
    public StatisticListEntry(final String group, final String dataset, final Number[] values)
    {
        this(group, group.toString(), dataset, dataset.toString(), values);
    }

    public StatisticListEntry(final String group, final String groupname, final String dataset,
        final String datasetname, final Number[] values)
    {
        super();
        this.group = group;
        this.dataset = dataset;
        this.values = values;
    }

    /**
     * Fills positions 0 to 3 in argument order, which are the positions that StatisticDataObject
     * names I_VALUE, I_VALUEMIN, I_VALUEMAX and I_VALUE2.
     */
    public StatisticListEntry(final String group, final String dataset, Number value1, Number value2, Number value3,
        Number value4)
    {
        super();
        this.group = group;
        this.dataset = dataset;
        values = new Number[4];
        values[0] = value1;
        values[1] = value2;
        values[2] = value3;
        values[3] = value4;
    }

    // default getter / setter
    public String getDataset()
    {
        return this.dataset;
    }

    public void setDataset(String dataset)
    {
        this.dataset = dataset;
    }

    public String getGroup()
    {
        return this.group;
    }

    public void setGroup(String group)
    {
        this.group = group;
    }

    /**
     * Returns the stored array itself, so changes made through it show up in this entry and in any
     * table slot it was loaded into.
     */
    public Number[] getValues()
    {
        return this.values;
    }

    /**
     * Stores the caller's array reference; later changes to that array are seen through getValues.
     */
    public void setValues(Number[] values)
    {
        this.values = values;
    }
}
