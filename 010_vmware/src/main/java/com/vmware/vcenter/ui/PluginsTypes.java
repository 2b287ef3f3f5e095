/*
 * Defines the data records exchanged with the plugins service, plus an open enumeration of plugin
 * types. Info holds a list of InstanceInfo, each of which holds a list of VcenterRegistration,
 * while ListResult holds a list of Summary and FilterSpec carries optional list filters. Every
 * record keeps plain Java fields and converts them on demand into a StructValue. It does so by
 * starting from a copy of any extra fields it was given and then writing its declared fields
 * through the struct type fetched from PluginsDefinitions. Each record's static __initStructType
 * describes its wire field names, Java property names and accessors, and nested record lists point
 * back to PluginsDefinitions through deferred references. Type maps wire names to shared
 * constants, and any unrecognised name becomes a fresh value that reports itself as unknown.
 */
package com.vmware.vcenter.ui;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.util.Collections;
import java.util.Map;

/**
 * The
 * <code>com.vmware.vcenter.ui. plugins_types</code>
 * package contains the types for the
 * <code>com.vmware.vcenter.ui.plugins</code> package.
 */
public interface PluginsTypes {

    /**
     * The same text prefixes every canonical struct name built below, for example
     * "com.vmware.vcenter.ui.plugins.info", and the enum type name
     * "com.vmware.vcenter.ui.plugins.type".
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.ui.plugins";

    /**
     * Type of registered plugin.
     */
    public final static class Type extends com.vmware.vapi.bindings.ApiEnumeration<Type> {
        /**
         * Closed Java enum mirroring the open Type values so callers can switch on getEnumValue();
         * any name outside LOCAL and REMOTE falls to _UNKNOWN.
         */
        public enum Values {
            /**
             * Local plugins are deployed using the until which is same vCenter Server instance where plugins
             * are consumed.
             *
             *  Example: com.vmware.vsphere.client
             */
            LOCAL, /**
             * Remote plugins are deployed on non vCenter Server instances registered with. They typically
             * provide remote service containers deployed on same instance or other systems.
             */
            REMOTE, /** Unknown. */
            /**
             * _UNKNOWN has no matching static Type constant and is not in $VALUES, so values()
             * never returns it and valueOf never maps to a shared instance for it.
             */
            _UNKNOWN;
        }

        /**
         * Local plugins are deployed using the until which is same vCenter Server instance where plugins
         * are consumed.
         *
         *  Example: com.vmware.vsphere.client
         */
        public static final Type LOCAL = new Type("LOCAL");
        /**
         * Remote plugins are deployed on non vCenter Server instances registered with. They typically
         * provide remote service containers deployed on same instance or other systems.
         */
        public static final Type REMOTE = new Type("REMOTE");

        /**
         * Type is serializable through its superclass, and readResolve below restores shared
         * constants after deserialization.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Static initialisers run in text order, so this array must stay below LOCAL and REMOTE;
         * moved above them, it would hold two nulls and the name map would be built from nulls.
         */
        private static final Type[] $VALUES = new Type[] {LOCAL, REMOTE};
        /**
         * Built once from $VALUES by the inherited buildNameMap, keyed by each constant's name, so
         * exactly two names resolve to shared instances: "LOCAL" and "REMOTE".
         */
        private static final Map<String, Type> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        /** Default constructor for the Unknown enum value. */
        private Type() {
            /* Initialize with the enum value in the uninitialized state. */
            super(Values._UNKNOWN.name());
        }

        /**
         * Creates an enum value with the given name. This constructor is used
         * internally by the generated {@code valueOf} method. Use that method
         * to create an enum value from a name (instead of {@code new
         * Type(name)}
         *
         * @param name The name for the enum value
         */
        private Type(final String name) {
            // The name is kept by ApiEnumeration and read back through name(), which both
            // getEnumValue and readResolve depend on.
            super(name);
        }

        /**
         * Returns all the supported enum values for this class.
         *
         * @return All values
         */
        public static Type[] values() {
            // Returns a copy so a caller writing into the array cannot change the shared $VALUES
            // that the name map and future calls rely on.
            return $VALUES.clone();
        }

        /**
         * Returns the enum value that contains the given name. If the enum
         * class does not contain any value with the given name, then this
         * method returns a new enum value with that name, which maps to
         * {@code _UNKNOWN}
         *
         * @param name Name for the enum value
         * @return Enum value corresponding to the name.
         */
        public static Type valueOf(String name) {
            // Null is rejected before the map lookup, so a missing name fails at once instead of
            // producing an enum value with no name.
            if (name == null) {
                throw new NullPointerException();
            }
            // Known names return the shared constant, so valueOf("LOCAL") == LOCAL holds by
            // reference; the lookup is case-sensitive, so "local" misses here.
            Type predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }

            // An unknown name such as "HYBRID" yields a new instance on every call, keeping the
            // original text so it can be sent back unchanged while getEnumValue() reports
            // _UNKNOWN.
            return new Type(name);
        }

        /**
         * True whenever the stored name has no matching Values constant, e.g. "HYBRID" or "local";
         * the name "_UNKNOWN" itself also reports true, since it matches that constant.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the corresponding enum value from {@code Values} that would
         * be used when this enum object is used in generated bindings code. If
         * the corresponding enum value does not exist, the method returns the
         * {@code _UNKNOWN} enum value.
         *
         * @return Corresponding enum value for this object
         */
        public Values getEnumValue() {
            // Enum.valueOf throws IllegalArgumentException for any name that is not exactly a
            // declared constant, and that case is turned into _UNKNOWN instead of escaping to the
            // caller.
            try {
                // The match is exact and case-sensitive: "REMOTE" gives Values.REMOTE, while
                // "Remote" falls to the catch below.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
          * @exclude
          */
        private Object readResolve() {
            // After deserialization, routing through valueOf swaps a freshly read LOCAL or REMOTE
            // for the shared constant, so reference comparisons keep working; unknown names come
            // back as new instances.
            return valueOf(name());
        }
    }


    /**
     * Record holding one vCenter's GUID; InstanceInfo keeps a list of these, and the list's
     * element type resolves to PluginsDefinitions.vcenterRegistration.
     */
    final public static class VcenterRegistration implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure  {
        private static final long serialVersionUID = 1L;
        /**
         * Carried on the wire as "vc_guid"; that mapping is declared in __initStructType and used
         * by _updateDataValue.
         */
        private String vcGuid;
        
        /**
         * unique ID of the vCenter.
         */
        public String getVcGuid() {
            return vcGuid;
        }

        
        /**
         * unique ID of the vCenter.
         */
        public void setVcGuid(String vcGuid) {
            this.vcGuid = vcGuid;
        }

        

        /**
         * The shared struct definition supplies per-field types to _updateDataValue and the set of
         * declared names that _setDynamicField refuses.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return PluginsDefinitions.vcenterRegistration;
        }

        /**
         * Builds a new StructValue on every call, so later setter calls are never reflected in a
         * value already returned.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // Copying keeps the stored dynamic fields unchanged when the declared fields are
            // written below; with dynamic field "extra" set, the result holds both "extra" and
            // "vc_guid".
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no dynamic fields, the value starts empty but named with this type's
                // canonical name, so its name matches _getCanonicalName().
                dataValue = createEmptyStructValue();
            }
            // Declared fields are written last, so their current Java values always win over any
            // same-named entry in the copied map.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // The field's declared type from _getType() drives the conversion, and the same zoned
            // date-time converter is passed for every field of every record in this file.
            structValue.setField("vc_guid", BindingsUtil.toDataValue(vcGuid, _getType().getField("vc_guid"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validation checks the freshly assembled value, so it sees the current setter values
            // together with any dynamic fields.
            _getType().validate(_getDataValue());
        }

        /**
         * Leaves vcGuid and the dynamic fields null; Builder.build() uses this constructor and
         * then applies its setter.
         */
        public VcenterRegistration() {
        }

        /**
         * Extra fields not declared in the struct type; it is null until set by the protected
         * constructor or the first _setDynamicField call, and when present its name becomes the
         * canonical name.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Stores the given StructValue by reference and does not fill vcGuid from it, so vcGuid
         * stays null until the setter runs.
         */
        protected VcenterRegistration(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality, like hashCode below, is delegated to BindingsUtil, so two instances are
            // compared by their content rather than by identity.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Dynamic fields are passed along so they can appear in the text form next to the
            // declared ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Assembles a full data value on every call, so the check reflects the current field
            // values and dynamic fields.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast is unchecked, so a wrong target class is not caught here and surfaces where
            // the result is used.
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Rejects any declared name such as "vc_guid", because _getDataValue would overwrite
            // that entry with the Java field anyway and the dynamic value would silently vanish.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily and named with the canonical type name, so the first dynamic field
            // also fixes the name that _getCanonicalName() reports.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            // Setting the same name twice replaces the earlier value.
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing field throws instead of returning null, both when no dynamic fields exist
            // and when the name is absent.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set when no dynamic fields were ever set, so callers can
                // iterate without a null check.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return PluginsDefinitions.vcenterRegistration;
        }

        public String _getCanonicalName() {
            // A struct value passed to the protected constructor may carry its own name, and that
            // name is preferred over the static definition's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PluginsDefinitions.vcenterRegistration.getName();
        }

        /**
         * Always the static definition's name, unlike the instance method above, which may report
         * a dynamic value's name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * This factory and _newInstance2 below behave identically: each wraps the given value as
         * dynamic fields and leaves vcGuid null.
         */
        public static VcenterRegistration _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new VcenterRegistration(structValue);
        }

        public static VcenterRegistration _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new VcenterRegistration(structValue);
        }

        /*
         * @exclude
         */
        final public static class Builder {
            /**
             * Holds the single required value until build() copies it into a new record.
             */
            private String vcGuid;
            


            /**
             * Takes the GUID up front because the builder has no setters.
             */
            public Builder(String vcGuid) {
                this.vcGuid = vcGuid;
            
            }

            /**
             * Each call returns a new record, so one builder can produce several independent
             * instances with the same GUID.
             */
            public VcenterRegistration build() {
                VcenterRegistration result = new VcenterRegistration();

                result.setVcGuid(vcGuid);

                return result;
            }
        }

        /**
         * Describes this record for the vAPI runtime: a wire-name-to-type map plus, for each
         * field, its Java property and accessor names.
         */
        static  com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            // No constraint validators are declared, so validation rests on the field types alone.
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            // A LinkedHashMap keeps the fields in declaration order.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("vc_guid", new com.vmware.vapi.bindings.type.StringType());
            // Arguments are the wire name, the Java property name, then the getter and setter
            // names that connect "vc_guid" to vcGuid.
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vc_guid", "vcGuid", "getVcGuid", "setVcGuid");
            // The entry is keyed by its canonical wire name, here "vc_guid".
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The struct's canonical name is the service identifier followed by
            // ".vcenter_registration".
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.ui.plugins.vcenter_registration", fields, VcenterRegistration.class, validators, false, null,
                fieldNameDetails, null, null);
        }
    };


    /**
     * Record for one deployed plugin instance, with four plain strings and the list of vCenters it
     * is registered with; Info holds a list of these.
     */
    final public static class InstanceInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure  {
        private static final long serialVersionUID = 1L;
        private String url;
        private String version;
        private String deploymentStatus;
        private String certificationStatus;
        /**
         * Each element is a VcenterRegistration, converted through its own struct definition when
         * this record becomes a data value.
         */
        private java.util.List<VcenterRegistration> vCenterRegistrations;
        
        /**
         * url of service container.
         */
        public String getUrl() {
            return url;
        }

        
        /**
         * url of service container.
         */
        public void setUrl(String url) {
            this.url = url;
        }

        
        /**
         * plugin version.
         */
        public String getVersion() {
            return version;
        }

        
        /**
         * plugin version.
         */
        public void setVersion(String version) {
            this.version = version;
        }

        
        /**
         * Status of this instance.
         */
        public String getDeploymentStatus() {
            return deploymentStatus;
        }

        
        /**
         * Status of this instance.
         */
        public void setDeploymentStatus(String deploymentStatus) {
            this.deploymentStatus = deploymentStatus;
        }

        
        /**
         * Certification status of this instance.
         */
        public String getCertificationStatus() {
            return certificationStatus;
        }

        
        /**
         * Certification status of this instance.
         */
        public void setCertificationStatus(String certificationStatus) {
            this.certificationStatus = certificationStatus;
        }

        
        /**
         * These are the vcenter to which this instance is registered.
         */
        public java.util.List<VcenterRegistration> getvCenterRegistrations() {
            // Returns the stored list itself, so changes made through it show up in the next
            // _getDataValue().
            return vCenterRegistrations;
        }

        
        /**
         * These are the vcenter to which this instance is registered.
         */
        public void setvCenterRegistrations(java.util.List<VcenterRegistration> vCenterRegistrations) {
            // Stores the caller's list by reference, so later changes the caller makes to that
            // list are included in the next conversion.
            this.vCenterRegistrations = vCenterRegistrations;
        }

        

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return PluginsDefinitions.instanceInfo;
        }

        /**
         * Follows the same copy-then-overwrite order as VcenterRegistration: dynamic fields first,
         * then the five declared fields replace any same-named entries.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Each declared field is written under its wire name; the Java and wire spellings
            // differ for three of the five, e.g. deploymentStatus becomes "deployment_status".
            structValue.setField("url", BindingsUtil.toDataValue(url, _getType().getField("url"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("version", BindingsUtil.toDataValue(version, _getType().getField("version"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("deployment_status", BindingsUtil.toDataValue(deploymentStatus, _getType().getField("deployment_status"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("certification_status", BindingsUtil.toDataValue(certificationStatus, _getType().getField("certification_status"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The list is converted element by element using the list type declared in
            // __initStructType, whose element type is the VcenterRegistration definition.
            structValue.setField("v_center_registrations", BindingsUtil.toDataValue(vCenterRegistrations, _getType().getField("v_center_registrations"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validation covers the nested registrations because they are part of the assembled
            // data value.
            _getType().validate(_getDataValue());
        }

        public InstanceInfo() {
        }

        /**
         * Extra fields outside the five declared names; null until first needed, with the same
         * lifecycle as VcenterRegistration's dynamic fields.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Does not populate any declared field from the given value; all five stay null until set.
         */
        protected InstanceInfo(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        @Override
        public boolean equals(Object obj) {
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Refuses any of the five declared wire names, such as "url" or
            // "v_center_registrations".
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Absent names throw rather than yielding null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return PluginsDefinitions.instanceInfo;
        }

        public String _getCanonicalName() {
            // A dynamic value's own name takes precedence over the static definition's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PluginsDefinitions.instanceInfo.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * This factory and _newInstance2 below behave identically.
         */
        public static InstanceInfo _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new InstanceInfo(structValue);
        }

        public static InstanceInfo _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new InstanceInfo(structValue);
        }

        /*
         * @exclude
         */
        final public static class Builder {
            private String url;
            private String version;
            private String deploymentStatus;
            private String certificationStatus;
            private java.util.List<VcenterRegistration> vCenterRegistrations;
            


            /**
             * All five fields are required up front, since this builder has no setters.
             */
            public Builder(String url, String version, String deploymentStatus, String certificationStatus, java.util.List<VcenterRegistration> vCenterRegistrations) {
                this.url = url;
                this.version = version;
                this.deploymentStatus = deploymentStatus;
                this.certificationStatus = certificationStatus;
                this.vCenterRegistrations = vCenterRegistrations;
            
            }

            /**
             * Produces a new record on each call; the registrations list is shared by reference
             * with the builder and with any earlier results.
             */
            public InstanceInfo build() {
                InstanceInfo result = new InstanceInfo();

                result.setUrl(url);
                result.setVersion(version);
                result.setDeploymentStatus(deploymentStatus);
                result.setCertificationStatus(certificationStatus);
                result.setvCenterRegistrations(vCenterRegistrations);

                return result;
            }
        }

        /**
         * Declares five fields in order; four are plain strings and the last is a list of nested
         * records.
         */
        static  com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("url", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("url", "url", "getUrl", "setUrl");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("version", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("deployment_status", new com.vmware.vapi.bindings.type.StringType());
            // The wire name, Java property name and accessor names differ in case and separators,
            // so each must be listed explicitly.
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("deployment_status", "deploymentStatus", "getDeploymentStatus", "setDeploymentStatus");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("certification_status", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("certification_status", "certificationStatus", "getCertificationStatus", "setCertificationStatus");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The element type is given through a TypeReference, so the VcenterRegistration
            // definition is looked up only when resolve() is called rather than while this
            // definition is being built.
            fields.put("v_center_registrations", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return PluginsDefinitions.vcenterRegistration;
                }
            }));
            // The accessor names keep the lower-case "v" of getvCenterRegistrations, and they must
            // match the real methods exactly.
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("v_center_registrations", "vCenterRegistrations", "getvCenterRegistrations", "setvCenterRegistrations");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Canonical name is the service identifier followed by ".instance_info".
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.ui.plugins.instance_info", fields, InstanceInfo.class, validators, false, null,
                fieldNameDetails, null, null);
        }
    };


    /**
     * Detailed description of one plugin: its Type, identifying strings, and the list of instances
     * it is deployed as.
     */
    final public static class Info implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure  {
        private static final long serialVersionUID = 1L;
        /**
         * Uses the open Type, so a type name this client does not know is kept as an unknown value
         * rather than rejected.
         */
        private Type type;
        private String id;
        private String name;
        private String vendor;
        private String description;
        /**
         * Each element is an InstanceInfo, so one Info carries two levels of nesting down to
         * VcenterRegistration.
         */
        private java.util.List<InstanceInfo> instanceRegistrations;
        /**
         * Plugin type indicates whether it is deployed locally or remote.
         */
        public Type getType() {
            return type;
        }

        
        /**
         * Plugin type indicates whether it is deployed locally or remote.
         */
        public void setType(Type type) {
            this.type = type;
        }

        
        /**
         * Plugin id. Plugins are identified by an identifier class opaque string. .
         */
        public String getId() {
            return id;
        }

        
        /**
         * Plugin id. Plugins are identified by an identifier class opaque string. .
         */
        public void setId(String id) {
            this.id = id;
        }

        
        /**
         * Plugin name as locatlized string.
         */
        public String getName() {
            return name;
        }

        
        /**
         * Plugin name as locatlized string.
         */
        public void setName(String name) {
            this.name = name;
        }

        
        /**
         * Plugin vendor.
         */
        public String getVendor() {
            return vendor;
        }

        
        /**
         * Plugin vendor.
         */
        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        
        /**
         * Plugin brief description.
         */
        public String getDescription() {
            return description;
        }

        
        /**
         * Plugin brief description.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        
        /**
         * Plugin instance registrations.
         */
        public java.util.List<InstanceInfo> getInstanceRegistrations() {
            // Returns the stored list itself, so edits through it affect the next conversion.
            return instanceRegistrations;
        }

        
        /**
         * Plugin instance registrations.
         */
        public void setInstanceRegistrations(java.util.List<InstanceInfo> instanceRegistrations) {
            // Stores the caller's list by reference without copying.
            this.instanceRegistrations = instanceRegistrations;
        }

        

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return PluginsDefinitions.info;
        }

        /**
         * Dynamic fields are copied first and the six declared fields are written over them.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // The Type is converted against an EnumType, so an unknown Type built from e.g.
            // "HYBRID" is written using that name.
            structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("vendor", BindingsUtil.toDataValue(vendor, _getType().getField("vendor"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The list is converted through its ListType, whose element type resolves to the
            // InstanceInfo definition and from there to VcenterRegistration.
            structValue.setField("instance_registrations", BindingsUtil.toDataValue(instanceRegistrations, _getType().getField("instance_registrations"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validating an Info checks every nested instance and registration, because all of
            // them are in the assembled value.
            _getType().validate(_getDataValue());
        }

        public Info() {
        }

        /**
         * Extra fields outside the six declared names, with the same lazy lifecycle as in the
         * other records.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Leaves all six declared fields null.
         */
        protected Info(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        @Override
        public boolean equals(Object obj) {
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Rejects any of the six declared names, including "type" and
            // "instance_registrations".
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws when the name was never set as a dynamic field.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return PluginsDefinitions.info;
        }

        public String _getCanonicalName() {
            // The dynamic value's own name is preferred when one exists.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PluginsDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * This factory and _newInstance2 below behave identically.
         */
        public static Info _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new Info(structValue);
        }

        public static Info _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new Info(structValue);
        }

        /*
         * @exclude
         */
        final public static class Builder {
            private Type type;
            private String id;
            private String name;
            private String vendor;
            private String description;
            private java.util.List<InstanceInfo> instanceRegistrations;
            


            /**
             * All six fields are required up front; the builder has no setters.
             */
            public Builder(Type type, String id, String name, String vendor, String description, java.util.List<InstanceInfo> instanceRegistrations) {
                this.type = type;
                this.id = id;
                this.name = name;
                this.vendor = vendor;
                this.description = description;
                this.instanceRegistrations = instanceRegistrations;
            
            }

            /**
             * Returns a new Info each call, sharing the builder's list reference.
             */
            public Info build() {
                Info result = new Info();

                result.setType(type);
                result.setId(id);
                result.setName(name);
                result.setVendor(vendor);
                result.setDescription(description);
                result.setInstanceRegistrations(instanceRegistrations);

                return result;
            }
        }

        /**
         * Declares six fields in order; type is an enum, four are strings and the last is a list
         * of InstanceInfo.
         */
        static  com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Not wrapped in OptionalType, unlike the same field in FilterSpec, so the struct type
            // marks type as required here.
            fields.put("type", new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.ui.plugins.type", Type.class));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("id", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("name", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("vendor", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vendor", "vendor", "getVendor", "setVendor");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // A deferred reference again, so the InstanceInfo definition is looked up only when
            // resolve() is called.
            fields.put("instance_registrations", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return PluginsDefinitions.instanceInfo;
                }
            }));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("instance_registrations", "instanceRegistrations", "getInstanceRegistrations", "setInstanceRegistrations");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Canonical name is the service identifier followed by ".info".
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.ui.plugins.info", fields, Info.class, validators, false, null,
                fieldNameDetails, null, null);
        }
    };


    /**
     * The <code>com.vmware.vcenter.ui.plugins_types.FilterSpec</code> class
     * contains information about filters that can be applied when listing
     * plugins.
     *
     */
    final public static class FilterSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure  {
        /**
         * Both fields may stay null, because the struct type declares each as optional.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Same open Type as in Info, so filtering on an unrecognised name is still possible.
         */
        private Type type;
        private String deploymentStatus;
        /**
         * Plugin type filter.
         */
        public Type getType() {
            return type;
        }

        
        /**
         * Plugin type filter.
         */
        public void setType(Type type) {
            this.type = type;
        }

        
        /**
         * Status of this instance.
         */
        public String getDeploymentStatus() {
            return deploymentStatus;
        }

        
        /**
         * Status of this instance.
         */
        public void setDeploymentStatus(String deploymentStatus) {
            this.deploymentStatus = deploymentStatus;
        }

        

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return PluginsDefinitions.filterSpec;
        }

        /**
         * Same copy-then-overwrite order as the other records: dynamic fields first, then the two
         * declared fields.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // A null type is written through the OptionalType declared below, so an unset filter
            // converts instead of failing the type.
            structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("deployment_status", BindingsUtil.toDataValue(deploymentStatus, _getType().getField("deployment_status"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validation accepts unset fields here, since both are declared optional.
            _getType().validate(_getDataValue());
        }

        public FilterSpec() {
        }

        /**
         * Extra fields outside "type" and "deployment_status"; null until first needed.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        protected FilterSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        @Override
        public boolean equals(Object obj) {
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Rejects "type" and "deployment_status", the only declared names.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws if the name was never set as a dynamic field.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return PluginsDefinitions.filterSpec;
        }

        public String _getCanonicalName() {
            // A dynamic value's own name takes precedence.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PluginsDefinitions.filterSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * This factory and _newInstance2 below behave identically.
         */
        public static FilterSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new FilterSpec(structValue);
        }

        public static FilterSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new FilterSpec(structValue);
        }

        /*
         * @exclude
         */
        final public static class Builder {
            private Type type;
            private String deploymentStatus;
            

            /**
             * Unlike the other builders, nothing is required, because both fields are optional.
             */
            public Builder() {
                
            }

            /**
             * Plugin type filter.
             *
             * @return This builder for method chaining
             */
            public Builder setType(Type type) {
                // Returns this builder so calls chain, e.g. new
                // Builder().setType(Type.LOCAL).build().
                this.type = type;
                return this;
            }

            /**
             * Status of this instance.
             *
             * @return This builder for method chaining
             */
            public Builder setDeploymentStatus(String deploymentStatus) {
                // Returns this builder for chaining; leaving it unset keeps the field null in the
                // built spec.
                this.deploymentStatus = deploymentStatus;
                return this;
            }



            /**
             * Fields never set stay null in the result, and each call gives a new FilterSpec.
             */
            public FilterSpec build() {
                FilterSpec result = new FilterSpec();

                result.setType(type);
                result.setDeploymentStatus(deploymentStatus);

                return result;
            }
        }

        static  com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // OptionalType around the enum lets "type" be absent, whereas Info declares the same
            // field without it.
            fields.put("type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.ui.plugins.type", Type.class)));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Optional here, unlike "deployment_status" in InstanceInfo, which is a plain required
            // string.
            fields.put("deployment_status", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("deployment_status", "deploymentStatus", "getDeploymentStatus", "setDeploymentStatus");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Canonical name is the service identifier followed by ".filter_spec".
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.ui.plugins.filter_spec", fields, FilterSpec.class, validators, false, null,
                fieldNameDetails, null, null);
        }
    };


    /**
     * Short description of a plugin: its identifier and a list of version strings; ListResult
     * holds a list of these.
     */
    final public static class Summary implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure  {
        private static final long serialVersionUID = 1L;
        private String id;
        /**
         * A list of plain strings, so no nested struct definition is involved.
         */
        private java.util.List<String> versions;
        
        /**
         * plugin id.
         */
        public String getId() {
            return id;
        }

        
        /**
         * plugin id.
         */
        public void setId(String id) {
            this.id = id;
        }

        
        /**
         * plugin version.
         */
        public java.util.List<String> getVersions() {
            // Returns the stored list itself, without a copy.
            return versions;
        }

        
        /**
         * plugin version.
         */
        public void setVersions(java.util.List<String> versions) {
            // Stores the caller's list by reference.
            this.versions = versions;
        }

        

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return PluginsDefinitions.summary;
        }

        /**
         * Dynamic fields are copied first, then "id" and "versions" are written over them.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
            // Each list element is converted as a string according to the ListType declared below.
            structValue.setField("versions", BindingsUtil.toDataValue(versions, _getType().getField("versions"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        public Summary() {
        }

        /**
         * Extra fields outside "id" and "versions"; null until first needed.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        protected Summary(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        @Override
        public boolean equals(Object obj) {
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Rejects "id" and "versions", the only declared names.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws if the name was never set as a dynamic field.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return PluginsDefinitions.summary;
        }

        public String _getCanonicalName() {
            // A dynamic value's own name takes precedence.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PluginsDefinitions.summary.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * This factory and _newInstance2 below behave identically.
         */
        public static Summary _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new Summary(structValue);
        }

        public static Summary _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new Summary(structValue);
        }

        /*
         * @exclude
         */
        final public static class Builder {
            private String id;
            private java.util.List<String> versions;
            


            /**
             * Both fields are required up front; the list is kept by reference.
             */
            public Builder(String id, java.util.List<String> versions) {
                this.id = id;
                this.versions = versions;
            
            }

            /**
             * Each call returns a new Summary sharing the builder's list.
             */
            public Summary build() {
                Summary result = new Summary();

                result.setId(id);
                result.setVersions(versions);

                return result;
            }
        }

        static  com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("id", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The element type is given directly rather than through a TypeReference, since a
            // string type needs no lookup in PluginsDefinitions.
            fields.put("versions", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("versions", "versions", "getVersions", "setVersions");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Canonical name is the service identifier followed by ".summary".
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.ui.plugins.summary", fields, Summary.class, validators, false, null,
                fieldNameDetails, null, null);
        }
    };


    /**
     * The <code>com.vmware.vcenter.ui.plugins_types.ListResult</code> type contains
     * information about the result from
     * <code>com.vmware.vcenter.ui.plugins.list</code> method.
     *
     */
    final public static class ListResult implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure  {
        /**
         * Wrapper around one list field, serialized like the other records.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Each element is a Summary, converted through the definition resolved from
         * PluginsDefinitions.summary.
         */
        private java.util.List<Summary> plugins;
        /**
         * The list of plugin summaries.
         */
        public java.util.List<Summary> getPlugins() {
            // Returns the stored list itself, so edits through it affect later conversions.
            return plugins;
        }

        
        /**
         * The list of plugin summaries.
         */
        public void setPlugins(java.util.List<Summary> plugins) {
            // Stores the caller's list by reference without copying.
            this.plugins = plugins;
        }

        

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return PluginsDefinitions.listResult;
        }

        /**
         * Dynamic fields are copied first, then "plugins" is written over them.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // The whole list, including each Summary's own fields, is converted in this one call
            // through the declared ListType.
            structValue.setField("plugins", BindingsUtil.toDataValue(plugins, _getType().getField("plugins"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validation reaches into every Summary, because each is part of the assembled value.
            _getType().validate(_getDataValue());
        }

        public ListResult() {
        }

        /**
         * Extra fields outside "plugins"; null until first needed.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        protected ListResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        @Override
        public boolean equals(Object obj) {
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Rejects "plugins", the only declared name.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws if the name was never set as a dynamic field.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return PluginsDefinitions.listResult;
        }

        public String _getCanonicalName() {
            // A dynamic value's own name takes precedence over the static one.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PluginsDefinitions.listResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * This factory and _newInstance2 below behave identically.
         */
        public static ListResult _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new ListResult(structValue);
        }

        public static ListResult _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new ListResult(structValue);
        }

        /*
         * @exclude
         */
        final public static class Builder {
            private java.util.List<Summary> plugins;
            


            /**
             * The list is required up front and kept by reference.
             */
            public Builder(java.util.List<Summary> plugins) {
                this.plugins = plugins;
            
            }

            /**
             * Each call returns a new ListResult sharing the builder's list.
             */
            public ListResult build() {
                ListResult result = new ListResult();

                result.setPlugins(plugins);

                return result;
            }
        }

        static  com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // A deferred reference, so the Summary definition is looked up only when resolve() is
            // called.
            fields.put("plugins", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return PluginsDefinitions.summary;
                }
            }));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("plugins", "plugins", "getPlugins", "setPlugins");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Canonical name is the service identifier followed by ".list_result".
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.ui.plugins.list_result", fields, ListResult.class, validators, false, null,
                fieldNameDetails, null, null);
        }
    };

}
