/*
 * Reads an EFCNumRange back from its serialized object. A non-null "data" is copied as text and
 * then the base attributes are copied into a new instance.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCNumRange;

import java.io.IOException;

/**
 * Universal deserializer for EFCNumRange objects
 */
public class EFCNumRangeJsonDeserializer extends JsonDeserializer<EFCNumRange> {

    @Override
    public EFCNumRange deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode node = jp.getCodec().readTree(jp);
        EFCNumRange ret = new EFCNumRange();
        // JSON null yields an empty EFCNumRange instead of null. When "data" is absent or null the
        // value stays unset, but the base attributes are read either way.
        if(!node.isNull()) {
            if(node.hasNonNull("data")) {
                ret.setData(node.get("data").asText());
            }
            Utils.readBaseAttributes(node, ret);
        }
        return ret;
    }
}
