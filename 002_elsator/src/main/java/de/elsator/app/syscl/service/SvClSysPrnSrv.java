package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysPrnSrv;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

/**
 * The active service interface for ClSysPrnSrv. 
 */
public interface SvClSysPrnSrv {
    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvClSysPrnSrv";

    /** Gets an instance of ClSysPrnSrv. Creates a new instance if there does not exist one. */
    public ClSysPrnSrv getClSysPrnSrv(final EFCString prnSrvName, final EFCString monoid);

    /** Gets an instance of ClSysPrnSrv. */
    public ClSysPrnSrv getClSysPrnSrvChecked(final EFCString prnSrvName, final EFCString monoid);

    /** Checks if bo unequals null and returns it. */
    public ClSysPrnSrv checkNullBo(final ClSysPrnSrv bo);

    /** Checks if bo is locked or existing and its instance is valid. */
    public ClSysPrnSrv saveBo(final ClSysPrnSrv bo);

    /** Saves the given bo. */
    public ClSysPrnSrv save(final ClSysPrnSrv bo);

    /** Checks if the given bo exists. */
    public EFCBoolean existsClSysPrnSrv(final EFCString prnSrvName, final EFCString monoid);

    /** Creates a copy of the given source. */
    public ClSysPrnSrv copyBo(final ClSysPrnSrv bo);

    /** Marks a bo for deletion. */
    public ClSysPrnSrv deleteBo(final ClSysPrnSrv bo);

    /** Creates a new business object instance. */
    public ClSysPrnSrv newBo();

    /** Actualizes a bo. */
    public ClSysPrnSrv actualizeBo(final ClSysPrnSrv bo);

    /** Checks for valid access and actuality on opening a bo. */
    public ClSysPrnSrv checkForOpenBo(final ClSysPrnSrv bo);

    /** Checks for valid access and actuality on saving a bo. */
    public ClSysPrnSrv checkForSaveBo(final ClSysPrnSrv bo);

    /** Checks for valid access and actuality on saving new a bo. */
    public ClSysPrnSrv checkForSaveNewBo(final ClSysPrnSrv bo);

    /** Checks for valid access and actuality on deleting a bo. */
    public ClSysPrnSrv checkForDeleteBo(final ClSysPrnSrv bo);

    /** Gets all instances of ClSysPrnSrv with the given starting characters. */
    public EFCList<ClSysPrnSrv> getAll(final EFCString keySearch);

    /** Gets all EFC standard instances of ClSysPrnSrv. */
    public EFCList<ClSysPrnSrv> getAllEfcStandard();

    /** Gets an instance of ClSysPrnSrv. Creates a new instance if there does not exist one. */
    public ClSysPrnSrv getClSysPrnSrv(final String prnSrvName, final String monoid);

    /** Gets an instance of ClSysPrnSrv. */
    public ClSysPrnSrv getClSysPrnSrvChecked(final String prnSrvName, final String monoid);

    /** Checks if the given bo exists. */
    public EFCBoolean existsClSysPrnSrv(final String prnSrvName, final String monoid);

    /** Gets all instances of ClSysPrnSrv with the given starting characters. */
    public EFCList<ClSysPrnSrv> getAll(final String keyStart);

}
