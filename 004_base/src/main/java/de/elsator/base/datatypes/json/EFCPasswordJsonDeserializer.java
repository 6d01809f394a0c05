/*
 * Reads an EFCPassword back from its serialized object. A non-null "data" is copied as text, then
 * the base attributes are copied, into a new instance.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCPassword;

import java.io.IOException;

/**
 * Universal deserializer for EFCPassword objects
 */
public class EFCPasswordJsonDeserializer extends JsonDeserializer<EFCPassword> {

    @Override
    public EFCPassword deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode node = jp.getCodec().readTree(jp);
        EFCPassword ret = new EFCPassword();
        // JSON null gives an empty EFCPassword instead of null. A missing or null "data" leaves
        // the value unset, but the base attributes are still read.
        if(!node.isNull()) {
            if(node.hasNonNull("data")) {
                ret.setData(node.get("data").asText());
            }
            Utils.readBaseAttributes(node, ret);
        }
        return ret;
    }
}
