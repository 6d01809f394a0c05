/*
 * Tests three parts of the GUI data layer. The first is a search service taken from the Spring
 * context and fed with search lists built as proxies. The second is the XML form of filters with
 * nested subfilters, and the third is the cursor of a scroll list. start installs the test context
 * into SpringHelper and stop removes it, so service lookups work only between these two calls.
 */
package de.elsator.base.gui.data;

import static org.junit.jupiter.api.Assertions.*;

import de.elsator.base.datatypes.EFCOption;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.efcbl.test.IsolatedTestCase;
import de.elsator.base.gui.data.SearchService.SearchMetaInfo;
import de.elsator.base.gui.filter.Filter;
import de.elsator.base.gui.filter.FilterCriteria;
import de.elsator.base.gui.key.Key;
import de.elsator.base.gui.scroll.EFCScrollList;
import de.elsator.base.gui.scroll.ScrollListData;
import de.elsator.base.util.SpringHelper;

import java.lang.reflect.Proxy;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.xml.sax.SAXException;

class SearchTest extends IsolatedTestCase {

	/** The customer search service of the test context. */
	public static class CustomerSearchService extends DefaultSearchService {
		/**
		 * This constant lets SpringHelper find the bean; the plain SearchService type has no such
		 * constant, and looking it up fails.
		 */
		public static final String BEAN_ID = "test_SvSearchCustomer";
	}

	/**
	 * Used as the scroll list's columns and, by their names, as key and value names.
	 */
	enum Column {
		NUMBER, NAME
	}

	@BeforeEach
	void start() throws Exception {
		setUp();
		// Without this, SpringHelper.getService cannot resolve beans; stop clears the context
		// again before tearDown.
		SpringHelper.setContext(getContext());
	}

	@AfterEach
	void stop() throws Exception {
		SpringHelper.setContext(null);
		tearDown();
	}

	@Test
	void searchServiceDescribesItsListsAndSearchesThem() {
		SearchService service = SpringHelper.getService(CustomerSearchService.class);
		assertFalse(SpringHelper.isServerContext());
		SearchResultList found = new SearchResultListImpl();
		// The list ids come back in the order the lists were added.
		service.addSearchList(searchList("customers", false, found));
		service.addSearchList(searchList("archive", true, new SearchResultListImpl()));
		assertEquals(List.of("customers", "archive"), service.getSearchListIds());

		SearchMetaInfo customers = service.getSearchListMetaInfo("customers");
		assertTrue(customers.isDefault(), "the list named like the service is its default");
		// Each searchable field is paired with its EFC class and, for option fields, with the
		// option class name; other fields get null.
		assertEquals("[[NUMBER:" + EFCString.class.getName() + "|null], [STATUS:" + EFCOption.class.getName() + "|de.example.Status]]",
				customers.getFields().toString());
		SearchMetaInfo archive = service.getDcSearchMetaInfo().getSearchMetaInfo("archive");
		assertFalse(archive.isDefault());
		assertTrue(archive.isArchiveSearch());
		// search returns the very result list that the proxy gives back for this id.
		assertSame(found, service.search("customers", new Filter()));

		// Removing by id leaves one list.
		service.removeSearchList("archive");
		assertEquals(1, service.getSearchListCount());
		assertThrows(IllegalArgumentException.class, () -> SpringHelper.getService(SearchService.class), "no BEAN_ID");
	}

	@Test
	void filterSurvivesItsXml() throws Exception {
		// The filter uses every criteria condition from C_EQUAL to C_IS_NOT_NULL. Each value
		// contains XML special characters, so the round trip must escape them and restore them.
		Filter filter = new Filter(Filter.OR);
		filter.setOrderbyfield("NAME");
		filter.setOrderbytype(Filter.DESC);
		for (int condition = FilterCriteria.C_EQUAL; condition <= FilterCriteria.C_IS_NOT_NULL; condition++) {
			// Each value ends in its condition number, so criteria 6 holds the text ending in 6
			// when the conditions are numbered from 0, as the check below expects.
			filter.addCriteria(new FilterCriteria("NAME", condition, "a<b&c>" + condition));
		}
		Filter subfilter = new Filter(Filter.XOR);
		subfilter.addCriteria(new FilterCriteria("NUMBER", FilterCriteria.C_BIGGER, 1000));
		filter.addSubfilter(subfilter);
		filter.setNot(true);
		subfilter.setNot(true);

		// Parsing the XML back must give the same XML again and keep the not flags of both the
		// filter and the subfilter.
		Filter read = new Filter(filter.getAsXML());
		assertTrue(read.isNot());
		assertTrue(read.getSubfilter(0).isNot());
		assertEquals(filter.getAsXML(), read.getAsXML());
		assertEquals("a<b&c>6", read.getCriteria(6).getValue());
		assertEquals("1000", read.getSubfilter(0).getCriteria(0).getValue(), "values come back as text");
		// A document with a DOCTYPE and an external entity must be refused with SAXException
		// rather than read.
		assertThrows(SAXException.class, () -> new Filter("<!DOCTYPE filter [<!ENTITY x SYSTEM \"file:///etc/hostname\">]><filter type=\"AND\">&x;</filter>"));
	}

	@Test
	void scrollListNavigatesAndSearches() {
		// The second array names the key columns, here NUMBER only.
		EFCScrollList list = new EFCScrollList(Column.values(), new Column[] { Column.NUMBER });
		list.add(row(list, "1", "Apfel"));
		list.add(row(list, "2", "Birne"));
		list.add(row(list, "3", "Kiwi"));
		// The cursor starts on the first row, so previous wraps to the last of the three rows and
		// next wraps back to row 0.
		list.previous();
		assertEquals(2, list.getPosition(), "wraps to the last row");
		list.next();
		assertEquals(0, list.getPosition(), "wraps to the first row");

		Key key = new Key();
		key.addKeyValue("NUMBER", "2");
		// find returns the index of the matching row and moves the cursor there, so get then gives
		// that row; an empty key matches nothing and gives -1.
		assertEquals(1, list.find(key));
		assertEquals("Birne", list.get().getValue("NAME"));
		assertEquals(key, list.get().getKey());
		assertEquals(-1, list.find(new Key()));
		// The searches move from the cursor in their direction and ignore case: ki finds Kiwi at
		// 2, and a searched backwards finds Apfel at 0.
		assertTrue(list.nextEqual("NAME", "ki"));
		assertEquals(2, list.getPosition());
		assertTrue(list.previousEqual("NAME", "a"));
		assertEquals(0, list.getPosition());
		// From row 0, nextGreater skips Birne, which sorts before C, and stops at Kiwi;
		// previousSmaller then goes back to Birne at 1.
		assertTrue(list.nextGreater("NAME", "C"));
		assertEquals(2, list.getPosition());
		assertTrue(list.previousSmaller("NAME", "C"));
		assertEquals(1, list.getPosition());
		assertFalse(list.nextEqual("NAME", "x"));
		assertEquals(1, list.getPosition(), "no match leaves the cursor");

		// A row built separately with the same values equals the stored row, has the same hash
		// code and is found by indexOf.
		ScrollListData sameData = row(list, "2", "Birne");
		assertEquals(list.get(1), sameData);
		assertEquals(list.get(1).hashCode(), sameData.hashCode());
		assertEquals(1, list.indexOf(sameData));
	}

	/**
	 * Builds a row bound to the list with a value for each column; the caller decides whether to
	 * add it.
	 */
	private static ScrollListData row(EFCScrollList list, String number, String name) {
		ScrollListData row = new ScrollListData(list);
		row.addValue(Column.NUMBER, number);
		row.addValue(Column.NAME, name);
		return row;
	}

	/**
	 * Implements SearchList with a dynamic proxy that answers the methods named in the switch by
	 * name and returns null for any other. Each call returns a new, changeable list.
	 */
	private static SearchList searchList(String id, boolean archive, SearchResultList result) {
		return (SearchList) Proxy.newProxyInstance(SearchList.class.getClassLoader(), new Class<?>[] { SearchList.class },
				(proxy, method, arguments) -> switch (method.getName()) {
					case "getId" -> id;
					case "allowArchiveSearch" -> archive;
					case "allowDeletedSearch", "allowHistorizedSearch" -> false;
					case "getSearchableFieldNames" -> new LinkedList<>(List.of("NUMBER", "STATUS"));
					case "getSearchableFieldClasses" -> new LinkedList<>(List.of(EFCString.class, EFCOption.class));
					case "getSearchableOptionClasses" -> Map.of("STATUS", "de.example.Status");
					case "search" -> result;
					default -> null;
				});
	}
}
