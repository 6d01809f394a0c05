/*
 * Reads a JSON object with integer red, green and blue fields into an AWT Color, matching what
 * ColorSerializer writes. Alpha is not read, so every result comes back fully opaque.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.awt.Color;
import java.io.IOException;

/**
 * This is a Jackson deserializer for the Color class in JSON format.
 *
 */
public class ColorDeserializer extends JsonDeserializer<Color> {
	
	@Override
	public Color deserialize(JsonParser jp, DeserializationContext context)
			throws IOException, JsonProcessingException {
		ObjectCodec oc = jp.getCodec();
		JsonNode node = oc.readTree(jp);
		// A missing channel makes get return null and the call fail, and a channel outside 0 to
		// 255 makes the Color constructor throw IllegalArgumentException.
		return new Color(node.get("red").intValue(), node.get("green").intValue(), node.get("blue").intValue());
	}
}
