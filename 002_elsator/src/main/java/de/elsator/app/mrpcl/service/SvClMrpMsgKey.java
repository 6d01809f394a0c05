/*
 * Declares the operations offered for ClMrpMsgKey objects: lookup, checked lookup and existence
 * check by two string parts, a list retrieval, and object operations returning a ClMrpMsgKey, all
 * but newBo taking one as input. Every keyed method exists with EFCString and with String
 * parameters.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpMsgKey;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

public interface SvClMrpMsgKey {
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvClMrpMsgKey";

	public ClMrpMsgKey getClMrpMsgKey(EFCString msgKey_, EFCString langIso_);
	public ClMrpMsgKey getClMrpMsgKeyChecked(EFCString msgKey_, EFCString length_);
	/**
	 * Returning the object from checkNullBo and the other operations leaves open whether the
	 * argument itself is changed, so callers should continue with the returned reference.
	 */
	public ClMrpMsgKey checkNullBo(ClMrpMsgKey bo_);
	public ClMrpMsgKey saveBo (ClMrpMsgKey bo_);
	public ClMrpMsgKey save (ClMrpMsgKey bo_);
	public EFCBoolean existsClMrpMsgKey(EFCString msgKey_, EFCString langIso_);
	public ClMrpMsgKey copyBo(ClMrpMsgKey bo_);
	public ClMrpMsgKey deleteBo(ClMrpMsgKey bo_);
	public ClMrpMsgKey newBo();
	public ClMrpMsgKey actualizeBo(ClMrpMsgKey bo_);
	public ClMrpMsgKey checkForOpenBo(ClMrpMsgKey bo_);
	public ClMrpMsgKey checkForSaveBo(ClMrpMsgKey bo_);
	public ClMrpMsgKey checkForSaveNewBo(ClMrpMsgKey bo_);
	public ClMrpMsgKey checkForDeleteBo(ClMrpMsgKey bo_);
	public EFCList<ClMrpMsgKey> getAll(EFCString langIso_);
	public ClMrpMsgKey getClMrpMsgKey(String msgKey_, String langIso_);
	public ClMrpMsgKey getClMrpMsgKeyChecked(String msgKey_, String langIso_);
	public EFCBoolean existsClMrpMsgKey(String msgKey_, String langIso_);
	public EFCList<ClMrpMsgKey> getAll(String msgKey_);
}
