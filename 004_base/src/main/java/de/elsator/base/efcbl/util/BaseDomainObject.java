/*
 * Abstract base for domain data containers that tracks persistence flags (stored, deleted,
 * removed), a modified flag and a list of attached messages. Each flag setter marks the object
 * modified only when the value actually changes, and only _resetIsModified clears the modified
 * flag. The message helpers wrap an IMsg in a severity-specific message and route it through
 * addMsg. addMsg fills in the detail source from the subclass's application key when it is unset.
 * The flags and message list carry Jackson and Kryo annotations that control how they are
 * serialized.
 */
package de.elsator.base.efcbl.util;

import com.esotericsoftware.kryo.serializers.FieldSerializer;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.elsator.base.msg.ErrAppMsg;
import de.elsator.base.msg.FatalAppMsg;
import de.elsator.base.msg.IMsg;
import de.elsator.base.msg.InfoAppMsg;
import de.elsator.base.msg.Msg;
import de.elsator.base.msg.MsgList;
import de.elsator.base.msg.WarnAppMsg;

import java.io.Serializable;

public abstract class BaseDomainObject implements Serializable {
    private static final long serialVersionUID = -4281261486738280003L;
    
    /**
     * Written to JSON as _isStored_; the Kryo Optional annotation ties this field to the
     * SerializeOnly context key.
     */
    @JsonProperty("_isStored_")
    @FieldSerializer.Optional("SerializeOnly")
    protected boolean      _isStored    = false;
    
    @JsonProperty("_isDeleted_")
    @FieldSerializer.Optional("SerializeOnly")
    protected boolean      _isDeleted   = false;
    
    @JsonProperty("_isRemoved_")
    @FieldSerializer.Optional("SerializeOnly")
    protected boolean      _isRemoved   = false;
    
    @FieldSerializer.Optional("SerializeOnly")
    protected MsgList      _msgList_    = new MsgList();
    
    /**
     * Unlike the other flags, this one carries no Kryo Optional annotation.
     */
    @JsonProperty("_modified_")
    protected boolean      _modified_   = false;

    public BaseDomainObject() {}

    /**
     * Returns true if data container is part of the DB, otherwise false
     * 
     * @return flag, if dc is part DB, otherwise false
     */
    public boolean _isStored() {
        return _isStored;
    }

    /**
     * Sets a flag indicating, whether a data container is persisted in database
     * 
     * @param val - true if dc is stored, otherwise false
     */
    public void _setIsStored(boolean val) {
        // Example: setting true while already true leaves _modified_ untouched, while setting
        // false after true marks it modified; the flag is never cleared here.
        if(val != _isStored)
            _modified_ = true;

        _isStored = val;
    }

    public boolean _isDeleted() {
        return _isDeleted;
    }

    public void _setIsDeleted(boolean val) {
        if(val != _isDeleted) {
            _modified_ = true;
        }

        _isDeleted = val;
    }

    public boolean _isRemoved() {
        return _isRemoved;
    }

    public void _setIsRemoved(boolean val) {
        if(val != _isRemoved)
            _modified_ = true;

        _isRemoved = val;
    }

    public MsgList getMsgList() {
        return _msgList_;
    }

    public void clearMsgList() {
        _msgList_.clear();
    }
    
    public boolean removeMsg(Msg msg){
    	return _msgList_.removeMsg(msg);
    }
    
    public void addMsg(Msg i_newMsg){
    	// A message without a detail source gets the application key, and a source that is already
    	// set is kept.
    	if(i_newMsg.getDetailSource() == null)
    		i_newMsg.setDetailSource(_getApplicationKey());
    	
        _msgList_.addMsg(i_newMsg);
    }

    public void addErrMsg(IMsg i_newMsg){
        addMsg(new ErrAppMsg(i_newMsg));
    }

    public void addFatalMsg(IMsg i_newMsg){
        addMsg(new FatalAppMsg(i_newMsg));
    }

    public void addInfoMsg(IMsg i_newMsg){
        addMsg(new InfoAppMsg(i_newMsg));
    }

    public void addWarnMsg(IMsg i_newMsg){
        addMsg(new WarnAppMsg(i_newMsg));
    }

    /**
     * Supplied by subclasses and used by addMsg as the default detail source of messages.
     */
    public abstract String _getApplicationKey();

    public boolean _isModified() {
        return _modified_;
    }

    /**
     * The only method that clears the modified flag; the flag setters can only raise it.
     */
    public void _resetIsModified() {
        _modified_ = false;
    }
    
    public void _setIsModified() {
        _modified_ = true;
    }    
}
