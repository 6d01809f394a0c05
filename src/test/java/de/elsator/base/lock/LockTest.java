/*
 * Checks simple value holders from the lock and data access packages. Lock records keep the values
 * they are built with, and LockType has the database values 0 to 2 in declaration order. The
 * toString of database objects lists only EFC fields, and SQL function definitions keep their type
 * and column.
 */
package de.elsator.base.lock;

import static org.junit.jupiter.api.Assertions.*;

import de.elsator.base.dao.AbstractDatabaseObject;
import de.elsator.base.dao.SqlFunctionDef;
import de.elsator.base.dao.SqlFunctionType;
import de.elsator.base.datatypes.EFCAutoNum;
import de.elsator.base.datatypes.EFCDateTime;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCMatNum;
import de.elsator.base.datatypes.EFCQuantity;
import de.elsator.base.datatypes.EFCString;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class LockTest {

	/**
	 * One EFC material number, one quantity and one plain String; the test expects toString to
	 * leave out the plain String.
	 */
	static class Article extends AbstractDatabaseObject {
		private EFCMatNum number = new EFCMatNum("M-1");
		private EFCQuantity stock = new EFCQuantity(2.5);
		private String buyer = "anna";
	}

	@Test
	void locksDatabaseObjectsAndFunctionsKeepWhatTheyAreGiven() {
		// The creation time is cut to whole seconds: 1_700_000_000_123 ms is kept as
		// 1_700_000_000_000.
		BOLock boLock = new BOLock(new Date(1_700_000_000_123L), "CUS:C1");
		assertEquals(new EFCDateTime(1_700_000_000_000L), boLock.getCreated(), "kept to the second");
		assertEquals(new EFCString("CUS:C1"), boLock.getAppKey());
		EFCList<BOLock> objects = new EFCList<>();
		objects.add(boLock);
		Lock lock = new Lock(new EFCAutoNum(1), LockType.OPTIMISTIC, new EFCString("anna"), objects);
		// Cloning the lock's object list copies its BOLock elements, so the copy holds new objects
		// with equal application keys.
		EFCList<BOLock> copy = lock.getLockedBusinessObjs().clone();
		assertNotSame(boLock, copy.get(0));
		assertEquals(boLock.getAppKey(), copy.get(0).getAppKey());
		assertEquals(List.of(0, 1, 2), Arrays.stream(LockType.values()).map(LockType::getDbVal).toList());

		String text = new Article().toString();
		assertTrue(text.contains("number=M-1") && text.contains("stock=2.5"), text);
		assertFalse(text.contains("buyer"), text);

		SqlFunctionDef sum = new SqlFunctionDef(SqlFunctionType.SUM, "stock");
		assertEquals(SqlFunctionType.SUM, sum.getType());
		assertEquals("stock", sum.getColumn());
	}
}
