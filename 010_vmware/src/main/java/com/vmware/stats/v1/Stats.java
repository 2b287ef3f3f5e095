/*
 * Represents one counter's statistics as a vAPI binding structure that converts to and from a
 * StructValue: a counter id, a metadata id, a list of timestamps and a list of double values.
 * _getDataValue starts from a copy of any dynamic (extra) fields, or from an empty StructValue
 * named by the canonical type. _updateDataValue then writes the four static fields into it, each
 * converted with BindingsUtil against its field type in StructDefinitions.stats. Validation and
 * type-name checks work from that data value. Dynamic fields are kept in __dynamicStructureFields,
 * which is created on first use, and they may never take a static field's name.
 */
package com.vmware.stats.v1;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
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

public final class Stats implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Holds extra fields beyond the four static ones. It stays null until _setDynamicField first
     * runs, unless a StructValue was passed in through _newInstance. When present, its name also
     * becomes the canonical name.
     */
    protected StructValue __dynamicStructureFields;

    public Stats() {
    }

    private String counter;

    public final String getCounter() {
        return this.counter;
    }

    public final void setCounter(String counter) {
        this.counter = counter;
    }

    private String metadata;

    public final String getMetadata() {
        return this.metadata;
    }

    public final void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    /**
     * The struct type declares this field as a list of IntegerType; the values are carried here as
     * Long.
     */
    private List<Long> timestamps;

    public final List<Long> getTimestamps() {
        return this.timestamps;
    }

    public final void setTimestamps(List<Long> timestamps) {
        this.timestamps = timestamps;
    }

    private List<Double> values;

    public final List<Double> getValues() {
        return this.values;
    }

    public final void setValues(List<Double> values) {
        this.values = values;
    }

    /**
     * Keeps the given StructValue itself as the dynamic-field holder, by reference; the static
     * fields stay null until they are set.
     */
    protected Stats(StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.stats;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue value;
        // Writing into a copy keeps the static fields out of __dynamicStructureFields, so
        // _getDynamicFieldNames goes on listing only the extra fields.
        value = this.__dynamicStructureFields == null ? createEmptyStructValue() : this.__dynamicStructureFields.copy();
        _updateDataValue(value);
        return value;
    }

    protected void _updateDataValue(StructValue value) {
        // Each field's type is looked up by wire name in StructDefinitions.stats, so these names
        // must match the keys used in __initStructType. A dynamic field with the same name in the
        // copy would be overwritten here.
        value.setField("counter", BindingsUtil.toDataValue(this.counter, this._getType().getField("counter"), TypeConverterImpl.getZonedDateTimeInstance()));
        value.setField("metadata", BindingsUtil.toDataValue(this.metadata, this._getType().getField("metadata"), TypeConverterImpl.getZonedDateTimeInstance()));
        value.setField("timestamps", BindingsUtil.toDataValue(this.timestamps, this._getType().getField("timestamps"), TypeConverterImpl.getZonedDateTimeInstance()));
        value.setField("values", BindingsUtil.toDataValue(this.values, this._getType().getField("values"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public static final class Builder {

        private String counter;

        private String metadata;

        private List<Long> timestamps;

        private List<Double> values;

        public Builder(String counter, String metadata, List<Long> timestamps,
                       List<Double> values) {
            this.counter = counter;
            this.metadata = metadata;
            this.timestamps = timestamps;
            this.values = values;
        }

        /**
         * Each call makes a new Stats with no dynamic fields and hands over the builder's lists by
         * reference. Later changes to those lists therefore show in every instance built from this
         * builder.
         */
        public Stats build() {
            Stats v = new Stats();
            v.setCounter(this.counter);
            v.setMetadata(this.metadata);
            v.setTimestamps(this.timestamps);
            v.setValues(this.values);
            return v;
        }
    }

    @Override
    public void _validate() {
        // Validation also covers the dynamic fields, because the data value is built on top of
        // them.
        this._getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    @Override
    public<T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String key, DataValue value) {
        // A name such as "values" is refused, since _updateDataValue would overwrite it whenever a
        // data value is built.
        if (this._getType().getFieldNames().contains(key)) {
            throw new BindingsException("The structure contains static field with name " + key);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(key, value);
    }

    @Override
    public DataValue _getDynamicField(String key) {
        // An absent key, or having no dynamic fields at all, raises BindingsException instead of
        // returning null.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(key)) {
            return this.__dynamicStructureFields.getField(key);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name "  + key);
        }
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static StructType _getClassType() {
        return StructDefinitions.stats;
    }

    @Override
    public String _getCanonicalName() {
        // A struct passed through _newInstance keeps its own name, which may differ from
        // com.vmware.stats.v1.stats.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.stats.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static Stats _newInstance(StructValue value) {
        return new Stats(value);
    }

    public static Stats _newInstance2(StructValue value) {
        return new Stats(value);
    }

    /**
     * Builds the IDL type that _getType returns. The LinkedHashMap keeps the wire order counter,
     * metadata, timestamps, values, and mapByName links each wire name to its Java name and its
     * accessor pair. counter and metadata are IdType ids tagged with the resource type they
     * identify, and no constraint validators are attached.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> mapByName = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("counter", new IdType("com.vmware.stats.v1.model.Counter"));
        details = new StructType.FieldNameDetails("counter", "counter", "getCounter", "setCounter");
        mapByName.put(details.getCanonicalName(), details);
        fields.put("metadata", new IdType("com.vmware.stats.v1.model.CounterMetadata"));
        details = new StructType.FieldNameDetails("metadata", "metadata", "getMetadata", "setMetadata");
        mapByName.put(details.getCanonicalName(), details);
        fields.put("timestamps", new ListType(new IntegerType()));
        details = new StructType.FieldNameDetails("timestamps", "timestamps", "getTimestamps", "setTimestamps");
        mapByName.put(details.getCanonicalName(), details);
        fields.put("values", new ListType(new DoubleType()));
        details = new StructType.FieldNameDetails("values", "values", "getValues", "setValues");
        mapByName.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.stats.v1.stats", fields, Stats.class, validators, false, null, mapByName, null, null);
    }
}
