/*
 * Holds one ticket's host, port, SSL thumbprint and identifier as a Java bean, and converts it to
 * and from the generic StructValue form described by StructDefinitions.ticket. Outgoing conversion
 * starts from any dynamic fields the object carries and then writes the four static fields over
 * them. Validation, type-name checks and toString all go through that form. Fields outside the
 * static type live in __dynamicStructureFields, which is created on first use, and the Builder
 * fills all four static fields at once.
 */
package com.vmware.vcenter.files.nfc;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

public final class Ticket implements Serializable, StaticStructure {
    
    private static final long serialVersionUID = 1L;
    
    private String host;
    private long port;
    private String sslThumbprint;
    private char[] identifier;
    /**
     * Holds fields beyond the four static ones, or the whole struct handed to the protected
     * constructor. It stays null until one of those sets it.
     */
    protected StructValue __dynamicStructureFields;
    
    public Ticket() {
    }
    
    /**
     * Only stores the given struct; the four Java fields keep their defaults (null and 0) until
     * the setters are called.
     */
    protected Ticket(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    
    public String getHost() {
        return host;
    }
    
    public void setHost(String host) {
        this.host = host;
    }
    
    public long getPort() {
        return port;
    }
    
    public void setPort(long port) {
        this.port = port;
    }
    
    public String getSslThumbprint() {
        return sslThumbprint;
    }
    
    public void setSslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
    }
    
    public char[] getIdentifier() {
        return identifier;
    }
    
    public void setIdentifier(char[] identifier) {
        this.identifier = identifier;
    }
    
    @Override
    public StructType _getType() {
        return StructDefinitions.ticket;
    }
    
    /**
     * Starts from copy() of the dynamic fields rather than the held struct itself, or from an
     * empty struct named after the ticket type. _updateDataValue then writes the static fields, so
     * every call builds a new StructValue.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }
    
    /**
     * Each static field is converted with its own field type from the ticket definition. Because
     * they are written last, they replace any same-named entry already in the struct.
     */
    protected void _updateDataValue(StructValue _dataValue) {
        _dataValue.setField("host", BindingsUtil.toDataValue(this.host, _getType().getField("host")));
        _dataValue.setField("port", BindingsUtil.toDataValue(this.port, _getType().getField("port")));
        _dataValue.setField("ssl_thumbprint", BindingsUtil.toDataValue(this.sslThumbprint, _getType().getField("ssl_thumbprint")));
        _dataValue.setField("identifier", BindingsUtil.toDataValue(this.identifier, _getType().getField("identifier")));
    }
    
    @Override
    public void _validate() {
        // Validates a freshly built data value, so dynamic fields are checked together with the
        // static ones.
        _getType().validate(_getDataValue());
    }
    
    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }
    
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
    
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }
    
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
    
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }
    
    public void _setDynamicField(String name, DataValue value) {
        // The names host, port, ssl_thumbprint and identifier are rejected, which keeps dynamic
        // fields from colliding with the static fields written in _updateDataValue.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // Created lazily and named with the ticket's canonical type name, so objects without extra
        // fields carry no struct at all.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }
    
    public DataValue _getDynamicField(String name) {
        // A missing struct and an unknown name both raise the same BindingsException instead of
        // returning null.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }
    
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }
    
    public static StructType _getClassType() {
        return StructDefinitions.ticket;
    }
    
    @Override
    public String _getCanonicalName() {
        // A struct from the protected constructor supplies its own name, which can differ from the
        // static type name. Otherwise the name comes from StructDefinitions.ticket.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.ticket.getName();
        }
    }
    
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    
    public static Ticket _newInstance(StructValue dataValue) {
        return new Ticket(dataValue);
    }
    
    public static Ticket _newInstance2(StructValue dataValue) {
        return new Ticket(dataValue);
    }
    
    public static final class Builder {
        
        private String host;
        private long port;
        private String sslThumbprint;
        private char[] identifier;
        
        /**
         * All four values are required up front. The identifier array is kept as the same
         * reference, so build() hands that same array to the new Ticket, and later changes to it
         * are seen by both.
         */
        public Builder(String host, long port, String sslThumbprint, char[] identifier) {
            this.host = host;
            this.port = port;
            this.sslThumbprint = sslThumbprint;
            this.identifier = identifier;
        }
        
        public Ticket build() {
            Ticket _newObject = new Ticket();
            _newObject.setHost(this.host);
            _newObject.setPort(this.port);
            _newObject.setSslThumbprint(this.sslThumbprint);
            _newObject.setIdentifier(this.identifier);
            return _newObject;
        }
        
    }
    
}
