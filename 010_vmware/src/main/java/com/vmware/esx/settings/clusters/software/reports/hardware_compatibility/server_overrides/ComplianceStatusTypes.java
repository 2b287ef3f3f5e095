/*
 * Models server hardware-compatibility overrides for a compliance-status service as vAPI binding
 * classes. UpdateSpec holds a list of ReclassificationSpec entries. Each entry pairs a Key, which
 * matches servers by vendor and model plus an optional CPU series, BIOS version, release and
 * features in use, with an optional ComplianceAction. Each structure class keeps its values in
 * plain Java fields and builds a StructValue only when _getDataValue is called, merging in any
 * dynamic fields it holds. The shape of that StructValue comes from a StructType that the class's
 * __initStructType builds and that ComplianceStatusDefinitions holds. ComplianceAction and Service
 * are open enumerations that accept names outside their constants, and the interface ends with the
 * service id and its one operation id.
 */
package com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.server_overrides;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts only as a container: it declares no methods, only nested types and two constants, and these
 * are implicitly public and static because they sit in an interface.
 */
public interface ComplianceStatusTypes {

    /**
     * Groups the six attributes a reclassification targets; instances come from the Builder, from
     * the setters, or from _newInstance when an existing StructValue is wrapped.
     */
    final class Key implements Serializable, StaticStructure {


        private static final long serialVersionUID = 1L;
        
        
        private String vendor;
        
     
        private String model;
        
       
        private String cpuSeries;
        
     
        private String biosVersion;
        
     
        private String release;
        
        
        /**
         * Maps a Service to a set of strings; the setter stores the caller's map by reference, so
         * later changes to that map show up in this Key.
         */
        private Map<Service, Set<String>> validatedFeaturesInUse;

        /**
         * Holds fields not declared in the static type, or the whole StructValue given to the
         * protected constructor; stays null until _setDynamicField first runs or a value is passed
         * in, and _getDataValue only copies it.
         */
        protected StructValue __dynamicStructureFields;

        public Key() {
        }

        /**
         * Wraps an existing StructValue without reading its entries into the Java fields, so the
         * getters return null until the setters are called.
         */
        protected Key(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        public String getVendor() {
            return vendor;
        }
        
        
        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
          

        public String getModel() {
            return model;
        }
        
        
        public void setModel(String model) {
            this.model = model;
        }
          

        public String getCpuSeries() {
            return cpuSeries;
        }
        
        
        public void setCpuSeries(String cpuSeries) {
            this.cpuSeries = cpuSeries;
        }
          

        public String getBiosVersion() {
            return biosVersion;
        }
        
        
        public void setBiosVersion(String biosVersion) {
            this.biosVersion = biosVersion;
        }
          

        public String getRelease() {
            return release;
        }
        
        
        public void setRelease(String release) {
            this.release = release;
        }
          

        public Map<Service, Set<String>> getValidatedFeaturesInUse() {
            return validatedFeaturesInUse;
        }
        
        
        public void setValidatedFeaturesInUse(Map<Service, Set<String>> validatedFeaturesInUse) {
            this.validatedFeaturesInUse = validatedFeaturesInUse;
        }
          

        @Override
        public StructType _getType() {
            // Returns the StructType shared with _getClassType, so the instance type and class
            // type always agree.
            return ComplianceStatusDefinitions.key;
        }

        @Override
        public StructValue _getDataValue() {
            // Starts from a copy of the dynamic fields, when there are any, so writing the six
            // static fields does not change the stored dynamic value; a same-named entry in the
            // copy is overwritten. With no dynamic fields, the result is a fresh empty StructValue
            // named after this type.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Converts each Java field through BindingsUtil, using that field's declared type from
         * _getType, and stores it under its wire name; multiword names use underscores, for
         * example cpuSeries becomes cpu_series. These names must match the keys put into the
         * fields map by __initStructType, or the getField lookup would not find a type.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("vendor",
                    BindingsUtil.toDataValue(vendor,
                                             _getType().getField("vendor"),
                                             TypeConverterImpl.getZonedDateTimeInstance()));

            structValue.setField("model",
                    BindingsUtil.toDataValue(model,
                                             _getType().getField("model"),
                                             TypeConverterImpl.getZonedDateTimeInstance()));

            structValue.setField("cpu_series",
                    BindingsUtil.toDataValue(cpuSeries,
                                             _getType().getField("cpu_series"),
                                             TypeConverterImpl.getZonedDateTimeInstance()));

            structValue.setField("bios_version",
                    BindingsUtil.toDataValue(biosVersion,
                                             _getType().getField("bios_version"),
                                             TypeConverterImpl.getZonedDateTimeInstance()));

            structValue.setField("release",
                    BindingsUtil.toDataValue(release,
                                             _getType().getField("release"),
                                             TypeConverterImpl.getZonedDateTimeInstance()));

            structValue.setField("validated_features_in_use",
                    BindingsUtil.toDataValue(validatedFeaturesInUse,
                                             _getType().getField("validated_features_in_use"),
                                             TypeConverterImpl.getZonedDateTimeInstance()));

        }

        @Override
        public void _validate() {
            // Validates a freshly built data value, so it checks the current Java fields plus any
            // dynamic fields; vendor and model are the only two fields declared without
            // OptionalType.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both delegate to BindingsUtil on the whole structure, which
            // keeps them consistent; change them together if either changes.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic fields are passed to the formatter together with the structure.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a complete data value on every call before the type names are compared, so
            // each call converts all fields.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects any name declared in the static type, such as "vendor", with a
            // BindingsException, so a dynamic entry can never shadow a static field. For other
            // names, the dynamic StructValue is created on first use and the entry is set or
            // replaced.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws instead of returning null when the name is absent, including when no dynamic
            // field was ever set; callers can check _getDynamicFieldNames first.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // With no dynamic store, returns an immutable empty set rather than null.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ComplianceStatusDefinitions.key;
        }

        public String _getCanonicalName() {
            // Reports the dynamic StructValue's own name when one exists; this can differ from the
            // static type name if _newInstance wrapped a value with another name, while a store
            // created by _setDynamicField carries the static name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ComplianceStatusDefinitions.key.getName();
            }
        }

        public static String _getCanonicalTypeName() {
          return _getClassType().getName();
        }        private static StructValue createEmptyStructValue() {
            // Seeds new values with the canonical type name, which is where the name that
            // _getCanonicalName reports for lazily created stores comes from.
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Both _newInstance and _newInstance2 keep the given StructValue as the dynamic store
         * through the protected constructor.
         */
        public static Key _newInstance(StructValue structValue) {
            return new Key(structValue);
        }

        public static Key _newInstance2(StructValue structValue) {
            return new Key(structValue);
        }

        /**
         * Collects values and copies them into a new Key on build; the constructor takes vendor
         * and model, the two fields without OptionalType, and the other four stay null unless set.
         */
        public static final class Builder {

            
            private String vendor;

            
            private String model;

            
            private String cpuSeries;

            
            private String biosVersion;

            
            private String release;

            
            private Map<Service, Set<String>> validatedFeaturesInUse;

            public Builder(String vendor, String model) {

                this.vendor = vendor;

                this.model = model;

            }

            public Builder setCpuSeries(String cpuSeries) {

                this.cpuSeries = cpuSeries;

                return this;
            }

            public Builder setBiosVersion(String biosVersion) {

                this.biosVersion = biosVersion;

                return this;
            }

            public Builder setRelease(String release) {

                this.release = release;

                return this;
            }

            public Builder setValidatedFeaturesInUse(Map<Service, Set<String>> validatedFeaturesInUse) {
                this.validatedFeaturesInUse = validatedFeaturesInUse;
                return this;
            }

            /**
             * Each call creates a new Key, so one builder can produce several; the map is shared
             * by reference with every Key it builds, and nothing is validated here, so call
             * _validate on the result to check it against the struct type.
             */
            public Key build() {
                Key result = new Key();
                result.setVendor(this.vendor);
                result.setModel(this.model);
                result.setCpuSeries(this.cpuSeries);
                result.setBiosVersion(this.biosVersion);
                result.setRelease(this.release);
                result.setValidatedFeaturesInUse(this.validatedFeaturesInUse);

                return result;
            }
        }
        /**
         * Builds the StructType for Key. The LinkedHashMap keeps the six wire names and their
         * types in declaration order, and fieldNameDetails links each wire name to its Java
         * property, getter and setter names. validators stays null, so no extra constraint
         * validators are attached.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            fields.put("vendor",
                new StringType());
            details = new StructType.FieldNameDetails("vendor", "vendor","getVendor", "setVendor");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("model",
                new StringType());
            details = new StructType.FieldNameDetails("model", "model","getModel", "setModel");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // From here on, each field is wrapped in OptionalType, unlike vendor and model above.
            fields.put("cpu_series",
                new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("cpu_series", "cpuSeries","getCpuSeries", "setCpuSeries");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("bios_version",
                new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("bios_version", "biosVersion","getBiosVersion", "setBiosVersion");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("release",
                new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("release", "release","getRelease", "setRelease");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Declares an optional map whose keys use the Service enumeration type and whose
            // values are sets of strings; for example, a map holding Service.VSAN mapped to a
            // one-element set fits this type.
            fields.put("validated_features_in_use",
                new OptionalType(new MapType(
                (new EnumType("com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.server_overrides.compliance_status.service", Service.class)),
                (new SetType(
                (new StringType())))
                )));
            details = new StructType.FieldNameDetails("validated_features_in_use", "validatedFeaturesInUse","getValidatedFeaturesInUse", "setValidatedFeaturesInUse");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType(
                "com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.server_overrides.compliance_status.key",
                 fields, Key.class, validators, false, null, fieldNameDetails, null, null);
        }

    }
    /**
     * Pairs a target Key with an optional ComplianceAction; UpdateSpec carries a list of these.
     */
    final class ReclassificationSpec implements Serializable, StaticStructure {


        private static final long serialVersionUID = 1L;
        
        
        private Key target;
        
       
        /**
         * May be null: __initStructType wraps the override type in OptionalType but leaves target
         * unwrapped.
         */
        private ComplianceAction override;

        protected StructValue __dynamicStructureFields;

        public ReclassificationSpec() {
        }

        /**
         * Like Key's protected constructor, keeps the given StructValue as the dynamic store
         * without filling target or override.
         */
        protected ReclassificationSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        public Key getTarget() {
            return target;
        }
        
        
        public void setTarget(Key target) {
            this.target = target;
        }
          

        public ComplianceAction getOverride() {
            return override;
        }
        
        
        public void setOverride(ComplianceAction override) {
            this.override = override;
        }
          

        @Override
        public StructType _getType() {
            return ComplianceStatusDefinitions.reclassificationSpec;
        }

        @Override
        public StructValue _getDataValue() {
            // Follows the same copy-then-overwrite order as Key, so the stored dynamic value is
            // never changed by a call.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The nested Key is converted with the target field's type, a reference that resolves
            // to Key's struct type; the action is converted through its enumeration type.
            structValue.setField("target",
                    BindingsUtil.toDataValue(target,
                                             _getType().getField("target"),
                                             TypeConverterImpl.getZonedDateTimeInstance()));

            structValue.setField("override",
                    BindingsUtil.toDataValue(override,
                                             _getType().getField("override"),
                                             TypeConverterImpl.getZonedDateTimeInstance()));

        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Here "target" and "override" are the static names refused as dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ComplianceStatusDefinitions.reclassificationSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ComplianceStatusDefinitions.reclassificationSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
          return _getClassType().getName();
        }        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        public static ReclassificationSpec _newInstance(StructValue structValue) {
            return new ReclassificationSpec(structValue);
        }

        public static ReclassificationSpec _newInstance2(StructValue structValue) {
            return new ReclassificationSpec(structValue);
        }

        public static final class Builder {

            
            private Key target;

            
            private ComplianceAction override;

            /**
             * The target is required by the constructor, matching its non-optional declaration;
             * override defaults to null.
             */
            public Builder(Key target) {

                this.target = target;

            }

            public Builder setOverride(ComplianceAction override) {

                this.override = override;

                return this;
            }

            /**
             * The target Key is stored by reference, so later setter calls on that Key show up in
             * the built spec.
             */
            public ReclassificationSpec build() {
                ReclassificationSpec result = new ReclassificationSpec();
                result.setTarget(this.target);
                result.setOverride(this.override);

                return result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Uses a TypeReference whose resolve reads ComplianceStatusDefinitions.key only when
            // it is called, not while this method builds the fields map.
            fields.put("target",
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve()
                    {
                        return ComplianceStatusDefinitions.key;
                    }
                }
            );
            details = new StructType.FieldNameDetails("target", "target","getTarget", "setTarget");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The enumeration type name here must match the one the service uses for actions;
            // ComplianceAction.class is the binding class that values are converted to.
            fields.put("override",
                new OptionalType(new EnumType("com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.server_overrides.compliance_status.compliance_action", ComplianceAction.class)));
            details = new StructType.FieldNameDetails("override", "override","getOverride", "setOverride");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType(
                "com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.server_overrides.compliance_status.reclassification_spec",
                 fields, ReclassificationSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }
    /**
     * Wraps the list of ReclassificationSpec entries in a single structure.
     */
    final class UpdateSpec implements Serializable, StaticStructure {


        private static final long serialVersionUID = 1L;
        
        
        /**
         * Declared as a plain ListType, not optional, and stored by reference by both the setter
         * and the Builder.
         */
        private List<ReclassificationSpec> deviceReclassifications;

        protected StructValue __dynamicStructureFields;

        public UpdateSpec() {
        }

        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        public List<ReclassificationSpec> getDeviceReclassifications() {
            return deviceReclassifications;
        }
        
        
        public void setDeviceReclassifications(List<ReclassificationSpec> deviceReclassifications) {
            this.deviceReclassifications = deviceReclassifications;
        }
          

        @Override
        public StructType _getType() {
            return ComplianceStatusDefinitions.updateSpec;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Each list element is converted using the list's element type, which resolves to
            // ReclassificationSpec's struct type.
            structValue.setField("device_reclassifications",
                    BindingsUtil.toDataValue(deviceReclassifications,
                                             _getType().getField("device_reclassifications"),
                                             TypeConverterImpl.getZonedDateTimeInstance()));

        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "device_reclassifications" is the only static name refused here.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ComplianceStatusDefinitions.updateSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ComplianceStatusDefinitions.updateSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
          return _getClassType().getName();
        }        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        public static UpdateSpec _newInstance(StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        public static UpdateSpec _newInstance2(StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        public static final class Builder {

            
            private List<ReclassificationSpec> deviceReclassifications;

            public Builder(List<ReclassificationSpec> deviceReclassifications) {

                this.deviceReclassifications = deviceReclassifications;

            }


            /**
             * The list is not copied, so adding to it after build changes the built spec.
             */
            public UpdateSpec build() {
                UpdateSpec result = new UpdateSpec();
                result.setDeviceReclassifications(this.deviceReclassifications);

                return result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Wraps the deferred ReclassificationSpec reference in a ListType, so
            // ComplianceStatusDefinitions.reclassificationSpec is looked up only when resolve is
            // called.
            fields.put("device_reclassifications",
                new ListType(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve()
                    {
                        return ComplianceStatusDefinitions.reclassificationSpec;
                    }
                })
            );
            details = new StructType.FieldNameDetails("device_reclassifications", "deviceReclassifications","getDeviceReclassifications", "setDeviceReclassifications");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType(
                "com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.server_overrides.compliance_status.update_spec",
                 fields, UpdateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }
    /**
     * Open enumeration: three predefined constants, plus any other name that valueOf accepts,
     * which getEnumValue then reports as _UNKNOWN.
     */
    final class ComplianceAction extends ApiEnumeration<ComplianceAction> {


        /**
         * getEnumValue maps each instance to one of these; _UNKNOWN has no predefined constant and
         * covers every name not listed.
         */
        public enum Values {

            MARK_AS_VERIFIED,

            FLAG_AS_INCOMPATIBLE,

            SUPPRESS_WARNING,

            _UNKNOWN
        }
                public final static ComplianceAction MARK_AS_VERIFIED = new ComplianceAction(
            "MARK_AS_VERIFIED");
        public final static ComplianceAction FLAG_AS_INCOMPATIBLE = new ComplianceAction(
            "FLAG_AS_INCOMPATIBLE");
        public final static ComplianceAction SUPPRESS_WARNING = new ComplianceAction(
            "SUPPRESS_WARNING");
        private static final long serialVersionUID = 1L;
        /**
         * Lists the three predefined constants; both values() and the name map come from it, so a
         * new constant must also be added here. It must stay below the constant declarations,
         * because static fields initialize in textual order and an earlier position would capture
         * nulls.
         */
        private final static ComplianceAction[] $VALUES =
        { MARK_AS_VERIFIED, FLAG_AS_INCOMPATIBLE, SUPPRESS_WARNING };
        /**
         * Built once from $VALUES; valueOf looks names up here to return the shared constants.
         */
        private final static Map<String, ComplianceAction> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap($VALUES);

        /**
         * Produces an instance named "_UNKNOWN", which getEnumValue maps to Values._UNKNOWN.
         */
        private ComplianceAction() {
            super(Values._UNKNOWN.name());
        }

        private ComplianceAction(String name) {
            super(name);
        }

        public static ComplianceAction[] values() {
            // Returns a copy, so callers cannot replace or reorder entries in the shared array.
            return $VALUES.clone();
        }

        public static ComplianceAction valueOf(String name) {
            // Null input throws NullPointerException. A predefined name returns the shared
            // constant, so valueOf("MARK_AS_VERIFIED") == MARK_AS_VERIFIED holds. Any other name,
            // such as "OTHER", yields a new instance on every call, so two such results are never
            // the same object.
            if (name == null) {
                throw new NullPointerException();
            }
            final ComplianceAction predefinedVal = $NAME_TO_VALUE_MAP.get(name);
            return predefinedVal != null ? predefinedVal : new ComplianceAction(name);
        }
        
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Resolves the instance's name through the Values enum; Enum.valueOf throws
         * IllegalArgumentException for unlisted names, and that is caught and turned into
         * _UNKNOWN. For example, "OTHER" maps to _UNKNOWN and isUnknown returns true.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(this.name());
            } catch(IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
                
        /**
         * Java deserialization calls this; replacing the read object with valueOf's result makes a
         * deserialized predefined action the same instance as its constant again.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    }
    
    
    /**
     * Same open-enumeration pattern as ComplianceAction, with VSAN as its only predefined
     * constant; Key uses it as the key type of its features map.
     */
    final class Service extends ApiEnumeration<Service> {


        public enum Values {

            VSAN,

            _UNKNOWN
        }
        
          public final static Service VSAN = new Service(
            "VSAN");
        private static final long serialVersionUID = 1L;
        /**
         * Must stay below the VSAN declaration for the same textual-order reason as
         * ComplianceAction's array; any new constant belongs here too.
         */
        private final static Service[] $VALUES =
        { VSAN};
        private final static Map<String, Service> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap($VALUES);

        private Service() {
            super(Values._UNKNOWN.name());
        }

        private Service(String name) {
            super(name);
        }

        public static Service[] values() {
            return $VALUES.clone();
        }

        public static Service valueOf(String name) {
            // valueOf("VSAN") returns the shared VSAN constant; any other non-null name returns a
            // new instance whose getEnumValue is _UNKNOWN, and null throws NullPointerException.
            if (name == null) {
                throw new NullPointerException();
            }
            final Service predefinedVal = $NAME_TO_VALUE_MAP.get(name);
            return predefinedVal != null ? predefinedVal : new Service(name);
        }
        
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Unlisted names make Values.valueOf throw IllegalArgumentException, which is caught and
         * mapped to _UNKNOWN.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(this.name());
            } catch(IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
                
        /**
         * Restores the shared VSAN instance after deserialization, so identity comparisons with
         * the constant still hold.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    }
    

    
    /**
     * Every struct and enumeration type name declared in this file begins with this id followed by
     * a dot and the type's own name.
     */
    String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.server_overrides.compliance_status";

    /**
     * Maps each operation constant to its wire id. The single constant update_Task carries
     * "update$task", which is spelled differently from its Java name, so callers must use id() and
     * not name().
     */
    enum _VAPI_OPERATIONS {
       
        update_Task("update$task");

        private final String id;

        private _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        public final String id() {
            return id;
        }
    }

  }
