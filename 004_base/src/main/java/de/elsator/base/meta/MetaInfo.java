package de.elsator.base.meta;

import java.util.Map;
import java.util.Set;

/**
 * Both accessors describe one mapping from field name to TypeInfo, once as a map and once as its
 * entries. Implementations should keep them consistent.
 */
public interface MetaInfo
{
    /**
     * @return the mapping of field flags and types in the form of {@link TypeInfo}
     */
    public Set<Map.Entry<String, TypeInfo>> fieldTypeEntrySet();

    /**
     * @return the mapping of field flags and types in the form of {@link TypeInfo}
     */
    public Map<String, TypeInfo> fieldTypeMap();
}
