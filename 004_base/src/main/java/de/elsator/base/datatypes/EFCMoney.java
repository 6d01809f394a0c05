/*
 * A float type that adds nothing to EFCFloat except its own type and its own JSON serializer and
 * deserializer. Each constructor hands its input, whether a number, a string or another float, to
 * the matching EFCFloat constructor.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCMoneyJsonDeserializer;
import de.elsator.base.datatypes.json.EFCMoneyJsonSerializer;

@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init", "bytevalue", "doublevalue", "floatvalue", "intvalue", "longvalue"})
@JsonSerialize(using = EFCMoneyJsonSerializer.class)
@JsonDeserialize(using = EFCMoneyJsonDeserializer.class)
public final class EFCMoney extends EFCFloat {
	private static final long serialVersionUID = 5979400835034965213L;

	public EFCMoney() {
		super();
	}

	public EFCMoney(EFCFloat f) {
		super(f);
	}

	public EFCMoney(EFCString s) {
		super(s);
	}

	public EFCMoney(Double d) {
		super(d);
	}

	public EFCMoney(Integer i) {
		super(i);
	}

	public EFCMoney(Long l) {
		super(l);
	}

	public EFCMoney(String s) {
		super(s);
	}

	public EFCMoney(EFCMoney val) {
		super(val);
	}

	/**
	 * cloneable
	 */
	@Override
	public EFCMoney clone() {
		// Copying through the constructor keeps the EFCMoney type, so JSON still uses the money
		// serializer.
		return new EFCMoney(this);
	}
}
