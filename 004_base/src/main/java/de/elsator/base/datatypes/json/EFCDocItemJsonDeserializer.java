/*
 * Turns JSON into an EFCDocItem. The "data" field is read as an int, and Utils reads the base
 * attributes. A JSON null gives an empty EFCDocItem rather than null.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCDocItem;

import java.io.IOException;

public class EFCDocItemJsonDeserializer extends JsonDeserializer<EFCDocItem> {

    @Override
    public EFCDocItem deserialize(final JsonParser jp, final DeserializationContext ctxt)
            throws IOException, JsonProcessingException {

        final JsonNode node = jp.getCodec().readTree(jp);
        final EFCDocItem ret = new EFCDocItem();
        if (!node.isNull()) {
            // A missing or null "data" leaves the value unset. The text "7" becomes 7 through
            // asInt, while non-numeric text gives 0.
            if (node.hasNonNull("data")) {
                ret.setData(node.get("data").asInt());
            }
            Utils.readBaseAttributes(node, ret);
        }
        return ret;
    }

}
