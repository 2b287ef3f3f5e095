/*
 * Holds a request structure with two optional fields, a list of counter identifiers and a
 * counter-set identifier, and converts it to the vAPI runtime's StructValue form. _getDataValue
 * starts from a copy of any dynamic fields, or from an empty struct named after the class type. It
 * then writes the two static fields over that copy, so validation and type-name checks work on
 * this merged value. Dynamic fields live in a separate StructValue that is created lazily and may
 * not reuse a static field name. __initStructType builds the StructType for the two fields, and
 * the type lookups here read StructDefinitions.counterSpec.
 */
package com.vmware.stats.v1;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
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
 * Specification of the counters of a {@link CounterSet} to include in
 * the response.
 * 
 */
public final class CounterSpec implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields may stay null, because __initStructType declares each of them as an
     * OptionalType.
     */
    private List<CounterId> counterIds;
    private String counterSetId;
     /**
     * Dynamic fields of the structure; read by {@link #_getDataValue}.
    */
    protected StructValue __dynamicStructureFields;

    /**
     * Leaves both fields null with no dynamic store; Builder.build uses this constructor and then
     * calls the setters.
     */
    public CounterSpec() {
    }

    /**
     * Keeps the given StructValue itself as the dynamic store, without copying it, so later
     * _setDynamicField calls write into the caller's object. The static fields stay null until
     * they are set.
     */
    protected CounterSpec(StructValue v)  {
        __dynamicStructureFields = v;
    }

    /**
     * Returns: The list of counter identifiers for which values should be
     * returned.
     * 
     */
    public List<CounterId> getCounterIds() {
        // Returns the stored reference, so changes the caller makes to this list show up in this
        // object.
        return counterIds;
    }

    /**
     * Sets: The list of counter identifiers for which values should be
     * returned.
     * 
     */
    public void setCounterIds(List<CounterId> counterIds) {
        this.counterIds = counterIds;
    }

    /**
     * Returns: The identifier of the {@link CounterSet} instance.
     * 
     */
    public String getCounterSetId() {
        return counterSetId;
    }

    /**
     * Sets: The identifier of the {@link CounterSet} instance.
     * 
     */
    public void setCounterSetId(String counterSetId) {
        this.counterSetId = counterSetId;
    }

    public StructType _getType() {
        return StructDefinitions.counterSpec;
    }

    public StructValue _getDataValue() {
        // The dynamic store is copied so that writing the static fields below leaves the stored
        // dynamic fields unchanged. With no store, the value starts as an empty struct carrying
        // the class type name.
        StructValue s;
        if (__dynamicStructureFields != null) {
            s = __dynamicStructureFields.copy();
        } else {
            s = createEmptyStructValue();
        }
        // Static fields are written last, so they override a same-named entry that arrived through
        // the StructValue constructor; _setDynamicField blocks such names only for later
        // additions.
        _updateDataValue(s);
        return s;
    }

    protected void _updateDataValue(StructValue s) {
        // Each field is converted against the field type that _getType() declares for it, using
        // the ZonedDateTime converter instance.
        s.setField("counter_ids", BindingsUtil.toDataValue(counterIds, _getType().getField("counter_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
        s.setField("counter_set_id", BindingsUtil.toDataValue(counterSetId, _getType().getField("counter_set_id"), TypeConverterImpl.getZonedDateTimeInstance()));   
    }

    public void _validate() {
        // Validates the merged value from _getDataValue, so any dynamic fields are part of what
        // gets checked.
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

    public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
        // Builds a fresh data value on each call, so the check reflects the current field values
        // and dynamic fields.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
    }

    public <T extends Structure> T _convertTo(Class<T> cls) {
        return (T) BindingsUtil.convertTo(this, cls,
                                      TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String name, DataValue value) {
        // Static names are refused because _getDataValue writes the static fields over the dynamic
        // copy, which would silently drop a dynamic value stored under the same name.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // The store is created on first use, so an instance with no dynamic fields keeps it null.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    public DataValue _getDynamicField(String name) {
        // Throws in two cases instead of returning null: when no dynamic store exists, and when
        // the name is absent from it.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    }

    public Set<String> _getDynamicFieldNames() {
        // Returns an empty set rather than null when no dynamic field has been set; otherwise
        // returns the store's own name set.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * @return StructType
    */
    public static StructType _getClassType() {
        return StructDefinitions.counterSpec;
    }

    /**
     * Returns the binding type name of the corresponding VAPI structure.
     * 
     * @return String
     */
    public String _getCanonicalName() {
        // A wrapped StructValue's own name takes precedence, so an instance built by _newInstance
        // reports that value's name, which may differ from the class type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.counterSpec.getName();
    }

    /**
     * Returns the binding type name of the VAPI structure associated with this java class.
     * 
     * @return String 
    */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Used both for a fresh data value and for the lazily created dynamic store, so both carry the
     * class type name.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static CounterSpec _newInstance(StructValue v) {
        return new CounterSpec(v);
    }

    /**
     * Does the same thing as _newInstance; both factories wrap the value as the dynamic store.
     */
    public static CounterSpec _newInstance2(StructValue v) {
        return new CounterSpec(v);
    }

    /**
     * A Builder class for {@link CounterSpec}.
     */
    public static final class Builder {
        private List<CounterId> counterIds;
        private String counterSetId;

        /**
         * The setters return the builder so calls can be chained before build().
         */
        public Builder setCounterIds(List<CounterId> counterIds) {
            this.counterIds = counterIds;
            return this;
        }

        public Builder setCounterSetId(String counterSetId) {
            this.counterSetId = counterSetId;
            return this;
        }

        /**
         * Each call creates a new CounterSpec, but it receives the same list reference that the
         * builder holds.
         */
        public CounterSpec build() {
            CounterSpec value = new CounterSpec();
            value.setCounterIds(counterIds);
            value.setCounterSetId(counterSetId);
            return value;
        }
    }

    /**
     * The LinkedHashMap keeps the fields in insertion order, counter_ids then counter_set_id.
     * FieldNameDetails are keyed by canonical name and map each field to its Java property and
     * accessor names.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fnd = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The list element type is a TypeReference whose resolve() returns
        // StructDefinitions.counterId, so that lookup is deferred until the reference is resolved.
        fields.put("counter_ids", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.counterId; }})));
        fnd = new StructType.FieldNameDetails("counter_ids", "counterIds", "getCounterIds", "setCounterIds");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        // Declared as an optional identifier for resource type
        // com.vmware.stats.v1.model.CounterSet rather than as a plain string.
        fields.put("counter_set_id", new OptionalType(new IdType("com.vmware.stats.v1.model.CounterSet")));
        fnd = new StructType.FieldNameDetails("counter_set_id", "counterSetId", "getCounterSetId", "setCounterSetId");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        // Binds the struct name com.vmware.stats.v1.counter_spec to CounterSpec.class together
        // with the field map and field-name details; validators is left null.
        return new StructType(
            "com.vmware.stats.v1.counter_spec",
            fields,
            CounterSpec.class,
            validators,
            false,
            null,
            fieldNameDetails,
            null, 
            null);
    }
}
