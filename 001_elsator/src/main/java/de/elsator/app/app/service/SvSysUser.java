package de.elsator.app.app.service;

import de.elsator.base.datatypes.EFCUserName;

/**
 * The signed-in user's side of the system service.
 */
public interface SvSysUser {
	/**
	 * Bean name used to look this service up; it must match the registered name.
	 */
	public final static String BEAN_ID = "app_SvSysUser";

	public EFCUserName getUsrName();
}
