package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCUserName;

import org.mapstruct.Mapper;

/**
 * Mapper for converting {@link String} to {@link EFCUserName} and vice versa
 */
@Mapper
public interface EFCUserNameMapper
{
    /**
     * MapStruct picks these default methods by source and target type for String and EFCUserName.
     */
    public default EFCUserName convertToEFCUserName(String val)
    {
        return new EFCUserName(val);
    }

    /**
     * val must be non-null, or getData throws NullPointerException.
     */
    public default String convertToString(EFCUserName val)
    {
        return val.getData();
    }
}
