package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysCldShiftSchm;
import de.elsator.base.gui.interfaces.GuiService;

/**
 * The GUI service interface for ClSysCldShiftSchm. 
 */
public interface SvGuiClSysCldShiftSchm extends GuiService {

    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvGuiClSysCldShiftSchm";

    /** Gets an instance of ClSysCldShiftSchm for the editor. */
    public ClSysCldShiftSchm getClSysCldShiftSchm(final String schmId, final String globobjPsno);

}
