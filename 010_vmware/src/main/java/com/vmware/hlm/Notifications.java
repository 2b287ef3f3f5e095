package com.vmware.hlm;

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
 * The <code>Notifications</code> class represents a result for a service
 * request. It will be used to return success/warning/informations to a client.
 * 
 * <p>
 * Example json:
 * 
 * <pre>
 *     {
 *         "errors": [{"code": "db-1000", "description": "couldnt save to db; amount of errors 1010101"}],
 *         "warnings": [{"code": "conf-23", "description": "only a test description"}],
 *         "info": []
 *     }
 * </pre>
 * 
 * </p>
 */
public final class Notifications implements Serializable, StaticStructure {

    /**
     * The property descriptions for this structure.
     * <p>
     * The collection of informational messages of this result.
     */
    private List<Notification> info;
    /**
     * The collection of warnings of this result. Warnings contain information about errors which do not         
     * lead to an abort of the user's requested operation.
     */
    private List<Notification> warnings;
    /**
     * The collection of errors of this result. Errors contain information about errors which lead to an
     * abort of the user's requested operation.
     */
    private List<Notification> errors;

     /**
     * Gets the informational messages list for this <code>Notifications</code>.
     * 
     * @return List of <code>Notification</code>
     */
    public List<Notification> getInfo() {
        // The list is returned as held, so changes a caller makes to it show in this object and in
        // its next data value.
        return info;
    }


     /**
     * Sets the informational messages list for this <code>Notifications</code>.
     * 
     * @param info List of <code>Notification</code>
     */
    public void setInfo(List<Notification> info) {
        // Null is allowed; the field is optional in the binding type and is then left out of the
        // data value.
        this.info = info;
    }


     /**
     * Gets the warnings for this <code>Notifications</code>.
     * 
     * @return List of <code>Notification</code>
     */
    public List<Notification> getWarnings() {
        return warnings;
    }


     /**
     * Sets the warnings for this <code>Notifications</code>.
     * 
     * @param warnings List of <code>Notification</code>
     */
    public void setWarnings(List<Notification> warnings) {
        this.warnings = warnings;
    }


     /**
     * Gets the errors for this <code>Notifications</code>.
     * 
     * @return List of <code>Notification</code>
     */
    public List<Notification> getErrors() {
        return errors;
    }


     /**
     * Sets the errors for this <code>Notifications</code>.
     * 
     * @param errors List of <code>Notification</code>
     */
    public void setErrors(List<Notification> errors) {
        this.errors = errors;
    }

     /**
     * @return {@link StructType} representing the binding type for this 
     * {@link Structure}.
     */
    public StructType _getType () {
        // The type is shared from StructDefinitions, so every instance describes itself with the
        // same field map.
        return StructDefinitions.notifications;
    }

    /**
     * @return {@link StructValue} representing this {@link Structure}.
     */
    public StructValue _getDataValue () {
        // Dynamic fields are copied first so the static fields written next override nothing the
        // caller sees in the held value.
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copying keeps repeated calls from writing static fields into the stored dynamic
            // struct.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = Notifications.createEmptyStructValue();
        }
        // Static fields are written after the copy, so a static name always wins over any value
        // already in the dynamic struct.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Populates the provided {@link StructValue} according to this 
     * {@link Structure}.
     * @param dataValue {@link StructValue} to be populated.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each field is converted with its declared type, so a list of Notification becomes a list
        // of nested struct values.
        dataValue.setField("info",
                BindingsUtil.toDataValue(this.info, _getType().getField("info"),
                TypeConverterImpl.getZonedDateTimeInstance()));

        dataValue.setField("warnings",
                BindingsUtil.toDataValue(this.warnings, _getType().getField("warnings"),
                TypeConverterImpl.getZonedDateTimeInstance()));

        dataValue.setField("errors",
                BindingsUtil.toDataValue(this.errors, _getType().getField("errors"),
                TypeConverterImpl.getZonedDateTimeInstance()));
    }

     /**
     * Validates this {@link Structure} against its binding type.
     */
    public void _validate () {
        // Validation runs on a freshly built data value, so it sees dynamic and static fields
        // together.
        _getType().validate(_getDataValue());
    }

     /**
     * Determines whether some other object is considered equal to this 
     * {@link Notifications}.
     * @param other <code>Object</code> to test for equality with 
     * this <code>Notifications</code>.
     * @return <code>true</code> if <code>other</code> is a <code>Notifications</code> 
     * and all the fields in <code>other</code> are equal to fields 
     * in <code>this</code> {@link Notifications}; otherwise returns <code>false</code>.
     */
    public boolean equals(Object other) {
        // Equality and hashing are delegated together so two equal objects always share a hash
        // code.
        return BindingsUtil.areEqual(this, other);
    }

     /**
     * Returns a hash code value for this {@link Notifications}.
     * @return A hash code value for this <code>Notifications</code>.
     */
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of this {@link Notifications}.
     * @return A string representation of this <code>Notifications</code>.
     */
    public String toString() {
        // Dynamic fields are passed in so they appear in the text alongside the static ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // This builds a full data value on every call, so it costs a conversion each time.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.<T>convertTo(this, clazz, 
            TypeConverterImpl.getZonedDateTimeInstance());
    }

     /**
     * Sets a dynamic field of this {@link Notifications}.
     * @param fieldName Name of the field.
     * @param fieldValue {@link DataValue} of the field.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A dynamic field may not shadow a static one; otherwise the static value would overwrite
        // it in the data value.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic struct is created lazily under this type's canonical name, so an object with
        // no extra fields keeps it null.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

     /**
     * Returns the {@link DataValue} of a dynamic field of the {@link Notifications}.
     * @param fieldName Name of the field.
     * @return {@link DataValue} of the field.
     */
    public DataValue _getDynamicField(String fieldName) {
        // The null check comes first because objects built without dynamic fields never create the
        // struct.
        if (__dynamicStructureFields != null && 
            __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

     /**
     * Returns the names of the dynamic fields of this {@link Notifications}.
     * @return Names of the fields.
     */
    public Set<String> _getDynamicFieldNames() {
        // An empty immutable set is returned rather than creating the struct just to report no
        // names.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    private static final long serialVersionUID = 1L;
    /**
     * Holds extra fields beyond the three static ones; it also supplies the canonical name when
     * set.
     */
    protected StructValue __dynamicStructureFields;

    // Default constructor for this {@link Notifications}.
    public Notifications() {
    }

    /**
     * The given struct is kept as the dynamic field store, not copied, so later changes to it show
     * here.
     */
    protected Notifications(StructValue dynamicStructureFields) {
        __dynamicStructureFields = dynamicStructureFields;
    }


    /**
     * Every field is optional, so build() succeeds with none set and yields three null lists.
     */
    public static final class Builder {

        private List<Notification> info;
        private List<Notification> warnings;
        private List<Notification> errors;

        /**
         * Sets the informational messages list for this <code>Notifications</code>.
         * 
         * @param info List of <code>Notification</code>
         */
        public Builder setInfo(List<Notification> info) {
            this.info = info;
            return this;
        }

        /**
         * Sets the warnings for this <code>Notifications</code>.
         * 
         * @param warnings List of <code>Notification</code>
         */
        public Builder setWarnings(List<Notification> warnings) {
            this.warnings = warnings;
            return this;
        }

        /**
         * Sets the errors for this <code>Notifications</code>.
         * 
         * @param errors List of <code>Notification</code>
         */
        public Builder setErrors(List<Notification> errors) {
            this.errors = errors;
            return this;
        }

        public Builder() {
        }

        /**
         * Each build returns a new instance, but the lists are shared with the builder, not
         * copied.
         */
        public Notifications build() {
            Notifications instance = new Notifications();
            instance.setInfo(this.info);
            instance.setWarnings(this.warnings);
            instance.setErrors(this.errors);
            return instance;
        }

    }


    /**
     * Returns the {@link StructType} corresponding to <code>Notifications</code>.
     * @return {@link StructType} corresponding to this class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.notifications;
    }

    public String _getCanonicalName() {
      // When dynamic fields exist their struct name is reported, which may differ from the static
      // type name.
      if(__dynamicStructureFields != null) {
        return __dynamicStructureFields.getName();
      } else {
        return StructDefinitions.notifications.getName();
      }
    }

    /**
     * Returns the canonical name corresponding to {@link Notifications}.
     * @return Canonical name corresponding to this class.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * The empty value is named after the class type so it matches what the binding type expects.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates the <code>Notifications</code> binding object from the corresponding DataValue.
     *
     * @param dataValue
     *            The DataValue which represents corresponding data
     * @return corresponding <code>Notifications</code> object
     */
    public static Notifications _newInstance(StructValue dataValue) {
        // Only the raw value is kept; the typed fields here stay null until set, and the data is
        // reached through the dynamic field methods.
        return new Notifications(dataValue);
    }

    /**
     * Creates the <code>Notifications</code> binding object from the corresponding DataValue.
     *
     * @param dataValue
     *            The DataValue which represents corresponding data
     * @return corresponding <code>Notifications</code> object
     */
     public static Notifications _newInstance2(StructValue dataValue) {
        return new Notifications(dataValue);
    }

    /**
     * Fields go into a LinkedHashMap so their order stays info, warnings, errors when the type is
     * walked.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails_ = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap =
            new HashMap<String, StructType.FieldNameDetails>();
        // The element type is a lazy reference because StructDefinitions.notification may not be
        // set yet while this type is being built.
        fields.put("info", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.notification; }})));
        // Maps the canonical field name to its Java name and accessor pair used when converting to
        // and from data values.
        fieldNameDetails_ = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo"); 
        fieldNameMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        fields.put("warnings", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.notification; }})));
        fieldNameDetails_ = new StructType.FieldNameDetails("warnings", "warnings", "getWarnings", "setWarnings"); 
        fieldNameMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        fields.put("errors", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.notification; }})));
        fieldNameDetails_ = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors"); 
        fieldNameMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        // Validators are null, so the type adds no cross-field checks beyond the field types.
        return new StructType(
            "com.vmware.hlm.notifications", 
            fields, 
            Notifications.class, 
            validators, 
            false, 
            null, 
            fieldNameMap, 
            null,
            null
        );
    }

}
