/*
 * Checks each MsgN class compiled beside Msg1, with translation routed through EchoBundle so every
 * expected text can be built from its key. A plain instance must report its number and its help
 * text. Where a class has a constructor taking a List, declaredValueCount tries list sizes 0 to 6
 * to find the single size it accepts. The test then checks that only the first value is translated
 * and that the rest are inserted as given. dropTranslation clears the Translator after each test.
 */
package de.elsator.msg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.elsator.base.i18n.Translator;
import de.elsator.base.msg.IMsg;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.ResourceBundle;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.xnap.commons.i18n.I18n;

class MsgTest {

	/** Message keys translate to "key:{0}|{1}|{2}|{3}|{4}", any other key to "t_" + key. */
	static class EchoBundle extends ResourceBundle {
		@Override
		protected Object handleGetObject(String key) {
			return key.startsWith("APP_MSG_") ? key + ":{0}|{1}|{2}|{3}|{4}" : "t_" + key;
		}

		@Override
		public Enumeration<String> getKeys() {
			return Collections.emptyEnumeration();
		}
	}

	@AfterEach
	void dropTranslation() {
		// Clearing the I18n keeps the echo bundle from leaking into later tests in the same JVM.
		Translator.setI18n(null);
	}

	@Test
	void everyMessageGivesNumberTextValuesAndHelp() throws Exception {
		Translator.setI18n(new I18n(new EchoBundle()));
		// Resolving Msg1.class to a File works only while the classes are loose files, since new
		// File(URI) rejects a URI that points into a jar.
		File dir = new File(Msg1.class.getResource("Msg1.class").toURI()).getParentFile();
		int count = 0;
		for (String file : dir.list()) {
			if (!file.matches("Msg\\d+\\.class")) continue;
			// Keeps only the digits of the file name, e.g. "Msg123.class" gives 123.
			int number = Integer.parseInt(file.replaceAll("\\D", ""));
			Class<?> clazz = Class.forName("de.elsator.msg.Msg" + number);
			count++;
			IMsg plain = (IMsg) clazz.getDeclaredConstructor().newInstance();
			assertEquals(number, plain.getMsgNumber());
			// The help key APP_MSG_<n>_HLP starts with APP_MSG_, so EchoBundle returns it with the
			// five-placeholder suffix.
			assertEquals("APP_MSG_" + number + "_HLP:{0}|{1}|{2}|{3}|{4}", plain.getHelp());

			Constructor<?> withValues = listConstructor(clazz);
			if (withValues == null) {
				// A class with no List constructor must give its bare APP_MSG_<n> text with every
				// placeholder left unfilled.
				assertEquals("APP_MSG_" + number + ":{0}|{1}|{2}|{3}|{4}", plain.getMsg(), clazz.getName());
				continue;
			}
			int declared = declaredValueCount(withValues);
			List<Object> values = new ArrayList<>();
			// The key carries the declared count, e.g. a Msg7 taking 2 values expects
			// "APP_MSG_7_2:t_KEY|1|{2}|{3}|{4}".
			StringBuilder expected = new StringBuilder("APP_MSG_" + number + "_" + declared + ":");
			for (int i = 0; i < 5; i++) {
				if (i < declared) {
					// The first value is a text key and is translated; the others pass through.
					values.add(i == 0 ? "KEY" : Integer.valueOf(i));
					expected.append(i == 0 ? "t_KEY" : String.valueOf(i));
				} else {
					expected.append("{").append(i).append("}");
				}
				if (i < 4) expected.append("|");
			}
			IMsg msg = (IMsg) withValues.newInstance(values);
			assertEquals(expected.toString(), msg.getMsg(), clazz.getName());
		}
		// Pinning the count makes a message class that is added or lost fail the test.
		assertEquals(424, count);
	}

	private static Constructor<?> listConstructor(Class<?> clazz) {
		for (Constructor<?> c : clazz.getConstructors()) {
			if (c.getParameterCount() == 1 && c.getParameterTypes()[0] == List.class) return c;
		}
		return null;
	}

	/** The one list size the constructor takes; every other size is refused. */
	private static int declaredValueCount(Constructor<?> withValues) throws Exception {
		// -1 means no size has been accepted yet; a second accepted size fails the assertion
		// below.
		int accepted = -1;
		for (int size = 0; size <= 6; size++) {
			List<Object> values = new ArrayList<>(Collections.nCopies(size, (Object) "v"));
			try {
				withValues.newInstance(values);
				assertEquals(-1, accepted, "only one size may be accepted");
				accepted = size;
			} catch (InvocationTargetException e) {
				// A refused size must throw a RuntimeException from the constructor, which
				// reflection wraps in InvocationTargetException.
				assertTrue(e.getCause() instanceof RuntimeException);
			}
		}
		// Accepting only the empty list does not count, because a List constructor must take at
		// least one value.
		assertTrue(accepted > 0);
		return accepted;
	}

	@Test
	void wrongNumberOfValuesIsRefused() {
		RuntimeException e = assertThrows(RuntimeException.class, () -> new Msg1000(List.of("a", "b")));
		// Msg1000 refuses two values and must fail with exactly this message.
		assertEquals("Number of variable parameter not equals the declared number!", e.getMessage());
	}
}
