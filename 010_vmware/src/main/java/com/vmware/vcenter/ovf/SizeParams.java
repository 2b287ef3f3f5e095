package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * Size Parameters
 * 
 * 
 * <p>
 * 
 * {@term structure}: <code>com.vmware.vcenter.ovf.size_params</code>
 * 
 */
public final class SizeParams implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Approximate total download size of the "imported" OVF.
     */
    private Long approximateDownloadSize ;

    /**
     * Approximate disk capacity of the flat "imported" OVF.
     */
    private Long approximateFlatDeploymentSize ;

    /**
     * Approximate disk capacity of the sparse "imported" OVF.
     */
    private Long approximateSparseDeploymentSize ;

    /**
     * Indicates that the "imported" OVF contains a virtual disk with the variable size
     * capacity allocation policy.
     */
    private Boolean variableDiskSize ;

    /**
     * Type of package
     */
    private String type ;
    /**
     * The dynamic fields will be stored in this StructValue
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public SizeParams() {
    }
    /**
     * Keeps the given StructValue as the dynamic-field store; every static field stays null until
     * a setter runs, so this form carries only the fields it was handed.
     */
    protected SizeParams(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Retrieves the value of {@link SizeParams#approximateDownloadSize } field.
     * 
     * @return  optional of long
     */
    public Long getApproximateDownloadSize() {
        return approximateDownloadSize;
    }

    /**
     * Sets the value of {@link SizeParams#approximateDownloadSize } field.
     * 
     * @param approximateDownloadSize optional of long
     */
    public void setApproximateDownloadSize(Long approximateDownloadSize) {
        this.approximateDownloadSize = approximateDownloadSize;
    }

    /**
     * Retrieves the value of {@link SizeParams#approximateFlatDeploymentSize } field.
     * 
     * @return  optional of long
     */
    public Long getApproximateFlatDeploymentSize() {
        return approximateFlatDeploymentSize;
    }

    /**
     * Sets the value of {@link SizeParams#approximateFlatDeploymentSize } field.
     * 
     * @param approximateFlatDeploymentSize optional of long
     */
    public void setApproximateFlatDeploymentSize(Long approximateFlatDeploymentSize) {
        this.approximateFlatDeploymentSize = approximateFlatDeploymentSize;
    }

    /**
     * Retrieves the value of {@link SizeParams#approximateSparseDeploymentSize } field.
     * 
     * @return  optional of long
     */
    public Long getApproximateSparseDeploymentSize() {
        return approximateSparseDeploymentSize;
    }

    /**
     * Sets the value of {@link SizeParams#approximateSparseDeploymentSize } field.
     * 
     * @param approximateSparseDeploymentSize optional of long
     */
    public void setApproximateSparseDeploymentSize(Long approximateSparseDeploymentSize) {
        this.approximateSparseDeploymentSize = approximateSparseDeploymentSize;
    }

    /**
     * Retrieves the value of {@link SizeParams#variableDiskSize } field.
     * 
     * @return  optional of boolean
     */
    public Boolean getVariableDiskSize() {
        return variableDiskSize;
    }

    /**
     * Sets the value of {@link SizeParams#variableDiskSize } field.
     * 
     * @param variableDiskSize optional of boolean
     */
    public void setVariableDiskSize(Boolean variableDiskSize) {
        this.variableDiskSize = variableDiskSize;
    }

    /**
     * Retrieves the value of {@link SizeParams#type } field.
     * 
     * @return  optional of string
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of {@link SizeParams#type } field.
     * 
     * @param type optional of string
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Return the IDL type of this structure.
     *
     * @return Type of this structure
     */
    public StructType _getType() {
        return StructDefinitions.sizeParams;
    }

    /**
     * Return the value of this object as a DataValue object.
     *
     * @return DataValue object corresponding to this structure
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // Copies the dynamic fields first so that writing the static fields below never
            // changes the stored StructValue; repeated calls start from the same base.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the result holds only the five static fields, named after
            // this structure's canonical type.
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the copy, so a static field's value wins over any
        // same-named entry in the dynamic store.
        this._updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        // Each field name must match a key registered in __initStructType; the type looked up for
        // that name drives the conversion, and a null Long goes through the optional type.
        dataValue.setField("approximate_download_size", BindingsUtil.toDataValue(approximateDownloadSize, _getType().getField("approximate_download_size"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("approximate_flat_deployment_size", BindingsUtil.toDataValue(approximateFlatDeploymentSize, _getType().getField("approximate_flat_deployment_size"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("approximate_sparse_deployment_size", BindingsUtil.toDataValue(approximateSparseDeploymentSize, _getType().getField("approximate_sparse_deployment_size"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("variable_disk_size", BindingsUtil.toDataValue(variableDiskSize, _getType().getField("variable_disk_size"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validation runs against a freshly built data value, so it sees the static fields merged with
     * any dynamic ones.
     */
    public void _validate() {
        _getType().validate(this._getDataValue());
    }

    /**
     * Checks whether this object is equal to the specified object. The result is true if and only if the the argument is not null and is a 
     * {@link SizeParams} object with the same value.
     *
     * @param obj Object to be compared for equality with this object.
     * @return <tt>true</tt> if the object is the same as this object; <tt>false</tt> otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hashing are delegated together so two equal instances always share a hash
        // code.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Computes the hash code for this type.
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a printable representation of this object.
     */
    @Override
    public String toString() {
        // Dynamic fields are passed along so they appear in the printed form beside the static
        // fields.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Return true if the binding type of the structure value is assignable to the <code>_clazz</code>
     *
     * @param _clazz the binding class to which the type of the structure value will be checked
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> _clazz) {
        // Builds a full data value on each call, so a check costs one conversion of every field.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), _clazz);
    }

    /**
     * Return the binding type <code> _clazz</code> of this structure
     *
     * @param _clazz the binding class to which the structure will be converted
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> _clazz) {
        return (T) BindingsUtil.convertTo(this, _clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets the dynamic field
     *
     * @param fieldName the field name
     * @param fieldValue the value of the field
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A dynamic field may not shadow a static one; otherwise the static value would override
        // it when the data value is built.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic store is created lazily on the first write, which keeps the null-means-none
        // rule used by the readers below.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns the value of the dynamic field
     *
     * @param fieldName the field name
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing store and a missing name fail the same way, so callers cannot tell "no dynamic
        // fields" from "not this one".
        if ((this.__dynamicStructureFields == null) ||
            (!this.__dynamicStructureFields.getFieldNames().contains(fieldName))) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns the names of the dynamic fields
     *
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Returns an empty set instead of null when no dynamic field was ever set.
            return java.util.Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.sizeParams;
    }

    /**
     * Returns the canonical name of user defined structure represented by this
     * binding class
     *
     */
    public String _getCanonicalName() {
        // Once a dynamic store exists, its name is reported, and it can differ from this
        // structure's own type name when the instance came from _newInstance.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.sizeParams.getName();
    }

    /**
     * Returns the canonical binding type name of the structure represented by
     * this binding class
     *
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Each call returns a new empty value named after the type, so stores are never shared between
     * instances.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a new {@link SizeParams} instance from the specified {@link StructValue}
     * 
     * @param dataValue the dataValue
     *
     * @return SizeParams the {@link SizeParams} instance
     */
    public static SizeParams _newInstance(StructValue dataValue) {
            // Wraps the value without copying or reading its fields; the static getters return
            // null until set.
            return new SizeParams(dataValue);
    }

    /**
     * Creates a {@link SizeParams} instance from the specified {@link StructValue}.
     *
     * @param dataValue the dataValue
     * @return {@link SizeParams} instance
     */
    public static SizeParams _newInstance2(StructValue dataValue) {
        // Behaves the same as _newInstance.
        return new SizeParams(dataValue);
    }

    /**
     * <p>Builder class for {@link SizeParams} instances.</p>
     */
    public final static class Builder {

        private Long approximateDownloadSize;
        private Long approximateFlatDeploymentSize;
        private Long approximateSparseDeploymentSize;
        private Boolean variableDiskSize;
        private String type;

        /** 
         * <p>Set {@link SizeParams#approximateDownloadSize }</p>
         * 
         * @param approximateDownloadSize optional of long
         */
        public Builder setApproximateDownloadSize(Long approximateDownloadSize) {
            this.approximateDownloadSize = approximateDownloadSize;
            return this;
        }

        /** 
         * <p>Set {@link SizeParams#approximateFlatDeploymentSize }</p>
         * 
         * @param approximateFlatDeploymentSize optional of long
         */
        public Builder setApproximateFlatDeploymentSize(Long approximateFlatDeploymentSize) {
            this.approximateFlatDeploymentSize = approximateFlatDeploymentSize;
            return this;
        }

        /** 
         * <p>Set {@link SizeParams#approximateSparseDeploymentSize }</p>
         * 
         * @param approximateSparseDeploymentSize optional of long
         */
        public Builder setApproximateSparseDeploymentSize(Long approximateSparseDeploymentSize) {
            this.approximateSparseDeploymentSize = approximateSparseDeploymentSize;
            return this;
        }

        /** 
         * <p>Set {@link SizeParams#variableDiskSize }</p>
         * 
         * @param variableDiskSize optional of boolean
         */
        public Builder setVariableDiskSize(Boolean variableDiskSize) {
            this.variableDiskSize = variableDiskSize;
            return this;
        }

        /** 
         * <p>Set {@link SizeParams#type }</p>
         * 
         * @param type optional of string
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * <p>Return {@link SizeParams} instance</p>
         * @return {@link SizeParams} instance
         */
        public SizeParams build() {
            // A new instance is built on each call, so one builder can produce several independent
            // objects; unset fields stay null.
            SizeParams newInstance = new SizeParams();
            newInstance.setApproximateDownloadSize(this.approximateDownloadSize);
            newInstance.setApproximateFlatDeploymentSize(this.approximateFlatDeploymentSize);
            newInstance.setApproximateSparseDeploymentSize(this.approximateSparseDeploymentSize);
            newInstance.setVariableDiskSize(this.variableDiskSize);
            newInstance.setType(this.type);
            return newInstance;
        }

    }

    /**
     * The insertion order in this LinkedHashMap fixes the field order of the type; each canonical
     * name must equal the key used in _updateDataValue and match the getter and setter named in
     * its details.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // All five fields are optional, so validation accepts null for any of them.
        fields.put("approximate_download_size", new OptionalType(new IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "approximate_download_size", "approximateDownloadSize", "getApproximateDownloadSize", "setApproximateDownloadSize");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("approximate_flat_deployment_size", new OptionalType(new IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "approximate_flat_deployment_size", "approximateFlatDeploymentSize", "getApproximateFlatDeploymentSize", "setApproximateFlatDeploymentSize");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("approximate_sparse_deployment_size", new OptionalType(new IntegerType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "approximate_sparse_deployment_size", "approximateSparseDeploymentSize", "getApproximateSparseDeploymentSize", "setApproximateSparseDeploymentSize");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("variable_disk_size", new OptionalType(new BooleanType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "variable_disk_size", "variableDiskSize", "getVariableDiskSize", "setVariableDiskSize");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("type", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // No constraint validators are attached, so only the field types and optionality are
        // checked.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.ovf.size_params", fields, SizeParams.class, validators, false, null, fieldNameDetails, null, null);
    }
}
