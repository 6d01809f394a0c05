package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCVariant;

import java.io.IOException;

/**
 * Reads the object shape that EFCVariantJsonSerializer writes: a "data" int plus base attributes.
 */
public class EFCVariantJsonDeserializer extends JsonDeserializer<EFCVariant> {

    @Override
    public EFCVariant deserialize(final JsonParser jp, final DeserializationContext ctxt)
            throws IOException, JsonProcessingException {

        final JsonNode node = jp.getCodec().readTree(jp);
        final EFCVariant ret = new EFCVariant();
        // A JSON null or a null "data" gives an empty EFCVariant, not null. Base attributes are
        // read all the same.
        if (!node.isNull()) {
            if (node.hasNonNull("data")) {
                // asInt drops any fraction, so 3.7 becomes 3.
                ret.setData(node.get("data").asInt());
            }
            Utils.readBaseAttributes(node, ret);
        }
        return ret;
    }

}
