package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysLangu;
import de.elsator.base.gui.interfaces.GuiService;

/**
 * The GUI service interface for ClSysLangu. 
 */
public interface SvGuiClSysLangu extends GuiService {

    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvGuiClSysLangu";

    /** Gets an instance of ClSysLangu for the editor. */
    public ClSysLangu getClSysLangu(final String languId);

}
