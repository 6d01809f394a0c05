package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysUsrTisGrp;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

/**
 * The active service interface for ClSysUsrTisGrp. 
 */
public interface SvClSysUsrTisGrp {
    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvClSysUsrTisGrp";

    /** Gets an instance of ClSysUsrTisGrp. Creates a new instance if there does not exist one. */
    public ClSysUsrTisGrp getClSysUsrTisGrp(final EFCString grpId);

    /** Gets an instance of ClSysUsrTisGrp. */
    public ClSysUsrTisGrp getClSysUsrTisGrpChecked(final EFCString grpId);

    /** Checks if bo unequals null and returns it. */
    public ClSysUsrTisGrp checkNullBo(final ClSysUsrTisGrp bo);

    /** Checks if bo is locked or existing and its instance is valid. */
    public ClSysUsrTisGrp saveBo(final ClSysUsrTisGrp bo);

    /** Saves the given bo. */
    public ClSysUsrTisGrp save(final ClSysUsrTisGrp bo);

    /** Checks if the given bo exists. */
    public EFCBoolean existsClSysUsrTisGrp(final EFCString grpId);

    /** Creates a copy of the given source. */
    public ClSysUsrTisGrp copyBo(final ClSysUsrTisGrp bo);

    /** Marks a bo for deletion. */
    public ClSysUsrTisGrp deleteBo(final ClSysUsrTisGrp bo);

    /** Creates a new business object instance. */
    public ClSysUsrTisGrp newBo();

    /** Actualizes a bo. */
    public ClSysUsrTisGrp actualizeBo(final ClSysUsrTisGrp bo);

    /** Checks for valid access and actuality on opening a bo. */
    public ClSysUsrTisGrp checkForOpenBo(final ClSysUsrTisGrp bo);

    /** Checks for valid access and actuality on saving a bo. */
    public ClSysUsrTisGrp checkForSaveBo(final ClSysUsrTisGrp bo);

    /** Checks for valid access and actuality on saving new a bo. */
    public ClSysUsrTisGrp checkForSaveNewBo(final ClSysUsrTisGrp bo);

    /** Checks for valid access and actuality on deleting a bo. */
    public ClSysUsrTisGrp checkForDeleteBo(final ClSysUsrTisGrp bo);

    /** Gets all instances of ClSysUsrTisGrp. */
    public EFCList<ClSysUsrTisGrp> getAll();

    /** Gets an instance of ClSysUsrTisGrp. Creates a new instance if there does not exist one. */
    public ClSysUsrTisGrp getClSysUsrTisGrp(final String grpId);

    /** Gets an instance of ClSysUsrTisGrp. */
    public ClSysUsrTisGrp getClSysUsrTisGrpChecked(final String grpId);

    /** Checks if the given bo exists. */
    public EFCBoolean existsClSysUsrTisGrp(final String grpId);

}
