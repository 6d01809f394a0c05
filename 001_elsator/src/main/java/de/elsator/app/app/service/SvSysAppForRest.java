/*
 * Declares a second service contract, separate from SvSysApp and not extending it. It repeats some
 * of SvSysApp's lookups (print server and group, language, resource info, login system info, user
 * base data) and adds file listing and printing, shifts, custom texts, locks, log-off checks and
 * saving user data together with a password object. As in SvSysApp, several methods come again at
 * the end with plain String and Long parameters in place of EFC wrapper types.
 */
package de.elsator.app.app.service;

import de.elsator.app.app.BoSysLockList;
import de.elsator.app.app.DcCustomText;
import de.elsator.app.app.DcFileForClientMobile;
import de.elsator.app.app.DcShift;
import de.elsator.app.app.DcUserLogOffCheck;
import de.elsator.app.prd.DcPrdOprSel;
import de.elsator.app.rou.DcResInfo;
import de.elsator.app.sys.BoSysUsrBasForPassword;
import de.elsator.app.sys.MdSysUsrBas;
import de.elsator.app.sys.SysInfo;
import de.elsator.app.sys.SysObjRef;
import de.elsator.app.sys.SysParam;
import de.elsator.app.syscl.ClSysLangu;
import de.elsator.app.syscl.ClSysPrnGrp;
import de.elsator.app.syscl.ClSysPrnSrv;
import de.elsator.base.datatypes.EFCAutoNum;
import de.elsator.base.datatypes.EFCInteger;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

public interface SvSysAppForRest {
	/**
	 * Differs from SvSysApp.BEAN_ID, so the two contracts are told apart by this string.
	 */
	public final static String BEAN_ID = "app_SvSysAppForRest";
	
	public EFCString getRemoteAddr();
	
	public ClSysPrnSrv getClSysPrnSrv(EFCString srvName, EFCString srvType);
	
	public ClSysPrnGrp getClSysPrnGrp(EFCString grpName);
	
	public ClSysLangu getClSysLangu(EFCString language);

	public SysInfo getSysInfoForLogin();
	
	public EFCString getRessource();
	
	public DcResInfo getDcResInfo();

	public DcResInfo getDcResInfoForIP(EFCString ip);

	public EFCInteger xciFindFirst(EFCList<DcPrdOprSel> dcPrdOprSelList, EFCString objName, EFCString funcName);

	/**
	 * File lookups take a SysObjRef naming the owning object; the inventory and document variants
	 * also take a SysParam, but the production one does not.
	 */
	public EFCList<DcFileForClientMobile> listFilesForPrd(SysObjRef ref);
	public EFCList<DcFileForClientMobile> listFilesForInv(SysObjRef ref, SysParam param);
	public EFCList<DcFileForClientMobile> listFilesForDoc(SysObjRef ref, SysParam param);
	public DcFileForClientMobile getDefaultFileForInv(SysObjRef ref);
	public DcFileForClientMobile getFile(DcFileForClientMobile dcFile);
	public DcFileForClientMobile printFile(DcFileForClientMobile dcFile);
	public DcFileForClientMobile getFileForBinobjid(EFCAutoNum binobjId);
	public EFCList<DcShift> getDcShiftList();
	public DcCustomText getCustomTextList();
	public void removeLockForced(EFCAutoNum lockId);
	public BoSysLockList getBoSysLockList();
	public MdSysUsrBas getMdSysUsrBas();
	public DcUserLogOffCheck getDcUserLogOffCheck(EFCString userNumber, EFCString appCode);
	/**
	 * Takes both the user record and a separate password object, and returns an MdSysUsrBas rather
	 * than a flag.
	 */
	public MdSysUsrBas saveMdSysUsrBasByBoSysUsrBasForPassword(MdSysUsrBas sysUsrBas, BoSysUsrBasForPassword sysUsrBasForPassword);
	
	public ClSysPrnSrv getClSysPrnSrv(String srvName, String srvType);

	public ClSysPrnGrp getClSysPrnGrp(String grpName);

	public ClSysLangu getClSysLangu(String language);

	public DcResInfo getDcResInfoForIP(String ip);

	/**
	 * Long overloads stand in for the EFCAutoNum ids; as with the String twins, a bare null
	 * argument is ambiguous between the two forms.
	 */
	public DcFileForClientMobile getFileForBinobjid(Long binobjId);

	public void removeLockForced(Long lockId);

	public DcUserLogOffCheck getDcUserLogOffCheck(String userNumber, String appCode);

}
