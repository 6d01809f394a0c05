package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysBank;
import de.elsator.base.gui.interfaces.GuiService;

/**
 * The GUI service interface for ClSysBank. 
 */
public interface SvGuiClSysBank extends GuiService {

    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvGuiClSysBank";

    /** Gets an instance of ClSysBank for the editor. */
    public ClSysBank getClSysBank(final String code, final String globobjPsno);

}
