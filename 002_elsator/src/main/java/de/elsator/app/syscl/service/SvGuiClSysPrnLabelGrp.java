package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysPrnLabelGrp;
import de.elsator.base.gui.interfaces.GuiService;

/**
 * The GUI service interface for ClSysPrnLabelGrp. 
 */
public interface SvGuiClSysPrnLabelGrp extends GuiService {

    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvGuiClSysPrnLabelGrp";

    /** Gets an instance of ClSysPrnLabelGrp for the editor. */
    public ClSysPrnLabelGrp getClSysPrnLabelGrp(final String prnGrpName, final String prnSrvName);

}
