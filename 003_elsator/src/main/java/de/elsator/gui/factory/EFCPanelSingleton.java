package de.elsator.gui.factory;

import de.elsator.app.app.service.SvSysApp;
import de.elsator.app.sys.MdSysXml;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.datatypes.EFCText;
import de.elsator.base.util.SpringHelper;
import de.elsator.gui.components.frame.EFCFrameLayoutInfo;
import de.elsator.gui.components.root.EFCDesktop;
import de.elsator.gui.manager.EFCPropertyManager;

import java.util.Properties;

/**
 * The user's panel settings: the frame positions saved on the server (frame layouts, keyed by the
 * frame's name) and whether the status bar shows a progress bar.
 */
public class EFCPanelSingleton {

	public static final String SHOW_PROGRESS_BAR = "efc.statusbar.showProgressBar";
	private static EFCPanelSingleton instance;

	public static synchronized EFCPanelSingleton getInstance() {
		if (instance == null) {
			instance = new EFCPanelSingleton();
		}
		return instance;
	}

	/**
	 * The saved position of the frame, or the given default when none is saved.
	 */
	public EFCFrameLayoutInfo getFramePosition(String frameName, EFCFrameLayoutInfo defaultPosition) {
		for (MdSysXml layout : SpringHelper.getService(SvSysApp.class).getFrameLayoutList()) {
			if (frameName.equals(layout.getXmlkey().getData())) {
				try {
					return new EFCFrameLayoutInfo(layout.getXmldata().getData());
				} catch (Exception e) {
					EFCDesktop.reportError(e);
				}
			}
		}
		return defaultPosition;
	}

	public void saveFramePosition(String frameName, EFCFrameLayoutInfo position) {
		MdSysXml layout = frameLayout(frameName);
		layout.setXmldata(new EFCText(position.toXml()));
		SpringHelper.getService(SvSysApp.class).saveFrameLayout(layout);
	}

	public void deleteFramePosition(String frameName) {
		SpringHelper.getService(SvSysApp.class).deleteFrameLayout(frameLayout(frameName));
	}

	private static MdSysXml frameLayout(String frameName) {
		MdSysXml layout = new MdSysXml();
		layout.setXmlkey(new EFCString(frameName));
		return layout;
	}

	public boolean getIsShowProgressBar() {
		Properties props = EFCPropertyManager.getClientProperties();
		return props != null && Boolean.parseBoolean(props.getProperty(SHOW_PROGRESS_BAR, "false"));
	}
}
