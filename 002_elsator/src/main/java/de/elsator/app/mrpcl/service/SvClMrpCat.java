/*
 * Declares the full service for ClMrpCat records keyed by pMANDT and pCATWHR: lookup, an existence
 * test, a listing per pMANDT, and the actions new, copy, save, delete and actualize. Separate
 * checkFor methods for open, save, new save and delete sit beside these actions. Each takes and
 * returns a ClMrpCat, so results can be passed straight into the next call.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpCat;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

/**
 * MAIN interface for the entity "ClMrpCat"
 * 
 *
 */
public interface SvClMrpCat {


	/** The bean id. */
	public static final String BEAN_ID = "mrpcl_SvClMrpCat";
	

	
	ClMrpCat	getClMrpCat(EFCString pMANDT,EFCString pCATWHR);
	public ClMrpCat		getClMrpCatChecked(EFCString pMANDT,EFCString pCATWHR);
	public ClMrpCat		checkNullBo(ClMrpCat pClMrpCat);	
	public ClMrpCat		saveBo(ClMrpCat pClMrpCat);	
	public ClMrpCat 	save(ClMrpCat pObject);
	/**
	 * The existence test returns an EFCBoolean, not a Java boolean, and takes the same two key
	 * parts as getClMrpCat.
	 */
	public EFCBoolean	existsClMrpCat(EFCString pMANDT,EFCString pCATWHR);
	public ClMrpCat		copyBo(ClMrpCat pObject);
	public ClMrpCat 	deleteBo(ClMrpCat pObject);
	public ClMrpCat		newBo();
	public ClMrpCat 	actualizeBo(ClMrpCat pClMrpCat);
	public ClMrpCat		checkForOpenBo(ClMrpCat pClMrpCat);
	public ClMrpCat		checkForSaveBo(ClMrpCat pClMrpCat);
	public ClMrpCat		checkForSaveNewBo(ClMrpCat pClMrpCat);
	public ClMrpCat 	checkForDeleteBo(ClMrpCat pClMrpCat);	

	public EFCList<ClMrpCat> getAll(EFCString pMANDT);	

	// String argument variants:
	ClMrpCat	getClMrpCat(String pMANDT,String pCATWHR);
	public ClMrpCat		getClMrpCatChecked(String pMANDT,String pCATWHR);
	public EFCBoolean	existsClMrpCat(String pMANDT,String pCATWHR);

	public EFCList<ClMrpCat> getAll(String pMANDT);	
}
