/*
 * A sorted, thread-safe map built on ConcurrentSkipListMap that also carries the initialized and
 * modified flags exposed through Metadata. Entries go in through put, which marks the map
 * initialized and sets modified only when content actually changes. putValue replaces the whole
 * content from another map, and nullData empties it and marks it uninitialized. The copy
 * constructors deep-copy the source through a pooled Kryo instance and end unmodified. Both size
 * bounds report the current size and cannot be set.
 */
package de.elsator.base.datatypes;

import com.esotericsoftware.kryo.Kryo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCMapJsonDeserializer;
import de.elsator.base.datatypes.json.EFCMapJsonSerializer;
import de.elsator.base.util.SerializationUtilities;

import java.lang.reflect.ParameterizedType;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

@JsonIgnoreProperties({"metadata", "init", "map"})
@JsonSerialize(using = EFCMapJsonSerializer.class)
@JsonDeserialize(using = EFCMapJsonDeserializer.class)
public class EFCMap<K, V> extends ConcurrentSkipListMap<K, V> implements de.elsator.base.datatypes.Type, Metadata, Map<K, V> {
	private static final long serialVersionUID = 5282697976404441107L;
	// Set by any put or a successful putValue; cleared by nullData and setUnInitialized.
	private boolean initialized = false;
	// Only cleared explicitly: by the copy constructors, by putValue with unchanged content, or
	// through putModified/putMetadata.
	private boolean modified = false;

	public EFCMap() {
		super();
	}

	/**
	 * the comparator is ignored
	 */
	public EFCMap(final Comparator<?> c) {
	}

	/**
	 * the initial capacity is ignored
	 */
	public EFCMap(final int initialCapacity) {
	}

	// A null source leaves the map empty and uninitialized, and the modified flag is reset in both
	// cases.
	public EFCMap(Map<K, V> val) {
		this();
		if (val != null) {
			// The Kryo instance is borrowed and must be handed back with freeKryo after the copy,
			// so the shared pool stays balanced.
			Kryo kryo = SerializationUtilities.optainKryo();
			Map<K, V> deepCopyData = kryo.copy(val);
			SerializationUtilities.freeKryo(kryo);
			putAll(deepCopyData);
			setInitialized();
		}
		// Reset after filling so a freshly built copy reports no changes, whatever the filling did
		// to the flag.
		setModified(false);
	}

	@SuppressWarnings("unchecked")
	public EFCMap(EFCMap<K, V> val) {
		this();
		if (val != null) {
			// clone() deep-copies through Kryo, so later edits to the source's values do not reach
			// this map.
			putAll((Map<K, V>) val.clone());
			putMetadata(val.getMetadata());
			setInitialized();
		}
		// The flags taken over by putMetadata are overridden here and just above, so a copy of a
		// non-null map always ends initialized and unmodified.
		setModified(false);
	}

	public Object optainValue() {
		return this;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void putValue(Object o) {
		// An equal EFCMap, or null on an empty map, counts as no change: modified is cleared and
		// initialized is not touched. For example, putValue(null) on an empty map only clears
		// modified.
		if ((o != null && o instanceof EFCMap && equals(o)) || o == null && isEmpty()) {
			setModified(false);
			return;
		} else if (this == o) {
			return;
		} else if (o == null) {
			nullData();
			return;
		} else if (o instanceof EFCMap) {
			clear();
			Iterator<Entry<K, V>> it = ((EFCMap) o).entrySet().iterator();
			while (it.hasNext()) {
				Entry<K, V> e = it.next();
				put(e.getKey(), e.getValue());
			}
			// Set even when the source map is empty, because the old content was replaced.
			setModified(true);
		} else if (o instanceof Map) {
			clear();
			Iterator<Entry<K, V>> it = ((Map) o).entrySet().iterator();
			while (it.hasNext()) {
				Entry<K, V> e = it.next();
				put(e.getKey(), e.getValue());
			}
			setModified(true);
		} else {
			// Anything that is neither null nor a Map is rejected, and the current content stays
			// unchanged.
			throw new IllegalArgumentException("value has to be a map");
		}
		// Reached only from the two copying branches; the early returns keep the initialized flag
		// as it was.
		setInitialized();
	}

	public Map<K, V> getMap() {
		return this;
	}

	/**
	 * cloneable
	 */
	@Override
	public EFCMap<K, V> clone() {
		// Kryo copies both the entries and the flag fields, so the clone has the same initialized
		// and modified state.
		Kryo kryo = SerializationUtilities.optainKryo();
		EFCMap<K, V> ret = kryo.copy(this);
		SerializationUtilities.freeKryo(kryo);
		return ret;
	}

	@Override
	public boolean isInit() {
		return initialized;
	}

	@Override
	public void putInit(boolean isInit) {
		this.initialized = isInit;
	}

	@Override
	public boolean isModified() {
		return modified;
	}

	@Override
	public void putModified(boolean isModified) {
		this.modified = isModified;
	}

	/**
	 * sets the flag to initialized
	 */
	public void setInitialized() {
		putInit(true);
	}
	
	/**
	 * sets the flag to uninitialized
	 */
	public void setUnInitialized() {
		putInit(false);
	}
	
	/**
	 * alias for isInit
	 */
	public boolean isInitialized() {
		return isInit();
	}
	
	/**
	 * sets the modified flag
	 */
	public void setModified(final boolean isModified) {
		this.modified = isModified;
	}

	@Override
	public long getMaxsize() {
		// Minimum and maximum both equal the current size, so a size check always passes for the
		// content the map currently holds.
		return size();
	}

	@Override
	public void putMaxsize(final long maxsize) {
		throw new RuntimeException("putMaxsize call not allowed");
	}

	@Override
	public long getMinsize() {
		return size();
	}

	@Override
	public void putMinsize(final long minsize) {
		throw new RuntimeException("putMinsize call not allowed");
	}

	public Metadata getMetadata() {
		return this;
	}

	@Override
	public int hashCode() {
		// Like equals, the hash ignores the initialized and modified flags.
		int hash = 7;
		hash = hash * 23 + super.hashCode();
		return hash;
	}

	@Override
	public V put(K key, V val) {
		// A new key or a changed value sets the flag, and re-putting an equal value leaves it as
		// it was. Any put marks the map initialized.
		if (!containsKey(key)) {
			setModified(true);
		} else if (!get(key).equals(val)) {
			setModified(true);
		}
		setInitialized();
		return super.put(key, val);
	}

	public java.lang.reflect.Type[] getParameterizedTypes() {
		// For a subclass that fixes the types, such as one extending EFCMap<String, Integer>, this
		// returns String and Integer. For a plain EFCMap it returns the type variables K and V. It
		// returns null when the superclass is raw.
		java.lang.reflect.Type superclassType = getClass().getGenericSuperclass();
		if (!ParameterizedType.class.isAssignableFrom(superclassType.getClass())) {
			return null;
		}
		return ((ParameterizedType) superclassType).getActualTypeArguments();
	}

	public void putMetadata(Metadata meta) {
		// Both flags are copied as given, so the modified state of meta replaces this map's own.
		putInit(meta.isInit());
		putModified(meta.isModified());
	}
	
	/**
	 * set data to null
	 */
	protected void nullData() {
		// Computed before clear(), so modified is set when entries were actually removed. An
		// earlier mark stays.
		setModified(isModified() || !isEmpty());
		clear();
		setUnInitialized();
	}
}
