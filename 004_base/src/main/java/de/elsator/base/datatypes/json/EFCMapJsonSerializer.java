/*
 * Writes an EFCMap as an object whose "data" array holds one {"k","v"} object per entry. The array
 * is followed by the base attributes and the class names of the key and value types, which the
 * deserializer needs to rebuild the entries.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import de.elsator.base.datatypes.EFCMap;

import java.io.IOException;

/**
 * Universal serializer for EFCMap objects
 */
public class EFCMapJsonSerializer extends JsonSerializer<EFCMap<?,?>> {

    @Override
    public void serialize(EFCMap<?,?> obj, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        // A size is never negative, so any non-null map, including an empty one, is written as an
        // object. Only a null reference becomes JSON null.
        if (obj != null && obj.size()>=0) {
            jgen.writeStartObject();
            jgen.writeArrayFieldStart("data");
            String valueType = null;
            String keyType = null;
            for(Object k : obj.keySet()) {
                jgen.writeStartObject();
                jgen.writeObjectField("k", k);
                jgen.writeObjectField("v", obj.get(k));
                jgen.writeEndObject();
                // The type names come from the first key and the first non-null value met. A map
                // from "a" to 1 yields "java.lang.String" and "java.lang.Integer", and entries of
                // other classes later on are not recorded.
                if(valueType==null && obj.get(k)!=null) {
                    valueType = obj.get(k).getClass().getName();
                }
                if(keyType==null) {
                    keyType = k.getClass().getName();
                }
            }
            jgen.writeEndArray();
            Utils.writeBaseAttributes(jgen, obj);
            // An empty map names Object, so the reader always finds both fields.
            jgen.writeStringField("javaValueType", valueType!=null ? valueType : Object.class.getName());
            jgen.writeStringField("javaKeyType", keyType!=null ? keyType : Object.class.getName());
            jgen.writeEndObject();
        } else {
            jgen.writeNull();
        }
    }
}
