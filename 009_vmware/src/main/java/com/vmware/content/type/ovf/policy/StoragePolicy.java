package com.vmware.content.type.ovf.policy;

import com.vmware.vapi.bindings.StaticStructure;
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
 * Represents the storage policy of a virtual machine or a virtual disk.
 * 
 * <p>This class provides the no-arg constructor; use {@link Builder} to
 * create an instance with initial values.</p>
 */
public final class StoragePolicy implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * This builder class can be used to instantiate {@link StoragePolicy}
     * instance. The initial values can be set using non-default constructor. No
     * initial value is set for the {@link StoragePolicy} attributes that are
     * represented by {@link com.vmware.vapi.bindings.Optional} in
     * {@link StoragePolicy}.
     */
    public static final class Builder {

        /** The storage policy group id. */
        private String groupId;

        /**
         * Initialize the builder with the set of attributes that are
         * {@link com.vmware.vapi.bindings.Optional} without a
         * default value and required attributes of {@link StoragePolicy}.
         *
         *  @param groupId The storage policy group id.
         */
        public Builder(String groupId) {
            this.groupId = groupId;
        }

        /**
         * Build the {@link StoragePolicy} instance.
         * 
         * @return {@link StoragePolicy} instance created using the builder.
         */
        public StoragePolicy build() {
            StoragePolicy result = new StoragePolicy();
            result.setGroupId(groupId);
            return result;
        }
    }

    /**
     * The name of storage policy group as defined in a policy document.
     */
    private String groupId;

    /**
     * Fields not declared by this structure's static type.
     */
    protected StructValue __dynamicStructureFields;

    /** 
     * Constructs an empty {@link StoragePolicy} instance.
     */
    public StoragePolicy() {
    }

    /** 
     * Constructs an {@link StoragePolicy} instance with the provided structure value.
     */
    protected StoragePolicy(StructValue value) {
        this.__dynamicStructureFields = value;
    }

    /**
     * Return the name of storage policy group as defined in a
     * policy document.
     * 
     * @return The name of storage policy group
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * Set the name of storage policy group as defined in a
     * policy document.
     * 
     * @param groupId The name of storage policy group
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.storagePolicy;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // When dynamic fields are present, they become the base of the result, so a single
            // data value carries both them and the static field.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Runs after the base is chosen, so group_id always comes from the groupId field and
        // replaces any group_id the base already held, including one passed to the StructValue
        // constructor.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // The key must match the name registered in __initStructType.
        structValue.setField("group_id",
                    BindingsUtil.toDataValue(groupId, _getType().getField("group_id")));
    }

    @Override
    public void _validate() {
        // Validates the full data value, dynamic fields included, against the static type.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil; change them together so equal
        // instances keep equal hash codes.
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

    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz);
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names declared by the static type, such as group_id, are reserved, so a dynamic field
        // never shadows the static one.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Created on first use; null means no dynamic fields, and the getters below treat that as
        // empty.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An unknown name throws rather than returning null, also when no dynamic field was ever
        // set.
        if (__dynamicStructureFields != null 
            && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }


    /** 
     * Return the {@link StructType} instance that describes this IDL
     * entity.
     * 
     * @return {@link StructType} instance describing this {@link
     * StoragePolicy} instance.
     */
    public static StructType _getClassType() {
        return StructDefinitions.storagePolicy;
    }

    @Override
    public String _getCanonicalName() {
        // An instance built from a StructValue reports that value's name, which need not equal
        // this type's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        else {
            return StructDefinitions.storagePolicy.getName();
        }
    }

    /**
     * Return the IDL type name.
     * 
     * @return IDL type name for {@link StoragePolicy}
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Return an empty {@link StoragePolicy} dataValue.
     * 
     * @return struct data value that represent the class
     */
    private static StructValue createEmptyStructValue() {
        // Named after this type, so instances that create their own dynamic fields report the
        // static canonical name.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Return the {@link StoragePolicy} dynamic class instance based on the input dataValue
     * 
     * @param structValue structure value that decide the populated field in the class
     * @return {@link StoragePolicy} dynamic class instance
     */
    public static StoragePolicy _newInstance(StructValue structValue) {
        // Wraps the value as dynamic fields without reading group_id from it, so getGroupId
        // returns null until it is set.
        return new StoragePolicy(structValue);
    }

    /**
     * Return the {@link StoragePolicy} dynamic class instance based on the input dataValue
     * 
     * @param structValue structure value that decide the populated field in the class
     * @return {@link StoragePolicy} dynamic class instance
     */
    public static StoragePolicy _newInstance2(StructValue structValue) {
        // Same as _newInstance.
        return new StoragePolicy(structValue);
    }

    /**
     * @return the {@link StructType} for this class
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails __fieldName;
        List<ConstraintValidator> fieldsValidators;
        // LinkedHashMap keeps the fields in the order they are added.
        Map<String, Type> __typeMap = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __canonicalToFieldMap = new HashMap<String, StructType.FieldNameDetails>();
        // Field names of groupId
        __fieldName = null;
        fieldsValidators = null;
        __typeMap.put("group_id", new StringType());
        // Links the wire name group_id to the Java field and accessor names; renaming getGroupId
        // or setGroupId needs the same change here.
        __fieldName = new StructType.FieldNameDetails("group_id", "groupId", "getGroupId", "setGroupId");
        __canonicalToFieldMap.put(__fieldName.getCanonicalName(), __fieldName);
        return new StructType("com.vmware.content.type.ovf.policy.storage_policy", __typeMap, StoragePolicy.class, fieldsValidators, false, null, __canonicalToFieldMap, null, null);
    }
}
