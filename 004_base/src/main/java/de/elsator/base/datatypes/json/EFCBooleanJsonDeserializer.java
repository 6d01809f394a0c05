/*
 * Reads an EFCBoolean from the object EFCBooleanJsonSerializer writes, "data" plus the base
 * attributes. A JSON null node yields an empty EFCBoolean, not null.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCBoolean;

import java.io.IOException;

public class EFCBooleanJsonDeserializer extends JsonDeserializer<EFCBoolean> {

    @Override
    public EFCBoolean deserialize(final JsonParser jp, final DeserializationContext ctxt)
            throws IOException, JsonProcessingException {

        final JsonNode node = jp.getCodec().readTree(jp);
        final EFCBoolean ret = new EFCBoolean();
        if (!node.isNull()) {
            if (node.hasNonNull("data")) {
                // asBoolean converts loosely: the text "true" gives true, a number gives true
                // unless it is 0, and other text gives false.
                ret.setData(node.get("data").asBoolean());
            }
            Utils.readBaseAttributes(node, ret);
        }
        return ret;
    }

}
