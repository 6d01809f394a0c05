package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCQuantity;

import java.io.IOException;

/**
 * Reads the object shape that EFCQuantityJsonSerializer writes: a "data" number plus base
 * attributes.
 */
public class EFCQuantityJsonDeserializer extends JsonDeserializer<EFCQuantity> {

    @Override
    public EFCQuantity deserialize(final JsonParser jp, final DeserializationContext ctxt)
            throws IOException, JsonProcessingException {

        final JsonNode node = jp.getCodec().readTree(jp);
        final EFCQuantity ret = new EFCQuantity();
        // A JSON null or a null "data" gives an empty EFCQuantity, not null. Base attributes are
        // read all the same.
        if (!node.isNull()) {
            if (node.hasNonNull("data")) {
                // Text that does not parse as a number becomes 0.0.
                ret.setData(node.get("data").asDouble());
            }
            Utils.readBaseAttributes(node, ret);
        }
        return ret;
    }

}
