package com.vmware.vcenter.fault_domain_groups;

import com.vmware.vapi.bindings.ApiEnumeration;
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

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Structures related to the com.vmware.vcenter.fault_domain_groups.members API 
 */
public interface MembersTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.fault_domain_groups.members";

    /**
     * Possible types of FaultDomainGroup member.
     */
    public final static class MemberType extends ApiEnumeration<MemberType> {
    
        /**
         * Values mirrors the predefined constants plus _UNKNOWN. A new member type needs an entry
         * here, a constant above and a slot in PREDEFINED_VALUES, or getEnumValue will report the
         * new value as _UNKNOWN.
         */
        public enum Values {
    
            /**
             * FaultDomain.
             * 
             */
            DOMAIN,
    
            /**
             * FaultDomainGroup.
             * 
             */
            GROUP,
    
            // vAPI enum value for _UNKNOWN
            _UNKNOWN
        };
    
        /**
         * FaultDomain.
         * 
         */
        public static final MemberType DOMAIN = new MemberType("DOMAIN");
    
        /**
         * FaultDomainGroup.
         * 
         */
        public static final MemberType GROUP = new MemberType("GROUP");
    
        private static final long serialVersionUID = 1L;
    
        /**
         * List of predefined values
         */
        private static final MemberType[] PREDEFINED_VALUES = {
            DOMAIN,
            GROUP,
        };
    
        /**
         * Map of names to their corresponding predefined values
         */
        private static final Map<String, MemberType> NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap(PREDEFINED_VALUES);
    
        /**
         * Default constructor
         */
        private MemberType() {
            // The no-argument form carries the _UNKNOWN name, so isUnknown is true for an instance
            // made this way.
            super(Values._UNKNOWN.name());
        }
    
        /**
         * Constructor
         * 
         * @param name String value
         */
        private MemberType(String name) {
            super(name);
        }
    
        /**
         * Get an array of all predefined values for this type
         * 
         * @return values Array of predefined values
         */
        public static MemberType[] values() {
            // A clone is returned so callers cannot overwrite entries in the shared array that
            // backs the name map.
            return PREDEFINED_VALUES.clone();
        }
    
        /**
         * Get the predefined value for a given string
         * 
         * @param name String value of the value
         * @return value Predefined value for the given string
         */
        public static MemberType valueOf(String name) {
            // A null name is refused up front rather than being looked up in the map or wrapped in
            // a new instance with no name.
            if (name == null) {
                throw new NullPointerException();
            }
    
            /**
             * If there is an predefined value for the given string return it
             * otherwise create a new one using the given string
             */
            MemberType predefinedValue = NAME_TO_VALUE_MAP.get(name);
            if (predefinedValue != null) {
                return predefinedValue;
            } else {
                // Names the server may send but this client does not model are kept as they are
                // instead of being rejected, so a reply that uses a newer member type can still be
                // read. Each such call builds a new object, so two unknown values of the same name
                // are separate instances.
                return new MemberType(name);
            }
        }
    
        /**
         * Check whether this is an unknown value.
         * 
         * @return boolean true for an unknown value, false otherwise
         */
        public boolean isUnknown() {
            // True both for names this client has never seen and for an instance built with the
            // private no-argument constructor.
            return getEnumValue() == Values._UNKNOWN;
        }
    
        /**
         * Check whether this is an unknown value.
         * 
         * If this is a known value, get the corresponding Values enum.
         * Otherwise, return _UNKNOWN.
         * 
         * @return Values Enum
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for any name outside the nested
                // enum, so the catch below maps every unmodeled name to _UNKNOWN. The literal name
                // "_UNKNOWN" also resolves to _UNKNOWN through this path.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }
    
        /**
         * Deserialization rebuilds the object from its name, so a stream holding DOMAIN or GROUP
         * resolves back to the shared constant rather than leaving a second copy in memory.
         */
        private Object readResolve() {
            // Unknown names come back as a fresh instance here too, exactly as valueOf would
            // create for them.
            return valueOf(this.name());
        }
    }

    /**
     * Fields pointing to FaultDomain or FaultDomainGroup objects (at most one
     * of them will be not {@code null} when member_type is not {@code null})
     * <p>
     * {@link com.vmware.vapi.bindings.StructValueBuilder} compatible build type for
     * <tt>com.vmware.vcenter.fault_domain_groups.members.add_spec</tt>.
     * <p>
     * To serialize/deserialize values conforming to this structure, use 
     * the {@link com.vmware.vapi.bindings.StructValueBuilder} and
     * {@link com.vmware.vapi.bindings.Structure} APIs, specifying this class as 
     * an argument.
     * 
     * @see com.vmware.vapi.bindings.StructValueBuilder
     * @see com.vmware.vapi.bindings.Structure
     */
    public final static class AddSpec
        implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
    
        private MemberType memberType;
        private String domain;
        private String group;
    
        /**
         * Holds fields that have no modeled getter, plus the type name when the object was built
         * from a received StructValue. While this stays null, the struct has only its three
         * modeled fields.
         */
        protected StructValue __dynamicStructureFields;
    
        public AddSpec() {
        }
    
        protected AddSpec(
            StructValue __dynamicStructureFields
        ) {
            // The given StructValue is kept by reference, not copied. Later calls to
            // _setDynamicField write into that same object.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Possible types for the member pointed by this entry.
         * 
         */
        public MemberType getMemberType() {
            return memberType;
        }
    
        /**
         * The setters do not check the pairing between memberType and domain or group; keeping
         * them consistent is left to the caller and to _validate.
         */
        public void setMemberType(MemberType memberType) {
            this.memberType = memberType;
        }
    
        /**
         * Domain name.
         * <p>
         * This attribute will be {@code null} when {@link #getMemberType()} attribute
         * is not {@code MemberType#DOMAIN}.
         * 
         */
        public String getDomain() {
            return domain;
        }
    
        public void setDomain(String domain) {
            this.domain = domain;
        }
    
        /**
         * Group name.
         * <p>
         * This attribute will be {@code null} when {@link #getMemberType()} attribute
         * is not {@code MemberType#GROUP}.
         * 
         */
        public String getGroup() {
            return group;
        }
    
        public void setGroup(String group) {
            this.group = group;
        }
    
        /**
         * Return the data definition.
         */
        public StructType _getType() {
            return MembersDefinitions.addSpec;
        }
    
        /**
         * Return the corresponding {@link StructValue} representation.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The stored dynamic fields are copied before the modeled fields are written in,
                // so building a data value never changes __dynamicStructureFields. Modeled fields
                // are set last and therefore override any entry of the same name in the copy.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Null fields are still written here; each is converted through its declared field
            // type, which marks domain and group as optional.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Set this struct's modeled fields in the given struct value.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("member_type", BindingsUtil.toDataValue(this.memberType,
                                 _getType().getField("member_type"), 
                                 TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("domain", BindingsUtil.toDataValue(this.domain,
                                 _getType().getField("domain"), 
                                 TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("group", BindingsUtil.toDataValue(this.group,
                                 _getType().getField("group"), 
                                 TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validate this struct by checking all constraints specified in the
         * data definition.
         */
        public void _validate() {
            // Validation runs against the full data value, so the member_type union rule is
            // checked only here and not in the setters or the builder. For example, memberType
            // DOMAIN with domain null passes build() and fails only when _validate is called.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Check whether this is equal to obj.
         */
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
    
        /**
         * Check whether the underlying struct value has type name of the class
         * passed as parameter.
         * 
         * @param clazz The reference class to be checked.
         * @return True if the type name is equal, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * Convert to the specified structure class.
         * <p>
         * Should be used when the current structure is available as one of its 
         * subtype or when the type name should be changed.
         * 
         * @param clazz The reference class.
         * @return The converted object.
         */
        public <T extends Structure>
        T _convertTo(final Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Add a new dynamic field to the current structure.
         * <p>
         * If there is already a dynamic field corresponding to the provided
         * field name, then it would be overridden.
         * 
         * @param fieldName The name of the dynamic field.
         * @param fieldValue The value of the dynamic data.
         */
        public void _setDynamicField(
                String fieldName,
                DataValue fieldValue)
        {
            // Static field names are rejected because _getDataValue writes the modeled fields over
            // the copied dynamic fields, which would silently discard a dynamic value stored under
            // one of those names.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
    
            // The dynamic struct is created on first use and named after this class's canonical
            // type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * Get the dynamic field associated with the specified field name.
         * 
         * @param fieldName The name of the dynamic field.
         * @return the value of the field.
         * @throws BindingsException If there is no such dynamic field.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Asking for a missing name is an error rather than a null result, including when no
            // dynamic field has ever been set.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
    
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the dynamic fields set for this structure.
         * 
         * @return Set of the names of the dynamic fields.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // With no dynamic struct, an empty immutable set is returned instead of null.
                return java.util.Collections.emptySet();
            }
    
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * Return the {@link StructType} instance that
         * represents the IDL-defined structure
         * 
         * @return The {@link StructType} instance
         */
        public static StructType _getClassType() {
            return MembersDefinitions.addSpec;
        }
    
        public String _getCanonicalName() {
            // When the object was built from a received struct value, that value's own name is
            // reported, which may differ from the class type name, for instance after _convertTo
            // or when the value is a subtype.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
    
            return _getClassType().getName();
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        @SuppressWarnings("unused")
        public static AddSpec _newInstance(StructValue structValue) {
            return new AddSpec(structValue);
        }
    
        @SuppressWarnings("unused")
        public static AddSpec _newInstance2(StructValue structValue) {
            return new AddSpec(structValue);
        }
    
        /**
         * Build type for <tt>com.vmware.vcenter.fault_domain_groups.members.add_spec</tt> data value.
         */
        public static final class Builder {
    
            private MemberType memberType;
            private String domain;
            private String group;
    
            /** 
             * Mandatory argument constructor.
             * 
             * @param memberType Possible types for the member pointed by this entry.
             */
            public Builder (MemberType memberType) {
                // memberType is called mandatory, but null is accepted here and in build(); the
                // missing value is only reported by _validate.
                this.memberType = memberType;
            }
    
            /** 
             * Setter for domain <em>(optional attribute)</em> Domain name.
             * 
             * @param domain optional field domain
             * @return Builder for chaining (on return {@code this} could be interpreted as a
             *         {@link Builder})
             */
            public Builder setDomain(String domain) {
                this.domain = domain;
                return this;
            }
    
            /** 
             * Setter for group <em>(optional attribute)</em> Group name.
             * 
             * @param group optional field group
             * @return Builder for chaining (on return {@code this} could be interpreted as a
             *         {@link Builder})
             */
            public Builder setGroup(String group) {
                this.group = group;
                return this;
            }
    
            @SuppressWarnings("unchecked")
            public AddSpec build() {
                // build() always creates a struct with no dynamic fields, so its canonical name is
                // the class type name.
                AddSpec result = new AddSpec();
                result.setMemberType(this.memberType);
                result.setDomain(this.domain);
                result.setGroup(this.group);
                return result;
            }
        }
    
        /**
         * @exclude
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, java.util.List<com.vmware.vapi.internal.data.UnionValidator.FieldData>> caseFields = null;
            // A LinkedHashMap keeps the fields in declaration order: member_type, domain, group.
            java.util.Map<String, Type> fields = new java.util.LinkedHashMap<String, Type>();
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, StructType.FieldNameDetails>();
            // member_type is a required enum field. Its EnumType is bound to MemberType so
            // incoming names become MemberType instances, unknown ones included.
            fields.put("member_type", new EnumType("com.vmware.vcenter.fault_domain_groups.members.member_type", MemberType.class));
            details = new StructType.FieldNameDetails("member_type", "memberType", "getMemberType", "setMemberType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // domain is optional on the wire and holds an identifier of the FaultDomain resource
            // type.
            fields.put("domain", new OptionalType(
                                     new IdType("com.vmware.vcenter.FaultDomain")));
            details = new StructType.FieldNameDetails("domain", "domain", "getDomain", "setDomain");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // group is optional and holds an identifier of the FaultDomainGroup resource type.
            fields.put("group", new OptionalType(
                                    new IdType("com.vmware.vcenter.FaultDomainGroup")));
            details = new StructType.FieldNameDetails("group", "group", "getGroup", "setGroup");
            fieldNameDetails.put(details.getCanonicalName(), details);
            validators = new java.util.ArrayList<com.vmware.vapi.internal.data.ConstraintValidator>(1);
            // Maps each member_type case to the field that goes with it: DOMAIN to domain, GROUP
            // to group. The union validator built from this map is what ties the optional fields
            // to the discriminator.
            caseFields = new java.util.HashMap<String, java.util.List<com.vmware.vapi.internal.data.UnionValidator.FieldData>>();
            caseFields.put("DOMAIN",
                       java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData("domain", false)));
            caseFields.put("GROUP",
                       java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData("group", false)));
            // member_type is the discriminator that the union validator reads.
            validators.add(new com.vmware.vapi.internal.data.UnionValidator("member_type", caseFields));
            // The type name given here is what _getCanonicalTypeName returns and what
            // createEmptyStructValue stamps on new struct values.
            return new StructType("com.vmware.vcenter.fault_domain_groups.members.add_spec", fields, AddSpec.class, validators, false, null, fieldNameDetails, null, null);        
        }
    }

    /**
     * Fields pointing to FaultDomain or FaultDomainGroup objects (at most one
     * of them will be not {@code null} when member_type is not {@code null})
     * <p>
     * {@link com.vmware.vapi.bindings.StructValueBuilder} compatible build type for
     * <tt>com.vmware.vcenter.fault_domain_groups.members.remove_spec</tt>.
     * <p>
     * To serialize/deserialize values conforming to this structure, use 
     * the {@link com.vmware.vapi.bindings.StructValueBuilder} and
     * {@link com.vmware.vapi.bindings.Structure} APIs, specifying this class as 
     * an argument.
     * 
     * @see com.vmware.vapi.bindings.StructValueBuilder
     * @see com.vmware.vapi.bindings.Structure
     */
    public final static class RemoveSpec
        implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
    
        private MemberType memberType;
        private String domain;
        private String group;
    
        /**
         * Same role as in AddSpec: extra fields and the received type name, or null when there are
         * none.
         */
        protected StructValue __dynamicStructureFields;
    
        public RemoveSpec() {
        }
    
        protected RemoveSpec(
            StructValue __dynamicStructureFields
        ) {
            // Kept by reference; _setDynamicField later writes into this same StructValue.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Possible types for the member pointed by this entry.
         * 
         */
        public MemberType getMemberType() {
            return memberType;
        }
    
        public void setMemberType(MemberType memberType) {
            this.memberType = memberType;
        }
    
        /**
         * Domain name.
         * <p>
         * This attribute will be {@code null} when {@link #getMemberType()} attribute
         * is not {@code MemberType#DOMAIN}.
         * 
         */
        public String getDomain() {
            return domain;
        }
    
        public void setDomain(String domain) {
            this.domain = domain;
        }
    
        /**
         * Group name.
         * <p>
         * This attribute will be {@code null} when {@link #getMemberType()} attribute
         * is not {@code MemberType#GROUP}.
         * 
         */
        public String getGroup() {
            return group;
        }
    
        public void setGroup(String group) {
            this.group = group;
        }
    
        /**
         * Return the data definition.
         */
        public StructType _getType() {
            return MembersDefinitions.removeSpec;
        }
    
        /**
         * Return the corresponding {@link StructValue} representation.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy keeps the stored dynamic fields unchanged, and the modeled fields
                // written after it take precedence over any entry with the same name.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Set this struct's modeled fields in the given struct value.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("member_type", BindingsUtil.toDataValue(this.memberType,
                                 _getType().getField("member_type"), 
                                 TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("domain", BindingsUtil.toDataValue(this.domain,
                                 _getType().getField("domain"), 
                                 TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("group", BindingsUtil.toDataValue(this.group,
                                 _getType().getField("group"), 
                                 TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validate this struct by checking all constraints specified in the
         * data definition.
         */
        public void _validate() {
            // The union rule between member_type and domain or group is enforced only here,
            // against the assembled data value.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Check whether this is equal to obj.
         */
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
    
        /**
         * Check whether the underlying struct value has type name of the class
         * passed as parameter.
         * 
         * @param clazz The reference class to be checked.
         * @return True if the type name is equal, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * Convert to the specified structure class.
         * <p>
         * Should be used when the current structure is available as one of its 
         * subtype or when the type name should be changed.
         * 
         * @param clazz The reference class.
         * @return The converted object.
         */
        public <T extends Structure>
        T _convertTo(final Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Add a new dynamic field to the current structure.
         * <p>
         * If there is already a dynamic field corresponding to the provided
         * field name, then it would be overridden.
         * 
         * @param fieldName The name of the dynamic field.
         * @param fieldValue The value of the dynamic data.
         */
        public void _setDynamicField(
                String fieldName,
                DataValue fieldValue)
        {
            // A dynamic field may not share a modeled name, since the modeled value would
            // overwrite it in _getDataValue.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
    
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * Get the dynamic field associated with the specified field name.
         * 
         * @param fieldName The name of the dynamic field.
         * @return the value of the field.
         * @throws BindingsException If there is no such dynamic field.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Missing names throw instead of returning null, also when no dynamic fields exist at
            // all.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
    
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the dynamic fields set for this structure.
         * 
         * @return Set of the names of the dynamic fields.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
    
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * Return the {@link StructType} instance that
         * represents the IDL-defined structure
         * 
         * @return The {@link StructType} instance
         */
        public static StructType _getClassType() {
            return MembersDefinitions.removeSpec;
        }
    
        public String _getCanonicalName() {
            // Prefers the name carried by a received value over the class type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
    
            return _getClassType().getName();
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        @SuppressWarnings("unused")
        public static RemoveSpec _newInstance(StructValue structValue) {
            return new RemoveSpec(structValue);
        }
    
        @SuppressWarnings("unused")
        public static RemoveSpec _newInstance2(StructValue structValue) {
            return new RemoveSpec(structValue);
        }
    
        /**
         * Build type for <tt>com.vmware.vcenter.fault_domain_groups.members.remove_spec</tt> data value.
         */
        public static final class Builder {
    
            private MemberType memberType;
            private String domain;
            private String group;
    
            /** 
             * Mandatory argument constructor.
             * 
             * @param memberType Possible types for the member pointed by this entry.
             */
            public Builder (MemberType memberType) {
                // A null memberType is accepted here; only _validate rejects it.
                this.memberType = memberType;
            }
    
            /** 
             * Setter for domain <em>(optional attribute)</em> Domain name.
             * 
             * @param domain optional field domain
             * @return Builder for chaining (on return {@code this} could be interpreted as a
             *         {@link Builder})
             */
            public Builder setDomain(String domain) {
                this.domain = domain;
                return this;
            }
    
            /** 
             * Setter for group <em>(optional attribute)</em> Group name.
             * 
             * @param group optional field group
             * @return Builder for chaining (on return {@code this} could be interpreted as a
             *         {@link Builder})
             */
            public Builder setGroup(String group) {
                this.group = group;
                return this;
            }
    
            @SuppressWarnings("unchecked")
            public RemoveSpec build() {
                RemoveSpec result = new RemoveSpec();
                result.setMemberType(this.memberType);
                result.setDomain(this.domain);
                result.setGroup(this.group);
                return result;
            }
        }
    
        /**
         * @exclude
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, java.util.List<com.vmware.vapi.internal.data.UnionValidator.FieldData>> caseFields = null;
            java.util.Map<String, Type> fields = new java.util.LinkedHashMap<String, Type>();
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, StructType.FieldNameDetails>();
            fields.put("member_type", new EnumType("com.vmware.vcenter.fault_domain_groups.members.member_type", MemberType.class));
            details = new StructType.FieldNameDetails("member_type", "memberType", "getMemberType", "setMemberType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("domain", new OptionalType(
                                     new IdType("com.vmware.vcenter.FaultDomain")));
            details = new StructType.FieldNameDetails("domain", "domain", "getDomain", "setDomain");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("group", new OptionalType(
                                    new IdType("com.vmware.vcenter.FaultDomainGroup")));
            details = new StructType.FieldNameDetails("group", "group", "getGroup", "setGroup");
            fieldNameDetails.put(details.getCanonicalName(), details);
            validators = new java.util.ArrayList<com.vmware.vapi.internal.data.ConstraintValidator>(1);
            // Same discriminator layout as AddSpec: DOMAIN selects domain and GROUP selects group.
            caseFields = new java.util.HashMap<String, java.util.List<com.vmware.vapi.internal.data.UnionValidator.FieldData>>();
            caseFields.put("DOMAIN",
                       java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData("domain", false)));
            caseFields.put("GROUP",
                       java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData("group", false)));
            validators.add(new com.vmware.vapi.internal.data.UnionValidator("member_type", caseFields));
            // Field layout and union rule match AddSpec; only the type name and the bound class
            // differ.
            return new StructType("com.vmware.vcenter.fault_domain_groups.members.remove_spec", fields, RemoveSpec.class, validators, false, null, fieldNameDetails, null, null);        
        }
    }

    /**
     * Filter criteria for listing members.
     * <p>
     * {@link com.vmware.vapi.bindings.StructValueBuilder} compatible build type for
     * <tt>com.vmware.vcenter.fault_domain_groups.members.filter_spec</tt>.
     * <p>
     * To serialize/deserialize values conforming to this structure, use 
     * the {@link com.vmware.vapi.bindings.StructValueBuilder} and
     * {@link com.vmware.vapi.bindings.Structure} APIs, specifying this class as 
     * an argument.
     * 
     * @see com.vmware.vapi.bindings.StructValueBuilder
     * @see com.vmware.vapi.bindings.Structure
     */
    public final static class FilterSpec
        implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
    
        /**
         * Unlike the other member structs, memberType here is optional, so null means the list is
         * not filtered by member type.
         */
        private MemberType memberType;
    
        protected StructValue __dynamicStructureFields;
    
        public FilterSpec() {
        }
    
        protected FilterSpec(
            StructValue __dynamicStructureFields
        ) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Possible types for the member pointed by this entry.
         * 
         */
        public MemberType getMemberType() {
            return memberType;
        }
    
        public void setMemberType(MemberType memberType) {
            this.memberType = memberType;
        }
    
        /**
         * Return the data definition.
         */
        public StructType _getType() {
            return MembersDefinitions.filterSpec;
        }
    
        /**
         * Return the corresponding {@link StructValue} representation.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy protects the stored dynamic fields; member_type is written afterwards
                // and overrides any entry with the same name.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Set this struct's modeled fields in the given struct value.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("member_type", BindingsUtil.toDataValue(this.memberType,
                                 _getType().getField("member_type"), 
                                 TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validate this struct by checking all constraints specified in the
         * data definition.
         */
        public void _validate() {
            // FilterSpec has no validators, so this only checks the field types, and a null
            // memberType passes.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Check whether this is equal to obj.
         */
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
    
        /**
         * Check whether the underlying struct value has type name of the class
         * passed as parameter.
         * 
         * @param clazz The reference class to be checked.
         * @return True if the type name is equal, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * Convert to the specified structure class.
         * <p>
         * Should be used when the current structure is available as one of its 
         * subtype or when the type name should be changed.
         * 
         * @param clazz The reference class.
         * @return The converted object.
         */
        public <T extends Structure>
        T _convertTo(final Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Add a new dynamic field to the current structure.
         * <p>
         * If there is already a dynamic field corresponding to the provided
         * field name, then it would be overridden.
         * 
         * @param fieldName The name of the dynamic field.
         * @param fieldValue The value of the dynamic data.
         */
        public void _setDynamicField(
                String fieldName,
                DataValue fieldValue)
        {
            // Rejected because the modeled member_type would overwrite a dynamic entry of the same
            // name.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
    
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * Get the dynamic field associated with the specified field name.
         * 
         * @param fieldName The name of the dynamic field.
         * @return the value of the field.
         * @throws BindingsException If there is no such dynamic field.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws for any name not present, including when no dynamic field was ever set.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
    
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the dynamic fields set for this structure.
         * 
         * @return Set of the names of the dynamic fields.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
    
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * Return the {@link StructType} instance that
         * represents the IDL-defined structure
         * 
         * @return The {@link StructType} instance
         */
        public static StructType _getClassType() {
            return MembersDefinitions.filterSpec;
        }
    
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
    
            return _getClassType().getName();
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        @SuppressWarnings("unused")
        public static FilterSpec _newInstance(StructValue structValue) {
            return new FilterSpec(structValue);
        }
    
        @SuppressWarnings("unused")
        public static FilterSpec _newInstance2(StructValue structValue) {
            return new FilterSpec(structValue);
        }
    
        /**
         * Build type for <tt>com.vmware.vcenter.fault_domain_groups.members.filter_spec</tt> data value.
         */
        public static final class Builder {
    
            /**
             * The filter builder needs no constructor argument because its only field is optional.
             */
            private MemberType memberType;
    
            /** 
             * Creates a builder with no fields set.
             */
            public Builder () {
            }
    
            /** 
             * Setter for memberType <em>(optional attribute)</em> Possible types for the member pointed by this entry.
             * 
             * @param memberType optional field memberType
             * @return Builder for chaining (on return {@code this} could be interpreted as a
             *         {@link Builder})
             */
            public Builder setMemberType(MemberType memberType) {
                this.memberType = memberType;
                return this;
            }
    
            @SuppressWarnings("unchecked")
            public FilterSpec build() {
                FilterSpec result = new FilterSpec();
                result.setMemberType(this.memberType);
                return result;
            }
        }
    
        /**
         * @exclude
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, Type> fields = new java.util.LinkedHashMap<String, Type>();
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, StructType.FieldNameDetails>();
            // Here member_type is wrapped in OptionalType, unlike the member specs, so an absent
            // value is allowed.
            fields.put("member_type", new OptionalType(
                                           new EnumType("com.vmware.vcenter.fault_domain_groups.members.member_type", MemberType.class)));
            details = new StructType.FieldNameDetails("member_type", "memberType", "getMemberType", "setMemberType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // validators stays null: this struct has no union rule because it carries no domain or
            // group fields.
            return new StructType("com.vmware.vcenter.fault_domain_groups.members.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameDetails, null, null);        
        }
    }

    /**
     * The objects of this class allow the user to specify a mark from where
     * the next data page should start and how big it should be.
     * <p>
     * {@link com.vmware.vapi.bindings.StructValueBuilder} compatible build type for
     * <tt>com.vmware.vcenter.fault_domain_groups.members.iteration_spec</tt>.
     * <p>
     * To serialize/deserialize values conforming to this structure, use 
     * the {@link com.vmware.vapi.bindings.StructValueBuilder} and
     * {@link com.vmware.vapi.bindings.Structure} APIs, specifying this class as 
     * an argument.
     * 
     * @see com.vmware.vapi.bindings.StructValueBuilder
     * @see com.vmware.vapi.bindings.Structure
     */
    public final static class IterationSpec
        implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
    
        /**
         * The marker is opaque to the client; it is passed back as received and not parsed.
         */
        private String marker;
        /**
         * A boxed Long is used so that null can mean no page size given, which a primitive could
         * not express.
         */
        private Long pageSize;
    
        protected StructValue __dynamicStructureFields;
    
        public IterationSpec() {
        }
    
        protected IterationSpec(
            StructValue __dynamicStructureFields
        ) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Opaque marker to allow specification of a position in the collection
         * of results.
         * 
         */
        public String getMarker() {
            return marker;
        }
    
        public void setMarker(String marker) {
            this.marker = marker;
        }
    
        /**
         * Specifies the maximum number of elements that should be returned.
         * 
         */
        public Long getPageSize() {
            return pageSize;
        }
    
        public void setPageSize(Long pageSize) {
            this.pageSize = pageSize;
        }
    
        /**
         * Return the data definition.
         */
        public StructType _getType() {
            return MembersDefinitions.iterationSpec;
        }
    
        /**
         * Return the corresponding {@link StructValue} representation.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy keeps the stored dynamic fields unchanged, and marker and page_size
                // overwrite any dynamic entries of the same names.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Set this struct's modeled fields in the given struct value.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("marker", BindingsUtil.toDataValue(this.marker,
                                 _getType().getField("marker"), 
                                 TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("page_size", BindingsUtil.toDataValue(this.pageSize,
                                 _getType().getField("page_size"), 
                                 TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validate this struct by checking all constraints specified in the
         * data definition.
         */
        public void _validate() {
            // Only type checks apply here. No range is declared for page_size, so zero or negative
            // values pass on the client side.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Check whether this is equal to obj.
         */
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
    
        /**
         * Check whether the underlying struct value has type name of the class
         * passed as parameter.
         * 
         * @param clazz The reference class to be checked.
         * @return True if the type name is equal, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * Convert to the specified structure class.
         * <p>
         * Should be used when the current structure is available as one of its 
         * subtype or when the type name should be changed.
         * 
         * @param clazz The reference class.
         * @return The converted object.
         */
        public <T extends Structure>
        T _convertTo(final Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Add a new dynamic field to the current structure.
         * <p>
         * If there is already a dynamic field corresponding to the provided
         * field name, then it would be overridden.
         * 
         * @param fieldName The name of the dynamic field.
         * @param fieldValue The value of the dynamic data.
         */
        public void _setDynamicField(
                String fieldName,
                DataValue fieldValue)
        {
            // Both modeled names, marker and page_size, are reserved and cannot be used as dynamic
            // fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
    
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * Get the dynamic field associated with the specified field name.
         * 
         * @param fieldName The name of the dynamic field.
         * @return the value of the field.
         * @throws BindingsException If there is no such dynamic field.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws for an unknown name rather than returning null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
    
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the dynamic fields set for this structure.
         * 
         * @return Set of the names of the dynamic fields.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
    
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * Return the {@link StructType} instance that
         * represents the IDL-defined structure
         * 
         * @return The {@link StructType} instance
         */
        public static StructType _getClassType() {
            return MembersDefinitions.iterationSpec;
        }
    
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
    
            return _getClassType().getName();
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        @SuppressWarnings("unused")
        public static IterationSpec _newInstance(StructValue structValue) {
            return new IterationSpec(structValue);
        }
    
        @SuppressWarnings("unused")
        public static IterationSpec _newInstance2(StructValue structValue) {
            return new IterationSpec(structValue);
        }
    
        /**
         * Build type for <tt>com.vmware.vcenter.fault_domain_groups.members.iteration_spec</tt> data value.
         */
        public static final class Builder {
    
            private String marker;
            private Long pageSize;
    
            /** 
             * Creates a builder with no fields set.
             */
            public Builder () {
            }
    
            /** 
             * Setter for marker <em>(optional attribute)</em> Opaque marker to allow specification of a position in the collection
             *         of results.
             * 
             * @param marker optional field marker
             * @return Builder for chaining (on return {@code this} could be interpreted as a
             *         {@link Builder})
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }
    
            /** 
             * Setter for pageSize <em>(optional attribute)</em> Specifies the maximum number of elements that should be returned.
             * 
             * @param pageSize optional field pageSize
             * @return Builder for chaining (on return {@code this} could be interpreted as a
             *         {@link Builder})
             */
            public Builder setPageSize(Long pageSize) {
                this.pageSize = pageSize;
                return this;
            }
    
            @SuppressWarnings("unchecked")
            public IterationSpec build() {
                IterationSpec result = new IterationSpec();
                result.setMarker(this.marker);
                result.setPageSize(this.pageSize);
                return result;
            }
        }
    
        /**
         * @exclude
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, Type> fields = new java.util.LinkedHashMap<String, Type>();
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, StructType.FieldNameDetails>();
            // Both fields are optional, so an IterationSpec with nothing set is valid.
            fields.put("marker", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // page_size is declared as an integer type while the Java field is a Long.
            fields.put("page_size", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("page_size", "pageSize", "getPageSize", "setPageSize");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.vcenter.fault_domain_groups.members.iteration_spec", fields, IterationSpec.class, validators, false, null, fieldNameDetails, null, null);        
        }
    }

    /**
     * Member information
     * <p>
     * {@link com.vmware.vapi.bindings.StructValueBuilder} compatible build type for
     * <tt>com.vmware.vcenter.fault_domain_groups.members.list_item</tt>.
     * <p>
     * To serialize/deserialize values conforming to this structure, use 
     * the {@link com.vmware.vapi.bindings.StructValueBuilder} and
     * {@link com.vmware.vapi.bindings.Structure} APIs, specifying this class as 
     * an argument.
     * 
     * @see com.vmware.vapi.bindings.StructValueBuilder
     * @see com.vmware.vapi.bindings.Structure
     */
    public final static class ListItem
        implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
    
        private MemberType memberType;
        private String domain;
        private String group;
    
        /**
         * Same role as in AddSpec: extra fields and the received type name, or null when there are
         * none.
         */
        protected StructValue __dynamicStructureFields;
    
        public ListItem() {
        }
    
        protected ListItem(
            StructValue __dynamicStructureFields
        ) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Possible types for the member pointed by this entry.
         * 
         */
        public MemberType getMemberType() {
            return memberType;
        }
    
        public void setMemberType(MemberType memberType) {
            this.memberType = memberType;
        }
    
        /**
         * Domain name.
         * <p>
         * This attribute will be {@code null} when {@link #getMemberType()} attribute
         * is not {@code MemberType#DOMAIN}.
         * 
         */
        public String getDomain() {
            return domain;
        }
    
        public void setDomain(String domain) {
            this.domain = domain;
        }
    
        /**
         * Group name.
         * <p>
         * This attribute will be {@code null} when {@link #getMemberType()} attribute
         * is not {@code MemberType#GROUP}.
         * 
         */
        public String getGroup() {
            return group;
        }
    
        public void setGroup(String group) {
            this.group = group;
        }
    
        /**
         * Return the data definition.
         */
        public StructType _getType() {
            return MembersDefinitions.listItem;
        }
    
        /**
         * Return the corresponding {@link StructValue} representation.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy keeps the stored dynamic fields unchanged; the three modeled fields
                // written after it take precedence.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Set this struct's modeled fields in the given struct value.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("member_type", BindingsUtil.toDataValue(this.memberType,
                                 _getType().getField("member_type"), 
                                 TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("domain", BindingsUtil.toDataValue(this.domain,
                                 _getType().getField("domain"), 
                                 TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("group", BindingsUtil.toDataValue(this.group,
                                 _getType().getField("group"), 
                                 TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validate this struct by checking all constraints specified in the
         * data definition.
         */
        public void _validate() {
            // Here too, the member_type union rule is enforced only at this point.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Check whether this is equal to obj.
         */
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
    
        /**
         * Check whether the underlying struct value has type name of the class
         * passed as parameter.
         * 
         * @param clazz The reference class to be checked.
         * @return True if the type name is equal, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * Convert to the specified structure class.
         * <p>
         * Should be used when the current structure is available as one of its 
         * subtype or when the type name should be changed.
         * 
         * @param clazz The reference class.
         * @return The converted object.
         */
        public <T extends Structure>
        T _convertTo(final Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Add a new dynamic field to the current structure.
         * <p>
         * If there is already a dynamic field corresponding to the provided
         * field name, then it would be overridden.
         * 
         * @param fieldName The name of the dynamic field.
         * @param fieldValue The value of the dynamic data.
         */
        public void _setDynamicField(
                String fieldName,
                DataValue fieldValue)
        {
            // The modeled names member_type, domain and group cannot be reused as dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
    
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * Get the dynamic field associated with the specified field name.
         * 
         * @param fieldName The name of the dynamic field.
         * @return the value of the field.
         * @throws BindingsException If there is no such dynamic field.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing name raises BindingsException instead of returning null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
    
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the dynamic fields set for this structure.
         * 
         * @return Set of the names of the dynamic fields.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
    
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * Return the {@link StructType} instance that
         * represents the IDL-defined structure
         * 
         * @return The {@link StructType} instance
         */
        public static StructType _getClassType() {
            return MembersDefinitions.listItem;
        }
    
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
    
            return _getClassType().getName();
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        @SuppressWarnings("unused")
        public static ListItem _newInstance(StructValue structValue) {
            return new ListItem(structValue);
        }
    
        @SuppressWarnings("unused")
        public static ListItem _newInstance2(StructValue structValue) {
            return new ListItem(structValue);
        }
    
        /**
         * Build type for <tt>com.vmware.vcenter.fault_domain_groups.members.list_item</tt> data value.
         */
        public static final class Builder {
    
            private MemberType memberType;
            private String domain;
            private String group;
    
            /** 
             * Mandatory argument constructor.
             * 
             * @param memberType Possible types for the member pointed by this entry.
             */
            public Builder (MemberType memberType) {
                // A null memberType is accepted by the builder and only rejected by _validate.
                this.memberType = memberType;
            }
    
            /** 
             * Setter for domain <em>(optional attribute)</em> Domain name.
             * 
             * @param domain optional field domain
             * @return Builder for chaining (on return {@code this} could be interpreted as a
             *         {@link Builder})
             */
            public Builder setDomain(String domain) {
                this.domain = domain;
                return this;
            }
    
            /** 
             * Setter for group <em>(optional attribute)</em> Group name.
             * 
             * @param group optional field group
             * @return Builder for chaining (on return {@code this} could be interpreted as a
             *         {@link Builder})
             */
            public Builder setGroup(String group) {
                this.group = group;
                return this;
            }
    
            @SuppressWarnings("unchecked")
            public ListItem build() {
                ListItem result = new ListItem();
                result.setMemberType(this.memberType);
                result.setDomain(this.domain);
                result.setGroup(this.group);
                return result;
            }
        }
    
        /**
         * @exclude
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, java.util.List<com.vmware.vapi.internal.data.UnionValidator.FieldData>> caseFields = null;
            java.util.Map<String, Type> fields = new java.util.LinkedHashMap<String, Type>();
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, StructType.FieldNameDetails>();
            fields.put("member_type", new EnumType("com.vmware.vcenter.fault_domain_groups.members.member_type", MemberType.class));
            details = new StructType.FieldNameDetails("member_type", "memberType", "getMemberType", "setMemberType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("domain", new OptionalType(
                                     new IdType("com.vmware.vcenter.FaultDomain")));
            details = new StructType.FieldNameDetails("domain", "domain", "getDomain", "setDomain");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("group", new OptionalType(
                                    new IdType("com.vmware.vcenter.FaultDomainGroup")));
            details = new StructType.FieldNameDetails("group", "group", "getGroup", "setGroup");
            fieldNameDetails.put(details.getCanonicalName(), details);
            validators = new java.util.ArrayList<com.vmware.vapi.internal.data.ConstraintValidator>(1);
            // Same union rule as the specs: DOMAIN pairs with domain and GROUP pairs with group.
            caseFields = new java.util.HashMap<String, java.util.List<com.vmware.vapi.internal.data.UnionValidator.FieldData>>();
            caseFields.put("DOMAIN",
                       java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData("domain", false)));
            caseFields.put("GROUP",
                       java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData("group", false)));
            validators.add(new com.vmware.vapi.internal.data.UnionValidator("member_type", caseFields));
            return new StructType("com.vmware.vcenter.fault_domain_groups.members.list_item", fields, ListItem.class, validators, false, null, fieldNameDetails, null, null);        
        }
    }

    /**
     * List results for calls to <code>fault_domain_groups.members.list</code>.
     * <p>
     * {@link com.vmware.vapi.bindings.StructValueBuilder} compatible build type for
     * <tt>com.vmware.vcenter.fault_domain_groups.members.list_result</tt>.
     * <p>
     * To serialize/deserialize values conforming to this structure, use 
     * the {@link com.vmware.vapi.bindings.StructValueBuilder} and
     * {@link com.vmware.vapi.bindings.Structure} APIs, specifying this class as 
     * an argument.
     * 
     * @see com.vmware.vapi.bindings.StructValueBuilder
     * @see com.vmware.vapi.bindings.Structure
     */
    public final static class ListResult
        implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
    
        /**
         * Stored as given by setItems or the builder, with no defensive copy, so later changes to
         * the caller's list show through here.
         */
        private List<ListItem> items;
        /**
         * Per the field description, an absent marker means every item has already been returned.
         */
        private String marker;
    
        protected StructValue __dynamicStructureFields;
    
        public ListResult() {
        }
    
        protected ListResult(
            StructValue __dynamicStructureFields
        ) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Collection of members.
         * 
         */
        public List<ListItem> getItems() {
            return items;
        }
    
        public void setItems(List<ListItem> items) {
            this.items = items;
        }
    
        /**
         * Not available if all data have been returned.
         * 
         */
        public String getMarker() {
            return marker;
        }
    
        public void setMarker(String marker) {
            this.marker = marker;
        }
    
        /**
         * Return the data definition.
         */
        public StructType _getType() {
            return MembersDefinitions.listResult;
        }
    
        /**
         * Return the corresponding {@link StructValue} representation.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy keeps the stored dynamic fields unchanged; items and marker are written
                // afterwards and override any entries with the same names.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Set this struct's modeled fields in the given struct value.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Each ListItem is converted through the list's element type, which resolves to the
            // list_item struct definition.
            structValue.setField("items", BindingsUtil.toDataValue(this.items,
                                 _getType().getField("items"), 
                                 TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("marker", BindingsUtil.toDataValue(this.marker,
                                 _getType().getField("marker"), 
                                 TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validate this struct by checking all constraints specified in the
         * data definition.
         */
        public void _validate() {
            // Validation covers every nested ListItem as part of this data value, so a single
            // inconsistent item fails the whole result.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Check whether this is equal to obj.
         */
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
    
        /**
         * Check whether the underlying struct value has type name of the class
         * passed as parameter.
         * 
         * @param clazz The reference class to be checked.
         * @return True if the type name is equal, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
    
        /**
         * Convert to the specified structure class.
         * <p>
         * Should be used when the current structure is available as one of its 
         * subtype or when the type name should be changed.
         * 
         * @param clazz The reference class.
         * @return The converted object.
         */
        public <T extends Structure>
        T _convertTo(final Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        /**
         * Add a new dynamic field to the current structure.
         * <p>
         * If there is already a dynamic field corresponding to the provided
         * field name, then it would be overridden.
         * 
         * @param fieldName The name of the dynamic field.
         * @param fieldValue The value of the dynamic data.
         */
        public void _setDynamicField(
                String fieldName,
                DataValue fieldValue)
        {
            // items and marker are reserved names and cannot be used as dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
    
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        /**
         * Get the dynamic field associated with the specified field name.
         * 
         * @param fieldName The name of the dynamic field.
         * @return the value of the field.
         * @throws BindingsException If there is no such dynamic field.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws when the name is absent, including when no dynamic fields were ever set.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
    
            return __dynamicStructureFields.getField(fieldName);
        }
    
        /**
         * Get the names of the dynamic fields set for this structure.
         * 
         * @return Set of the names of the dynamic fields.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
    
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * Return the {@link StructType} instance that
         * represents the IDL-defined structure
         * 
         * @return The {@link StructType} instance
         */
        public static StructType _getClassType() {
            return MembersDefinitions.listResult;
        }
    
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
    
            return _getClassType().getName();
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        @SuppressWarnings("unused")
        public static ListResult _newInstance(StructValue structValue) {
            return new ListResult(structValue);
        }
    
        @SuppressWarnings("unused")
        public static ListResult _newInstance2(StructValue structValue) {
            return new ListResult(structValue);
        }
    
        /**
         * Build type for <tt>com.vmware.vcenter.fault_domain_groups.members.list_result</tt> data value.
         */
        public static final class Builder {
    
            private List<ListItem> items;
            private String marker;
    
            /** 
             * Mandatory argument constructor.
             * 
             * @param items Collection of members.
             */
            public Builder (List<ListItem> items) {
                // items is called mandatory, but a null list is not rejected here; only _validate
                // reports it.
                this.items = items;
            }
    
            /** 
             * Setter for marker <em>(optional attribute)</em> Not available if all data have been returned.
             * 
             * @param marker optional field marker
             * @return Builder for chaining (on return {@code this} could be interpreted as a
             *         {@link Builder})
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }
    
            @SuppressWarnings("unchecked")
            public ListResult build() {
                ListResult result = new ListResult();
                result.setItems(this.items);
                result.setMarker(this.marker);
                return result;
            }
        }
    
        /**
         * @exclude
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, Type> fields = new java.util.LinkedHashMap<String, Type>();
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, StructType.FieldNameDetails>();
            // The element type is supplied through a TypeReference that is resolved when used, so
            // MembersDefinitions.listItem does not have to be initialized at the moment this
            // definition is built.
            fields.put("items", new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return MembersDefinitions.listItem;
                }
            }));
            details = new StructType.FieldNameDetails("items", "items", "getItems", "setItems");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // marker is optional, matching the rule that it is absent once the last page has been
            // returned.
            fields.put("marker", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // validators stays null: the result has no cross-field rule beyond the field types.
            return new StructType("com.vmware.vcenter.fault_domain_groups.members.list_result", fields, ListResult.class, validators, false, null, fieldNameDetails, null, null);        
        }
    }
}
