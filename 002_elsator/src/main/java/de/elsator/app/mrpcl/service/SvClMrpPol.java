/*
 * Declares the operations offered for ClMrpPol objects: lookups and an existence check by polKey_
 * and langIso_, list retrieval by one string, and object operations returning a ClMrpPol, all but
 * newBo taking one as input.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpPol;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

public interface SvClMrpPol {
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvClMrpPol";

	public ClMrpPol getClMrpPol(EFCString polKey_, EFCString langIso_);
	public ClMrpPol getClMrpPolChecked(EFCString polKey_, EFCString length_);
	public ClMrpPol checkNullBo(ClMrpPol bo_);
	public ClMrpPol saveBo (ClMrpPol bo_);
	public ClMrpPol save (ClMrpPol bo_);
	public EFCBoolean existsClMrpPol(EFCString polKey_, EFCString langIso_);
	public ClMrpPol copyBo(ClMrpPol bo_);
	public ClMrpPol deleteBo(ClMrpPol bo_);
	public ClMrpPol newBo();
	public ClMrpPol actualizeBo(ClMrpPol bo_);
	public ClMrpPol checkForOpenBo(ClMrpPol bo_);
	public ClMrpPol checkForSaveBo(ClMrpPol bo_);
	public ClMrpPol checkForSaveNewBo(ClMrpPol bo_);
	public ClMrpPol checkForDeleteBo(ClMrpPol bo_);
	public EFCList<ClMrpPol> getAll(EFCString documentType_);
	public ClMrpPol getClMrpPol(String polKey_, String langIso_);
	public ClMrpPol getClMrpPolChecked(String polKey_, String langIso_);
	public EFCBoolean existsClMrpPol(String polKey_, String langIso_);
	/**
	 * Both getAll overloads take one argument, so getAll(null) is ambiguous between EFCString and
	 * String and must be cast.
	 */
	public EFCList<ClMrpPol> getAll(String documentType_);
}
