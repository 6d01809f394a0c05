/*
 * Holds a string value under fixed size bounds of 0 to 15. Every constructor delegates to
 * EFCString, and clone uses the EFCUserName copy constructor.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCUserNameJsonDeserializer;
import de.elsator.base.datatypes.json.EFCUserNameJsonSerializer;

@JsonIgnoreProperties(
        {
        "maxsize",
        "minsize",
        "metadata",
        "init"
})

@JsonSerialize(using=EFCUserNameJsonSerializer.class)
@JsonDeserialize(using=EFCUserNameJsonDeserializer.class)
public final class EFCUserName extends EFCString {

    private static final long serialVersionUID = -5291179961057038854L;

    public EFCUserName() {
        super();
    }

    public EFCUserName(String val) {
        super(val);
    }

    public EFCUserName(EFCString val) {
        super(val);
    }

    public EFCUserName(EFCUserName val) {
        super(val);
    }

    // Returns 15 regardless of the bound passed in by a constructor or putMaxsize, so copies and
    // fresh values report the same limit.
    @Override
    public long getMaxsize() {
        return 15;
    }

    @Override
    public long getMinsize() {
        return 0;
    }

    @Override
    public EFCUserName clone() {
        return new EFCUserName(this);
    }

}
