// Stand-in for a type of the API bindings of package com.vmware.cis.task, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.cis.task;

import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.AnyErrorType;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OpaqueType;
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
import com.vmware.vapi.std.LocalizableMessage;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binding type of the structure {@code com.vmware.cis.task.info}.
 *
 * @see StructDefinitions#info
 */
public final class Info implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private LocalizableMessage description;
    private Status status;
    private Boolean cancelable;
    private ApiError error;
    private Progress progress;
    private DataValue result;
    protected StructValue __dynamicStructureFields;
    public Info() {
    }
    protected Info(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public LocalizableMessage getDescription() {
        return this.description;
    }
    public void setDescription(LocalizableMessage description) {
        this.description = description;
    }
    public Status getStatus() {
        return this.status;
    }
    public void setStatus(Status status) {
        this.status = status;
    }
    public Boolean getCancelable() {
        return this.cancelable;
    }
    public void setCancelable(Boolean cancelable) {
        this.cancelable = cancelable;
    }
    public ApiError getError() {
        return this.error;
    }
    public void setError(ApiError error) {
        this.error = error;
    }
    public Progress getProgress() {
        return this.progress;
    }
    public void setProgress(Progress progress) {
        this.progress = progress;
    }
    public DataValue getResult() {
        return this.result;
    }
    public void setResult(DataValue result) {
        this.result = result;
    }
    public StructType _getType() {
        return StructDefinitions.info;
    }
    public StructValue _getDataValue() {
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("cancelable", BindingsUtil.toDataValue(this.cancelable, _getType().getField("cancelable"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("error", BindingsUtil.toDataValue(this.error, _getType().getField("error"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("progress", BindingsUtil.toDataValue(this.progress, _getType().getField("progress"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("result", BindingsUtil.toDataValue(this.result, _getType().getField("result"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    public void _validate() {
        _getType().validate(_getDataValue());
    }
    @Override
    public boolean equals(Object that) {
        return BindingsUtil.areEqual(this, that);
    }
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }
    public boolean _hasTypeNameOf(Class<? extends Structure> type) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
    }
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    public DataValue _getDynamicField(String name) {
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
    public static StructType _getClassType() {
        return StructDefinitions.info;
    }
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.info.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static Info _newInstance(StructValue dataValue) {
        return new Info(dataValue);
    }
    public static Info _newInstance2(StructValue dataValue) {
        return new Info(dataValue);
    }
    public static final class Builder {
        private LocalizableMessage description;
        private Status status;
        private Boolean cancelable;
        private ApiError error;
        private Progress progress;
        private DataValue result;
        public Builder setDescription(LocalizableMessage description) {
            this.description = description;
            return this;
        }
        public Builder setStatus(Status status) {
            this.status = status;
            return this;
        }
        public Builder setCancelable(Boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
        public Builder setError(ApiError error) {
            this.error = error;
            return this;
        }
        public Builder setProgress(Progress progress) {
            this.progress = progress;
            return this;
        }
        public Builder setResult(DataValue result) {
            this.result = result;
            return this;
        }
        public Info build() {
            Info __result = new Info();
            __result.setDescription(this.description);
            __result.setStatus(this.status);
            __result.setCancelable(this.cancelable);
            __result.setError(this.error);
            __result.setProgress(this.progress);
            __result.setResult(this.result);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("description", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("status", new OptionalType(new EnumType("com.vmware.cis.task.status", com.vmware.cis.task.Status.class)));
        fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("cancelable", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("cancelable", "cancelable", "getCancelable", "setCancelable");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("error", new OptionalType(new AnyErrorType()));
        fieldNameDetails = new StructType.FieldNameDetails("error", "error", "getError", "setError");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("progress", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.cis.task.StructDefinitions.progress; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("progress", "progress", "getProgress", "setProgress");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("result", new OptionalType(new OpaqueType()));
        fieldNameDetails = new StructType.FieldNameDetails("result", "result", "getResult", "setResult");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.cis.task.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
    }
}
