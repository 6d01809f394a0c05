package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysUsrWflGrp;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

/**
 * The active service interface for ClSysUsrWflGrp. 
 */
public interface SvClSysUsrWflGrp {
    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvClSysUsrWflGrp";

    /** Gets an instance of ClSysUsrWflGrp. Creates a new instance if there does not exist one. */
    public ClSysUsrWflGrp getClSysUsrWflGrp(final EFCString grpId);

    /** Gets an instance of ClSysUsrWflGrp. */
    public ClSysUsrWflGrp getClSysUsrWflGrpChecked(final EFCString grpId);

    /** Checks if bo unequals null and returns it. */
    public ClSysUsrWflGrp checkNullBo(final ClSysUsrWflGrp bo);

    /** Checks if bo is locked or existing and its instance is valid. */
    public ClSysUsrWflGrp saveBo(final ClSysUsrWflGrp bo);

    /** Saves the given bo. */
    public ClSysUsrWflGrp save(final ClSysUsrWflGrp bo);

    /** Checks if the given bo exists. */
    public EFCBoolean existsClSysUsrWflGrp(final EFCString grpId);

    /** Creates a copy of the given source. */
    public ClSysUsrWflGrp copyBo(final ClSysUsrWflGrp bo);

    /** Marks a bo for deletion. */
    public ClSysUsrWflGrp deleteBo(final ClSysUsrWflGrp bo);

    /** Creates a new business object instance. */
    public ClSysUsrWflGrp newBo();

    /** Actualizes a bo. */
    public ClSysUsrWflGrp actualizeBo(final ClSysUsrWflGrp bo);

    /** Checks for valid access and actuality on opening a bo. */
    public ClSysUsrWflGrp checkForOpenBo(final ClSysUsrWflGrp bo);

    /** Checks for valid access and actuality on saving a bo. */
    public ClSysUsrWflGrp checkForSaveBo(final ClSysUsrWflGrp bo);

    /** Checks for valid access and actuality on saving new a bo. */
    public ClSysUsrWflGrp checkForSaveNewBo(final ClSysUsrWflGrp bo);

    /** Checks for valid access and actuality on deleting a bo. */
    public ClSysUsrWflGrp checkForDeleteBo(final ClSysUsrWflGrp bo);

    /** Gets all instances of ClSysUsrWflGrp. */
    public EFCList<ClSysUsrWflGrp> getAll();

    /** Gets an instance of ClSysUsrWflGrp. Creates a new instance if there does not exist one. */
    public ClSysUsrWflGrp getClSysUsrWflGrp(final String grpId);

    /** Gets an instance of ClSysUsrWflGrp. */
    public ClSysUsrWflGrp getClSysUsrWflGrpChecked(final String grpId);

    /** Checks if the given bo exists. */
    public EFCBoolean existsClSysUsrWflGrp(final String grpId);

}
