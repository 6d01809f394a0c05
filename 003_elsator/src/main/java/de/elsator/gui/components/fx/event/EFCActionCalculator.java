/*
 * A toolbar action whose click passes CALCULATOR_COMMAND to startConfiguredProgram, which looks up
 * and starts the command or reports the error.
 */
package de.elsator.gui.components.fx.event;

import de.elsator.base.i18n.Translator;
import de.elsator.gui.manager.EFCLookAndFeelManager;

import javafx.event.ActionEvent;

/**
 * Starts the calculator that the client property efc.calculator.command names.
 */
public class EFCActionCalculator extends EFCAbstractAction {

	/**
	 * The property value is split on whitespace into the command and its arguments.
	 */
	public static final String CALCULATOR_COMMAND = "efc.calculator.command";

	public EFCActionCalculator() {
		super(Translator.tr("ACTION_CALC"), EFCLookAndFeelManager.ICON_TOOLBAR_CALCULATOR_FX);
	}

	@Override
	public void handle(ActionEvent event) {
		startConfiguredProgram(CALCULATOR_COMMAND);
	}
}
