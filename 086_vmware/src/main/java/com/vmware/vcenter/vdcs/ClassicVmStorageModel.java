/*
 * Binding structure for a standalone VM's storage: a datastore id plus a string-to-string map of
 * per-disk datastore ids, alongside a StructValue holding any extra fields the static type does
 * not declare. _getDataValue copies that extra-field struct and writes both static fields into the
 * copy, and _validate checks the merged result against the type from StructDefinitions. The
 * Builder collects values and build() applies them through the setters on a fresh instance.
 * Equality, hashing and the string form are all delegated to BindingsUtil.
 */
package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Information associated with a standalone VM's storage.
 */
public final class ClassicVmStorageModel implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;


    /**
     * Written into the data value under the field name "datastore_id".
     */
    private String datastoreId;

    /**
     * Written under "disk_datastore_ids"; the getter and setter hand over the map reference
     * itself, so later changes by the caller show up here.
     */
    private Map<String, String> diskDatastoreIds;

    /**
     * Holds only the extra fields; the two static fields live in the Java fields and are merged
     * into copies, never into this struct.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Use {@link ClassicVmStorageModel.Builder} to construct new instances.
     */
    public ClassicVmStorageModel() {
        // The empty struct is named after the type's canonical name, so _getCanonicalName matches
        // _getCanonicalTypeName for new instances.
        this(createEmptyStructValue());
    }

    protected ClassicVmStorageModel(StructValue __dynamicStructureFields) {
        // Rejects null up front with Validate, which throws IllegalArgumentException, so the
        // dynamic-field methods can use this struct without null checks.
        Validate.notNull(__dynamicStructureFields);

        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return Returns the value of {@link ClassicVmStorageModel#datastoreId}.
     */
    public String getDatastoreId() {
        return datastoreId;
    }

    /**
     * @param datastoreId New value to be set into 
     *                    {@link ClassicVmStorageModel#datastoreId}.
     */
    public void setDatastoreId(String datastoreId) {
        this.datastoreId = datastoreId;
    }

    /**
     * @return Returns the value of {@link ClassicVmStorageModel#diskDatastoreIds}.
     */
    public Map<String, String> getDiskDatastoreIds() {
        return diskDatastoreIds;
    }

    /**
     * @param diskDatastoreIds New value to be set into
     *                         {@link ClassicVmStorageModel#diskDatastoreIds}.
     */
    public void setDiskDatastoreIds(Map<String, String> diskDatastoreIds) {
        this.diskDatastoreIds = diskDatastoreIds;
    }

    /**
     * @return Type of the structure
     */
    public StructType _getType() {
        return StructDefinitions.classicVmStorageModel;
    }

    /**
     * Return the {@code StructValue} equivalent to this structure, including
     * its dynamic fields.
     * 
     * @return StructValue corresponding to the structure
     */
    public StructValue _getDataValue() {
        // Working on a copy keeps repeated calls from writing static fields into the shared
        // dynamic struct; any same-named entry in the copy is overwritten.
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("datastore_id", BindingsUtil.toDataValue(this.datastoreId, _getType().getField("datastore_id")));
        structValue.setField("disk_datastore_ids", BindingsUtil.toDataValue(this.diskDatastoreIds, _getType().getField("disk_datastore_ids")));
    }

    public void _validate() {
        // Validates the merged value, so extra fields are checked together with the static ones.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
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

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Keeps dynamic names apart from declared ones; for example, "datastore_id" throws
        // BindingsException here instead of being stored.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        // An unknown name throws rather than returning null, so callers should check
        // _getDynamicFieldNames first.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.classicVmStorageModel;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Wraps the given struct as the dynamic-field store without reading from it; datastoreId and
     * diskDatastoreIds stay null until set.
     */
    public static ClassicVmStorageModel _newInstance(StructValue structValue) {
        return new ClassicVmStorageModel(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.classicVmStorageModel.getName());
    }

    /**
     * Builder class for {@link ClassicVmStorageModel} instances.
     * 
     * @see ClassicVmStorageModel
     */
    public final static class Builder {
        private String datastoreId;
        private Map<String, String> diskDatastoreIds;

        public Builder() {
        }

        /**
         * Set value for
         * {@link ClassicVmStorageModel#getDatastoreId}.
         */
        public Builder setDatastoreId(String datastoreId) {
            this.datastoreId = datastoreId;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVmStorageModel#getDiskDatastoreIds}.
         */
        public Builder setDiskDatastoreIds(Map<String, String> diskDatastoreIds) {
            this.diskDatastoreIds = diskDatastoreIds;
            return this;
        }

        /**
         * Create a new instance with the set attributes.
         * @return New instance of {@link ClassicVmStorageModel} with the set attributes.
         */
        public ClassicVmStorageModel build() {
            // The no-arg constructor starts with no extra fields, and the builder's map is passed
            // on by reference, not copied.
            ClassicVmStorageModel result = new ClassicVmStorageModel();
            result.setDatastoreId(this.datastoreId);
            result.setDiskDatastoreIds(this.diskDatastoreIds);
            return result;
        }
    }

}
