/*
 * Rebuilds a name-to-color map from the array ColorMapSerializer writes. Each element is an object
 * with a text name and a nested color object of red, green and blue. Entries collect in a
 * ConcurrentHashMap, where a later element with an existing name replaces the earlier one.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.awt.Color;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This is a Jackson deserializer for a map of colors in JSON format.
 *
 */
public class ColorMapDeserializer extends JsonDeserializer<Map<String, Color>> {
	
	@Override
	public Map<String, Color> deserialize(JsonParser jp,
			DeserializationContext context) throws IOException,
			JsonProcessingException {
		ObjectCodec oc = jp.getCodec();
		// The tree is taken as an ArrayNode, so top-level input that is not an array fails with
		// ClassCastException.
		ArrayNode array = oc.readTree(jp);
		Iterator<JsonNode> nodes = array.elements();
		ConcurrentHashMap<String, Color> ret = new ConcurrentHashMap<String, Color>();
		while (nodes.hasNext()) {
			JsonNode node = nodes.next();
			JsonNode color = node.get("color");
			// ConcurrentHashMap rejects null keys, so an element whose name is missing or not text
			// makes this put throw.
			ret.put(node.get("name").textValue(), new Color(color.get("red").intValue(), color.get("green").intValue(), color.get("blue").intValue()));
		}
		return ret;
	}
}
