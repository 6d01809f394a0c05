package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysNumrange;
import de.elsator.base.gui.interfaces.GuiService;

/**
 * The GUI service interface for ClSysNumrange. 
 */
public interface SvGuiClSysNumrange extends GuiService {

    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvGuiClSysNumrange";

    /** Gets an instance of ClSysNumrange for the editor. */
    public ClSysNumrange getClSysNumrange(final String cdPlanid, final String rangekey);

}
