/*
 * Serializable holder for one BusinessObject value, placed at a group key and a dataset key. It is
 * the business counterpart of StatisticListEntry, with a single object in place of a number array.
 * All three properties can be set through the constructors or the plain setters, and none is
 * checked for null.
 */
package de.elsator.base.data;

import de.elsator.base.gui.interfaces.BusinessObject;

import java.io.Serializable;

public class BusinessListEntry implements Serializable
{
    private static final long serialVersionUID = 5871204904184191557L;

    public static final String S_GROUP = "group";

    public static final Class<?> S_GROUP_CLASS = String.class;

    public static final String S_DATASET = "dataset";

    public static final Class<?> S_DATASET_CLASS = String.class;

    /**
     * Each S_ name is paired with its S_..._CLASS, naming a property of this class and its type.
     */
    public static final String S_VALUE = "value";

    public static final Class<?> S_VALUE_CLASS = BusinessObject.class;

    // fields
    private String group;

    private String dataset;

    private BusinessObject value;

    // constructors
    public BusinessListEntry()
    {
    }

    /**
     * Leaves value null until setValue is called.
     */
    public BusinessListEntry(final String group, final String dataset)
    {
        super();
        this.group = group;
        this.dataset = dataset;
    }

    /**
     * Sets all three properties at once; null values are stored as given.
     */
    public BusinessListEntry(final String group, final String dataset, final BusinessObject value)
    {
        super();
        this.group = group;
        this.dataset = dataset;
        this.value = value;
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

    public BusinessObject getValue()
    {
        return value;
    }

    public void setValue(BusinessObject value)
    {
        this.value = value;
    }
}
