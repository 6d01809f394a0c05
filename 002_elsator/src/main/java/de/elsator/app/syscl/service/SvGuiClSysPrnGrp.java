package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysPrnGrp;
import de.elsator.app.syscl.ClSysPrnGrpDet;
import de.elsator.base.gui.interfaces.GuiService;

/**
 * The GUI service interface for ClSysPrnGrp. 
 */
public interface SvGuiClSysPrnGrp extends GuiService {

    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvGuiClSysPrnGrp";

    /** Creates a new instance of ClSysPrnGrpDet. */
    public ClSysPrnGrpDet newClSysPrnGrpDet();

    /** Gets an instance of ClSysPrnGrp for the editor. */
    public ClSysPrnGrp getClSysPrnGrp(final String prnGrpName);

}
