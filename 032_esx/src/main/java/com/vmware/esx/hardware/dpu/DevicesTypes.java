package com.vmware.esx.hardware.dpu;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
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
 * Constants and data types of the service {@code com.vmware.esx.hardware.dpu.devices}.
 */
public interface DevicesTypes {
    /**
     * Identifier of the service whose structures are declared below.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.hardware.dpu.devices";

    /**
     * FilterSpec declares no static fields. All of its content lives in dynamic fields.
     */
    public static final class FilterSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public FilterSpec() {
        }
        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return DevicesDefinitions.filterSpec;
        }
        public StructValue _getDataValue() {
            // Built on copy() of the stored value. With nothing stored, a new empty value named
            // after filter_spec is used.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Checks the rebuilt value, dynamic fields included.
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
            // Names declared by filter_spec cannot be set as dynamic fields.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A missing name throws rather than returning null.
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
            return DevicesDefinitions.filterSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return DevicesDefinitions.filterSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps the value as it is, with no copy or validation. _newInstance2 is identical.
         */
        public static FilterSpec _newInstance(StructValue dataValue) {
            return new FilterSpec(dataValue);
        }
        public static FilterSpec _newInstance2(StructValue dataValue) {
            return new FilterSpec(dataValue);
        }
        public static final class Builder {
            public FilterSpec build() {
                FilterSpec __result = new FilterSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // No static fields and no validators.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.hardware.dpu.devices.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Info holds six optional string properties and an optional enumeration, plus any dynamic
     * fields.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Open enumeration with no predefined constants. Every name, known or not, is kept as its
         * own instance, and getEnumValue reports _UNKNOWN.
         */
        public static final class ManagementState extends ApiEnumeration<ManagementState> {
            private static final long serialVersionUID = 1L;
            private static final ManagementState[] $VALUES = {};
            private static final Map<String, ManagementState> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
            private ManagementState() {
                super(Values._UNKNOWN.name());
            }
            private ManagementState(String name) {
                super(name);
            }
            public static ManagementState[] values() {
                return $VALUES.clone();
            }
            public static ManagementState valueOf(String name) {
                // Null is refused outright instead of being looked up.
                if (name == null) {
                    throw new NullPointerException();
                }
                ManagementState predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // A new object per call, so == does not match two results for the same name.
                return new ManagementState(name);
            }
            public boolean isUnknown() {
                return getEnumValue() == Values._UNKNOWN;
            }
            public Values getEnumValue() {
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }
            private Object readResolve() {
                // Deserialisation goes back through valueOf, so predefined names keep one shared
                // instance.
                return valueOf(name());
            }
            public enum Values {
                _UNKNOWN;
            }
        }
        /**
         * Every property may be null, because __initStructType declares each one as optional.
         */
        private String alias;
        private String model;
        private String vendor;
        private String pciAddress;
        private String firmwareVersion;
        private String osVersion;
        private ManagementState managementState;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        /**
         * Only the dynamic value is kept. The Java properties stay null even if the wrapped value
         * holds alias, model and the others.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getAlias() {
            return this.alias;
        }
        public void setAlias(String alias) {
            this.alias = alias;
        }
        public String getModel() {
            return this.model;
        }
        public void setModel(String model) {
            this.model = model;
        }
        public String getVendor() {
            return this.vendor;
        }
        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
        public String getPciAddress() {
            return this.pciAddress;
        }
        public void setPciAddress(String pciAddress) {
            this.pciAddress = pciAddress;
        }
        public String getFirmwareVersion() {
            return this.firmwareVersion;
        }
        public void setFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
        }
        public String getOsVersion() {
            return this.osVersion;
        }
        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }
        public ManagementState getManagementState() {
            return this.managementState;
        }
        public void setManagementState(ManagementState managementState) {
            this.managementState = managementState;
        }
        public StructType _getType() {
            return DevicesDefinitions.info;
        }
        public StructValue _getDataValue() {
            // Static fields are written after the dynamic ones are copied, so they overwrite any
            // entry with the same name.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // Keys must match the canonical names declared in __initStructType, since each field's
            // type is looked up by that key. Null properties are written too, replacing for
            // example an alias held in a value wrapped by _newInstance.
            __dataValue.setField("alias", BindingsUtil.toDataValue(this.alias, _getType().getField("alias"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("model", BindingsUtil.toDataValue(this.model, _getType().getField("model"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("vendor", BindingsUtil.toDataValue(this.vendor, _getType().getField("vendor"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("pci_address", BindingsUtil.toDataValue(this.pciAddress, _getType().getField("pci_address"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("firmware_version", BindingsUtil.toDataValue(this.firmwareVersion, _getType().getField("firmware_version"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("os_version", BindingsUtil.toDataValue(this.osVersion, _getType().getField("os_version"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("management_state", BindingsUtil.toDataValue(this.managementState, _getType().getField("management_state"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Validation sees both the static properties and the dynamic fields.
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
            // The check compares canonical names. "pci_address" is refused, but "pciAddress" is
            // stored as a dynamic field.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                // Created on the first set and named after the canonical type name.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A missing name throws, even when nothing has been set.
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
            return DevicesDefinitions.info;
        }
        public String _getCanonicalName() {
            // A wrapped value's own name takes precedence over the declared type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return DevicesDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Static properties are not read out of the wrapped value. Getters return null until a
         * setter runs.
         */
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static final class Builder {
            private String alias;
            private String model;
            private String vendor;
            private String pciAddress;
            private String firmwareVersion;
            private String osVersion;
            private ManagementState managementState;
            public Builder setAlias(String alias) {
                this.alias = alias;
                return this;
            }
            public Builder setModel(String model) {
                this.model = model;
                return this;
            }
            public Builder setVendor(String vendor) {
                this.vendor = vendor;
                return this;
            }
            public Builder setPciAddress(String pciAddress) {
                this.pciAddress = pciAddress;
                return this;
            }
            public Builder setFirmwareVersion(String firmwareVersion) {
                this.firmwareVersion = firmwareVersion;
                return this;
            }
            public Builder setOsVersion(String osVersion) {
                this.osVersion = osVersion;
                return this;
            }
            public Builder setManagementState(ManagementState managementState) {
                this.managementState = managementState;
                return this;
            }
            public Info build() {
                // Builder properties that were never set are passed through as null.
                Info __result = new Info();
                __result.setAlias(this.alias);
                __result.setModel(this.model);
                __result.setVendor(this.vendor);
                __result.setPciAddress(this.pciAddress);
                __result.setFirmwareVersion(this.firmwareVersion);
                __result.setOsVersion(this.osVersion);
                __result.setManagementState(this.managementState);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in the order they are declared here.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Each field is wrapped in OptionalType, so a null property is allowed.
            fields.put("alias", new OptionalType(new StringType()));
            // Maps the canonical name to the Java property name and its accessors. The mapping is
            // keyed by canonical name.
            fieldNameDetails = new StructType.FieldNameDetails("alias", "alias", "getAlias", "setAlias");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("model", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("model", "model", "getModel", "setModel");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("vendor", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("vendor", "vendor", "getVendor", "setVendor");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("pci_address", new OptionalType(new StringType()));
            // The canonical and Java names differ here: pci_address versus pciAddress.
            fieldNameDetails = new StructType.FieldNameDetails("pci_address", "pciAddress", "getPciAddress", "setPciAddress");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("firmware_version", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("firmware_version", "firmwareVersion", "getFirmwareVersion", "setFirmwareVersion");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("os_version", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("os_version", "osVersion", "getOsVersion", "setOsVersion");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Enumeration values are carried by name and bound to Info.ManagementState.
            fields.put("management_state", new OptionalType(new EnumType("com.vmware.esx.hardware.dpu.devices.info.management_state", Info.ManagementState.class)));
            fieldNameDetails = new StructType.FieldNameDetails("management_state", "managementState", "getManagementState", "setManagementState");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.hardware.dpu.devices.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class ListItem implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Both fields may be null, because each is declared optional.
         */
        private String dpu;
        private Info info;
        protected StructValue __dynamicStructureFields;
        public ListItem() {
        }
        protected ListItem(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getDpu() {
            return this.dpu;
        }
        public void setDpu(String dpu) {
            this.dpu = dpu;
        }
        public Info getInfo() {
            return this.info;
        }
        public void setInfo(Info info) {
            this.info = info;
        }
        public StructType _getType() {
            return DevicesDefinitions.listItem;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // The keys dpu and info must match the names declared in __initStructType. Info is
            // converted through its field type, a reference to DevicesDefinitions.info.
            __dataValue.setField("dpu", BindingsUtil.toDataValue(this.dpu, _getType().getField("dpu"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("info", BindingsUtil.toDataValue(this.info, _getType().getField("info"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            // Same canonical-name check: "dpu" and "info" are refused as dynamic fields.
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
            return DevicesDefinitions.listItem;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return DevicesDefinitions.listItem.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps the value as it is. dpu and info stay null until set.
         */
        public static ListItem _newInstance(StructValue dataValue) {
            return new ListItem(dataValue);
        }
        public static ListItem _newInstance2(StructValue dataValue) {
            return new ListItem(dataValue);
        }
        public static final class Builder {
            private String dpu;
            private Info info;
            public Builder setDpu(String dpu) {
                this.dpu = dpu;
                return this;
            }
            public Builder setInfo(Info info) {
                this.info = info;
                return this;
            }
            public ListItem build() {
                // Unset builder properties are passed through as null.
                ListItem __result = new ListItem();
                __result.setDpu(this.dpu);
                __result.setInfo(this.info);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("dpu", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("dpu", "dpu", "getDpu", "setDpu");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The TypeReference reads DevicesDefinitions.info only when resolved, so building this
            // type does not require info to be initialised first.
            fields.put("info", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.hardware.dpu.DevicesDefinitions.info; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.hardware.dpu.devices.list_item", fields, ListItem.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class ListResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * The list is kept by reference. Neither the setter nor the builder copies it.
         */
        private List<ListItem> dpus;
        protected StructValue __dynamicStructureFields;
        public ListResult() {
        }
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public List<ListItem> getDpus() {
            return this.dpus;
        }
        public void setDpus(List<ListItem> dpus) {
            this.dpus = dpus;
        }
        public StructType _getType() {
            return DevicesDefinitions.listResult;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // A null list passes because the field is optional. Elements are converted through the
            // list_item type.
            __dataValue.setField("dpus", BindingsUtil.toDataValue(this.dpus, _getType().getField("dpus"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return DevicesDefinitions.listResult;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return DevicesDefinitions.listResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps the value as it is. dpus stays null until set.
         */
        public static ListResult _newInstance(StructValue dataValue) {
            return new ListResult(dataValue);
        }
        public static ListResult _newInstance2(StructValue dataValue) {
            return new ListResult(dataValue);
        }
        public static final class Builder {
            private List<ListItem> dpus;
            public Builder setDpus(List<ListItem> dpus) {
                // Keeps the caller's list, so later changes to that list show up in the built
                // result.
                this.dpus = dpus;
                return this;
            }
            public ListResult build() {
                ListResult __result = new ListResult();
                __result.setDpus(this.dpus);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Optional list of list_item structures, resolved lazily like ListItem.info.
            fields.put("dpus", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.hardware.dpu.DevicesDefinitions.listItem; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("dpus", "dpus", "getDpus", "setDpus");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.hardware.dpu.devices.list_result", fields, ListResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
