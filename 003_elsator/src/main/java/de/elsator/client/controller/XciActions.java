package de.elsator.client.controller;

import de.elsator.app.app.service.SvSysApp;
import de.elsator.app.sys.MdSysXml;
import de.elsator.base.util.SpringHelper;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;

/**
 * Runs the scripted (XCI) events: the Groovy script that the server holds for an object's event
 * function.
 */
public class XciActions {

	/**
	 * Fetches the script of the event from the server and runs it with the binding; without a
	 * script nothing runs.
	 *
	 * @param event the event's code (an Integer) or null
	 */
	public static void executeXciEvent(Object event, Binding binding, String objName, String funcName) {
		MdSysXml xci = SpringHelper.getService(SvSysApp.class).getEventXciCode((Integer) event, objName, funcName, null);
		if (xci != null && xci.getXmldata().getData() != null && !xci.getXmldata().getData().trim().isEmpty()) {
			new GroovyShell(binding).evaluate(xci.getXmldata().getData());
		}
	}
}
