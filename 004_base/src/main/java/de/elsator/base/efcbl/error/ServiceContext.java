/*
 * Holds the application id, user id and roles of one service caller. All three fields are final
 * and exposed only through getters.
 */
package de.elsator.base.efcbl.error;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

/**
 * Who calls a service, for which application: made by ServiceContextFactory.
 */
public class ServiceContext implements Serializable {

	private static final long serialVersionUID = 4376145127466938017L;
	private final String applicationId;
	private final String userId;
	private final Set<String> roles;

	public ServiceContext(String applicationId, String userId, Set<String> roles) {
		this.applicationId = applicationId;
		this.userId = userId;
		// A null set becomes the empty set. Otherwise callers get a read-only view, so later
		// changes to the passed set still show through.
		this.roles = roles == null ? Collections.<String>emptySet() : Collections.unmodifiableSet(roles);
	}

	public String getApplicationId() {
		return applicationId;
	}

	public String getUserId() {
		return userId;
	}

	public Set<String> getRoles() {
		return roles;
	}
}
