package de.elsator.gui.interfaces.manager;

import de.elsator.gui.events.SelectionContextChangeEvent;

/**
 * Receives the changes of a mask's data and selection context.
 */
public interface DataChangeManager
{
	/**
	 * Called when the selected context changes, e.g. another tab of a tab panel is chosen.
	 */
	void onSelectionContextChanged(SelectionContextChangeEvent event);
}
