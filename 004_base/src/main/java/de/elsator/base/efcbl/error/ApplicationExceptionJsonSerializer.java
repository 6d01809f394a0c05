package de.elsator.base.efcbl.error;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes an ApplicationException as a JSON object holding logged, the message array and
 * javaMessage, or writes JSON null for a null exception.
 */
public class ApplicationExceptionJsonSerializer extends JsonSerializer<ApplicationException>{

	@Override
	public void serialize(ApplicationException obj, JsonGenerator jgen, SerializerProvider provider)
			throws IOException, JsonProcessingException {
		if (obj != null) {
			jgen.writeStartObject();
			jgen.writeBooleanField("logged", obj.isLogged());
			jgen.writeArrayFieldStart("msgList");
			// Each message is written with whatever serializer Jackson resolves for its runtime
			// type.
			for (Object msg : obj.getMsgList()){
				jgen.writeObject(msg);
			}
			jgen.writeEndArray();
			// Usually "", because every non-deprecated constructor passes an empty message.
			jgen.writeStringField("javaMessage", obj.getJavaMessage());
			jgen.writeEndObject();
		} else {
			jgen.writeNull();
		}
	}

}
