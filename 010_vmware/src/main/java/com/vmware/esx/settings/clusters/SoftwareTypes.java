package com.vmware.esx.settings.clusters;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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
import com.vmware.vapi.std.LocalizableMessage;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Constants and data types of the service {@code com.vmware.esx.settings.clusters.software}.
 */
public interface SoftwareTypes {
    /**
     * Service identifier. Every struct name in this interface starts with it, followed by a
     * snake_case suffix, for example ".apply_spec".
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software";

    /**
     * Open-ended enumeration. Besides OK, WARNING and ERROR it can hold any other name received
     * for this type. Such a name maps to Values._UNKNOWN instead of failing.
     */
    public static final class Status extends ApiEnumeration<Status> {
        /**
         * Changing this value stops instances serialized under the current value from being read
         * back.
         */
        private static final long serialVersionUID = 1L;
        public static final Status OK = new Status("OK");
        public static final Status WARNING = new Status("WARNING");
        public static final Status ERROR = new Status("ERROR");
        /**
         * This must come after the constants. Static fields initialize in textual order, so if it
         * were declared earlier it would hold nulls, and so would the name map built from it.
         */
        private static final Status[] $VALUES = {OK, WARNING, ERROR};
        /**
         * Built only from $VALUES, so "_UNKNOWN" is not a key. valueOf("_UNKNOWN") therefore
         * returns a new instance, and that instance reports isUnknown() as true.
         */
        private static final Map<String, Status> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        /**
         * Produces an instance named "_UNKNOWN", the same name that getEnumValue reports for
         * unrecognised values.
         */
        private Status() {
            super(Values._UNKNOWN.name());
        }
        /**
         * Accepts any name. Whether the name is known is decided later by getEnumValue, not here.
         */
        private Status(String name) {
            super(name);
        }
        /**
         * Returns a clone so that callers cannot reorder or overwrite the shared array.
         */
        public static Status[] values() {
            return $VALUES.clone();
        }
        /**
         * Never returns null. A known name gives back the shared constant, and any other name
         * gives a new instance on every call. Because of this, == holds only for the predefined
         * names. A null name throws NullPointerException before the lookup.
         */
        public static Status valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            Status predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new Status(name);
        }
        /**
         * True for every name outside Values. For example, valueOf("PAUSED").isUnknown() is true.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        /**
         * Values.valueOf throws IllegalArgumentException for a name it lacks. That exception
         * becomes _UNKNOWN, so a switch over the result always receives a constant.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * Java serialization calls this after reading an instance. It swaps the fresh object for
         * the shared constant, so == against OK, WARNING or ERROR still works after a round trip.
         * An unknown name comes back as a new instance.
         */
        private Object readResolve() {
            return valueOf(name());
        }
        /**
         * Mirrors the constants above, plus _UNKNOWN. A constant added above needs a matching
         * entry here, or getEnumValue reports it as _UNKNOWN.
         */
        public enum Values {
            OK,
            WARNING,
            ERROR,
            _UNKNOWN;
        }
    }

    /**
     * Open-ended enumeration of export kinds. It follows the same rules as Status: unknown names
     * are kept and report _UNKNOWN, and only predefined names are shared instances.
     */
    public static final class ExportType extends ApiEnumeration<ExportType> {
        private static final long serialVersionUID = 1L;
        public static final ExportType SOFTWARE_SPEC = new ExportType("SOFTWARE_SPEC");
        public static final ExportType ISO_IMAGE = new ExportType("ISO_IMAGE");
        public static final ExportType OFFLINE_BUNDLE = new ExportType("OFFLINE_BUNDLE");
        /**
         * Must stay below the three constants for the same initialization-order reason as in
         * Status.
         */
        private static final ExportType[] $VALUES = {SOFTWARE_SPEC, ISO_IMAGE, OFFLINE_BUNDLE};
        private static final Map<String, ExportType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private ExportType() {
            super(Values._UNKNOWN.name());
        }
        private ExportType(String name) {
            super(name);
        }
        public static ExportType[] values() {
            return $VALUES.clone();
        }
        /**
         * Null throws NullPointerException. An unrecognised name yields a new, non-shared
         * instance.
         */
        public static ExportType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            ExportType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new ExportType(name);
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
        /**
         * Restores the shared constant after deserialization, so identity comparison with
         * SOFTWARE_SPEC, ISO_IMAGE or OFFLINE_BUNDLE keeps working.
         */
        private Object readResolve() {
            return valueOf(name());
        }
        /**
         * Keep this in step with the three constants above. A name missing here is reported as
         * _UNKNOWN.
         */
        public enum Values {
            SOFTWARE_SPEC,
            ISO_IMAGE,
            OFFLINE_BUNDLE,
            _UNKNOWN;
        }
    }

    /**
     * Binding for the apply_spec struct. Both static fields are declared optional, so a spec with
     * neither field set still passes _validate. Names outside the static type are carried in
     * __dynamicStructureFields.
     */
    public static final class ApplySpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Boolean acceptEula;
        private Set<String> hosts;
        /**
         * Holds fields that are not part of the static type. It stays null until the first
         * _setDynamicField call, unless the StructValue constructor supplied it.
         */
        protected StructValue __dynamicStructureFields;
        public ApplySpec() {
        }
        /**
         * Keeps the given struct as the store for dynamic fields. acceptEula and hosts are not
         * read from it here and stay null until they are set.
         */
        protected ApplySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Boolean getAcceptEula() {
            return this.acceptEula;
        }
        public void setAcceptEula(Boolean acceptEula) {
            this.acceptEula = acceptEula;
        }
        public Set<String> getHosts() {
            return this.hosts;
        }
        /**
         * Stores the caller's set itself, with no copy. Later changes to that set show up in this
         * spec and in the next _getDataValue.
         */
        public void setHosts(Set<String> hosts) {
            this.hosts = hosts;
        }
        public StructType _getType() {
            return SoftwareDefinitions.applySpec;
        }
        /**
         * Builds on copy() of the dynamic fields, or on an empty struct named after this type when
         * there are none. The static fields are written last, so their values replace any entry of
         * the same name.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Each name passed to getField must be a key registered in __initStructType, written in
         * snake_case rather than as the Java property name.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("accept_eula", BindingsUtil.toDataValue(this.acceptEula, _getType().getField("accept_eula"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("hosts", BindingsUtil.toDataValue(this.hosts, _getType().getField("hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * Validates the full data value, including any dynamic fields, against the static type.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * equals and hashCode both go through BindingsUtil. Change them together, or instances
         * placed in hash-based collections stop behaving consistently.
         */
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        /**
         * Passes the dynamic fields along, so the text also covers entries outside the static
         * type.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        /**
         * Builds a complete data value on every call, so the cost grows with the size of the
         * struct.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        /**
         * Uses the same converter instance as _updateDataValue, so conversions in both directions
         * agree.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Refuses the names of static fields, so a dynamic entry can never stand in for
         * accept_eula or hosts. The store is created on first use and carries this type's
         * canonical name.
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
         * Throws BindingsException rather than returning null when no dynamic fields exist or the
         * name is absent.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        /**
         * Returns an empty set, never null, when no dynamic field has been set.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return SoftwareDefinitions.applySpec;
        }
        /**
         * Prefers the name of the dynamic struct. For an instance made through _newInstance, that
         * is whatever name the supplied struct carries, which can differ from apply_spec.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.applySpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories wrap the struct in the same way. Static fields are not filled from it.
         */
        public static ApplySpec _newInstance(StructValue dataValue) {
            return new ApplySpec(dataValue);
        }
        public static ApplySpec _newInstance2(StructValue dataValue) {
            return new ApplySpec(dataValue);
        }
        /**
         * No field is required. build() with nothing set gives a spec whose acceptEula and hosts
         * are both null.
         */
        public static final class Builder {
            private Boolean acceptEula;
            private Set<String> hosts;
            public Builder setAcceptEula(Boolean acceptEula) {
                this.acceptEula = acceptEula;
                return this;
            }
            public Builder setHosts(Set<String> hosts) {
                this.hosts = hosts;
                return this;
            }
            public ApplySpec build() {
                ApplySpec __result = new ApplySpec();
                __result.setAcceptEula(this.acceptEula);
                __result.setHosts(this.hosts);
                return __result;
            }
        }
        /**
         * Describes the shape of the struct. LinkedHashMap keeps the fields in the order they are
         * added. fieldNameMapping pairs each snake_case name with the Java property, getter and
         * setter names, which must match the methods above. A null validators list means no
         * cross-field constraints.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // OptionalType lets accept_eula be left unset without failing validation.
            fields.put("accept_eula", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("accept_eula", "acceptEula", "getAcceptEula", "setAcceptEula");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Optional set of strings. An empty set and an unset field are distinct values here.
            fields.put("hosts", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.clusters.software.apply_spec", fields, ApplySpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Binding for the check_spec struct. It has a single optional set of host strings, and dynamic
     * fields are handled the same way as in ApplySpec.
     */
    public static final class CheckSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Set<String> hosts;
        protected StructValue __dynamicStructureFields;
        public CheckSpec() {
        }
        /**
         * Only the dynamic-field store is taken from the struct. hosts stays null until it is set.
         */
        protected CheckSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Set<String> getHosts() {
            return this.hosts;
        }
        /**
         * Keeps the caller's set by reference.
         */
        public void setHosts(Set<String> hosts) {
            this.hosts = hosts;
        }
        public StructType _getType() {
            return SoftwareDefinitions.checkSpec;
        }
        /**
         * The static field is written over the copied dynamic fields, so hosts always reflects the
         * Java field.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("hosts", BindingsUtil.toDataValue(this.hosts, _getType().getField("hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * Names of static fields are rejected. Here that means "hosts" cannot be set dynamically.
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
         * Throws BindingsException when the name is absent, and never returns null.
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
            return SoftwareDefinitions.checkSpec;
        }
        /**
         * The dynamic struct's own name takes precedence over check_spec when that struct exists.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.checkSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static CheckSpec _newInstance(StructValue dataValue) {
            return new CheckSpec(dataValue);
        }
        public static CheckSpec _newInstance2(StructValue dataValue) {
            return new CheckSpec(dataValue);
        }
        /**
         * No field is required. An empty builder yields a spec with hosts null.
         */
        public static final class Builder {
            private Set<String> hosts;
            public Builder setHosts(Set<String> hosts) {
                this.hosts = hosts;
                return this;
            }
            public CheckSpec build() {
                CheckSpec __result = new CheckSpec();
                __result.setHosts(this.hosts);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Declared optional, so a null hosts passes _validate.
            fields.put("hosts", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.clusters.software.check_spec", fields, CheckSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Binding for the export_spec struct. The three export flags are required by the type, and
     * skipReservedVibsExport is optional.
     */
    public static final class ExportSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Boolean exportSoftwareSpec;
        private Boolean exportIsoImage;
        private Boolean exportOfflineBundle;
        private Boolean skipReservedVibsExport;
        protected StructValue __dynamicStructureFields;
        public ExportSpec() {
        }
        /**
         * Only the dynamic-field store is set. All four flags stay null until assigned, so
         * _validate fails on such an instance until the three required flags are given.
         */
        protected ExportSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Boolean getExportSoftwareSpec() {
            return this.exportSoftwareSpec;
        }
        public void setExportSoftwareSpec(Boolean exportSoftwareSpec) {
            this.exportSoftwareSpec = exportSoftwareSpec;
        }
        public Boolean getExportIsoImage() {
            return this.exportIsoImage;
        }
        public void setExportIsoImage(Boolean exportIsoImage) {
            this.exportIsoImage = exportIsoImage;
        }
        public Boolean getExportOfflineBundle() {
            return this.exportOfflineBundle;
        }
        public void setExportOfflineBundle(Boolean exportOfflineBundle) {
            this.exportOfflineBundle = exportOfflineBundle;
        }
        public Boolean getSkipReservedVibsExport() {
            return this.skipReservedVibsExport;
        }
        public void setSkipReservedVibsExport(Boolean skipReservedVibsExport) {
            this.skipReservedVibsExport = skipReservedVibsExport;
        }
        public StructType _getType() {
            return SoftwareDefinitions.exportSpec;
        }
        /**
         * Static flags are written over the copied dynamic fields, so the Java fields always win.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * All four names must match keys in __initStructType, or getField finds no type for them.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("export_software_spec", BindingsUtil.toDataValue(this.exportSoftwareSpec, _getType().getField("export_software_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("export_iso_image", BindingsUtil.toDataValue(this.exportIsoImage, _getType().getField("export_iso_image"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("export_offline_bundle", BindingsUtil.toDataValue(this.exportOfflineBundle, _getType().getField("export_offline_bundle"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("skip_reserved_vibs_export", BindingsUtil.toDataValue(this.skipReservedVibsExport, _getType().getField("skip_reserved_vibs_export"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * Refuses the four static names, so none of the flags can be supplied as a dynamic field.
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
         * Throws BindingsException for a missing name instead of returning null.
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
            return SoftwareDefinitions.exportSpec;
        }
        /**
         * The dynamic struct's name takes precedence over export_spec when present.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.exportSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ExportSpec _newInstance(StructValue dataValue) {
            return new ExportSpec(dataValue);
        }
        public static ExportSpec _newInstance2(StructValue dataValue) {
            return new ExportSpec(dataValue);
        }
        /**
         * The three required flags come through the constructor, and only the optional flag has a
         * setter.
         */
        public static final class Builder {
            private Boolean exportSoftwareSpec;
            private Boolean exportIsoImage;
            private Boolean exportOfflineBundle;
            private Boolean skipReservedVibsExport;
            /**
             * Null is still accepted for each argument here. It is rejected only when _validate
             * runs on the built spec.
             */
            public Builder(Boolean exportSoftwareSpec, Boolean exportIsoImage, Boolean exportOfflineBundle) {
                this.exportSoftwareSpec = exportSoftwareSpec;
                this.exportIsoImage = exportIsoImage;
                this.exportOfflineBundle = exportOfflineBundle;
            }
            public Builder setSkipReservedVibsExport(Boolean skipReservedVibsExport) {
                this.skipReservedVibsExport = skipReservedVibsExport;
                return this;
            }
            public ExportSpec build() {
                ExportSpec __result = new ExportSpec();
                __result.setExportSoftwareSpec(this.exportSoftwareSpec);
                __result.setExportIsoImage(this.exportIsoImage);
                __result.setExportOfflineBundle(this.exportOfflineBundle);
                __result.setSkipReservedVibsExport(this.skipReservedVibsExport);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Plain BooleanType with no OptionalType wrapper, so _validate rejects a null
            // exportSoftwareSpec. The next two fields follow the same rule.
            fields.put("export_software_spec", new BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails("export_software_spec", "exportSoftwareSpec", "getExportSoftwareSpec", "setExportSoftwareSpec");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("export_iso_image", new BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails("export_iso_image", "exportIsoImage", "getExportIsoImage", "setExportIsoImage");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("export_offline_bundle", new BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails("export_offline_bundle", "exportOfflineBundle", "getExportOfflineBundle", "setExportOfflineBundle");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The only optional flag in this struct. Null here passes validation.
            fields.put("skip_reserved_vibs_export", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("skip_reserved_vibs_export", "skipReservedVibsExport", "getSkipReservedVibsExport", "setSkipReservedVibsExport");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.clusters.software.export_spec", fields, ExportSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Binding for the apply_status struct. It carries its own nested Status enumeration and a
     * notifications struct, and both fields are optional.
     */
    public static final class ApplyStatus implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Separate from SoftwareTypes.Status. OK and ERROR here are different objects of a
         * different class, so values from the two enumerations never compare equal by identity.
         */
        public static final class Status extends ApiEnumeration<Status> {
            private static final long serialVersionUID = 1L;
            public static final Status RUNNING = new Status("RUNNING");
            public static final Status OK = new Status("OK");
            public static final Status SKIPPED = new Status("SKIPPED");
            public static final Status TIMED_OUT = new Status("TIMED_OUT");
            public static final Status ERROR = new Status("ERROR");
            public static final Status RETRY_PENDING = new Status("RETRY_PENDING");
            /**
             * Declared after all six constants so that none of the entries is null.
             */
            private static final Status[] $VALUES = {RUNNING, OK, SKIPPED, TIMED_OUT, ERROR, RETRY_PENDING};
            private static final Map<String, Status> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
            private Status() {
                super(Values._UNKNOWN.name());
            }
            private Status(String name) {
                super(name);
            }
            public static Status[] values() {
                return $VALUES.clone();
            }
            /**
             * Null throws NullPointerException. A name outside the six constants gives a new
             * instance each time.
             */
            public static Status valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                Status predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                return new Status(name);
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
            /**
             * Restores the shared constant after deserialization, so comparisons against RUNNING,
             * RETRY_PENDING and the others keep working.
             */
            private Object readResolve() {
                return valueOf(name());
            }
            /**
             * Keep this in step with the six constants above. A missing entry makes that name
             * report _UNKNOWN.
             */
            public enum Values {
                RUNNING,
                OK,
                SKIPPED,
                TIMED_OUT,
                ERROR,
                RETRY_PENDING,
                _UNKNOWN;
            }
        }
        private ApplyStatus.Status status;
        private com.vmware.esx.settings.Notifications notifications;
        protected StructValue __dynamicStructureFields;
        public ApplyStatus() {
        }
        /**
         * Only the dynamic-field store is kept. status and notifications stay null until they are
         * set.
         */
        protected ApplyStatus(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public ApplyStatus.Status getStatus() {
            return this.status;
        }
        public void setStatus(ApplyStatus.Status status) {
            this.status = status;
        }
        public com.vmware.esx.settings.Notifications getNotifications() {
            return this.notifications;
        }
        public void setNotifications(com.vmware.esx.settings.Notifications notifications) {
            this.notifications = notifications;
        }
        public StructType _getType() {
            return SoftwareDefinitions.applyStatus;
        }
        /**
         * The two static fields are written after the copied dynamic fields and take precedence
         * over them.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("notifications", BindingsUtil.toDataValue(this.notifications, _getType().getField("notifications"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * "status" and "notifications" are refused here because they are static fields.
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
         * Throws BindingsException when the name is absent, and never returns null.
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
            return SoftwareDefinitions.applyStatus;
        }
        /**
         * Uses the dynamic struct's name when one exists, otherwise apply_status.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.applyStatus.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ApplyStatus _newInstance(StructValue dataValue) {
            return new ApplyStatus(dataValue);
        }
        public static ApplyStatus _newInstance2(StructValue dataValue) {
            return new ApplyStatus(dataValue);
        }
        /**
         * No field is required. Unset fields stay null.
         */
        public static final class Builder {
            private ApplyStatus.Status status;
            private com.vmware.esx.settings.Notifications notifications;
            public Builder setStatus(ApplyStatus.Status status) {
                this.status = status;
                return this;
            }
            public Builder setNotifications(com.vmware.esx.settings.Notifications notifications) {
                this.notifications = notifications;
                return this;
            }
            public ApplyStatus build() {
                ApplyStatus __result = new ApplyStatus();
                __result.setStatus(this.status);
                __result.setNotifications(this.notifications);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The enum type name ties this wire value to ApplyStatus.Status, not to
            // SoftwareTypes.Status.
            fields.put("status", new OptionalType(new EnumType("com.vmware.esx.settings.clusters.software.apply_status.status", SoftwareTypes.ApplyStatus.Status.class)));
            fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Resolved on demand through TypeReference, so building this type does not need the
            // notifications definition to be initialized first.
            fields.put("notifications", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.notifications; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.clusters.software.apply_status", fields, ApplyStatus.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Binding for the apply_result struct. status, host and each value of hostStatus all use the
     * ApplyStatus struct. The three host-name sets are required by the type.
     */
    public static final class ApplyResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private SoftwareTypes.ApplyStatus status;
        private String commit;
        private SoftwareTypes.ApplyStatus host;
        private Map<String, SoftwareTypes.ApplyStatus> hostStatus;
        private Set<String> successfulHosts;
        private Set<String> failedHosts;
        private Set<String> skippedHosts;
        protected StructValue __dynamicStructureFields;
        public ApplyResult() {
        }
        /**
         * Only the dynamic-field store is kept. Every static field, including the three required
         * sets, stays null until it is assigned.
         */
        protected ApplyResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public SoftwareTypes.ApplyStatus getStatus() {
            return this.status;
        }
        public void setStatus(SoftwareTypes.ApplyStatus status) {
            this.status = status;
        }
        public String getCommit() {
            return this.commit;
        }
        public void setCommit(String commit) {
            this.commit = commit;
        }
        public SoftwareTypes.ApplyStatus getHost() {
            return this.host;
        }
        public void setHost(SoftwareTypes.ApplyStatus host) {
            this.host = host;
        }
        public Map<String, SoftwareTypes.ApplyStatus> getHostStatus() {
            return this.hostStatus;
        }
        /**
         * Keeps the caller's map by reference. Keys are plain strings.
         */
        public void setHostStatus(Map<String, SoftwareTypes.ApplyStatus> hostStatus) {
            this.hostStatus = hostStatus;
        }
        public Set<String> getSuccessfulHosts() {
            return this.successfulHosts;
        }
        /**
         * Each of the three set setters stores the given set itself, without copying it.
         */
        public void setSuccessfulHosts(Set<String> successfulHosts) {
            this.successfulHosts = successfulHosts;
        }
        public Set<String> getFailedHosts() {
            return this.failedHosts;
        }
        public void setFailedHosts(Set<String> failedHosts) {
            this.failedHosts = failedHosts;
        }
        public Set<String> getSkippedHosts() {
            return this.skippedHosts;
        }
        public void setSkippedHosts(Set<String> skippedHosts) {
            this.skippedHosts = skippedHosts;
        }
        public StructType _getType() {
            return SoftwareDefinitions.applyResult;
        }
        /**
         * Builds on copy() of the dynamic fields, then writes all seven static fields over it.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Each of the seven names must be a key in __initStructType. A name missing there leaves
         * getField without a type.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("commit", BindingsUtil.toDataValue(this.commit, _getType().getField("commit"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("host", BindingsUtil.toDataValue(this.host, _getType().getField("host"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("host_status", BindingsUtil.toDataValue(this.hostStatus, _getType().getField("host_status"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("successful_hosts", BindingsUtil.toDataValue(this.successfulHosts, _getType().getField("successful_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("failed_hosts", BindingsUtil.toDataValue(this.failedHosts, _getType().getField("failed_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("skipped_hosts", BindingsUtil.toDataValue(this.skippedHosts, _getType().getField("skipped_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * Refuses all seven static names, so none of them can be replaced through a dynamic field.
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
         * Throws BindingsException for an unknown name.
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
            return SoftwareDefinitions.applyResult;
        }
        /**
         * The dynamic struct's name takes precedence over apply_result when present.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.applyResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ApplyResult _newInstance(StructValue dataValue) {
            return new ApplyResult(dataValue);
        }
        public static ApplyResult _newInstance2(StructValue dataValue) {
            return new ApplyResult(dataValue);
        }
        /**
         * Covers status, commit, host and hostStatus only. successfulHosts, failedHosts and
         * skippedHosts stay null on the built object and are assigned through the setters.
         */
        public static final class Builder {
            private SoftwareTypes.ApplyStatus status;
            private String commit;
            private SoftwareTypes.ApplyStatus host;
            private Map<String, SoftwareTypes.ApplyStatus> hostStatus;
            public Builder setStatus(SoftwareTypes.ApplyStatus status) {
                this.status = status;
                return this;
            }
            public Builder setCommit(String commit) {
                this.commit = commit;
                return this;
            }
            public Builder setHost(SoftwareTypes.ApplyStatus host) {
                this.host = host;
                return this;
            }
            public Builder setHostStatus(Map<String, SoftwareTypes.ApplyStatus> hostStatus) {
                this.hostStatus = hostStatus;
                return this;
            }
            public ApplyResult build() {
                ApplyResult __result = new ApplyResult();
                __result.setStatus(this.status);
                __result.setCommit(this.commit);
                __result.setHost(this.host);
                __result.setHostStatus(this.hostStatus);
                return __result;
            }
        }
        /**
         * status, host and the map values all point at the same applyStatus definition.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // TypeReference defers the lookup of applyStatus until resolve() runs, so this method
            // does not depend on the order in which SoftwareDefinitions fields initialize.
            fields.put("status", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return SoftwareDefinitions.applyStatus; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("commit", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("commit", "commit", "getCommit", "setCommit");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("host", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return SoftwareDefinitions.applyStatus; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // String keys mapped to apply_status structs. The whole map is optional, but it is not
            // empty by default.
            fields.put("host_status", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                    @Override public StructType resolve() { return SoftwareDefinitions.applyStatus; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("host_status", "hostStatus", "getHostStatus", "setHostStatus");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // No OptionalType wrapper, so _validate rejects a null successfulHosts. failed_hosts
            // and skipped_hosts below follow the same rule.
            fields.put("successful_hosts", new SetType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("successful_hosts", "successfulHosts", "getSuccessfulHosts", "setSuccessfulHosts");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("failed_hosts", new SetType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("failed_hosts", "failedHosts", "getFailedHosts", "setFailedHosts");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("skipped_hosts", new SetType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("skipped_hosts", "skippedHosts", "getSkippedHosts", "setSkippedHosts");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.clusters.software.apply_result", fields, ApplyResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Binding for the check_issue struct. It holds two optional localizable messages, description
     * and resolution.
     */
    public static final class CheckIssue implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private LocalizableMessage description;
        private LocalizableMessage resolution;
        protected StructValue __dynamicStructureFields;
        public CheckIssue() {
        }
        /**
         * Only the dynamic-field store is kept. Both messages stay null until they are set.
         */
        protected CheckIssue(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public LocalizableMessage getDescription() {
            return this.description;
        }
        public void setDescription(LocalizableMessage description) {
            this.description = description;
        }
        public LocalizableMessage getResolution() {
            return this.resolution;
        }
        public void setResolution(LocalizableMessage resolution) {
            this.resolution = resolution;
        }
        public StructType _getType() {
            return SoftwareDefinitions.checkIssue;
        }
        /**
         * The static messages are written over the copied dynamic fields.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("resolution", BindingsUtil.toDataValue(this.resolution, _getType().getField("resolution"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * "description" and "resolution" are refused as dynamic field names.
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
         * Throws BindingsException rather than returning null when the name is absent.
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
            return SoftwareDefinitions.checkIssue;
        }
        /**
         * The dynamic struct's name takes precedence over check_issue when present.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.checkIssue.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static CheckIssue _newInstance(StructValue dataValue) {
            return new CheckIssue(dataValue);
        }
        public static CheckIssue _newInstance2(StructValue dataValue) {
            return new CheckIssue(dataValue);
        }
        /**
         * Both messages are optional, so an empty builder is valid.
         */
        public static final class Builder {
            private LocalizableMessage description;
            private LocalizableMessage resolution;
            public Builder setDescription(LocalizableMessage description) {
                this.description = description;
                return this;
            }
            public Builder setResolution(LocalizableMessage resolution) {
                this.resolution = resolution;
                return this;
            }
            public CheckIssue build() {
                CheckIssue __result = new CheckIssue();
                __result.setDescription(this.description);
                __result.setResolution(this.resolution);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Both messages resolve lazily to the standard localizable-message definition.
            fields.put("description", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("resolution", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("resolution", "resolution", "getResolution", "setResolution");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.clusters.software.check_issue", fields, CheckIssue.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Binding for the check_status struct. status and checkIssues are optional, while issues is
     * required by the type.
     */
    public static final class CheckStatus implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private SoftwareTypes.Status status;
        private List<SoftwareTypes.CheckIssue> checkIssues;
        private List<LocalizableMessage> issues;
        protected StructValue __dynamicStructureFields;
        public CheckStatus() {
        }
        /**
         * Only the dynamic-field store is kept. issues stays null until it is set, so _validate
         * fails until it is.
         */
        protected CheckStatus(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public SoftwareTypes.Status getStatus() {
            return this.status;
        }
        public void setStatus(SoftwareTypes.Status status) {
            this.status = status;
        }
        public List<SoftwareTypes.CheckIssue> getCheckIssues() {
            return this.checkIssues;
        }
        /**
         * Stores the caller's list by reference, and the order of entries is preserved as given.
         */
        public void setCheckIssues(List<SoftwareTypes.CheckIssue> checkIssues) {
            this.checkIssues = checkIssues;
        }
        public List<LocalizableMessage> getIssues() {
            return this.issues;
        }
        public void setIssues(List<LocalizableMessage> issues) {
            this.issues = issues;
        }
        public StructType _getType() {
            return SoftwareDefinitions.checkStatus;
        }
        /**
         * The three static fields are written after the copied dynamic fields.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("check_issues", BindingsUtil.toDataValue(this.checkIssues, _getType().getField("check_issues"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("issues", BindingsUtil.toDataValue(this.issues, _getType().getField("issues"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * Refuses "status", "check_issues" and "issues" as dynamic names.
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
         * Throws BindingsException for a missing name.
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
            return SoftwareDefinitions.checkStatus;
        }
        /**
         * The dynamic struct's name takes precedence over check_status when present.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.checkStatus.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static CheckStatus _newInstance(StructValue dataValue) {
            return new CheckStatus(dataValue);
        }
        public static CheckStatus _newInstance2(StructValue dataValue) {
            return new CheckStatus(dataValue);
        }
        /**
         * Covers status and checkIssues only. issues stays null on the built object and is
         * assigned through setIssues.
         */
        public static final class Builder {
            private SoftwareTypes.Status status;
            private List<SoftwareTypes.CheckIssue> checkIssues;
            public Builder setStatus(SoftwareTypes.Status status) {
                this.status = status;
                return this;
            }
            public Builder setCheckIssues(List<SoftwareTypes.CheckIssue> checkIssues) {
                this.checkIssues = checkIssues;
                return this;
            }
            public CheckStatus build() {
                CheckStatus __result = new CheckStatus();
                __result.setStatus(this.status);
                __result.setCheckIssues(this.checkIssues);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Uses the top-level status enumeration, the same one used by entity_check_result and
            // check_result.
            fields.put("status", new OptionalType(new EnumType("com.vmware.esx.settings.clusters.software.status", SoftwareTypes.Status.class)));
            fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Optional list of check_issue structs, resolved lazily.
            fields.put("check_issues", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return SoftwareDefinitions.checkIssue; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("check_issues", "checkIssues", "getCheckIssues", "setCheckIssues");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // No OptionalType wrapper, so a null issues list fails _validate. An empty list
            // passes.
            fields.put("issues", new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("issues", "issues", "getIssues", "setIssues");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.clusters.software.check_status", fields, CheckStatus.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Binding for the entity_check_result struct. All five fields are optional, and no rule in
     * this type ties cluster or host to the value of type.
     */
    public static final class EntityCheckResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Open-ended enumeration with CLUSTER and HOST. Any other name is kept and reports
         * _UNKNOWN.
         */
        public static final class EntityType extends ApiEnumeration<EntityType> {
            private static final long serialVersionUID = 1L;
            public static final EntityType CLUSTER = new EntityType("CLUSTER");
            public static final EntityType HOST = new EntityType("HOST");
            /**
             * Must follow CLUSTER and HOST so that neither entry is null.
             */
            private static final EntityType[] $VALUES = {CLUSTER, HOST};
            private static final Map<String, EntityType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
            private EntityType() {
                super(Values._UNKNOWN.name());
            }
            private EntityType(String name) {
                super(name);
            }
            public static EntityType[] values() {
                return $VALUES.clone();
            }
            /**
             * Null throws NullPointerException. An unrecognised name yields a fresh instance that
             * is not shared.
             */
            public static EntityType valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                EntityType predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                return new EntityType(name);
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
            /**
             * Brings back the shared CLUSTER or HOST constant after deserialization.
             */
            private Object readResolve() {
                return valueOf(name());
            }
            /**
             * Keep this in step with the two constants above.
             */
            public enum Values {
                CLUSTER,
                HOST,
                _UNKNOWN;
            }
        }
        private EntityCheckResult.EntityType type;
        private String cluster;
        private String host;
        private SoftwareTypes.Status status;
        private List<SoftwareTypes.CheckStatus> checkStatuses;
        protected StructValue __dynamicStructureFields;
        public EntityCheckResult() {
        }
        /**
         * Only the dynamic-field store is kept. All five static fields stay null until they are
         * set.
         */
        protected EntityCheckResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public EntityCheckResult.EntityType getType() {
            return this.type;
        }
        public void setType(EntityCheckResult.EntityType type) {
            this.type = type;
        }
        public String getCluster() {
            return this.cluster;
        }
        public void setCluster(String cluster) {
            this.cluster = cluster;
        }
        public String getHost() {
            return this.host;
        }
        public void setHost(String host) {
            this.host = host;
        }
        public SoftwareTypes.Status getStatus() {
            return this.status;
        }
        public void setStatus(SoftwareTypes.Status status) {
            this.status = status;
        }
        public List<SoftwareTypes.CheckStatus> getCheckStatuses() {
            return this.checkStatuses;
        }
        /**
         * Keeps the caller's list by reference.
         */
        public void setCheckStatuses(List<SoftwareTypes.CheckStatus> checkStatuses) {
            this.checkStatuses = checkStatuses;
        }
        public StructType _getType() {
            return SoftwareDefinitions.entityCheckResult;
        }
        /**
         * Static fields are written over the copied dynamic fields and override any dynamic entry
         * with the same name.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("cluster", BindingsUtil.toDataValue(this.cluster, _getType().getField("cluster"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("host", BindingsUtil.toDataValue(this.host, _getType().getField("host"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("check_statuses", BindingsUtil.toDataValue(this.checkStatuses, _getType().getField("check_statuses"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * All five static names are refused as dynamic field names.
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
         * Throws BindingsException when the name is absent.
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
            return SoftwareDefinitions.entityCheckResult;
        }
        /**
         * The dynamic struct's name takes precedence over entity_check_result when present.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.entityCheckResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static EntityCheckResult _newInstance(StructValue dataValue) {
            return new EntityCheckResult(dataValue);
        }
        public static EntityCheckResult _newInstance2(StructValue dataValue) {
            return new EntityCheckResult(dataValue);
        }
        /**
         * Every field is optional, so any subset may be set before build().
         */
        public static final class Builder {
            private EntityCheckResult.EntityType type;
            private String cluster;
            private String host;
            private SoftwareTypes.Status status;
            private List<SoftwareTypes.CheckStatus> checkStatuses;
            public Builder setType(EntityCheckResult.EntityType type) {
                this.type = type;
                return this;
            }
            public Builder setCluster(String cluster) {
                this.cluster = cluster;
                return this;
            }
            public Builder setHost(String host) {
                this.host = host;
                return this;
            }
            public Builder setStatus(SoftwareTypes.Status status) {
                this.status = status;
                return this;
            }
            public Builder setCheckStatuses(List<SoftwareTypes.CheckStatus> checkStatuses) {
                this.checkStatuses = checkStatuses;
                return this;
            }
            public EntityCheckResult build() {
                EntityCheckResult __result = new EntityCheckResult();
                __result.setType(this.type);
                __result.setCluster(this.cluster);
                __result.setHost(this.host);
                __result.setStatus(this.status);
                __result.setCheckStatuses(this.checkStatuses);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The enum type name binds this field to the nested EntityType class.
            fields.put("type", new OptionalType(new EnumType("com.vmware.esx.settings.clusters.software.entity_check_result.entity_type", SoftwareTypes.EntityCheckResult.EntityType.class)));
            fieldNameDetails = new StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("cluster", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("cluster", "cluster", "getCluster", "setCluster");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("host", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("status", new OptionalType(new EnumType("com.vmware.esx.settings.clusters.software.status", SoftwareTypes.Status.class)));
            fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Optional list of check_status structs, resolved through TypeReference.
            fields.put("check_statuses", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return SoftwareDefinitions.checkStatus; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("check_statuses", "checkStatuses", "getCheckStatuses", "setCheckStatuses");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.clusters.software.entity_check_result", fields, EntityCheckResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Binding for the check_result struct. It carries an overall status, a list of per-entity
     * results and a map of host details keyed by string, and all three are optional.
     */
    public static final class CheckResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private SoftwareTypes.Status status;
        private List<SoftwareTypes.EntityCheckResult> entityResults;
        private Map<String, com.vmware.esx.settings.HostInfo> hostInfo;
        protected StructValue __dynamicStructureFields;
        public CheckResult() {
        }
        /**
         * Only the dynamic-field store is kept. status, entityResults and hostInfo stay null until
         * they are set.
         */
        protected CheckResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public SoftwareTypes.Status getStatus() {
            return this.status;
        }
        public void setStatus(SoftwareTypes.Status status) {
            this.status = status;
        }
        public List<SoftwareTypes.EntityCheckResult> getEntityResults() {
            return this.entityResults;
        }
        public void setEntityResults(List<SoftwareTypes.EntityCheckResult> entityResults) {
            this.entityResults = entityResults;
        }
        public Map<String, com.vmware.esx.settings.HostInfo> getHostInfo() {
            return this.hostInfo;
        }
        /**
         * Stores the caller's map by reference.
         */
        public void setHostInfo(Map<String, com.vmware.esx.settings.HostInfo> hostInfo) {
            this.hostInfo = hostInfo;
        }
        public StructType _getType() {
            return SoftwareDefinitions.checkResult;
        }
        /**
         * The three static fields are written over the copied dynamic fields.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("entity_results", BindingsUtil.toDataValue(this.entityResults, _getType().getField("entity_results"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("host_info", BindingsUtil.toDataValue(this.hostInfo, _getType().getField("host_info"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * "status", "entity_results" and "host_info" are refused as dynamic names.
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
         * Throws BindingsException for an unknown name.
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
            return SoftwareDefinitions.checkResult;
        }
        /**
         * The dynamic struct's name takes precedence over check_result when present.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.checkResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static CheckResult _newInstance(StructValue dataValue) {
            return new CheckResult(dataValue);
        }
        public static CheckResult _newInstance2(StructValue dataValue) {
            return new CheckResult(dataValue);
        }
        /**
         * Covers status and entityResults. hostInfo stays null on the built object and is set
         * through setHostInfo.
         */
        public static final class Builder {
            private SoftwareTypes.Status status;
            private List<SoftwareTypes.EntityCheckResult> entityResults;
            public Builder setStatus(SoftwareTypes.Status status) {
                this.status = status;
                return this;
            }
            public Builder setEntityResults(List<SoftwareTypes.EntityCheckResult> entityResults) {
                this.entityResults = entityResults;
                return this;
            }
            public CheckResult build() {
                CheckResult __result = new CheckResult();
                __result.setStatus(this.status);
                __result.setEntityResults(this.entityResults);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("status", new OptionalType(new EnumType("com.vmware.esx.settings.clusters.software.status", SoftwareTypes.Status.class)));
            fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Optional list of entity_check_result structs, resolved lazily.
            fields.put("entity_results", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return SoftwareDefinitions.entityCheckResult; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("entity_results", "entityResults", "getEntityResults", "setEntityResults");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Optional map from strings to the host_info struct defined in the parent settings
            // package.
            fields.put("host_info", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.hostInfo; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("host_info", "hostInfo", "getHostInfo", "setHostInfo");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.clusters.software.check_result", fields, CheckResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Binding for the info struct, which has a single optional flag, enabled.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Boolean enabled;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        /**
         * Only the dynamic-field store is kept. enabled stays null until it is set.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Boolean getEnabled() {
            return this.enabled;
        }
        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }
        public StructType _getType() {
            return SoftwareDefinitions.info;
        }
        /**
         * The enabled flag is written after the copied dynamic fields and overrides any entry of
         * the same name.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("enabled", BindingsUtil.toDataValue(this.enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * "enabled" is refused as a dynamic field name.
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
         * Throws BindingsException rather than returning null when the name is absent.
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
            return SoftwareDefinitions.info;
        }
        /**
         * The dynamic struct's name takes precedence over info when present.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.info.getName();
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
            private Boolean enabled;
            public Builder setEnabled(Boolean enabled) {
                this.enabled = enabled;
                return this;
            }
            public Info build() {
                Info __result = new Info();
                __result.setEnabled(this.enabled);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Optional, so null passes _validate.
            fields.put("enabled", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.clusters.software.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
