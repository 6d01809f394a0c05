package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCText;

import org.mapstruct.Mapper;

/**
 * Mapper for converting {@link String} to {@link EFCText} and vice versa
 */
@Mapper
public interface EFCTextMapper
{
    /**
     * MapStruct picks these default methods by source and target type whenever a String and an
     * EFCText meet.
     */
    public default EFCText convertToEFCText(String val)
    {
        return new EFCText(val);
    }

    /**
     * val must be non-null, or getData throws NullPointerException.
     */
    public default String convertToString(EFCText val)
    {
        return val.getData();
    }
}
