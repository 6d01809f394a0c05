package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCMailAdrJsonDeserializer;
import de.elsator.base.datatypes.json.EFCMailAdrJsonSerializer;

/**
 * EFCMailAdr - string type holding a mail address of at most 80 characters.
 */
@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init"})
@JsonSerialize(using=EFCMailAdrJsonSerializer.class)
@JsonDeserialize(using=EFCMailAdrJsonDeserializer.class)
public final class EFCMailAdr extends EFCString {

	private static final long serialVersionUID = 3928420183626975517L;
	
	/**
	 * Default contructor of an EFCMailAdr.
	 */
	public EFCMailAdr() {
		super();
	}

	/**
	 * Contructor of an EFCMailAdr with a given String.
	 * @param val - string to put into the type
	 */
	public EFCMailAdr(String val) {
		super(val);
	}

	/**
	 * Copy contructor of an EFCMailAdr.
	 */
	public EFCMailAdr(EFCString val) {
		super(val);
	}

	public EFCMailAdr(EFCMailAdr val) {
		super(val);
	}

	@Override
	public EFCMailAdr clone() {
		// The copy constructor keeps the clone an EFCMailAdr rather than a plain EFCString.
		return new EFCMailAdr(this);
	}

	@Override
	public long getMaxsize() {
		// Fixed upper bound reported for the address length.
		return 80;
	}

	/**
	 * Gets the minimum length.
	 * @return the minimum length
	 */
	@Override
	public long getMinsize() {
		// Zero, so an empty address meets the minimum length.
		return 0;
	}
	
}
