/*
 * Declares the operations offered for ClMrpPlnKey objects, whose lookup, checked lookup and
 * existence check take three string parts, named plnKey_, lifeCycleKey_ and langIso_ in the String
 * overloads. Object operations return a ClMrpPlnKey, all but newBo taking one as input, and both
 * getAll forms return an EFCList.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpPlnKey;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

public interface SvClMrpPlnKey {
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvClMrpPlnKey";

	public ClMrpPlnKey getClMrpPlnKey(EFCString plnKey_, EFCString lifeCycleKey_, EFCString langIso_);
	public ClMrpPlnKey getClMrpPlnKeyChecked(EFCString plnKey_, EFCString length_, EFCString width_);
	public ClMrpPlnKey checkNullBo(ClMrpPlnKey bo_);
	public ClMrpPlnKey saveBo (ClMrpPlnKey bo_);
	public ClMrpPlnKey save (ClMrpPlnKey bo_);
	public EFCBoolean existsClMrpPlnKey(EFCString plnKey_, EFCString lifeCycleKey_, EFCString langIso_);
	public ClMrpPlnKey copyBo(ClMrpPlnKey bo_);
	public ClMrpPlnKey deleteBo(ClMrpPlnKey bo_);
	public ClMrpPlnKey newBo();
	public ClMrpPlnKey actualizeBo(ClMrpPlnKey bo_);
	public ClMrpPlnKey checkForOpenBo(ClMrpPlnKey bo_);
	public ClMrpPlnKey checkForSaveBo(ClMrpPlnKey bo_);
	public ClMrpPlnKey checkForSaveNewBo(ClMrpPlnKey bo_);
	public ClMrpPlnKey checkForDeleteBo(ClMrpPlnKey bo_);
	public EFCList<ClMrpPlnKey> getAll(EFCString langIso_);
	/**
	 * Each String overload mirrors an EFCString one with the same name and arity, so the argument
	 * types alone select the overload, and an all-null call needs a cast to compile.
	 */
	public ClMrpPlnKey getClMrpPlnKey(String plnKey_, String lifeCycleKey_, String langIso_);
	public ClMrpPlnKey getClMrpPlnKeyChecked(String plnKey_, String lifeCycleKey_, String langIso_);
	public EFCBoolean existsClMrpPlnKey(String plnKey_, String lifeCycleKey_, String langIso_);
	public EFCList<ClMrpPlnKey> getAll(String langIso_);
}
