/*
 * Declares the service for ClMrpGrp records keyed by pMANDT and pDISGR. It offers lookup, checked
 * lookup, an existence test and a listing per pMANDT, along with new, copy, save, delete and
 * actualize. The checkFor methods for open, save, new save and delete each take and return a
 * ClMrpGrp, so a caller can run a check and then pass the result straight to the matching action.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpGrp;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

/**
 * MAIN interface for the entity "ClMrpGrp"
 * 
 *
 */
public interface SvClMrpGrp {


	/** The bean id. */
	public static final String BEAN_ID = "mrpcl_SvClMrpGrp";
	

	
	ClMrpGrp	getClMrpGrp(EFCString pMANDT,EFCString pDISGR);
	public ClMrpGrp		getClMrpGrpChecked(EFCString pMANDT,EFCString pDISGR);
	public ClMrpGrp		checkNullBo(ClMrpGrp pClMrpGrp);	
	public ClMrpGrp		saveBo(ClMrpGrp pClMrpGrp);	
	public ClMrpGrp 	save(ClMrpGrp pObject);
	public EFCBoolean	existsClMrpGrp(EFCString pMANDT,EFCString pDISGR);
	public ClMrpGrp		copyBo(ClMrpGrp pObject);
	public ClMrpGrp 	deleteBo(ClMrpGrp pObject);
	public ClMrpGrp		newBo();
	public ClMrpGrp 	actualizeBo(ClMrpGrp pClMrpGrp);
	public ClMrpGrp		checkForOpenBo(ClMrpGrp pClMrpGrp);
	public ClMrpGrp		checkForSaveBo(ClMrpGrp pClMrpGrp);
	public ClMrpGrp		checkForSaveNewBo(ClMrpGrp pClMrpGrp);
	public ClMrpGrp 	checkForDeleteBo(ClMrpGrp pClMrpGrp);	

	public EFCList<ClMrpGrp> getAll(EFCString pMANDT);	

	// String argument variants:
	ClMrpGrp	getClMrpGrp(String pMANDT,String pDISGR);
	public ClMrpGrp		getClMrpGrpChecked(String pMANDT,String pDISGR);
	/**
	 * This mirrors existsClMrpGrp above with plain String key parts, and it still returns an
	 * EFCBoolean.
	 */
	public EFCBoolean	existsClMrpGrp(String pMANDT,String pDISGR);

	public EFCList<ClMrpGrp> getAll(String pMANDT);	
}
