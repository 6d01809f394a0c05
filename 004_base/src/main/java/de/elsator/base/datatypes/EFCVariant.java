/*
 * An EFCInteger subclass whose constructors pass their argument on to EFCInteger. The one
 * exception is the copy constructor that clone relies on, which fills the fields itself.
 * Serialization goes through its own Jackson serializer and deserializer classes.
 */
package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCVariantJsonDeserializer;
import de.elsator.base.datatypes.json.EFCVariantJsonSerializer;

@JsonIgnoreProperties(
        {
        "maxsize",
        "minsize",
        "metadata",
        "init",
        "bytevalue",
        "doublevalue",
        "floatvalue",
        "intvalue",
        "longvalue"
})

@JsonSerialize(using=EFCVariantJsonSerializer.class)
@JsonDeserialize(using=EFCVariantJsonDeserializer.class)
public final class EFCVariant extends EFCInteger{

    private static final long serialVersionUID = -808280747305866783L;

    public EFCVariant() {
        super();
    }

    public EFCVariant(Integer i) {
        super(i);
    }

    public EFCVariant(String s) {
        super(s);
    }

    public EFCVariant(EFCInteger i) {
        super(i);
    }

    public EFCVariant(EFCString s) {
        super(s);
    }

    public EFCVariant(EFCVariant val) {
        // Starts empty, then copies the data field of val directly and takes its metadata; a null
        // val leaves the empty value from the no-arg constructor.
        this();
        if (val != null) {
            data = val.data;
            putMetadata(val.getMetadata());
        }
    }

    public EFCVariant clone() {
        return new EFCVariant(this);

    }
}
