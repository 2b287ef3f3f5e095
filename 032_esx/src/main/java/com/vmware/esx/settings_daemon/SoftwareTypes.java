package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
import java.util.Set;

/**
 * Structures used by the operations of the
 * <tt>com.vmware.esx.settings_daemon.software</tt> service.
 */
public interface SoftwareTypes {

    
    /**
     * The canonical service id.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings_daemon.software";
    /**
     * Each constant's name differs from its operation id, for example apply_Task versus
     * apply$task. Use id(), not name(), to get the id.
     */
    public enum _VAPI_OPERATIONS {
        /**
         * The id of the apply task operation.
         */
        apply_Task("apply$task"),

        /**
         * The id of the stage task operation.
         */
        stage_Task("stage$task"),

        /**
         * The id of the scan task operation.
         */
        scan_Task("scan$task"),
        ;

        private final String id;

        /**
         * Construct an enumerated type instance with the specified identifier.
         *
         * @param id The string identifier of the enumerated type.
         */
        private _VAPI_OPERATIONS(String id) {
            // The id is kept exactly as given, including the "$task" suffix.
            this.id = id;
        }

        /**
         * Get the string identifier for the specified enumerated type.
         *
         * @return The string identifier.
         */
        public final String id() {
            return this.id;
        }
    }

    /**
     * Specifies the software to apply to the host and the depots it comes from.
     */
    public static final class ApplySpec 
                      implements Serializable, StaticStructure {

        /**
         * Changing this value makes instances serialized with the old value fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        private SoftwareSpec softwareSpec;

        /**
         * The type marks this field required, yet the setter and the builder accept null. Only
         * validation against the type enforces it.
         */
        private java.util.List<String> depots;

        /**
         * Boxed so that null can mean "not given", which is distinct from false. The type marks it
         * optional.
         */
        private Boolean enforceQuickPatch;

        /**
         * Boxed for the same reason as enforceQuickPatch: null means "not given".
         */
        private Boolean skipReservedVibsCaching;

        /**
         * This field is kept to preserve dynamic fields defined in subclasses.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ApplySpec() {
        }

        /**
         * Constructor with no arguments, but preserving dynamic fields.
         *
         * @param __dynamicStructureFields Preserve dynamic fields.
         */
        protected ApplySpec(StructValue __dynamicStructureFields) {
            // The given value is held as is, not copied, so later changes to it show through this
            // object.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return {@link SoftwareSpec} the software to apply to the host
         */
        public SoftwareSpec getSoftwareSpec() {
            return this.softwareSpec;
        }

        /**
         * @param softwareSpec {@link SoftwareSpec} the software to apply to the host
         */
        public void setSoftwareSpec(SoftwareSpec softwareSpec) {
            this.softwareSpec = softwareSpec;
        }

        /**
         * @return {@link java.util.List} of {@link String} depots the software comes from
         */
        public java.util.List<String> getDepots() {
            return this.depots;
        }

        /**
         * @param depots {@link java.util.List} of {@link String} depots the software comes from
         */
        public void setDepots(java.util.List<String> depots) {
            // The caller's list itself is stored, not a copy. Later changes to that list show
            // through this object.
            this.depots = depots;
        }

        /**
         * @return {@link Boolean} whether a quick patch is enforced; optional
         */
        public Boolean getEnforceQuickPatch() {
            return this.enforceQuickPatch;
        }

        /**
         * @param enforceQuickPatch {@link Boolean} whether a quick patch is enforced; optional
         */
        public void setEnforceQuickPatch(Boolean enforceQuickPatch) {
            this.enforceQuickPatch = enforceQuickPatch;
        }

        /**
         * @return {@link Boolean} whether caching of reserved vibs is skipped; optional
         */
        public Boolean getSkipReservedVibsCaching() {
            return this.skipReservedVibsCaching;
        }

        /**
         * @param skipReservedVibsCaching {@link Boolean} whether caching of reserved vibs is skipped; optional
         */
        public void setSkipReservedVibsCaching(Boolean skipReservedVibsCaching) {
            this.skipReservedVibsCaching = skipReservedVibsCaching;
        }

        /**
         * @return {@link StructType} representing the <tt>com.vmware.esx.settings_daemon.software.apply_spec</tt>
         *         type.
         */
        public StructType _getType() {
            // The instance type and the class type are the same object,
            // SoftwareDefinitions.applySpec.
            return SoftwareDefinitions.applySpec;
        }

        /**
         * @return The data value of this <tt>ApplySpec</tt>, built on a copy of
         *         the dynamic fields if there are any.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // The static fields are written into a copy, not into the held dynamic fields.
                // Each call therefore starts again from the same dynamic content.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields are written after the dynamic copy is taken. A dynamic entry with
            // a static field's name, which a value passed to _newInstance can hold, is therefore
            // replaced by the static value. Reversing the order would let that dynamic entry win.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} corresponding to this type with the current value.
         *
         * @param dataValue {@link StructValue} to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Each key must exactly match a key put in __initStructType. The same string looks up
            // the field type that drives the conversion.
            dataValue.setField(
                "software_spec",
                BindingsUtil.toDataValue(this.softwareSpec, _getType().getField("software_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "depots",
                BindingsUtil.toDataValue(this.depots, _getType().getField("depots"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "enforce_quick_patch",
                BindingsUtil.toDataValue(this.enforceQuickPatch, _getType().getField("enforce_quick_patch"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "skip_reserved_vibs_caching",
                BindingsUtil.toDataValue(this.skipReservedVibsCaching, _getType().getField("skip_reserved_vibs_caching"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure's invariants.
         */
        public void _validate() {
            // A fresh data value is built on every call, so dynamic fields are validated together
            // with the static ones.
            _getType().validate(_getDataValue());
        }

        /**
         * Compares this structure with another one field by field.
         *
         * @param obj The object to compare against.
         */
        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both delegate to BindingsUtil. Change them together so that
            // equal objects keep equal hash codes.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes the hash code from the fields of this structure.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Provides a string representation of this object.
         */
        @Override
        public String toString() {
            // The dynamic fields are passed in so that they appear in the output next to the
            // static ones.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check that we can convert the <tt>dataValue</tt> to the type corresponding to the
         * provided <tt>clazz</tt>.
         *
         * @param clazz of the corresponding VAPI structure.
         * @return true if the <tt>dataValue</tt> has the type name of the
         *         <tt>clazz</tt>.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // The name is checked on a freshly built data value. That name is the dynamic store's
            // name when one exists.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert the <tt>dataValue</tt> to the type corresponding to the provided
         * <tt>clazz</tt>.
         *
         * @param clazz Class of the corresponding VAPI structure.
         * @return a new object of type <tt>T</tt> created from the object's <tt>dataValue</tt>
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // This is an unchecked cast, so the compiler cannot confirm that the returned object
            // is a T.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value corresponding to given field for dynamic structure
         *
         * @param fieldName of the field to modify
         * @param fieldValue to set for the given field name
         * @throws com.vmware.vapi.client.exception.BindingsException if the given field name corresponds to a static field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Names of static fields are refused, so this method never stores a dynamic value
            // under a static name. _getDataValue would overwrite such an entry anyway.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // The store is created on first use and is tagged with this type's own canonical
                // name. _getCanonicalName still reports apply_spec after the first dynamic field
                // is set.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value corresponding to given field name for dynamic structure
         *
         * @param fieldName of the field to fetch
         * @return the value corresponding to given field name
         * @throws com.vmware.vapi.client.exception.BindingsException if the structure does not contain field with the given name
         */
        public DataValue _getDynamicField(String fieldName) {
            // Both cases throw: no dynamic store at all, or no entry with this name. An absent
            // field never yields null.
            if ((__dynamicStructureFields == null) || (!__dynamicStructureFields.getFieldNames().contains(fieldName))) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Return a set of field names that are set in the 
         * current dynamic structure
         *
         * @return A set of all the field names that are set
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // With no dynamic fields yet, the result is an empty immutable set rather than
                // null.
                return Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return {@link StructType} object representing {@link ApplySpec} structure
         * @return {@link StructType} corresponding to {@link ApplySpec} 
         *   structure
         * @see StructType
         */
        public static StructType _getClassType() {
            return SoftwareDefinitions.applySpec;
        }

        /**
         * Return concrete type for this object.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The dynamic store's name takes precedence. An object built by _newInstance from
                // a value with another struct name reports that name instead of apply_spec.
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.applySpec.getName();
        }

        /**
         * Return canonical string representing the structure type
         * @return String canonical type name
         * @see String
         */
        public static String _getCanonicalTypeName() {
            // This is the type's own name and ignores any dynamic store, unlike _getCanonicalName.
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Empty values are tagged with the static type name, which _getCanonicalName then
            // reports.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Static factory for creating objects of this class.
         *
         * @param dataValue DataValue containing the data corresponding to this structure
         * @return A newly created object of this class
         */
        public static ApplySpec _newInstance(StructValue dataValue) {
            // dataValue is held as the dynamic fields. The static fields start null and are not
            // filled from it here.
            return new ApplySpec(dataValue);
        }

        /**
         * Static factory for creating objects of this class.
         *
         * @param dataValue DataValue containing the data corresponding to this structure
         * @return A newly created object of this class
         */
        public static ApplySpec _newInstance2(StructValue dataValue) {
            // Behaves exactly like _newInstance.
            return new ApplySpec(dataValue);
        }

        /**
         * Builder class to create instances for  {@link ApplySpec} class
         * 
         * @see ApplySpec
         */
        public static final class Builder  {
            private SoftwareSpec softwareSpec;
            private java.util.List<String> depots;
            private Boolean enforceQuickPatch;
            private Boolean skipReservedVibsCaching;

            /**
             * Constructs Builder instance.
             */
            public Builder(
                SoftwareSpec softwareSpec,
                java.util.List<String> depots) {
                // The constructor takes the two fields the type marks required. The optional flags
                // get setters.
                super();
                this.softwareSpec = softwareSpec;
                // The builder keeps the caller's list reference. Every instance built from it
                // shares that same list.
                this.depots = depots;
            }

            /**
             * Left unset, the flag stays null, which the type treats as absent.
             */
            public Builder setEnforceQuickPatch(Boolean enforceQuickPatch) {
                this.enforceQuickPatch = enforceQuickPatch;
                return this;
            }

            public Builder setSkipReservedVibsCaching(Boolean skipReservedVibsCaching) {
                this.skipReservedVibsCaching = skipReservedVibsCaching;
                return this;
            }

            /**
             * Builds an instance of  {@link ApplySpec} class using details given to this builder
             * 
             * @return instance of  {@link ApplySpec} class
             */
            public ApplySpec build() {
                // Each call returns a new instance, so one builder can produce several objects.
                // They all share softwareSpec and the depots list.
                ApplySpec result = new ApplySpec();
                result.setSoftwareSpec(this.softwareSpec);
                result.setDepots(this.depots);
                result.setEnforceQuickPatch(this.enforceQuickPatch);
                result.setSkipReservedVibsCaching(this.skipReservedVibsCaching);
                return result;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            // There are no struct-level validators, so _validate checks only field types and their
            // optionality.
            java.util.List<ConstraintValidator> structValidators = null;
            // LinkedHashMap keeps the insertion order below as the field order of the type. The
            // details map is only looked up by name, so a HashMap is enough.
            final java.util.Map<String, Type> fields = new java.util.LinkedHashMap<String, Type>();
            final java.util.Map<String,StructType.FieldNameDetails> fieldsDetails = new java.util.HashMap<String, StructType.FieldNameDetails>(); 
            // The field type is resolved through TypeReference when needed, not read now.
            // StructDefinitions therefore does not have to be initialized when this type is built.
            fields.put("software_spec", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.softwareSpec;
                }
            });
            // The arguments are the wire name, the Java field name, and the getter and setter
            // names. Renaming an accessor without changing its string here breaks the mapping.
            fieldNameDetails = new StructType.FieldNameDetails("software_spec", "softwareSpec", "getSoftwareSpec", "setSoftwareSpec");
            fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // depots is not wrapped in OptionalType, unlike the two flags, so the type treats it
            // as required. ListType must agree with the java.util.List field.
            fields.put("depots", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("depots", "depots", "getDepots", "setDepots");
            fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // OptionalType lets a null Boolean stand for "not given", which the boxed field type
            // can hold.
            fields.put("enforce_quick_patch", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("enforce_quick_patch", "enforceQuickPatch", "getEnforceQuickPatch", "setEnforceQuickPatch");
            fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("skip_reserved_vibs_caching", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("skip_reserved_vibs_caching", "skipReservedVibsCaching", "getSkipReservedVibsCaching", "setSkipReservedVibsCaching");
            fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings_daemon.software.apply_spec",
                    fields, ApplySpec.class, structValidators, false, null, fieldsDetails, null, null);
        }
    }

    /**
     * Specifies the software to stage on the host and the depots it comes from.
     */
    public static final class StageSpec 
                      implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private SoftwareSpec softwareSpec;

        /**
         * This is a Set, unlike the List in ApplySpec and ScanSpec, so duplicate depots collapse.
         * __initStructType declares SetType to match.
         */
        private java.util.Set<String> depots;

        private Boolean skipReservedVibsCaching;

        /**
         * This field is kept to preserve dynamic fields defined in subclasses.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public StageSpec() {
        }

        /**
         * Constructor with no arguments, but preserving dynamic fields.
         *
         * @param __dynamicStructureFields Preserve dynamic fields.
         */
        protected StageSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return {@link SoftwareSpec} the software to stage
         */
        public SoftwareSpec getSoftwareSpec() {
            return this.softwareSpec;
        }

        /**
         * @param softwareSpec {@link SoftwareSpec} the software to stage
         */
        public void setSoftwareSpec(SoftwareSpec softwareSpec) {
            this.softwareSpec = softwareSpec;
        }

        /**
         * @return {@link java.util.Set} of {@link String} depots the software comes from
         */
        public java.util.Set<String> getDepots() {
            return this.depots;
        }

        /**
         * @param depots {@link java.util.Set} of {@link String} depots the software comes from
         */
        public void setDepots(java.util.Set<String> depots) {
            // The caller's set itself is stored, not a copy.
            this.depots = depots;
        }

        /**
         * @return {@link Boolean} whether caching of reserved vibs is skipped; optional
         */
        public Boolean getSkipReservedVibsCaching() {
            return this.skipReservedVibsCaching;
        }

        /**
         * @param skipReservedVibsCaching {@link Boolean} whether caching of reserved vibs is skipped; optional
         */
        public void setSkipReservedVibsCaching(Boolean skipReservedVibsCaching) {
            this.skipReservedVibsCaching = skipReservedVibsCaching;
        }

        /**
         * @return {@link StructType} representing the <tt>com.vmware.esx.settings_daemon.software.stage_spec</tt>
         *         type.
         */
        public StructType _getType() {
            return SoftwareDefinitions.stageSpec;
        }

        /**
         * @return The data value of this <tt>StageSpec</tt>, built on a copy of
         *         the dynamic fields if there are any.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Same order as in ApplySpec: the dynamic copy comes first and the static fields
            // overwrite any entries with the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} corresponding to this type with the current value.
         *
         * @param dataValue {@link StructValue} to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField(
                "software_spec",
                BindingsUtil.toDataValue(this.softwareSpec, _getType().getField("software_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "depots",
                BindingsUtil.toDataValue(this.depots, _getType().getField("depots"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "skip_reserved_vibs_caching",
                BindingsUtil.toDataValue(this.skipReservedVibsCaching, _getType().getField("skip_reserved_vibs_caching"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure's invariants.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Compares this structure with another one field by field.
         *
         * @param obj The object to compare against.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes the hash code from the fields of this structure.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Provides a string representation of this object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check that we can convert the <tt>dataValue</tt> to the type corresponding to the
         * provided <tt>clazz</tt>.
         *
         * @param clazz of the corresponding VAPI structure.
         * @return true if the <tt>dataValue</tt> has the type name of the
         *         <tt>clazz</tt>.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert the <tt>dataValue</tt> to the type corresponding to the provided
         * <tt>clazz</tt>.
         *
         * @param clazz Class of the corresponding VAPI structure.
         * @return a new object of type <tt>T</tt> created from the object's <tt>dataValue</tt>
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value corresponding to given field for dynamic structure
         *
         * @param fieldName of the field to modify
         * @param fieldValue to set for the given field name
         * @throws com.vmware.vapi.client.exception.BindingsException if the given field name corresponds to a static field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Same rule as ApplySpec: names of static fields are refused.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value corresponding to given field name for dynamic structure
         *
         * @param fieldName of the field to fetch
         * @return the value corresponding to given field name
         * @throws com.vmware.vapi.client.exception.BindingsException if the structure does not contain field with the given name
         */
        public DataValue _getDynamicField(String fieldName) {
            // Both a missing store and a missing name throw, as in ApplySpec.
            if ((__dynamicStructureFields == null) || (!__dynamicStructureFields.getFieldNames().contains(fieldName))) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Return a set of field names that are set in the 
         * current dynamic structure
         *
         * @return A set of all the field names that are set
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return {@link StructType} object representing {@link StageSpec} structure
         * @return {@link StructType} corresponding to {@link StageSpec} 
         *   structure
         * @see StructType
         */
        public static StructType _getClassType() {
            return SoftwareDefinitions.stageSpec;
        }

        /**
         * Return concrete type for this object.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The dynamic store's name takes precedence over stage_spec.
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.stageSpec.getName();
        }

        /**
         * Return canonical string representing the structure type
         * @return String canonical type name
         * @see String
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Static factory for creating objects of this class.
         *
         * @param dataValue DataValue containing the data corresponding to this structure
         * @return A newly created object of this class
         */
        public static StageSpec _newInstance(StructValue dataValue) {
            // The value is held as the dynamic fields, and the static fields stay null.
            return new StageSpec(dataValue);
        }

        /**
         * Static factory for creating objects of this class.
         *
         * @param dataValue DataValue containing the data corresponding to this structure
         * @return A newly created object of this class
         */
        public static StageSpec _newInstance2(StructValue dataValue) {
            // Behaves exactly like _newInstance.
            return new StageSpec(dataValue);
        }

        /**
         * Builder class to create instances for  {@link StageSpec} class
         * 
         * @see StageSpec
         */
        public static final class Builder  {
            private SoftwareSpec softwareSpec;
            private java.util.Set<String> depots;
            private Boolean skipReservedVibsCaching;

            /**
             * Constructs Builder instance.
             */
            public Builder(
                SoftwareSpec softwareSpec,
                java.util.Set<String> depots) {
                // The two required fields are taken up front. The skip flag stays null unless set.
                super();
                this.softwareSpec = softwareSpec;
                this.depots = depots;
            }

            public Builder setSkipReservedVibsCaching(Boolean skipReservedVibsCaching) {
                this.skipReservedVibsCaching = skipReservedVibsCaching;
                return this;
            }

            /**
             * Builds an instance of  {@link StageSpec} class using details given to this builder
             * 
             * @return instance of  {@link StageSpec} class
             */
            public StageSpec build() {
                // Each call returns a new instance that shares the builder's depots set.
                StageSpec result = new StageSpec();
                result.setSoftwareSpec(this.softwareSpec);
                result.setDepots(this.depots);
                result.setSkipReservedVibsCaching(this.skipReservedVibsCaching);
                return result;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<ConstraintValidator> structValidators = null;
            final java.util.Map<String, Type> fields = new java.util.LinkedHashMap<String, Type>();
            final java.util.Map<String,StructType.FieldNameDetails> fieldsDetails = new java.util.HashMap<String, StructType.FieldNameDetails>(); 
            // The reference is resolved on demand, as in ApplySpec, so StructDefinitions need not
            // be initialized yet.
            fields.put("software_spec", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.softwareSpec;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("software_spec", "softwareSpec", "getSoftwareSpec", "setSoftwareSpec");
            fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // SetType must agree with the java.util.Set field. A ListType here would not match
            // getDepots and setDepots.
            fields.put("depots", new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("depots", "depots", "getDepots", "setDepots");
            fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The only optional field of StageSpec. It has no quick patch flag, unlike ApplySpec
            // and ScanSpec.
            fields.put("skip_reserved_vibs_caching", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("skip_reserved_vibs_caching", "skipReservedVibsCaching", "getSkipReservedVibsCaching", "setSkipReservedVibsCaching");
            fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings_daemon.software.stage_spec",
                    fields, StageSpec.class, structValidators, false, null, fieldsDetails, null, null);
        }
    }

    /**
     * Specifies the software to scan the host against and the depots it comes from.
     */
    public static final class ScanSpec 
                      implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private SoftwareSpec softwareSpec;

        private java.util.List<String> depots;

        /**
         * The name is enable, not enforce as in ApplySpec. The wire name enable_quick_patch
         * follows it.
         */
        private Boolean enableQuickPatch;

        /**
         * This field is kept to preserve dynamic fields defined in subclasses.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ScanSpec() {
        }

        /**
         * Constructor with no arguments, but preserving dynamic fields.
         *
         * @param __dynamicStructureFields Preserve dynamic fields.
         */
        protected ScanSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return {@link SoftwareSpec} the software to scan against
         */
        public SoftwareSpec getSoftwareSpec() {
            return this.softwareSpec;
        }

        /**
         * @param softwareSpec {@link SoftwareSpec} the software to scan against
         */
        public void setSoftwareSpec(SoftwareSpec softwareSpec) {
            this.softwareSpec = softwareSpec;
        }

        /**
         * @return {@link java.util.List} of {@link String} depots the software comes from
         */
        public java.util.List<String> getDepots() {
            return this.depots;
        }

        /**
         * @param depots {@link java.util.List} of {@link String} depots the software comes from
         */
        public void setDepots(java.util.List<String> depots) {
            // The caller's list itself is stored, not a copy.
            this.depots = depots;
        }

        /**
         * @return {@link Boolean} whether quick patch is enabled; optional
         */
        public Boolean getEnableQuickPatch() {
            return this.enableQuickPatch;
        }

        /**
         * @param enableQuickPatch {@link Boolean} whether quick patch is enabled; optional
         */
        public void setEnableQuickPatch(Boolean enableQuickPatch) {
            this.enableQuickPatch = enableQuickPatch;
        }

        /**
         * @return {@link StructType} representing the <tt>com.vmware.esx.settings_daemon.software.scan_spec</tt>
         *         type.
         */
        public StructType _getType() {
            return SoftwareDefinitions.scanSpec;
        }

        /**
         * @return The data value of this <tt>ScanSpec</tt>, built on a copy of
         *         the dynamic fields if there are any.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Same order as in ApplySpec: the dynamic copy comes first and the static fields
            // overwrite any entries with the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} corresponding to this type with the current value.
         *
         * @param dataValue {@link StructValue} to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField(
                "software_spec",
                BindingsUtil.toDataValue(this.softwareSpec, _getType().getField("software_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "depots",
                BindingsUtil.toDataValue(this.depots, _getType().getField("depots"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "enable_quick_patch",
                BindingsUtil.toDataValue(this.enableQuickPatch, _getType().getField("enable_quick_patch"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure's invariants.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Compares this structure with another one field by field.
         *
         * @param obj The object to compare against.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes the hash code from the fields of this structure.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Provides a string representation of this object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check that we can convert the <tt>dataValue</tt> to the type corresponding to the
         * provided <tt>clazz</tt>.
         *
         * @param clazz of the corresponding VAPI structure.
         * @return true if the <tt>dataValue</tt> has the type name of the
         *         <tt>clazz</tt>.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert the <tt>dataValue</tt> to the type corresponding to the provided
         * <tt>clazz</tt>.
         *
         * @param clazz Class of the corresponding VAPI structure.
         * @return a new object of type <tt>T</tt> created from the object's <tt>dataValue</tt>
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value corresponding to given field for dynamic structure
         *
         * @param fieldName of the field to modify
         * @param fieldValue to set for the given field name
         * @throws com.vmware.vapi.client.exception.BindingsException if the given field name corresponds to a static field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Same rule as ApplySpec: names of static fields are refused.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value corresponding to given field name for dynamic structure
         *
         * @param fieldName of the field to fetch
         * @return the value corresponding to given field name
         * @throws com.vmware.vapi.client.exception.BindingsException if the structure does not contain field with the given name
         */
        public DataValue _getDynamicField(String fieldName) {
            // Both a missing store and a missing name throw, as in ApplySpec.
            if ((__dynamicStructureFields == null) || (!__dynamicStructureFields.getFieldNames().contains(fieldName))) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Return a set of field names that are set in the 
         * current dynamic structure
         *
         * @return A set of all the field names that are set
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return {@link StructType} object representing {@link ScanSpec} structure
         * @return {@link StructType} corresponding to {@link ScanSpec} 
         *   structure
         * @see StructType
         */
        public static StructType _getClassType() {
            return SoftwareDefinitions.scanSpec;
        }

        /**
         * Return concrete type for this object.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The dynamic store's name takes precedence over scan_spec.
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.scanSpec.getName();
        }

        /**
         * Return canonical string representing the structure type
         * @return String canonical type name
         * @see String
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Static factory for creating objects of this class.
         *
         * @param dataValue DataValue containing the data corresponding to this structure
         * @return A newly created object of this class
         */
        public static ScanSpec _newInstance(StructValue dataValue) {
            // The value is held as the dynamic fields, and the static fields stay null.
            return new ScanSpec(dataValue);
        }

        /**
         * Static factory for creating objects of this class.
         *
         * @param dataValue DataValue containing the data corresponding to this structure
         * @return A newly created object of this class
         */
        public static ScanSpec _newInstance2(StructValue dataValue) {
            // Behaves exactly like _newInstance.
            return new ScanSpec(dataValue);
        }

        /**
         * Builder class to create instances for  {@link ScanSpec} class
         * 
         * @see ScanSpec
         */
        public static final class Builder  {
            private SoftwareSpec softwareSpec;
            private java.util.List<String> depots;
            private Boolean enableQuickPatch;

            /**
             * Constructs Builder instance.
             */
            public Builder(
                SoftwareSpec softwareSpec,
                java.util.List<String> depots) {
                // The constructor takes the required fields. enableQuickPatch stays null unless
                // set.
                super();
                this.softwareSpec = softwareSpec;
                this.depots = depots;
            }

            public Builder setEnableQuickPatch(Boolean enableQuickPatch) {
                this.enableQuickPatch = enableQuickPatch;
                return this;
            }

            /**
             * Builds an instance of  {@link ScanSpec} class using details given to this builder
             * 
             * @return instance of  {@link ScanSpec} class
             */
            public ScanSpec build() {
                // Each call returns a new instance that shares the builder's depots list.
                ScanSpec result = new ScanSpec();
                result.setSoftwareSpec(this.softwareSpec);
                result.setDepots(this.depots);
                result.setEnableQuickPatch(this.enableQuickPatch);
                return result;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<ConstraintValidator> structValidators = null;
            final java.util.Map<String, Type> fields = new java.util.LinkedHashMap<String, Type>();
            final java.util.Map<String,StructType.FieldNameDetails> fieldsDetails = new java.util.HashMap<String, StructType.FieldNameDetails>(); 
            // The reference is resolved on demand, as in ApplySpec.
            fields.put("software_spec", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.softwareSpec;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("software_spec", "softwareSpec", "getSoftwareSpec", "setSoftwareSpec");
            fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Required ListType, as in ApplySpec, which matches the java.util.List field.
            fields.put("depots", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("depots", "depots", "getDepots", "setDepots");
            fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The key must match the "enable_quick_patch" string used in _updateDataValue.
            fields.put("enable_quick_patch", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("enable_quick_patch", "enableQuickPatch", "getEnableQuickPatch", "setEnableQuickPatch");
            fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings_daemon.software.scan_spec",
                    fields, ScanSpec.class, structValidators, false, null, fieldsDetails, null, null);
        }
    }

    /**
     * Result of staging: the staged path and notifications.
     */
    public static final class StageInfo 
                      implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Null means no staged path was reported. The type marks it optional.
         */
        private String stagedPath;

        /**
         * Null means no notifications. The type marks it optional.
         */
        private Notifications notifications;

        /**
         * This field is kept to preserve dynamic fields defined in subclasses.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public StageInfo() {
        }

        /**
         * Constructor with no arguments, but preserving dynamic fields.
         *
         * @param __dynamicStructureFields Preserve dynamic fields.
         */
        protected StageInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return {@link String} the staged path; optional
         */
        public String getStagedPath() {
            return this.stagedPath;
        }

        /**
         * @param stagedPath {@link String} the staged path; optional
         */
        public void setStagedPath(String stagedPath) {
            this.stagedPath = stagedPath;
        }

        /**
         * @return {@link Notifications} notifications; optional
         */
        public Notifications getNotifications() {
            return this.notifications;
        }

        /**
         * @param notifications {@link Notifications} notifications; optional
         */
        public void setNotifications(Notifications notifications) {
            this.notifications = notifications;
        }

        /**
         * @return {@link StructType} representing the <tt>com.vmware.esx.settings_daemon.software.stage_info</tt>
         *         type.
         */
        public StructType _getType() {
            return SoftwareDefinitions.stageInfo;
        }

        /**
         * @return The data value of this <tt>StageInfo</tt>, built on a copy of
         *         the dynamic fields if there are any.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Same order as in ApplySpec: the dynamic copy comes first and the static fields
            // overwrite any entries with the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} corresponding to this type with the current value.
         *
         * @param dataValue {@link StructValue} to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField(
                "staged_path",
                BindingsUtil.toDataValue(this.stagedPath, _getType().getField("staged_path"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "notifications",
                BindingsUtil.toDataValue(this.notifications, _getType().getField("notifications"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure's invariants.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Compares this structure with another one field by field.
         *
         * @param obj The object to compare against.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes the hash code from the fields of this structure.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Provides a string representation of this object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check that we can convert the <tt>dataValue</tt> to the type corresponding to the
         * provided <tt>clazz</tt>.
         *
         * @param clazz of the corresponding VAPI structure.
         * @return true if the <tt>dataValue</tt> has the type name of the
         *         <tt>clazz</tt>.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert the <tt>dataValue</tt> to the type corresponding to the provided
         * <tt>clazz</tt>.
         *
         * @param clazz Class of the corresponding VAPI structure.
         * @return a new object of type <tt>T</tt> created from the object's <tt>dataValue</tt>
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value corresponding to given field for dynamic structure
         *
         * @param fieldName of the field to modify
         * @param fieldValue to set for the given field name
         * @throws com.vmware.vapi.client.exception.BindingsException if the given field name corresponds to a static field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Same rule as ApplySpec: names of static fields are refused.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value corresponding to given field name for dynamic structure
         *
         * @param fieldName of the field to fetch
         * @return the value corresponding to given field name
         * @throws com.vmware.vapi.client.exception.BindingsException if the structure does not contain field with the given name
         */
        public DataValue _getDynamicField(String fieldName) {
            // Both a missing store and a missing name throw, as in ApplySpec.
            if ((__dynamicStructureFields == null) || (!__dynamicStructureFields.getFieldNames().contains(fieldName))) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Return a set of field names that are set in the 
         * current dynamic structure
         *
         * @return A set of all the field names that are set
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return {@link StructType} object representing {@link StageInfo} structure
         * @return {@link StructType} corresponding to {@link StageInfo} 
         *   structure
         * @see StructType
         */
        public static StructType _getClassType() {
            return SoftwareDefinitions.stageInfo;
        }

        /**
         * Return concrete type for this object.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The dynamic store's name takes precedence over stage_info.
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.stageInfo.getName();
        }

        /**
         * Return canonical string representing the structure type
         * @return String canonical type name
         * @see String
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Static factory for creating objects of this class.
         *
         * @param dataValue DataValue containing the data corresponding to this structure
         * @return A newly created object of this class
         */
        public static StageInfo _newInstance(StructValue dataValue) {
            // The value is held as the dynamic fields, and the static fields stay null.
            return new StageInfo(dataValue);
        }

        /**
         * Static factory for creating objects of this class.
         *
         * @param dataValue DataValue containing the data corresponding to this structure
         * @return A newly created object of this class
         */
        public static StageInfo _newInstance2(StructValue dataValue) {
            // Behaves exactly like _newInstance.
            return new StageInfo(dataValue);
        }

        /**
         * Builder class to create instances for  {@link StageInfo} class
         * 
         * @see StageInfo
         */
        public static final class Builder  {
            private String stagedPath;
            private Notifications notifications;

            /**
             * Constructs Builder instance.
             */
            public Builder() {
                // The builder takes no arguments because both fields of StageInfo are optional.
                super();
            }

            /**
             * @param stagedPath the staged path
             * @return self to support builder pattern
             */
            public Builder setStagedPath(String stagedPath) {
                this.stagedPath = stagedPath;
                return this;
            }

            /**
             * @param notifications the notifications
             * @return self to support builder pattern
             */
            public Builder setNotifications(Notifications notifications) {
                this.notifications = notifications;
                return this;
            }

            /**
             * Builds an instance of  {@link StageInfo} class using details given to this builder
             * 
             * @return instance of  {@link StageInfo} class
             */
            public StageInfo build() {
                // Fields that were never set on the builder stay null in the result.
                StageInfo result = new StageInfo();
                result.setStagedPath(this.stagedPath);
                result.setNotifications(this.notifications);
                return result;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<ConstraintValidator> structValidators = null;
            final java.util.Map<String, Type> fields = new java.util.LinkedHashMap<String, Type>();
            final java.util.Map<String,StructType.FieldNameDetails> fieldsDetails = new java.util.HashMap<String, StructType.FieldNameDetails>(); 
            // OptionalType lets stagedPath be null in a valid value.
            fields.put("staged_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("staged_path", "stagedPath", "getStagedPath", "setStagedPath");
            fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The optional wrapper surrounds a reference that is resolved on demand.
            // StructDefinitions need not be ready when this type is built, and a null
            // notifications value is still valid.
            fields.put("notifications", new com.vmware.vapi.bindings.type.OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.notifications;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
            fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings_daemon.software.stage_info",
                    fields, StageInfo.class, structValidators, false, null, fieldsDetails, null, null);
        }
    }
}
