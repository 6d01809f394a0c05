package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCInteger;

import org.mapstruct.Mapper;

/**
 * Mapper for converting {@link Integer} to {@link EFCInteger} and vice versa
 */
@Mapper
public interface EFCVariantMapper
{
    /**
     * MapStruct picks these default methods by source and target type for Integer and EFCInteger.
     */
    public default EFCInteger convertToEFCInteger(Integer val)
    {
        return new EFCInteger(val);
    }

    /**
     * val must be non-null, or getData throws NullPointerException.
     */
    public default Integer convertToInteger(EFCInteger val)
    {
        return val.getData();
    }
}
