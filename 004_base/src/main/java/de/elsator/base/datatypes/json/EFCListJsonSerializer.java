/*
 * Writes an EFCList as an object: the elements under "data" in iteration order, then the base
 * attributes, then "javaValueType", which EFCListJsonDeserializer needs to convert the elements
 * back.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import de.elsator.base.datatypes.EFCList;

import java.io.IOException;

public class EFCListJsonSerializer extends JsonSerializer<EFCList<?>> {


	@Override
	public void serialize(EFCList<?> obj, JsonGenerator gen, SerializerProvider serializers)
			throws IOException, JsonProcessingException {
		if ((obj != null) && (obj.getList() != null)) {
			gen.writeStartObject();
			gen.writeArrayFieldStart("data");
			String valueType = null;
			for (Object o : obj) {
				gen.writeObject(o);
				// The first non-null element sets the type. For ["a", 5] the type is
				// java.lang.String, and the reader converts every element to that class. Null
				// elements are written as JSON null and are never used to choose the type.
				if ((valueType == null) && (o != null)) {
					valueType = o.getClass().getName();
				}
			}
			gen.writeEndArray();
			Utils.writeBaseAttributes(gen, obj);
			// An empty list names Object, so the reader always finds the field.
			gen.writeStringField("javaValueType", valueType != null ? valueType : Object.class.getName());
			gen.writeEndObject();
		} else {
			gen.writeNull();
		}
	}


}
