/*
 * Rebuilds an EFCDuration from the object that EFCDurationJsonSerializer writes, reading the whole
 * value into a tree first and then passing the node and result to Utils.readBaseAttributes.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCDuration;

import java.io.IOException;

public class EFCDurationJsonDeserializer extends JsonDeserializer<EFCDuration> {

	@Override
	public EFCDuration deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
		JsonNode node = (JsonNode) p.getCodec().readTree(p);

		EFCDuration r = new EFCDuration();

		// A JSON null returns a new, empty EFCDuration rather than Java null, and no base
		// attributes are read.
		if (node.isNull()) {
			// r contains null -> do nothing
		} else {
			// A missing or null field leaves data unset; asDouble parses text such as "1.5" to 1.5
			// and gives 0.0 for text that is not a number.
			if (node.hasNonNull("data")) {
				r.setData(node.get("data").asDouble());
			}
			Utils.readBaseAttributes(node, r);
		}

		return r;
	}


}
