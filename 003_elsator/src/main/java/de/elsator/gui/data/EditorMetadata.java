package de.elsator.gui.data;

/**
 * What an editor knows about the field it shows beyond its value: whether the field is read-only.
 */
public class EditorMetadata
{
	private boolean readOnly;

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}
}
