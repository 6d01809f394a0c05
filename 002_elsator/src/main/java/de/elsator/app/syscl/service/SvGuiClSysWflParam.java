package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysWflParam;
import de.elsator.base.gui.interfaces.GuiService;

/**
 * The GUI service interface for ClSysWflParam. 
 */
public interface SvGuiClSysWflParam extends GuiService {

    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvGuiClSysWflParam";

    /** Gets an instance of ClSysWflParam for the editor. */
    public ClSysWflParam getClSysWflParam(final String wflName, final String tisGrp);

}
