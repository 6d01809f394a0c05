package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCUrlAdr;

import org.mapstruct.Mapper;

/**
 * Mapper for converting {@link String} to {@link EFCUrlAdr} and vice versa
 */
@Mapper
public interface EFCUrlAdrMapper
{
    /**
     * MapStruct picks these default methods by source and target type for String and EFCUrlAdr.
     */
    public default EFCUrlAdr convertToEFCUrlAdr(String val)
    {
        return new EFCUrlAdr(val);
    }

    /**
     * val must be non-null, or getData throws NullPointerException.
     */
    public default String convertToString(EFCUrlAdr val)
    {
        return val.getData();
    }
}
