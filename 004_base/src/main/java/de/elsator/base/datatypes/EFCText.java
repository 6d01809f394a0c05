/*
 * A string type for longer text. Its constructors delegate to EFCString, while getMaxsize and
 * getMinsize return fixed bounds of 32672 and 0.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCTextJsonDeserializer;
import de.elsator.base.datatypes.json.EFCTextJsonSerializer;

@JsonIgnoreProperties(
        {
        "maxsize",
        "minsize",
        "metadata",
        "init"
})

@JsonSerialize(using=EFCTextJsonSerializer.class)
@JsonDeserialize(using=EFCTextJsonDeserializer.class)
public class EFCText extends EFCString{

    private static final long serialVersionUID = 220861937137020933L;

    public EFCText() {
        super();
    }

    public EFCText(String val) {
        super(val);
    }

    public EFCText(EFCString val) {
        super(val);
    }

    public EFCText(EFCText val) {
        super(val);
    }

    // Constant regardless of what putMaxsize or an EFCString copy constructor stores; those stored
    // values still take part in the inherited hashCode.
    @Override
    public long getMaxsize() {
        return 32672;
    }

    @Override
    public long getMinsize() {
        return 0;
    }

    @Override
    public EFCText clone() {
        return new EFCText(this);
    }
}
