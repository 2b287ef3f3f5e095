// Stand-in for a type of the API bindings of package com.vmware.vcenter.lcm.deployment.common, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.lcm.deployment.common;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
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
 * Binding type of the structure {@code com.vmware.vcenter.lcm.deployment.common.appliance_deployment}.
 *
 * @see StructDefinitions#applianceDeployment
 */
public final class ApplianceDeployment implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private String name;
    private Boolean thinDiskMode;
    private OvaInfo ovaInfo;
    private Boolean ceipEnabled;
    private char[] rootPassword;
    private Network networkSettings;
    protected StructValue __dynamicStructureFields;
    public ApplianceDeployment() {
    }
    protected ApplianceDeployment(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public Boolean getThinDiskMode() {
        return this.thinDiskMode;
    }
    public void setThinDiskMode(Boolean thinDiskMode) {
        this.thinDiskMode = thinDiskMode;
    }
    public OvaInfo getOvaInfo() {
        return this.ovaInfo;
    }
    public void setOvaInfo(OvaInfo ovaInfo) {
        this.ovaInfo = ovaInfo;
    }
    public Boolean getCeipEnabled() {
        return this.ceipEnabled;
    }
    public void setCeipEnabled(Boolean ceipEnabled) {
        this.ceipEnabled = ceipEnabled;
    }
    public char[] getRootPassword() {
        return this.rootPassword;
    }
    public void setRootPassword(char[] rootPassword) {
        this.rootPassword = rootPassword;
    }
    public Network getNetworkSettings() {
        return this.networkSettings;
    }
    public void setNetworkSettings(Network networkSettings) {
        this.networkSettings = networkSettings;
    }
    public StructType _getType() {
        return StructDefinitions.applianceDeployment;
    }
    public StructValue _getDataValue() {
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("thin_disk_mode", BindingsUtil.toDataValue(this.thinDiskMode, _getType().getField("thin_disk_mode"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("ova_info", BindingsUtil.toDataValue(this.ovaInfo, _getType().getField("ova_info"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("ceip_enabled", BindingsUtil.toDataValue(this.ceipEnabled, _getType().getField("ceip_enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("root_password", BindingsUtil.toDataValue(this.rootPassword, _getType().getField("root_password"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("network_settings", BindingsUtil.toDataValue(this.networkSettings, _getType().getField("network_settings"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        return StructDefinitions.applianceDeployment;
    }
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.applianceDeployment.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static ApplianceDeployment _newInstance(StructValue dataValue) {
        return new ApplianceDeployment(dataValue);
    }
    public static ApplianceDeployment _newInstance2(StructValue dataValue) {
        return new ApplianceDeployment(dataValue);
    }
    public static final class Builder {
        private String name;
        private Boolean thinDiskMode;
        private OvaInfo ovaInfo;
        private Boolean ceipEnabled;
        private char[] rootPassword;
        private Network networkSettings;
        public Builder setName(String name) {
            this.name = name;
            return this;
        }
        public Builder setThinDiskMode(Boolean thinDiskMode) {
            this.thinDiskMode = thinDiskMode;
            return this;
        }
        public Builder setOvaInfo(OvaInfo ovaInfo) {
            this.ovaInfo = ovaInfo;
            return this;
        }
        public Builder setCeipEnabled(Boolean ceipEnabled) {
            this.ceipEnabled = ceipEnabled;
            return this;
        }
        public Builder setRootPassword(char[] rootPassword) {
            this.rootPassword = rootPassword;
            return this;
        }
        public Builder setNetworkSettings(Network networkSettings) {
            this.networkSettings = networkSettings;
            return this;
        }
        public ApplianceDeployment build() {
            ApplianceDeployment __result = new ApplianceDeployment();
            __result.setName(this.name);
            __result.setThinDiskMode(this.thinDiskMode);
            __result.setOvaInfo(this.ovaInfo);
            __result.setCeipEnabled(this.ceipEnabled);
            __result.setRootPassword(this.rootPassword);
            __result.setNetworkSettings(this.networkSettings);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("thin_disk_mode", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("thin_disk_mode", "thinDiskMode", "getThinDiskMode", "setThinDiskMode");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("ova_info", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.common.StructDefinitions.ovaInfo; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("ova_info", "ovaInfo", "getOvaInfo", "setOvaInfo");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("ceip_enabled", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("ceip_enabled", "ceipEnabled", "getCeipEnabled", "setCeipEnabled");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("root_password", new OptionalType(new SecretType()));
        fieldNameDetails = new StructType.FieldNameDetails("root_password", "rootPassword", "getRootPassword", "setRootPassword");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("network_settings", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.common.StructDefinitions.network; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("network_settings", "networkSettings", "getNetworkSettings", "setNetworkSettings");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.vcenter.lcm.deployment.common.appliance_deployment", fields, ApplianceDeployment.class, validators, false, null, fieldNameMapping, null, null);
    }
}
