/*
 * Checks contracts of generated application classes across several packages: option classes whose
 * getValues map must match their public static int fields, socket message codes, a lock that sees
 * the list it was built with, and a select result filled by property name from another bean. Each
 * test builds its own input and asserts on the result, so no state is shared between tests.
 */
package de.elsator.app.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import de.elsator.base.datatypes.EFCAutoNum;
import de.elsator.base.datatypes.EFCDateTime;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCOption;
import de.elsator.base.datatypes.EFCString;
import de.elsator.lock.BOLock;
import de.elsator.lock.Lock;
import de.elsator.lock.LockType;
import de.elsator.socket.EFCJhrMsgType;
import de.elsator.syswfl.ActivitiProcDefSelectResult;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AppContractsTest {

	@Test
	@SuppressWarnings("unchecked")
	void optionCodesMapNamesToCodesAndBack() throws Exception {
		// Expected number of named codes per option class; the LinkedHashMap keeps the classes in
		// the listed order, so failures come in that order and name the class.
		Map<Class<?>, Integer> sizes = new LinkedHashMap<>();
		sizes.put(OpBinobjstoragetypeType.class, 7);
		sizes.put(OpBinobjtypeType.class, 7);
		sizes.put(OpDocmenufunctionType.class, 7);
		sizes.put(OpEdimsgtypeType.class, 70);
		sizes.put(OpMrpreftypeType.class, 32);
		sizes.put(OpPrdoprbuttonfunctionType.class, 12);
		sizes.put(OpPrnpreviewtypeType.class, 3);
		for (Map.Entry<Class<?>, Integer> option : sizes.entrySet()) {
			Method getValues = option.getKey().getMethod("getValues");
			// getValues is static, so it is invoked with a null target; the cast takes the result
			// as a map from name to code.
			Map<String, Integer> values = (Map<String, Integer>) getValues.invoke(null);
			assertEquals(option.getValue().intValue(), values.size(), option.getKey().getSimpleName());
			// The default marker must not appear among the named codes, even in classes that have
			// a _defaultValue field.
			assertFalse(values.containsKey("_defaultValue"));
			for (Map.Entry<String, Integer> code : values.entrySet()) {
				// Each name in the map must be a public static int field of the class that holds
				// that same code, so the map and the fields cannot drift apart.
				assertEquals(code.getValue().intValue(), option.getKey().getField(code.getKey()).getInt(null));
			}
		}
		assertEquals(Integer.valueOf(20), OpBinobjtypeType.getValues().get("TEXT"));
		assertEquals("SHOW_PREVIEW", new EFCOption(OpPrnpreviewtypeType.class, OpPrnpreviewtypeType.SHOW_PREVIEW).toString());
		// An EFCOption prints the name of the code it holds, here code 10 of OpBinobjtypeType as
		// IMAGE.
		assertEquals("IMAGE", new EFCOption(OpBinobjtypeType.class, 10).toString());
	}

	@Test
	void socketMessageTypesGiveTheirCode() {
		assertEquals("STXE", EFCJhrMsgType.PalletIn.value());
		assertEquals("STXS", EFCJhrMsgType.SendCdnStop.value());
	}

	@Test
	void lockHoldsTheGivenListOfLockedObjects() {
		EFCList<BOLock> objects = new EFCList<>();
		Lock lock = new Lock(new EFCAutoNum(1L), LockType.OPTIMISTIC, new EFCString("me"), objects);
		BOLock boLock = new BOLock(new EFCDateTime(0L), new EFCString("(_object:X)"));
		// The element is added after the lock is built and the lock still finds it, so the lock
		// reads from the list it was given.
		objects.add(boLock);
		assertSame(boLock, lock.getLockedBusinessObjs().get(0));
		assertEquals(1, lock.getType().getDbVal());
	}

	/**
	 * A plain bean with the result's property names; map is expected to copy the values by name,
	 * whatever the source class.
	 */
	public static class ProcessDefinition {
		private String activitiprocdefid;
		private String activitiname;
		private Integer activitiversion;

		public String getActivitiprocdefid() { return activitiprocdefid; }
		public void setActivitiprocdefid(String id) { activitiprocdefid = id; }
		public String getActivitiname() { return activitiname; }
		public void setActivitiname(String name) { activitiname = name; }
		public Integer getActivitiversion() { return activitiversion; }
		public void setActivitiversion(Integer version) { activitiversion = version; }
	}

	@Test
	void processDefinitionResultIsFilledFromASourceWithTheSameProperties() {
		ProcessDefinition source = new ProcessDefinition();
		source.setActivitiprocdefid("order:1:7");
		source.setActivitiname("Order");
		source.setActivitiversion(3);
		ActivitiProcDefSelectResult result = new ActivitiProcDefSelectResult();
		result.map(source);
		assertEquals("Order", result.getActivitiname());
		assertEquals(Integer.valueOf(3), result.getActivitiversion());
		// The process definition id also becomes the result's key value under ACTIVITIPROCDEFID.
		assertEquals("order:1:7", result.getKey().getKeyValue("ACTIVITIPROCDEFID"));

		ActivitiProcDefSelectResult same = new ActivitiProcDefSelectResult();
		same.map(source);
		assertEquals(result, same);
		assertEquals(result.hashCode(), same.hashCode());
		// Changing only the version after mapping must break equality, so equals covers that
		// property and not just the key.
		same.setActivitiversion(4);
		assertNotEquals(result, same);
	}
}
