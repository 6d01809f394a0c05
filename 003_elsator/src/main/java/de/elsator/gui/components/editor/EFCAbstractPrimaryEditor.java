package de.elsator.gui.components.editor;

import de.elsator.gui.components.panel.EFCPanel;
import de.elsator.gui.data.BusinessObjectModel;
import de.elsator.gui.data.EditorMetadata;

import java.awt.BorderLayout;
import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Base of the editors that show one value of a business object: an optional label beside the
 * editor component. A changed value is sent to the property change listeners registered under the
 * editor's ident.
 */
public abstract class EFCAbstractPrimaryEditor extends EFCPanel
{
	private static final long serialVersionUID = 2675281370393017432L;

	protected Object originalValue;
	protected Object simpleOriginalValue;

	private final String label;
	private final boolean withLabel;
	private final EditorMetadata metadata = new EditorMetadata();
	private BusinessObjectModel businessObjectModel;
	private JLabel labelComponent;

	/**
	 * @param ident                 the editor's ident
	 * @param info                  whether the editor offers an info button (not used by these editors)
	 * @param dropDownButtonEnabled whether the editor offers a drop-down button (not used by these editors)
	 * @param label                 the label's text
	 * @param withLabel             true shows the label beside the editor
	 */
	public EFCAbstractPrimaryEditor(String ident, boolean info, boolean dropDownButtonEnabled, String label, boolean withLabel) {
		super(ident);
		this.label = label;
		this.withLabel = withLabel;
		initComponents();
	}

	/**
	 * Builds the editor's frame; the label goes to the west.
	 */
	protected void initComponents() {
		if (withLabel && label != null) {
			labelComponent = new JLabel(label);
			add(labelComponent, BorderLayout.WEST);
		}
	}

	/**
	 * A layout that an editor's constructor sets after this frame was built takes the label too.
	 */
	@Override
	public void setLayout(LayoutManager layout) {
		super.setLayout(layout);
		if (labelComponent != null)
			add(labelComponent, BorderLayout.WEST);
	}

	public abstract JComponent getEditorComponent();

	/**
	 * The value as a plain Java object.
	 */
	public abstract Object getSimpleValue();

	/**
	 * The value as an EFC type.
	 */
	public abstract Object getValue();

	public abstract void setValue(Object value);

	/**
	 * The value last set, against which changes are told.
	 */
	public Object getOriginalValue() {
		return originalValue;
	}

	protected void fireValueChangeEvent(String ident, Object oldValue, Object newValue) {
		firePropertyChange(ident, oldValue, newValue);
	}

	public EditorMetadata getMetadata() {
		return metadata;
	}

	public void setBusinessObjectModel(BusinessObjectModel businessObjectModel) {
		this.businessObjectModel = businessObjectModel;
	}
}
