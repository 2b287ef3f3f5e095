package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A structure of the network manager API.
 */
public final class LBService implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Each property maps to a wire field registered in __initStructType. All of them are optional,
     * so any may be null.
     */
    private String connectivityPath;
    private String displayName;
    private Boolean enabled;
    private String errorLogLevel;
    private String id;
    private String path;
    private String size;

    /**
     * Holds fields not declared on this type, or the whole input value when built from a
     * StructValue. It stays null until needed.
     */
    protected StructValue __dynamicStructureFields;

    /** Builds a {@link LBService} from the properties that are set. */
    public static final class Builder {
        private String connectivityPath;
        private String displayName;
        private Boolean enabled;
        private String errorLogLevel;
        private String id;
        private String path;
        private String size;

        public Builder setConnectivityPath(String connectivityPath) {
            this.connectivityPath = connectivityPath;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setErrorLogLevel(String errorLogLevel) {
            this.errorLogLevel = errorLogLevel;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setSize(String size) {
            this.size = size;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * produce several objects.
         */
        public LBService build() {
            LBService result = new LBService();
            result.setConnectivityPath(this.connectivityPath);
            result.setDisplayName(this.displayName);
            result.setEnabled(this.enabled);
            result.setErrorLogLevel(this.errorLogLevel);
            result.setId(this.id);
            result.setPath(this.path);
            result.setSize(this.size);
            return result;
        }
    }

    public LBService() {
    }

    /**
     * Keeps the input value as-is for dynamic fields. The typed properties are not filled from it
     * and return null until their setters are called.
     */
    protected LBService(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getConnectivityPath() {
        return connectivityPath;
    }

    public void setConnectivityPath(String connectivityPath) {
        this.connectivityPath = connectivityPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getErrorLogLevel() {
        return errorLogLevel;
    }

    public void setErrorLogLevel(String errorLogLevel) {
        this.errorLogLevel = errorLogLevel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.LBService_2;
    }

    @Override
    public StructValue _getDataValue() {
        // Dynamic fields are the base and the typed properties are written over them afterwards,
        // so a typed value wins over a same-named entry. With nothing stored, the result starts as
        // an empty struct named after the canonical type.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validates a freshly built data value, so the check covers the current typed and dynamic
        // fields together.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both go through BindingsUtil. Keep them paired so that equal objects
        // hash alike.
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
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A name declared on the type is refused, so a dynamic entry can never shadow a typed
        // property when _getDataValue merges them.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Created lazily on the first dynamic field, named after the canonical type.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws rather than returning null, so callers can check
        // _getDynamicFieldNames first.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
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
        return StructDefinitions.LBService_2;
    }

    public String _getCanonicalName() {
        // A struct passed to the protected constructor may carry its own name, and that name takes
        // precedence over the static type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return _getClassType().getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static LBService _newInstance(StructValue structValue) {
        return new LBService(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Keys here must match those registered in __initStructType exactly, and each value is
        // converted using that field's declared type.
        result.setField("connectivity_path", BindingsUtil.toDataValue(this.connectivityPath, _getType().getField("connectivity_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("enabled", BindingsUtil.toDataValue(this.enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("error_log_level", BindingsUtil.toDataValue(this.errorLogLevel, _getType().getField("error_log_level"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("path", BindingsUtil.toDataValue(this.path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("size", BindingsUtil.toDataValue(this.size, _getType().getField("size"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps fields in declaration order. fieldNameDetails ties each wire name to
        // its Java property, getter and setter.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // Every field is wrapped in OptionalType, so each may be left unset.
        fields.put("connectivity_path", new OptionalType(new StringType()));
        fieldNameDetails.put("connectivity_path", new FieldNameDetails("connectivity_path", "connectivityPath", "getConnectivityPath", "setConnectivityPath"));
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("enabled", new OptionalType(new BooleanType()));
        fieldNameDetails.put("enabled", new FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled"));
        fields.put("error_log_level", new OptionalType(new StringType()));
        fieldNameDetails.put("error_log_level", new FieldNameDetails("error_log_level", "errorLogLevel", "getErrorLogLevel", "setErrorLogLevel"));
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        fields.put("path", new OptionalType(new StringType()));
        fieldNameDetails.put("path", new FieldNameDetails("path", "path", "getPath", "setPath"));
        fields.put("size", new OptionalType(new StringType()));
        fieldNameDetails.put("size", new FieldNameDetails("size", "size", "getSize", "setSize"));
        return new StructType("com.vmware.nsx_policy.model.lb_service", fields,
                LBService.class, null, false, null, fieldNameDetails, null, null);
    }
}
