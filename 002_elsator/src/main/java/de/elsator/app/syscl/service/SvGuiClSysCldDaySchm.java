package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysCldDaySchm;
import de.elsator.base.gui.interfaces.GuiService;

/**
 * The GUI service interface for ClSysCldDaySchm. 
 */
public interface SvGuiClSysCldDaySchm extends GuiService {

    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvGuiClSysCldDaySchm";

    /** Gets an instance of ClSysCldDaySchm for the editor. */
    public ClSysCldDaySchm getClSysCldDaySchm(final String schmId, final String globobjPsno);

}
