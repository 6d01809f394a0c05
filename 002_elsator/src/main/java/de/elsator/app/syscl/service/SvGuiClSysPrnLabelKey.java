package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysPrnLabelKey;
import de.elsator.base.gui.interfaces.GuiService;

/**
 * The GUI service interface for ClSysPrnLabelKey. 
 */
public interface SvGuiClSysPrnLabelKey extends GuiService {

    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvGuiClSysPrnLabelKey";

    /** Gets an instance of ClSysPrnLabelKey for the editor. */
    public ClSysPrnLabelKey getClSysPrnLabelKey(final String prnLabelName, final String keyName);

}
