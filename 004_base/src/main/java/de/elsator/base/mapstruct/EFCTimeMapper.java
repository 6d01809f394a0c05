package de.elsator.base.mapstruct;

import de.elsator.base.datatypes.EFCTime;

import java.util.Date;

import org.mapstruct.Mapper;

/**
 * Mapper for converting {@link Long} and {@link Date} to {@link EFCTime} and vice versa
 */
@Mapper
public interface EFCTimeMapper
{
    /**
     * MapStruct chooses among these methods by source and target type, so both Long and Date
     * fields map to EFCTime.
     */
    public default EFCTime convertToEFCTime(Long val)
    {
        return new EFCTime(val);
    }

    /**
     * val must be non-null, or getData throws NullPointerException.
     */
    public default Long convertToLong(EFCTime val)
    {
        return val.getData();
    }


    public default EFCTime converDatetToEFCTime(Date val)
    {
        return new EFCTime(val);
    }

    /**
     * val must be non-null, or getDate throws NullPointerException.
     */
    public default Date convertToDate(EFCTime val)
    {
        return val.getDate();
    }
}
