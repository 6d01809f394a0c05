/*
 * Declares the operations offered for ClMrpSeq objects: lookups and an existence check by seqKey_
 * and langIso_, list retrieval by one string, and object operations returning a ClMrpSeq, all but
 * newBo taking one as input.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpSeq;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

/**
 * BEAN_ID is an interface constant, implicitly public static final, so its value is compiled into
 * callers and a change takes effect only once they are rebuilt.
 */
public interface SvClMrpSeq {
	/**
	 * bean identifier
	 */
	static final String BEAN_ID = "mrpcl_SvClMrpSeq";

	public ClMrpSeq getClMrpSeq(EFCString seqKey_, EFCString langIso_);
	public ClMrpSeq getClMrpSeqChecked(EFCString seqKey_, EFCString length_);
	public ClMrpSeq checkNullBo(ClMrpSeq bo_);
	public ClMrpSeq saveBo (ClMrpSeq bo_);
	public ClMrpSeq save (ClMrpSeq bo_);
	public EFCBoolean existsClMrpSeq(EFCString seqKey_, EFCString langIso_);
	public ClMrpSeq copyBo(ClMrpSeq bo_);
	public ClMrpSeq deleteBo(ClMrpSeq bo_);
	public ClMrpSeq newBo();
	public ClMrpSeq actualizeBo(ClMrpSeq bo_);
	public ClMrpSeq checkForOpenBo(ClMrpSeq bo_);
	public ClMrpSeq checkForSaveBo(ClMrpSeq bo_);
	public ClMrpSeq checkForSaveNewBo(ClMrpSeq bo_);
	public ClMrpSeq checkForDeleteBo(ClMrpSeq bo_);
	public EFCList<ClMrpSeq> getAll(EFCString documentType_);
	public ClMrpSeq getClMrpSeq(String seqKey_, String langIso_);
	public ClMrpSeq getClMrpSeqChecked(String seqKey_, String langIso_);
	public EFCBoolean existsClMrpSeq(String seqKey_, String langIso_);
	public EFCList<ClMrpSeq> getAll(String documentType_);
}
