/*
 * Declares the system-level service contract covering user and rights data, report and print setup
 * lookups, stored XML layouts, search patterns and menu favourites, system info, number-format
 * separators, cache control, shutdown and version reminders, incoming-call lookup by telephone
 * number, and OCR on images. Many operations appear twice: first with the framework's EFC wrapper
 * types, and again near the end with plain Java types such as String, Integer, Date and byte[], so
 * callers can use either form. Each cache-evict method takes the same key or bundle name as the
 * getter it sits beside.
 */
package de.elsator.app.app.service;

import de.elsator.app.app.Rectangle;
import de.elsator.app.app.RectangleList;
import de.elsator.app.dms.DcFileForExport;
import de.elsator.app.rou.DcResInfo;
import de.elsator.app.sst.SoTapiResultIncomingCall;
import de.elsator.app.sys.DcShutdownReminder;
import de.elsator.app.sys.DcSysCache;
import de.elsator.app.sys.DcSysCaches;
import de.elsator.app.sys.DcSysUsrRights;
import de.elsator.app.sys.MdSysPrnRpt;
import de.elsator.app.sys.MdSysUsrBas;
import de.elsator.app.sys.MdSysUsrProfile;
import de.elsator.app.sys.MdSysXml;
import de.elsator.app.sys.SysInfo;
import de.elsator.app.syscl.ClSysLangu;
import de.elsator.app.syscl.ClSysPrnGrp;
import de.elsator.app.syscl.ClSysPrnSrv;
import de.elsator.base.datatypes.EFCBlob;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCCode;
import de.elsator.base.datatypes.EFCDateTime;
import de.elsator.base.datatypes.EFCFileName;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCMap;
import de.elsator.base.datatypes.EFCOption;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.datatypes.EFCTelNum;
import de.elsator.base.datatypes.EFCUserName;
import de.elsator.base.gui.interfaces.BusinessObject;

import java.util.Date;
import java.util.Map;

public interface SvSysApp {
	/**
	 * Identifier string published with the contract; any code that refers to the service through
	 * this constant depends on it staying "app_SvSysApp".
	 */
	public final static String BEAN_ID = "app_SvSysApp";
	
	public EFCUserName getUsrName();
	
	public MdSysUsrBas getMdSysUsrBas();
	
	public MdSysUsrProfile getMdSysUsrProfile();
	
	public DcSysUsrRights getDcSysUsrRights();
	
	public DcResInfo getDcResInfo();
	
	public DcResInfo getDcResInfoForIP(EFCString ip);
	
	/**
	 * Reports are addressed by an EFCFileName id. The XML and binary getters and the binary save
	 * share that id, and a String-typed twin of each appears at the end.
	 */
	public EFCBlob getXMLBlobByRptId(EFCFileName rptId);

	public EFCBlob getBinBlobByRptId(EFCFileName rptId);

	public EFCBoolean saveBinBlobByRptId(EFCFileName rptId, EFCBlob blob);

	public EFCMap<EFCString,EFCString> getZPLMap(EFCFileName rptId, BusinessObject bo);
	
	public MdSysPrnRpt getSysPrnRpt(EFCFileName rptId);
	
	public ClSysPrnSrv getClSysPrnSrv(EFCString srvName, EFCString srvType);
	
	public ClSysPrnGrp getClSysPrnGrp(EFCString grpName);
	
	public ClSysLangu getClSysLangu(EFCString language);
	
	public EFCList<MdSysXml> getSearchPatternList(EFCString key);
	
	/**
	 * Pairs with getSearchPatternList by taking the same key.
	 */
	public void evictCacheSearchPatternList(EFCString key);

	public EFCBoolean saveSearchPattern(MdSysXml pattern);
	
	public EFCBoolean deleteSearchPattern(MdSysXml pattern);
	
	public EFCList<MdSysXml> getTableLayoutList(EFCString key);
	
	public void evictCacheTableLayoutList(EFCString key);

	public EFCBoolean saveTableLayout(MdSysXml layout);
	
	public EFCBoolean deleteTableLayout(MdSysXml layout);
	
	public EFCList<MdSysXml> getFrameLayoutList();
	
	public EFCBoolean saveFrameLayout(MdSysXml layout);
	
	public EFCBoolean deleteFrameLayout(MdSysXml layout);
	
	public EFCList<MdSysXml> getMenuFavouriteList();
	
	/**
	 * Unlike the other save methods here, which return EFCBoolean, this one returns an EFCString.
	 */
	public EFCString saveMenuFavourite(MdSysXml favourite);
	
	public EFCBoolean deleteMenuFavourite(MdSysXml favourite);
	
	/**
	 * params is a raw Map, so its keys and values are not type-checked at compile time.
	 */
	public MdSysXml getEventXciCode(EFCOption event, EFCString objName, EFCString funcName, Map params);
	
	public SysInfo getSysInfo();
	
	public SysInfo getSysInfoForLogin();
	
	public void getSysInfoForLogout();
	
	public SysInfo getSysInfoForSrvStart();
	
	public EFCBoolean getIsTestSystem();
	
	public EFCList<MdSysXml> getClientPropsList();
	
	public EFCCode getResourceBundle(EFCString bundleName, EFCString locale);
	
	public void evictCacheResourceBundle(EFCString bundleName);
	
	public EFCString getFormatDecimalSeparator();
	
	public EFCString getFormatDecimalSeparator(EFCString language);
	
	public EFCString getFormatGroupingSeparator();
	
	public EFCString getFormatGroupingSeparator(EFCString language);
	
	public DcSysCaches getSysCaches();
	
	public void clearCache(DcSysCache cache);
	
	public void clearAllCaches();
	
	public DcShutdownReminder getDcShutdownReminder();

	public void startDcShutdownReminder(EFCDateTime time, EFCString message);
	
	public void stopDcShutdownReminder();

	public void sendNewVersionReminder(EFCDateTime version, EFCString link);
	
	public SoTapiResultIncomingCall getSoTapiResultIncomingCall(EFCTelNum telNum);
	
	public EFCMap<EFCString, RectangleList> findWordPositions(EFCBlob image, EFCMap<EFCString, EFCString> options, EFCList<EFCString> analyzeWords);

	public EFCString getOCRData(EFCBlob image, EFCMap<EFCString, EFCString> options);
	/**
	 * Same as the two-argument form, with an extra Rectangle area parameter.
	 */
	public EFCString getOCRData(EFCBlob image, EFCMap<EFCString, EFCString> options, Rectangle area);

	public DcFileForExport markOccurrence(DcFileForExport file);

	/**
	 * From here the methods repeat earlier ones with plain Java types in place of EFC wrappers.
	 * Because both overloads take a reference type, a bare null argument such as
	 * getDcResInfoForIP(null) is ambiguous and will not compile without a cast.
	 */
	public DcResInfo getDcResInfoForIP(String ip);

	public EFCBlob getXMLBlobByRptId(String rptId);

	public EFCBlob getBinBlobByRptId(String rptId);

	/**
	 * This binary save takes a raw byte[] instead of an EFCBlob.
	 */
	public EFCBoolean saveBinBlobByRptId(String rptId, byte[] blob);

	public EFCMap<EFCString, EFCString> getZPLMap(String rptId, BusinessObject bo);

	public MdSysPrnRpt getSysPrnRpt(String rptId);

	public ClSysPrnSrv getClSysPrnSrv(String srvName, String srvType);

	public ClSysPrnGrp getClSysPrnGrp(String grpName);

	public ClSysLangu getClSysLangu(String language);

	public EFCList<MdSysXml> getSearchPatternList(String key);

	public void evictCacheSearchPatternList(String key);

	public EFCList<MdSysXml> getTableLayoutList(String key);

	public void evictCacheTableLayoutList(String key);

	/**
	 * Here the event is passed as an Integer code instead of an EFCOption.
	 */
	public MdSysXml getEventXciCode(Integer event, String objName, String funcName, Map params);

	public EFCCode getResourceBundle(String bundleName, String locale);

	public void evictCacheResourceBundle(String bundleName);

	public EFCString getFormatDecimalSeparator(String language);

	public EFCString getFormatGroupingSeparator(String language);

	/**
	 * Plain Date and String replace EFCDateTime and EFCString; sendNewVersionReminder below
	 * follows the same pattern.
	 */
	public void startDcShutdownReminder(Date time, String message);

	public void sendNewVersionReminder(Date version, String link);

	public SoTapiResultIncomingCall getSoTapiResultIncomingCall(String telNum);

}
