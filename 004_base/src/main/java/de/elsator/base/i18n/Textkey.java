package de.elsator.base.i18n;

/**
 * list of i18n keys that use the same texts everywhere
 * 
 *
 */
public final class Textkey {

    // private constructor to prevent instantiation
    private Textkey() {
    };

    /**
     * Yes
     */
    public static final String YES = "_YES";

    /**
     * No
     */
    public static final String NO = "_NO";

    /**
     * OK
     */
    public static final String OK = "_OK";

    /**
     * Cancel
     */
    public static final String CANCEL = "_CANCEL";

}
