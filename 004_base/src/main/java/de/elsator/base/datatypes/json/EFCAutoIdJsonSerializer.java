/*
 * Writes an EFCAutoId as a JSON object with its value as a number under data plus the attributes
 * Utils.writeBaseAttributes adds, or JSON null for a null object.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import de.elsator.base.datatypes.EFCAutoId;

import java.io.IOException;

/**
 * This is a Jackson serializer for the EFCAutoId type to JSON format.
 *
 */
public class EFCAutoIdJsonSerializer extends JsonSerializer<EFCAutoId> {

	@Override
	public void serialize(EFCAutoId obj, JsonGenerator jgen, SerializerProvider provider)
			throws IOException, JsonProcessingException {
		if (obj != null && obj.getData() != null) {
			jgen.writeStartObject();
			jgen.writeNumberField("data", obj.getData());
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
