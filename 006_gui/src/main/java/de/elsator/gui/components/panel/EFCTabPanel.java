package de.elsator.gui.components.panel;

import de.elsator.gui.events.SelectionContextChangeEvent;
import de.elsator.gui.interfaces.manager.DataChangeManager;
import de.elsator.gui.interfaces.manager.ElementManager;
import de.elsator.gui.manager.EFCLookAndFeelManager;

import java.awt.Component;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * shared Tab to show main View
 */

public class EFCTabPanel extends EFCPanel
{
	private static final long serialVersionUID = 1758153332237353707L;
	private static Logger logger = LoggerFactory.getLogger(EFCTabPanel.class);

	/**
	 * Cleared by updatePane while it rebuilds the pane, so removing and re-adding tabs fires no
	 * selection-context events; afterwards oldActiveId is set to the tab then shown.
	 */
	protected boolean tabChangeNotifing = true;

	/**
	 * Reports each tab switch to the DataChangeManager as an old and a new tab ident. Either ident
	 * is null when it cannot be found.
	 */
	private class TabFocusListener implements ChangeListener
	{
		@Override
		public void stateChanged(ChangeEvent e) {
			if (!tabChangeNotifing) return;
			String oldIdent = null, newIdent = null;
			int newActiveId = selectedEntityId();
			logger.debug("selected Tab: {}",newActiveId);
			// Nothing recorded yet, so the first visible entity is taken as the tab shown before.
			if(oldActiveId < 0) {
				for(EFCTabEntity tabEntity: tabEntities) {
					if (tabEntity.isVisible()) {
						oldIdent = tabEntity.getIdent();
						break;
					}
				}
			} else {
				oldIdent = tabEntities.get(oldActiveId).getIdent(); //old tab
			}
			// The pane reports -1 when no tab is selected, for example after the last visible tab
			// is hidden. newIdent then stays null.
			if(newActiveId >= 0) {
				newIdent = tabEntities.get(newActiveId).getIdent(); //new tab
			}
			DataChangeManager dcm = getDataChangeManager();
			if (dcm != null) {
				dcm.onSelectionContextChanged(new SelectionContextChangeEvent(EFCTabPanel.this,
						2080, getIdent(), oldIdent, newIdent));
			}
			// Kept so the next switch can report this tab as the old one.
			oldActiveId = newActiveId;
		}
	}

	private JTabbedPane pane = new JTabbedPane(SwingConstants.TOP,
			EFCLookAndFeelManager.TAB_LAYOUT_POLICY);
	/**
	 * Copy-on-write, so loops here run over a snapshot and a change made during a loop cannot
	 * throw ConcurrentModificationException.
	 */
	protected CopyOnWriteArrayList<EFCTabEntity> tabEntities = new CopyOnWriteArrayList<>();

	/**
	 * Counts constructions across all instances for the debug log. terminate does not decrement
	 * it.
	 */
	public static int tabbedPaneCounter = 0;
	private int oldActiveId = -1;

	public EFCTabPanel(ElementManager eManager, DataChangeManager dcManager,
			String ident, String parentIdent, boolean border) {
		super(eManager, dcManager, ident, parentIdent, border);
		pane.setFont(EFCLookAndFeelManager.FONT_TABPAGE_HEADER);
		pane.addChangeListener(new TabFocusListener());
		add(pane);
		tabbedPaneCounter++;
		logger.debug("TabbedPanes created: {}",tabbedPaneCounter);
		setFocusable(true);
	}

	/**
	 * The tab is found by its title among the tabs currently shown. A title that is not shown
	 * gives index -1, and setComponentAt then throws.
	 */
	public void setTabPaneComponent(EFCTabEntity comp) {
		pane.setComponentAt(pane.indexOfTab(comp.getTitle()), comp.getComponent());
	}

	/**
	 * The pane holds only the visible tabs, so the entity shown is found by its component.
	 * @return its index among all entities, or -1 when no tab is shown
	 */
	private int selectedEntityId() {
		Component selected = pane.getSelectedComponent();
		for (int i = 0; selected != null && i < tabEntities.size(); i++)
			if (tabEntities.get(i).getComponent() == selected)
				return i;
		return -1;
	}

	/**
	 * updates the Tab Listing. Only visible Tabs are shown.
	 */
	public void updatePane() {
		tabChangeNotifing = false;
		// Kept so the previous selection survives the rebuild if its component is still visible.
		// Otherwise the pane keeps the first tab added as selected.
		Component selected = pane.getSelectedComponent();
		pane.removeAll();
		for (EFCTabEntity tabEntity: tabEntities) {
			if (tabEntity.isVisible()) {
				pane.add(tabEntity.getTitle(), tabEntity.getComponent());
				pane.setEnabledAt(pane.getTabCount() - 1, tabEntity.isEnable());
				JComponent tabComponent = tabEntity.getComponent();
				if (tabComponent == selected)
					pane.setSelectedComponent(tabComponent);
			}
		}
		oldActiveId = selectedEntityId();
		tabChangeNotifing = true;
	}

	public void addAll(List<EFCTabEntity> tabEntities) {
		this.tabEntities.addAll(tabEntities);
		if (!this.tabEntities.isEmpty()) {
			this.tabEntities.get(0).setVisible(true);
			// The first entity is forced visible, so it is the tab shown after the rebuild and the
			// listener's first old tab.
			oldActiveId=0;
		}
		updatePane();
	}

	public void remove(EFCPanel panel) {
		for (int i=0; i < tabEntities.size(); i++) {
			if (tabEntities.get(i).getComponent() == panel) {
				tabEntities.remove(i);
				// Step back so the entity that moved into slot i is checked too. Every entry
				// holding this panel is removed.
				i--;
			}
		}
		updatePane();
	}

	public String getActiveTabId() {
		EFCPanel activeTab = getActiveTab();
		if(activeTab==null)
			return null;
		return activeTab.getIdent();
	}

	public EFCPanel getActiveTab() {
		Component c = pane.getSelectedComponent();
		if (c instanceof EFCPanel)
			return (EFCPanel) c;
		return null;
	}

	/**
	 * The index is into all entities, hidden ones included, not the pane index. The match ignores
	 * case, and the first match wins.
	 */
	public int getTabId(String ident) {
		for (int i=0; i < tabEntities.size(); i++)
			if (tabEntities.get(i).getIdent().equalsIgnoreCase(ident))
				return i;
		return -1;
	}

	public EFCTabEntity getTabEntity(String ident) {
		for (int i=0; i < tabEntities.size(); i++)
			if (tabEntities.get(i).getIdent().equalsIgnoreCase(ident))
				return tabEntities.get(i);
		return null;
	}

	public int getTabId(EFCPanel panel) {
		for (int i=0; i < tabEntities.size(); i++)
			if (tabEntities.get(i).getComponent() == panel)
				return i;
		return -1;
	}

	/**
	 * set visibility for tab with given ident.
	 * @param ident of the visible Tab
	 * @param visible true/false
	 */
	public void setTabVisible(String ident, boolean visible) {
		int id = getTabId(ident);
		if (id >= 0)
			tabEntities.get(id).setVisible(visible);
		updatePane();
	}

	/**
	 * sets visibility for Tab
	 * @param panel set visibility of the Tab with this EFCPanel
	 * @param visible true/false
	 */
	public void setTabVisible(EFCPanel panel, boolean visible) {
		int id = getTabId(panel);
		if (id >= 0)
			tabEntities.get(id).setVisible(visible);
		updatePane();
	}

	/**
	 * set visibility for tab with given tab number (0-n)
	 * @param id of the visible Tab
	 * @param visible true/false
	 */
	public void setTabVisible(int id, boolean visible)	{
		// The id counts hidden tabs too. An id out of range throws IndexOutOfBoundsException.
		tabEntities.get(id).setVisible(visible);
		updatePane();
	}

	/**
	 * asks if tab is visible
	 * @param ident used by the Tab
	 * @return if visible or not
	 * @throws IllegalArgumentException if no tab wiht this ident was found
	 */
	public boolean isTabVisible(String ident) {
		int id = getTabId(ident);
		if (id >= 0) {
			return tabEntities.get(id).isVisible();
		}
		throw new IllegalArgumentException("no tab with ident '"+ident+"' found");
	}

	public boolean isTabVisible(int id) {
		return tabEntities.get(id).isVisible();
	}

	/**
	 * set enable for tab with given ident.
	 * @param ident of the visible Tab
	 * @param enabled true/false
	 */
	public void setTabEnabled(String ident, boolean enabled)	{
		int id = getTabId(ident);
		if (id >= 0)
			tabEntities.get(id).setEnable(enabled);
		updatePane();
	}

	public void setTabActiv(String ident) {
		// Converts the entity position into the pane index by counting visible entities up to the
		// match. Example: A visible, B hidden, C visible; "C" selects pane index 1.
		int indexVisible = -1;
		for (int i = 0; i < tabEntities.size(); i++) {
			EFCTabEntity tabEntity = tabEntities.get(i);
			if (tabEntity.isVisible())
				indexVisible++;
			if (tabEntity.getIdent().equalsIgnoreCase(ident)) {
				if(tabEntity.isVisible()) {
					pane.setSelectedIndex(indexVisible);
				}
			}
		}
	}

	/**
	 * sets enable for Tab
	 * @param panel set enable of the Tab with this EFCPanel
	 * @param enabled true/false
	 */
	public void setTabEnabled(EFCPanel panel, boolean enabled) {
		int id = getTabId(panel);
		if (id >= 0)
			tabEntities.get(id).setEnable(enabled);
		updatePane();
	}

	/**
	 * sets enable for tab with given tab number (0-n)
	 * @param id of the visible Tab
	 * @param enabled true/false
	 */
	public void setTabEnabled(int id, boolean enabled)	{
		tabEntities.get(id).setEnable(enabled);
		updatePane();
	}

	/**
	 * asks if tab is enabled
	 * @param ident used by the Tab
	 * @return if enabled or not
	 * @throws IllegalArgumentException if no tab wiht this ident was found
	 */
	public boolean isTabEnabled(String ident) {
		int id = getTabId(ident);
		if (id >= 0) {
			return tabEntities.get(id).isEnable();
		}
		throw new IllegalArgumentException("no tab with ident '"+ident+"' found");
	}

	public boolean isTabEnabled(int id) {
		return tabEntities.get(id).isEnable();
	}

	/**
	 * set title of the tab with the given ident
	 * @param ident used
	 * @param title to use in the tab for ident
	 */
	public void setTabTitle(String ident, String title) {
		int id = getTabId(ident);
		if (id >= 0)
			tabEntities.get(id).setTitle(title);
		updatePane();
	}

	/**
	 * sets title for Tab
	 * @param panel set title of the Tab with this EFCPanel
	 * @param title to use for the Tab
	 */
	public void setTabTitle(EFCPanel panel, String title) {
		int id = getTabId(panel);
		if (id >= 0)
			tabEntities.get(id).setTitle(title);
		updatePane();
	}

	/**
	 * sets title for tab with given tab number (0-n)
	 * @param id of the Tab
	 * @param title to use
	 */
	public void setTabTitle(int id, String title)	{
		tabEntities.get(id).setTitle(title);
		updatePane();
	}

	/**
	 * asks for title of the tab identified by ident
	 * @param ident used by the Tab
	 * @return title of the tab
	 * @throws IllegalArgumentException if no tab wiht this ident was found
	 */
	public String getTabTitle(String ident) {
		int id = getTabId(ident);
		if (id >= 0) {
			return tabEntities.get(id).getTitle();
		}
		throw new IllegalArgumentException("no tab with ident '"+ident+"' found");
	}

	/**
	 * asks for title of the tab with given tab number (0-n).
	 * @param id of the tab
	 * @return title of the tab
	 */
	public String getTabTitle(int id) {
		return tabEntities.get(id).getTitle();
	}

	@Override
	public void terminate()	{
		// Listeners are removed first so the teardown below fires no selection events. After this,
		// pane and tabEntities are null and the panel cannot be used.
		for(ChangeListener changeListener: pane.getChangeListeners()) {
			pane.removeChangeListener(changeListener);
		}
		removeAll();
		pane = null;
		tabEntities = null;
		super.terminate();
	}

	public JTabbedPane getPane() {
		return pane;
	}
}
