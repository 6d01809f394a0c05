package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysPrnSrvDet;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.datatypes.EFCUserName;

/**
 * The active service interface for ClSysPrnSrvDet. 
 */
public interface SvClSysPrnSrvDet {
    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvClSysPrnSrvDet";

    /** Gets an instance of ClSysPrnSrvDet. Creates a new instance if there does not exist one. */
    public ClSysPrnSrvDet getClSysPrnSrvDet(final EFCString prnSrvName, final EFCString monoid, final EFCUserName efcUserId, final EFCString copyId);
    /** Gets the list of ClSysPrnSrvDet. */
    public EFCList<ClSysPrnSrvDet> getClSysPrnSrvDetForObj(final EFCString prnSrvName, final EFCString monoid);

    /** Gets an instance of ClSysPrnSrvDet. */
    public ClSysPrnSrvDet getClSysPrnSrvDetChecked(final EFCString prnSrvName, final EFCString monoid, final EFCUserName efcUserId, final EFCString copyId);

    /** Checks if bo unequals null and returns it. */
    public ClSysPrnSrvDet checkNullBo(final ClSysPrnSrvDet bo);

    /** Checks if bo is locked or existing and its instance is valid. */
    public ClSysPrnSrvDet saveBo(final ClSysPrnSrvDet bo);

    /** Saves the given bo. */
    public ClSysPrnSrvDet save(final ClSysPrnSrvDet bo);

    /** Checks if the given bo exists. */
    public EFCBoolean existsClSysPrnSrvDet(final EFCString prnSrvName, final EFCString monoid, final EFCUserName efcUserId, final EFCString copyId);

    /** Creates a copy of the given source. */
    public ClSysPrnSrvDet copyBo(final ClSysPrnSrvDet bo);

    /** Marks a bo for deletion. */
    public ClSysPrnSrvDet deleteBo(final ClSysPrnSrvDet bo);

    /** Creates a new business object instance. */
    public ClSysPrnSrvDet newBo();

    /** Actualizes a bo. */
    public ClSysPrnSrvDet actualizeBo(final ClSysPrnSrvDet bo);

    /** Checks for valid access and actuality on opening a bo. */
    public ClSysPrnSrvDet checkForOpenBo(final ClSysPrnSrvDet bo);

    /** Checks for valid access and actuality on saving a bo. */
    public ClSysPrnSrvDet checkForSaveBo(final ClSysPrnSrvDet bo);

    /** Checks for valid access and actuality on saving new a bo. */
    public ClSysPrnSrvDet checkForSaveNewBo(final ClSysPrnSrvDet bo);

    /** Checks for valid access and actuality on deleting a bo. */
    public ClSysPrnSrvDet checkForDeleteBo(final ClSysPrnSrvDet bo);

    /** Gets all instances of ClSysPrnSrvDet with the given starting characters. */
    public EFCList<ClSysPrnSrvDet> getAll(final EFCString keySearch);

    /** Gets an instance of ClSysPrnSrvDet. Creates a new instance if there does not exist one. */
    public ClSysPrnSrvDet getClSysPrnSrvDet(final String prnSrvName, final String monoid, final String efcUserId, final String copyId);

    /** Gets the list of ClSysPrnSrvDet. */
    public EFCList<ClSysPrnSrvDet> getClSysPrnSrvDetForObj(final String prnSrvName, final String monoid);

    /** Gets an instance of ClSysPrnSrvDet. */
    public ClSysPrnSrvDet getClSysPrnSrvDetChecked(final String prnSrvName, final String monoid, final String efcUserId, final String copyId);

    /** Checks if the given bo exists. */
    public EFCBoolean existsClSysPrnSrvDet(final String prnSrvName, final String monoid, final String efcUserId, final String copyId);

    /** Gets all instances of ClSysPrnSrvDet with the given starting characters. */
    public EFCList<ClSysPrnSrvDet> getAll(final String keyStart);

}
