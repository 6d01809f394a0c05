package de.elsator.base.data;

/**
 * Declares on-demand loading through isLoaded and load, plus lock and unlock.
 */
public interface LazyLoader
{
    public boolean isLoaded();

    public void load();

    public void lock();

    public void unlock();
}
