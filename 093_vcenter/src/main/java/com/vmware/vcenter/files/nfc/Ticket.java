package com.vmware.vcenter.files.nfc;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Metadata structure of NFC ticket
 */
public final class Ticket implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;
    private String host;
    /**
     * Held as a long; the struct type declares this field as an integer.
     */
    private long port;
    private String sslThumbprint;
    /**
     * Held as char[] and declared as a secret field in the struct type below.
     */
    private char[] identifier;
    protected StructValue __dynamicStructureFields;
    
    /**
     * Constructor for creating an instance that does not contain any default or
     * dynamic fields.
     */
    public Ticket() {
    }

    /**
     * @return NFC host
     */
    public String getHost() {
        return host;
    }

    /**
     * @param host NFC host
     */
    public void setHost(String host) {
        this.host = host;
    }

    /**
     * @return NFC port
     */
    public long getPort() {
        return port;
    }

    /**
     * @param port NFC port
     */
    public void setPort(long port) {
        this.port = port;
    }

    /**
     * @return NFC SSL thumbprint
     */
    public String getSslThumbprint() {
        return sslThumbprint;
    }

    /**
     * @param sslThumbprint NFC SSL thumbprint
     */
    public void setSslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
    }

    /**
     * @return NFC identifier
     */
    public char[] getIdentifier() {
        return identifier;
    }

    /**
     * @param identifier NFC identifier
     */
    public void setIdentifier(char[] identifier) {
        this.identifier = identifier;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.ticket;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // Dynamic fields are copied first and the static fields are written over them, so a static
        // value wins on a name clash. The stored dynamic value itself is never modified.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Field names here must match the canonical names registered in __initStructType, for example
     * "ssl_thumbprint" rather than the Java name.
     */
    protected void _updateDataValue(StructValue _output) {
        _output.setField("host", BindingsUtil.toDataValue(host, _getType().getField("host")));
        _output.setField("port", BindingsUtil.toDataValue(port, _getType().getField("port")));
        _output.setField("ssl_thumbprint", BindingsUtil.toDataValue(sslThumbprint, _getType().getField("ssl_thumbprint")));
        _output.setField("identifier", BindingsUtil.toDataValue(identifier, _getType().getField("identifier")));
    }

    @Override
    public void _validate() {
        // Validates a freshly assembled value that includes any dynamic fields, so every call
        // rebuilds it.
        _getType().validate(this._getDataValue());
    }

    /**
     * Equality and hashing both go through BindingsUtil; keep them on the same scheme so that
     * equal tickets hash alike.
     */
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds the full data value on every call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz);
    }

    @Override
    public void _setDynamicField(String name, DataValue value) {
        // Refuses static field names, so no dynamic entry can be stored under host, port,
        // ssl_thumbprint or identifier.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException(
                 "The structure contains static field with name " + name);
        }
    	// Created on first use; until then the getters below treat the ticket as having no dynamic
    	// fields.
    	if (__dynamicStructureFields == null) {
    	    this.__dynamicStructureFields = createEmptyStructValue();
    	}
        this.__dynamicStructureFields.setField(name, value);
    }

    @Override
    public DataValue _getDynamicField(String name) {
        // Throws instead of returning null, both when the name is absent and when no dynamic field
        // was ever set.
        if ((this.__dynamicStructureFields != null) && (this.__dynamicStructureFields.getFieldNames().contains(name))) {
            return this.__dynamicStructureFields.getField(name);
        } else {
            throw new BindingsException(
                 "The structure doesn't contain dynamic field with name " + name);
        }
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
    	// Returns an empty set, never null, while no dynamic field exists.
    	if (this.__dynamicStructureFields == null) {
    		return Collections.emptySet();
    	}
        return this.__dynamicStructureFields.getFieldNames();
    }
    
    public static StructType _getClassType() {
        return StructDefinitions.ticket;
    }

    @Override
    public String _getCanonicalName() {
        // A ticket built from a StructValue reports that value's name, which can differ from the
        // static type name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.ticket.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    
    /**
     * @return empty {@link StructValue} instance of
     *         {@link StructType} with this canonical name.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * @return new instance of {@link Ticket} that is constructed
     *         from the given {@link StructValue}.
     * @param value {@link StructValue} instance of {@link Ticket}
     */
    public static Ticket _newInstance(StructValue value) {
        return new Ticket(value);
    }

    /**
     * @return new instance of {@link Ticket} that is constructed
     *         from the given {@link StructValue}.
     * @param value {@link StructValue} instance of {@link Ticket}
     */
    public static Ticket _newInstance2(StructValue value) {
        // Behaves exactly like _newInstance.
        return new Ticket(value);
    }

    /**
     * Constructor used to construct instance of {@link Ticket} with {@link StructValue}.
     * @param _value underlying {@link StructValue}
     */
    protected Ticket(StructValue _value) {
        // Keeps the given value as the dynamic-field store only. Host, port, sslThumbprint and
        // identifier are not read from it here and keep their defaults.
        __dynamicStructureFields = _value;
    }

    /**
     * Class to help in the building of instances of {@link
     * com.vmware.vcenter.files.nfc.Ticket}.
     */
    public final static class Builder {
        
        /**
         * @see Ticket#host 
         */
        private String host; 
        /**
         * @see Ticket#port 
         */
        private long port; 
        /**
         * @see Ticket#sslThumbprint 
         */
        private String sslThumbprint; 
        /**
         * @see Ticket#identifier 
         */
        private char[] identifier; 
        
        /**
         * Constructor for every {@link Builder} intance.
         * @param host @see {@link com.vmware.vcenter.files.nfc.Ticket#host}.
         * @param port @see {@link com.vmware.vcenter.files.nfc.Ticket#port}.
         * @param sslThumbprint @see {@link com.vmware.vcenter.files.nfc.Ticket#sslThumbprint}.
         * @param identifier @see {@link com.vmware.vcenter.files.nfc.Ticket#identifier}.
         */
        public Builder(String host,long port,String sslThumbprint,char[] identifier) {
            this.host = host;
            this.port = port;
            this.sslThumbprint = sslThumbprint;
            // Keeps the caller's array by reference, so every ticket built from this builder
            // shares it.
            this.identifier = identifier;        
        }
        
        /**
         * Build a target structure type {@link com.vmware.vcenter.files.nfc.Ticket}.
         * @return the final structure type with initialized data.
         */
        public Ticket build() {
            // Each call returns a new ticket with no dynamic fields.
            Ticket item = new Ticket();
            item.setHost(this.host);
            item.setPort(this.port);
            item.setSslThumbprint(this.sslThumbprint);
            item.setIdentifier(this.identifier);
            return item;
        }
    }
    
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldDetails = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the declared field order: host, port, ssl_thumbprint, identifier.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by canonical name, matching the keys of fields.
        Map<String, StructType.FieldNameDetails> nameDetails = new HashMap<String, StructType.FieldNameDetails>();
        
        fields.put("host", new StringType());
        // Arguments are canonical name, Java field name, getter and setter; the getter and setter
        // names must match Ticket's methods.
        fieldDetails = new StructType.FieldNameDetails("host", "host","getHost", "setHost");
        nameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        fields.put("port", new IntegerType());
        fieldDetails = new StructType.FieldNameDetails("port", "port","getPort", "setPort");
        nameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        fields.put("ssl_thumbprint", new StringType());
        fieldDetails = new StructType.FieldNameDetails("ssl_thumbprint", "sslThumbprint","getSslThumbprint", "setSslThumbprint");
        nameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        fields.put("identifier", new SecretType());
        fieldDetails = new StructType.FieldNameDetails("identifier", "identifier","getIdentifier", "setIdentifier");
        nameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        // No validators are attached and the other optional arguments are left null.
        return new StructType("com.vmware.vcenter.files.nfc.ticket", fields, Ticket.class, validators, false, null, nameDetails, null, null);
    }
}
