package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCTime;

import java.io.IOException;

/**
 * Reads the object shape that EFCTimeJsonSerializer writes: a "data" long plus base attributes.
 */
public class EFCTimeJsonDeserializer extends JsonDeserializer<EFCTime> {

    @Override
    public EFCTime deserialize(final JsonParser jp, final DeserializationContext ctxt)
            throws IOException, JsonProcessingException {

        final JsonNode node = jp.getCodec().readTree(jp);
        final EFCTime ret = new EFCTime();
        // A JSON null or a null "data" gives an empty EFCTime, not null. Base attributes are read
        // all the same.
        if (!node.isNull()) {
            if (node.hasNonNull("data")) {
                // asLong drops any fraction, so 1.9 becomes 1.
                ret.setData(node.get("data").asLong());
            }
            Utils.readBaseAttributes(node, ret);
        }
        return ret;
    }

}
