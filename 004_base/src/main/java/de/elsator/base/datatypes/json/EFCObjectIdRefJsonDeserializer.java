/*
 * Reads an EFCObjectIdRef back from its serialized object. A non-null "data" is taken as a long
 * and then the base attributes are copied into a new instance.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCObjectIdRef;

import java.io.IOException;

/**
 * Universal deserializer for EFCObjectIdRef objects
 */
public class EFCObjectIdRefJsonDeserializer extends JsonDeserializer<EFCObjectIdRef> {

    @Override
    public EFCObjectIdRef deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode node = jp.getCodec().readTree(jp);
        EFCObjectIdRef ret = new EFCObjectIdRef();
        // JSON null gives an empty EFCObjectIdRef, not null. asLong reads 7 or "7" as 7L and turns
        // non-numeric text into 0. A missing or null "data" leaves the value unset.
        if(!node.isNull()) {
            if(node.hasNonNull("data")) {
                ret.setData(node.get("data").asLong());
            }
            Utils.readBaseAttributes(node, ret);
        }
        return ret;
    }
}
