/*
 * Tests the static Translator with and without a gettext I18n service installed. The service is
 * global state, so it is reset to null after every test.
 */
package de.elsator.base.i18n;

import static org.junit.jupiter.api.Assertions.*;

import de.elsator.base.msg.DBErrMsg;

import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.xnap.commons.i18n.I18nFactory;

class TranslatorTest {

	@AfterEach
	void dropService() {
		Translator.setI18n(null);
	}

	@Test
	void withoutServiceTheKeyComesBackUnfilled() {
		// Without a service, tr and trn return the key unchanged, with no placeholder filled, and
		// trn picks the plural key for a count of 3; setLocale returns false and no locale is
		// known.
		assertEquals("APP_MSG_15", Translator.tr("APP_MSG_15"));
		assertEquals("GREETING {0}", Translator.tr("GREETING {0}", "Anna"));
		assertEquals("{0} files", Translator.trn("{0} file", "{0} files", 3, 3));
		assertFalse(Translator.setLocale(Locale.GERMAN));
		assertNull(Translator.getLocale());
	}

	@Test
	void withGettextTheTextIsTranslatedAndFilled() {
		// The German bundle is looked up for the Translator class, and messages such as DBErrMsg
		// are translated through the same service.
		Translator.setI18n(I18nFactory.getI18n(Translator.class, Locale.GERMAN));
		assertEquals("Datenbankfehler", new DBErrMsg().getMsg());
		assertEquals("Hallo Anna", Translator.tr("GREETING", "Anna"));
		assertEquals("Anna trifft Ben", Translator.tr("MEETING", List.of("Anna", "Ben")));
		assertEquals("Missing Anna", Translator.tr("Missing {0}", "Anna"), "the value is filled in without an entry too");
		// Translates a single key in English while the German service stays installed.
		assertEquals("Database error", Translator.loc_tr("APP_MSG_15", Locale.ENGLISH));
		assertEquals(Locale.GERMAN, Translator.getLocale(), "loc_tr puts the locale back");

		// With a service present, setLocale returns true and later tr calls use the new locale.
		assertTrue(Translator.setLocale(Locale.ENGLISH));
		assertEquals("Hello Anna", Translator.tr("GREETING", "Anna"));
	}
}
