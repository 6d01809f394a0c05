/*
 * Turns JSON into an EFCDateTime. The numeric "data" field becomes its long value, and Utils reads
 * the base attributes. A JSON null gives an empty EFCDateTime, not null.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCDateTime;

import java.io.IOException;

public class EFCDateTimeJsonDeserializer extends JsonDeserializer<EFCDateTime> {

    @Override
    public EFCDateTime deserialize(final JsonParser jp, final DeserializationContext ctxt)
            throws IOException, JsonProcessingException {

        final JsonNode node = jp.getCodec().readTree(jp);
        final EFCDateTime ret = new EFCDateTime();
        if (!node.isNull()) {
            // A missing or null "data" leaves the value unset. Text that is not a number gives 0
            // through asLong.
            if (node.hasNonNull("data")) {
                ret.setData(node.get("data").asLong());
            }
            Utils.readBaseAttributes(node, ret);
        }
        return ret;
    }

}
