package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCVariant;

import org.mapstruct.Mapper;

/**
 * Mapper for converting {@link Integer} to {@link EFCVariant} and vice versa
 */
@Mapper
public interface EFCVariantMapper
{
    /**
     * MapStruct picks these default methods by source and target type for Integer and EFCVariant.
     */
    public default EFCVariant convertToEFCVariant(Integer val)
    {
        return new EFCVariant(val);
    }

    /**
     * val must be non-null, or getData throws NullPointerException.
     */
    public default Integer convertToInteger(EFCVariant val)
    {
        return val.getData();
    }
}
