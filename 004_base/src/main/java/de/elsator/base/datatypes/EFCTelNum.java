package de.elsator.base.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.datatypes.json.EFCTelNumJsonDeserializer;
import de.elsator.base.datatypes.json.EFCTelNumJsonSerializer;

/**
 * Telephone number string. The getters fix its bounds at 0 to 50 characters.
 */
@JsonIgnoreProperties(
        {
        "maxsize",
        "minsize",
        "metadata",
        "init"
})

@JsonSerialize(using=EFCTelNumJsonSerializer.class)
@JsonDeserialize(using=EFCTelNumJsonDeserializer.class)
public final class EFCTelNum extends EFCString {

    private static final long serialVersionUID = 7899981607926294303L;

    /**
     * EFCTelNum constructor without a value
     */
    public EFCTelNum() {
    	super();
    }

    /**
     * EFCTelNum constructor with a String value
     * @param telnum
     */
    public EFCTelNum(String telnum) {
        super(telnum);
    }

    /**
     * EFCTelNum constructor with an EFCString value
     * @param telnum
     */
    public EFCTelNum(EFCString telnum) {
        super(telnum);
    }

    /**
     * EFCTelNum constructor with an EFCTelNum value
     * @param val
     */
    public EFCTelNum(EFCTelNum val) {
        super(val);
    }

    public EFCTelNum clone() {
        return new EFCTelNum(this);
    }

    @Override
    public long getMaxsize() {
        // Always 50, whatever putMaxsize() or putMetadata() stored in the inherited fields.
        return 50;
    }

    @Override
    public long getMinsize() {
        return 0;
    }
}
