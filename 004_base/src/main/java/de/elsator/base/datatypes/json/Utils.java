/*
 * Writes and reads the two meta flags "initialized" and "modified" as JSON fields for BaseType,
 * EFCList and EFCMap values through Jackson. The write methods only emit fields, so the caller
 * must already have opened a JSON object on the generator; the read methods take the matching
 * object node. A null value is written as both flags false, and a field missing on read also sets
 * its flag to false.
 */
package de.elsator.base.datatypes.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;

import de.elsator.base.datatypes.BaseType;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCMap;

import java.io.IOException;

public class Utils {

	/**
	 * A null base still writes both fields, as false, so the output always carries the two flags.
	 */
	static void writeBaseAttributes(JsonGenerator jgen, BaseType base) throws IOException {
		if (base != null) {
			jgen.writeBooleanField("initialized", base.isInitialized());
			jgen.writeBooleanField("modified", base.isModified());
		} else {
			jgen.writeBooleanField("initialized", false);
			jgen.writeBooleanField("modified", false);
		}
	}

	static void writeBaseAttributes(JsonGenerator jgen, EFCList<?> base) throws IOException {
		if (base != null) {
			jgen.writeBooleanField("initialized", base.isInitialized());
			jgen.writeBooleanField("modified", base.isModified());
		} else {
			jgen.writeBooleanField("initialized", false);
			jgen.writeBooleanField("modified", false);
		}
	}

	static void writeBaseAttributes(JsonGenerator jgen, EFCMap<?, ?> base) throws IOException {
		if (base != null) {
			jgen.writeBooleanField("initialized", base.isInitialized());
			jgen.writeBooleanField("modified", base.isModified());
		} else {
			jgen.writeBooleanField("initialized", false);
			jgen.writeBooleanField("modified", false);
		}
	}

	/**
	 * Reads meta attributes.
	 */
	static void readBaseAttributes(JsonNode node, BaseType base) {
		// node.get returns null when the field is missing, and the flag then falls back to false;
		// a present field goes through Jackson's asBoolean conversion. The base argument must not
		// be null, since it is written to in every branch.
		if (node.get("initialized") != null) {
			base.setInitialized(node.get("initialized").asBoolean());
		} else {
			base.setInitialized(false);
		}
		if (node.get("modified") != null) {
			base.setModified(node.get("modified").asBoolean());
		} else {
			base.setModified(false);
		}
	}

	/**
	 * Same reading rule as the BaseType overload, but it applies the flags with putInit and
	 * putModified.
	 */
	static void readBaseAttributes(JsonNode node, EFCList<?> base) {
		if (node.get("initialized") != null) {
			base.putInit(node.get("initialized").asBoolean());
		} else {
			base.putInit(false);
		}
		if (node.get("modified") != null) {
			base.putModified(node.get("modified").asBoolean());
		} else {
			base.putModified(false);
		}
	}

	static void readBaseAttributes(JsonNode node, EFCMap<?, ?> base) {
		if (node.get("initialized") != null) {
			base.putInit(node.get("initialized").asBoolean());
		} else {
			base.putInit(false);
		}
		if (node.get("modified") != null) {
			base.putModified(node.get("modified").asBoolean());
		} else {
			base.putModified(false);
		}
	}

}
