/*
 * A string type whose size bounds are fixed at 0 and 3. Its constructors pass straight to
 * EFCString, and clone copies through the EFCUnit copy constructor.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCUnitJsonDeserializer;
import de.elsator.base.datatypes.json.EFCUnitJsonSerializer;

@JsonIgnoreProperties(
        {
        "maxsize",
        "minsize",
        "metadata",
        "init"
})

@JsonSerialize(using=EFCUnitJsonSerializer.class)
@JsonDeserialize(using=EFCUnitJsonDeserializer.class)
public final class EFCUnit extends EFCString {

    private static final long serialVersionUID = -2405631724352787078L;

    public EFCUnit() {
        super();
    }

    public EFCUnit(String val) {
        super(val);
    }

    public EFCUnit(EFCString val) {
        super(val);
    }

    public EFCUnit(EFCUnit val) {
        super(val);
    }

    // Returns the constant even after putMaxsize, which only changes the inherited field that
    // EFCString uses in hashCode.
    @Override
    public long getMaxsize() {
        return 3;
    }

    @Override
    public long getMinsize() {
        return 0;
    }

    @Override
    public EFCUnit clone() {
        return new EFCUnit(this);
    }

}
