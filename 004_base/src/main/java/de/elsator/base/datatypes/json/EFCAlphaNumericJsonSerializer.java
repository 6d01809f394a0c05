/*
 * Writes an EFCAlphaNumeric as a JSON object with its text under data plus the attributes
 * Utils.writeBaseAttributes adds, or JSON null for a null object.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import de.elsator.base.datatypes.EFCAlphaNumeric;

import java.io.IOException;

/**
 * This is a Jackson serializer for the EFCAlphaNumeric type to JSON format.
 *
 */
public class EFCAlphaNumericJsonSerializer extends JsonSerializer<EFCAlphaNumeric> {

	@Override
	public void serialize(EFCAlphaNumeric obj, JsonGenerator jgen, SerializerProvider provider)
			throws IOException, JsonProcessingException {
		if (obj != null && obj.getData() != null) {
			jgen.writeStartObject();
			jgen.writeStringField("data", obj.getData());
			Utils.writeBaseAttributes(jgen, obj);
			jgen.writeEndObject();
		} else if (obj != null && obj.getData() == null) {
			jgen.writeStartObject();
			jgen.writeNullField("data");
			Utils.writeBaseAttributes(jgen, obj);
			jgen.writeEndObject();
		} else
			jgen.writeNull();
	}
}
