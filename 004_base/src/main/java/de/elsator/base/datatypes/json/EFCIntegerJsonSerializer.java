/*
 * Writes an EFCInteger as an object with an integer "data" first and then whatever
 * Utils.writeBaseAttributes adds, the shape EFCIntegerJsonDeserializer reads back.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import de.elsator.base.datatypes.EFCInteger;

import java.io.IOException;

public class EFCIntegerJsonSerializer extends JsonSerializer<EFCInteger> {


	@Override
	public void serialize(EFCInteger obj, JsonGenerator gen, SerializerProvider serializers)
			throws IOException, JsonProcessingException {
		if ((obj != null) && (obj.getData() != null)) {
			gen.writeStartObject();
			// The value is written as a whole number, so 12 appears as 12 and not 12.0.
			gen.writeNumberField("data", obj.getData().intValue());
			Utils.writeBaseAttributes(gen, obj);
			gen.writeEndObject();
		} else if ((obj != null) && (obj.getData() == null)) {
			gen.writeStartObject();
			gen.writeNullField("data");
			Utils.writeBaseAttributes(gen, obj);
			gen.writeEndObject();
		} else {
			gen.writeNull();
		}
	}


}
