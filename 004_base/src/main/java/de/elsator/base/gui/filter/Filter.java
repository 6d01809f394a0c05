package de.elsator.base.gui.filter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Hilfsklasse zur Abfrage von Daten-Listen. Der Filter gibt die Kriterien für ein
 * SQL-Statement vor. Die einzelnen Bedingungen können mit UND oder ODER verknüpft werden.
 * Um komplexere Konstrukte (z.B. (a=x OR b=y) AND c=z) zu erzeugen, können weitere Filter
 * zu einem Filter zugefügt werden.
 * 
 * XOR = Eine Bedingung muss true sein, jedoch nicht alle.
 * 
 */
public class Filter implements Serializable
{
	private static final long serialVersionUID = -2241432686839272686L;

	/**
	 * Die Einzelbedingungen des Filters.
	 */
	private List<FilterCriteria> criterias;
	/**
	 * Weitere Untergeordnete Filter zum Aufbau komplexerer Where-Bedingungen.
	 */
	private List<Filter> subfilter;

	/**
	 * Verknüpfung der einzelnen Expressions. 1 = AND, 2 = OR, 3 = XOR
	 */
	private int type;

	/**
	 * Negation der Bedingung. Zu setzen in der EJB. Die Bedingung muss
	 * entsprechend invertiert werden.
	 */
	private boolean not = false;

	private String orderbyfield = null;
	private String orderbytype = null;

	/** Konstante für eine UND-Verknüpfung der Bedingungen. */
	public static final int AND = 1;
	/** Konstante für eine ODER-Verknüpfung der Bedingungen. */
	public static final int OR = 2;
	/** Konstante für eine UND-ODER-Verknüpfung der Bedingungen. */
	public static final int XOR = 3;

	/** Konstante für eine aufsteigende Sortierung. */
	public static final String ASC = "ASC";
	/** Konstante für eine absteigende Sortierung. */
	public static final String DESC = "DESC";

	/**
	 * Standard-Konstruktor. Die Einzelbedingungen werden UND-mäßig verknüpft.
	 */
	public Filter()
	{
		this(AND);
	}

	/**
	 * Der Standard-Konstruktor. Erwartet XML-Quelltext.
	 *
	 * @param xml Der XML-Quelltext als String.
	 * @throws ParserConfigurationException
	 * @throws IOException
	 * @throws SAXException
	 *
	 */
	public Filter(String xml) throws SAXException, ParserConfigurationException, IOException
	{
		this(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * Der Standard-Konstruktor. Erwartet XML-Quelltext.
	 *
	 * @param xmldef Der XML-Quelltext als InputStream.
	 * @throws ParserConfigurationException
	 * @throws IOException
	 * @throws SAXException
	 *
	 */
	public Filter(InputStream xmldef) throws SAXException, ParserConfigurationException, IOException
	{
		this(AND);
		// DOCTYPE-Deklarationen verbieten, damit keine externen Entities aufgelöst werden
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Any input with a DOCTYPE then fails in parse() with a SAXException. A parser that lacks
		// this feature throws ParserConfigurationException here, before anything is read.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Document doc = factory.newDocumentBuilder().parse(xmldef);
		Node node = doc.getDocumentElement();

		// The root element must carry a "type" attribute. XOR and AND are matched
		// case-insensitively, and every other value, including "?" from getAsXML, becomes OR.
		if (node.getAttributes().getNamedItem("type").getTextContent().equalsIgnoreCase("XOR"))
			setType(XOR);
		else
			if (node.getAttributes().getNamedItem("type").getTextContent().equalsIgnoreCase("AND"))
				setType(AND);
		else
			setType(OR);
		readNot(node);

		// The sort attributes are optional. When absent, the fields stay null.
		if (node.getAttributes().getNamedItem("orderbyfield") != null)
			setOrderbyfield(node.getAttributes().getNamedItem("orderbyfield").getTextContent());
		if (node.getAttributes().getNamedItem("orderbytype") != null)
			setOrderbytype(node.getAttributes().getNamedItem("orderbytype").getTextContent());

		// Only direct children named "filter" or "criteria" are taken, in any case. Whitespace
		// text and other elements are skipped. Subfilters and criteria go into separate lists, so
		// their interleaving in the XML is not kept.
		NodeList nl = node.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++) {
			Node n = nl.item(i);
			if (n.getNodeName().equalsIgnoreCase("filter"))
			{
				addSubfilter(new Filter(n));
			}
			else
				if(n.getNodeName().equalsIgnoreCase("criteria"))
				{
					addCriteria(new FilterCriteria(n));
				}
		}

	}

	/**
	 * Intern verwendeter Konstruktor zum rekursiven Laden des Filters.
	 * @param node Die enthaltene Filter-Node
	 */
	private Filter(Node node) throws SAXException, ParserConfigurationException, IOException
	{
		// This differs from the stream constructor in that orderbyfield and orderbytype are not
		// read, so only the root filter carries a sort order.
		this(AND);
		if (node.getAttributes().getNamedItem("type").getTextContent().equalsIgnoreCase("XOR"))
			setType(XOR);
		else
			if (node.getAttributes().getNamedItem("type").getTextContent().equalsIgnoreCase("AND"))
			setType(AND);
		else
			setType(OR);
		readNot(node);
		NodeList nl = node.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++) {
			Node n = nl.item(i);
			if (n.getNodeName().equalsIgnoreCase("filter"))
			{
				addSubfilter(new Filter(n));
			}
			else if(n.getNodeName().equalsIgnoreCase("criteria"))
			{
				addCriteria(new FilterCriteria(n));
			}
		}
	}
	/** The optional "not" attribute negates the filter. */
	private void readNot(Node node)
	{
		if (node.getAttributes().getNamedItem("not") != null)
			setNot(Boolean.parseBoolean(node.getAttributes().getNamedItem("not").getTextContent()));
	}

	/**
	 * Konstruktor für einen leeren Filter. Die Verknüpfung (AND, OR) kann über den
	 * Parameter eingestellt werden.
	 * @param type Die Verknüpfung der Einzelbedingungen.
	 */
	public Filter(int type)
	{
		// The type is not checked. An unknown value is written as "?" by getAsXML and shown as "?"
		// by toString.
		this.type = type;
		criterias = new LinkedList<FilterCriteria>();
		subfilter = new LinkedList<Filter>();
	}

	/**
	 * Fügt eine neue Bedingung zum Filter hinzu.
	 * @param criteria Die Filterbedingung.
	 * @return Index der neuen Bedingung
	 */
	public int addCriteria(FilterCriteria criteria)
	{
		criterias.add(criteria);
		// The returned index is a list position. removeCriteria shifts every later position down
		// by one, so stored indices become stale after a removal.
		return criterias.size()-1;
	}

	/**
	 * Liefert die Bedingung eines Filters.
	 * @param id Die ID der Bedingung
	 * @return Das entsprechende FilterCriteria
	 */
	public FilterCriteria getCriteria(int id)
	{
		return criterias.get(id);
	}

	/**
	 * Entfernt ein Filterelement (criteria).
	 * @param id Die ID der zu löschenden Bedingung.
	 */
	public void removeCriteria(int id)
	{
		// The int overload of List.remove removes by position, not by object.
		criterias.remove(id);
	}

	/**
	 * Liefert die Anzahl der Bedingungen eines Filters.
	 * @return Die Anzahl der Bedingungen.
	 */
	public int getCriteriaSize()
	{
		return criterias.size();
	}

	/**
	 * Fügt einen neuen Subfilter dieses Filters hinzu.
	 * @param filter Der Subfilter.
	 * @return Index des neuen Subfilters
	 */
	public int addSubfilter(Filter filter)
	{
		subfilter.add(filter);
		// Like addCriteria, the index is a list position that removeSubfilter shifts.
		return subfilter.size()-1;
	}

	/**
	 * Liefert einen Subfilter.
	 * @param id Die ID des Subfilters
	 * @return Das entsprechende Filter-Objekt.
	 */
	public Filter getSubfilter(int id)
	{
		return subfilter.get(id);
	}

	/**
	 * Entfernt ein Subfilterelement (subfilter).
	 * @param id Die ID des zu löschenden Subfilterelements.
	 */
	public void removeSubfilter(int id)
	{
		subfilter.remove(id);
	}

	/**
	 * Liefert die Anzahl der Subfilter eines Filters.
	 * @return Die Anzahl der Subfilter.
	 */
	public int getSubfilterSize()
	{
		return subfilter.size();
	}

	/**
	 * Liefert den Typ der Bedingungsverknüpfung. AND, OR, XOR.
	 * @return Konstante
	 */
	public int getType()
	{
		return type;
	}

	/**
	 * Setzt eine neue Verknüpfung der Bedingungen. AND, OR, XOR
	 * @param type Konstante
	 */
	public void setType(int type)
	{
		this.type = type;
	}

	/**
	 * Setzt/löscht die Negation des Filters.
	 * @param not true = Negation der Filterbedingungen. False = Keine Negation. (Default).
	 */
	public void setNot(boolean not)
	{
		this.not = not;
	}

	/**
	 * Die Negation der Filterbedingungen.
	 * @return The NOT of the filter expressions.
	 */
	public boolean isNot()
	{
		return not;
	}

	/**
	 * Liefert einen logischen XML-Ausdruck, der diesen Filter darstellt.
	 * @return Der Filter als XML-String.
	 */
	public String getAsXML()
	{
		StringBuffer buf = new StringBuffer();
		String type = "?";
		switch(getType())
		{
		case Filter.AND:
			type = "AND";
			break;
		case Filter.OR:
			type = "OR";
			break;
		case Filter.XOR:
			type = "XOR";
			break;
		}
		buf.append("<filter type=\""+type+"\"");
		if (isNot())
			buf.append(" not=\"true\"");
		if (this.getOrderbyfield() != null)
		{
			buf.append(" orderbyfield=\""+this.getOrderbyfield()+"\"");
			// orderbytype is written only together with orderbyfield.
			if (this.getOrderbytype() != null)
				buf.append(" orderbytype=\""+this.getOrderbytype()+"\"");
		}
		buf.append(">\n");
		// Subfilters are written before criteria, which is also the order the constructors refill
		// them. A round trip therefore keeps each list's order.
		for(Filter f : subfilter)
		{
			buf.append(f.getAsXML()+"\n");
		}
		for(FilterCriteria c : criterias)
		{
			buf.append(c.getAsXML()+"\n");
		}
		buf.append("</filter>");
		return buf.toString();
	}

	/**
	 * Liefert eine lesbare Darstellung des Filters.
	 */
	@Override
	public String toString()
	{
		String type = "?";
		switch(getType())
		{
		case Filter.AND:
			type = "AND";
			break;
		case Filter.OR:
			type = "OR";
			break;
		case Filter.XOR:
			type = "XOR";
			break;
		}
		// The type keyword prefixes every entry after the first. Example with two criteria and
		// AND: "(\n\tcriteria: a = 1\n\tAND criteria: b = 2\n)\n". The line breaks come from each
		// entry's own toString.
		String st = "(\n";
		boolean next = false;
		for(Filter f : subfilter)
		{
			st += (next ? "\t"+type+" " : "\t") + f.toString();
			next = true;
		}
		for(FilterCriteria c : criterias)
		{
			st += (next ? "\t"+type+" " : "\t") +  c.toString();
			next = true;
		}
		st += ")\n";
		return st;
	}

	public String getOrderbyfield() {
		return orderbyfield;
	}

	public void setOrderbyfield(String orderbyfield) {
		this.orderbyfield = orderbyfield;
	}

	public String getOrderbytype() {
		return orderbytype;
	}

	public void setOrderbytype(String orderbytype) {
		this.orderbytype = orderbytype;
	}


}
