package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysEmailTemplate;
import de.elsator.base.gui.interfaces.GuiService;

/**
 * The GUI service interface for ClSysEmailTemplate. 
 */
public interface SvGuiClSysEmailTemplate extends GuiService {

    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvGuiClSysEmailTemplate";

    /** Gets an instance of ClSysEmailTemplate for the editor. */
    public ClSysEmailTemplate getClSysEmailTemplate(final String taskCode, final String productId);

}
