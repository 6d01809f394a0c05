/*
 * Supplies database objects with a reflective toString that lists only fields whose declared type
 * is one of the registered EFC value classes. A static set of those classes is built once.
 * toString then creates a ReflectionToStringBuilder whose accept hook calls acceptToString, which
 * checks the field's type against the set; subclasses may override it to change the selection. A
 * RuntimeException during the reflective walk is returned as a message instead of being thrown.
 */
package de.elsator.base.dao;

import de.elsator.base.datatypes.EFCAutoId;
import de.elsator.base.datatypes.EFCAutoNum;
import de.elsator.base.datatypes.EFCBlob;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCBupNum;
import de.elsator.base.datatypes.EFCCalMonth;
import de.elsator.base.datatypes.EFCCalWeek;
import de.elsator.base.datatypes.EFCCode;
import de.elsator.base.datatypes.EFCDate;
import de.elsator.base.datatypes.EFCDateTime;
import de.elsator.base.datatypes.EFCDays;
import de.elsator.base.datatypes.EFCDocItem;
import de.elsator.base.datatypes.EFCDocItemKey;
import de.elsator.base.datatypes.EFCDocKey;
import de.elsator.base.datatypes.EFCDocNum;
import de.elsator.base.datatypes.EFCDuration;
import de.elsator.base.datatypes.EFCFactor;
import de.elsator.base.datatypes.EFCFileName;
import de.elsator.base.datatypes.EFCFilePath;
import de.elsator.base.datatypes.EFCFloat;
import de.elsator.base.datatypes.EFCInteger;
import de.elsator.base.datatypes.EFCLong;
import de.elsator.base.datatypes.EFCMailAdr;
import de.elsator.base.datatypes.EFCMatNum;
import de.elsator.base.datatypes.EFCModuleKey;
import de.elsator.base.datatypes.EFCMoney;
import de.elsator.base.datatypes.EFCNumRange;
import de.elsator.base.datatypes.EFCObjectId;
import de.elsator.base.datatypes.EFCObjectIdRef;
import de.elsator.base.datatypes.EFCOption;
import de.elsator.base.datatypes.EFCPassword;
import de.elsator.base.datatypes.EFCPercent;
import de.elsator.base.datatypes.EFCQuantity;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.datatypes.EFCTelNum;
import de.elsator.base.datatypes.EFCText;
import de.elsator.base.datatypes.EFCTime;
import de.elsator.base.datatypes.EFCUnit;
import de.elsator.base.datatypes.EFCUrlAdr;
import de.elsator.base.datatypes.EFCUserName;
import de.elsator.base.datatypes.EFCVariant;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

public abstract class AbstractDatabaseObject
{
    /**
     * Matching uses the field's declared type with exact class equality. A field declared as a
     * subclass of one of these classes, as an interface, or as a plain Java type such as String or
     * Date is left out of toString.
     */
    private static Set<Class<?>> acceptedToStringTypes = new HashSet<Class<?>>();

    /**
     * Filled once when the class initializes and not written anywhere else in this code. The set
     * is shared by every subclass, since it is static.
     */
    static
    {
        acceptedToStringTypes.add( EFCAutoId.class );
        acceptedToStringTypes.add( EFCAutoNum.class );
        acceptedToStringTypes.add( EFCBlob.class );
        acceptedToStringTypes.add( EFCBoolean.class );
        acceptedToStringTypes.add( EFCBupNum.class );
        acceptedToStringTypes.add( EFCCalWeek.class );
        acceptedToStringTypes.add( EFCCalMonth.class );
        acceptedToStringTypes.add( EFCCode.class );
        acceptedToStringTypes.add( EFCDate.class );
        acceptedToStringTypes.add( EFCDateTime.class );
        acceptedToStringTypes.add( EFCDays.class );
        acceptedToStringTypes.add( EFCDocItem.class );
        acceptedToStringTypes.add( EFCDocItemKey.class );
        acceptedToStringTypes.add( EFCDocKey.class );
        acceptedToStringTypes.add( EFCDocNum.class );
        acceptedToStringTypes.add( EFCDuration.class );
        acceptedToStringTypes.add( EFCFactor.class );
        acceptedToStringTypes.add( EFCFileName.class );
        acceptedToStringTypes.add( EFCFilePath.class );
        acceptedToStringTypes.add( EFCFloat.class );
        acceptedToStringTypes.add( EFCInteger.class );
        acceptedToStringTypes.add( EFCLong.class );
        acceptedToStringTypes.add( EFCMailAdr.class );
        acceptedToStringTypes.add( EFCMatNum.class );
        acceptedToStringTypes.add( EFCModuleKey.class );
        acceptedToStringTypes.add( EFCMoney.class );
        acceptedToStringTypes.add( EFCNumRange.class );
        acceptedToStringTypes.add( EFCObjectId.class );
        acceptedToStringTypes.add( EFCObjectIdRef.class );
        acceptedToStringTypes.add( EFCOption.class );
        acceptedToStringTypes.add( EFCPassword.class );
        acceptedToStringTypes.add( EFCPercent.class );
        acceptedToStringTypes.add( EFCQuantity.class );
        acceptedToStringTypes.add( EFCString.class );
        acceptedToStringTypes.add( EFCTelNum.class );
        acceptedToStringTypes.add( EFCText.class );
        acceptedToStringTypes.add( EFCTime.class );
        acceptedToStringTypes.add( EFCUnit.class );
        acceptedToStringTypes.add( EFCUrlAdr.class );
        acceptedToStringTypes.add( EFCUserName.class );
        acceptedToStringTypes.add( EFCVariant.class );
    }

    @Override
    public String toString()
    {
        try
        {
            // The anonymous subclass routes the library's per-field filter to acceptToString. The
            // builder walks the runtime class and its superclasses, so subclass fields are
            // considered too. Overriding accept replaces the builder's default checks, so static
            // or transient fields of an accepted type are printed as well.
            ReflectionToStringBuilder builder = new ReflectionToStringBuilder( this )
            {
                @Override
                protected boolean accept( Field f )
                {
                    return acceptToString( f );
                }
            };
            return builder.toString();
        } catch ( RuntimeException e )
        {
            // Only RuntimeException is caught. The returned text names the concrete class and
            // carries the exception message; Errors still propagate to the caller.
            return "RuntimeException in " + getClass().getName() + ".toString():" + e.getMessage();
        }
    }

    /**
     * Hook for subclasses, where true includes the field. The default accepts a field only when
     * its declared type is exactly one of the registered classes, so overriding can add other
     * types or drop particular fields.
     */
    protected boolean acceptToString( Field field )
    {
        return acceptedToStringTypes.contains( field.getType() );
    }
}
