package de.elsator.app.syswfl.service;

import de.elsator.base.datatypes.EFCBoolean;

/**
 * The workflow process definitions of the server.
 */
public interface SvBoWflProcDef {
	/**
	 * Bean name used to look this service up; it must match the registered name.
	 */
	public final static String BEAN_ID = "syswfl_SvBoWflProcDef";

	/**
	 * Whether the server holds any workflow process definition.
	 */
	public EFCBoolean hasWorkflow();
}
