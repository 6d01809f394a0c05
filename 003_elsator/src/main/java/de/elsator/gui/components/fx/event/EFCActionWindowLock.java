package de.elsator.gui.components.fx.event;

import de.elsator.base.i18n.Translator;
import de.elsator.gui.components.frame.EFCFrameLayoutInfo;
import de.elsator.gui.components.root.EFCMainFrame;
import de.elsator.gui.factory.EFCPanelSingleton;
import de.elsator.gui.manager.EFCLookAndFeelManager;
import de.elsator.gui.util.EFCThreadUtil;

import java.awt.Rectangle;

import javafx.event.ActionEvent;

/**
 * A toggle: switched on, it saves the navigator frame's position and size on the server, so the
 * next start puts the frame there; switched off, it deletes the saved layout.
 */
public class EFCActionWindowLock extends EFCAbstractAction {

	public EFCActionWindowLock() {
		super(Translator.tr("ACTION_WINDOW_LOCK"), EFCLookAndFeelManager.ICON_TOOLBAR_WINDOW_LOCK_FX);
	}

	public void setIsSelected(boolean selected) {
		selectedProperty().set(selected);
	}

	public boolean getIsSelected() {
		return selectedProperty().get();
	}

	@Override
	public void handle(ActionEvent event) {
		boolean lock = !getIsSelected();
		setIsSelected(lock);
		String frameName = EFCMainFrame.class.getSimpleName();
		EFCThreadUtil.edtBuilder(th -> {
			Rectangle bounds = EFCMainFrame.getInstance().getMainPanel().getNavigatorFrame().getBounds();
			th.doOutside(() -> {
				if (lock) {
					EFCPanelSingleton.getInstance().saveFramePosition(frameName, new EFCFrameLayoutInfo(bounds));
				} else {
					EFCPanelSingleton.getInstance().deleteFramePosition(frameName);
				}
			});
		});
	}
}
