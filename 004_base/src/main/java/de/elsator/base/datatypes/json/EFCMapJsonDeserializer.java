/*
 * Rebuilds an EFCMap from the shape its serializer writes: a "data" array of {"k","v"} entries
 * plus the class names "javaKeyType" and "javaValueType". Each key and value is converted by
 * loading the named class and handing the subtree to the parser's codec. A value that itself wraps
 * a "data" array is collected into an EFCList of elements instead. Base attributes are read after
 * all entries.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCMap;

import java.io.IOException;
import java.util.function.Consumer;

/**
 * Universal deserializer for EFCMap objects
 */
public class EFCMapJsonDeserializer extends JsonDeserializer<EFCMap<?,?>> {

    @Override
    public EFCMap<?,?> deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode node = jp.getCodec().readTree(jp);
        EFCMap<Object,Object> ret = new EFCMap<Object,Object>();

        // Both type names are required before any entry is read, and a missing one aborts with an
        // IOException.
        if(node.get("javaValueType")==null) {
            throw new IOException("field 'javaValueType' is missing.");
        } final String valueType = node.get("javaValueType").asText();
        if(node.get("javaKeyType")==null) {
            throw new IOException("field 'javaKeyType' is missing.");
        } final String keyType = node.get("javaKeyType").asText();

        // When "data" is JSON null, both the entries and the base attributes are skipped, so an
        // empty map is returned.
        if(!node.isNull() && !node.get("data").isNull() && node.get("data").isArray()) {

            node.get("data").iterator().forEachRemaining(new Consumer<JsonNode>() {
                @Override
                public void accept(JsonNode arrayNode) {
                    try {
                        // This holds only when "v" has a "data" field that is an array, e.g.
                        // {"data":[1,2]}. Any other value is converted whole as valueType.
                        if(arrayNode.get("v").has("data") && !(arrayNode.get("v").has("data") && !arrayNode.get("v").get("data").isArray())) {
                            EFCList lst = new EFCList();
                            // The element type comes from the value's own javaValueType, or else
                            // from the map's type with the wrapper text stripped, so
                            // "EFCList<java.lang.String>" becomes "java.lang.String".
                            String _valueType = arrayNode.get("v").hasNonNull("javaValueType") ? arrayNode.get("v").get("javaValueType").asText() : valueType.replace("EFCList<", "").replace(">", "");
                            arrayNode.get("v").get("data").iterator().forEachRemaining(new Consumer<JsonNode>() {
                                @Override
                                public void accept(JsonNode arrayNode) {
                                    // accept cannot throw checked exceptions, so class-loading and
                                    // conversion failures are wrapped in IllegalStateException,
                                    // which leaves deserialize unchecked.
                                    try {
                                        lst.add(jp.getCodec().treeToValue(arrayNode, Class.forName(_valueType)));
                                    } catch (ClassNotFoundException | JsonProcessingException e) {
                                        throw new IllegalStateException("could not read list element of type '" + _valueType + "'", e);
                                    }
                                }
                            });
                            // The key is converted only after every list element has been read, so
                            // a failing element stops this entry before the map is changed.
                            ret.put(jp.getCodec().treeToValue(arrayNode.get("k"), Class.forName(keyType)), lst);
                        } else {
                            ret.put(jp.getCodec().treeToValue(arrayNode.get("k"), Class.forName(keyType)), jp.getCodec().treeToValue(arrayNode.get("v"), Class.forName(valueType)));
                        }
                    } catch (ClassNotFoundException | JsonProcessingException e) {
                        throw new IllegalStateException("could not read map entry of types '" + keyType + "', '" + valueType + "'", e);
                    }
                }
            });
            Utils.readBaseAttributes(node, ret);
        }

        return ret;
    }
}
