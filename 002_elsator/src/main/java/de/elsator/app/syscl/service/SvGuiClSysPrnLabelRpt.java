package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysPrnLabelRpt;
import de.elsator.base.gui.interfaces.GuiService;

/**
 * The GUI service interface for ClSysPrnLabelRpt. 
 */
public interface SvGuiClSysPrnLabelRpt extends GuiService {

    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvGuiClSysPrnLabelRpt";

    /** Gets an instance of ClSysPrnLabelRpt for the editor. */
    public ClSysPrnLabelRpt getClSysPrnLabelRpt(final String prnLabelName, final String modeId);

}
