/*
 * Declares the service for ClMrpDocKey records keyed by pMANDT and pBEDKZ, an EFCDocKey. It offers
 * lookup, a checked lookup, an existence test and a listing per pMANDT, together with new, copy,
 * save, delete and actualize. Matching checkFor methods cover open, save, new save and delete,
 * each taking and returning a ClMrpDocKey so calls can be chained.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpDocKey;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCDocKey;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

/**
 * MAIN interface for the entity "ClMrpDocKey"
 * 
 *
 */
public interface SvClMrpDocKey {


	/** The bean id. */
	public static final String BEAN_ID = "mrpcl_SvClMrpDocKey";
	

	
	ClMrpDocKey	getClMrpDocKey(EFCString pMANDT,EFCDocKey pBEDKZ);
	public ClMrpDocKey		getClMrpDocKeyChecked(EFCString pMANDT,EFCDocKey pBEDKZ);
	public ClMrpDocKey		checkNullBo(ClMrpDocKey pClMrpDocKey);	
	public ClMrpDocKey		saveBo(ClMrpDocKey pClMrpDocKey);	
	public ClMrpDocKey 	save(ClMrpDocKey pObject);
	public EFCBoolean	existsClMrpDocKey(EFCString pMANDT,EFCDocKey pBEDKZ);
	public ClMrpDocKey		copyBo(ClMrpDocKey pObject);
	public ClMrpDocKey 	deleteBo(ClMrpDocKey pObject);
	public ClMrpDocKey		newBo();
	public ClMrpDocKey 	actualizeBo(ClMrpDocKey pClMrpDocKey);
	public ClMrpDocKey		checkForOpenBo(ClMrpDocKey pClMrpDocKey);
	public ClMrpDocKey		checkForSaveBo(ClMrpDocKey pClMrpDocKey);
	public ClMrpDocKey		checkForSaveNewBo(ClMrpDocKey pClMrpDocKey);
	public ClMrpDocKey 	checkForDeleteBo(ClMrpDocKey pClMrpDocKey);	

	public EFCList<ClMrpDocKey> getAll(EFCString pMANDT);	

	// String argument variants:
	ClMrpDocKey	getClMrpDocKey(String pMANDT,String pBEDKZ);
	/**
	 * Here pBEDKZ becomes a plain String, while the other overloads take an EFCDocKey; only pMANDT
	 * keeps a matching String counterpart of EFCString.
	 */
	public ClMrpDocKey		getClMrpDocKeyChecked(String pMANDT,String pBEDKZ);
	public EFCBoolean	existsClMrpDocKey(String pMANDT,String pBEDKZ);

	public EFCList<ClMrpDocKey> getAll(String pMANDT);	
}
