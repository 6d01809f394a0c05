package de.elsator.base.lock;

import de.elsator.base.datatypes.EFCAutoNum;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

import java.io.Serializable;

/**
 * All fields are final and set only by the constructor. The list reference is stored and returned
 * as given, so its contents can still change through callers.
 */
public class Lock implements Serializable{
    
    
    /**
     * A fixed value, so serialized locks stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = -8508769279903624340L;

    /**
     * unique id of the {@link Lock}
     */
    private final EFCAutoNum id;
    
    /**
     * defines the type of the lock: <ul>
     * <li> EXCLUSIVE (0): "exclusive lock, others can't get a lock"
     * <li> OPTIMISTIC (1): "optimistic lock, will be checked before write"
     * <li> READ_ONLY (2) "read only, no editing, just display"
     * </ul>
     * @see LockType
     */
    private final LockType type;
    
    /**
     * owner of the lock
     */
    private final EFCString owner;
    
    /**
     * list of lock information for all business objects that are currently in a
     * lock
     * 
     * @see BOLock
     */
    private final EFCList<BOLock> lockedBusinessObjs;

    public Lock(EFCAutoNum id, LockType type, EFCString owner,
            EFCList<BOLock> lockedBusinessObjs) {
        super();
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
