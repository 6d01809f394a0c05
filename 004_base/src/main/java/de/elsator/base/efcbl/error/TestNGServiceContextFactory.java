/*
 * Supplies fixed test identity data: no active subject, user "Test" and the single role
 * "TestRole", whatever subject is passed.
 */
package de.elsator.base.efcbl.error;

import java.util.HashSet;
import java.util.Set;

import javax.security.auth.Subject;

public class TestNGServiceContextFactory extends ServiceContextFactory {
	
	@Override
	protected Subject activeSubject() {
		return null;
	}
	
	@Override
	protected String userIdFromSubject(Subject caller) {
		return "Test";
	}
	
	@Override
	protected Set<String> rolesFromSubject(Subject caller) {
		Set<String> roles = new HashSet<String>();
		roles.add("TestRole");
		return roles;
	}
	
}
