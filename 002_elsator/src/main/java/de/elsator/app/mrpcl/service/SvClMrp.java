/*
 * Declares one lookup facade over thirteen entity types of the mrpcl package, each addressed by a
 * key whose first part is pMANDT. For every type there is a plain getter, a getter ending in
 * Checked, and a checkNull method that takes an object already fetched, so a caller can either
 * fetch and check in one call or fetch first and check later. The second half repeats only the
 * getters with String and Integer parameters in place of EFCString, EFCDocKey and EFCInteger,
 * keeping the same order of key parts. The checkNull methods have no such variant because they
 * take an object, not a key.
 */
package de.elsator.app.mrpcl.service;

import de.elsator.app.mrpcl.ClMrpCat;
import de.elsator.app.mrpcl.ClMrpDept;
import de.elsator.app.mrpcl.ClMrpDocKey;
import de.elsator.app.mrpcl.ClMrpFrc;
import de.elsator.app.mrpcl.ClMrpFrcDet;
import de.elsator.app.mrpcl.ClMrpGrp;
import de.elsator.app.mrpcl.ClMrpLifeCycle;
import de.elsator.app.mrpcl.ClMrpLifeCycleDet;
import de.elsator.app.mrpcl.ClMrpMsgKey;
import de.elsator.app.mrpcl.ClMrpPlnKey;
import de.elsator.app.mrpcl.ClMrpPol;
import de.elsator.app.mrpcl.ClMrpProKey;
import de.elsator.app.mrpcl.ClMrpSeq;
import de.elsator.base.datatypes.EFCDocKey;
import de.elsator.base.datatypes.EFCInteger;
import de.elsator.base.datatypes.EFCString;

/**
 * MAIN interface for the entity "ClMrp"
 * 
 *
 */
public interface SvClMrp {


	/** The bean id. */
	public static final String BEAN_ID = "mrpcl_SvClMrp";
	

	
	/**
	 * Getters here lack the public modifier while the others carry it; interface members are
	 * implicitly public, so both forms give implementers the same contract.
	 */
	ClMrpCat	getClMrpCat(EFCString pMANDT, EFCString pCATWHR);
	public ClMrpCat		getClMrpCatChecked(EFCString pMANDT, EFCString pCATWHR);
	public ClMrpCat		checkNullClMrpCat(ClMrpCat pClMrpCat);	

	ClMrpDept	getClMrpDept(EFCString pMANDT, EFCString pDEVAL);
	public ClMrpDept		getClMrpDeptChecked(EFCString pMANDT, EFCString pDEVAL);
	public ClMrpDept		checkNullClMrpDept(ClMrpDept pClMrpDept);	

	/**
	 * Key part pBEDKZ is typed EFCDocKey rather than EFCString, and the String variant further
	 * down takes it as a plain String, so any conversion between the two happens in the
	 * implementation.
	 */
	ClMrpDocKey	getClMrpDocKey(EFCString pMANDT, EFCDocKey pBEDKZ);
	public ClMrpDocKey		getClMrpDocKeyChecked(EFCString pMANDT, EFCDocKey pBEDKZ);
	public ClMrpDocKey		checkNullClMrpDocKey(ClMrpDocKey pClMrpDocKey);	

	ClMrpFrc	getClMrpFrc(EFCString pMANDT, EFCString pFOBJ);
	public ClMrpFrc		getClMrpFrcChecked(EFCString pMANDT, EFCString pFOBJ);
	public ClMrpFrc		checkNullClMrpFrc(ClMrpFrc pClMrpFrc);	

	/**
	 * Two keys have a numeric third part: this one and ClMrpLifeCycleDet's. The first two parts
	 * here, pMANDT and pFOBJ, match the key of getClMrpFrc.
	 */
	ClMrpFrcDet	getClMrpFrcDet(EFCString pMANDT, EFCString pFOBJ, EFCInteger pFZIRAVARMONTH);
	public ClMrpFrcDet		getClMrpFrcDetChecked(EFCString pMANDT, EFCString pFOBJ, EFCInteger pFZIRAVARMONTH);
	public ClMrpFrcDet		checkNullClMrpFrcDet(ClMrpFrcDet pClMrpFrcDet);	

	ClMrpGrp	getClMrpGrp(EFCString pMANDT, EFCString pDISGR);
	public ClMrpGrp		getClMrpGrpChecked(EFCString pMANDT, EFCString pDISGR);
	public ClMrpGrp		checkNullClMrpGrp(ClMrpGrp pClMrpGrp);	

	ClMrpLifeCycle	getClMrpLifeCycle(EFCString pMANDT, EFCString pLCYCL);
	public ClMrpLifeCycle		getClMrpLifeCycleChecked(EFCString pMANDT, EFCString pLCYCL);
	public ClMrpLifeCycle		checkNullClMrpLifeCycle(ClMrpLifeCycle pClMrpLifeCycle);	

	ClMrpLifeCycleDet	getClMrpLifeCycleDet(EFCString pMANDT, EFCString pLCYCL, EFCInteger pSEQNR);
	public ClMrpLifeCycleDet		getClMrpLifeCycleDetChecked(EFCString pMANDT, EFCString pLCYCL, EFCInteger pSEQNR);
	public ClMrpLifeCycleDet		checkNullClMrpLifeCycleDet(ClMrpLifeCycleDet pClMrpLifeCycleDet);	

	ClMrpMsgKey	getClMrpMsgKey(EFCString pMANDT, EFCString pRSPRO);
	public ClMrpMsgKey		getClMrpMsgKeyChecked(EFCString pMANDT, EFCString pRSPRO);
	public ClMrpMsgKey		checkNullClMrpMsgKey(ClMrpMsgKey pClMrpMsgKey);	

	/**
	 * ClMrpPlnKey and ClMrpProKey take two string parts after pMANDT. Overloads must keep this
	 * order, because both parts share one type and a swapped call would still compile.
	 */
	ClMrpPlnKey	getClMrpPlnKey(EFCString pMANDT, EFCString pDISPR, EFCString pMDALY);
	public ClMrpPlnKey		getClMrpPlnKeyChecked(EFCString pMANDT, EFCString pDISPR, EFCString pMDALY);
	public ClMrpPlnKey		checkNullClMrpPlnKey(ClMrpPlnKey pClMrpPlnKey);	

	ClMrpPol	getClMrpPol(EFCString pMANDT, EFCString pPOLCS);
	public ClMrpPol		getClMrpPolChecked(EFCString pMANDT, EFCString pPOLCS);
	public ClMrpPol		checkNullClMrpPol(ClMrpPol pClMrpPol);	

	ClMrpProKey	getClMrpProKey(EFCString pMANDT, EFCString pDISKY, EFCString pWERKS);
	public ClMrpProKey		getClMrpProKeyChecked(EFCString pMANDT, EFCString pDISKY, EFCString pWERKS);
	public ClMrpProKey		checkNullClMrpProKey(ClMrpProKey pClMrpProKey);	

	ClMrpSeq	getClMrpSeq(EFCString pMANDT, EFCString pSTUFE);
	public ClMrpSeq		getClMrpSeqChecked(EFCString pMANDT, EFCString pSTUFE);
	public ClMrpSeq		checkNullClMrpSeq(ClMrpSeq pClMrpSeq);	

	// String argument variants:
	ClMrpCat	getClMrpCat(String pMANDT, String pCATWHR);
	/**
	 * The String variants cover only the get and Checked methods; an object fetched through them
	 * is checked with the same checkNull methods declared above.
	 */
	public ClMrpCat		getClMrpCatChecked(String pMANDT, String pCATWHR);
	ClMrpDept	getClMrpDept(String pMANDT, String pDEVAL);
	public ClMrpDept		getClMrpDeptChecked(String pMANDT, String pDEVAL);
	ClMrpDocKey	getClMrpDocKey(String pMANDT, String pBEDKZ);
	public ClMrpDocKey		getClMrpDocKeyChecked(String pMANDT, String pBEDKZ);
	ClMrpFrc	getClMrpFrc(String pMANDT, String pFOBJ);
	public ClMrpFrc		getClMrpFrcChecked(String pMANDT, String pFOBJ);
	/**
	 * Integer replaces EFCInteger here and in getClMrpLifeCycleDet below; since it is a boxed
	 * type, a null argument also compiles.
	 */
	ClMrpFrcDet	getClMrpFrcDet(String pMANDT, String pFOBJ, Integer pFZIRAVARMONTH);
	public ClMrpFrcDet		getClMrpFrcDetChecked(String pMANDT, String pFOBJ, Integer pFZIRAVARMONTH);
	ClMrpGrp	getClMrpGrp(String pMANDT, String pDISGR);
	public ClMrpGrp		getClMrpGrpChecked(String pMANDT, String pDISGR);
	ClMrpLifeCycle	getClMrpLifeCycle(String pMANDT, String pLCYCL);
	public ClMrpLifeCycle		getClMrpLifeCycleChecked(String pMANDT, String pLCYCL);
	ClMrpLifeCycleDet	getClMrpLifeCycleDet(String pMANDT, String pLCYCL, Integer pSEQNR);
	public ClMrpLifeCycleDet		getClMrpLifeCycleDetChecked(String pMANDT, String pLCYCL, Integer pSEQNR);
	ClMrpMsgKey	getClMrpMsgKey(String pMANDT, String pRSPRO);
	public ClMrpMsgKey		getClMrpMsgKeyChecked(String pMANDT, String pRSPRO);
	ClMrpPlnKey	getClMrpPlnKey(String pMANDT, String pDISPR, String pMDALY);
	public ClMrpPlnKey		getClMrpPlnKeyChecked(String pMANDT, String pDISPR, String pMDALY);
	ClMrpPol	getClMrpPol(String pMANDT, String pPOLCS);
	public ClMrpPol		getClMrpPolChecked(String pMANDT, String pPOLCS);
	ClMrpProKey	getClMrpProKey(String pMANDT, String pDISKY, String pWERKS);
	public ClMrpProKey		getClMrpProKeyChecked(String pMANDT, String pDISKY, String pWERKS);
	ClMrpSeq	getClMrpSeq(String pMANDT, String pSTUFE);
	public ClMrpSeq		getClMrpSeqChecked(String pMANDT, String pSTUFE);
}
