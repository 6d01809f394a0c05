/*
 * Declares read access to a table of Number arrays indexed by dataset and group, each reachable by
 * index or key, with headings, display names and a lock and unlock pair. The I_ constants name
 * positions inside a value array; I_VALUEMEAN and I_VALUESTDDEV share positions 1 and 2 with
 * I_VALUEMIN and I_VALUEMAX.
 */
package de.elsator.base.data;

public interface StatisticDataObject
{
    // finals
    public static final int I_VALUE = 0, I_VALUEMIN = 1, I_VALUEMAX = 2, I_VALUE2 = 3, I_VALUEMEAN = 1,
        I_VALUESTDDEV = 2;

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

    public String getDatasetName(int datasetid);

    /**
     * The returned array's positions are the ones named by the I_ constants.
     */
    public Number[] getValues(int datasetid, String groupKey);

    public Number[] getValues(int datasetid, int groupid);

    public Number[] getValues(String datasetKey, String groupKey);

    public void lock();

    public void unlock();
}
