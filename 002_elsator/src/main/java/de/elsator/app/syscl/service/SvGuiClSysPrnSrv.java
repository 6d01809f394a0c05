package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysPrnSrv;
import de.elsator.base.gui.interfaces.GuiService;

/**
 * The GUI service interface for ClSysPrnSrv. 
 */
public interface SvGuiClSysPrnSrv extends GuiService {

    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvGuiClSysPrnSrv";

    /** Gets an instance of ClSysPrnSrv for the editor. */
    public ClSysPrnSrv getClSysPrnSrv(final String prnSrvName, final String monoid);

}
