/*
 * Represents a company record with one string field that forms its key. The field is registered in
 * the static type table when the class loads. Setting the field marks it modified, and _isModified
 * turns that into the object's own modified flag. _resetIsModified clears both flags. The business
 * key holds the field under the name COMPANY, and the lock key and application key are text built
 * from it.
 */
package de.elsator.app.bascl;

import com.esotericsoftware.kryo.Kryo;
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
import java.util.TreeMap;

/**
 *  Firma
 */
public class ClBasCompany extends AbstractDomainObject implements BusinessObject, MetaInfo, Cloneable {

    /**
     * Java deserialization compares this number, and changing it makes data stored earlier fail to
     * load.
     */
    private static final long serialVersionUID = 96792580550167373L;

    /**
     * Static table of field name to TypeInfo, shared by every instance.
     */
    protected static Hashtable<String, TypeInfo> _metaInfoFieldType_bascl_ClBasCompany = new Hashtable<>();

    static {
       // Runs once when the class loads, so the table always holds exactly this one entry unless
       // someone adds more through fieldTypeMap.
       _metaInfoFieldType_bascl_ClBasCompany.put("company", new TypeInfo("de.elsator.base.datatypes.EFCString", true));
    }

    /**
     * Firma
     * Key
     */
    private EFCString company = new EFCString();

    /**
     * The field initializer runs after super() returns, so company is a non-null EFCString once
     * construction ends.
     */
    public ClBasCompany() {
        super();
    }

    public EFCString getCompany() {
        return company;
    }

    /**
     * Keeps the existing EFCString and passes the argument to its putValue, so a reference
     * returned earlier by getCompany still points at the field's object.
     */
    public void setCompany(EFCString i_company) {
        company.putValue(i_company);
    }

    public Set<Map.Entry<String, TypeInfo>> fieldTypeEntrySet() {
        return _metaInfoFieldType_bascl_ClBasCompany.entrySet();
    }

    public Map<String, TypeInfo> fieldTypeMap() {
        return _metaInfoFieldType_bascl_ClBasCompany;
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

    public String _getApplicationKey() {
        StringBuilder key = new StringBuilder("(_object:ClBasCompany - ");
        // Null data is written as <NULL>; for example, data A1 gives "(_object:ClBasCompany -
        // [company: A1])".
        key.append("[company: ").append(company.getData() == null ? "<NULL>" : company.getData()).append("]");
        return key.append(")").toString();
    }

    @Override
    public boolean _isModified() {
        // Once the flag is set it is returned at once, without asking the field.
        if(_modified_) {
            return _modified_;
        }
        // A modified field sets the object's own flag, so later calls take the early return even
        // after the field's flag is cleared.
        if(company != null && company.isModified()) {
            _setIsModified();
        }
        return _modified_;
    }

    @Override
    public void _resetIsModified() {
        super._resetIsModified();
        // Clears the field's flag as well, because otherwise the next _isModified call would set
        // the object flag again.
        if(company != null) {
            company.setModified(false);
        }
    }

    /**
     * Zur Sperrtabelle gehörender, eindeutiger Schlüssel des Objektes
     */
    public String _getLockKey() {
        StringBuilder ret = new StringBuilder();
        // The TreeMap sorts by key name, so the output does not depend on the Key's map order.
        // With COMPANY set to A1 the result is "[COMPANY:A1]", and with null data it is
        // "[COMPANY:null]".
        Map<String, String> sortedMap = new TreeMap<>(_getKey().getKeys());
        for(Map.Entry<String, String> entry : sortedMap.entrySet()) {
            ret.append("[").append(entry.getKey()).append(":").append(entry.getValue()).append("]");
        }
        return ret.toString();
    }

    @Override
    public Key _getKey() {
        Key ret = new Key();
        // Builds a new Key on each call with the raw field data, which may be null.
        ret.addKeyValue("COMPANY", company.getData());
        return ret;
    }

    @Override
    public ClBasCompany clone() throws CloneNotSupportedException {
        // Produces a deep copy, so the copy's company field is a separate EFCString.
        Kryo kryo = SerializationUtilities.optainKryo();
        ClBasCompany deepCopyData = (ClBasCompany) kryo.copy(this);
        SerializationUtilities.freeKryo(kryo);
        return deepCopyData;
    }

}
