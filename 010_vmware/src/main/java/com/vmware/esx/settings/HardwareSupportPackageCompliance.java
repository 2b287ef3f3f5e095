package com.vmware.esx.settings;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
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
 * Binding type of the structure {@code com.vmware.esx.settings.hardware_support_package_compliance}.
 *
 * @see StructDefinitions#hardwareSupportPackageCompliance
 */
public final class HardwareSupportPackageCompliance implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * All four fields are optional in the type, so any of them may be left null.
     */
    private ComplianceStatus status;
    /**
     * current and target share the same structure type, hardwareSupportPackageInfo.
     */
    private HardwareSupportPackageInfo current;
    private HardwareSupportPackageInfo target;
    private Notifications notifications;
    protected StructValue __dynamicStructureFields;
    public HardwareSupportPackageCompliance() {
    }
    protected HardwareSupportPackageCompliance(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public ComplianceStatus getStatus() {
        return this.status;
    }
    public void setStatus(ComplianceStatus status) {
        this.status = status;
    }
    public HardwareSupportPackageInfo getCurrent() {
        return this.current;
    }
    public void setCurrent(HardwareSupportPackageInfo current) {
        this.current = current;
    }
    public HardwareSupportPackageInfo getTarget() {
        return this.target;
    }
    public void setTarget(HardwareSupportPackageInfo target) {
        this.target = target;
    }
    public Notifications getNotifications() {
        return this.notifications;
    }
    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }
    public StructType _getType() {
        return StructDefinitions.hardwareSupportPackageCompliance;
    }
    /**
     * The dynamic fields are taken through copy(), then the four static fields are set on that
     * result, not on __dynamicStructureFields.
     */
    public StructValue _getDataValue() {
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    /**
     * Writes the fields in the order __initStructType declares them. Each one replaces any
     * same-named entry from the copied dynamic fields, so a wrapped value cannot override status,
     * current, target or notifications.
     */
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("current", BindingsUtil.toDataValue(this.current, _getType().getField("current"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("target", BindingsUtil.toDataValue(this.target, _getType().getField("target"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("notifications", BindingsUtil.toDataValue(this.notifications, _getType().getField("notifications"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    /**
     * Checks the whole wire form, dynamic fields included, against the declared type.
     */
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
    /**
     * Names of the four declared fields are refused with BindingsException. The holder is created
     * on first use, named with the canonical type name.
     */
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    /**
     * Throws when no dynamic fields exist or the name is absent, rather than returning null.
     */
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
        return StructDefinitions.hardwareSupportPackageCompliance;
    }
    /**
     * Prefers the wrapped value's own name, which can differ from
     * hardware_support_package_compliance for an instance made through _newInstance.
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.hardwareSupportPackageCompliance.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    /**
     * Both factories wrap the value unchanged and leave the four static fields null.
     */
    public static HardwareSupportPackageCompliance _newInstance(StructValue dataValue) {
        return new HardwareSupportPackageCompliance(dataValue);
    }
    public static HardwareSupportPackageCompliance _newInstance2(StructValue dataValue) {
        return new HardwareSupportPackageCompliance(dataValue);
    }
    public static final class Builder {
        private ComplianceStatus status;
        private HardwareSupportPackageInfo current;
        private HardwareSupportPackageInfo target;
        private Notifications notifications;
        public Builder setStatus(ComplianceStatus status) {
            this.status = status;
            return this;
        }
        public Builder setCurrent(HardwareSupportPackageInfo current) {
            this.current = current;
            return this;
        }
        public Builder setTarget(HardwareSupportPackageInfo target) {
            this.target = target;
            return this;
        }
        public Builder setNotifications(Notifications notifications) {
            this.notifications = notifications;
            return this;
        }
        /**
         * Unset builder fields are passed on as null, which the optional field types permit. Each
         * call gives a new instance without dynamic fields.
         */
        public HardwareSupportPackageCompliance build() {
            HardwareSupportPackageCompliance __result = new HardwareSupportPackageCompliance();
            __result.setStatus(this.status);
            __result.setCurrent(this.current);
            __result.setTarget(this.target);
            __result.setNotifications(this.notifications);
            return __result;
        }
    }
    /**
     * Field order in the LinkedHashMap is status, current, target, notifications. The getter and
     * setter names in each FieldNameDetails must match this class's methods.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        // status is an enum bound to ComplianceStatus under this canonical name, which must match
        // that enum's type name.
        fields.put("status", new OptionalType(new EnumType("com.vmware.esx.settings.compliance_status", com.vmware.esx.settings.ComplianceStatus.class)));
        fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Both current and target resolve hardwareSupportPackageInfo lazily, so building this type
        // does not read StructDefinitions at that point.
        fields.put("current", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.hardwareSupportPackageInfo; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("current", "current", "getCurrent", "setCurrent");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("target", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.hardwareSupportPackageInfo; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("target", "target", "getTarget", "setTarget");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // notifications is resolved lazily in the same way, through
        // StructDefinitions.notifications.
        fields.put("notifications", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.notifications; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.esx.settings.hardware_support_package_compliance", fields, HardwareSupportPackageCompliance.class, validators, false, null, fieldNameMapping, null, null);
    }
}
