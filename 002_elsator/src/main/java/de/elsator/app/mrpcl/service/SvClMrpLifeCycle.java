/*
 * Declares the operations offered for ClMrpLifeCycle objects: keyed lookups, an existence check
 * and list retrieval, plus object operations that return a ClMrpLifeCycle, all but newBo taking
 * one as input. Each keyed method comes twice, once with EFC wrapper types and once with plain
 * strings.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpLifeCycle;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

public interface SvClMrpLifeCycle {
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvClMrpLifeCycle";

	public ClMrpLifeCycle getClMrpLifeCycle(EFCString lifeCycleKey_, EFCString langIso_);
	public ClMrpLifeCycle getClMrpLifeCycleChecked(EFCString lifeCycleKey_, EFCString length_);
	public ClMrpLifeCycle checkNullBo(ClMrpLifeCycle bo_);
	public ClMrpLifeCycle saveBo (ClMrpLifeCycle bo_);
	public ClMrpLifeCycle save (ClMrpLifeCycle bo_);
	public EFCBoolean existsClMrpLifeCycle(EFCString lifeCycleKey_, EFCString langIso_);
	public ClMrpLifeCycle copyBo(ClMrpLifeCycle bo_);
	public ClMrpLifeCycle deleteBo(ClMrpLifeCycle bo_);
	public ClMrpLifeCycle newBo();
	public ClMrpLifeCycle actualizeBo(ClMrpLifeCycle bo_);
	public ClMrpLifeCycle checkForOpenBo(ClMrpLifeCycle bo_);
	public ClMrpLifeCycle checkForSaveBo(ClMrpLifeCycle bo_);
	public ClMrpLifeCycle checkForSaveNewBo(ClMrpLifeCycle bo_);
	public ClMrpLifeCycle checkForDeleteBo(ClMrpLifeCycle bo_);
	public EFCList<ClMrpLifeCycle> getAll(EFCString documentType_);
	/**
	 * String and EFCString are unrelated types, so a call such as getClMrpLifeCycle(null, null) is
	 * ambiguous and fails to compile unless one argument is cast.
	 */
	public ClMrpLifeCycle getClMrpLifeCycle(String lifeCycleKey_, String langIso_);
	public ClMrpLifeCycle getClMrpLifeCycleChecked(String lifeCycleKey_, String langIso_);
	public EFCBoolean existsClMrpLifeCycle(String lifeCycleKey_, String langIso_);
	public EFCList<ClMrpLifeCycle> getAll(String documentType_);
}
