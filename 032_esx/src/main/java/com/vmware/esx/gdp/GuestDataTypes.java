/*
 * Defines the two request structures for the guest_data get call. VmFilterSpec names one virtual
 * machine through three optional identifiers, and FilterSpec combines a required identifier type
 * with optional lists of VmFilterSpec and topic prefixes and an optional span of seconds. Each
 * class keeps its declared fields as Java properties plus an optional StructValue of extra
 * "dynamic" fields. _getDataValue merges the two into one StructValue, and validation and
 * type-name checks run on that result. Each __initStructType builds a StructType listing canonical
 * field names, their types and accessor names, which must stay in step with the keys written in
 * _updateDataValue.
 */
package com.vmware.esx.gdp;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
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

public interface GuestDataTypes {

    /**
     * Equals the interface identifier string that GuestDataStub passes to its superclass.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.gdp.guest_data";

    /**
     * Identifies a virtual machine to include when querying guest data
     * points, by VM identifier, BIOS UUID or instance UUID.
     */
    public final static class VmFilterSpec implements Serializable, StaticStructure {

        /**
         * Optional identifier of the virtual machine.
         */
        private String vm;
        /**
         * Optional BIOS UUID of the virtual machine.
         */
        private String biosUuid;
        /**
         * Optional instance UUID of the virtual machine.
         */
        private String instanceUuid;
        private transient static final long serialVersionUID = 1L;
        /**
         * Holds any fields beyond vm, bios_uuid and instance_uuid, together with the struct name.
         * It is set either by the protected constructor or lazily by _setDynamicField.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Creates an empty {@link GuestDataTypes.VmFilterSpec}.
         */
        public VmFilterSpec() {

        }

        /**
         * construct from {@link StructValue}
         */
        protected VmFilterSpec(StructValue __dynamicStructureFields) {
            // The StructValue is kept as given, and vm, biosUuid and instanceUuid stay null here.
            // _getDataValue later writes those three keys into its copy from the Java fields.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the
         * {@link GuestDataTypes.VmFilterSpec#vm}
         * 
         * @return
         *            {@link String}
         */
        public String getVm() {
            return this.vm;
        }

        /**
         * Sets the
         * {@link GuestDataTypes.VmFilterSpec#vm}
         * 
         * @param vm
         *            
         */
        public void setVm(String vm) {
            this.vm = vm;
        }

        /**
         * Returns the
         * {@link GuestDataTypes.VmFilterSpec#biosUuid}
         * 
         * @return
         *            {@link String}
         */
        public String getBiosUuid() {
            return this.biosUuid;
        }

        /**
         * Sets the
         * {@link GuestDataTypes.VmFilterSpec#biosUuid}
         * 
         * @param biosUuid
         *            
         */
        public void setBiosUuid(String biosUuid) {
            this.biosUuid = biosUuid;
        }

        /**
         * Returns the
         * {@link GuestDataTypes.VmFilterSpec#instanceUuid}
         * 
         * @return
         *            {@link String}
         */
        public String getInstanceUuid() {
            return this.instanceUuid;
        }

        /**
         * Sets the
         * {@link GuestDataTypes.VmFilterSpec#instanceUuid}
         * 
         * @param instanceUuid
         *            
         */
        public void setInstanceUuid(String instanceUuid) {
            this.instanceUuid = instanceUuid;
        }

        public StructType _getType() {
            // Returns the same shared definition as the static _getClassType.
            return GuestDataDefinitions.vmFilterSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            // Starts from the copy() of the dynamic fields when there are any, and otherwise from
            // an empty struct named with the canonical type name. The three declared fields are
            // then written over this base, so an entry with one of those names in the base is
            // replaced.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Each key is the canonical snake_case name (for example "bios_uuid" rather than
            // "biosUuid") and must match a field registered in __initStructType. Each value is
            // converted against that field's declared type, such as an optional VirtualMachine id
            // for vm.
            dataValue.setField("vm", BindingsUtil.toDataValue(vm, _getType().getField("vm"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("bios_uuid", BindingsUtil.toDataValue(biosUuid, _getType().getField("bios_uuid"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("instance_uuid", BindingsUtil.toDataValue(instanceUuid, _getType().getField("instance_uuid"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validation checks a freshly built data value, so it sees the current Java field
            // values together with the dynamic fields.
            _getType().validate(this._getDataValue());
        }

        public boolean equals(Object o) {
            // Equality and hashing are both delegated to BindingsUtil, keeping the pair consistent
            // with each other.
            return BindingsUtil.areEqual(this, o);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            // Passes the dynamic fields separately so that BindingsUtil can include them in the
            // text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetType) {
            // Rebuilds the whole data value on every call, so the check reflects the current field
            // values.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), targetType);
        }

        public <T extends Structure> T _convertTo(Class<T> targetType) {
            // Uses the same ZonedDateTime converter instance that _updateDataValue uses for field
            // conversion.
            return (T) BindingsUtil.convertTo(this, targetType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String dynamicFieldName, DataValue dynamicFieldValue) {
            // Names of declared fields are rejected with a BindingsException, so declared values
            // can only be set through the setters. The dynamic struct is created on first use.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException("The structure contains static field with name " + dynamicFieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dynamicFieldValue);
        }

        public DataValue _getDynamicField(String dynamicFieldName) {
            // Throws instead of returning null, both when there are no dynamic fields at all and
            // when the name is absent.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + dynamicFieldName);
            }
            return this.__dynamicStructureFields.getField(dynamicFieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set rather than null when no dynamic field was ever set.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return GuestDataDefinitions.vmFilterSpec;
        }

        public String _getCanonicalName() {
            // When dynamic fields exist, their struct's name is reported, so an instance wrapped
            // around an incoming StructValue gives that value's name. Otherwise the name comes
            // from the static definition.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return GuestDataDefinitions.vmFilterSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * creates Empty StructValue of this Structure.
         * 
         * @return StructValue empty dataValue
         */
        private static StructValue createEmptyStructValue() {
            // The empty struct carries the canonical type name, and _getCanonicalName later
            // returns that name.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates new instance.
         * 
         * @param dataValue
         * @return new instance
         */
        public static VmFilterSpec _newInstance(StructValue dataValue) {
            // Wraps the StructValue as the dynamic-field store, without copying its entries into
            // the Java properties.
            return new VmFilterSpec(dataValue);
        }

        /**
         * Creates new instance.
         * 
         * @param dataValue
         * @return new instance
         */
        public static VmFilterSpec _newInstance2(StructValue dataValue) {
            // Behaves exactly like _newInstance.
            return new VmFilterSpec(dataValue);
        }

        /**
         * A Builder class for {@link GuestDataTypes.VmFilterSpec}.
         */
        public final static class Builder {

            private String vm;
            private String biosUuid;
            private String instanceUuid;

            /**
             * Sets the
             * {@link GuestDataTypes.VmFilterSpec#vm}
             * 
             * @param vm
             *            
             * @return Builder
             */
            public Builder setVm(String vm) {
                this.vm = vm;
                return this;
            }

            /**
             * Sets the
             * {@link GuestDataTypes.VmFilterSpec#biosUuid}
             * 
             * @param biosUuid
             *            
             * @return Builder
             */
            public Builder setBiosUuid(String biosUuid) {
                this.biosUuid = biosUuid;
                return this;
            }

            /**
             * Sets the
             * {@link GuestDataTypes.VmFilterSpec#instanceUuid}
             * 
             * @param instanceUuid
             *            
             * @return Builder
             */
            public Builder setInstanceUuid(String instanceUuid) {
                this.instanceUuid = instanceUuid;
                return this;
            }

            /**
             * Creates an empty builder.
             */
            public Builder() {
            }

            /**
             * 
             * 
             * @return
             *            {@link GuestDataTypes.VmFilterSpec}
             */
            public VmFilterSpec build() {
                // Each build returns a new instance filled through the public setters, so the
                // builder can be reused after building.
                VmFilterSpec vmFilterSpec = new VmFilterSpec();
                vmFilterSpec.setVm(vm);
                vmFilterSpec.setBiosUuid(biosUuid);
                vmFilterSpec.setInstanceUuid(instanceUuid);
                return vmFilterSpec;
            }

        }

        static StructType __initStructType() {
            // This one local variable is reused for each field's name details before the details
            // are stored in the map.
            StructType.FieldNameDetails FieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // A LinkedHashMap keeps the declaration order vm, bios_uuid, instance_uuid, while the
            // lookup-only name details go into a plain HashMap.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // All three fields are wrapped in OptionalType, so the struct type requires none of
            // them. Only vm is an id, of resource type "VirtualMachine".
            fields.put("vm", new OptionalType(
                new IdType("VirtualMachine")
            ));
            // Links the canonical name, the Java property name and the getter and setter names.
            // These strings must match the methods declared above.
            FieldNameDetails = new StructType.FieldNameDetails(
                    "vm","vm", "getVm", "setVm");
            fieldNameDetails.put(FieldNameDetails.getCanonicalName(), FieldNameDetails);
            fields.put("bios_uuid", new OptionalType(
                new StringType()
            ));
            FieldNameDetails = new StructType.FieldNameDetails(
                    "bios_uuid","biosUuid", "getBiosUuid", "setBiosUuid");
            fieldNameDetails.put(FieldNameDetails.getCanonicalName(), FieldNameDetails);
            fields.put("instance_uuid", new OptionalType(
                new StringType()
            ));
            FieldNameDetails = new StructType.FieldNameDetails(
                    "instance_uuid","instanceUuid", "getInstanceUuid", "setInstanceUuid");
            fieldNameDetails.put(FieldNameDetails.getCanonicalName(), FieldNameDetails);
            // Registers the canonical struct name "com.vmware.esx.gdp.guest_data.vm_filter_spec"
            // with VmFilterSpec.class as its binding class and no validators.
            return new StructType(
                "com.vmware.esx.gdp.guest_data.vm_filter_spec",
                fields,
                VmFilterSpec.class,
                validators,
                false,
                null, fieldNameDetails,
                null ,null);
        }

    }

    /**
     * Filter specification for querying guest data points by virtual
     * machine identifier type, a list of virtual machines, topic prefixes
     * and a time span in seconds.
     */
    public final static class FilterSpec
         implements Serializable, StaticStructure {

        /**
         * The only field that __initStructType declares without OptionalType, and the only value
         * the Builder constructor takes.
         */
        private VmIdentifierType type;
        /**
         * Holds the caller's list reference as given.
         */
        private java.util.List<GuestDataTypes.VmFilterSpec> vms;
        private java.util.List<String> topicPrefixes;
        /**
         * Seconds, declared as an IntegerType in the struct type; for example, 3600 would stand
         * for one hour.
         */
        private java.lang.Long pastSeconds;
        private transient static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;

        /**
         * Creates an empty {@link GuestDataTypes.FilterSpec}.
         */
        public FilterSpec() {

        }

        /**construct from {@link StructValue}*/
        protected FilterSpec(StructValue __dynamicStructureFields) {
            // The StructValue is kept as given, and the four declared fields stay null until they
            // are set. _getDataValue writes them into its copy.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the {@link GuestDataTypes.FilterSpec#type}
         * 
         * @return {@link VmIdentifierType}
         */
        public VmIdentifierType getType() {
            return this.type;
        }

        /**
         * Sets the {@link GuestDataTypes.FilterSpec#type}
         * 
         * @param type 
         */
        public void setType(VmIdentifierType type) {
            this.type = type;
        }

        /**
         * Returns the {@link GuestDataTypes.FilterSpec#vms}
         * 
         * @return {@link java.util.List}
         */
        public java.util.List<GuestDataTypes.VmFilterSpec> getVms() {
            // Returns the stored reference, so changing the returned list changes this spec.
            return this.vms;
        }

        /**
         * Sets the {@link GuestDataTypes.FilterSpec#vms}
         * 
         * @param vms 
         */
        public void setVms(java.util.List<GuestDataTypes.VmFilterSpec> vms) {
            // Stores the reference without copying it, so later changes made by the caller to the
            // list show up here.
            this.vms = vms;
        }

        /**
         * Returns the {@link GuestDataTypes.FilterSpec#topicPrefixes}
         * 
         * @return {@link java.util.List}
         */
        public java.util.List<String> getTopicPrefixes() {
            return this.topicPrefixes;
        }

        /**
         * Sets the {@link GuestDataTypes.FilterSpec#topicPrefixes}
         * 
         * @param topicPrefixes 
         */
        public void setTopicPrefixes(java.util.List<String> topicPrefixes) {
            this.topicPrefixes = topicPrefixes;
        }

        /**
         * Returns the {@link GuestDataTypes.FilterSpec#pastSeconds}
         * 
         * @return {@link java.lang.Long}
         */
        public java.lang.Long getPastSeconds() {
            return this.pastSeconds;
        }

        /**
         * Sets the {@link GuestDataTypes.FilterSpec#pastSeconds}
         * 
         * @param pastSeconds 
         */
        public void setPastSeconds(java.lang.Long pastSeconds) {
            this.pastSeconds = pastSeconds;
        }

        public StructType _getType() {
            return GuestDataDefinitions.filterSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starts from the copy() of the dynamic fields or from an empty named struct, and
                // then overwrites the four declared keys from the Java fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Converts each value against its declared type: type as the enum
            // com.vmware.esx.gdp.vm_identifier_type, vms as an optional list of vm_filter_spec
            // structs, topic_prefixes as an optional list of strings and past_seconds as an
            // optional integer.
            dataValue.setField("type", BindingsUtil.toDataValue(type,
                _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("vms", BindingsUtil.toDataValue(vms,
                _getType().getField("vms"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("topic_prefixes", BindingsUtil.toDataValue(topicPrefixes,
                _getType().getField("topic_prefixes"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("past_seconds", BindingsUtil.toDataValue(pastSeconds,
                _getType().getField("past_seconds"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validates a freshly built data value. Type is the one field that the struct type
            // does not mark optional.
            this._getType().validate(this._getDataValue());
        }

        public boolean equals(Object o) {
            // Equality and hashing are both delegated to BindingsUtil, which keeps them
            // consistent.
            return BindingsUtil.areEqual(this, o);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetType) {
            // Rebuilds the data value on each call before checking the type name.
            return BindingsUtil.hasTypeNameOf(
                this._getDataValue(),
                targetType);
        }

        public <T extends Structure> T _convertTo(Class<T> targetType) {
            // Uses the same ZonedDateTime converter instance used for field conversion.
            return (T) BindingsUtil.convertTo(
                this, targetType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            // Names such as "type" or "vms" that belong to declared fields throw a
            // BindingsException. The dynamic store is created lazily on the first accepted name.
            if (_getType().getFieldNames().contains(name)) {
               throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
               __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Throws if there is no dynamic store or if the name is not in it.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set rather than null when no dynamic field was ever set.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return GuestDataDefinitions.filterSpec;
        }

        public String _getCanonicalName() {
            // A wrapped StructValue's own name wins over the static filter_spec name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return GuestDataDefinitions.filterSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * creates Empty StructValue of this Structure.
         *
         * @return StructValue empty dataValue
         */
        private static StructValue createEmptyStructValue(){
            // Gives the empty struct the canonical type name.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates new instance.
         * @param dataValue
         * @return new instance
         */
        public static FilterSpec _newInstance(StructValue dataValue) {
            // Wraps the StructValue without filling the Java properties.
            return new FilterSpec(dataValue);
        }

        /**
         * Creates new instance.
         * @param dataValue
         * @return new instance
         */
        public static FilterSpec _newInstance2(StructValue dataValue) {
            // Behaves exactly like _newInstance.
            return new FilterSpec(dataValue);
        }

        /**
         * A Builder class for
         * {@link GuestDataTypes.FilterSpec}.
         */
        public final static class Builder {

            private VmIdentifierType type;
            private java.util.List<GuestDataTypes.VmFilterSpec> vms;
            private java.util.List<String> topicPrefixes;
            private java.lang.Long pastSeconds;

            /**
             * Creates a builder with the required identifier type.
             * 
             * @param type 
             */
            public Builder(VmIdentifierType type) {
                // The type is taken in the constructor rather than through a setter, but a null
                // value is still accepted and stored.
                this.type = type;
            }

            /**
             * Sets the
             * {@link GuestDataTypes.FilterSpec#vms}
             * 
             * @param vms 
             * @return Builder
             */
            public Builder setVms(java.util.List<GuestDataTypes.VmFilterSpec> vms) {
                // Keeps the list reference, and build hands that same reference to the spec it
                // creates.
                this.vms = vms;
                return this;
            }

            /**
             * Sets the
             * {@link GuestDataTypes.FilterSpec#topicPrefixes}
             * 
             * @param topicPrefixes 
             * @return Builder
             */
            public Builder setTopicPrefixes(java.util.List<String> topicPrefixes) {
                this.topicPrefixes = topicPrefixes;
                return this;
            }

            /**
             * Sets the
             * {@link GuestDataTypes.FilterSpec#pastSeconds}
             * 
             * @param pastSeconds 
             * @return Builder
             */
            public Builder setPastSeconds(java.lang.Long pastSeconds) {
                this.pastSeconds = pastSeconds;
                return this;
            }

            /**
             * 
             * @return  {@link GuestDataTypes.FilterSpec}
             */
            public FilterSpec build() {
                // Creates a new spec through the public setters on each call, leaving the builder
                // reusable.
                FilterSpec filterSpec = new FilterSpec();
                filterSpec.setType(type);
                filterSpec.setVms(vms);
                filterSpec.setTopicPrefixes(topicPrefixes);
                filterSpec.setPastSeconds(pastSeconds);
                return filterSpec;
            }
        }

        static StructType __initStructType() {
            // This one local variable is reused for each field's name details.
            StructType.FieldNameDetails FieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // The LinkedHashMap keeps the field order type, vms, topic_prefixes, past_seconds.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Ties the enum's canonical name to VmIdentifierType.class so that values convert to
            // and from that Java enum.
            fields.put("type", new EnumType(
                "com.vmware.esx.gdp.vm_identifier_type",
                VmIdentifierType.class
            ));
            FieldNameDetails = new StructType.FieldNameDetails(
                    "type","type", "getType", "setType");
            fieldNameDetails.put(FieldNameDetails.getCanonicalName(), FieldNameDetails);
            // The element type is obtained through resolve(), so GuestDataDefinitions.vmFilterSpec
            // is only read when the reference is resolved, not while this type is being built.
            fields.put("vms", new OptionalType(
                new ListType(
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return GuestDataDefinitions.vmFilterSpec;
                        }
                    }
                )
            ));
            FieldNameDetails = new StructType.FieldNameDetails(
                    "vms","vms", "getVms", "setVms");
            fieldNameDetails.put(FieldNameDetails.getCanonicalName(), FieldNameDetails);
            fields.put("topic_prefixes", new OptionalType(
                new ListType(
                    new StringType()
                )
            ));
            FieldNameDetails = new StructType.FieldNameDetails(
                    "topic_prefixes","topicPrefixes", "getTopicPrefixes", "setTopicPrefixes");
            fieldNameDetails.put(FieldNameDetails.getCanonicalName(), FieldNameDetails);
            // The Java property is a Long, which matches the IntegerType used here.
            fields.put("past_seconds", new OptionalType(
                new IntegerType()
            ));
            FieldNameDetails = new StructType.FieldNameDetails(
                    "past_seconds","pastSeconds", "getPastSeconds", "setPastSeconds");
            fieldNameDetails.put(FieldNameDetails.getCanonicalName(), FieldNameDetails);
            // Registers "com.vmware.esx.gdp.guest_data.filter_spec" with FilterSpec.class as the
            // binding class and no validators.
            return new StructType(
                "com.vmware.esx.gdp.guest_data.filter_spec",
                fields,
                FilterSpec.class,
                validators,
                false,
                null, fieldNameDetails,
                null ,null);
        }

    }

}
