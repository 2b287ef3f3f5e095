// Stand-in for a type of the API bindings of package com.vmware.cis.task, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.cis.task;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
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
 * Binding type of the structure {@code com.vmware.cis.task.progress}.
 *
 * @see StructDefinitions#progress
 */
public final class Progress implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private Long total;
    private Long completed;
    private LocalizableMessage message;
    protected StructValue __dynamicStructureFields;
    public Progress() {
    }
    protected Progress(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public Long getTotal() {
        return this.total;
    }
    public void setTotal(Long total) {
        this.total = total;
    }
    public Long getCompleted() {
        return this.completed;
    }
    public void setCompleted(Long completed) {
        this.completed = completed;
    }
    public LocalizableMessage getMessage() {
        return this.message;
    }
    public void setMessage(LocalizableMessage message) {
        this.message = message;
    }
    public StructType _getType() {
        return StructDefinitions.progress;
    }
    public StructValue _getDataValue() {
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("total", BindingsUtil.toDataValue(this.total, _getType().getField("total"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("completed", BindingsUtil.toDataValue(this.completed, _getType().getField("completed"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("message", BindingsUtil.toDataValue(this.message, _getType().getField("message"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        return StructDefinitions.progress;
    }
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.progress.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static Progress _newInstance(StructValue dataValue) {
        return new Progress(dataValue);
    }
    public static Progress _newInstance2(StructValue dataValue) {
        return new Progress(dataValue);
    }
    public static final class Builder {
        private Long total;
        private Long completed;
        private LocalizableMessage message;
        public Builder setTotal(Long total) {
            this.total = total;
            return this;
        }
        public Builder setCompleted(Long completed) {
            this.completed = completed;
            return this;
        }
        public Builder setMessage(LocalizableMessage message) {
            this.message = message;
            return this;
        }
        public Progress build() {
            Progress __result = new Progress();
            __result.setTotal(this.total);
            __result.setCompleted(this.completed);
            __result.setMessage(this.message);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("total", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("total", "total", "getTotal", "setTotal");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("completed", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("completed", "completed", "getCompleted", "setCompleted");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("message", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("message", "message", "getMessage", "setMessage");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.cis.task.progress", fields, Progress.class, validators, false, null, fieldNameMapping, null, null);
    }
}
