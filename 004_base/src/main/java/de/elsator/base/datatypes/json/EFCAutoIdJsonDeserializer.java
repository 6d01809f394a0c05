package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCAutoId;

import java.io.IOException;

/**
 * This is a Jackson deserializer for the EFCAutoId class in JSON format.
 *
 */
public class EFCAutoIdJsonDeserializer extends JsonDeserializer<EFCAutoId> {

	/**
	 * Numeric data is read with asLong, so text that cannot be converted gives 0. For JSON null or
	 * null data, an empty EFCAutoId is returned; base attributes are read all the same.
	 */
	@Override
	public EFCAutoId deserialize(JsonParser jp, DeserializationContext context)
			throws IOException, JsonProcessingException {
		JsonNode node = jp.getCodec().readTree(jp);
		EFCAutoId ret = new EFCAutoId();
		if (!node.isNull()) {
			if (node.hasNonNull("data")) {
				ret.setData(node.get("data").asLong());
			}
			Utils.readBaseAttributes(node, ret);
		}
		return ret;
	}
}
