/*
 * Declares the service for ClMrpFrcDet records keyed by pMANDT, pFOBJ and the integer
 * pFZIRAVARMONTH. Besides the single-record lookup, existence test and the new, copy, save, delete
 * and actualize actions with their checkFor methods, it can list records at two levels: all
 * records of one pMANDT, or only those sharing one pMANDT and pFOBJ.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpFrcDet;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCInteger;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

/**
 * MAIN interface for the entity "ClMrpFrcDet"
 * 
 *
 */
public interface SvClMrpFrcDet {


	/** The bean id. */
	public static final String BEAN_ID = "mrpcl_SvClMrpFrcDet";
	

	
	ClMrpFrcDet	getClMrpFrcDet(EFCString pMANDT,EFCString pFOBJ,EFCInteger pFZIRAVARMONTH);
	/**
	 * Takes the key without pFZIRAVARMONTH, so it returns a list instead of one record. Its filter
	 * falls between getAll, which uses pMANDT alone, and getClMrpFrcDet, which uses the full key.
	 */
	EFCList<ClMrpFrcDet> getClMrpFrcDetForObj(EFCString pMANDT,EFCString pFOBJ);
	
	public ClMrpFrcDet		getClMrpFrcDetChecked(EFCString pMANDT,EFCString pFOBJ,EFCInteger pFZIRAVARMONTH);
	public ClMrpFrcDet		checkNullBo(ClMrpFrcDet pClMrpFrcDet);	
	public ClMrpFrcDet		saveBo(ClMrpFrcDet pClMrpFrcDet);	
	public ClMrpFrcDet 	save(ClMrpFrcDet pObject);
	public EFCBoolean	existsClMrpFrcDet(EFCString pMANDT,EFCString pFOBJ,EFCInteger pFZIRAVARMONTH);
	public ClMrpFrcDet		copyBo(ClMrpFrcDet pObject);
	public ClMrpFrcDet 	deleteBo(ClMrpFrcDet pObject);
	public ClMrpFrcDet		newBo();
	public ClMrpFrcDet 	actualizeBo(ClMrpFrcDet pClMrpFrcDet);
	public ClMrpFrcDet		checkForOpenBo(ClMrpFrcDet pClMrpFrcDet);
	public ClMrpFrcDet		checkForSaveBo(ClMrpFrcDet pClMrpFrcDet);
	public ClMrpFrcDet		checkForSaveNewBo(ClMrpFrcDet pClMrpFrcDet);
	public ClMrpFrcDet 	checkForDeleteBo(ClMrpFrcDet pClMrpFrcDet);	

	public EFCList<ClMrpFrcDet> getAll(EFCString pMANDT);	

	// String argument variants:
	ClMrpFrcDet	getClMrpFrcDet(String pMANDT,String pFOBJ,Integer pFZIRAVARMONTH);
	/**
	 * Unlike most other String variants, this one keeps both key parts as String, with no Integer
	 * part, because the partial key has no numeric part.
	 */
	EFCList<ClMrpFrcDet> getClMrpFrcDetForObj(String pMANDT,String pFOBJ);

	public ClMrpFrcDet		getClMrpFrcDetChecked(String pMANDT,String pFOBJ,Integer pFZIRAVARMONTH);
	public EFCBoolean	existsClMrpFrcDet(String pMANDT,String pFOBJ,Integer pFZIRAVARMONTH);

	public EFCList<ClMrpFrcDet> getAll(String pMANDT);	
}
