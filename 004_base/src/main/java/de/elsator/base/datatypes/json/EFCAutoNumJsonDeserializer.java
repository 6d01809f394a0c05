package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCAutoNum;

import java.io.IOException;

/**
 * This is a Jackson deserializer for the EFCAutoNum class in JSON format.
 *
 */
public class EFCAutoNumJsonDeserializer extends JsonDeserializer<EFCAutoNum> {

	/**
	 * Numeric data is read with asLong, and unconvertible text gives 0. For JSON null or null
	 * data, an empty EFCAutoNum is returned; base attributes are read all the same.
	 */
	@Override
	public EFCAutoNum deserialize(JsonParser jp, DeserializationContext context)
			throws IOException, JsonProcessingException {
		JsonNode node = jp.getCodec().readTree(jp);
		EFCAutoNum ret = new EFCAutoNum();
		if (!node.isNull()) {
			if (node.hasNonNull("data")) {
				ret.setData(node.get("data").asLong());
			}
			Utils.readBaseAttributes(node, ret);
		}
		return ret;
	}
}
