/*
 * Contract for locking BusinessObject instances. A lock is identified by the EFCAutoNum that
 * createLock returns, and more objects can be added to it or removed from it by that id. One
 * createLock overload also takes a sleep time in milliseconds and a retry count.
 */
package de.elsator.lock;

import de.elsator.base.datatypes.EFCAutoNum;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.efcbl.error.ApplicationException;
import de.elsator.base.gui.interfaces.BusinessObject;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring runs these methods outside any transaction, suspending one the caller has open;
 * rollbackFor also covers checked exceptions.
 */
@Transactional(readOnly=false, propagation=Propagation.NOT_SUPPORTED, rollbackFor=Exception.class)
public interface LockService {

	public final static String BEAN_ID = "internalLockService";
	
	EFCAutoNum createLock(LockType i_type, BusinessObject i_bo) throws ApplicationException;

	EFCAutoNum createLock(BusinessObject i_bo) throws ApplicationException,	ObjectAlreadyLockedException;

	EFCAutoNum createLock(BusinessObject i_bo, int i_sleepInMillis, int i_retries) throws ApplicationException, ObjectAlreadyLockedException;
	
	void removeLock(EFCAutoNum i_uuid) throws ApplicationException;

	void addBOtoLock(EFCAutoNum i_uuid, BusinessObject i_bo) throws ApplicationException,
			ObjectAlreadyLockedException;

	void removeBOfromLock(EFCAutoNum i_uuid, BusinessObject i_bo) throws ApplicationException;

	EFCBoolean isBOlocked(EFCAutoNum i_uuid, BusinessObject i_bo);

	EFCBoolean isBOlocked(BusinessObject i_bo);

	Lock getLock(EFCAutoNum i_uuid);

	EFCList<Lock> getMyLocks();

}
