/*
 * Three lock kinds, each holding a fixed integer code of 0, 1 or 2.
 */
package de.elsator.lock;

public enum LockType {

	EXCLUSIVE(0), 
	OPTIMISTIC(1), 
	READ_ONLY(2);

	private final int dbVal;

	private LockType(int i_val) {
		dbVal = i_val;
	}

	public int getDbVal() {
		return dbVal;
	}

}
