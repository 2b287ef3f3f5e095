package com.vmware.esx.settings;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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
 * Binding type of the structure {@code com.vmware.esx.settings.host_compliance}.
 *
 * @see StructDefinitions#hostCompliance
 */
public final class HostCompliance implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * Every field is OptionalType in __initStructType, so any of them may be null.
     */
    private ComplianceStatus status;
    private Notifications notifications;
    private BaseImageCompliance baseImage;
    private AddOnCompliance addOn;
    private Map<String,ComponentCompliance> components;
    private Map<String,HardwareSupportPackageCompliance> hardwareSupport;
    protected StructValue __dynamicStructureFields;
    public HostCompliance() {
    }
    protected HostCompliance(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public ComplianceStatus getStatus() {
        return this.status;
    }
    public void setStatus(ComplianceStatus status) {
        this.status = status;
    }
    public Notifications getNotifications() {
        return this.notifications;
    }
    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }
    public BaseImageCompliance getBaseImage() {
        return this.baseImage;
    }
    public void setBaseImage(BaseImageCompliance baseImage) {
        this.baseImage = baseImage;
    }
    public AddOnCompliance getAddOn() {
        return this.addOn;
    }
    public void setAddOn(AddOnCompliance addOn) {
        this.addOn = addOn;
    }
    public Map<String,ComponentCompliance> getComponents() {
        return this.components;
    }
    public void setComponents(Map<String,ComponentCompliance> components) {
        // Stores the caller's map itself; later changes to that map also change this object's data
        // value.
        this.components = components;
    }
    public Map<String,HardwareSupportPackageCompliance> getHardwareSupport() {
        return this.hardwareSupport;
    }
    public void setHardwareSupport(Map<String,HardwareSupportPackageCompliance> hardwareSupport) {
        // Like setComponents, this keeps a reference to the given map rather than a copy.
        this.hardwareSupport = hardwareSupport;
    }
    public StructType _getType() {
        return StructDefinitions.hostCompliance;
    }
    public StructValue _getDataValue() {
        // Dynamic fields are copied first so the held struct is not altered. The six static fields
        // are then written over the copy and win on any name clash.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        // Keys are wire names with underscores, for example "base_image" for baseImage and
        // "add_on" for addOn. Each must match a key in __initStructType, or the field type lookup
        // finds nothing.
        __dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("notifications", BindingsUtil.toDataValue(this.notifications, _getType().getField("notifications"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("base_image", BindingsUtil.toDataValue(this.baseImage, _getType().getField("base_image"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("add_on", BindingsUtil.toDataValue(this.addOn, _getType().getField("add_on"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("components", BindingsUtil.toDataValue(this.components, _getType().getField("components"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("hardware_support", BindingsUtil.toDataValue(this.hardwareSupport, _getType().getField("hardware_support"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    public void _validate() {
        // Checks a freshly built data value, so dynamic fields are included alongside the six
        // static ones.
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
        // A static name is refused because _updateDataValue would overwrite it. The check uses
        // wire names, so "base_image" is rejected but "baseImage" is not.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            // The dynamic struct is created lazily, so it stays null until the first dynamic field
            // is set.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    public DataValue _getDynamicField(String name) {
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        // Throws instead of returning null when the name is absent or no dynamic fields exist.
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
    public static StructType _getClassType() {
        return StructDefinitions.hostCompliance;
    }
    public String _getCanonicalName() {
        // After _newInstance this reports the passed struct's own name, which can differ from the
        // static host_compliance name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.hostCompliance.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    /**
     * Only keeps the struct as dynamic fields. None of the six static fields is read from it, so
     * their getters return null until set.
     */
    public static HostCompliance _newInstance(StructValue dataValue) {
        return new HostCompliance(dataValue);
    }
    public static HostCompliance _newInstance2(StructValue dataValue) {
        return new HostCompliance(dataValue);
    }
    public static final class Builder {
        private ComplianceStatus status;
        private Notifications notifications;
        private BaseImageCompliance baseImage;
        private AddOnCompliance addOn;
        private Map<String,ComponentCompliance> components;
        private Map<String,HardwareSupportPackageCompliance> hardwareSupport;
        /**
         * Every builder setter is optional; an unset field is passed to the instance as null.
         */
        public Builder setStatus(ComplianceStatus status) {
            this.status = status;
            return this;
        }
        public Builder setNotifications(Notifications notifications) {
            this.notifications = notifications;
            return this;
        }
        public Builder setBaseImage(BaseImageCompliance baseImage) {
            this.baseImage = baseImage;
            return this;
        }
        public Builder setAddOn(AddOnCompliance addOn) {
            this.addOn = addOn;
            return this;
        }
        public Builder setComponents(Map<String,ComponentCompliance> components) {
            this.components = components;
            return this;
        }
        public Builder setHardwareSupport(Map<String,HardwareSupportPackageCompliance> hardwareSupport) {
            this.hardwareSupport = hardwareSupport;
            return this;
        }
        public HostCompliance build() {
            // Each field is copied into the instance by reference; the maps are not duplicated.
            HostCompliance __result = new HostCompliance();
            __result.setStatus(this.status);
            __result.setNotifications(this.notifications);
            __result.setBaseImage(this.baseImage);
            __result.setAddOn(this.addOn);
            __result.setComponents(this.components);
            __result.setHardwareSupport(this.hardwareSupport);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        // The enum is declared by its wire name and bound to ComplianceStatus, so status is
        // converted by that mapping.
        fields.put("status", new OptionalType(new EnumType("com.vmware.esx.settings.compliance_status", com.vmware.esx.settings.ComplianceStatus.class)));
        fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // TypeReference defers the lookup of the referenced definition until resolve is called,
        // instead of reading it while this type is built. The same holds for the fields below.
        fields.put("notifications", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.notifications; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("base_image", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.baseImageCompliance; }
                }));
        // The canonical name "base_image" maps to the Java property baseImage and its accessors.
        // Changing either side breaks conversion in both directions.
        fieldNameDetails = new StructType.FieldNameDetails("base_image", "baseImage", "getBaseImage", "setBaseImage");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("add_on", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.addOnCompliance; }
                }));
        // The same split applies here: the wire name "add_on" maps to the property addOn.
        fieldNameDetails = new StructType.FieldNameDetails("add_on", "addOn", "getAddOn", "setAddOn");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Each map is keyed by string, and its values resolve lazily to the named compliance
        // struct.
        fields.put("components", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.componentCompliance; }
                })));
        fieldNameDetails = new StructType.FieldNameDetails("components", "components", "getComponents", "setComponents");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("hardware_support", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.hardwareSupportPackageCompliance; }
                })));
        // The wire name "hardware_support" maps to hardwareSupport. It must match the key used in
        // _updateDataValue.
        fieldNameDetails = new StructType.FieldNameDetails("hardware_support", "hardwareSupport", "getHardwareSupport", "setHardwareSupport");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // fields is a LinkedHashMap, so the struct keeps the order status, notifications,
        // base_image, add_on, components, hardware_support.
        return new StructType("com.vmware.esx.settings.host_compliance", fields, HostCompliance.class, validators, false, null, fieldNameMapping, null, null);
    }
}
