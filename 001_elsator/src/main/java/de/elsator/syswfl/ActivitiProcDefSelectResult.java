/*
 * Holds one selection row with the columns ACTIVITIPROCDEFID, ACTIVITICATEGORY, ACTIVITINAME,
 * ACTIVITIVERSION, ACTIVITIDESCRIPTION and STEXT. A row is filled either from another object
 * through the shared Mapper facade or through the setters. A static EnumMap, built once when the
 * class loads, records a type name for each column. fieldTypeEntrySet and fieldTypeMap expose that
 * map keyed by the column names as strings. getKey identifies a row by its id alone, while equals
 * and hashCode compare five fields and leave stext out.
 */
package de.elsator.syswfl;

import de.elsator.base.dao.AbstractDatabaseObject;
import de.elsator.base.datatypes.EFCInteger;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.gui.interfaces.SelectResult;
import de.elsator.base.gui.key.Key;
import de.elsator.base.meta.MetaInfo;
import de.elsator.base.meta.TypeInfo;
import de.elsator.base.util.Mapper;

import java.awt.Color;
import java.io.Serializable;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ActivitiProcDefSelectResult extends AbstractDatabaseObject implements MetaInfo, Serializable, SelectResult  {

	private static final long serialVersionUID = 4898916820206633224L;

	/**
	 * Each constant's toString is the string key in the maps that fieldTypeEntrySet and
	 * fieldTypeMap return, so renaming a constant changes the key callers look up.
	 */
	public enum Columns {
		ACTIVITIPROCDEFID,
		ACTIVITICATEGORY,
		ACTIVITINAME,
		ACTIVITIVERSION,
		ACTIVITIDESCRIPTION,
		STEXT,
	}

	@Override
	public Key getKey() {
		Key ret;
		ret = new Key();
		// The key holds only the id; calling toString on a null id throws NullPointerException.
		ret.addKeyValue("ACTIVITIPROCDEFID", this.getActivitiprocdefid().toString());
		return ret;
	}

	/**
	 * Static and shared by every instance, and filled only by the static block below; EnumMap
	 * iterates in declaration order of Columns.
	 */
	protected static EnumMap<Columns, TypeInfo> _metaInfoFieldType_ = new EnumMap<Columns, TypeInfo>(Columns.class);
	public Set<Map.Entry<String, TypeInfo>> fieldTypeEntrySet() {
		// A new HashMap is built on every call, so the returned entries do not follow the enum
		// order, and changes to them never reach the static map.
		HashMap<String, TypeInfo> ret = new HashMap<String, TypeInfo>();
		for (Map.Entry<Columns, TypeInfo> e : _metaInfoFieldType_.entrySet()) {
			ret.put(e.getKey().toString(), e.getValue());
		}
		return ret.entrySet();
	}
	public Map<String, TypeInfo> fieldTypeMap() {
		HashMap<String, TypeInfo> ret = new HashMap<String, TypeInfo>();
		for (Map.Entry<Columns, TypeInfo> e : _metaInfoFieldType_.entrySet()) {
			ret.put(e.getKey().toString(), e.getValue());
		}
		return ret;
	}

    static {
        // All six columns are registered here; ACTIVITIVERSION is the only one typed EFCInteger,
        // matching its Integer field.
        _metaInfoFieldType_.put( // Record
            Columns.ACTIVITIPROCDEFID, new TypeInfo("de.elsator.base.datatypes.EFCString",false)
            );
        _metaInfoFieldType_.put( // Record
            Columns.ACTIVITICATEGORY, new TypeInfo("de.elsator.base.datatypes.EFCString",false)
            );
        _metaInfoFieldType_.put( // Record
            Columns.ACTIVITINAME, new TypeInfo("de.elsator.base.datatypes.EFCString",false)
            );
        _metaInfoFieldType_.put( // Record
            Columns.ACTIVITIVERSION, new TypeInfo("de.elsator.base.datatypes.EFCInteger",false)
            );
        _metaInfoFieldType_.put( // Record
            Columns.ACTIVITIDESCRIPTION, new TypeInfo("de.elsator.base.datatypes.EFCString",false)
            );
        _metaInfoFieldType_.put( // Record
                Columns.STEXT, new TypeInfo("de.elsator.base.datatypes.EFCString",false)
                );
    }

	/** Columns.ACTIVITIPROCDEFID: Type EFCString */
	private String activitiprocdefid;
	/** Columns.ACTIVITICATEGORY: Type EFCString */
	private String activiticategory;
	/** Columns.ACTIVITINAME: Type EFCString */
	private String activitiname;
	/** Columns.ACTIVITIVERSION: Type EFCInteger */
	private Integer activitiversion;
	/** Columns.ACTIVITIDESCRIPTION: Type EFCString */
	private String activitidescription;
	
	/**
	 * Unlike the other fields, stext is listed in the type map but takes no part in equals or
	 * hashCode.
	 */
	private String stext;

	public String getActivitiprocdefid() {
		return activitiprocdefid;
	}
	/**
	 * The EFCString overload unwraps the value with getData and delegates; a null wrapper throws
	 * NullPointerException before anything is stored.
	 */
	public void setActivitiprocdefid(EFCString activitiprocdefid) {
		this.setActivitiprocdefid(activitiprocdefid.getData());
	}
	public void setActivitiprocdefid(String activitiprocdefid) {
		// The conditional yields the argument in both branches, so a null argument is stored as
		// null.
		this.activitiprocdefid = activitiprocdefid == null ? null : activitiprocdefid;
	}

	public String getActiviticategory() {
		return activiticategory;
	}
	
	public String getStext() {
		return stext;
	}
	
	public void setStext(EFCString stext) {
		this.setStext(stext.getData());
	}
	public void setStext(String stext) {
		this.stext = stext == null ? null : stext;
	}
	
	
	public void setActiviticategory(EFCString activiticategory) {
		this.setActiviticategory(activiticategory.getData());
	}
	public void setActiviticategory(String activiticategory) {
		this.activiticategory = activiticategory == null ? null : activiticategory;
	}
	

	public String getActivitiname() {
		return activitiname;
	}
	public void setActivitiname(EFCString activitiname) {
		this.setActivitiname(activitiname.getData());
	}
	public void setActivitiname(String activitiname) {
		this.activitiname = activitiname == null ? null : activitiname;
	}
	

	public Integer getActivitiversion() {
		return activitiversion;
	}
	/**
	 * Same unwrap-and-delegate pattern as the String fields; a null EFCInteger throws
	 * NullPointerException.
	 */
	public void setActivitiversion(EFCInteger activitiversion) {
		this.setActivitiversion(activitiversion.getData());
	}
	public void setActivitiversion(Integer activitiversion) {
		this.activitiversion = activitiversion == null ? null : activitiversion;
	}
	

	public String getActivitidescription() {
		return activitidescription;
	}
	public void setActivitidescription(EFCString activitidescription) {
		this.setActivitidescription(activitidescription.getData());
	}
	public void setActivitidescription(String activitidescription) {
		this.activitidescription = activitidescription == null ? null : activitidescription;
	}

	/**
	 * Starts at 1 and folds five fields in with multiplier 31, with null counting as 0; with all
	 * five null the result is 31^5 = 28629151. stext is skipped, matching equals, so equal rows
	 * always hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((activiticategory == null) ? 0 : activiticategory.hashCode());
		result = prime * result + ((activitidescription == null) ? 0 : activitidescription.hashCode());
		result = prime * result + ((activitiname == null) ? 0 : activitiname.hashCode());
		result = prime * result + ((activitiprocdefid == null) ? 0 : activitiprocdefid.hashCode());
		result = prime * result + ((activitiversion == null) ? 0 : activitiversion.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass rather than using instanceof means an instance of a subclass is never
		// equal to an instance of this class.
		if (getClass() != obj.getClass())
			return false;
		ActivitiProcDefSelectResult other = (ActivitiProcDefSelectResult) obj;
		if (activiticategory == null) {
			if (other.activiticategory != null)
				return false;
		} else if (!activiticategory.equals(other.activiticategory))
			return false;
		if (activitidescription == null) {
			if (other.activitidescription != null)
				return false;
		} else if (!activitidescription.equals(other.activitidescription))
			return false;
		if (activitiname == null) {
			if (other.activitiname != null)
				return false;
		} else if (!activitiname.equals(other.activitiname))
			return false;
		if (activitiprocdefid == null) {
			if (other.activitiprocdefid != null)
				return false;
		} else if (!activitiprocdefid.equals(other.activitiprocdefid))
			return false;
		if (activitiversion == null) {
			if (other.activitiversion != null)
				return false;
		} else if (!activitiversion.equals(other.activitiversion))
			return false;
		return true;
	}
	
	/**
	 * Fills this object from i_source through the singleton Mapper facade, with this instance as
	 * the target.
	 */
	public void map(Object i_source) {
   		Mapper.INSTANCE.getFacade().map(i_source, this);
	}



/**
 * The color members only satisfy SelectResult: the getters return null and the setters discard
 * their arguments, so a color set here is never read back.
 */
@Override
public Color getColor() {
	return null;
}

@Override
public void setColor(Color color) {
	
}

@Override
public Map<String, Color> getColorMap() {
	return null;
}

@Override
public void putAttrColor(String attributeName, Color attributeColor) {
	
}

@Override
public Color getAttrColor(String attributeName) {
	return null;
}

}
