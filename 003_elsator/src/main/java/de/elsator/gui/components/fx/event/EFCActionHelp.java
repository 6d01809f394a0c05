/*
 * A toolbar action whose click passes HELP_COMMAND to startConfiguredProgram.
 */
package de.elsator.gui.components.fx.event;

import de.elsator.base.i18n.Translator;
import de.elsator.gui.manager.EFCLookAndFeelManager;

import javafx.event.ActionEvent;

/**
 * Starts the help that the client property efc.help.command names.
 */
public class EFCActionHelp extends EFCAbstractAction {

	/**
	 * Its client property value is split on whitespace into the command and its arguments; an
	 * empty or unset value is reported as an error.
	 */
	public static final String HELP_COMMAND = "efc.help.command";

	public EFCActionHelp() {
		super(Translator.tr("ACTION_HELP"), EFCLookAndFeelManager.ICON_TOOLBAR_HELP_FX);
	}

	@Override
	public void handle(ActionEvent event) {
		startConfiguredProgram(HELP_COMMAND);
	}
}
