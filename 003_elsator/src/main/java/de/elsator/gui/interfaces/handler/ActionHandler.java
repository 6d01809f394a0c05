package de.elsator.gui.interfaces.handler;

import de.elsator.gui.constants.EFCAction;

/**
 * Carries out the actions that the menus and toolbars hand to their window.
 */
public interface ActionHandler {

	void handleAction(EFCAction action);
}
