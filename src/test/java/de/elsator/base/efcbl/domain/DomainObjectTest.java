/*
 * Tests the shared behaviour of domain objects through one small subclass whose key is built from
 * a single field. The tests cover cloning, the stored, deleted, removed and modified flags, the
 * message list attached to each object, equality by key and the text form. Each test builds its
 * own objects, so the tests share no state and can run in any order.
 */
package de.elsator.base.efcbl.domain;

import static org.junit.jupiter.api.Assertions.*;

import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.gui.key.Key;
import de.elsator.base.msg.DBErrMsg;
import de.elsator.base.msg.ErrAppMsg;
import de.elsator.base.msg.Msg;
import de.elsator.base.msg.MsgType;

import org.junit.jupiter.api.Test;

class DomainObjectTest {

	/** A small business object in the shape of the generated ones: its number is its key. */
	public static class Customer extends AbstractDomainObject {
		private static final long serialVersionUID = 1L;
		/**
		 * Three EFC fields and one plain String, so the toString test can check which kinds of
		 * field appear as values and which are left out.
		 */
		private EFCString number = new EFCString();
		private EFCString name = new EFCString();
		private EFCList<EFCString> phones = new EFCList<>();
		private String remark = "internal";

		public Customer() {
		}

		Customer(String number, String name) {
			this.number.setData(number);
			this.name.setData(name);
		}

		/**
		 * A missing number gives no key at all, and the equality test depends on this: two objects
		 * without a key are equal only when they are the same instance.
		 */
		@Override
		protected Key _getKey() {
			if (number.getData() == null) {
				return null;
			}
			Key key = new Key();
			key.addKeyValue("number", number.getData());
			return key;
		}

		@Override
		public String _getApplicationKey() {
			// The EFCString itself is concatenated, so the result depends on its toString; the
			// message test expects CUS:C1 as the detail source for number C1.
			return "CUS:" + number;
		}
	}

	@Test
	void cloneCopiesDeepAndLeavesTheStoredStateBehind() throws Exception {
		Customer customer = new Customer("C1", "Miller");
		customer.phones.add(new EFCString("0711"));
		customer._setIsStored(true);
		customer.addErrMsg(new DBErrMsg());

		// The clone must be deep: the phone list is equal, but its elements are new objects, and
		// setting the copy's name leaves the original's name as it was.
		Customer copy = (Customer) customer.clone();
		assertEquals(customer, copy);
		assertEquals(customer.phones, copy.phones);
		assertNotSame(customer.phones.get(0), copy.phones.get(0));
		copy.name.setData("Smith");
		assertEquals("Miller", customer.name.getData());
		// The change on the copy leaves the copy marked as modified.
		assertTrue(copy._isModified());
		// the fields marked serialize-only stay behind: a copy is new, unstored and without messages
		assertFalse(copy._isStored());
		assertFalse(copy.getMsgList().hasMessages());
	}

	@Test
	void stateFlagsAndMessagesMarkTheObject() {
		Customer customer = new Customer("C1", "Miller");
		customer._setIsStored(false);
		assertFalse(customer._isModified(), "no change, no mark");
		customer._setIsDeleted(true);
		assertTrue(customer._isDeleted());
		assertTrue(customer._isModified());
		// The reset clears the mark left by the delete, so the next assertion shows that the
		// removed flag sets the mark again on its own.
		customer._resetIsModified();
		customer._setIsRemoved(true);
		assertTrue(customer._isModified());

		// A message added without a detail source takes the application key as its source, while a
		// message that already has one keeps it; the highest severity across the warning and the
		// error is ERROR.
		customer.addWarnMsg(new DBErrMsg());
		Msg preset = new ErrAppMsg(new DBErrMsg());
		preset.setDetailSource("import");
		customer.addMsg(preset);
		assertEquals("CUS:C1", customer.getMsgList().getMsgList().get(0).getDetailSource());
		assertEquals("import", customer.getMsgList().getMsgList().get(1).getDetailSource());
		assertEquals(MsgType.ERROR, customer.getMsgList().getMaxSeverity());
		// removeMsg returns true when it found the message, and only the warning is left
		// afterwards.
		assertTrue(customer.removeMsg(preset));
		assertEquals(1, customer.getMsgList().getMsgList().size());
		customer.addFatalMsg(new DBErrMsg());
		assertEquals(MsgType.FATAL, customer.getMsgList().getMaxSeverity());
		customer.clearMsgList();
		assertFalse(customer.getMsgList().hasMessages());
	}

	@Test
	void equalityGoesByKeyAndToStringShowsTheValueFields() {
		// The key holds only the number, so two customers with different names still compare equal
		// and have the same hash code.
		assertEquals(new Customer("C1", "Miller"), new Customer("C1", "Smith"));
		assertEquals(new Customer("C1", "Miller").hashCode(), new Customer("C1", "Smith").hashCode());
		assertNotEquals(new Customer("C1", "Miller"), new Customer("C2", "Miller"));
		Customer withoutKey = new Customer();
		assertEquals(withoutKey, withoutKey);
		assertNotEquals(withoutKey, new Customer(), "without a key only the same object is equal");

		// toString should list the single-value EFC fields as name=value and leave out both the
		// list field and the plain String field.
		String text = new Customer("C1", "Miller").toString();
		assertTrue(text.contains("number=C1") && text.contains("name=Miller"), text);
		assertFalse(text.contains("remark") || text.contains("phones"), text);
	}
}
