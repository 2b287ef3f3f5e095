package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * Identityfirewallstoresyncobject.
 * 
 * This class is not thread-safe.
 */
public final class IdentityFirewallStoreSyncObject
        implements Serializable, StaticStructure {

    /**
     * Changing this value makes instances serialized under the old value unreadable by Java
     * serialization.
     */
    private static final long serialVersionUID = 1L;

    /*
     * The Java field name in IdentityFirewallStoreSyncObject for
     * data value field: delay of type OptionalType(IntegerType).
     */
    private java.lang.Long delay;
    /*
     * The Java field name in IdentityFirewallStoreSyncObject for
     * data value field: path of type OptionalType(StringType).
     */
    private java.lang.String path;
    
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
     * {@link IdentityFirewallStoreSyncObject}. 
     */
    public static final class Builder {

        private java.lang.Long delay;
        private java.lang.String path;

        public Builder() {
        }

        /**
         * Set the value for delay.
         * 
         * This attribute is optional; if unset or set to null, the field
         * corresponding to this attribute will not appear in the serialized
         * payload, and it will
         * {@link IdentityFirewallStoreSyncObject#getDelay() be null}
         * 
         * @param delay
         * @return this
         */
        public Builder setDelay(java.lang.Long delay) {
            this.delay = delay;
            return  this;
        }

        /**
         * Set the value for path.
         * 
         * This attribute is optional; if unset or set to null, the field
         * corresponding to this attribute will not appear in the serialized
         * payload, and it will
         * {@link IdentityFirewallStoreSyncObject#getPath() be null}
         * 
         * @param path
         * @return this
         */
        public Builder setPath(java.lang.String path) {
            this.path = path;
            return  this;
        }


        /**
         * Return new {@link IdentityFirewallStoreSyncObject}
         * instance constructed via this builder.
         */
        public IdentityFirewallStoreSyncObject build() {
            // The builder fills the object through the public setters, so a value left unset in
            // the builder stays null here too.
            IdentityFirewallStoreSyncObject result = new IdentityFirewallStoreSyncObject();
            result.setDelay(delay);
            result.setPath(path);
            return result;
        }

    }
    /**
     * {@link IdentityFirewallStoreSyncObject} 
     * instances should be constructed using the {@link Builder Builder class}.
     * 
     * @see Builder
     */
    public IdentityFirewallStoreSyncObject() {
    }
    
    /**
     * Create an instance backed by the given {@link StructValue} as its
     * dynamic structure fields.
     * 
     * @param dynamicStructureFields data value structure containing this instance's
     * data. 
     */
    protected IdentityFirewallStoreSyncObject(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    } 
    

    /**
     * This attribute is optional; if unset or set to null, the field
     * corresponding to this attribute will not appear in the serialized
     * payload, and it will be null.
     */
    public java.lang.Long getDelay() {
        return this.delay;
    }

    /**
     * Set the value for delay. This attribute is optional; if unset or set
     * to null, the field corresponding to this attribute will not appear in
     * the serialized payload.
     * 
     * @param delay New value for this attribute.
     */
    public void setDelay(java.lang.Long delay) {
        this.delay = delay;
    }
    /**
     * This attribute is optional; if unset or set to null, the field
     * corresponding to this attribute will not appear in the serialized
     * payload, and it will be null.
     */
    public java.lang.String getPath() {
        return this.path;
    }

    /**
     * Set the value for path. This attribute is optional; if unset or set
     * to null, the field corresponding to this attribute will not appear in
     * the serialized payload.
     * 
     * @param path New value for this attribute.
     */
    public void setPath(java.lang.String path) {
        this.path = path;
    }
        

    /**
     * Return the {@link StructType} associated with this instance.
     */
    public StructType _getType() {
        return StructDefinitions.identityFirewallStoreSyncObject;
    }

    /**
     * Create a {@link StructValue} containing this instances' data.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The dynamic struct is copied so that writing the static fields below never changes
            // the backing struct. Any dynamic fields carry over into the result.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the result starts as an empty struct named with this class's
            // canonical type name.
            dataValue = createEmptyStructValue();
        }
        // This runs after the copy, so the values of delay and path replace any entry of the same
        // name from the dynamic struct.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update a data value representation of this instance with this instance's data.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // The keys "delay" and "path" must match the names registered in __initStructType, because
        // each field's type is looked up by that name.
        dataValue.setField("delay", BindingsUtil.toDataValue(this.delay, _getType().getField("delay"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("path", BindingsUtil.toDataValue(this.path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
    }


    /**
     * Validate this instance's data against its {@link Type} as defined by {@link #_getType()}.
     */
    public void _validate() {
        // Validation runs on a freshly built data value, so it sees the current fields as well as
        // any dynamic fields.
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
        // This builds a complete data value on every call.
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
        // Static names are refused, so a dynamic entry can never stand in for delay or path.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // The dynamic struct is created on first use and named with this class's canonical type
        // name.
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
        return StructDefinitions.identityFirewallStoreSyncObject;
    }

    /**
     * Return the canonical VAPI name for this structure.
     * This can be used to distinguish between structure subtypes and as input to 
     * {@link #_hasTypeNameOf(Class)} and {@link #_convertTo(Class)}.
     */
    public String _getCanonicalName() {
        // When a backing struct exists, its own name takes precedence. An instance wrapped by
        // _newInstance therefore reports whatever name that struct carries.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.identityFirewallStoreSyncObject.getName();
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
     * The given struct itself is kept as the dynamic fields, so later _setDynamicField calls write
     * into the caller's object. delay and path are not read from it and start as null.
     */
    public static IdentityFirewallStoreSyncObject _newInstance(StructValue dataValue) {
        return new IdentityFirewallStoreSyncObject(dataValue);
    }
    
    /**
     * This behaves exactly like _newInstance.
     */
    public static IdentityFirewallStoreSyncObject _newInstance2(StructValue dataValue) {
        return new IdentityFirewallStoreSyncObject(dataValue);
    }
    
        
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        LinkedHashMap<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameToFieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The LinkedHashMap keeps declaration order, delay then path. The integer type is held as
        // a Long on the Java side.
        fields.put("delay", new OptionalType(new IntegerType()));
        // This maps the wire name to the Java property name and its accessors. The same variable
        // is reused for each field.
        fieldNameDetails = new StructType.FieldNameDetails("delay", "delay", "getDelay", "setDelay");
        fieldNameToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("path", "path", "getPath", "setPath");
        fieldNameToFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // No constraint validators are registered, so _validate checks only field types and
        // optionality.
        return new StructType("com.vmware.nsx_policy.model.identity_firewall_store_sync_object", fields, IdentityFirewallStoreSyncObject.class, validators, false, null, fieldNameToFieldNameDetails, null, null);
    }
}
