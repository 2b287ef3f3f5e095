package com.vmware.hlm.deployment;

import com.vmware.hlm.Notifications;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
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
 * The <code>CheckInfo</code> class represents information about
 * checks.
 * 
 * <p>
 * Example json:
 * 
 * <pre>
 *     {
 *         "status": "SUCCESS|FAILED",
 *         "result": {
 *             "info": [],
 *             "warnings": [],
 *             "errors": [{"code": "db-1000", "description": "couldnt save to db; amount of errors 1010101"}]
 *         }
 *     }
 * </pre>
 * 
 * </p>
 */
public final class CheckInfo implements Serializable, StaticStructure {

    /**
     * The property descriptions for this structure.
     * <p>
     * The status of the requested check
     */
    private CheckStatus status;
    /**
     * The result of the checks 
     */
    private Notifications result;

     /**
     * Gets the status for this <code>CheckInfo</code>.
     * 
     * @return <code>CheckStatus</code>
     */
    public CheckStatus getStatus() {
        // Status is required in the binding type, so a null here fails validation.
        return status;
    }


     /**
     * Sets the status for this <code>CheckInfo</code>.
     * 
     * @param status <code>CheckStatus</code>
     */
    public void setStatus(CheckStatus status) {
        // Any CheckStatus is accepted, including one made from an unlisted name.
        this.status = status;
    }


     /**
     * Gets the collection of information for this <code>CheckInfo</code>.
     * 
     * @return the collection of information for a check
     */
    public Notifications getResult() {
        return result;
    }


     /**
     * Sets the information for this <code>CheckInfo</code>.
     * 
     * @param result the collection of information for a check.
     */
    public void setResult(Notifications result) {
        // The Notifications object is held as given, not copied.
        this.result = result;
    }

     /**
     * @return {@link StructType} representing the binding type for this 
     * {@link Structure}.
     */
    public StructType _getType () {
        // The type comes from this package's StructDefinitions, not the one holding the
        // Notifications type.
        return StructDefinitions.checkInfo;
    }

    /**
     * @return {@link StructValue} representing this {@link Structure}.
     */
    public StructValue _getDataValue () {
        // Dynamic fields are copied so writing the static fields leaves the stored struct
        // untouched.
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = CheckInfo.createEmptyStructValue();
        }
        // Static fields are written last, so they override any same-named dynamic values.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Populates the provided {@link StructValue} according to this 
     * {@link Structure}.
     * @param dataValue {@link StructValue} to be populated.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // The status is written as an enum value by its name.
        dataValue.setField("status",
                BindingsUtil.toDataValue(this.status, _getType().getField("status"),
                TypeConverterImpl.getZonedDateTimeInstance()));

        // A null result is allowed because the field is optional.
        dataValue.setField("result",
                BindingsUtil.toDataValue(this.result, _getType().getField("result"),
                TypeConverterImpl.getZonedDateTimeInstance()));
    }

     /**
     * Validates this {@link Structure} against its binding type.
     */
    public void _validate () {
        // Validation checks the full data value, so a missing status is reported here.
        _getType().validate(_getDataValue());
    }

     /**
     * Determines whether some other object is considered equal to this 
     * {@link CheckInfo}.
     * @param other <code>Object</code> to test for equality with 
     * this <code>CheckInfo</code>.
     * @return <code>true</code> if <code>other</code> is a <code>CheckInfo</code> 
     * and all the fields in <code>other</code> are equal to fields 
     * in <code>this</code> {@link CheckInfo}; otherwise returns <code>false</code>.
     */
    public boolean equals(Object other) {
        return BindingsUtil.areEqual(this, other);
    }

     /**
     * Returns a hash code value for this {@link CheckInfo}.
     * @return A hash code value for this <code>CheckInfo</code>.
     */
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of this {@link CheckInfo}.
     * @return A string representation of this <code>CheckInfo</code>.
     */
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // This rebuilds the data value on every call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.<T>convertTo(this, clazz, 
            TypeConverterImpl.getZonedDateTimeInstance());
    }

     /**
     * Sets a dynamic field of this {@link CheckInfo}.
     * @param fieldName Name of the field.
     * @param fieldValue {@link DataValue} of the field.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A dynamic field may not share a name with status or result, since those would overwrite
        // it.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic struct is made only when the first extra field is added.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

     /**
     * Returns the {@link DataValue} of a dynamic field of the {@link CheckInfo}.
     * @param fieldName Name of the field.
     * @return {@link DataValue} of the field.
     */
    public DataValue _getDynamicField(String fieldName) {
        // The null check comes first because objects without dynamic fields never create the
        // struct.
        if (__dynamicStructureFields != null && 
            __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

     /**
     * Returns the names of the dynamic fields of this {@link CheckInfo}.
     * @return Names of the fields.
     */
    public Set<String> _getDynamicFieldNames() {
        // Returns an empty set instead of creating the struct just to answer.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    private static final long serialVersionUID = 1L;
    protected StructValue __dynamicStructureFields;

    // Default constructor for this {@link CheckInfo}.
    public CheckInfo() {
    }

    /**
     * The given struct becomes the dynamic field store directly, without a copy.
     */
    protected CheckInfo(StructValue dynamicStructureFields) {
        __dynamicStructureFields = dynamicStructureFields;
    }


    public static final class Builder {

        private CheckStatus status;
        private Notifications result;


        /**
         * Status is taken in the constructor because it is the one required field; result stays
         * optional.
         */
        public Builder(CheckStatus status) {
            this.status = status;
        }

        /**
         * Sets the information for this <code>CheckInfo</code>.
         * 
         * @param result the collection of information for a check.
         */
        public Builder setResult(Notifications result) {
            this.result = result;
            return this;
        }

        /**
         * A new instance is made on each call; a null status is passed through and caught only by
         * validation.
         */
        public CheckInfo build() {
            CheckInfo instance = new CheckInfo();
            instance.setStatus(this.status);
            instance.setResult(this.result);
            return instance;
        }

    }


    /**
     * Returns the {@link StructType} corresponding to <code>CheckInfo</code>.
     * @return {@link StructType} corresponding to this class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.checkInfo;
    }

    public String _getCanonicalName() {
      // A set dynamic struct decides the reported name over the static type name.
      if(__dynamicStructureFields != null) {
        return __dynamicStructureFields.getName();
      } else {
        return StructDefinitions.checkInfo.getName();
      }
    }

    /**
     * Returns the canonical name corresponding to {@link CheckInfo}.
     * @return Canonical name corresponding to this class.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates the <code>CheckInfo</code> binding object from the corresponding DataValue.
     *
     * @param dataValue
     *            The DataValue which represents corresponding data
     * @return corresponding <code>CheckInfo</code> object
     */
    public static CheckInfo _newInstance(StructValue dataValue) {
        // Only the raw value is kept; status and result stay null here.
        return new CheckInfo(dataValue);
    }

    /**
     * Creates the <code>CheckInfo</code> binding object from the corresponding DataValue.
     *
     * @param dataValue
     *            The DataValue which represents corresponding data
     * @return corresponding <code>CheckInfo</code> object
     */
     public static CheckInfo _newInstance2(StructValue dataValue) {
        return new CheckInfo(dataValue);
    }

    /**
     * The LinkedHashMap keeps field order as status, then result.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails_ = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap =
            new HashMap<String, StructType.FieldNameDetails>();
        // The enum type is named separately from the Java class and maps values by name.
        fields.put("status",
            new EnumType("com.vmware.hlm.deployment.check_status", CheckStatus.class));
        fieldNameDetails_ = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus"); 
        fieldNameMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        // A lazy reference is used because the Notifications type lives in another definitions
        // class that may not be ready yet.
        fields.put("result", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.hlm.StructDefinitions.notifications; }}));
        fieldNameDetails_ = new StructType.FieldNameDetails("result", "result", "getResult", "setResult"); 
        fieldNameMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        // Validators are null, so only the field types are checked.
        return new StructType(
            "com.vmware.hlm.deployment.check_info", 
            fields, 
            CheckInfo.class, 
            validators, 
            false, 
            null, 
            fieldNameMap, 
            null,
            null
        );
    }

}
