/*
 * Writes an AWT Color as a JSON object with red, green and blue fields, or JSON null for a null
 * color. Alpha is dropped, so ColorDeserializer restores a fully opaque color.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.awt.Color;
import java.io.IOException;

/**
 * This is a Jackson serializer for the Color type to JSON format.
 *
 */
public class ColorSerializer extends JsonSerializer<Color> {

	@Override
	public void serialize(Color color, JsonGenerator jgen,
			SerializerProvider provider) throws IOException,
			JsonProcessingException {
		if (color != null) {
			jgen.writeStartObject();
			// These field names must match the ones ColorDeserializer reads.
			jgen.writeFieldName("red");
			jgen.writeNumber(color.getRed());
			jgen.writeFieldName("green");
			jgen.writeNumber(color.getGreen());
			jgen.writeFieldName("blue");
			jgen.writeNumber(color.getBlue());
			jgen.writeEndObject();
		} else
			jgen.writeNull();
	}
}
