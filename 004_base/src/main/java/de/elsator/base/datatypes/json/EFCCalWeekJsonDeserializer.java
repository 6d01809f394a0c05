/*
 * Reads an EFCCalWeek from the object EFCCalWeekJsonSerializer writes, "data" plus the base
 * attributes. A JSON null node yields an empty EFCCalWeek, not null.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCCalWeek;

import java.io.IOException;

public class EFCCalWeekJsonDeserializer extends JsonDeserializer<EFCCalWeek> {

    @Override
    public EFCCalWeek deserialize(final JsonParser jp, final DeserializationContext ctxt)
            throws IOException, JsonProcessingException {

        final JsonNode node = jp.getCodec().readTree(jp);
        final EFCCalWeek ret = new EFCCalWeek();
        if (!node.isNull()) {
            if (node.hasNonNull("data")) {
                // asInt parses text as well, so "23" gives 23, while text that is no number gives
                // 0.
                ret.setData(node.get("data").asInt());
            }
            Utils.readBaseAttributes(node, ret);
        }
        return ret;
    }

}
