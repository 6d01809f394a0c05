/*
 * Tests the grid lists that place values by dataset, as rows, and group, as columns: a business
 * grid holding one object per cell, a statistic grid holding an array of numbers per cell, and a
 * lazy list that is loaded under a lock. The two small subclasses give fixed headings and always
 * report themselves as loaded, so their content comes only from loadData. Cell values are proxies
 * that answer null to every call, since only their identity is compared.
 */
package de.elsator.base.data;

import static org.junit.jupiter.api.Assertions.*;

import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCMap;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.gui.interfaces.BusinessObject;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class DataGridTest {

	/**
	 * load does nothing and isLoaded is always true, so entries reach the grid only through
	 * loadData.
	 */
	static class SalesGrid extends AbstractBusinessDataList {
		private static final long serialVersionUID = 1L;
		@Override public String getTitle() { return "Sales"; }
		@Override public String getGroupHeading() { return "Month"; }
		@Override public String getDatasetHeading() { return "Region"; }
		@Override public String getValueHeading() { return "Order"; }
		@Override public boolean isLoaded() { return true; }
		@Override public void load() { }
		@Override public String _getApplicationKey() { return "SALES"; }
	}

	static class StockStatistic extends AbstractStatisticListData {
		private static final long serialVersionUID = 1L;
		@Override public String getTitle() { return "Stock"; }
		@Override public String getGroupHeading() { return "Quarter"; }
		@Override public String getDatasetHeading() { return "Store"; }
		@Override public String getValueHeading() { return "Pieces"; }
		@Override public boolean isLoaded() { return true; }
		@Override public void load() { }
		@Override public String _getApplicationKey() { return "STOCK"; }
	}

	@Test
	void businessGridPlacesEntriesByDatasetAndGroup() {
		BusinessObject first = businessObject(), second = businessObject(), third = businessObject();
		SalesGrid grid = new SalesGrid();
		grid.loadData(List.of(new BusinessListEntry("jan", "north", first), new BusinessListEntry("feb", "north", second),
				new BusinessListEntry("jan", "south", third)));
		// Without name maps, keys appear in the order they are first met: groups jan then feb,
		// datasets north then south.
		assertArrayEquals(new String[] { "jan", "feb" }, grid.getGroupKeys());
		assertArrayEquals(new String[] { "north", "south" }, grid.getDatasetKeys());
		assertSame(second, grid.getValue("north", "feb"));
		// Datasets can also be addressed by index: 1 is south, the second dataset met.
		assertSame(third, grid.getValue(1, "jan"));
		assertNull(grid.getValue("south", "feb"));
		// setValue fills a cell that had no entry; index (1, 1) then finds it as south, feb.
		grid.setValue("south", "feb", first);
		assertSame(first, grid.getValue(1, 1));
		assertEquals("jan", grid.getGroupName(0), "without names the key is shown");
		grid.loadData(List.of(new BusinessListEntry("mar", "north", third)));
		// A second load adds its groups to the existing rows instead of replacing the content.
		assertSame(third, grid.getValue("north", "mar"), "a later load adds a group to an existing row");
	}

	@Test
	void businessGridWithNameMapsKeepsEmptyColumnsAndSkipsUnknownKeys() {
		BusinessObject value = businessObject();
		EFCMap<EFCString, EFCString> groups = new EFCMap<>();
		groups.put(new EFCString("jan"), new EFCString("January"));
		groups.put(new EFCString("feb"), new EFCString("February"));
		EFCMap<EFCString, EFCString> datasets = new EFCMap<>();
		datasets.put(new EFCString("north"), new EFCString("North"));
		EFCList<BusinessListEntry> entries = new EFCList<>();
		entries.add(new BusinessListEntry("jan", "north", value));
		entries.add(new BusinessListEntry("mar", "north", businessObject()));

		SalesGrid grid = new SalesGrid();
		grid.loadData(entries, groups, datasets);
		// With name maps, the columns come from the group map, here in the order feb, jan, and feb
		// is kept although no entry uses it; the entry for mar, which is not in the map, is
		// dropped.
		assertArrayEquals(new String[] { "feb", "jan" }, grid.getGroupKeys());
		assertEquals("January", grid.getGroupName(1));
		assertEquals(new EFCString("North"), grid.getDatasetName(0));
		// Row 0 is north; column 0 is feb, which has no entry, so the cell is null, and column 1,
		// jan, holds the value.
		assertNull(grid.getValue(0, 0));
		assertSame(value, grid.getValue(0, 1));
	}

	@Test
	void statisticGridGivesValueArraysAndEmptyCells() {
		Map<String, String> groups = new LinkedHashMap<>();
		groups.put("q1", "Quarter 1");
		groups.put("q2", "Quarter 2");
		StockStatistic statistic = new StockStatistic();
		statistic.loadData(List.of(new StatisticListEntry("q1", "north", 10, 1, 20, null)), groups, Map.of("north", "North"));
		// The entry's four numbers come back as the cell's array, null included.
		assertArrayEquals(new Number[] { 10, 1, 20, null }, statistic.getValues("north", "q1"));
		// A cell without an entry gives an array of five nulls.
		assertArrayEquals(new Number[5], statistic.getValues(0, 1));
		assertEquals("Quarter 2", statistic.getGroupName(1));
		assertEquals("North", statistic.getDatasetName(0));
		// The second load passes an empty dataset name map and still finds the existing north row.
		statistic.loadData(List.of(new StatisticListEntry("q3", "north", 30, 3, 60, null)), Map.of("q3", "Quarter 3"), Map.of());
		assertArrayEquals(new Number[] { 30, 3, 60, null }, statistic.getValues("north", "q3"), "a later load adds a group to an existing row");
	}

	@Test
	void lazyListLoadsOnceForConcurrentReaders() throws Exception {
		AtomicInteger loads = new AtomicInteger();
		// load counts its calls and sleeps, so the readers overlap while the first one is loading.
		AbstractLazyList list = new AbstractLazyList() {
			private static final long serialVersionUID = 1L;

			@Override
			public void load() {
				loads.incrementAndGet();
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				setLoaded(true);
			}
		};
		Thread[] readers = new Thread[4];
		for (int i = 0; i < readers.length; i++) {
			readers[i] = new Thread(() -> {
				// Checking and loading both happen under the list's lock, so a reader that waited
				// sees isLoaded true and skips load; four readers must lead to one load.
				list.lock();
				try {
					if (!list.isLoaded()) {
						list.load();
					}
				} finally {
					list.unlock();
				}
			});
			readers[i].start();
		}
		for (Thread reader : readers) {
			reader.join();
		}
		assertEquals(1, loads.get());
		assertTrue(list.isLoaded());
	}

	/**
	 * The handler returns null for every method, so the proxy can only serve where its identity
	 * matters.
	 */
	private static BusinessObject businessObject() {
		return (BusinessObject) Proxy.newProxyInstance(BusinessObject.class.getClassLoader(), new Class<?>[] { BusinessObject.class },
				(proxy, method, arguments) -> null);
	}
}
