package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCBlob;

import java.io.IOException;

/**
 * This is a Jackson deserializer for the EFCBlob class in JSON format.
 *
 */
public class EFCBlobJsonDeserializer extends JsonDeserializer<EFCBlob> {

	/**
	 * Data arrives as Base64 text, which Jackson decodes to bytes. For JSON null or null data, an
	 * empty blob is returned; base attributes are read all the same.
	 */
	@Override
	public EFCBlob deserialize(JsonParser jp, DeserializationContext context)
			throws IOException, JsonProcessingException {
		JsonNode node = jp.getCodec().readTree(jp);
		EFCBlob ret = new EFCBlob();
		if (!node.isNull()) {
			if (node.hasNonNull("data")) {
				ret.setData(node.get("data").binaryValue());
			}
			Utils.readBaseAttributes(node, ret);
		}
		return ret;
	}
}
