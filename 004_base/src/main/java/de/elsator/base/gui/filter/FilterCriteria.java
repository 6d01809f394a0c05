package de.elsator.base.gui.filter;

import java.io.Serializable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Diese Klasse enthält eine Bedingung für einen Filter.
 * Die eigentliche Bedingung wird durch drei Kriterien festgelegt: Der Feldname,
 * die Art der Bedingung und der Wert zur Abgleichung.
 * Beispiel: fieldname = id, condition = C_BIGGER, value = 1000
 */
public class FilterCriteria implements Serializable
{
	private static final long serialVersionUID = -7591619438910791762L;

	/** Feld ist gleich Wert. */
	public static final int C_EQUAL = 0;
	/** Feld ist ungleich Wert. */
	public static final int C_NOT_EQUAL = 1;
	/** Feld ist größer als Wert. */
	public static final int C_BIGGER = 2;
	/** Feld ist größer oder gleich Wert. */
	public static final int C_BIGGER_OR_EQUAL = 3;
	/** Feld ist kleiner als Wert. */
	public static final int C_SMALLER = 4;
	/** Feld ist kleiner oder gleich Wert. */
	public static final int C_SMALLER_OR_EQUAL = 5;
	/** Feld LIKE Wert. */
	public static final int C_IS_LIKE = 6;
	/** Feld STARTS_WITH Wert. */
	public static final int C_STARTS_WITH = 7;
	/** Feld ENDS_WITH Wert. */
	public static final int C_ENDS_WITH = 8;
	/** Feld CONTAINS Wert. */
	public static final int C_CONTAINS = 9;
	/** Feld ist nicht belegt. */
	public static final int C_ISNULL = 10;
	/** Feld ist belegt. */
	public static final int C_IS_NOT_NULL = 11;

	/** Für den Vergleich verwendeter Name */
	private String fieldname;
	/** Art es Vergleichskriteriums. */
	private int condition;
	/** Wert zur Abfrage. */
	private Object value;

	/**
	 * Standard-Konstruktor.
	 * @param fieldname Für den Vergleich verwendeter Feldname
	 * @param condition Art des vergleichs
	 * @param value Wert zum Vergleich.
	 */
	public FilterCriteria(String fieldname, int condition, Object value)
	{
		this.fieldname = fieldname;
		this.condition = condition;
		this.value = value;
	}
	
	/**
	 * The "type" and "fieldname" attributes are required. A type text matching none of the codes
	 * leaves condition at its default 0, which is C_EQUAL.
	 */
	public FilterCriteria(Node xmldef)
	{
		NamedNodeMap attrib = xmldef.getAttributes();
		String con =  attrib.getNamedItem("type").getTextContent();
		fieldname =  attrib.getNamedItem("fieldname").getTextContent();
		if ("=".equalsIgnoreCase(con))
			condition = C_EQUAL;
		else
		if ("!=".equalsIgnoreCase(con))
			condition = C_NOT_EQUAL;
		else
		if ("BIG".equalsIgnoreCase(con))
			condition = C_BIGGER;
		else
		if ("BOE".equalsIgnoreCase(con))
			condition = C_BIGGER_OR_EQUAL;
		else
		if ("LES".equalsIgnoreCase(con))
			condition = C_SMALLER;
		else
		if ("LOE".equalsIgnoreCase(con))
			condition = C_SMALLER_OR_EQUAL;
		else
		if ("LIKE".equalsIgnoreCase(con))
			condition = C_IS_LIKE;
		else
		if ("STARTS".equalsIgnoreCase(con))
			condition = C_STARTS_WITH;
		else
		if ("ENDS".equalsIgnoreCase(con))
			condition = C_ENDS_WITH;
		else
		if ("CONTAINS".equalsIgnoreCase(con))
			condition = C_CONTAINS;
		else
		if ("IS NULL".equalsIgnoreCase(con))
			condition = C_ISNULL;
		else
		if ("IS NOT NULL".equalsIgnoreCase(con))
			condition = C_IS_NOT_NULL;
		// The value always comes back as a String, whatever type was set before writing. Entities
		// are decoded here, which undoes the escaping in getAsXML.
		value = xmldef.getTextContent(); 
	}

	/**
	 * Liefert die Art des Vergleichs.
	 * @return Die Konstante der Vergleichsart
	 */
	public int getCondition() {
		return condition;
	}

	/**
	 * Setzt die Art des Vergleichs.
	 * @param condition Konstante der Vergleichsart.
	 */
	public void setCondition(int condition) {
		this.condition = condition;
	}

	/**
	 * Liefert den für den Vergleich verwendeten Namen
	 * @return Der Feldname für den Abgleich.
	 */
	public String getFieldname() {
		return fieldname;
	}

	/**
	 * Setzt den für den Vergleich verwendeten Namen
	 * @param fieldname Der Feldname für den Abgleich.
	 */
	public void setFieldname(String fieldname) {
		this.fieldname = fieldname;
	}


	/**
	 * Setzt den Wert, der für das Vergleichskriterium verwendet wird.
	 * @param value Der vergleichswert.
	 */
	public void setValue(Object value) {
		this.value = value;
	}

	/**
	 * Liefert den Wert, mit dem der Abgleich des Feldname durchgeführt wird.
	 * @return Der Wert für den Vergleich.
	 */
	public Object getValue() {
		return value;
	}


	/**
	 * Liefert das Filtercriteria als XML-String.
	 */
	public String getAsXML()
	{
		String type = "?";
		// These codes must stay the same as the ones parsed in the XML constructor. toString uses
		// symbols like ">" instead, so its output cannot be read back.
		switch(getCondition())
		{
		case FilterCriteria.C_EQUAL:
			type = "=";
			break;
		case FilterCriteria.C_NOT_EQUAL:
			type = "!=";
			break;
		case FilterCriteria.C_BIGGER:
			type = "BIG";
			break;
		case FilterCriteria.C_BIGGER_OR_EQUAL:
			type = "BOE";
			break;
		case FilterCriteria.C_SMALLER:
			type = "LES";
			break;
		case FilterCriteria.C_SMALLER_OR_EQUAL:
			type = "LOE";
			break;
		case FilterCriteria.C_IS_LIKE:
			type = "LIKE";
			break;
		case FilterCriteria.C_ISNULL:
			type = "IS NULL";
			break;
		case FilterCriteria.C_IS_NOT_NULL:
			type = "IS NOT NULL";
			break;
		case FilterCriteria.C_STARTS_WITH:
			type = "STARTS";
			break;
		case FilterCriteria.C_ENDS_WITH:
			type = "ENDS";
			break;
		case FilterCriteria.C_CONTAINS:
			type = "CONTAINS";
			break;
		}
		String st = "<criteria type=\""+type+"\" fieldname=\""+getFieldname()+"\">";
		String val;
		// A null value is written as empty content and is read back as "" rather than null.
		if (getValue() != null)
			val = getValue().toString();
		else
			val = "";
		// "&" is replaced first so that the entities added next are not escaped again. Example:
		// "a<b&c" becomes "a&lt;b&amp;c".
		val = val.replace("&", "&amp;");
		val = val.replace("<", "&lt;");
		val = val.replace(">", "&gt;");
		st += val;
		st += "</criteria>";
		return st;
	}

	/**
	 * Liefert einen Test-String des Filtercriterias.
	 */
	@Override
	public String toString()
	{
		String type = "?";
		switch(getCondition())
		{
		case FilterCriteria.C_EQUAL:
			type = "=";
			break;
		case FilterCriteria.C_NOT_EQUAL:
			type = "!=";
			break;
		case FilterCriteria.C_BIGGER:
			type = ">";
			break;
		case FilterCriteria.C_BIGGER_OR_EQUAL:
			type = ">=";
			break;
		case FilterCriteria.C_SMALLER:
			type = "<";
			break;
		case FilterCriteria.C_SMALLER_OR_EQUAL:
			type = "<=";
			break;
		case FilterCriteria.C_IS_LIKE:
			type = "LIKE";
			break;
		case FilterCriteria.C_ISNULL:
			type = "IS NULL";
			break;
		case FilterCriteria.C_IS_NOT_NULL:
			type = "IS NOT NULL";
			break;
		case FilterCriteria.C_STARTS_WITH:
			type = "STARTS";
			break;
		case FilterCriteria.C_ENDS_WITH:
			type = "ENDS";
			break;
		case FilterCriteria.C_CONTAINS:
			type = "CONTAINS";
			break;
		}
		String val;
		if (getValue() != null)
			val = getValue().toString();
		else
			val = "";

		// Filter.toString relies on this trailing newline to put each entry on its own line.
		return "criteria: "+getFieldname()+" "+type+" "+val+"\n";
	}

}
