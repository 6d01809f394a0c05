/*
 * Declares the service for ClMrpDept records keyed by pMANDT and pDEVAL. It covers lookup with and
 * without a check, an existence test, listing all records of one pMANDT, and the new, copy, save,
 * delete and actualize actions. Each action has its own checkFor method for open, save, new save
 * and delete, and all of them take and return a ClMrpDept.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpDept;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

/**
 * MAIN interface for the entity "ClMrpDept"
 * 
 *
 */
public interface SvClMrpDept {


	/** The bean id. */
	public static final String BEAN_ID = "mrpcl_SvClMrpDept";
	

	
	ClMrpDept	getClMrpDept(EFCString pMANDT,EFCString pDEVAL);
	public ClMrpDept		getClMrpDeptChecked(EFCString pMANDT,EFCString pDEVAL);
	public ClMrpDept		checkNullBo(ClMrpDept pClMrpDept);	
	public ClMrpDept		saveBo(ClMrpDept pClMrpDept);	
	public ClMrpDept 	save(ClMrpDept pObject);
	public EFCBoolean	existsClMrpDept(EFCString pMANDT,EFCString pDEVAL);
	public ClMrpDept		copyBo(ClMrpDept pObject);
	public ClMrpDept 	deleteBo(ClMrpDept pObject);
	public ClMrpDept		newBo();
	public ClMrpDept 	actualizeBo(ClMrpDept pClMrpDept);
	public ClMrpDept		checkForOpenBo(ClMrpDept pClMrpDept);
	public ClMrpDept		checkForSaveBo(ClMrpDept pClMrpDept);
	public ClMrpDept		checkForSaveNewBo(ClMrpDept pClMrpDept);
	public ClMrpDept 	checkForDeleteBo(ClMrpDept pClMrpDept);	

	/**
	 * getAll narrows only by pMANDT, so it lists every pDEVAL under that value.
	 */
	public EFCList<ClMrpDept> getAll(EFCString pMANDT);	

	// String argument variants:
	ClMrpDept	getClMrpDept(String pMANDT,String pDEVAL);
	public ClMrpDept		getClMrpDeptChecked(String pMANDT,String pDEVAL);
	public EFCBoolean	existsClMrpDept(String pMANDT,String pDEVAL);

	public EFCList<ClMrpDept> getAll(String pMANDT);	
}
