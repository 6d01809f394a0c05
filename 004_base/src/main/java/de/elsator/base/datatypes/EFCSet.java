/*
 * A thread-safe sorted set built on ConcurrentSkipListSet that is its own Metadata, so getMetadata
 * and optainValue return the set itself. add and addAll set the modified and initialized flags
 * whenever they change the content. putValue replaces the content, and nullData empties it and
 * clears initialized. Size bounds are not stored but report the current size. Copies are made with
 * a Kryo instance taken from SerializationUtilities and handed back after use.
 */
package de.elsator.base.datatypes;

import com.esotericsoftware.kryo.Kryo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.elsator.base.util.SerializationUtilities;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

@JsonIgnoreProperties(
        {
        "metadata",
        "init"
})
public class EFCSet<E> extends ConcurrentSkipListSet<E> implements Type,Set<E>,Metadata {

    private static final long serialVersionUID = -3275700013699424653L;

    // Set by any add that changes the content and by the copy constructors; cleared by nullData or
    // putInit(false).
    private boolean initialized = false;

    private boolean modified = false;

    public EFCSet() {
        super();
    }

    // addAll marks the new set as modified, so setModified(false) has to run last. The result is
    // initialized and unmodified whatever val's modified flag was, and a null val leaves both
    // flags false.
    public EFCSet(EFCSet<E> val) {
        super();
        if(val!=null) {
        	addAll(val.clone());
        	putMetadata(val.getMetadata());
        	setInitialized();
        }
        setModified(false);
    }

    public EFCSet(Collection<E> val) {
        super();
        if(val!=null) {
            // Kryo copies deeply, so later changes to the caller's elements do not reach this set.
            Kryo kryo = SerializationUtilities.optainKryo();

            Collection<E> deepCopyData = kryo.copy(val);

            SerializationUtilities.freeKryo(kryo);
            addAll(deepCopyData);
            setInitialized();
        }
        setModified(false);
    }

    @Override
    public long getMaxsize() {
        return size();
    }

    @Override
    public void putMaxsize(long maxsize) {
        throw new RuntimeException("putMaxsize call not allowed");
    }

    @Override
    public long getMinsize() {
        return size();
    }

    @Override
    public void putMinsize(long minsize) {
        throw new RuntimeException("putMinsize call not allowed");
    }

    @Override
    public boolean isInit() {
        return initialized;
    }

    @Override
    public void putInit(boolean isInit) {
        initialized = isInit;
    }

    @Override
    public boolean isModified() {
        return modified;
    }

    @Override
    public void putModified(boolean isModified) {
        modified = isModified;
    }

    public void setInitialized() {
        putInit(true);
    }

    public void setUnInitialized() {
        putInit(false);
    }

    public boolean isInitialized() {
        return isInit();
    }

    @Override
    public Metadata getMetadata() {
        return this;
    }

    @Override
    public void putValue(Object o) {
        // An equal EFCSet, or null while already empty, changes nothing, and the flags stay as
        // they are.
        if ((o != null && o instanceof EFCSet && this.equals(o)) ||
                (o==null && isEmpty())) {
        } else {
            // Any collection that is not an EFCSet gets here even when its elements match, so an
            // equal list still clears and refills a non-empty set and marks it modified.
            if (this == o)
                return;

            if (o == null) {
                nullData();
            } else if (o instanceof Collection) {
                // Only dropping existing content counts here. Filling an empty set is marked by
                // addAll, and an empty collection put into an empty set changes no flag.
                if (!this.isEmpty())
                    setModified(true);
                this.clear();
                // Elements must fit the set's ordering, and ConcurrentSkipListSet rejects null
                // elements.
                this.addAll((Collection<? extends E>) o);
            } else {
                throw new IllegalArgumentException(
                        "value has to be a collection");
            }
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        // super.addAll returns false when nothing new was added, e.g. only duplicates, so the
        // flags stay as they were.
        boolean ret = super.addAll(c);
        if(ret) {
            setModified(true);
            setInitialized();
        }
        return ret;
    }

    @Override
    public boolean add(E e) {
        boolean ret = super.add(e);
        if(ret) {
            setModified(true);
            setInitialized();
        }
        return ret;
    }

    @Override
    public Object optainValue() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // any collection is compared element by element in iteration order
        if (o instanceof Collection<?>) {
            Collection<?> l = (Collection<?>) o;
            if (l.size() != this.size())
                return false;

            Iterator<E> it1 = this.iterator();
            Iterator<?> it2 = l.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                Object o1 = it1.next();
                Object o2 = it2.next();
                // The set iterates in sorted order, so a collection holding the same elements in
                // another order is unequal: {1, 2} against the list [2, 1] gives false.
                if (o1 == null ? o2 != null : !o1.equals(o2))
                    return false;
            }

            return !it1.hasNext() && !it2.hasNext();
        } else {
            return super.equals(o);
        }
    }

    public EFCSet<E> clone() {
        Kryo kryo = SerializationUtilities.optainKryo();

        EFCSet<E> ret = kryo.copy(this);

        SerializationUtilities.freeKryo(kryo);

        return ret;
    }

    // Copies only the two flags; a null meta throws NullPointerException.
    public void putMetadata(Metadata meta) {
        putInit(meta.isInit());
        putModified(meta.isModified());
    }

    public void setModified(boolean isModified) {
        this.modified = isModified;
    }

    protected void nullData() {
        // Counts as a modification if there was content to drop. An earlier mark stays.
        setModified(isModified() || !this.isEmpty());
        clear();
        setUnInitialized();
    }
}
