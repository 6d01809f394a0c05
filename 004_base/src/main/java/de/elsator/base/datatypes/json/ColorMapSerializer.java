/*
 * Writes a name-to-color map as a JSON array of objects, each holding a name and a nested red,
 * green and blue color object, in the layout ColorMapDeserializer reads back. A null map becomes
 * JSON null, and alpha is not written.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.awt.Color;
import java.io.IOException;
import java.util.Map;

/**
 * This is a Jackson serializer for a map of colors to JSON format.
 *
 */
public class ColorMapSerializer extends JsonSerializer<Map<String, Color>> {

	@Override
	public void serialize(Map<String, Color> map, JsonGenerator jgen,
			SerializerProvider provider) throws IOException,
			JsonProcessingException {
		if (map != null) {
			jgen.writeStartArray();
			// Array order follows the map's key iteration order.
			for (String name : map.keySet()) {
				jgen.writeStartObject();
				jgen.writeStringField("name", name);
				jgen.writeFieldName("color");
				Color color = map.get(name);
				jgen.writeStartObject();
				jgen.writeFieldName("red");
				jgen.writeNumber(color.getRed());
				jgen.writeFieldName("green");
				jgen.writeNumber(color.getGreen());
				jgen.writeFieldName("blue");
				jgen.writeNumber(color.getBlue());
				// The first end closes the nested color object, the second closes the entry.
				jgen.writeEndObject();
				jgen.writeEndObject();
			}
			jgen.writeEndArray();
		} else
			jgen.writeNull();
	}
}
