package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysUsrTisGrp;
import de.elsator.base.gui.interfaces.GuiService;

/**
 * The GUI service interface for ClSysUsrTisGrp. 
 */
public interface SvGuiClSysUsrTisGrp extends GuiService {

    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvGuiClSysUsrTisGrp";

    /** Gets an instance of ClSysUsrTisGrp for the editor. */
    public ClSysUsrTisGrp getClSysUsrTisGrp(final String grpId);

}
