/*
 * Serializable holder of a creation time and an app key, both final and set once by the
 * constructor; Lock keeps a list of these.
 */
package de.elsator.lock;

import de.elsator.base.datatypes.EFCDateTime;
import de.elsator.base.datatypes.EFCString;

import java.io.Serializable;

public class BOLock implements Serializable {
	
	private static final long serialVersionUID = -2944919758889125745L;
	private final EFCDateTime created;
	private final EFCString appKey;
	
	public BOLock(EFCDateTime created, EFCString appKey) {
		this.created = created;
		this.appKey = appKey;
	}

	public EFCDateTime getCreated() {
		return created;
	}

	public EFCString getAppKey() {
		return appKey;
	}
}
