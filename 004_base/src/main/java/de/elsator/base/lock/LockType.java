package de.elsator.base.lock;

/**
 * enumeration for different global lock types: <ul>
 * <li> EXCLUSIVE (0): "exclusive lock, others can't get a lock"
 * <li> OPTIMISTIC (1): "optimistic lock, will be checked before write"
 * <li> READ_ONLY (2) "read only, no editing, just display"
 * </ul>
 */
public enum LockType {
    /**
     * EXCLUSIVE exclusive lock, others can't get a lock
     */
    EXCLUSIVE(0), 
    
    /**
     * OPTIMISTIC optimistic lock, will be checked before write
     */
    OPTIMISTIC(1), 
    
    /**
     * READ_ONLY read only, no editing, just display
     */
    READ_ONLY(2); 
    
    /**
     * the integer corresponding to this enum entry, used in database adapters
     * to identify the corresponding table row
     */
    private final int dbVal;

    /**
     * dbVal is kept apart from the ordinal, so reordering entries never changes the stored
     * numbers. Each value must stay unique to identify its row.
     */
    LockType(int val){
        dbVal = val;
    }
    
    /**
     * @return the integer corresponding to this enum entry, used in database
     *         adapters to identify the corresponding table row
     */
    public int getDbVal(){
        return dbVal;
    }


}
