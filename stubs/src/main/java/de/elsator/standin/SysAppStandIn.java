/*
 * Answers each call from the shared StandInState: login info comes from the connection's metadata
 * and the local host name, and caller names come from the state's phone book. Frame layouts are
 * read, upserted and deleted as MDSYSXML rows keyed by the current user and XMLKEY, and event
 * scripts come from the state's settings.
 */
package de.elsator.standin;

import de.elsator.app.sst.SoTapiResultIncomingCall;
import de.elsator.app.sys.MdSysXml;
import de.elsator.app.sys.SysInfo;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.datatypes.EFCTelNum;
import de.elsator.base.datatypes.EFCText;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

/**
 * STAND-IN for the application server's system service (SvSysApp): only the members that the
 * client calls, answered from the stand-in's state.
 */
public class SysAppStandIn {

	public static final String VERSION = "EFC stand-in 1.0";

	private final StandInState state;

	public SysAppStandIn(StandInState state) {
		this.state = state;
	}

	public SysInfo getSysInfoForLogin() throws SQLException, UnknownHostException {
		SysInfo info = new SysInfo();
		DatabaseMetaData meta = state.getConnection().getMetaData();
		info.setAppServerVersion(new EFCString(VERSION));
		info.setAppServerHostName(new EFCString(InetAddress.getLocalHost().getHostName()));
		info.setDatabaseName(new EFCString(state.getConnection().getCatalog()));
		info.setDatabaseProductName(new EFCString(meta.getDatabaseProductName()));
		info.setDatabaseProductVersion(new EFCString(meta.getDatabaseProductVersion()));
		info.setDatabaseVersion(new EFCString(meta.getDatabaseMajorVersion() + "." + meta.getDatabaseMinorVersion()));
		info.setEfcUserName(new EFCString(state.getCurrentUser()));
		return info;
	}

	public EFCBoolean getIsTestSystem() {
		return new EFCBoolean(state.isTestSystem());
	}

	public SoTapiResultIncomingCall getSoTapiResultIncomingCall(String telNum) {
		SoTapiResultIncomingCall result = new SoTapiResultIncomingCall();
		result.setTelnum(new EFCTelNum(telNum));
		result.setName(new EFCString(state.getPhoneBookName(telNum)));
		return result;
	}

	public SoTapiResultIncomingCall getSoTapiResultIncomingCall(EFCTelNum telNum) {
		return getSoTapiResultIncomingCall(telNum.getData());
	}

	/**
	 * The frame layouts that the signed-in user stored.
	 */
	public EFCList<MdSysXml> getFrameLayoutList() throws SQLException {
		EFCList<MdSysXml> layouts = new EFCList<>();
		try (PreparedStatement st = state.getConnection().prepareStatement("SELECT XMLKEY, XMLDATA FROM MDSYSXML WHERE USERNAME = ?")) {
			st.setString(1, state.getCurrentUser());
			try (ResultSet rs = st.executeQuery()) {
				while (rs.next()) {
					MdSysXml layout = new MdSysXml();
					layout.setXmlkey(new EFCString(rs.getString(1)));
					layout.setXmldata(new EFCText(rs.getString(2)));
					layouts.add(layout);
				}
			}
		}
		return layouts;
	}

	public EFCBoolean saveFrameLayout(MdSysXml layout) throws SQLException {
		try (PreparedStatement st = state.getConnection().prepareStatement("MERGE INTO MDSYSXML USING (VALUES(?, ?, ?)) AS V(U, K, D) "
				+ "ON MDSYSXML.USERNAME = V.U AND MDSYSXML.XMLKEY = V.K WHEN MATCHED THEN UPDATE SET MDSYSXML.XMLDATA = V.D "
				+ "WHEN NOT MATCHED THEN INSERT VALUES V.U, V.K, V.D")) {
			st.setString(1, state.getCurrentUser());
			st.setString(2, layout.getXmlkey().getData());
			st.setString(3, layout.getXmldata().getData());
			return new EFCBoolean(st.executeUpdate() > 0);
		}
	}

	public EFCBoolean deleteFrameLayout(MdSysXml layout) throws SQLException {
		try (PreparedStatement st = state.getConnection().prepareStatement("DELETE FROM MDSYSXML WHERE USERNAME = ? AND XMLKEY = ?")) {
			st.setString(1, state.getCurrentUser());
			st.setString(2, layout.getXmlkey().getData());
			return new EFCBoolean(st.executeUpdate() > 0);
		}
	}

	/**
	 * The Groovy script that the stand-in holds for the object's event function (setting
	 * xci.&lt;objName&gt;.&lt;funcName&gt;), or null.
	 */
	public MdSysXml getEventXciCode(Integer event, String objName, String funcName, Map<?, ?> params) {
		String script = state.getSettings().getProperty("xci." + objName + "." + funcName);
		if (script == null) {
			return null;
		}
		MdSysXml xci = new MdSysXml();
		xci.setXmlkey(new EFCString(objName + "." + funcName));
		xci.setXmldata(new EFCText(script));
		return xci;
	}
}
