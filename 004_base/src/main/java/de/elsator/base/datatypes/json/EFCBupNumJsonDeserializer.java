/*
 * Reads an EFCBupNum from the object EFCBupNumJsonSerializer writes, "data" plus the base
 * attributes. A JSON null node yields an empty EFCBupNum, not null.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCBupNum;

import java.io.IOException;

public class EFCBupNumJsonDeserializer extends JsonDeserializer<EFCBupNum> {

    @Override
    public EFCBupNum deserialize(final JsonParser jp, final DeserializationContext ctxt)
            throws IOException, JsonProcessingException {

        final JsonNode node = jp.getCodec().readTree(jp);
        final EFCBupNum ret = new EFCBupNum();
        if (!node.isNull()) {
            if (node.hasNonNull("data")) {
                // asText also accepts a number, turning 12 into "12", so the value is kept as text
                // either way.
                ret.setData(node.get("data").asText());
            }
            Utils.readBaseAttributes(node, ret);
        }
        return ret;
    }

}
