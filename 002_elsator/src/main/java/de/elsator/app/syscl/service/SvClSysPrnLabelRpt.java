package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysPrnLabelRpt;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

/**
 * The active service interface for ClSysPrnLabelRpt. 
 */
public interface SvClSysPrnLabelRpt {
    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvClSysPrnLabelRpt";

    /** Gets an instance of ClSysPrnLabelRpt. Creates a new instance if there does not exist one. */
    public ClSysPrnLabelRpt getClSysPrnLabelRpt(final EFCString prnLabelName, final EFCString modeId);

    /** Gets an instance of ClSysPrnLabelRpt. */
    public ClSysPrnLabelRpt getClSysPrnLabelRptChecked(final EFCString prnLabelName, final EFCString modeId);

    /** Checks if bo unequals null and returns it. */
    public ClSysPrnLabelRpt checkNullBo(final ClSysPrnLabelRpt bo);

    /** Checks if bo is locked or existing and its instance is valid. */
    public ClSysPrnLabelRpt saveBo(final ClSysPrnLabelRpt bo);

    /** Saves the given bo. */
    public ClSysPrnLabelRpt save(final ClSysPrnLabelRpt bo);

    /** Checks if the given bo exists. */
    public EFCBoolean existsClSysPrnLabelRpt(final EFCString prnLabelName, final EFCString modeId);

    /** Creates a copy of the given source. */
    public ClSysPrnLabelRpt copyBo(final ClSysPrnLabelRpt bo);

    /** Marks a bo for deletion. */
    public ClSysPrnLabelRpt deleteBo(final ClSysPrnLabelRpt bo);

    /** Creates a new business object instance. */
    public ClSysPrnLabelRpt newBo();

    /** Actualizes a bo. */
    public ClSysPrnLabelRpt actualizeBo(final ClSysPrnLabelRpt bo);

    /** Checks for valid access and actuality on opening a bo. */
    public ClSysPrnLabelRpt checkForOpenBo(final ClSysPrnLabelRpt bo);

    /** Checks for valid access and actuality on saving a bo. */
    public ClSysPrnLabelRpt checkForSaveBo(final ClSysPrnLabelRpt bo);

    /** Checks for valid access and actuality on saving new a bo. */
    public ClSysPrnLabelRpt checkForSaveNewBo(final ClSysPrnLabelRpt bo);

    /** Checks for valid access and actuality on deleting a bo. */
    public ClSysPrnLabelRpt checkForDeleteBo(final ClSysPrnLabelRpt bo);

    /** Gets all instances of ClSysPrnLabelRpt with the given starting characters. */
    public EFCList<ClSysPrnLabelRpt> getAll(final EFCString keySearch);

    /** Gets an instance of ClSysPrnLabelRpt. Creates a new instance if there does not exist one. */
    public ClSysPrnLabelRpt getClSysPrnLabelRpt(final String prnLabelName, final String modeId);

    /** Gets an instance of ClSysPrnLabelRpt. */
    public ClSysPrnLabelRpt getClSysPrnLabelRptChecked(final String prnLabelName, final String modeId);

    /** Checks if the given bo exists. */
    public EFCBoolean existsClSysPrnLabelRpt(final String prnLabelName, final String modeId);

    /** Gets all instances of ClSysPrnLabelRpt with the given starting characters. */
    public EFCList<ClSysPrnLabelRpt> getAll(final String keyStart);

}
