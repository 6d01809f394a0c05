package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysWflParam;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

/**
 * The active service interface for ClSysWflParam. 
 */
public interface SvClSysWflParam {
    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvClSysWflParam";

    /** Gets an instance of ClSysWflParam. Creates a new instance if there does not exist one. */
    public ClSysWflParam getClSysWflParam(final EFCString wflName, final EFCString tisGrp);

    /** Gets an instance of ClSysWflParam. */
    public ClSysWflParam getClSysWflParamChecked(final EFCString wflName, final EFCString tisGrp);

    /** Checks if bo unequals null and returns it. */
    public ClSysWflParam checkNullBo(final ClSysWflParam bo);

    /** Checks if bo is locked or existing and its instance is valid. */
    public ClSysWflParam saveBo(final ClSysWflParam bo);

    /** Saves the given bo. */
    public ClSysWflParam save(final ClSysWflParam bo);

    /** Checks if the given bo exists. */
    public EFCBoolean existsClSysWflParam(final EFCString wflName, final EFCString tisGrp);

    /** Creates a copy of the given source. */
    public ClSysWflParam copyBo(final ClSysWflParam bo);

    /** Marks a bo for deletion. */
    public ClSysWflParam deleteBo(final ClSysWflParam bo);

    /** Creates a new business object instance. */
    public ClSysWflParam newBo();

    /** Actualizes a bo. */
    public ClSysWflParam actualizeBo(final ClSysWflParam bo);

    /** Checks for valid access and actuality on opening a bo. */
    public ClSysWflParam checkForOpenBo(final ClSysWflParam bo);

    /** Checks for valid access and actuality on saving a bo. */
    public ClSysWflParam checkForSaveBo(final ClSysWflParam bo);

    /** Checks for valid access and actuality on saving new a bo. */
    public ClSysWflParam checkForSaveNewBo(final ClSysWflParam bo);

    /** Checks for valid access and actuality on deleting a bo. */
    public ClSysWflParam checkForDeleteBo(final ClSysWflParam bo);

    /** Gets all instances of ClSysWflParam with the given starting characters. */
    public EFCList<ClSysWflParam> getAll(final EFCString keySearch);

    /** Gets an instance of ClSysWflParam. Creates a new instance if there does not exist one. */
    public ClSysWflParam getClSysWflParam(final String wflName, final String tisGrp);

    /** Gets an instance of ClSysWflParam. */
    public ClSysWflParam getClSysWflParamChecked(final String wflName, final String tisGrp);

    /** Checks if the given bo exists. */
    public EFCBoolean existsClSysWflParam(final String wflName, final String tisGrp);

    /** Gets all instances of ClSysWflParam with the given starting characters. */
    public EFCList<ClSysWflParam> getAll(final String keyStart);

}
