/*
 * Serializable description of one lock: its id, LockType, owner and the BOLock entries it covers.
 * The four fields are final and set only by the constructor. The list reference is stored and
 * handed out without copying, so anyone holding it shares the same list.
 */
package de.elsator.lock;

import de.elsator.base.datatypes.EFCAutoNum;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

import java.io.Serializable;

public class Lock implements Serializable {

	private static final long serialVersionUID = 1377165436588722773L;
	private final EFCAutoNum id;
	private final LockType type;
	private final EFCString owner;
	private final EFCList<BOLock> lockedBusinessObjs;
	
	public Lock(EFCAutoNum id, LockType type, EFCString owner, EFCList<BOLock> lockedBusinessObjs) {
		this.id = id;
		this.type = type;
		this.owner = owner;
		this.lockedBusinessObjs = lockedBusinessObjs;
	}

	public EFCAutoNum getId() {
		return id;
	}

	public LockType getType() {
		return type;
	}

	public EFCString getOwner() {
		return owner;
	}

	public EFCList<BOLock> getLockedBusinessObjs() {
		return lockedBusinessObjs;
	}
}
