package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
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
 * Identityfirewallstoresyncrequest.
 * 
 * This class is not thread-safe.
 */
public final class IdentityFirewallStoreSyncRequest
        implements Serializable, StaticStructure {

    /**
     * Changing this value makes instances serialized under the old value unreadable by Java
     * serialization.
     */
    private static final long serialVersionUID = 1L;

    /*
     * The Java field name in IdentityFirewallStoreSyncRequest for
     * data value field: identity_firewall_stores of type OptionalType(ListType(StructRefType)).
     */
    private java.util.List<IdentityFirewallStoreSyncObject> identityFirewallStores;
    
    /**
     * Stores the "dynamic structure" fields of this instance. Original
     * structure fields must not be accessed by providing one of those
     * field's identifiers as parameter for
     * _setDynamicField(String, DataValue); any other field identifiers need
     * to be accessed with this instance's _getDynamicField(String) method.
     */
    protected StructValue __dynamicStructureFields;


    /**
     * {@link Builder} class for invoking the constructors for
     * {@link IdentityFirewallStoreSyncRequest}. 
     */
    public static final class Builder {

        private java.util.List<IdentityFirewallStoreSyncObject> identityFirewallStores;

        public Builder() {
        }

        /**
         * Set the value for identityFirewallStores.
         * 
         * This attribute is optional; if unset or set to null, the field
         * corresponding to this attribute will not appear in the serialized
         * payload, and it will
         * {@link IdentityFirewallStoreSyncRequest#getIdentityFirewallStores()
         * be null}
         * 
         * @param identityFirewallStores
         * @return this
         */
        public Builder setIdentityFirewallStores(java.util.List<IdentityFirewallStoreSyncObject> identityFirewallStores) {
            // The list is stored by reference, so later changes to the caller's list show up in
            // the built object.
            this.identityFirewallStores = identityFirewallStores;
            return  this;
        }


        /**
         * Return new {@link IdentityFirewallStoreSyncRequest}
         * instance constructed via this builder.
         */
        public IdentityFirewallStoreSyncRequest build() {
            // The builder fills the object through the setter, so an unset list stays null rather
            // than becoming empty.
            IdentityFirewallStoreSyncRequest result = new IdentityFirewallStoreSyncRequest();
            result.setIdentityFirewallStores(identityFirewallStores);
            return result;
        }

    }
    /**
     * {@link IdentityFirewallStoreSyncRequest} 
     * instances should be constructed using the {@link Builder Builder class}.
     * 
     * @see Builder
     */
    public IdentityFirewallStoreSyncRequest() {
    }
    
    /**
     * Create an instance backed by the given {@link StructValue} as its
     * dynamic structure fields.
     * 
     * @param dynamicStructureFields data value structure containing this instance's
     * data. 
     */
    protected IdentityFirewallStoreSyncRequest(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    } 
    

    /**
     * This attribute is optional; if unset or set to null, the field
     * corresponding to this attribute will not appear in the serialized
     * payload, and it will be null.
     */
    public java.util.List<IdentityFirewallStoreSyncObject> getIdentityFirewallStores() {
        return this.identityFirewallStores;
    }

    /**
     * Set the value for identityFirewallStores. This attribute is optional;
     * if unset or set to null, the field corresponding to this attribute
     * will not appear in the serialized payload.
     * 
     * @param identityFirewallStores New value for this attribute.
     */
    public void setIdentityFirewallStores(java.util.List<IdentityFirewallStoreSyncObject> identityFirewallStores) {
        // The list is kept by reference, not copied. Changes the caller makes afterwards are
        // visible here and in each later _getDataValue.
        this.identityFirewallStores = identityFirewallStores;
    }
        

    /**
     * Return the {@link StructType} associated with this instance.
     */
    public StructType _getType() {
        return StructDefinitions.identityFirewallStoreSyncRequest;
    }

    /**
     * Create a {@link StructValue} containing this instances' data.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The dynamic struct is copied so that writing identity_firewall_stores below never
            // changes the backing struct.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // This runs after the copy, so the static list replaces any entry of the same name from
        // the dynamic struct.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update a data value representation of this instance with this instance's data.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each element is converted through the list's element type, which is the
        // IdentityFirewallStoreSyncObject struct.
        dataValue.setField("identity_firewall_stores", BindingsUtil.toDataValue(this.identityFirewallStores, _getType().getField("identity_firewall_stores"), TypeConverterImpl.getZonedDateTimeInstance()));
    }


    /**
     * Validate this instance's data against its {@link Type} as defined by {@link #_getType()}.
     */
    public void _validate() {
        // Validation covers the nested store objects too, because their data values sit inside the
        // one built here.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Both equality and the hash code go through BindingsUtil. Keep them paired so that equal
        // instances always hash alike.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }
    
    /**
     * Check whether the {@link StructValue} backing this instance has the
     * type name of the given class.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
    }
    
    /**
     * Convert this instance to the given structure class.
     */
    public <T extends Structure> T _convertTo(Class<T> cls) {
        return BindingsUtil.convertTo(this, cls, TypeConverterImpl.getZonedDateTimeInstance());
    }
    
    /**
     * Set a dynamic field; static field names are rejected.
     */
    public void _setDynamicField(String name, DataValue value) {
        // Static names are refused, so a dynamic entry can never stand in for
        // identity_firewall_stores.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }
    
    /**
     * Returns the backing dynamic field by its name.
     */
    public DataValue _getDynamicField(String name) {
        // A missing name throws instead of returning null. This includes the case where no dynamic
        // field was ever set.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }
    
    /**
     * Returns all dynamic fields.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the {@link StructType} of this class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.identityFirewallStoreSyncRequest;
    }

    /**
     * Return the canonical VAPI name for this structure.
     * This can be used to distinguish between structure subtypes and as input to 
     * {@link #_hasTypeNameOf(Class)} and {@link #_convertTo(Class)}.
     */
    public String _getCanonicalName() {
        // When a backing struct exists, its own name takes precedence over the class's type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.identityFirewallStoreSyncRequest.getName();
    }

    /**
     * Return the canonical VAPI name of this class's struct type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    
    /**
     * The given struct itself is kept as the dynamic fields, and the store list is not read from
     * it, so the getter returns null.
     */
    public static IdentityFirewallStoreSyncRequest _newInstance(StructValue dataValue) {
        return new IdentityFirewallStoreSyncRequest(dataValue);
    }
    
    public static IdentityFirewallStoreSyncRequest _newInstance2(StructValue dataValue) {
        return new IdentityFirewallStoreSyncRequest(dataValue);
    }
    
        
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        LinkedHashMap<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameToFieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The element type is reached through a TypeReference, so
        // StructDefinitions.identityFirewallStoreSyncObject is looked up only when resolve() is
        // first called, not while this type is being built.
        fields.put("identity_firewall_stores", new OptionalType(new ListType(new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return StructDefinitions.identityFirewallStoreSyncObject;
            }
        })));
        // The wire name identity_firewall_stores maps to the Java property identityFirewallStores
        // and its accessors.
        fieldNameDetails = new StructType.FieldNameDetails("identity_firewall_stores", "identityFirewallStores", "getIdentityFirewallStores", "setIdentityFirewallStores");
        fieldNameToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // No constraint validators are registered, so validation checks only that the field, if
        // present, is a list of the element struct.
        return new StructType("com.vmware.nsx_policy.model.identity_firewall_store_sync_request", fields, IdentityFirewallStoreSyncRequest.class, validators, false, null, fieldNameToFieldNameDetails, null, null);
    }
}
