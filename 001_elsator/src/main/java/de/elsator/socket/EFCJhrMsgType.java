package de.elsator.socket;

/**
 * 
 * Enum with all possible Message Types for EFC Interface
 */
public enum EFCJhrMsgType {
	PalletIn("STXE"),
	PalletOut("STXB"),
	CooItem("STXK"),
	CooStop("STXD"),
	PalletCollectA("STXL"),
	PalletCollectB("STXX"),
	SendCdn("STXP"),
	SendCdnStop("STXS");
	
    private final String value;

	private EFCJhrMsgType(String aIdent) {
		value = aIdent;
	}
	
    /**
     * Returns the four-character code bound to this constant, not the constant's name.
     */
    public String value() {
        return value;
    }


}
