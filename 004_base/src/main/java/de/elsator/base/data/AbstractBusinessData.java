/*
 * Base for two-dimensional business data addressed by a dataset index and a group index. String
 * keys are resolved to indices by a linear search over the keys and counts the subclass reports.
 * The key-based getValue and setValue overloads translate their keys and delegate to the abstract
 * int forms. A fair reentrant lock per instance backs lock and unlock, and callers must pair them.
 */
package de.elsator.base.data;

import de.elsator.base.efcbl.util.BaseDomainObject;
import de.elsator.base.gui.interfaces.BusinessObject;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractBusinessData extends BaseDomainObject
        implements BusinessDataObject, LazyLoader
{

    private static final long serialVersionUID = 9011029655960615219L;
    private static Logger logger = LoggerFactory
            .getLogger( AbstractBusinessData.class );
    /**
     * Fair mode hands the lock to waiting threads in arrival order. Because it is reentrant, the
     * owning thread must call unlock once for each lock.
     */
    private Lock locked = new ReentrantLock( true );

    @Override
    public String getGroupName( int groupid )
    {
        return getGroupKey( groupid ).toString();
    }

    @Override
    public int getGroupId( String groupkey )
    {
        // Returns the first index whose key equals the argument, so repeated keys resolve to their
        // earliest position. A null argument never matches a String key.
        for ( int i = 0; i < getGroupCount(); i++ )
        {
            if ( getGroupKey( i ).equals( groupkey ) )
                return i;
        }
        logger.debug( "group key not found: " + groupkey );
        // -1 marks an unknown key. The key-based getValue and setValue pass it on unchecked to the
        // int overloads, whose handling belongs to the subclass.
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
    public abstract BusinessObject getValue( int datalist, int group );

    @Override
    public BusinessObject getValue( int datalist, String group )
    {
        return getValue( datalist, getGroupId( group ) );
    }

    @Override
    public BusinessObject getValue( String datasetKey, String groupKey )
    {
        // Resolves the dataset key here, then the group key in the mixed overload, before the int
        // form runs.
        return getValue( getDatasetId( datasetKey ), groupKey );
    }

    @Override
    public abstract void setValue( int datalist, int group,
            BusinessObject value );

    @Override
    public void setValue( String datasetKey, String groupKey,
            BusinessObject data )
    {
        setValue( getDatasetId( datasetKey ), getGroupId( groupKey ), data );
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
