/*
 * Tests EFCTabPanel on the Swing event thread over four tabs A to D that hold the panels a to d.
 * Each test changes tab visibility, titles, enabling, selection or removal, then checks the
 * JTabbedPane and the change events collected in events. A hidden tab is taken out of the pane, so
 * pane indexes skip it. The events must still name the tabs that were really left and entered.
 */
package de.elsator.gui.components.panel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import de.elsator.gui.events.SelectionContextChangeEvent;
import de.elsator.test.Gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EFCTabPanelTest {

	/**
	 * Receives every change event the panel reports, because tabs() passes events::add to the
	 * constructor, and lastSwitch reads its newest entry.
	 */
	private final List<SelectionContextChangeEvent> events = new ArrayList<>();
	private final EFCPanel a = new EFCPanel("a"), b = new EFCPanel("b"), c = new EFCPanel("c"), d = new EFCPanel("d");

	@BeforeAll
	static void fx() throws Exception {
		Gui.start();
	}

	/** Tabs A, B, C, D; B hidden unless bVisible. */
	private EFCTabPanel tabs(boolean bVisible) {
		EFCTabPanel tabs = new EFCTabPanel(null, events::add, "tabs", null, false);
		tabs.addAll(List.of(new EFCTabEntity("A", "Tab A", a, false, true), new EFCTabEntity("B", "Tab B", b, bVisible, true),
				new EFCTabEntity("C", "Tab C", c, true, true), new EFCTabEntity("D", "Tab D", d, true, true)));
		return tabs;
	}

	private String lastSwitch() {
		SelectionContextChangeEvent e = events.get(events.size() - 1);
		// Folds the newest event into one string, for example "2080 tabs: A -> B", so that a
		// single assertion checks the id, the panel name and both tab idents.
		return e.getID() + " " + e.getIdent() + ": " + e.getOldIdent() + " -> " + e.getNewIdent();
	}

	@Test
	void tabsAreShownHiddenTitledActivatedAndRemoved() throws Exception {
		Gui.edt(() -> {
			EFCTabPanel tabs = tabs(true);
			JTabbedPane pane = tabs.getPane();
			assertEquals(4, pane.getTabCount());
			assertSame(a, pane.getSelectedComponent());
			tabs.setTabVisible("C", false);
			// With C hidden the pane holds three tabs, so D moves up to index 2.
			assertEquals(List.of("Tab A", "Tab B", "Tab D"), List.of(pane.getTitleAt(0), pane.getTitleAt(1), pane.getTitleAt(2)));
			// Visibility can be set by ident or by component; showing c again restores four tabs
			// and puts D back at index 3.
			tabs.setTabVisible(c, true);
			tabs.setTabTitle("D", "Fourth");
			assertEquals("Fourth", pane.getTitleAt(3));
			tabs.setTabEnabled("D", false);
			assertFalse(tabs.isTabEnabled("D"));
			assertFalse(pane.isEnabledAt(3), "a disabled tab can't be chosen");
			// Activation here goes by the lowercase panel name, while the event that follows
			// reports the tab idents A and B.
			tabs.setTabActiv("b");
			assertEquals("b", tabs.getActiveTabId());
			assertEquals("2080 tabs: A -> B", lastSwitch());
			tabs.remove(b);
			assertEquals(3, pane.getTabCount());
			// A removed ident is no longer found, so the lookup gives -1.
			assertEquals(-1, tabs.getTabId("B"));
			return null;
		});
	}

	@Test
	void aSwitchPastAHiddenTabTellsTheRightIdents() throws Exception {
		Gui.edt(() -> {
			EFCTabPanel tabs = tabs(false);
			// B is hidden, so pane index 1 is C, and the event has to name C rather than B.
			tabs.getPane().setSelectedIndex(1);
			assertEquals("2080 tabs: A -> C", lastSwitch());
			tabs.getPane().setSelectedIndex(2);
			assertEquals("2080 tabs: C -> D", lastSwitch());
			return null;
		});
	}

	@Test
	void afterAHiddenOrRemovedTabTheOldTabIsTheOneShown() throws Exception {
		Gui.edt(() -> {
			EFCTabPanel tabs = tabs(true);
			// Hiding the selected A moves the selection on to B, which is why the next switch
			// reports B as the old tab.
			tabs.setTabVisible("A", false);
			tabs.getPane().setSelectedComponent(d);
			assertEquals("2080 tabs: B -> D", lastSwitch());
			// Removing the unselected B leaves D selected, so the next switch starts from D.
			tabs.remove(b);
			tabs.getPane().setSelectedComponent(c);
			assertEquals("2080 tabs: D -> C", lastSwitch());
			return null;
		});
	}

	@Test
	void activatingAHiddenTabKeepsTheSelection() throws Exception {
		Gui.edt(() -> {
			EFCTabPanel tabs = tabs(false);
			tabs.setTabActiv("C");
			tabs.setTabActiv("B");
			// Activating the hidden B is ignored, so C stays the active tab.
			assertSame(c, tabs.getActiveTab());
			return null;
		});
	}
}
