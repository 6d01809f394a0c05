/*
 * Declares the service for ClMrpFrc records keyed by pMANDT and pFOBJ. It covers lookup, checked
 * lookup, an existence test and a listing per pMANDT, plus new, copy, save, delete and actualize.
 * Separate checkFor methods handle open, save, new save and delete, each returning a ClMrpFrc.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpFrc;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

/**
 * MAIN interface for the entity "ClMrpFrc"
 * 
 *
 */
public interface SvClMrpFrc {


	/** The bean id. */
	public static final String BEAN_ID = "mrpcl_SvClMrpFrc";
	

	
	ClMrpFrc	getClMrpFrc(EFCString pMANDT,EFCString pFOBJ);
	public ClMrpFrc		getClMrpFrcChecked(EFCString pMANDT,EFCString pFOBJ);
	public ClMrpFrc		checkNullBo(ClMrpFrc pClMrpFrc);	
	public ClMrpFrc		saveBo(ClMrpFrc pClMrpFrc);	
	public ClMrpFrc 	save(ClMrpFrc pObject);
	public EFCBoolean	existsClMrpFrc(EFCString pMANDT,EFCString pFOBJ);
	public ClMrpFrc		copyBo(ClMrpFrc pObject);
	public ClMrpFrc 	deleteBo(ClMrpFrc pObject);
	public ClMrpFrc		newBo();
	public ClMrpFrc 	actualizeBo(ClMrpFrc pClMrpFrc);
	public ClMrpFrc		checkForOpenBo(ClMrpFrc pClMrpFrc);
	public ClMrpFrc		checkForSaveBo(ClMrpFrc pClMrpFrc);
	public ClMrpFrc		checkForSaveNewBo(ClMrpFrc pClMrpFrc);
	public ClMrpFrc 	checkForDeleteBo(ClMrpFrc pClMrpFrc);	

	/**
	 * Only pMANDT filters this list, so every pFOBJ under it is included.
	 */
	public EFCList<ClMrpFrc> getAll(EFCString pMANDT);	

	// String argument variants:
	ClMrpFrc	getClMrpFrc(String pMANDT,String pFOBJ);
	public ClMrpFrc		getClMrpFrcChecked(String pMANDT,String pFOBJ);
	public EFCBoolean	existsClMrpFrc(String pMANDT,String pFOBJ);

	public EFCList<ClMrpFrc> getAll(String pMANDT);	
}
