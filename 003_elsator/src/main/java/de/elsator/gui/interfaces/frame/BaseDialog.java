package de.elsator.gui.interfaces.frame;

import de.elsator.base.gui.interfaces.BusinessObject;

import javax.swing.JButton;

/**
 * Common contract for dialogs bound to a BusinessObject. initDialog is meant to run only after the
 * frame is added to its parent; getAnswer reports the chosen result and getOptionButton picks
 * option buttons by position.
 */
public interface BaseDialog
{
	/**
	 * Checks the user inputs on a Dialog.
	 *
	 * @return returns true or false
	 */
	boolean validateInput();

	/**
	 * User Validate Method with detail view for Editor Mask -> Inside this method we do user validations.
	 */
	boolean onValidateInput();

	/**
	 * Get the Business Object for current Dialog.
	 *
	 * @return the corresponding BusinessObject
	 */
	BusinessObject getBusObj();

	/**
	 * Return the Answer of the Dialog.
	 *
	 * @return the Answer of the Dialog as an Integer
	 */
	Integer getAnswer();

	/**
	 * Close the frame and release all resources.
	 */
	void dispose();

	/**
	 * Lock the frame for editing.
	 */
	void lockFrame();

	/**
	 * Remove the lock state of a frame.
	 */
	void unLockFrame();

	/**
	 * This method should contain the finishing code for the frame which was called after adding the frame to the parent.
	 */
	void initDialog();

	/**
	 * Method used to check the last Input value.
	 */
	void checkLastInput();

	/**
	 * Get the current Option Button present inside a Dialog.
	 *
	 * @param index - position of the option button
	 * @return the current Option Button present inside a Dialog
	 */
	JButton getOptionButton(int index);

}
