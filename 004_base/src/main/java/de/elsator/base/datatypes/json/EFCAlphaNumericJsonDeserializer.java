package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCAlphaNumeric;

import java.io.IOException;

/**
 * This is a Jackson deserializer for the EFCAlphaNumeric class in JSON format.
 *
 */
public class EFCAlphaNumericJsonDeserializer extends JsonDeserializer<EFCAlphaNumeric> {

	/**
	 * For JSON null or null data, an empty object is returned; the base attributes of an object
	 * node are read all the same.
	 */
	@Override
	public EFCAlphaNumeric deserialize(JsonParser jp, DeserializationContext context)
			throws IOException, JsonProcessingException {
		JsonNode node = jp.getCodec().readTree(jp);
		EFCAlphaNumeric ret = new EFCAlphaNumeric();
		// Checking isNull first keeps get from being called on a JSON null node.
		if (!node.isNull()) {
			if (node.hasNonNull("data")) {
				ret.setData(node.get("data").asText());
			}
			Utils.readBaseAttributes(node, ret);
		}
		return ret;
	}
}
