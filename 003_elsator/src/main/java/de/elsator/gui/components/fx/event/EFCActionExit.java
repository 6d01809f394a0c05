/*
 * A toolbar action that does no work itself on a click but passes A_EXIT to the ActionHandler set
 * on it.
 */
package de.elsator.gui.components.fx.event;

import de.elsator.base.i18n.Translator;
import de.elsator.gui.constants.EFCAction;
import de.elsator.gui.manager.EFCLookAndFeelManager;

import javafx.event.ActionEvent;

/**
 * Ends the application: the window's ActionHandler carries out A_EXIT.
 */
public class EFCActionExit extends EFCAbstractAction {

	public EFCActionExit() {
		super(Translator.tr("ACTION_EXIT"), EFCLookAndFeelManager.ICON_TOOLBAR_EXIT_FX);
	}

	@Override
	public void handle(ActionEvent event) {
		// setActionHandler must be called before the first click, because the field stays null
		// until then.
		getActionHandler().handleAction(EFCAction.A_EXIT);
	}
}
