/*
 * Carries a metadata identifier, a CounterEditionStatus, a SampleType, a MetricUnits value, an
 * optional UnitsFactor and an optional UserInfo, and converts them into the vAPI StructValue named
 * com.vmware.stats.v1.counter_metadata. Declared values sit in Java fields and undeclared extra
 * fields sit in __dynamicStructureFields. _getDataValue merges the two, writing the declared
 * values last, and validation, type checks and conversion all work on that merged value. The
 * Builder takes the four required values up front and the two optional ones through setters.
 * __initStructType describes all six fields, with user_info reaching the UserInfo struct type only
 * through a lazily resolved reference.
 */
package com.vmware.stats.v1;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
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

public final class CounterMetadata implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    public CounterMetadata() {
    }

    private String metadata;
    private CounterEditionStatus status;
    private SampleType type;
    private MetricUnits unit;
    private UnitsFactor scale;
    private UserInfo userInfo;
    /**
     * Holds extra fields not declared in the type. It is null until _setDynamicField creates it or
     * the protected constructor supplies it.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Keeps the StructValue only as dynamic fields. None of the six declared fields is filled from
     * it, so every getter returns null until its setter runs.
     */
    protected CounterMetadata(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public CounterEditionStatus getStatus() {
        return status;
    }

    public void setStatus(CounterEditionStatus status) {
        this.status = status;
    }

    public SampleType getType() {
        return type;
    }

    public void setType(SampleType type) {
        this.type = type;
    }

    public MetricUnits getUnit() {
        return unit;
    }

    public void setUnit(MetricUnits unit) {
        this.unit = unit;
    }

    public UnitsFactor getScale() {
        return scale;
    }

    public void setScale(UnitsFactor scale) {
        this.scale = scale;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.counterMetadata;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // The declared fields are written after the dynamic base is chosen, so they override any
        // dynamic entry that uses the same wire name.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Each key is a wire name from __initStructType, which is why userInfo is written under
        // "user_info". getField uses that key to find the declared type that drives the
        // conversion.
        structValue.setField("metadata", BindingsUtil.toDataValue(metadata, _getType().getField("metadata"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("status", BindingsUtil.toDataValue(status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("unit", BindingsUtil.toDataValue(unit, _getType().getField("unit"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("scale", BindingsUtil.toDataValue(scale, _getType().getField("scale"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("user_info", BindingsUtil.toDataValue(userInfo, _getType().getField("user_info"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Builds a complete data value first, so any dynamic fields are validated together with
        // the six declared ones.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing both delegate to BindingsUtil; keep them paired so that objects
        // which compare equal also hash alike.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes the dynamic fields along so the text also shows the extra entries.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a full data value on each call, so the answer reflects the current setter values
        // and any dynamic fields.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Refuses a declared name, for example "status", so that dynamic fields only ever add
        // names the type does not declare.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Created on first use as an empty StructValue named after the canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An unknown name and an absent dynamic part both end in an exception rather than a null
        // result.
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
        return StructDefinitions.counterMetadata;
    }

    @Override
    public String _getCanonicalName() {
        // When dynamic fields exist, their StructValue name wins. A value handed to _newInstance
        // may therefore report a name other than counter_metadata.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.counterMetadata.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static CounterMetadata _newInstance(StructValue dataValue) {
        return new CounterMetadata(dataValue);
    }

    /**
     * Same as {@link #_newInstance(StructValue)}.
     */
    public static CounterMetadata _newInstance2(StructValue dataValue) {
        return new CounterMetadata(dataValue);
    }

    /**
     * The constructor fixes metadata, status, type and unit, which are the four fields not wrapped
     * in OptionalType. Scale and userInfo are set through chainable setters.
     */
    public static final class Builder {

        private String metadata;
        private CounterEditionStatus status;
        private SampleType type;
        private MetricUnits unit;
        private UnitsFactor scale;
        private UserInfo userInfo;

        public Builder(String metadata, CounterEditionStatus status, SampleType type, MetricUnits unit) {
            this.metadata = metadata;
            this.status = status;
            this.type = type;
            this.unit = unit;
        }

        public Builder setScale(UnitsFactor scale) {
            this.scale = scale;
            return this;
        }

        public Builder setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        /**
         * Copies the builder state into a new instance without dynamic fields. Scale and userInfo
         * stay null when their setters were never called.
         */
        public CounterMetadata build() {
            CounterMetadata result = new CounterMetadata();
            result.setMetadata(metadata);
            result.setStatus(status);
            result.setType(type);
            result.setUnit(unit);
            result.setScale(scale);
            result.setUserInfo(userInfo);
            return result;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // The LinkedHashMap preserves the declaration order of the six fields, and
        // fieldNameDetails maps each wire name to its Java property and accessor names.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("metadata", new IdType("com.vmware.stats.v1.model.CounterMetadata"));
        details = new StructType.FieldNameDetails("metadata", "metadata", "getMetadata", "setMetadata");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Each EnumType pairs a wire enum name with the Java enum class used for the field:
        // status, type and unit here, and scale below.
        fields.put("status", new EnumType("com.vmware.stats.v1.counter_edition_status", CounterEditionStatus.class));
        details = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("type", new EnumType("com.vmware.stats.v1.sample_type", SampleType.class));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("unit", new EnumType("com.vmware.stats.v1.metric_units", MetricUnits.class));
        details = new StructType.FieldNameDetails("unit", "unit", "getUnit", "setUnit");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Only scale and user_info are wrapped in OptionalType, which matches the two Builder
        // setters outside its constructor.
        fields.put("scale", new OptionalType(new EnumType("com.vmware.stats.v1.units_factor", UnitsFactor.class)));
        details = new StructType.FieldNameDetails("scale", "scale", "getScale", "setScale");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The anonymous TypeReference reads StructDefinitions.userInfo only when resolve() is
        // called, not while this map is built.
        fields.put("user_info", new OptionalType(new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.userInfo;
            }
        }));
        // This is the one field whose wire name "user_info" differs from its Java property name
        // "userInfo"; the accessor names follow the Java form.
        details = new StructType.FieldNameDetails("user_info", "userInfo", "getUserInfo", "setUserInfo");
        fieldNameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.stats.v1.counter_metadata", fields, CounterMetadata.class, validators, false, null, fieldNameDetails, null, null);
    }
}
