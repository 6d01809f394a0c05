/*
 * Base class for domain objects that gives them a reflective toString, key-based equality and a
 * deep copy for clone. toString lists only fields whose declared type is in a fixed set of EFC
 * value types. equals and hashCode use the key from _getKey, which subclasses override; while it
 * returns null, the inherited behaviour from BaseDomainObject applies. clone copies the whole
 * object graph with a pooled Kryo instance instead of Object.clone.
 */
package de.elsator.base.efcbl.domain;

import com.esotericsoftware.kryo.Kryo;

import de.elsator.base.datatypes.EFCAutoId;
import de.elsator.base.datatypes.EFCAutoNum;
import de.elsator.base.datatypes.EFCBlob;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCBupNum;
import de.elsator.base.datatypes.EFCCalMonth;
import de.elsator.base.datatypes.EFCCalWeek;
import de.elsator.base.datatypes.EFCCode;
import de.elsator.base.datatypes.EFCDate;
import de.elsator.base.datatypes.EFCDateTime;
import de.elsator.base.datatypes.EFCDays;
import de.elsator.base.datatypes.EFCDocItem;
import de.elsator.base.datatypes.EFCDocItemKey;
import de.elsator.base.datatypes.EFCDocKey;
import de.elsator.base.datatypes.EFCDocNum;
import de.elsator.base.datatypes.EFCDuration;
import de.elsator.base.datatypes.EFCFactor;
import de.elsator.base.datatypes.EFCFileName;
import de.elsator.base.datatypes.EFCFilePath;
import de.elsator.base.datatypes.EFCFloat;
import de.elsator.base.datatypes.EFCInteger;
import de.elsator.base.datatypes.EFCLong;
import de.elsator.base.datatypes.EFCMailAdr;
import de.elsator.base.datatypes.EFCMatNum;
import de.elsator.base.datatypes.EFCModuleKey;
import de.elsator.base.datatypes.EFCMoney;
import de.elsator.base.datatypes.EFCNumRange;
import de.elsator.base.datatypes.EFCObjectId;
import de.elsator.base.datatypes.EFCObjectIdRef;
import de.elsator.base.datatypes.EFCOption;
import de.elsator.base.datatypes.EFCPassword;
import de.elsator.base.datatypes.EFCPercent;
import de.elsator.base.datatypes.EFCQuantity;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.datatypes.EFCTelNum;
import de.elsator.base.datatypes.EFCText;
import de.elsator.base.datatypes.EFCTime;
import de.elsator.base.datatypes.EFCUnit;
import de.elsator.base.datatypes.EFCUrlAdr;
import de.elsator.base.datatypes.EFCUserName;
import de.elsator.base.datatypes.EFCVariant;
import de.elsator.base.efcbl.util.BaseDomainObject;
import de.elsator.base.util.SerializationUtilities;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * DomainObjects should be Serializable!
 */
public abstract class AbstractDomainObject extends BaseDomainObject implements Serializable, Cloneable {

	/**
	 * Shared by all instances and only filled in the static block below, so it stays fixed after
	 * class loading.
	 */
	private static Set<Class<?>> acceptedToStringTypes = new HashSet<>();
	static {
		// Lookups use the exact Class, so a field whose type is a subclass of one of these types
		// is not matched.
		acceptedToStringTypes.add(EFCAutoId.class);
		acceptedToStringTypes.add(EFCAutoNum.class);
		acceptedToStringTypes.add(EFCBlob.class);
		acceptedToStringTypes.add(EFCBoolean.class);
		acceptedToStringTypes.add(EFCBupNum.class);
		acceptedToStringTypes.add(EFCCalWeek.class);
		acceptedToStringTypes.add(EFCCalMonth.class);
		acceptedToStringTypes.add(EFCCode.class);
		acceptedToStringTypes.add(EFCDate.class);
		acceptedToStringTypes.add(EFCDateTime.class);
		acceptedToStringTypes.add(EFCDays.class);
		acceptedToStringTypes.add(EFCDocItem.class);
		acceptedToStringTypes.add(EFCDocItemKey.class);
		acceptedToStringTypes.add(EFCDocKey.class);
		acceptedToStringTypes.add(EFCDocNum.class);
		acceptedToStringTypes.add(EFCDuration.class);
		acceptedToStringTypes.add(EFCFactor.class);
		acceptedToStringTypes.add(EFCFileName.class);
		acceptedToStringTypes.add(EFCFilePath.class);
		acceptedToStringTypes.add(EFCFloat.class);
		acceptedToStringTypes.add(EFCInteger.class);
		acceptedToStringTypes.add(EFCLong.class);
		acceptedToStringTypes.add(EFCMailAdr.class);
		acceptedToStringTypes.add(EFCMatNum.class);
		acceptedToStringTypes.add(EFCModuleKey.class);
		acceptedToStringTypes.add(EFCMoney.class);
		acceptedToStringTypes.add(EFCNumRange.class);
		acceptedToStringTypes.add(EFCObjectId.class);
		acceptedToStringTypes.add(EFCObjectIdRef.class);
		acceptedToStringTypes.add(EFCOption.class);
		acceptedToStringTypes.add(EFCPassword.class);
		acceptedToStringTypes.add(EFCPercent.class);
		acceptedToStringTypes.add(EFCQuantity.class);
		acceptedToStringTypes.add(EFCString.class);
		acceptedToStringTypes.add(EFCTelNum.class);
		acceptedToStringTypes.add(EFCText.class);
		acceptedToStringTypes.add(EFCTime.class);
		acceptedToStringTypes.add(EFCUnit.class);
		acceptedToStringTypes.add(EFCUrlAdr.class);
		acceptedToStringTypes.add(EFCUserName.class);
		acceptedToStringTypes.add(EFCVariant.class);
	}

	public AbstractDomainObject() {
		super();
	}

	/**
	 * If reflection fails with a RuntimeException, the exception's message is returned as the
	 * string instead of being thrown, so logging a broken object does not throw.
	 */
	@Override
	public String toString() {
		try {
			// accept is replaced outright, so the builder's own field filtering does not apply and
			// acceptToString alone decides which fields appear.
			ReflectionToStringBuilder builder = new ReflectionToStringBuilder(this) {
				@Override
				protected boolean accept(Field f) {
					return acceptToString(f);
				}
			};
			return builder.toString();
		} catch (RuntimeException e) {
			return "RuntimeException in " + this.getClass().getName() + ".toString():" + e.getMessage();
		}
	}

	/**
	 * whether the field shall be included for string representation or not. Only fields of the accepted EFC types are included.
	 * @param field the field to inspect.
	 * @return whether to use this field for the string representation
	 */
	protected boolean acceptToString(Field field) {
		// Checks the declared field type, not the runtime value: a field declared as Object that
		// holds an EFCString is left out.
		return acceptedToStringTypes.contains(field.getType());
	}

	/**
	 * Subclasses return their identifying key here; the null default keeps the inherited equals
	 * and hashCode.
	 */
	protected Object _getKey() {
		return null;
	}

	/**
	 * With a key, two objects are equal when the other is of this class or a subclass and both
	 * keys are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (_getKey() == null) {
			return super.equals(obj);
		}
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // One-directional check: if B extends A, a.equals(b) can pass this test, while b.equals(a)
    // returns false here.
    if (!this.getClass().isAssignableFrom(obj.getClass())) {
      return false;
    }
    AbstractDomainObject other = (AbstractDomainObject) obj;
    return _getKey().equals(other._getKey());
	}

	/**
	 * Uses the same key as equals, so equal objects get equal hash codes, as long as the key does
	 * not change while the object is in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		if (_getKey() == null) {
			return super.hashCode();
		}
		return _getKey().hashCode();
	}

	/**
	 * Kryo.copy makes a deep copy, so nested objects are not shared with the original; super.clone
	 * is never called.
	 */
	@Override
	public AbstractDomainObject clone() throws CloneNotSupportedException {
		Kryo kryo = SerializationUtilities.optainKryo();
		AbstractDomainObject ret = (AbstractDomainObject) kryo.copy(this);
		// Hands the Kryo instance back after use, since it came from
		// SerializationUtilities.optainKryo.
		SerializationUtilities.freeKryo(kryo);
		return ret;
	}

}
