/*
 * Writes an EFCLong as an object with an integral "data" first and then whatever
 * Utils.writeBaseAttributes adds, the shape EFCLongJsonDeserializer reads back.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import de.elsator.base.datatypes.EFCLong;

import java.io.IOException;

public class EFCLongJsonSerializer extends JsonSerializer<EFCLong> {


	@Override
	public void serialize(EFCLong obj, JsonGenerator gen, SerializerProvider serializers)
			throws IOException, JsonProcessingException {
		if ((obj != null) && (obj.getData() != null)) {
			gen.writeStartObject();
			// The value is written as a whole number, keeping all 64 bits rather than going
			// through a double.
			gen.writeNumberField("data", obj.getData().longValue());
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
