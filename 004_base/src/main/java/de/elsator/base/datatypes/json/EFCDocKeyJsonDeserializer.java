/*
 * Rebuilds an EFCDocKey from the object that EFCDocKeyJsonSerializer writes, reading the whole
 * value into a tree first and then passing the node and result to Utils.readBaseAttributes.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCDocKey;

import java.io.IOException;

public class EFCDocKeyJsonDeserializer extends JsonDeserializer<EFCDocKey> {

	@Override
	public EFCDocKey deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
		JsonNode node = (JsonNode) p.getCodec().readTree(p);

		EFCDocKey r = new EFCDocKey();

		// A JSON null returns a new, empty EFCDocKey rather than Java null, and no base attributes
		// are read.
		if (node.isNull()) {
			// r contains null -> do nothing
		} else {
			// A missing field and an explicit "data": null both leave data unset; asText turns a
			// number such as 42 into "42".
			if (node.hasNonNull("data")) {
				r.setData(node.get("data").asText());
			}
			Utils.readBaseAttributes(node, r);
		}

		return r;
	}


}
