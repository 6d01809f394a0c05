/*
 * A string type with fixed size bounds of 0 to 80. Constructors delegate to EFCString, and clone
 * goes through the EFCUrlAdr copy constructor, which also keeps the source's stored bounds.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCUrlAdrJsonDeserializer;
import de.elsator.base.datatypes.json.EFCUrlAdrJsonSerializer;

@JsonIgnoreProperties(
        {
        "maxsize",
        "minsize",
        "metadata",
        "init"
})

@JsonSerialize(using=EFCUrlAdrJsonSerializer.class)
@JsonDeserialize(using=EFCUrlAdrJsonDeserializer.class)
public final class EFCUrlAdr extends EFCString {
    
    private static final long serialVersionUID = 8638264734932613816L;

    public EFCUrlAdr() {
        super();
    }
    
    public EFCUrlAdr(String val) {
        super(val);
    }

    public EFCUrlAdr(EFCString val) {
        super(val);
    }

    public EFCUrlAdr(EFCUrlAdr val) {
        super(val);
    }

    // Fixed at 80. The EFCString constructors still store their own bounds, but this getter
    // ignores them.
    @Override
    public long getMaxsize() {
        return 80;
    }

    @Override
    public long getMinsize() {
        return 0;
    }

    @Override
    public EFCUrlAdr clone() {
        return new EFCUrlAdr(this);
    }
}
