/*
 * Size bounds plus initialized and modified flags, each read by a getter and written by a put
 * method.
 */
package de.elsator.base.datatypes;

public interface Metadata {
    long getMaxsize();

    void putMaxsize(long maxsize);

    long getMinsize();

    void putMinsize(long minsize);

    boolean isInit();

    void putInit(boolean isInit);

    boolean isModified();

    void putModified(boolean isModified);

}
