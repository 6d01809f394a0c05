package de.elsator.base.datatypes;

import com.esotericsoftware.kryo.Kryo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCListJsonDeserializer;
import de.elsator.base.datatypes.json.EFCListJsonSerializer;
import de.elsator.base.util.SerializationUtilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

@JsonIgnoreProperties({"metadata", "langultext", "langustext"})
@JsonSerialize(using=EFCListJsonSerializer.class)
@JsonDeserialize(using=EFCListJsonDeserializer.class)
public class EFCList<T> extends Vector<T> implements de.elsator.base.datatypes.Type, Metadata, java.util.List<T> {

	public final static long serialVersionUID = -13526243463415L;
	// Set by any successful add or by putValue, and cleared by nullData.
	private boolean initialized = false;
	private boolean modified = false;

	/**
	 * Default contructor of an EFCList.
	 */
	public EFCList() {
		super();
	}

	/**
	 * Create an empty EFCList with initial capacity.
	 * @param initialCapacity - initial capacity of the EFCList
	 */
	public EFCList(int initialCapacity) {
		super(initialCapacity);
	}

	/**
	 * Copy contructor of an EFCList.
	 */
	public EFCList(EFCList<T> val) {
		this();
		if (val != null) {
			// The Kryo clone deep-copies the elements, so the new list shares no element objects
			// with val. The flags copied from val are then overridden: initialized is forced on
			// and modified is cleared below.
			addAll(val.clone());
			putMetadata(val.getMetadata());
			setInitialized();
		}
		setModified(false);
	}

	/**
	 * Copy contructor of an List.
	 */
	public EFCList(List<T> val) {
		this();
		if (val != null) {
			final Kryo kryo = SerializationUtilities.optainKryo();
			// Deep copy, so later changes to the elements of val do not show through. The Kryo
			// instance goes back to the pool right after use.
			final List deepCopyData = kryo.copy((List) val);
			SerializationUtilities.freeKryo(kryo);
			addAll(deepCopyData);
			setInitialized();
		}
		setModified(false);
	}

	@Override
	public Object optainValue() {
		return (Object) this;
	}

	@Override
	public void putValue(Object o) {
		// Content equal to the current elements, or null onto an empty list, counts as no change.
		// The modified and initialized flags are left as they are.
		if(o instanceof EFCList && equals((EFCList)o) ||
		   o==null && isEmpty()) {
			return;
		}

		if (this == o)
			return;
		if (o == null) {
			nullData();
			return;
		}
			
		// A list value replaces the contents. Its elements are added as they are, not deep-copied
		// as in the constructors, and each add sets the flags.
		if(o instanceof EFCList) {
			clear();
			for(final T d:(EFCList<T>)o)
				add(d);
			setModified(true);
		} else if(o instanceof List) {
			clear();
			for(final T d:(List<T>)o)
				add(d);
			setModified(true);
		} else {
			// Any other object is appended as one element without clearing, so repeated calls
			// accumulate elements.
			add((T)o);
			setModified(true);
		}
		setInitialized();
	}

	public List<T> getList() {
		return this;
	}

	@Override
	public synchronized boolean add(T e) {
		// Vector.add always returns true, so every add marks the list modified and initialized.
		// Other Vector mutators are not overridden here.
		boolean ret = super.add(e);
		if(ret) {
			setModified(true);
			setInitialized();
		}
		return ret;
	}

	@SuppressWarnings("unlikely-arg-type")
	@Override
	public boolean equals(Object o) {
		// Any List with the same elements in the same order is equal, whatever its class. The init
		// and modified flags are ignored.
		if (o instanceof List) {
			final List<?> l = (List<?>) o;
			if (l.size() != size()) {
				return false;
			}
			final ListIterator<?> it1 = listIterator();
			final ListIterator<?> it2 = l.listIterator();
			while (it1.hasNext() && it2.hasNext()) {
				final Object o1 = it1.next();
				final Object o2 = it2.next();
				if (o1 == null ? o2 != null : !o1.equals(o2)) {
					return false;
				}
			}
			return !(it1.hasNext() || it2.hasNext());
		} else {
			return super.equals(o);
		}
	}
	
	public JRBeanCollectionDataSource getData() {
		// Wraps this live list, not a copy, as a report data source.
		return new JRBeanCollectionDataSource(this, false);
	}
	
	/**
	 * Returns an EFCString representing the selected standard text of a EFCList
	 * This EFCList contains classes of type EFCMultiLangText (with lang key, langu and text field
	 * lang is a composit data type containing the key: langu)
	 * 
	 * @return An EFCString containing the standard text of the data is returned.
	 */
	public EFCString getLanguStext(EFCString langu, EFCString defStext) {
		Object clLang;
		Method method = null;
		EFCString lang;
		EFCString resultString = null;
		try {
			// getDeclaredMethod finds only methods declared on the runtime class itself, not
			// inherited ones. Every element needs getLangu, and its result needs a getLangu
			// returning an EFCString, or a RuntimeException is thrown. The loop does not stop at a
			// match, so the last matching element wins.
			for (int i = 0; i < size(); i++) {
				Object item = get(i);
				method = item.getClass().getDeclaredMethod("getLangu");
				clLang = method.invoke(item);
				method = clLang.getClass().getDeclaredMethod("getLangu");
				lang = (EFCString)method.invoke(clLang);
				if (lang.equals(langu)) {
					method = item.getClass().getDeclaredMethod("getStext");
					resultString = (EFCString) method.invoke(item);
				}
			}
			// Also taken when the matching element's standard text is null.
			if(resultString==null) {
				resultString= defStext;
			}
		} catch (IllegalArgumentException ex) {
			// An IllegalArgumentException is only printed, and the method then returns null
			// instead of the default.
			ex.printStackTrace();
		} catch (IllegalAccessException ex) {
			throw new RuntimeException("illegal access on " + method.getName(), ex);
		} catch (InvocationTargetException ex) {
			throw new RuntimeException("method call failed", ex.getTargetException());
		} catch (NoSuchMethodException ex) {
			throw new RuntimeException("no such method ", ex);
		}
		return resultString;
	}	
	
	/**
	 * Returns an EFCString representing the selected long text of a EFCList
	 * This EFCList contains classes of type EFCMultiLangText (with lang key, langu and text field
	 * lang is a composit data type containing the key: langu)
	 * 
	 * @return An EFCString containing the long text of the data is returned.
	 */
	public EFCString getLanguLtext(EFCString langu, EFCString defLtext) {
		Object clLang;
		Method method = null;
		EFCString lang;
		EFCString resultString = null;
		try {
			// Same lookup as above but reads getLtext. The last element whose key equals langu
			// wins.
			for (int i = 0; i < size(); i++) {
				Object item = get(i);
				method = item.getClass().getDeclaredMethod("getLangu");
				clLang = method.invoke(item);
				method = clLang.getClass().getDeclaredMethod("getLangu");
				lang = (EFCString)method.invoke(clLang);
				if (lang.equals(langu)) {
					method = item.getClass().getDeclaredMethod("getLtext");
					resultString = (EFCString) method.invoke(item);
				}
			}
			if(resultString==null) {
				resultString=defLtext;
			}
		} catch (IllegalArgumentException ex) {
			 ex.printStackTrace();
		} catch (IllegalAccessException ex) {
			throw new RuntimeException("illegal access on " + method.getName(), ex);
		} catch (InvocationTargetException ex) {
			throw new RuntimeException("method call failed", ex.getTargetException());
		} catch (NoSuchMethodException ex) {
			throw new RuntimeException("no such method ", ex);
		}
		return resultString;
	}	
	
	/**
	 * Returns an EFCString representing the selected standard text of a EFCList
	 * This EFCList contains classes of type EFCMultiLangText (with lang key, langu and text field
	 * lang is a composit data type containing the key: langu)
	 * 
	 * @return An EFCString containing the standard text of the data is returned.
	 */
	public EFCString getLanguStext(String langu, String defStext) {
		Object clLang;
		Method method = null;
		EFCString lang;
		EFCString resultString = null;
		try {
			for (int i = 0; i < size(); i++) {
				Object item = get(i);
				method = item.getClass().getDeclaredMethod("getLangu");
				clLang = method.invoke(item);
				method = clLang.getClass().getDeclaredMethod("getLangu");
				lang = (EFCString)method.invoke(clLang);
				// Elements whose language key is null are skipped, and the key's string data is
				// compared with langu.
				if (lang != null && lang.getData().equals(langu)) {
					method = item.getClass().getDeclaredMethod("getStext");
					resultString = (EFCString) method.invoke(item);
				}
			}
			if(resultString==null) {
				// The default text is wrapped in a new EFCString on every miss.
				resultString= new EFCString(defStext);
			}
		} catch (IllegalArgumentException ex) {
			 ex.printStackTrace();
		} catch (IllegalAccessException ex) {
			throw new RuntimeException("illegal access on " + method.getName(), ex);
		} catch (InvocationTargetException ex) {
			throw new RuntimeException("method call failed", ex.getTargetException());
		} catch (NoSuchMethodException ex) {
			throw new RuntimeException("no such method ", ex);
		}
		return resultString;
	}	
	
	/**
	 * Returns an EFCString representing the selected long text of a EFCList
	 * This EFCList contains classes of type EFCMultiLangText (with lang key, langu and text field
	 * lang is a composit data type containing the key: langu)
	 * 
	 * @return An EFCString containing the long text of the data is returned.
	 */
	public EFCString getLanguLtext(String langu, String defLtext) {
		Object clLang;
		Method method = null;
		EFCString lang;
		EFCString resultString = null;
		try {
			// String variant for the long text. The last matching element wins, and a miss returns
			// the default wrapped in a new EFCString.
			for (int i = 0; i < size(); i++) {
				Object item = get(i);
				method = item.getClass().getDeclaredMethod("getLangu");
				clLang = method.invoke(item);
				method = clLang.getClass().getDeclaredMethod("getLangu");
				lang = (EFCString)method.invoke(clLang);
				if (lang.equals(langu)) {
					method = item.getClass().getDeclaredMethod("getLtext");
					resultString = (EFCString) method.invoke(item);
				}
			}
			if(resultString==null) {
				resultString= new EFCString(defLtext);
			}
		} catch (IllegalArgumentException ex) {
			 ex.printStackTrace();
		} catch (IllegalAccessException ex) {
			throw new RuntimeException("illegal access on " + method.getName(), ex);
		} catch (InvocationTargetException ex) {
			throw new RuntimeException("method call failed", ex.getTargetException());
		} catch (NoSuchMethodException ex) {
			throw new RuntimeException("no such method ", ex);
		}
		return resultString;
	}	
	
	@Override
	public EFCList<T> clone() {
		// Deep copy through a pooled Kryo instance. The copy holds its own element objects.
		final Kryo kryo = SerializationUtilities.optainKryo();
		final EFCList<T> ret = kryo.copy((EFCList<T>) this);
		SerializationUtilities.freeKryo(kryo);
		return ret;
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

	public void setModified(boolean isModified) {
		modified = isModified;
	}

	public void setInitialized(boolean isInit) {
		initialized = isInit;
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

	/**
	 * Get the metadata bean for this type.
	 * @return all metadata of a this type
	 */
	@Override
	public Metadata getMetadata() {
		// The list is its own metadata, and the flags live in this object.
		return this;
	}

	/**
	 * Gets the size of the list.
	 * @return the size attribute
	 */
	@Override
	public long getMaxsize() {
		// Min and max size both report the current size, since a list's size is dynamic. The
		// setters therefore throw.
		return size();
	}

	/**
	 * Not supported.
	 * @param maxsize ignored
	 * @throws java.lang.RuntimeException size cannot be changed. it is dynamic...
	 */
	@Override
	public void putMaxsize(long maxsize) {
		throw new RuntimeException("putMaxsize call not allowed");
	}

	/**
	 * Sets all metadata but not the data.
	 * @param meta a Metadata
	 */
	public void putMetadata(Metadata meta) {
		// Copies only the two flags. meta must not be null.
		putInit(meta.isInit());
		putModified(meta.isModified());
	}

	/**
	 * Gets the size of the list.
	 * @return the size attribute
	 */
	@Override
	public long getMinsize() {
		return size();
	}

	/**
	 * Not supported.
	 * @throws java.lang.RuntimeException min size cannot be changed. it is dynamic...
	 */
	@Override
	public void putMinsize(long minsize) {
		throw new RuntimeException("putMinsize call not allowed");
	}

	@Override
	public int hashCode() {
		// Like equals, the hash ignores the init and modified flags.
		return 7*super.hashCode();
	}

	/**
	 * Set the datafield to null.
	 */
	protected void nullData() {
		// Must run before clear, so that modified is set if elements are actually removed. An
		// earlier mark stays.
		setModified(isModified() || !isEmpty());
		clear();
		setUnInitialized();
	}

}
