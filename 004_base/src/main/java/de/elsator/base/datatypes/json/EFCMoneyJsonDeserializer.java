/*
 * Reads an EFCMoney back from its serialized object. A non-null "data" is taken as a double, then
 * the base attributes are filled into a new instance.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCMoney;

import java.io.IOException;

/**
 * Universal deserializer for EFCMoney objects
 */
public class EFCMoneyJsonDeserializer extends JsonDeserializer<EFCMoney> {

    @Override
    public EFCMoney deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode node = jp.getCodec().readTree(jp);
        EFCMoney ret = new EFCMoney();
        // JSON null gives an empty EFCMoney rather than null. asDouble turns numeric text such as
        // "12.5" into 12.5, and non-numeric text into 0.0.
        if(!node.isNull()) {
            if(node.hasNonNull("data")) {
                ret.setData(node.get("data").asDouble());
            }
            Utils.readBaseAttributes(node, ret);
        }
        return ret;
    }
}
