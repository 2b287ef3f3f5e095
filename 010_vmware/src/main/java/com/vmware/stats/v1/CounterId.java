/*
 * Holds a counter identifier and an optional metadata identifier as plain strings, and converts
 * them into the vAPI StructValue form described by StructDefinitions.counterId. Declared fields
 * live in Java fields. Any extra fields outside the type definition are kept in
 * __dynamicStructureFields. _getDataValue builds the wire value by writing the declared fields
 * over those extra fields, and validation, type-name checks and conversion all start from that
 * merged value. Instances come from the public constructor, the Builder, or _newInstance wrapping
 * an existing StructValue, and __initStructType builds the StructType that declares both fields.
 */
package com.vmware.stats.v1;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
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

public final class CounterId implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    public CounterId() {
    }

    private String counter;
    private String metadata;
    /**
     * Holds fields beyond the declared ones. It stays null until _setDynamicField creates it or
     * the protected constructor passes one in, and when present its name becomes the canonical
     * name.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Only stores the given value as dynamic fields. Counter and metadata are not read from it, so
     * their getters return null until they are set.
     */
    protected CounterId(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public String getCounter() {
        return counter;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.counterId;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // Dynamic fields form the base and the declared fields are written over them next, so a
        // declared value always replaces a same-named entry from the dynamic part.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Each key must match a name registered in __initStructType, because getField looks up the
        // field's declared type by that name before conversion.
        structValue.setField("counter", BindingsUtil.toDataValue(counter, _getType().getField("counter"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("metadata", BindingsUtil.toDataValue(metadata, _getType().getField("metadata"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Checks a freshly built data value, so dynamic fields are validated along with the
        // declared ones.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing both delegate to BindingsUtil on the whole structure; change them
        // together so that equal objects keep equal hashes.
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
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A declared name such as "counter" throws here while an undeclared name is stored, so a
        // dynamic field can never stand in for a declared one.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws both when no dynamic fields exist and when the name is unknown, instead of
        // returning null.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.counterId;
    }

    @Override
    public String _getCanonicalName() {
        // Prefers the name carried by the dynamic StructValue. A StructValue passed to
        // _newInstance may carry any name, so the result can differ from _getCanonicalTypeName.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.counterId.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static CounterId _newInstance(StructValue dataValue) {
        return new CounterId(dataValue);
    }

    /**
     * Same as {@link #_newInstance(StructValue)}.
     */
    public static CounterId _newInstance2(StructValue dataValue) {
        return new CounterId(dataValue);
    }

    /**
     * The constructor requires counter, while metadata is optional, matching the OptionalType on
     * metadata. build returns an instance with no dynamic fields.
     */
    public static final class Builder {

        private String counter;
        private String metadata;

        public Builder(String counter) {
            this.counter = counter;
        }

        public Builder setMetadata(String metadata) {
            this.metadata = metadata;
            return this;
        }

        public CounterId build() {
            CounterId result = new CounterId();
            result.setCounter(counter);
            result.setMetadata(metadata);
            return result;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // The LinkedHashMap keeps the declared order, counter then metadata. fieldNameDetails maps
        // each wire name to its Java property and accessor names.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("counter", new IdType("com.vmware.stats.v1.model.Counter"));
        details = new StructType.FieldNameDetails("counter", "counter", "getCounter", "setCounter");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Metadata is wrapped in OptionalType so it may be absent; counter is not wrapped, so it
        // is required.
        fields.put("metadata", new OptionalType(new IdType("com.vmware.stats.v1.model.CounterMetadata")));
        details = new StructType.FieldNameDetails("metadata", "metadata", "getMetadata", "setMetadata");
        fieldNameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.stats.v1.counter_id", fields, CounterId.class, validators, false, null, fieldNameDetails, null, null);
    }
}
