/*
 * A string type whose size bounds are fixed at 0 to 3 and which uses its own JSON serializer and
 * deserializer. All storage and conversion come from EFCString.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCModuleKeyJsonDeserializer;
import de.elsator.base.datatypes.json.EFCModuleKeyJsonSerializer;

@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init"})
@JsonSerialize(using = EFCModuleKeyJsonSerializer.class)
@JsonDeserialize(using = EFCModuleKeyJsonDeserializer.class)
public final class EFCModuleKey extends EFCString {
	private static final long serialVersionUID = 7658339372518418255L;

	public EFCModuleKey() {
		super();
	}

	public EFCModuleKey(String val) {
		super(val);
	}

	public EFCModuleKey(EFCString val) {
		super(val);
	}

	public EFCModuleKey(EFCModuleKey val) {
		super(val);
	}

	/**
	 * cloneable
	 */
	@Override
	public EFCModuleKey clone() {
		return new EFCModuleKey(this);
	}
	
	@Override
	public long getMaxsize() {
		// A fixed bound, unlike EFCMap's size, so it holds whatever value is stored.
		return 3L;
	}

	@Override
	public long getMinsize() {
		return 0L;
	}
}
