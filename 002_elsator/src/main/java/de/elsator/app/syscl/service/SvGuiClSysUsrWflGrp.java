package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysUsrWflGrp;
import de.elsator.base.gui.interfaces.GuiService;

/**
 * The GUI service interface for ClSysUsrWflGrp. 
 */
public interface SvGuiClSysUsrWflGrp extends GuiService {

    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvGuiClSysUsrWflGrp";

    /** Gets an instance of ClSysUsrWflGrp for the editor. */
    public ClSysUsrWflGrp getClSysUsrWflGrp(final String grpId);

}
