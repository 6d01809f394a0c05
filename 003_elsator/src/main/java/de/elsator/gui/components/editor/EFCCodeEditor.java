/*
 * A Swing editor for code values that shows the text in the inherited text area and, on a
 * double-click, opens a modal dialog holding a second instance of this class built in popup mode.
 * That popup instance uses a syntax-highlighting area with Java styling and code folding, and the
 * isPopup flag decides which of the two text areas getValue, setValue and setEditable act on. The
 * find or replace dialog is created with the popup instance as its search listener, so searchEvent
 * always runs against that instance's codetextArea. When the dialog is confirmed with OK, the
 * edited text is copied back into the outer editor and a value change event is fired carrying the
 * old and the new code.
 */
package de.elsator.gui.components.editor;

import de.elsator.base.datatypes.EFCCode;
import de.elsator.base.datatypes.EFCText;
import de.elsator.base.datatypes.Type;
import de.elsator.base.i18n.Translator;
import de.elsator.gui.components.root.EFCMainFrame;
import de.elsator.gui.data.BusinessObjectModel;
import de.elsator.gui.manager.EFCLookAndFeelManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

import org.fife.rsta.ui.search.AbstractFindReplaceDialog;
import org.fife.rsta.ui.search.FindDialog;
import org.fife.rsta.ui.search.ReplaceDialog;
import org.fife.rsta.ui.search.SearchEvent;
import org.fife.rsta.ui.search.SearchListener;
import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.SyntaxConstants;
import org.fife.ui.rtextarea.RTextScrollPane;
import org.fife.ui.rtextarea.SearchContext;
import org.fife.ui.rtextarea.SearchEngine;
import org.fife.ui.rtextarea.SearchResult;

public class EFCCodeEditor extends EFCAbstractTextEditor implements SearchListener {

	private static final long serialVersionUID = -7437672295832345937L;
	/**
	 * Created only by the popup constructor with true; on every other instance it stays null, so
	 * getTextArea returns null and getSelectedText returns an empty string there.
	 */
	private RSyntaxTextArea codetextArea;
	/**
	 * Assigned anew on the outer editor at each double-click, read by the Ctrl+F handler and the
	 * toolbar action, and disposed once the modal dialog returns.
	 */
	private AbstractFindReplaceDialog findReplaceDialog;

	/**
	 * Chains to the private constructor, so this instance also gets the double-click listener, and
	 * only then attaches the model.
	 */
	public EFCCodeEditor(String ident, BusinessObjectModel boModel, String label, boolean withLabel) {
		this(ident, label, withLabel);
		setBusinessObjectModel(boModel);
	}

	public EFCCodeEditor(String ident, boolean withLabel) {
		this(ident, null, withLabel);
	}

	/**
	 * Only this constructor, which the two above call, attaches the double-click listener that
	 * opens the popup editor; the constructors below do not.
	 */
	private EFCCodeEditor(String ident, String label, boolean withLabel) {
		super(ident, false, false, label, withLabel);
		textArea.setFont(EFCLookAndFeelManager.FONT_CODE);
		textArea.addMouseListener(new DoubleClickListener());
	}

	/**
	 * Base setup and code font only: no double-click listener, and not in popup mode, so the
	 * inherited text area is used.
	 */
	public EFCCodeEditor() {
		super(null, false, false, null, true);
		textArea.setFont(EFCLookAndFeelManager.FONT_CODE);
	}

	/**
	 * With false, only setPopup runs and codetextArea stays null, so the instance falls back to
	 * the inherited text area.
	 */
	public EFCCodeEditor(boolean isPopup) {
		super(null, false, false, null, true);
		setPopup(isPopup);
		if (isPopup) {
			codetextArea = new RSyntaxTextArea();
			codetextArea.setSyntaxEditingStyle(SyntaxConstants.SYNTAX_STYLE_JAVA);
			codetextArea.setCodeFoldingEnabled(true);
			RTextScrollPane sp = new RTextScrollPane(codetextArea);
			add(sp, BorderLayout.CENTER);
		}

	}

	private class DoubleClickListener extends MouseAdapter {

		public void mousePressed(MouseEvent event) {
			// Reacts only to a press whose click count is exactly 2, so a triple press opens
			// nothing further.
			if (event.getClickCount() == 2) {
				// Snapshot of the current text, used later to build the old value in the change
				// event.
				final String code = textArea.getText();
				final EFCCodeEditor codeEditor = new EFCCodeEditor(true);
				codeEditor.setValue(code);
				Object[] message = new Object[] { codeEditor };
				final JOptionPane pane;
				// Read-only case: the only button is Cancel, which sets the pane value to
				// CANCEL_OPTION, so the OK check further down fails and nothing is copied back.
				if (!textArea.isEditable()) {
					codeEditor.setEditable(false);
					final JButton cancel = new JButton(Translator.tr("_CANCEL"));
					pane = new JOptionPane(message, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null,
							new Object[] { cancel }, cancel);
					cancel.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							pane.setValue(JOptionPane.CANCEL_OPTION);
						}
					});
				} else {
					pane = new JOptionPane(message, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
				}
				final JDialog dialog = pane.createDialog("Code Editor");
				// The outer editor's state picks Replace or Find; codeEditor is passed as the
				// search listener, so search events reach the popup instance's searchEvent.
				if (isEnabled() && isEditable()) {
					findReplaceDialog = new ReplaceDialog(dialog, codeEditor);
				} else {
					findReplaceDialog = new FindDialog(dialog, codeEditor);
				}
				findReplaceDialog.setLocationRelativeTo(EFCMainFrame.getInstance());
				// WHEN_IN_FOCUSED_WINDOW makes Ctrl+F open the search dialog wherever focus is
				// inside the popup window.
				KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK);
				codeEditor.getTextArea().registerKeyboardAction(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						findReplaceDialog.setVisible(true);
					}
				}, stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
				final JToolBar toolBar = new JToolBar();
				toolBar.setFloatable(false);
				toolBar.add(new ShowReplaceDialogAction());
				dialog.add(toolBar, BorderLayout.NORTH);
				dialog.setIconImage(EFCLookAndFeelManager.ICON_APP_TEXT_EDITOR.getImage());
				dialog.setSize(EFCLookAndFeelManager.SIZE_FRAME_CODE_EDITOR);
				dialog.setLocationRelativeTo(EFCMainFrame.getInstance());
				dialog.setResizable(true);
				dialog.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
				// The dialog from createDialog is modal, so this call blocks until it closes; the
				// disposals and the result check run only after that.
				dialog.setVisible(true);
				findReplaceDialog.dispose();
				dialog.dispose();
				Object selectedButton = pane.getValue();
				// A null value, meaning no button was chosen, counts as cancel; the result is
				// applied only if the outer editor is still enabled.
				if (selectedButton != null && ((Integer) selectedButton) == JOptionPane.OK_OPTION && isEnabled()) {
					setValue(codeEditor.getValue());
					// The old value comes from the snapshot taken before the dialog opened and the
					// new value from the popup instance.
					fireValueChangeEvent(getIdent(), new EFCCode(code), codeEditor.getValue());
				}
			}
		}
	}

	public JTextArea getTextArea() {
		return codetextArea;
	}

	@Override
	public void setEditable(boolean aFlag) {
		// A popup toggles only its syntax area; otherwise the inherited area is toggled and its
		// style refreshed.
		if (isPopup()) {
			codetextArea.setEditable(aFlag);
		} else {
			textArea.setEditable(aFlag);
			setComponentStyle(textArea);
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Enabling maps onto editability: enabled with read-only metadata still gives false.
		setEditable(enabled && !getMetadata().isReadOnly());
	}

	@Override
	public EFCCode getValue() {
		// Returns an empty EFCCode when the relevant area is null, for example after terminate.
		if (isPopup()) {
			if (codetextArea != null) {
				return new EFCCode(codetextArea.getText());
			}
			return new EFCCode();
		}
		if (textArea != null) {
			return new EFCCode(textArea.getText());
		}
		return new EFCCode();
	}

	@Override
	public void setValue(Object value) {
		if (isPopup()) {
			if (value == null) {
				codetextArea.setText("");
			} else if (value instanceof Type) {
				codetextArea.setText((String) ((EFCText) value).optainValue());
			} else {
				codetextArea.setText(value.toString());
			}
			// Moves the caret to the start so the view opens at the top, then records the loaded
			// text as the original values, the baseline against which later edits are compared.
			codetextArea.setCaretPosition(0);
			originalValue = getValue();
			simpleOriginalValue = getSimpleValue();
		} else {
			super.setValue(value);
		}
	}

	@Override
	public void terminate() {
		// Removes every mouse listener, the double-click listener included, before the text areas
		// are dropped.
		for (MouseListener mouseListener : textArea.getMouseListeners()) {
			textArea.removeMouseListener(mouseListener);
		}
		removeAll();
		textArea = null;
		codetextArea = null;
		super.terminate();
	}

	@Override
	public EFCCode getOriginalValue() {
		return (EFCCode) super.getOriginalValue();
	}

	/**
	 * An <code>Action</code> that brings up the find/replace dialog.
	 */
	private class ShowReplaceDialogAction extends AbstractAction {
		private static final long serialVersionUID = 1L;

		public ShowReplaceDialogAction() {
			super(Translator.tr("ACTION_SEARCH"), EFCLookAndFeelManager.ICON_TOOLBAR_SEARCH);
			putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getAWTKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			findReplaceDialog.setVisible(true);
		}
	}

	/**
	 * FIND or REPLACE without a match gives the look and feel's error feedback; REPLACE_ALL
	 * reports the count over the dialog that sent the event, for example "3 occurrences
	 * replaced.".
	 */
	public void searchEvent(SearchEvent e) {

		SearchEvent.Type type = e.getType();
		SearchContext context = e.getSearchContext();
		SearchResult result = null;

		switch (type) {
		case MARK_ALL:
			result = SearchEngine.markAll(codetextArea, context);
			break;
		case FIND:
			result = SearchEngine.find(codetextArea, context);
			if (!result.wasFound()) {
				UIManager.getLookAndFeel().provideErrorFeedback(codetextArea);
			}
			break;
		case REPLACE:
			result = SearchEngine.replace(codetextArea, context);
			if (!result.wasFound()) {
				UIManager.getLookAndFeel().provideErrorFeedback(codetextArea);
			}
			break;
		case REPLACE_ALL:
			result = SearchEngine.replaceAll(codetextArea, context);
			JOptionPane.showMessageDialog(((Component) e.getSource()), result.getCount() + " occurrences replaced.");
			break;
		}
	}

	public String getSelectedText() {
		if (codetextArea != null) {
			return codetextArea.getSelectedText();
		}
		return "";
	}
}
