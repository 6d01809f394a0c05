package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCUserName;

import java.io.IOException;

/**
 * Reads the object shape that EFCUserNameJsonSerializer writes: a "data" string plus base
 * attributes.
 */
public class EFCUserNameJsonDeserializer extends JsonDeserializer<EFCUserName> {

    @Override
    public EFCUserName deserialize(final JsonParser jp, final DeserializationContext ctxt)
            throws IOException, JsonProcessingException {

        final JsonNode node = jp.getCodec().readTree(jp);
        final EFCUserName ret = new EFCUserName();
        // A JSON null or a null "data" gives an empty EFCUserName, not null. Base attributes are
        // read all the same.
        if (!node.isNull()) {
            if (node.hasNonNull("data")) {
                // asText also accepts numbers, so 42 becomes "42".
                ret.setData(node.get("data").asText());
            }
            Utils.readBaseAttributes(node, ret);
        }
        return ret;
    }

}
