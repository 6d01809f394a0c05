/*
 * Base for statistics addressed by dataset and group, where each cell yields an array of numbers.
 * String keys are resolved to indices by a linear search over the keys and counts the subclass
 * reports, and the string overloads of getValues funnel into the abstract int form. A fair
 * reentrant lock per instance backs lock and unlock, which callers must pair.
 */
package de.elsator.base.data;

import de.elsator.base.efcbl.util.BaseDomainObject;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractStatisticData extends BaseDomainObject
        implements StatisticDataObject, LazyLoader
{

    private static final long serialVersionUID = -4419849163155633372L;

    private static Logger logger = LoggerFactory
            .getLogger( AbstractStatisticData.class );
    private Lock locked = new ReentrantLock( true );

    @Override
    public String getGroupName( int groupid )
    {
        return getGroupKey( groupid ).toString();
    }

    @Override
    public int getGroupId( String groupkey )
    {
        // Returns the first index whose key equals the argument. An unknown key is logged at debug
        // level and returned as -1, which getValues passes on unchecked.
        for ( int i = 0; i < getGroupCount(); i++ )
        {
            if ( getGroupKey( i ).equals( groupkey ) )
                return i;
        }
        logger.debug( "group key not found: " + groupkey );
        return -1;
    }

    @Override
    public int getDatasetId( String listkey )
    {
        for ( int i = 0; i < getDatasetCount(); i++ )
        {
            if ( getDatasetKey( i ).equals( listkey ) )
                return i;
        }
        logger.debug( "dataset key not found: " + listkey );
        return -1;
    }

    @Override
    public abstract Number[] getValues( int datalist, int group );

    @Override
    public Number[] getValues( int datalist, String group )
    {
        return getValues( datalist, getGroupId( group ) );
    }

    @Override
    public Number[] getValues( String datalist, String group )
    {
        // Resolves the dataset key here, then the group key in the mixed overload, before the
        // abstract int form runs.
        return getValues( getDatasetId( datalist ), group );
    }

    @Override
    public void lock()
    {
        locked.lock();
    }

    @Override
    public void unlock()
    {
        locked.unlock();
    }

}
