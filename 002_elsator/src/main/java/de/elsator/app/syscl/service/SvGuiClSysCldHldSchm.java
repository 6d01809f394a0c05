package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysCldHldSchm;
import de.elsator.base.gui.interfaces.GuiService;

/**
 * The GUI service interface for ClSysCldHldSchm. 
 */
public interface SvGuiClSysCldHldSchm extends GuiService {

    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvGuiClSysCldHldSchm";

    /** Gets an instance of ClSysCldHldSchm for the editor. */
    public ClSysCldHldSchm getClSysCldHldSchm(final String schmId, final String globobjPsno);

}
