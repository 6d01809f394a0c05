/*
 * Holds one calculation sequence number per company and procurement group, plus a change history,
 * as a domain object keyed by company and group. Setters track real changes through the inherited
 * modified flag. Key setters refuse any call once the object is stored. New values reach a JavaFX
 * property only after that property has been requested. Message handling, modified tracking and
 * key building walk down into the referenced company, group and history objects. _getKey feeds
 * _getLockKey, and _getApplicationKey labels the child messages that getCompleteMsgList collects.
 */
package de.elsator.app.mrpcl;

import com.esotericsoftware.kryo.Kryo;

import de.elsator.app.bascl.ClBasCompany;
import de.elsator.app.sys.HistInfo;
import de.elsator.base.datatypes.EFCInteger;
import de.elsator.base.efcbl.domain.AbstractDomainObject;
import de.elsator.base.efcbl.error.ApplicationException;
import de.elsator.base.gui.interfaces.BusinessObject;
import de.elsator.base.gui.key.Key;
import de.elsator.base.meta.MetaInfo;
import de.elsator.base.meta.TypeInfo;
import de.elsator.base.msg.FatalAppMsg;
import de.elsator.base.msg.Msg;
import de.elsator.base.msg.MsgList;
import de.elsator.base.util.SerializationUtilities;
import de.elsator.msg.Msg1;
import de.elsator.msg.Msg2;

import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 *  Sortierreihenfolge je Beststpezifizierung
 */
public class ClMrpSeq extends AbstractDomainObject implements BusinessObject, MetaInfo, Cloneable {

    private static final long serialVersionUID = -8227467293819037318L;

    /**
     * Maps field names to TypeInfo in one table shared by all instances and filled once when the
     * class loads; fieldTypeMap and fieldTypeEntrySet both hand out this same table.
     */
    protected static Hashtable<String, TypeInfo> _metaInfoFieldType_mrpcl_ClMrpSeq = new Hashtable<>();
    
    static {
       _metaInfoFieldType_mrpcl_ClMrpSeq.put("itemseq", new TypeInfo("de.elsator.base.datatypes.EFCInteger", false));
       _metaInfoFieldType_mrpcl_ClMrpSeq.put("company", new TypeInfo("de.elsator.app.bascl.ClBasCompany", true));
       _metaInfoFieldType_mrpcl_ClMrpSeq.put("mrpgrp", new TypeInfo("de.elsator.app.mrpcl.ClMrpGrp", true));
       _metaInfoFieldType_mrpcl_ClMrpSeq.put("histinfo", new TypeInfo("de.elsator.app.sys.HistInfo", false));
    }
   

    /**
     * Sequenznummer der Berechnung
     */
    private EFCInteger itemseq = new EFCInteger();
    
    /**
     * Transient and null until getItemseqProperty is first called; while it is null, the setters
     * skip the property update.
     */
    private transient javafx.beans.property.SimpleObjectProperty<EFCInteger> itemseqProperty;

    /**
     * Firma
     * Key
     */
    private ClBasCompany company;
    
    /**
     * Holds the same reference as company, not a copy, because setCompany replaces the company
     * object rather than changing it.
     */
    private transient javafx.beans.property.SimpleObjectProperty<ClBasCompany> companyProperty;

    /**
     * Beschaffungsgruppe
     * Key
     */
    private ClMrpGrp mrpgrp;
    
    private transient javafx.beans.property.SimpleObjectProperty<ClMrpGrp> mrpgrpProperty;

    /**
     * Änderungsprotokoll
     */
    private HistInfo histinfo;
    
    private transient javafx.beans.property.SimpleObjectProperty<HistInfo> histinfoProperty;


    public ClMrpSeq() {
        super();
    }


    /**
     * @param Key-Elemente (Firma)
     * @param Key-Elemente (Beschaffungsgruppe)
     */
    public ClMrpSeq(ClBasCompany i_company, ClMrpGrp i_mrpgrp) {
        // Goes through the setters, so a non-null company or group marks the new object modified,
        // while two nulls leave the flag untouched.
        super();
        this.setCompany(i_company);
        this.setMrpgrp(i_mrpgrp);
    }


    /**
     * @return Sequenznummer der Berechnung
     */
    public EFCInteger getItemseq() {
        return itemseq;
    }

    /**
     * @return Sequenznummer der Berechnung
     */
    public javafx.beans.property.SimpleObjectProperty<EFCInteger> getItemseqProperty() {
        // Created lazily, starting from a copy of the field's current value: the field changes in
        // place, so the property holds copies to report old and new values apart.
        if(itemseqProperty == null) {
            itemseqProperty = new javafx.beans.property.SimpleObjectProperty<EFCInteger>(this, "itemseq", new EFCInteger(itemseq));
        }
        return itemseqProperty;
    }


    /**
     * @param Sequenznummer der Berechnung
     * @void
     */
    public void setItemseq(EFCInteger i_itemseq) {
        // The itemseq field object is never reassigned, so a caller holding the result of
        // getItemseq sees the new value. No flag is set here; _isModified consults
        // itemseq.isModified() instead.
        itemseq.putValue(i_itemseq);

        if(itemseqProperty != null) {
            itemseqProperty.set(new EFCInteger(itemseq));
        }
    }

    /**
     * @param Sequenznummer der Berechnung
     * @void
     */
    public void setItemseq(Integer i_itemseq) {
        itemseq.putValue(i_itemseq);

        // Only a property that has already been requested is kept in sync, with a copy.
        if(itemseqProperty != null) {
            itemseqProperty.set(new EFCInteger(itemseq));
        }
    }

    public ClBasCompany getCompany() {
        return company;
    }

    public javafx.beans.property.SimpleObjectProperty<ClBasCompany> getCompanyProperty() {
        if(companyProperty == null) {
            companyProperty = new javafx.beans.property.SimpleObjectProperty<ClBasCompany>(this, "company", company);
        }
        return companyProperty;
    }


    /**
     * Firma
     * Key
     * @param Firma
     * @void
     * @throws ApplicationException, wenn Schlüsselbestandteil 'company' verändert wird, während das
     *         Objekt bereits gespeichert ist.
     */
    public void setCompany(ClBasCompany i_company) throws ApplicationException {
        // Company is a key part, so any call on a stored object throws, even when the value passed
        // equals the current one.
        if(_isStored()) {
            throw new ApplicationException(new FatalAppMsg(new Msg2()));
        }

        // Marks the object modified only on a real change: null to non-null, non-null to null, or
        // two objects that are not equal. Setting an equal company leaves the flag as it was.
        if((i_company == null && this.company != null) || (i_company != null && this.company == null)) {
            _setIsModified();
        }
        else if(i_company != null && this.company != null && !this.company.equals(i_company)) {
            _setIsModified();
        }
        this.company = i_company;


        if(companyProperty != null) {
            companyProperty.set(this.company);
        }
    }

    public ClMrpGrp getMrpgrp() {
        return mrpgrp;
    }

    public javafx.beans.property.SimpleObjectProperty<ClMrpGrp> getMrpgrpProperty() {
        if(mrpgrpProperty == null) {
            mrpgrpProperty = new javafx.beans.property.SimpleObjectProperty<ClMrpGrp>(this, "mrpgrp", mrpgrp);
        }
        return mrpgrpProperty;
    }


    /**
     * Beschaffungsgruppe
     * Key
     * @param Beschaffungsgruppe
     * @void
     * @throws ApplicationException, wenn Schlüsselbestandteil 'mrpgrp' verändert wird, während das
     *         Objekt bereits gespeichert ist.
     */
    public void setMrpgrp(ClMrpGrp i_mrpgrp) throws ApplicationException {
        // Applies the same key guard and change test as setCompany, here to the procurement group.
        if(_isStored()) {
            throw new ApplicationException(new FatalAppMsg(new Msg2()));
        }

        if((i_mrpgrp == null && this.mrpgrp != null) || (i_mrpgrp != null && this.mrpgrp == null)) {
            _setIsModified();
        }
        else if(i_mrpgrp != null && this.mrpgrp != null && !this.mrpgrp.equals(i_mrpgrp)) {
            _setIsModified();
        }
        this.mrpgrp = i_mrpgrp;


        if(mrpgrpProperty != null) {
            mrpgrpProperty.set(this.mrpgrp);
        }
    }

    /**
     * @return Änderungsprotokoll
     */
    public HistInfo getHistinfo() {
        return histinfo;
    }

    /**
     * @return Änderungsprotokoll
     */
    public javafx.beans.property.SimpleObjectProperty<HistInfo> getHistinfoProperty() {
        if(histinfoProperty == null) {
            histinfoProperty = new javafx.beans.property.SimpleObjectProperty<HistInfo>(this, "histinfo", histinfo);
        }
        return histinfoProperty;
    }


    /**
     * @param Änderungsprotokoll
     * @void
     */
    public void setHistinfo(HistInfo i_histinfo) {
        // History is not a key part, so it may change on a stored object; the same null and equals
        // test decides whether the flag is set.
        if((i_histinfo == null && this.histinfo != null) || (i_histinfo != null && this.histinfo == null)) {
            _setIsModified();
        }
        else if(i_histinfo != null && this.histinfo != null && !this.histinfo.equals(i_histinfo)) {
            _setIsModified();
        }
        this.histinfo = i_histinfo;


        if(histinfoProperty != null) {
            histinfoProperty.set(this.histinfo);
        }
    }



    public Set<Map.Entry<String, TypeInfo>> fieldTypeEntrySet() {
        return _metaInfoFieldType_mrpcl_ClMrpSeq.entrySet();
    }

    /**
     * Returns the live static table, so a change made through it is seen by every instance.
     */
    public Map<String, TypeInfo> fieldTypeMap() {
        return _metaInfoFieldType_mrpcl_ClMrpSeq;
    }


    public  void map(Object i_source) throws ApplicationException {
        // Mapping from another object is not supported here: every call throws a fatal application
        // exception.
        throw new ApplicationException(new FatalAppMsg(new Msg1()));
    }


    /**
     * Nachrichten bereinigen.
     * 
     * @param i_msg Nachricht
     * @return true, wenn die Nachricht im Objektbaum gefunden und gelöscht wurde.
     */
    public boolean removeAllMsg(Msg i_msg) {
        // Each child call stands before || ret so that it always runs; with ret first, a hit in
        // this object would stop the children from being cleaned.
        boolean ret = super.removeMsg(i_msg);

        if(company != null) {
            ret = company.removeAllMsg(i_msg) || ret;
        }

        if(mrpgrp != null) {
            ret = mrpgrp.removeAllMsg(i_msg) || ret;
        }

        if(histinfo != null) {
            ret = histinfo.removeAllMsg(i_msg) || ret;
        }

        return ret;
    }


    public MsgList getCompleteMsgList() {
        MsgList completeList = new MsgList();
        // Own messages are added as they are, while each child's messages are added together with
        // this object's application key.
        completeList.addMsgList(this.getMsgList());

        if(company != null) {
            completeList.addMsgList(company.getCompleteMsgList(), this._getApplicationKey());
        }

        if(mrpgrp != null) {
            completeList.addMsgList(mrpgrp.getCompleteMsgList(), this._getApplicationKey());
        }

        if(histinfo != null) {
            completeList.addMsgList(histinfo.getCompleteMsgList(), this._getApplicationKey());
        }

        return completeList;
    }


    public void clearCompleteMsgList() {
        // Clears this object's messages, then those of each non-null child, following the same
        // children as getCompleteMsgList.
        super.clearMsgList();

        if(company != null) {
            company.clearCompleteMsgList();
        }

        if(mrpgrp != null) {
            mrpgrp.clearCompleteMsgList();
        }

        if(histinfo != null) {
            histinfo.clearCompleteMsgList();
        }
    }

    public String _getApplicationKey() {
        // Example: with no company and no group the result is (_object:ClMrpSeq - [company:
        // <NULL>][mrpgrp: <NULL>]). Otherwise each part is replaced by that child's own
        // application key, and the history never appears.
        StringBuilder key = new StringBuilder("(_object:ClMrpSeq - ");
               

        if(getCompany() == null) {
            key.append("[company: <NULL>]");
        } else {
            key.append(getCompany()._getApplicationKey());
        }

        if(getMrpgrp() == null) {
            key.append("[mrpgrp: <NULL>]");
        } else {
            key.append(getMrpgrp()._getApplicationKey());
        }

        return key.append(")").toString();
    }


    @Override
    public boolean _isModified() {
        // A set flag returns at once. Otherwise children are checked in field order, and the first
        // modified one also sets this object's flag, so later calls take the fast path.
        if(_modified_) {
            return _modified_;
        }

        if(itemseq != null && itemseq.isModified()) {
            _setIsModified();
            return itemseq.isModified();
        }
        if(company != null && company._isModified()) {
            _setIsModified();
            return company._isModified();
        }
        if(mrpgrp != null && mrpgrp._isModified()) {
            _setIsModified();
            return mrpgrp._isModified();
        }
        if(histinfo != null && histinfo._isModified()) {
            _setIsModified();
            return histinfo._isModified();
        }


        return _modified_;
    }

    @Override
    public void _resetIsModified() {
        // Clears the flag here and in every non-null child, including the referenced company and
        // group objects.
        super._resetIsModified();

        if(itemseq != null) {
            itemseq.setModified(false);
        }
        if(company != null) {
            company._resetIsModified();
        }
        if(mrpgrp != null) {
            mrpgrp._resetIsModified();
        }
        if(histinfo != null) {
            histinfo._resetIsModified();
        }
    }

    @Override
    public void _setIsModified() {
        super._setIsModified();
    }


    /**
     * Zur Sperrtabelle gehörender, eindeutiger Schlüssel des Objektes
     * 
     * @return key Der Sperrschlüssel als String
     */
    public String _getLockKey() {
        String key;
        StringBuilder ret = new StringBuilder();

        // Umständliches sortieren, damit ein konsistentes Key-Format entsteht.
        Map<String, String> sortedMap = new TreeMap<>(_getKey().getKeys());
        for(Map.Entry<String, String> entry : sortedMap.entrySet()) {
            ret.append("[").append(entry.getKey()).append(":").append(entry.getValue()).append("]");
        }
        key = ret.toString();

        return key;
    }


    /**
     * Hole das Objekt-key
     * 
     * @return key
     */
    @Override
    public Key _getKey() {

        // Builds a composite key from the company key parts, then the group key parts. A missing
        // part is added by name with a null value, so the key still lists it.
        Key ret = new Key();

        if(company == null) {
            ret.addKeyValue("COMPANY", null);
        } else {
            ret.addKeyObject(company._getKey());
        }

        if(mrpgrp == null) {
            ret.addKeyValue("MRPGRP", null);
        } else {
            ret.addKeyObject(mrpgrp._getKey());
        }


        return ret;
    }

    @Override
    public ClMrpSeq clone() throws CloneNotSupportedException {
        // Deep copy made with a Kryo instance obtained from SerializationUtilities and handed back
        // to it once the copy exists.
        Kryo kryo =  SerializationUtilities.optainKryo();
        ClMrpSeq deepCopyData = (ClMrpSeq) kryo.copy(this);
        SerializationUtilities.freeKryo(kryo);
        return  deepCopyData;
    }

}
