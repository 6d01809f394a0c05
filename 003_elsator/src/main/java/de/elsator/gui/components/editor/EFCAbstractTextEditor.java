package de.elsator.gui.components.editor;

import de.elsator.base.datatypes.Type;
import de.elsator.gui.components.edgeicon.EITextArea;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Base of the editors that show their value as text in a text area. A popup editor is the copy
 * shown in a separate window.
 */
public abstract class EFCAbstractTextEditor extends EFCAbstractPrimaryEditor
{
	private static final long serialVersionUID = -1386525946710934337L;

	protected EITextArea textArea = new EITextArea(3, 20);
	private boolean popup;

	public EFCAbstractTextEditor(String ident, boolean info, boolean dropDownButtonEnabled, String label, boolean withLabel) {
		super(ident, info, dropDownButtonEnabled, label, withLabel);
		add(new JScrollPane(textArea), BorderLayout.CENTER);
	}

	@Override
	public JComponent getEditorComponent() {
		return textArea;
	}

	public boolean isPopup() {
		return popup;
	}

	public void setPopup(boolean popup) {
		this.popup = popup;
	}

	public boolean isEditable() {
		return textArea.isEditable();
	}

	public void setEditable(boolean editable) {
		textArea.setEditable(editable);
		setComponentStyle(textArea);
	}

	/**
	 * A text area that can't be edited gets the look-and-feel's inactive background.
	 */
	protected void setComponentStyle(JTextArea area) {
		area.setBackground(UIManager.getColor(area.isEditable() ? "TextArea.background" : "TextArea.inactiveBackground"));
	}

	/**
	 * The plain value of the EFC type getValue gives.
	 */
	@Override
	public Object getSimpleValue() {
		Object value = getValue();
		return value instanceof Type ? ((Type) value).optainValue() : value;
	}

	/**
	 * Shows the value as text (an EFC type by its plain value, null as empty text) and takes it as
	 * the original value.
	 */
	@Override
	public void setValue(Object value) {
		Object plain = value instanceof Type ? ((Type) value).optainValue() : value;
		textArea.setText(plain == null ? "" : plain.toString());
		textArea.setCaretPosition(0);
		originalValue = getValue();
		simpleOriginalValue = getSimpleValue();
	}
}
