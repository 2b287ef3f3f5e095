package com.vmware.stats.provider;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.MapType;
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
 * Counter instance with the given resource IDs.
 */
@SuppressWarnings("unused")
public final class CounterInstance implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;
    /**
     * Name of the counter associated with this instance.
     */
    private String counter;
    /**
     * Edition ID of the instance; optional.
     */
    private Long edition;
    /**
     * Change number of the instance; optional.
     */
    private Long chandle;

    /**
     * Keys identifying this resource, mapped to their values.
     */
    private java.util.Map<String, String> resourceIds;

    /**
     * Fields not declared by this type, kept from the underlying data value.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public CounterInstance() {
    }

    /**
     * Wraps an existing value so fields the type does not declare survive a round trip; the
     * declared fields stay null until set, and the given value is not copied.
     */
    protected CounterInstance(StructValue __dynamicStructValue) {
        this.__dynamicStructureFields = __dynamicStructValue;
    }

    /**
     * Name of the counter associated with this instance.
     *
     * @return property field value, {@code null} if not initialized.
     */
    public String getCounter() {
        return counter;
    }

    /**
     * Set the value for {@link #getCounter()} property.
     *
     * @param counter new value for {@link #getCounter()} property.
     */
    public void setCounter(String counter) {
        this.counter = counter;
    }

    /**
     * Edition ID of the instance.
     *
     * @return property field value, {@code null} if not initialized.
     */
    public Long getEdition() {
        return edition;
    }

    /**
     * Set the value for {@link #getEdition()} property.
     *
     * @param edition new value for {@link #getEdition()} property.
     */
    public void setEdition(Long edition) {
        this.edition = edition;
    }

    /**
     * Change number of the instance.
     *
     * @return property field value, {@code null} if not initialized.
     */
    public Long getChandle() {
        return chandle;
    }

    /**
     * Set the value for {@link #getChandle()} property.
     *
     * @param chandle new value for {@link #getChandle()} property.
     */
    public void setChandle(Long chandle) {
        this.chandle = chandle;
    }

    /**
     * Keys identifying this resource, mapped to their values.
     *
     * @return property field value, {@code null} if not initialized.
     */
    public java.util.Map<String, String> getResourceIds() {
        return resourceIds;
    }

    /**
     * Set the value for {@link #getResourceIds()} property.
     *
     * @param resourceIds new value for {@link #getResourceIds()} property.
     */
    public void setResourceIds(java.util.Map<String, String> resourceIds) {
        this.resourceIds = resourceIds;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.counterInstance;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copy so writing the declared fields below never alters the stored dynamic fields;
            // later calls start again from the untouched value.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields the result holds only the four declared fields.
            dataValue = createEmptyStructValue();
        }
        // Declared fields are written last, so on a name clash they override any same-named entry
        // carried in the dynamic fields.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Each field is written under its wire name, so "resource_ids" here must match the key used in
     * the struct type, not the Java name resourceIds.
     */
    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("counter", BindingsUtil.toDataValue(this.counter,
                _getType().getField("counter"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("edition", BindingsUtil.toDataValue(this.edition,
                _getType().getField("edition"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("chandle", BindingsUtil.toDataValue(this.chandle,
                _getType().getField("chandle"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("resource_ids", BindingsUtil.toDataValue(this.resourceIds,
                _getType().getField("resource_ids"),
                TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validation runs on a freshly built data value, so it checks the current field values
        // plus any dynamic fields, including that counter and resource_ids are set.
        _getType().validate(_getDataValue());
    }

    /**
     * Checks the given object for equality.
     *
     * @param obj the object to check with
     * @return true if this object equals the given object, false otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Computes the hash code for this object.
     *
     * @return the hash code for this object
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns the string representation of this object.
     *
     * @return the string representation of this object
     */
    @Override
    public String toString() {
        // Dynamic fields are passed in so they appear in the text as well as the declared ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> type) {
        // Builds a full data value on every call, so the check sees dynamic fields and the current
        // declared values.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
    }    

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> type) {
        return (T) BindingsUtil.convertTo(this, type,
                TypeConverterImpl.getZonedDateTimeInstance());
    }


    /**
     * Set the specified value for the specified dynamic non-static field.
     * <p>
     * If the "fieldName" is a static field of this type, an exception is thrown.
     *
     * @param fieldName non-static field name.
     * @param value dynamic field value.
     */
    public void _setDynamicField(String fieldName, DataValue value) {
        // Declared names are refused so a dynamic entry can never shadow a declared field, which
        // would be overwritten anyway when the data value is built.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // Created lazily; the first dynamic field also makes the canonical name come from this
        // value.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Get the value of the specified dynamic field.
     * <p>
     * If {@code fieldName} does not denote a dynamic field, then an
     * exception is thrown.
     *
     * @param  fieldName name of the dynamic field.
     * @return a DataValue corresponding to the field name.
     */
    public DataValue _getDynamicField(String fieldName) {
        // A null store and an unknown name both fail the same way, so callers cannot tell "no
        // dynamic fields" from "missing field".
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Determine the names of the dynamic fields present in this instance.
     *
     * @return the set of dynamic field names
     * @see Structure#_convertTo(Class)
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an immutable empty set when nothing dynamic was ever set.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the type of this bindings class.
     *
     * @return a StructType object describing this class
     */
    public static StructType _getClassType() {
        return StructDefinitions.counterInstance;
    }

    /**
     * Return the canonical name of this structure.
     *
     * @return a CanonicalName of this structure
     */
    public String _getCanonicalName() {
        // When backed by a wrapped value, its name is reported, which may differ from this type's
        // own name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.counterInstance.getName();
    }

    /**
     * Return the canonical type name of this structure.
     *
     * @return a String canonical type name
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create an empty {@link StructValue} instance.
     *
     * @return the newly created empty value
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a new instance of this binding class backed by the given value.
     *
     * @param value the underlying value for the instance
     * @return a CounterInstance instance
     */
    public static CounterInstance _newInstance(StructValue value) {
        return new CounterInstance(value);
    }

    /**
     * Creates a new instance of this binding class directly from a StructValue.
     *
     * @param value the underlying value for the instance
     * @return a new CounterInstance instance
     */
    public static CounterInstance _newInstance2(StructValue value) {
        return new CounterInstance(value);
    }

    public static final class Builder{

        private java.lang.String counter;
        private java.util.Map<java.lang.String,java.lang.String> resourceIds;
        private java.lang.Long edition;
        private java.lang.Long chandle;


        /**
         * Counter and resource IDs are the required fields, so they are taken up front; edition
         * and chandle stay null unless set.
         */
        public Builder(
                java.lang.String counter,
                java.util.Map<java.lang.String,java.lang.String> resourceIds) {
            this.counter = counter;
            this.resourceIds = resourceIds;
        }

        public Builder setEdition(java.lang.Long edition) {
            this.edition = edition;
            return this;
        }

        public Builder setChandle(java.lang.Long chandle) {
            this.chandle = chandle;
            return this;
        }

        public CounterInstance build() {
            // The built instance has no dynamic fields, and the resource-ID map is shared with the
            // builder, not copied.
            CounterInstance value = new CounterInstance();
            value.setCounter(this.counter);
            value.setEdition(this.edition);
            value.setChandle(this.chandle);
            value.setResourceIds(this.resourceIds);
            return value;
        }
    }

    static StructType __initStructType() {
         StructType.FieldNameDetails details = null;
         List<ConstraintValidator> validators = null;
         // Insertion order is kept so fields appear in the declared order: counter, edition,
         // chandle, resource_ids.
         Map<String, Type> fields = new LinkedHashMap<String, Type>();
         Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
         fields.put("counter", new IdType("StatsCounter"));
         details = new StructType.FieldNameDetails(
                 "counter",
                 "counter",
                 "getCounter",
                 "setCounter");
         fieldNameDetails.put(details.getCanonicalName(), details);
         fields.put("edition", new OptionalType(new IntegerType()));
         details = new StructType.FieldNameDetails(
                 "edition",
                 "edition",
                 "getEdition",
                 "setEdition");
         fieldNameDetails.put(details.getCanonicalName(), details);
         fields.put("chandle", new OptionalType(new IntegerType()));
         details = new StructType.FieldNameDetails(
                 "chandle",
                 "chandle",
                 "getChandle",
                 "setChandle");
         fieldNameDetails.put(details.getCanonicalName(), details);
         // The Java name differs from the wire name here, so the details map both the
         // getter/setter names and "resource_ids".
         fields.put("resource_ids", new MapType(new StringType(), new StringType()));
         details = new StructType.FieldNameDetails(
                 "resource_ids",
                 "resourceIds",
                 "getResourceIds",
                 "setResourceIds");
         fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType(
                "com.vmware.stats.provider.counter_instance",
                fields,
                CounterInstance.class,
                validators,
                false,
                null,
                fieldNameDetails,
                null,
                null);
    }
}
