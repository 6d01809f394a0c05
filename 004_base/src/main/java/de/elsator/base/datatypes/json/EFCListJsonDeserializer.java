/*
 * Rebuilds an EFCList from an object holding a "data" array and a "javaValueType" class name. The
 * name is resolved with Class.forName, and each array element is converted to that class through
 * the parser's codec and added in array order. Base attributes are read only when data is an
 * array.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.EFCList;

import java.io.IOException;
import java.util.function.Consumer;

public class EFCListJsonDeserializer extends JsonDeserializer<EFCList<?>> {

	@Override
	public EFCList<?> deserialize(final JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
		JsonNode node = (JsonNode) p.getCodec().readTree(p);

		final EFCList<Object> r = new EFCList<>();

		// The type field is required even when data is null, so a missing one fails the whole read
		// with an IOException.
		if (node.get("javaValueType") == null) {
			throw new IOException("field 'javaValueType' is missing.");
		}

		final String valueType = node.get("javaValueType").asText();

		// Null data leaves the list empty; data that is neither null nor an array is skipped in
		// the same way.
		if (node.isNull() || node.get("data").isNull()) {
			// list contains null -> do nothing
		} else if (node.get("data").isArray()) {
			node.get("data").iterator().forEachRemaining(new Consumer<JsonNode>() {

				@Override
				public void accept(JsonNode arrayNode) {
					// Consumer.accept cannot throw checked exceptions, so an unknown class or an
					// element that cannot be converted is rethrown as IllegalStateException and
					// ends the read.
					try {
						r.add(p.getCodec().treeToValue(arrayNode, Class.forName(valueType)));
					} catch (ClassNotFoundException | JsonProcessingException e) {
						throw new IllegalStateException("could not read list element of type '" + valueType + "'", e);
					}
				}
			});
			Utils.readBaseAttributes(node, r);
		}

		return r;
	}


}
