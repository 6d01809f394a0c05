package de.elsator.base.lock;

import de.elsator.base.datatypes.EFCDateTime;
import de.elsator.base.datatypes.EFCString;

import java.io.Serializable;
import java.util.Date;

/**
 * lock data for a business object
 *
 */
public class BOLock implements Serializable {
    
    
    /**
     * A fixed value, so already serialized locks stay readable while the field layout keeps
     * matching.
     */
    private static final long serialVersionUID = 115210216020693226L;

    /**
     * creation time of the lock
     */
    private final EFCDateTime created;
    
    /**
     * key of the application that created the lock
     */
    private final EFCString appKey;
    
    /**
     * standard constructor taking the required fields
     * @param created
     * @param appKey
     */
    public BOLock(EFCDateTime created, EFCString appKey) {
        this.created = created;
        this.appKey = appKey;
    }

    /**
     * constructor taking plain values
     * @param locktime
     * @param appKey
     */
    public BOLock(Date locktime, String appKey) {
        // Both plain values are wrapped here. The other constructor stores the given wrappers
        // unchanged, so its fields may be null.
        this.created = new EFCDateTime(locktime);
        this.appKey = new EFCString(appKey);
    }

    public EFCDateTime getCreated() {
        return created;
    }

    public EFCString getAppKey() {
        return appKey;
    }

}
