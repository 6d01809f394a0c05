package de.elsator.app.syscl.service;

import de.elsator.app.syscl.ClSysWflParamDet;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCInteger;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

/**
 * The active service interface for ClSysWflParamDet. 
 */
public interface SvClSysWflParamDet {
    /** Spring bean id. */
    public static final String BEAN_ID = "syscl_SvClSysWflParamDet";

    /** Gets an instance of ClSysWflParamDet. Creates a new instance if there does not exist one. */
    public ClSysWflParamDet getClSysWflParamDet(final EFCString wflName, final EFCString tisGrp, final EFCInteger posId);
    /** Gets the list of ClSysWflParamDet. */
    public EFCList<ClSysWflParamDet> getClSysWflParamDetForObj(final EFCString wflName, final EFCString tisGrp);

    /** Gets an instance of ClSysWflParamDet. */
    public ClSysWflParamDet getClSysWflParamDetChecked(final EFCString wflName, final EFCString tisGrp, final EFCInteger posId);

    /** Checks if bo unequals null and returns it. */
    public ClSysWflParamDet checkNullBo(final ClSysWflParamDet bo);

    /** Checks if bo is locked or existing and its instance is valid. */
    public ClSysWflParamDet saveBo(final ClSysWflParamDet bo);

    /** Saves the given bo. */
    public ClSysWflParamDet save(final ClSysWflParamDet bo);

    /** Checks if the given bo exists. */
    public EFCBoolean existsClSysWflParamDet(final EFCString wflName, final EFCString tisGrp, final EFCInteger posId);

    /** Creates a copy of the given source. */
    public ClSysWflParamDet copyBo(final ClSysWflParamDet bo);

    /** Marks a bo for deletion. */
    public ClSysWflParamDet deleteBo(final ClSysWflParamDet bo);

    /** Creates a new business object instance. */
    public ClSysWflParamDet newBo();

    /** Actualizes a bo. */
    public ClSysWflParamDet actualizeBo(final ClSysWflParamDet bo);

    /** Checks for valid access and actuality on opening a bo. */
    public ClSysWflParamDet checkForOpenBo(final ClSysWflParamDet bo);

    /** Checks for valid access and actuality on saving a bo. */
    public ClSysWflParamDet checkForSaveBo(final ClSysWflParamDet bo);

    /** Checks for valid access and actuality on saving new a bo. */
    public ClSysWflParamDet checkForSaveNewBo(final ClSysWflParamDet bo);

    /** Checks for valid access and actuality on deleting a bo. */
    public ClSysWflParamDet checkForDeleteBo(final ClSysWflParamDet bo);

    /** Gets all instances of ClSysWflParamDet with the given starting characters. */
    public EFCList<ClSysWflParamDet> getAll(final EFCString keySearch);

    /** Gets an instance of ClSysWflParamDet. Creates a new instance if there does not exist one. */
    public ClSysWflParamDet getClSysWflParamDet(final String wflName, final String tisGrp, final Integer posId);

    /** Gets the list of ClSysWflParamDet. */
    public EFCList<ClSysWflParamDet> getClSysWflParamDetForObj(final String wflName, final String tisGrp);

    /** Gets an instance of ClSysWflParamDet. */
    public ClSysWflParamDet getClSysWflParamDetChecked(final String wflName, final String tisGrp, final Integer posId);

    /** Checks if the given bo exists. */
    public EFCBoolean existsClSysWflParamDet(final String wflName, final String tisGrp, final Integer posId);

    /** Gets all instances of ClSysWflParamDet with the given starting characters. */
    public EFCList<ClSysWflParamDet> getAll(final String keyStart);

}
