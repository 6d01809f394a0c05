package de.elsator.base.i18n;

import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xnap.commons.i18n.I18n;

/**
 * static wrapper for the gettext utilities
 * <p>
 * set the i18n service with {@link #setI18n(I18n)}, then translate with the
 * static {@code tr}, {@code trn} and {@code loc_tr} methods
 * </p>
 * 
 */
public class Translator {

    /**
     * the logger of this class
     */
    private static Logger logger = LoggerFactory.getLogger(Translator.class);

    /**
     * name of the logger for I18n-translation activities
     */
    public static final String LOG_I18N_NAME =  "de.elsator.i18n";

    /**
     * the I18n-System
     */
    private static I18n i18n = null;

    /**
     * set i18n service for translation
     * 
     * @param i18nSv
     *            the i18n-service to be used for translation
     */
    public static void setI18n(I18n i18nSv) {
        // The service sits in one static field, so the one set here is used by every caller in the
        // process. Passing null switches all methods to their untranslated fallbacks.
        i18n = i18nSv;
    }

    /**
     * gets the i18n-service for translation to be able to set it manually
     * 
     * @return the i18n-service which is used for translation
     */
    public static I18n getI18n() {
        return i18n;
    }

    /**
     * set the locale for translation
     * 
     * @param locale
     *            the desired locale
     * @return true if the desired locale could be set, otherwise false
     */
    public static boolean setLocale(Locale locale) {
        // Without a service the request is dropped and false is returned, so callers can tell that
        // the locale did not change.
        if (i18n != null) {
            return i18n.setLocale(locale);
        } else {
            logger.debug("no i18n service set, gettext support disabled");
            // can't handle locales without translation service
        }
        return false;
    }

    /**
     * get the locale which is set for translation
     * 
     * @return the locale which was set, or null without i18n service
     */
    public static Locale getLocale() {
        // This returns null without a service. loc_tr hands the value back to setLocale when it
        // restores the locale.
        if (i18n != null) {
            return i18n.getLocale();
        } else {
            logger.debug("no i18n service set, gettext support disabled");
            // no i18n -> no locale
        }
        return null;
    }

    /**
     * simple text translation using the i18n system
     * 
     * @param text
     *            the text to be translated
     * @return translated text, or text itself if no translation available
     */
    public synchronized static String tr(String text) {
        if (i18n != null) {
            // A result equal to the input counts as a missing entry and is only logged. The input
            // text is returned either way.
            String testtext = i18n.tr(text);
            if (!testtext.equals(text)) {
                return testtext;
            } else {
                logger.debug("i18n service has no entry for '" + text + "'");
            }
        } else {
            logger.debug("no i18n service set, gettext support disabled");
            // no i18n service -> no translated text
        }
        return text;
    }

    /**
     * simple text translation using the i18n system, replacing the placeholder
     * in text with a given argument
     * 
     * @param text
     *            the text to be translated
     * @param value
     *            the argument to be inserted into the text
     * @return translated text, or text itself if no translation available
     */
    public synchronized static String tr(String text, Object value) {
        if (i18n != null) {
            // Both branches return the service result, so a formatted text comes back even when
            // the entry is missing.
            String testtext = i18n.tr(text, value);
            if (!testtext.equals(text)) {
                return testtext;
            } else {
                logger.debug("NOTICE: i18n service has no entry for '" + text
                        + "'");
            }
            return testtext;
        }
        logger.debug("NOTICE: no i18n service set, gettext support disabled");
        // no i18n service -> no translated text
        return text;
    }

    /**
     * simple text translation using the i18n system, replacing the
     * placeholders in text with the arguments specified by list;
     * 
     * @param text
     *            the text to be translated
     * @param values
     *            list containing the arguments to be inserted into the text
     * @return translated text, or text itself if no translation available
     */
    public static String tr(String text, List<?> values) {
        // A null list is treated as no arguments. Both paths end in the array overload.
        if (values != null)
            return tr(text, values.toArray());
        return tr(text, new Object[0]);
    }

    /**
     * simple text translation using the i18n system, replacing the
     * placeholders in text with the arguments specified by values;
     * 
     * @param text
     *            the text to be translated
     * @param values
     *            array containing the arguments to be inserted into the text
     * @return translated text, or text itself if no translation available
     */
    public synchronized static String tr(String text, Object[] values) {
        if (i18n != null) {
            // Both branches return the service result, so the placeholders are filled even when no
            // entry exists.
            String testtext = i18n.tr(text, values);
            if (!testtext.equals(text)) {
                return testtext;
            } else {
                logger.debug("i18n service has no entry for '" + text + "'");
            }
            return testtext;
        }
        logger.debug("NOTICE: no i18n service set, gettext support disabled");
        // no i18n service -> no translated text
        return text;
    }

    /**
     * pluralized text translation, returning singularText for 1 and pluralText
     * in all other cases
     * 
     * @param singularText
     *            singular text
     * @param pluralText
     *            plural text
     * @param count
     *            indicator for singular and plural (1 = singular)
     * @see I18n#trn(String, String, long)
     */
    public synchronized static String trn(String singularText, String pluralText, int count) {
        if (i18n != null) {
            // The count is widened to long for the service. The result is returned unchecked, with
            // no comparison against the input as in tr.
            String testtext = i18n.trn(singularText, pluralText, count);
            logger.debug("i18n service has no entry for '" + singularText
                    + "'");
            return testtext;
        }
        // Without a service the text is chosen by count (singular only for 1), and
        // no argument is inserted.
        logger.debug("NOTICE: no i18n service set, gettext support disabled");
        // no i18n service -> singular or plural text
        return count == 1 ? singularText : pluralText;
    }

    /**
     * pluralized text translation, returning singularText for 1 and pluralText
     * in all other cases. The argument is inserted into the returned String
     * replacing the placeholder
     * 
     * @param singularText
     *            singular text
     * @param pluralText
     *            plural text
     * @param count
     *            indicator for singular and plural (1 = singular)
     * @param value
     *            the value to be inserted into the text
     * @see I18n#trn(String, String, long, Object)
     */
    public synchronized static String trn(String singularText, String pluralText, int count,
            Object value) {
        if (i18n != null) {
            String testtext = i18n.trn(singularText, pluralText, count, value);
            logger.debug("i18n service has no entry for '" + singularText
                    + "'");
            return testtext;
        }
        logger.debug("NOTICE: no i18n service set, gettext support disabled");
        // no i18n service -> singular or plural text
        return count == 1 ? singularText : pluralText;
    }

    /**
     * pluralized text translation, returning singularText for 1 and pluralText
     * in all other cases. The arguments are inserted into the returned String
     * replacing the placeholders
     * 
     * @param singularText
     *            singular text
     * @param pluralText
     *            plural text
     * @param count
     *            indicator for singular and plural (1 = singular)
     * @param values
     *            the values to be inserted into the text
     * @see #trn(String, String, int, Object[])
     */
    public static String trn(String singularText, String pluralText, int count,
            List<Object> values) {
        // A null list becomes an empty array, so the call always reaches the array overload.
        if (values != null)
            return trn(singularText, pluralText, count, values.toArray());
        return trn(singularText, pluralText, count, new Object[0]);
    }

    /**
     * pluralized text translation, returning singularText for 1 and pluralText
     * in all other cases. The arguments are inserted into the returned String
     * replacing the placeholders
     * 
     * @param singularText
     *            singular text
     * @param pluralText
     *            plural text
     * @param count
     *            indicator for singular and plural (1 = singular)
     * @param values
     *            the values to be inserted into the text
     * @see I18n#trn(String, String, long, Object[])
     */
    public synchronized static String trn(String singularText, String pluralText, int count,
            Object[] values) {
        if (i18n != null) {
            String testtext = i18n.trn(singularText, pluralText, count, values);
            logger.debug("i18n service has no entry for '" + singularText
                    + "'");
            return testtext;
        }
        // This fallback picks the text by count, and the values are not inserted into the returned
        // text.
        logger.debug("NOTICE: no i18n service set, gettext support disabled");
        // no i18n service -> singular or plural text
        return count == 1 ? singularText : pluralText;
    }

    /**
     * translate with different Locale, saving and restoring the original Locale
     * of the i18n system
     * 
     * @param text
     *            the text to be translated
     * @param targetLocale
     *            the target locale to be set temporarily to translate the text
     * @see #tr(String)
     * @see #setLocale(Locale)
     * @see #getLocale()
     * @return translated text, or text itself if no translation available
     */
    public synchronized static String loc_tr(String text, Locale targetLocale) {
        // The class lock excludes other loc_tr, tr and trn calls. setLocale is not
        // synchronized and uses whatever locale is active when it runs.
        Locale activeLocale = getLocale();
        // The return value is ignored. If the target locale cannot be set, the text is translated
        // in the active locale.
        setLocale(targetLocale);
        String result = tr(text);
        // restore active locale
        setLocale(activeLocale);
        return result;
    }

    /**
     * translate with different Locale, saving and restoring the original Locale
     * of the i18n system
     * 
     * @param text
     *            the text to be translated
     * @param targetLocale
     *            the target locale to be set temporarily to translate the text
     * @param value
     *            the argument to be inserted into the text
     * @see #tr(String, Object)
     * @see #setLocale(Locale)
     * @see #getLocale()
     * @return translated text, or text itself if no translation available
     */
    public synchronized static String loc_tr(String text, Object value,
            Locale targetLocale) {
        Locale activeLocale = getLocale();
        setLocale(targetLocale);
        String result = tr(text, value);
        // restore active locale
        setLocale(activeLocale);
        return result;
    }

    /**
     * translate with different Locale, saving and restoring the original Locale
     * of the i18n system
     * 
     * @param text
     *            the text to be translated
     * @param values
     *            the arguments to be inserted into the text
     * @param targetLocale
     *            the target locale to be set temporarily to translate the text
     * @see #tr(String, List)
     * @see #setLocale(Locale)
     * @see #getLocale()
     * @return translated text, or text itself if no translation available
     */
    public synchronized static String loc_tr(String text, List<Object> values,
            Locale targetLocale) {
        // The call re-enters the same class lock, which Java monitors allow. A null list is
        // treated as no arguments.
        if (values != null)
            return loc_tr(text, values.toArray(), targetLocale);
        return loc_tr(text, new Object[0], targetLocale);
    }

    /**
     * translate with different Locale, saving and restoring the original Locale
     * of the i18n system
     * 
     * @param text
     *            the text to be translated
     * @param values
     *            the arguments to be inserted into the text
     * @param targetLocale
     *            the target locale to be set temporarily to translate the text
     * @see #tr(String, Object[])
     * @see #setLocale(Locale)
     * @see #getLocale()
     * @return translated text, or text itself if no translation available
     */
    public synchronized static String loc_tr(String text, Object[] values,
            Locale targetLocale) {
        // Switch, translate, restore: this order must stay inside the synchronized method so that
        // other loc_tr calls never see the target locale.
        Locale activeLocale = getLocale();
        setLocale(targetLocale);
        String result = tr(text, values);
        // restore active locale
        setLocale(activeLocale);
        return result;
    }

}
