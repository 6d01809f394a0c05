package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCUnit;

/**
 * Mapper for converting {@link String} to {@link EFCUnit} and vice versa
 */
public interface EFCUnitMapper
{
    public default EFCUnit convertToEFCUnit(String val)
    {
        return new EFCUnit(val);
    }

    /**
     * val must be non-null, or getData throws NullPointerException.
     */
    public default String convertToString(EFCUnit val)
    {
        return val.getData();
    }
}
