package de.elsator.gui.components.fx.wfl.service;

import de.elsator.app.syswfl.service.SvBoWflProcDef;
import de.elsator.base.util.SpringHelper;
import de.elsator.gui.components.fx.wfl.WflController;
import de.elsator.gui.components.root.EFCDesktop;

import javafx.concurrent.Service;
import javafx.concurrent.Task;

/**
 * Asks the server in the background whether it holds workflow process definitions and shows the
 * answer in the workflow panel.
 */
public class EFCHasWorkflowService extends Service<Boolean> {

	public EFCHasWorkflowService() {
		setOnSucceeded(event -> WflController.getInstance().setHasWorkflow(getValue()));
		setOnFailed(event -> EFCDesktop.reportError(getException()));
	}

	@Override
	protected Task<Boolean> createTask() {
		return new Task<Boolean>() {
			@Override
			protected Boolean call() {
				return ((SvBoWflProcDef) SpringHelper.getBean(SvBoWflProcDef.BEAN_ID)).hasWorkflow().getData();
			}
		};
	}

	/**
	 * Starts the service, or starts it again; on the FX thread.
	 */
	public void startService() {
		restart();
	}
}
