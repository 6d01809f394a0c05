/*
 * User text message holding three value fields whose types are registered in a static table when
 * the class loads. Setters copy values into the existing field objects. The fields' own change
 * flags feed the object-level modified flag, which _isModified reads and _resetIsModified clears.
 * With no key fields, the object reports a fixed application key and null lock and business keys.
 * Clone deep-copies it through Kryo.
 */
package de.elsator.app.sys;

import com.esotericsoftware.kryo.Kryo;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.efcbl.domain.AbstractDomainObject;
import de.elsator.base.gui.interfaces.BusinessObject;
import de.elsator.base.gui.key.Key;
import de.elsator.base.meta.MetaInfo;
import de.elsator.base.meta.TypeInfo;
import de.elsator.base.msg.Msg;
import de.elsator.base.msg.MsgList;
import de.elsator.base.util.SerializationUtilities;

import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

/**
 *  Textnachricht an Benutzer
 */
public class TextMsg extends AbstractDomainObject implements BusinessObject, MetaInfo, Cloneable {

    private static final long serialVersionUID = -8317188802212572292L;

    /**
     * Static table of field name to TypeInfo, shared by every instance.
     */
    protected static Hashtable<String, TypeInfo> _metaInfoFieldType_sys_TextMsg = new Hashtable<>();

    static {
       // Each table key matches a field name below. The false flag is the one ClMrpGrp sets true
       // for its key field, consistent with this class having no key.
       _metaInfoFieldType_sys_TextMsg.put("sticky", new TypeInfo("de.elsator.base.datatypes.EFCBoolean", false));
       _metaInfoFieldType_sys_TextMsg.put("senderName", new TypeInfo("de.elsator.base.datatypes.EFCString", false));
       _metaInfoFieldType_sys_TextMsg.put("text", new TypeInfo("de.elsator.base.datatypes.EFCString", false));
    }

    /**
     * Bleibt stehen, bis der Benutzer sie schließt
     */
    private EFCBoolean sticky = new EFCBoolean();

    /**
     * Absender
     */
    private EFCString senderName = new EFCString();

    /**
     * Text
     */
    private EFCString text = new EFCString();

    public TextMsg() {
        super();
    }

    public EFCBoolean getSticky() {
        return sticky;
    }

    /**
     * putValue writes into the field's own instance instead of replacing it. References obtained
     * earlier from getSticky therefore stay current, and this setter never sets the field to null.
     */
    public void setSticky(EFCBoolean i_sticky) {
        sticky.putValue(i_sticky);
    }

    public EFCString getSenderName() {
        return senderName;
    }

    /**
     * Same copy-into-place rule as setSticky, which keeps the field's change flag with the same
     * object that _isModified checks.
     */
    public void setSenderName(EFCString i_senderName) {
        senderName.putValue(i_senderName);
    }

    public EFCString getText() {
        return text;
    }

    public void setText(EFCString i_text) {
        text.putValue(i_text);
    }

    public Set<Map.Entry<String, TypeInfo>> fieldTypeEntrySet() {
        return _metaInfoFieldType_sys_TextMsg.entrySet();
    }

    public Map<String, TypeInfo> fieldTypeMap() {
        return _metaInfoFieldType_sys_TextMsg;
    }

    public boolean removeAllMsg(Msg i_msg) {
        return super.removeMsg(i_msg);
    }

    public MsgList getCompleteMsgList() {
        MsgList completeList = new MsgList();
        completeList.addMsgList(this.getMsgList());
        return completeList;
    }

    public void clearCompleteMsgList() {
        super.clearMsgList();
    }

    /**
     * The class has no key fields.
     */
    public String _getApplicationKey() {
        return "(_object:TextMsg)";
    }

    @Override
    public boolean _isModified() {
        // An object flag that is already set ends the check at once. Otherwise each field's change
        // flag is checked, and a set flag is promoted to the object flag. For example, editing
        // only text makes the third check call _setIsModified.
        if(_modified_) {
            return _modified_;
        }
        if(sticky != null && sticky.isModified()) {
            _setIsModified();
        }
        if(senderName != null && senderName.isModified()) {
            _setIsModified();
        }
        if(text != null && text.isModified()) {
            _setIsModified();
        }
        return _modified_;
    }

    @Override
    public void _resetIsModified() {
        // Both levels must be cleared. If only the object flag were reset, the next _isModified
        // call would raise it again from a field that still reports a change.
        super._resetIsModified();
        if(sticky != null) {
            sticky.setModified(false);
        }
        if(senderName != null) {
            senderName.setModified(false);
        }
        if(text != null) {
            text.setModified(false);
        }
    }

    /**
     * Without a key the object cannot be locked.
     */
    public String _getLockKey() {
        // Callers must expect null here. ClMrpGrp shows the non-null form, built from its Key.
        return null;
    }

    /**
     * Without key fields there is no business key: equality is identity.
     */
    @Override
    public Key _getKey() {
        return null;
    }

    @Override
    public TextMsg clone() throws CloneNotSupportedException {
        Kryo kryo = SerializationUtilities.optainKryo();
        TextMsg deepCopyData = (TextMsg) kryo.copy(this);
        SerializationUtilities.freeKryo(kryo);
        return deepCopyData;
    }

}
