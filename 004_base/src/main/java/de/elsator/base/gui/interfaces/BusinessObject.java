package de.elsator.base.gui.interfaces;

import de.elsator.base.gui.key.Key;
import de.elsator.base.msg.IMsg;
import de.elsator.base.msg.Msg;
import de.elsator.base.msg.MsgList;

/**
 * Messages by severity are added through the IMsg methods, while addMsg and the remove methods
 * take a Msg.
 */
public interface BusinessObject {

	public MsgList getMsgList();
	public void clearMsgList();
	public boolean removeMsg(Msg msg);
	public void addMsg(Msg msg);
	public MsgList getCompleteMsgList();
	public void clearCompleteMsgList();
	public boolean removeAllMsg(Msg msg);
	public void addErrMsg(IMsg msg);
	public void addFatalMsg(IMsg msg);
	public void addInfoMsg(IMsg msg);
	public void addWarnMsg(IMsg msg);
	
	
	public boolean _isStored();
	public boolean _isDeleted();
	public void _setIsDeleted(boolean deleted);
	public boolean _isRemoved();
	public void _setIsRemoved(boolean removed);
	/** 
	 * Delivers the key of the entity. 
	 */
	Key _getKey();
	
	/*
	 * Returns the unique Applicationkey of the object 
	 */
	public String _getApplicationKey();
	/** 
	 * Returns the LockKey if the object is locked in persistent data.
	 * Returns null if the object is not locked by any user in persistent data.
	 */
	
	public String _getLockKey();
	/**
	 * Die Methode liefert "true" wenn Attribute der BO-Klasse gegenüber den persistenten Daten verändert wurden.
	 */
	public boolean _isModified();
	/**
	 * _setIsModified takes no argument, so clearing the flag goes only through _resetIsModified.
	 */
	public void _resetIsModified();
	public void _setIsModified();
	
}
