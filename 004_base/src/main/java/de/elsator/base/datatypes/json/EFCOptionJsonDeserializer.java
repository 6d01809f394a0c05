/*
 * Reads an EFCOption back from its serialized object. A non-null "data" is taken as an int, then
 * the base attributes are filled into a new instance.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCOption;

import java.io.IOException;

/**
 * Universal deserializer for EFCOption objects
 */
public class EFCOptionJsonDeserializer extends JsonDeserializer<EFCOption> {

    @Override
    public EFCOption deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode node = jp.getCodec().readTree(jp);
        EFCOption ret = new EFCOption();
        // JSON null yields an empty EFCOption rather than null. asInt turns 3 or "3" into 3 and
        // non-numeric text into 0, while an absent or null "data" stays unset.
        if(!node.isNull()) {
            if(node.hasNonNull("data")) {
                ret.setData(node.get("data").asInt());
            }
            Utils.readBaseAttributes(node, ret);
        }
        return ret;
    }
}
