package de.elsator.base.datatypes;

import java.io.Serializable;
import java.util.Objects;

/**
 * Typed value carrying initialized and modified flags; the object serves as its own Metadata.
 */
public abstract class BaseType implements Metadata, Type, Serializable
{
    private static final long serialVersionUID = -7741925719457315975L;

    private boolean initialized = false;
    private boolean modified = false;

    public BaseType()
    {
    }

    public BaseType(final boolean i_initialized, final boolean i_modified)
    {
        this.initialized = i_initialized;
        this.modified = i_modified;
    }

    @Override
    public abstract long getMaxsize();

    @Override
    public abstract void putMaxsize(long maxsize);

    @Override
    public abstract long getMinsize();

    @Override
    public abstract void putMinsize(long minsize);

    /**
     * Subclasses clear their value here and update the flags.
     */
    protected abstract void nullData();

    @Override
    public void putInit(final boolean is_init)
    {
        this.initialized = is_init;
    }

    @Override
    public void putModified(final boolean is_modifed)
    {
        this.modified = is_modifed;
    }

    /**
     * to get the modified flag
     *
     * @return the state of modified
     */
    @Override
    public boolean isModified()
    {
        return modified;
    }

    /**
     * to set the modified flag
     *
     * @param modified the state of modified from the object
     */
    public void setModified(final boolean modified)
    {
        this.modified = modified;
    }

    /**
     *
     * @return the state of initialized
     */
    public boolean isInitialized()
    {
        // Goes through isInit, so overriding isInit changes this too.
        return isInit();
    }

    public void setInitialized(final boolean initialized)
    {
        this.initialized = initialized;
    }

    /**
     *
     * @return the metadata interface for this object
     */
    @Override
    public Metadata getMetadata()
    {
        return this;
    }

    /**
     * set the Type to initiated
     */
    public void setInitialized()
    {
        // Goes through putInit, so an override of putInit also applies here.
        this.putInit(true);
    }

    /**
     * set the Type to uninialized
     */
    public void setUnInitialized()
    {
        this.putInit(false);
    }

    /**
     *
     * @return the initialized flag
     */
    @Override
    public boolean isInit()
    {
        return initialized;
    }

    /**
     *
     * @param init the initialized flag of the object
     */
    public void setInit(final boolean init)
    {
        initialized = init;
    }

    /**
     * set the data to default value
     */
    public abstract void defaults();

    @Override
    public int hashCode()
    {
        // The hash uses only the two flags and changes when they change. An instance used as a
        // hash key is not found again after a flag change.
        return Objects.hash(isInitialized(), isModified());
    }
}
