/*
 * Represents a domain object declaring no fields. The static field-type table is left empty in
 * this class, all key methods give constants or null, and messages live in the list inherited from
 * AbstractDomainObject. clone produces a Kryo deep copy.
 */
package de.elsator.app.sys;

import com.esotericsoftware.kryo.Kryo;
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
 *  Benutzerprofil
 */
public class MdSysUsrProfile extends AbstractDomainObject implements BusinessObject, MetaInfo, Cloneable {

    private static final long serialVersionUID = -3153098535048073556L;

    /**
     * Static table of field name to TypeInfo, shared by every instance.
     */
    protected static Hashtable<String, TypeInfo> _metaInfoFieldType_sys_MdSysUsrProfile = new Hashtable<>();

    public MdSysUsrProfile() {
        super();
    }

    public Set<Map.Entry<String, TypeInfo>> fieldTypeEntrySet() {
        return _metaInfoFieldType_sys_MdSysUsrProfile.entrySet();
    }

    /**
     * The returned map is the static Hashtable itself, shared by every instance, so changes
     * through it are visible everywhere.
     */
    public Map<String, TypeInfo> fieldTypeMap() {
        return _metaInfoFieldType_sys_MdSysUsrProfile;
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
        // Constant for every instance, so it identifies the class only.
        return "(_object:MdSysUsrProfile)";
    }

    /**
     * Without a key the object cannot be locked.
     */
    public String _getLockKey() {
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
    public MdSysUsrProfile clone() throws CloneNotSupportedException {
        // Kryo.copy builds a deep copy instead of super.clone(). The Kryo obtained from optainKryo
        // is released through freeKryo once the copy is made.
        Kryo kryo = SerializationUtilities.optainKryo();
        MdSysUsrProfile deepCopyData = (MdSysUsrProfile) kryo.copy(this);
        SerializationUtilities.freeKryo(kryo);
        return deepCopyData;
    }

}
