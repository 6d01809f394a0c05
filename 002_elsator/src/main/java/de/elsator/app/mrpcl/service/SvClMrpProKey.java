/*
 * Declares the operations offered for ClMrpProKey objects, whose lookup, checked lookup and
 * existence check take three string parts, named proKey_, lifeCycleKey_ and langIso_ in the String
 * overloads. Object operations return a ClMrpProKey, all but newBo taking one as input, and both
 * getAll forms return an EFCList.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpProKey;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

public interface SvClMrpProKey {
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvClMrpProKey";

	public ClMrpProKey getClMrpProKey(EFCString proKey_, EFCString lifeCycleKey_, EFCString langIso_);
	public ClMrpProKey getClMrpProKeyChecked(EFCString proKey_, EFCString length_, EFCString width_);
	public ClMrpProKey checkNullBo(ClMrpProKey bo_);
	public ClMrpProKey saveBo (ClMrpProKey bo_);
	public ClMrpProKey save (ClMrpProKey bo_);
	public EFCBoolean existsClMrpProKey(EFCString proKey_, EFCString lifeCycleKey_, EFCString langIso_);
	public ClMrpProKey copyBo(ClMrpProKey bo_);
	public ClMrpProKey deleteBo(ClMrpProKey bo_);
	/**
	 * newBo is the one operation that yields a ClMrpProKey without being given a key or an object.
	 */
	public ClMrpProKey newBo();
	public ClMrpProKey actualizeBo(ClMrpProKey bo_);
	public ClMrpProKey checkForOpenBo(ClMrpProKey bo_);
	public ClMrpProKey checkForSaveBo(ClMrpProKey bo_);
	public ClMrpProKey checkForSaveNewBo(ClMrpProKey bo_);
	public ClMrpProKey checkForDeleteBo(ClMrpProKey bo_);
	public EFCList<ClMrpProKey> getAll(EFCString langIso_);
	public ClMrpProKey getClMrpProKey(String proKey_, String lifeCycleKey_, String langIso_);
	public ClMrpProKey getClMrpProKeyChecked(String proKey_, String lifeCycleKey_, String langIso_);
	public EFCBoolean existsClMrpProKey(String proKey_, String lifeCycleKey_, String langIso_);
	public EFCList<ClMrpProKey> getAll(String langIso_);
}
