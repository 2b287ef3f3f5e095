package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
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
 * Selects specified pool to serve request.
 */
public final class LBSelectPoolAction implements Serializable, StaticStructure {

    /**
     * Changing this makes previously serialized instances fail Java deserialization with
     * InvalidClassException.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Must equal the fixed value of type and the last argument passed to StructType in
     * __initStructType. The three strings have to change together.
     */
    public final static String _TYPE_IDENTIFIER = "LBSelectPoolAction";
    /**
     * Targeted pool for connection redirection.
     * 
     */
    private String poolId;
    /**
     * Rule action
     * 
     * 
     * This attribute has a fixed value of "LBSelectPoolAction".
     */
    private final String type = "LBSelectPoolAction";
    /*
     * This is only for storing dynamic structure fields, static fields are
     * realized in their own private variables.
     * 
     */
    protected StructValue __dynamicStructureFields;

    public LBSelectPoolAction() {
    }

    /**
     * @param __dynamicStructureFields Dynamic data value instance for structure
     *        fields not yet exposed as part of bindings generation
     */
    protected LBSelectPoolAction(StructValue __dynamicStructureFields) {
        // The StructValue is stored as given, not copied, so later _setDynamicField calls write
        // into the caller's object. poolId is not read from it here and stays null until set.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return Targeted pool for connection redirection.
     */
    public String getPoolId() {
        return poolId;
    }

    /**
     * @param poolId Targeted pool for connection redirection.
     */
    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }

    /**
     * @return The attribute has a fixed value of "LBSelectPoolAction".
     */
    public String getType() {
        return this.type;
    }

    /**
     * @return com.vmware.vapi.bindings.type.StructType representing the binding
     * type of the structure.
     */
    public StructType _getType() {
        return StructDefinitions.LBSelectPoolAction_2;
    }

    /**
     * Returns the data value, realized as {@link com.vmware.vapi.data.StructValue}
     * instance, of the structure. This method is used by the bindings to serialize
     * values.
     * 
     * @return com.vmware.vapi.data.StructValue instance describing the structure value
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Dynamic fields form the base and _updateDataValue writes the static fields in
            // afterwards, so the returned value holds both kinds.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Helper method which enables sub-classes to override parts of data of this
     * instance.
     * 
     * @param structValue com.vmware.vapi.data.StructValue where to store the data of this instance.
     */
    protected void _updateDataValue(StructValue structValue) {
        // type is written through getType() on every call, so each data value carries the fixed
        // string "LBSelectPoolAction" even though no setter exists.
        structValue.setField("pool_id", BindingsUtil.toDataValue(poolId,
                _getType().getField("pool_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("type", BindingsUtil.toDataValue(getType(),
                _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates if the data stored in this instance is valid with respect to the
     * native Java representation.
     * 
     * @throws BindingsException if validation failed
     */
    public void _validate() {
        // Validation runs on a data value rebuilt from the current fields, so changes made after
        // construction are checked too.
        _getType().validate(_getDataValue());
    }

    /**
     * Two structures are equal if they have the same type and their fields have
     * equal values.
     * 
     * @param obj Object to compare against.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Both equals and hashCode delegate to BindingsUtil, so the two stay consistent with each
     * other.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of this object. The returned string contains
     * field names and values that along with the type information comprise the
     * complete state of this object.
     * 
     * @return A string representation of this object.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Tests whether the type identified by {@link Structure#_getTypeIdentifier()}
     * is same as <tt>clazz</tt>.
     * 
     * 
     * This method is useful when the {@link Structure} is constructed by the
     * de-serializer as a super type.
     * 
     * @param clazz class against whose type name the runtime type is checked.
     * @return true  if dynamic type ID is same as <tt>clazz</tt>.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // The check runs on the built data value, whose name comes from the stored dynamic value
        // when one exists.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Tests whether the {@link #_getDataValue()} represents the expected
     * <tt>clazz</tt> and if yes, converts it into the expected type.
     * 
     * 
     * This method is useful when the {@link Structure} is constructed by the
     * de-serializer as a super type.
     * 
     * @param clazz instance which is converted into expected type.
     * @return Converted instance of <tt>clazz</tt> if dynamic type is same as
     * <tt>clazz</tt>.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Dynamic structures contain fields not exposed in a structure definition in the
     * bindings, yet. This method sets the field in the structure.
     * 
     * @param fieldName Name of the field
     * @param fieldValue Value for the field as
     *        {@link com.vmware.vapi.data.DataValue}
     * 
     * @throws BindingsException if the structure contains static field with this name.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names declared in the schema (pool_id, type) are refused. pool_id can only change
        // through setPoolId, and type cannot change at all.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        // Created lazily, so an instance that never gets a dynamic field keeps null and reports an
        // empty name set.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Dynamic structures contain fields not yet exposed in the bindings, yet. This
     * method retrieves their value, if any.
     * 
     * @param fieldName Name of the field
     * 
     * @return Value of the field as {@link com.vmware.vapi.data.DataValue}
     * @throws BindingsException if the structure doesn't contain a dynamic field with this name
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing store and a missing name both throw. This never returns null for an absent
        // field.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * Dynamic structures contain fields not yet exposed in the bindings, yet. This
     * method returns the names of these fields.
     * @return the names of the dynamic fields
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Collections.emptySet() is immutable, so callers must not add to this result.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * @return com.vmware.vapi.bindings.type.StructType representing the binding
     * type of the structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.LBSelectPoolAction_2;
    }

    /**
     * @return the name of the dynamic structure value if one is present,
     * otherwise the name of the bindings type exposed for this class
     */
    public String _getCanonicalName() {
        // For an instance made from a StructValue, the name comes from that value and can differ
        // from the class type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.LBSelectPoolAction_2.getName();
        }
    }

    /**
     * @return the name of the bindings type of this class.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * @param structValue Data value representing the structure data
     * @return Instance initialized with the data value object
     */
    public static LBSelectPoolAction _newInstance(StructValue structValue) {
        // Identical to _newInstance2. The value becomes the dynamic store, and poolId is not
        // filled from it.
        return new LBSelectPoolAction(structValue);
    }

    /**
     * @param structValue com.vmware.vapi.data.StructValue representing the structure data
     * @return Instance initialized with the data value object
     */
    public static LBSelectPoolAction _newInstance2(StructValue structValue) {
        return new LBSelectPoolAction(structValue);
    }
    
    /**
     * Builder class for LBSelectPoolAction data type.
     */
    public static final class Builder {
    
        /**
         * @see #getPoolId()
         */
        private String poolId;
    
        /**
         * Setter for target pool id attribute.
         * 
         * @param poolId Targeted pool for connection redirection.
         * @return LBSelectPoolAction.Builder instance
         */
        public Builder setPoolId(String poolId) {
            this.poolId = poolId;
            return this;
        }
    
        /**
         * Build an instance of LBSelectPoolAction using the parameters specified
         * to this builder.
         * 
         * @return LBSelectPoolAction instance
         */
        public LBSelectPoolAction build() {
            // Built instances start with no dynamic fields. type is fixed, so the builder has no
            // setter for it.
            LBSelectPoolAction structInst = new LBSelectPoolAction();
            structInst.setPoolId(this.poolId);
            return structInst;
        }
    
    }

    /**
     * Initialize the {@link com.vmware.vapi.bindings.type.StructType} instance
     * for this class.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> fieldValidators = null;
        // LinkedHashMap keeps the fields in the order they are put here.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, StructType.FieldNameDetails> fieldNamesDetails = new HashMap<String, StructType.FieldNameDetails>();
        // pool_id is declared optional, so it may be left null. type below is a plain StringType
        // and is always supplied by getType().
        fields.put("pool_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("pool_id", "poolId", "getPoolId", "setPoolId");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("type", new StringType());
        // No setter name is registered for type because its value is fixed.
        fieldNameDetails = new StructType.FieldNameDetails("type", "type", "getType", null);
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The last two arguments repeat the name of the type field and its fixed value. Keep them
        // equal to the type field and _TYPE_IDENTIFIER.
        return new StructType("com.vmware.nsx_policy.model.LB_select_pool_action", fields, LBSelectPoolAction.class, fieldValidators, false, null, fieldNamesDetails, "type", "LBSelectPoolAction");
    }


}
