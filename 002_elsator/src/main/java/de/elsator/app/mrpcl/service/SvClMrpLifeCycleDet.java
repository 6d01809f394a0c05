/*
 * Declares the operations offered for ClMrpLifeCycleDet objects, addressed by a life-cycle key, a
 * language code and an integer sequence. Single lookups, the checked lookup and the existence
 * check take three arguments, while getClMrpLifeCycleDetForObj takes only the first two and
 * returns a list. Object operations return a ClMrpLifeCycleDet, all but newBo taking one as input.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpLifeCycleDet;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCInteger;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

public interface SvClMrpLifeCycleDet {
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvClMrpLifeCycleDet";

	public ClMrpLifeCycleDet getClMrpLifeCycleDet(EFCString lifeCycleKey_, EFCString langIso_, EFCInteger lifeCycleSequence_);
	public EFCList<ClMrpLifeCycleDet> getClMrpLifeCycleDetForObj(EFCString lifeCycleKey_, EFCString langIso_);
	public ClMrpLifeCycleDet getClMrpLifeCycleDetChecked(EFCString lifeCycleKey_, EFCString length_, EFCInteger lifeCycleSequence_);
	public ClMrpLifeCycleDet checkNullBo(ClMrpLifeCycleDet bo_);
	public ClMrpLifeCycleDet saveBo (ClMrpLifeCycleDet bo_);
	public ClMrpLifeCycleDet save (ClMrpLifeCycleDet bo_);
	public EFCBoolean existsClMrpLifeCycleDet(EFCString lifeCycleKey_, EFCString langIso_, EFCInteger lifeCycleSequence_);
	public ClMrpLifeCycleDet copyBo(ClMrpLifeCycleDet bo_);
	public ClMrpLifeCycleDet deleteBo(ClMrpLifeCycleDet bo_);
	public ClMrpLifeCycleDet newBo();
	public ClMrpLifeCycleDet actualizeBo(ClMrpLifeCycleDet bo_);
	public ClMrpLifeCycleDet checkForOpenBo(ClMrpLifeCycleDet bo_);
	public ClMrpLifeCycleDet checkForSaveBo(ClMrpLifeCycleDet bo_);
	public ClMrpLifeCycleDet checkForSaveNewBo(ClMrpLifeCycleDet bo_);
	public ClMrpLifeCycleDet checkForDeleteBo(ClMrpLifeCycleDet bo_);
	public EFCList<ClMrpLifeCycleDet> getAll(EFCString langIso_);
	/**
	 * With literal arguments such as getClMrpLifeCycleDet("A", "de", 5), the int 5 boxes to
	 * Integer and this String overload is chosen; the EFC overload needs EFCString and EFCInteger
	 * values instead.
	 */
	public ClMrpLifeCycleDet getClMrpLifeCycleDet(String lifeCycleKey_, String langIso_, Integer lifeCycleSequence_);
	public EFCList<ClMrpLifeCycleDet> getClMrpLifeCycleDetForObj(String lifeCycleKey_, String langIso_);
	public ClMrpLifeCycleDet getClMrpLifeCycleDetChecked(String lifeCycleKey_, String langIso_, Integer lifeCycleSequence_);
	public EFCBoolean existsClMrpLifeCycleDet(String lifeCycleKey_, String langIso_, Integer lifeCycleSequence_);
	public EFCList<ClMrpLifeCycleDet> getAll(String lifeCycleKey_);
}
