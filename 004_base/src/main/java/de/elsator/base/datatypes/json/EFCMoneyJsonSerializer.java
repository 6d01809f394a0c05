/*
 * Writes an EFCMoney as an object with its amount as a JSON number under "data" plus the base
 * attributes, or as JSON null for a null reference.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import de.elsator.base.datatypes.EFCMoney;

import java.io.IOException;

/**
 * Universal serializer for EFCMoney objects
 */
public class EFCMoneyJsonSerializer extends JsonSerializer<EFCMoney> {

    @Override
    public void serialize(EFCMoney obj, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        if (obj!=null && obj.getData()!=null) {
            jgen.writeStartObject();
            // The stored value is emitted through doubleValue(), so the JSON number carries only
            // double precision, matching the asDouble read on the way back.
            jgen.writeNumberField("data", obj.getData().doubleValue());
            Utils.writeBaseAttributes(jgen, obj);
            jgen.writeEndObject();
        } else if (obj!=null && obj.getData()==null) {
            jgen.writeStartObject();
            jgen.writeNullField("data");
            Utils.writeBaseAttributes(jgen, obj);
            jgen.writeEndObject();
        } else {
            jgen.writeNull();
        }
    }
}
