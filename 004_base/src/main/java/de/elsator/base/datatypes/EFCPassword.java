/*
 * A string type that holds a password, bounded at 0 to 64, with its own JSON serializer and
 * deserializer. setPassword encodes clear text through SecUtils before storing it. The
 * constructors store their argument as given.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCPasswordJsonDeserializer;
import de.elsator.base.datatypes.json.EFCPasswordJsonSerializer;
import de.elsator.base.security.SecUtils;

@JsonIgnoreProperties({"maxsize", "minsize", "metadata", "init"})
@JsonSerialize(using = EFCPasswordJsonSerializer.class)
@JsonDeserialize(using = EFCPasswordJsonDeserializer.class)
public final class EFCPassword extends EFCString {
	private static final long serialVersionUID = -8210361737236300645L;

	public EFCPassword() {
		super();
	}

	// The value is kept exactly as passed, with no encoding; only setPassword encodes.
	public EFCPassword(String val) {
		super(val);
	}

	public EFCPassword(EFCString val) {
		super(val);
	}

	public EFCPassword(EFCPassword val) {
		super(val);
	}

	/**
	 * cloneable
	 */
	@Override
	public EFCPassword clone() {
		// Copies whatever is stored, encoded or not.
		return new EFCPassword(this);
	}
	
	/**
	 * encodes the clear text password and stores the result
	 * 
	 * @param clearTextPassword
	 */
	public void setPassword(String clearTextPassword) {
		setData(SecUtils.encodePassword(clearTextPassword));
	}

	@Override
	public long getMaxsize() {
		return 64l;
	}

	@Override
	public long getMinsize() {
		return 0;
	}
}
