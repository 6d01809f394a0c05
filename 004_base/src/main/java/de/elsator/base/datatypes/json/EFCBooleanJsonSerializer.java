/*
 * Writes an EFCBoolean as an object with its value under "data" plus the base attributes from
 * Utils. An unset value is written as "data": null inside the object, and only a null EFCBoolean
 * becomes plain JSON null.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import de.elsator.base.datatypes.EFCBoolean;

import java.io.IOException;

public class EFCBooleanJsonSerializer extends JsonSerializer<EFCBoolean> {

    @Override
    public void serialize(final EFCBoolean obj, final JsonGenerator jgen, final SerializerProvider provider)
            throws IOException, JsonProcessingException {

        if (obj != null && obj.getData() != null) {
            jgen.writeStartObject();
            jgen.writeBooleanField("data", obj.getData());
            Utils.writeBaseAttributes(jgen, obj);
            jgen.writeEndObject();
        } else if (obj != null && obj.getData() == null) {
            // The object is kept even without a value so the base attributes still reach the
            // reader.
            jgen.writeStartObject();
            jgen.writeNullField("data");
            Utils.writeBaseAttributes(jgen, obj);
            jgen.writeEndObject();
        } else {
            jgen.writeNull();
        }
    }

}
