/*
 * Base for lazily loaded lists of MetaInfo that is itself the LinkedList holding the items. It
 * adds a loaded flag that only subclasses can set and a fair reentrant lock per instance.
 */
package de.elsator.base.data;

import de.elsator.base.meta.MetaInfo;

import java.util.LinkedList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class AbstractLazyList extends LinkedList<MetaInfo>
        implements LazyLoader
{
    private static final long serialVersionUID = 7277382252557529741L;
    /**
     * Nothing here sets this to true, so isLoaded stays false until a subclass calls
     * setLoaded(true).
     */
    private boolean loaded = false;
    private Lock locked = new ReentrantLock( true );

    protected void setLoaded( boolean loaded )
    {
        this.loaded = loaded;
    }

    @Override
    public boolean isLoaded()
    {
        return this.loaded;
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
