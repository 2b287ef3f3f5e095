/*
 * Defines the client-side data types for a prechecks service that exposes one operation,
 * validate$task. UpgradeMechanism is an open enumeration: names it does not list are kept rather
 * than rejected. Each of the four structures keeps its static fields in plain Java fields and
 * turns them into a vAPI StructValue on demand in _getDataValue. Names outside the static type
 * live in a separate dynamic StructValue. Each structure's StructType is built once by its
 * __initStructType and reached through PrechecksDefinitions, so _getType, _getClassType and the
 * canonical-name methods all depend on those definitions being initialised. PrecheckSpec's type
 * also carries union validators that make some optional fields required, depending on the values
 * of perspective and upgrade_mechanism.
 */
package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.ApiError;
import com.vmware.vcenter.lcm.Notifications;
import com.vmware.vcenter.lcm.deployment.common.Perspective;
import com.vmware.vcenter.lcm.deployment.common.PrecheckState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides classes related to appliance deployment prechecks.
 */
public interface PrechecksTypes {

    /**
     * Fields in an interface are implicitly public, static and final, so this identifier is a
     * compile-time constant visible to every implementing or nested type.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.lcm.deployment.prechecks";

    /**
     * Operations of the prechecks service with their wire identifiers.
     */
    enum _VAPI_OPERATIONS {
        /**
         * The Java constant name and the wire identifier differ: validate_Task maps to
         * "validate$task", and callers must use id() rather than name() when they need the value
         * sent over the wire.
         */
        validate_Task("validate$task");

        private final String id;

        _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        /**
         * Returns the wire identifier given to the constructor, not the Java enum constant name;
         * for validate_Task this yields "validate$task".
         */
        public final String id() {
            return id;
        }
    }

    /**
     * Indicates the type of the upgrade operation.
     */
    public final static class UpgradeMechanism extends com.vmware.vapi.bindings.ApiEnumeration<UpgradeMechanism> {
    
        /**
         * The closed Java view of the enumeration: getEnumValue maps any UpgradeMechanism onto one
         * of these constants, and every name that is not listed here maps onto _UNKNOWN.
         */
        public enum Values {
    
            /**
             * Migration upgrade of the appliance.
             */
            MIGRATION_UPGRADE,
    
            /**
             * In-place upgrade of the appliance.
             */
            IN_PLACE_UPGRADE,
            /**
             * Sentinel for names that the other Values constants do not cover. It is never placed
             * in $VALUES, so values() never returns it, and it does not match any name passed
             * through valueOf's predefined lookup.
             */
            _UNKNOWN;
        }
    
        /**
         * Migration upgrade of the appliance.
         */
        public static final UpgradeMechanism MIGRATION_UPGRADE =
                new UpgradeMechanism("MIGRATION_UPGRADE");
    
        /**
         * In-place upgrade of the appliance.
         */
        public static final UpgradeMechanism IN_PLACE_UPGRADE =
                new UpgradeMechanism("IN_PLACE_UPGRADE");
    
    
        /**
         * Both this class and the structures below are serialisable; changing this number makes
         * previously serialised instances fail to deserialise.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * Static initialisers run in source order, so the two constants above must be declared
         * before this array; otherwise the array would capture null entries and the name map built
         * from it would be wrong.
         */
        private static final UpgradeMechanism[] $VALUES = new UpgradeMechanism[] {
            MIGRATION_UPGRADE,
            IN_PLACE_UPGRADE,
        };
        /**
         * Built from $VALUES, so it has exactly the two predefined entries. valueOf uses it to
         * return the shared instance for a known name instead of allocating a new one.
         */
        private static final java.util.Map<String, UpgradeMechanism> $NAME_TO_VALUE_MAP =
                com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);
    
        /**
         * Produces an instance whose name is "_UNKNOWN"; getEnumValue on it resolves through
         * Values.valueOf to Values._UNKNOWN, so isUnknown reports true.
         */
        private UpgradeMechanism() {
            super(Values._UNKNOWN.name());
        }
    
        /**
         * Private so that outside code can only obtain instances through the public constants or
         * valueOf.
         */
        private UpgradeMechanism(String name) {
            super(name);
        }
    
        /**
         * Returns a clone so callers cannot overwrite entries of the shared $VALUES array; the
         * clone holds only the two predefined values, never an unknown one.
         */
        public static UpgradeMechanism[] values() {
            return $VALUES.clone();
        }
    
        /**
         * Never fails for an unrecognised name. For example, valueOf("IN_PLACE_UPGRADE") returns
         * the shared IN_PLACE_UPGRADE constant, while valueOf("FUTURE_MODE") returns a fresh
         * instance named "FUTURE_MODE" whose getEnumValue is _UNKNOWN. Only a null name throws.
         */
        public static UpgradeMechanism valueOf(String name) {
            if (name == null) {
                throw new java.lang.NullPointerException();
            }
            // Lookup in the prebuilt name map; a hit returns the shared constant, so identity
            // comparison with MIGRATION_UPGRADE or IN_PLACE_UPGRADE works for known names.
            UpgradeMechanism predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unknown names get a new object on every call, so two such results are distinct
            // instances even for the same name.
            return new UpgradeMechanism(name);
        }
    
    
        /**
         * True for any name outside Values, including names that a newer server may send. Callers
         * can branch on this before switching on getEnumValue.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;    
        }
        
        
        /**
         * Converts by name through the Java enum's valueOf. That call throws
         * IllegalArgumentException for unmatched names, and the catch turns this into _UNKNOWN
         * rather than letting the error escape.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }
        
        /**
         * Java serialisation calls this after reading an instance; routing it through valueOf
         * swaps a deserialised known name back to the shared constant, so identity comparisons
         * survive a round trip.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    }

    /**
     * This structure defines in place upgrade specific information.
     */
    public final static class InPlaceUpgradeSpec
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        /**
         * Part of the serialised form of this class; the same rule as the enumeration applies.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * Required on the wire: __initStructType declares "version" as a plain StringType, not
         * wrapped in OptionalType.
         */
        private String version;
        /**
         * Optional on the wire: declared as OptionalType of UriType, so leaving it null is a valid
         * state.
         */
        private java.net.URI repositoryUrl;
        /**
         * Holds fields that do not belong to the static type. It stays null until _setDynamicField
         * or the protected constructor supplies a StructValue, and several methods below test for
         * that null.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;
        
        public InPlaceUpgradeSpec() {
        }
    
        /**
         * Used by _newInstance and _newInstance2: the whole raw payload becomes the dynamic-field
         * holder, and its type name is what _getCanonicalName later reports.
         */
        protected InPlaceUpgradeSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        /**
         * Represents the target upgrade version for in-place upgrade of VCSA.
         * 
         * @return String
         */
        public String getVersion() {
            return this.version;
        }
    
        /**
         * @see #getVersion
         * @param version
         *            String
         */
        public void setVersion(String version) {
            this.version = version;
        }
        
        /**
         * URL of the repository from where VCSA product will be downloaded.
         * 
         * @return URI
         *         <p>
         *         May be undefined.
         */
        public java.net.URI getRepositoryUrl() {
            return this.repositoryUrl;
        }
    
        /**
         * @see #getRepositoryUrl
         * @param repositoryUrl
         *            URI
         */
        public void setRepositoryUrl(java.net.URI repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
        }
        
    
        /**
         * Returns the shared definition rather than building a type, so PrechecksDefinitions must
         * be initialised before any instance method that consults the type is used.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return PrechecksDefinitions.inPlaceUpgradeSpec;
        }
    
        /**
         * Produces the wire form. It starts from a copy of the dynamic fields, or from an empty
         * StructValue named after this type, and then writes the static fields into it.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // Taking copy() rather than the stored StructValue means the static fields written
            // next go into the copy, leaving __dynamicStructureFields as it was.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                // The empty value is named with _getCanonicalTypeName, which for this class is the
                // name given in __initStructType.
                dataValue = createEmptyStructValue();
            }
            // Runs after the base value is chosen, so the static fields "version" and
            // "repository_url" are written last and replace any same-named entries carried in the
            // base.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Each field is converted by BindingsUtil.toDataValue using that field's declared type
         * from _getType(). The wire names ("repository_url") differ from the Java names
         * (repositoryUrl), and must match the keys used in __initStructType.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // The type passed here is the one registered under "version"; if the key were
            // misspelt, getField would not find the declared type for the conversion.
            structValue.setField("version",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(version,
                            _getType().getField("version"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("repository_url",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(repositoryUrl,
                                    _getType().getField("repository_url"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        /**
         * Validates the data value of this structure against its type.
         */
        public void _validate() {
            // Validates the freshly built data value, not the Java fields directly, so dynamic
            // fields and the type's constraint validators both take part.
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            // Equality is delegated to BindingsUtil, and hashCode uses the matching helper below;
            // the two must stay paired so that equal structures hash alike.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            // Kept consistent with equals above, since both delegate to BindingsUtil for the same
            // object.
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }
        
        @Override
        public String toString() {
            // The dynamic fields are passed alongside this, so the string form can include entries
            // that have no Java field.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this,  __dynamicStructureFields);
        }
    
        /**
         * @return whether the payload behind this structure has structure 
         *          registered by Class represented by the parameter
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Builds the full data value and asks BindingsUtil about it. Each call therefore pays
            // the cost of a _getDataValue conversion.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
                    _getDataValue(), clazz);
        }
        
        /**
         * Converts this structure to the given structure class.
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            // The unchecked cast relies on BindingsUtil.convertTo returning an instance of clazz;
            // the same ZonedDateTime converter as in _updateDataValue is passed so that
            // conversions match.
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Names that belong to the static type ("version", "repository_url") are refused with
            // BindingsException, so dynamic fields can never shadow a static one through this
            // method.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            // Lazily creates the holder on first use; until then _getDynamicFieldNames returns an
            // empty set and _getDynamicField throws.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            // Setting an existing dynamic name again goes through the same setField call on the
            // holder.
            __dynamicStructureFields.setField(fieldName, fieldValue);;
        }
        
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Both the holder and the name must exist; a null holder or an absent name falls
            // through to the exception below instead of returning null.
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            // Callers who need to probe for a field without catching this can check
            // _getDynamicFieldNames first.
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }
        
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            // Returns an immutable empty set when no holder exists, so callers can iterate without
            // a null check. Otherwise it returns whatever getFieldNames of the holder gives.
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * Static counterpart of _getType, for use where no instance exists, for example in
         * _getCanonicalTypeName.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return PrechecksDefinitions.inPlaceUpgradeSpec;
        }
        
        @Override
        public String _getCanonicalName() {
            // When the object wraps a payload, the payload's own name is reported, which may
            // differ from this class's type name; only without a holder does the static type name
            // apply.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PrechecksDefinitions.inPlaceUpgradeSpec.getName();
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
    
        /**
         * Names the new StructValue after this type so that the value built by _getDataValue
         * carries the right type name when no payload exists.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }
    
        /**
         * @param structValue the raw data structure payload to be deserialized
         * @return A new instance of this structure with values from the structValue
         */
        public static InPlaceUpgradeSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Wraps the given payload as dynamic fields without copying it; the Java fields start
            // null, so the getters return null until something sets them.
            return new InPlaceUpgradeSpec(structValue);
        }
        
        /**
         * @param structValue the raw data structure payload to be deserialized
         * @return A new instance of this structure with values from the structValue
         */
        public static InPlaceUpgradeSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            // Same construction as _newInstance: the payload becomes the dynamic-field holder
            // directly.
            return new InPlaceUpgradeSpec(structValue);
        }
        /**
         * The constructor takes the one required field; the optional URL is set fluently. Each
         * build() call creates a new, independent structure from the builder's current values.
         */
        public static final class Builder {
            private String version;
            private java.net.URI repositoryUrl;
            
            /**
             * @param version
             *            Represents the target upgrade version for in-place upgrade of
             *            VCSA.
             */
            public Builder(String version) {
                // Version is taken here because it is the field declared non-optional in
                // __initStructType.
                this.version = version;
            }
            
            /**
             * URL of the repository from where VCSA product will be downloaded.
             * 
             * @param repositoryUrl
             *            <p>
             *            May be undefined.
             */
            public Builder setRepositoryUrl(java.net.URI repositoryUrl) {
                this.repositoryUrl = repositoryUrl;
                return this;
            }
            /**
             * Copies the builder's fields through the public setters; later changes to the builder
             * do not affect structures already built.
             */
            public InPlaceUpgradeSpec build() {
                InPlaceUpgradeSpec result = new InPlaceUpgradeSpec();
                result.setVersion(this.version);
                result.setRepositoryUrl(this.repositoryUrl);
                return result;
            }
        }
        /**
         * Package-private factory for this structure's StructType; PrechecksDefinitions keeps the
         * result, and the class refers to it from then on.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            // Stays null because this structure declares no cross-field constraints, unlike
            // PrecheckSpec.
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
    
            // A LinkedHashMap keeps insertion order, so the type lists "version" before
            // "repository_url" exactly as they are put here.
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            // Maps each wire field name to its Java property, getter and setter names; the getter
            // and setter names must match the methods of this class.
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // Construct the instance type for version
            fields.put("version", new com.vmware.vapi.bindings.type.StringType());
            // The arguments are the wire name, the Java property name, the getter and the setter;
            // the entry is keyed by the wire name returned by getCanonicalName.
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "version", "version", "getVersion", "setVersion");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            
            // Construct the instance type for repository_url
            fields.put("repository_url", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.UriType()));
            // Links "repository_url" to the camel-case property repositoryUrl and its accessors.
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "repository_url", "repositoryUrl", "getRepositoryUrl", "setRepositoryUrl");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // The first argument is the canonical type name returned by _getCanonicalTypeName and
            // used to name empty StructValues; the class argument ties the type back to
            // InPlaceUpgradeSpec.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.lcm.deployment.prechecks.in_place_upgrade_spec",
                    fields, InPlaceUpgradeSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * This structure defines the parameters for the prechecks.
     */
    public final static class PrecheckSpec
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        /**
         * Part of the serialised form; the same rule as the classes above applies.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * The only required field of this structure; its value also selects which other fields the
         * first union validator requires.
         */
        private Perspective perspective;
        /**
         * Declared optional, but required by a validator when perspective is UPGRADE_COMMIT. Its
         * own value then selects which of the two specs is required.
         */
        private UpgradeMechanism upgradeMechanism;
        /**
         * Optional on the wire. Required by the second union validator only when upgradeMechanism
         * is MIGRATION_UPGRADE.
         */
        private MigrationUpgradeTypes.InitSpec migrationUpgradeSpec;
        /**
         * Optional on the wire. Required by the second union validator only when upgradeMechanism
         * is IN_PLACE_UPGRADE.
         */
        private InPlaceUpgradeSpec inPlaceUpgradeSpec;
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;
    
        public PrecheckSpec() {
        }
    
        /**
         * Used by the _newInstance factories: the raw payload becomes the dynamic-field holder,
         * and the Java fields stay null until set.
         */
        protected PrecheckSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        /**
         * Represents the perspective for deployment operations.
         * 
         * @return Perspective
         */
        public Perspective getPerspective() {
            return this.perspective;
        }
    
        /**
         * @see #getPerspective
         * @param perspective
         *            Perspective
         */
        public void setPerspective(Perspective perspective) {
            this.perspective = perspective;
        }
        
        /**
         * The upgrade mechanism for the deployment operation.
         * <p>
         * When clients pass a value of this class as a parameter, the attribute
         * must be specified when perspective is
         * {@link Perspective#UPGRADE_COMMIT}.
         * 
         * @return UpgradeMechanism
         */
        public UpgradeMechanism getUpgradeMechanism() {
            return this.upgradeMechanism;
        }
    
        /**
         * @see #getUpgradeMechanism
         * @param upgradeMechanism
         *            UpgradeMechanism
         */
        public void setUpgradeMechanism(UpgradeMechanism upgradeMechanism) {
            this.upgradeMechanism = upgradeMechanism;
        }
        
        /**
         * The appliance migration specification.
         * <p>
         * When clients pass a value of this class as a parameter, the attribute
         * must be specified when upgrade mechanism is
         * {@link UpgradeMechanism#MIGRATION_UPGRADE}.
         * 
         * @return InitSpec
         */
        public MigrationUpgradeTypes.InitSpec getMigrationUpgradeSpec() {
            return this.migrationUpgradeSpec;
        }
    
        /**
         * @see #getMigrationUpgradeSpec
         * @param migrationUpgradeSpec
         *            InitSpec
         */
        public void setMigrationUpgradeSpec(MigrationUpgradeTypes.InitSpec migrationUpgradeSpec) {
            this.migrationUpgradeSpec = migrationUpgradeSpec;
        }
        
        /**
         * The appliance in-place upgrade specification.
         * <p>
         * When clients pass a value of this class as a parameter, the attribute
         * must be specified when upgrade mechanism is
         * {@link UpgradeMechanism#IN_PLACE_UPGRADE}.
         * 
         * @return InPlaceUpgradeSpec
         */
        public InPlaceUpgradeSpec getInPlaceUpgradeSpec() {
            return this.inPlaceUpgradeSpec;
        }
    
        /**
         * @see #getInPlaceUpgradeSpec
         * @param inPlaceUpgradeSpec
         *            InPlaceUpgradeSpec
         */
        public void setInPlaceUpgradeSpec(InPlaceUpgradeSpec inPlaceUpgradeSpec) {
            this.inPlaceUpgradeSpec = inPlaceUpgradeSpec;
        }
        
    
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // All type lookups for this class, including the union validators, go through this
            // shared definition.
            return PrechecksDefinitions.precheckSpec;
        }
    
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copying keeps the stored holder unchanged while the four static fields are
                // written into the copy.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * The four wire names written here must match the keys registered in __initStructType,
         * because each conversion looks up the declared type by that name. Nested structures are
         * converted using their own declared types, and enum fields using EnumType.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("perspective",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(perspective,
                            _getType().getField("perspective"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("upgrade_mechanism",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(upgradeMechanism,
                                    _getType().getField("upgrade_mechanism"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("migration_upgrade_spec",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(migrationUpgradeSpec,
                            _getType().getField("migration_upgrade_spec"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("in_place_upgrade_spec",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(inPlaceUpgradeSpec,
                            _getType().getField("in_place_upgrade_spec"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        /**
         * Validates the data value of this structure against its type.
         */
        public void _validate() {
            // Because the data value is checked against the type, a spec with perspective
            // UPGRADE_COMMIT but no upgradeMechanism is reported here by the union validator, not
            // by the setters, which accept anything.
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }
        
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this,  __dynamicStructureFields);
        }
    
        /**
         * @return whether the payload behind this structure has structure 
         *          registered by Class represented by the parameter
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
                    _getDataValue(), clazz);
        }
        
        /**
         * Converts this structure to the given structure class.
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Rejects the four static names so that a dynamic entry cannot override perspective or
            // the upgrade fields in _getDataValue.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);;
        }
        
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws, rather than returning null, both when no dynamic fields exist and when the
            // requested name is absent.
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }
        
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
        
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return PrechecksDefinitions.precheckSpec;
        }
        
        @Override
        public String _getCanonicalName() {
            // A wrapped payload's type name takes precedence over the static precheck_spec name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PrechecksDefinitions.precheckSpec.getName();
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
    
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }
    
        /**
         * @param structValue the raw data structure payload to be deserialized
         * @return A new instance of this structure with values from the structValue
         */
        public static PrecheckSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // The payload is stored as-is as dynamic fields; no static field is filled from it
            // here.
            return new PrecheckSpec(structValue);
        }
        
        /**
         * @param structValue the raw data structure payload to be deserialized
         * @return A new instance of this structure with values from the structValue
         */
        public static PrecheckSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new PrecheckSpec(structValue);
        }
        /**
         * Only perspective is taken in the constructor; the other three are optional on the wire,
         * but the validators may demand them depending on perspective and mechanism, and build()
         * does not check this.
         */
        public static final class Builder {
            private Perspective perspective;
            private UpgradeMechanism upgradeMechanism;
            private MigrationUpgradeTypes.InitSpec migrationUpgradeSpec;
            private InPlaceUpgradeSpec inPlaceUpgradeSpec;
            
            /**
             * @param perspective
             *            Represents the perspective for deployment operations.
             */
            public Builder(Perspective perspective) {
                // Perspective is the single field declared without OptionalType in
                // __initStructType.
                this.perspective = perspective;
            }
            
            /**
             * The upgrade mechanism for the deployment operation.
             * <p>
             * When clients pass a value of this class as a parameter, the attribute
             * must be specified when perspective is
             * {@link Perspective#UPGRADE_COMMIT}.
             * 
             * @param upgradeMechanism
             *            UpgradeMechanism
             */
            public Builder setUpgradeMechanism(UpgradeMechanism upgradeMechanism) {
                this.upgradeMechanism = upgradeMechanism;
                return this;
            }
            
            /**
             * The appliance migration specification.
             * <p>
             * When clients pass a value of this class as a parameter, the attribute
             * must be specified when upgrade mechanism is
             * {@link UpgradeMechanism#MIGRATION_UPGRADE}.
             * 
             * @param migrationUpgradeSpec
             *            InitSpec
             */
            public Builder setMigrationUpgradeSpec(MigrationUpgradeTypes.InitSpec migrationUpgradeSpec) {
                this.migrationUpgradeSpec = migrationUpgradeSpec;
                return this;
            }
            
            /**
             * The appliance in-place upgrade specification.
             * <p>
             * When clients pass a value of this class as a parameter, the attribute
             * must be specified when upgrade mechanism is
             * {@link UpgradeMechanism#IN_PLACE_UPGRADE}.
             * 
             * @param inPlaceUpgradeSpec
             *            InPlaceUpgradeSpec
             */
            public Builder setInPlaceUpgradeSpec(InPlaceUpgradeSpec inPlaceUpgradeSpec) {
                this.inPlaceUpgradeSpec = inPlaceUpgradeSpec;
                return this;
            }
            /**
             * Creates a new structure on each call and copies all four references across; no
             * validation happens here, so _validate() must be called to apply the union rules.
             */
            public PrecheckSpec build() {
                PrecheckSpec result = new PrecheckSpec();
                result.setPerspective(this.perspective);
                result.setUpgradeMechanism(this.upgradeMechanism);
                result.setMigrationUpgradeSpec(this.migrationUpgradeSpec);
                result.setInPlaceUpgradeSpec(this.inPlaceUpgradeSpec);
                return result;
            }
        }
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            // Reused for two separate case tables below, one per discriminator field.
            Map<String, List<com.vmware.vapi.internal.data.UnionValidator.FieldData>> caseFields = null;
    
            // Insertion order fixes the field order of the type: perspective, upgrade_mechanism,
            // migration_upgrade_spec, in_place_upgrade_spec.
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // Construct the instance type for perspective
            fields.put("perspective", new com.vmware.vapi.bindings.type.EnumType(
                    "com.vmware.vcenter.lcm.deployment.common.perspective", Perspective.class));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "perspective", "perspective", "getPerspective", "setPerspective");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            
            // Construct the instance type for upgrade_mechanism
            fields.put("upgrade_mechanism", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType(
                    "com.vmware.vcenter.lcm.deployment.prechecks.upgrade_mechanism", UpgradeMechanism.class)));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "upgrade_mechanism", "upgradeMechanism", "getUpgradeMechanism", "setUpgradeMechanism");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            
            // Construct the instance type for migration_upgrade_spec
            fields.put("migration_upgrade_spec", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                // Deferred through TypeReference.resolve, so MigrationUpgradeDefinitions.initSpec
                // is read only when resolve is called, not while this type is being built.
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return MigrationUpgradeDefinitions.initSpec;
                }
            }));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "migration_upgrade_spec", "migrationUpgradeSpec", "getMigrationUpgradeSpec", "setMigrationUpgradeSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            
            // Construct the instance type for in_place_upgrade_spec
            fields.put("in_place_upgrade_spec", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                // Refers to the InPlaceUpgradeSpec type through PrechecksDefinitions lazily, in
                // the same way as the migration spec above.
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return PrechecksDefinitions.inPlaceUpgradeSpec;
                }
            }));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "in_place_upgrade_spec", "inPlaceUpgradeSpec", "getInPlaceUpgradeSpec", "setInPlaceUpgradeSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Capacity two matches the two union validators added below.
            validators = new ArrayList<com.vmware.vapi.internal.data.ConstraintValidator>(2);
            // Maps each perspective name to the fields it requires; names are matched as strings
            // against the enum value on the wire.
            caseFields = new HashMap<String, List<com.vmware.vapi.internal.data.UnionValidator.FieldData>>();
            // Only UPGRADE_COMMIT lists a field: upgrade_mechanism must then be present. For
            // example, a perspective of UPGRADE_COMMIT with upgrade_mechanism unset fails
            // validation.
            caseFields.put("UPGRADE_COMMIT", java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData[] {new com.vmware.vapi.internal.data.UnionValidator.FieldData("upgrade_mechanism", false), }));
            // An empty list means this perspective requires none of the optional fields; the same
            // holds for the next three entries.
            caseFields.put("GENERAL_UPGRADE_READINESS", java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData[] {}));
            caseFields.put("UPGRADE_PLANNING", java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData[] {}));
            caseFields.put("UPGRADE_REALIZE_PRE_FLIGHT", java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData[] {}));
            caseFields.put("UPGRADE_REALIZE_POST_FLIGHT", java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData[] {}));
            // The validator is keyed on the perspective field and uses the table just filled.
            validators.add(new com.vmware.vapi.internal.data.UnionValidator("perspective", caseFields));
    
            // A fresh map is built instead of clearing the old one, because the first validator
            // was handed the earlier map and clearing it would empty that validator's cases.
            caseFields = new HashMap<String, List<com.vmware.vapi.internal.data.UnionValidator.FieldData>>();
            // When upgrade_mechanism is MIGRATION_UPGRADE, migration_upgrade_spec must be present.
            // Together with the first table, UPGRADE_COMMIT plus MIGRATION_UPGRADE therefore needs
            // all three of perspective, upgrade_mechanism and migration_upgrade_spec.
            caseFields.put("MIGRATION_UPGRADE", java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData[] {new com.vmware.vapi.internal.data.UnionValidator.FieldData("migration_upgrade_spec", false), }));
            // When upgrade_mechanism is IN_PLACE_UPGRADE, in_place_upgrade_spec must be present;
            // this table lists no field for any other mechanism name.
            caseFields.put("IN_PLACE_UPGRADE", java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData[] {new com.vmware.vapi.internal.data.UnionValidator.FieldData("in_place_upgrade_spec", false), }));
            // This second validator is keyed on upgrade_mechanism; both validators travel with the
            // StructType, so they act through _validate on every instance.
            validators.add(new com.vmware.vapi.internal.data.UnionValidator("upgrade_mechanism", caseFields));
            
            // Unlike the other structures in this file, the validators list is non-null here,
            // which is what ties the two union tables to the precheck_spec type.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.lcm.deployment.prechecks.precheck_spec",
                    fields, PrecheckSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * The result of a single precheck.
     */
    public final static class PrecheckResult
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        private static final long serialVersionUID = 1L;
    
        /**
         * Required on the wire: declared as a plain StringType.
         */
        private String id;
        /**
         * Required on the wire: declared as EnumType over PrecheckState, under the common
         * precheck_state type name.
         */
        private PrecheckState state;
        /**
         * Optional; declared through a TypeReference to the Notifications type defined in
         * com.vmware.vcenter.lcm.
         */
        private Notifications notifications;
        /**
         * Optional; declared with AnyErrorType, so it can carry an ApiError.
         */
        private ApiError error;
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;
    
        public PrecheckResult() {
        }
    
        /**
         * Backs the _newInstance factories; the raw payload becomes the dynamic-field holder and
         * its name becomes the canonical name.
         */
        protected PrecheckResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        /**
         * The ID of the prechecks.
         * 
         * @return String
         */
        public String getId() {
            return this.id;
        }
    
        /**
         * @see #getId
         * @param id
         *            String
         */
        public void setId(String id) {
            this.id = id;
        }
        
        /**
         * State of the prechecks.
         * 
         * @return PrecheckState
         */
        public PrecheckState getState() {
            return this.state;
        }
    
        /**
         * @see #getState
         * @param state
         *            PrecheckState
         */
        public void setState(PrecheckState state) {
            this.state = state;
        }
        
        /**
         * Messages related to the precheck operation.
         * 
         * @return Notifications
         */
        public Notifications getNotifications() {
            return this.notifications;
        }
    
        /**
         * @see #getNotifications
         * @param notifications
         *            Notifications
         */
        public void setNotifications(Notifications notifications) {
            this.notifications = notifications;
        }
        
        /**
         * Error that occurred during the precheck, if any.
         * 
         * @return ApiError
         */
        public ApiError getError() {
            return this.error;
        }
    
        /**
         * @see #getError
         * @param error
         *            ApiError
         */
        public void setError(ApiError error) {
            this.error = error;
        }
        
    
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // The type returned here has no validators, so _validate checks only field types and
            // whether required fields are present.
            return PrechecksDefinitions.precheckResult;
        }
    
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // Copy first, then overlay the four static fields, so the stored holder is not changed
            // by building the wire form.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Converts id, state, notifications and error in that order. Each is converted with the
         * field type registered under the same wire name in __initStructType.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("id",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(id,
                            _getType().getField("id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("state",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(state,
                                    _getType().getField("state"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("notifications",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(notifications,
                            _getType().getField("notifications"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            // The error field's declared type is an OptionalType over AnyErrorType, and
            // BindingsUtil.toDataValue receives that declared type for the conversion.
            structValue.setField("error",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(error,
                            _getType().getField("error"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        /**
         * Validates the data value of this structure against its type.
         */
        public void _validate() {
            // A result built without id or state fails here, since both are declared without
            // OptionalType.
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }
        
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this,  __dynamicStructureFields);
        }
    
        /**
         * @return whether the payload behind this structure has structure 
         *          registered by Class represented by the parameter
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
                    _getDataValue(), clazz);
        }
        
        /**
         * Converts this structure to the given structure class.
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static names id, state, notifications and error are refused as dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);;
        }
        
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing holder and a missing name both lead to the exception below.
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }
        
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            // Returns an empty set, not null, until a dynamic field or payload exists.
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
        
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return PrechecksDefinitions.precheckResult;
        }
        
        @Override
        public String _getCanonicalName() {
            // Prefers the payload's name when this object wraps one.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PrechecksDefinitions.precheckResult.getName();
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
    
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }
    
        /**
         * @param structValue the raw data structure payload to be deserialized
         * @return A new instance of this structure with values from the structValue
         */
        public static PrecheckResult _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Wraps the payload directly; the four Java fields start null.
            return new PrecheckResult(structValue);
        }
        
        /**
         * @param structValue the raw data structure payload to be deserialized
         * @return A new instance of this structure with values from the structValue
         */
        public static PrecheckResult _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new PrecheckResult(structValue);
        }
        /**
         * Takes the two required fields in the constructor and the two optional ones through
         * chained setters.
         */
        public static final class Builder {
            private String id;
            private PrecheckState state;
            private Notifications notifications;
            private ApiError error;
            
            /**
             * @param id
             *            The ID of the prechecks.
             * @param state
             *            State of the prechecks.
             */
            public Builder(String id, PrecheckState state) {
                // id and state are the two fields that __initStructType declares without
                // OptionalType.
                this.id = id;
                this.state = state;
            }
            
            /**
             * Messages related to the precheck operation.
             * 
             * @param notifications
             *            Notifications
             */
            public Builder setNotifications(Notifications notifications) {
                this.notifications = notifications;
                return this;
            }
            
            /**
             * Error that occurred during the precheck, if any.
             * 
             * @param error
             *            ApiError
             */
            public Builder setError(ApiError error) {
                this.error = error;
                return this;
            }
            /**
             * Each call returns a new PrecheckResult holding the builder's current references.
             */
            public PrecheckResult build() {
                PrecheckResult result = new PrecheckResult();
                result.setId(this.id);
                result.setState(this.state);
                result.setNotifications(this.notifications);
                result.setError(this.error);
                return result;
            }
        }
        /**
         * Builds the StructType for a single precheck result, with no constraint validators.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
    
            // Field order in the type follows insertion: id, state, notifications, error.
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // Construct the instance type for id
            fields.put("id", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "id", "id", "getId", "setId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            
            // Construct the instance type for state
            fields.put("state", new com.vmware.vapi.bindings.type.EnumType(
                    "com.vmware.vcenter.lcm.deployment.common.precheck_state", PrecheckState.class));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "state", "state", "getState", "setState");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            
            // Construct the instance type for notifications
            fields.put("notifications", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                // Resolution of the Notifications struct type is deferred until resolve is called.
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vcenter.lcm.StructDefinitions.notifications;
                }
            }));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "notifications", "notifications", "getNotifications", "setNotifications");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            
            // Construct the instance type for error
            fields.put("error", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.AnyErrorType()));
            // Maps the wire name "error" to the property error and its getter and setter.
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "error", "error", "getError", "setError");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // Registers the type under the precheck_result name that _getCanonicalTypeName
            // returns.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.lcm.deployment.prechecks.precheck_result",
                    fields, PrecheckResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * This structure defines the result of the prechecks.
     */
    public final static class ValidationResult
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        private static final long serialVersionUID = 1L;
    
        /**
         * The setter and the builder store the caller's list reference as given, so later changes
         * to that list appear in the structure and in the next _getDataValue.
         */
        private java.util.List<PrecheckResult> prechecksResults;
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;
    
        public ValidationResult() {
        }
    
        protected ValidationResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        /**
         * The result of the validate operation.
         * 
         * @return List
         */
        public java.util.List<PrecheckResult> getPrechecksResults() {
            // Returns the stored list itself, so callers that modify it change this structure's
            // contents.
            return this.prechecksResults;
        }
    
        /**
         * @see #getPrechecksResults
         * @param prechecksResults
         *            List
         */
        public void setPrechecksResults(java.util.List<PrecheckResult> prechecksResults) {
            // Null is allowed, since the field is declared optional in __initStructType.
            this.prechecksResults = prechecksResults;
        }
        
    
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return PrechecksDefinitions.validationResult;
        }
    
        /**
         * Copies the dynamic holder if present and then writes prechecks_results into the copy.
         */
        @Override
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
    
        /**
         * The list is converted through the declared OptionalType of ListType, so each element is
         * converted with the precheck_result struct type.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("prechecks_results",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(prechecksResults,
                                    _getType().getField("prechecks_results"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        /**
         * Validates the data value of this structure against its type.
         */
        public void _validate() {
            // Checks the converted list, including each nested PrecheckResult's required id and
            // state.
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }
        
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this,  __dynamicStructureFields);
        }
    
        /**
         * @return whether the payload behind this structure has structure 
         *          registered by Class represented by the parameter
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
                    _getDataValue(), clazz);
        }
        
        /**
         * Converts this structure to the given structure class.
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Only "prechecks_results" is static here, so every other name is accepted as a
            // dynamic field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);;
        }
        
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            // Thrown for both a missing holder and a missing field name.
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }
        
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            // Returns the holder's names once any dynamic field or payload exists.
            return __dynamicStructureFields.getFieldNames();
        }
        
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return PrechecksDefinitions.validationResult;
        }
        
        @Override
        public String _getCanonicalName() {
            // A wrapped payload's name wins over the validation_result name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PrechecksDefinitions.validationResult.getName();
        }
    
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
    
    
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }
    
        /**
         * @param structValue the raw data structure payload to be deserialized
         * @return A new instance of this structure with values from the structValue
         */
        public static ValidationResult _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // The payload becomes dynamic fields; prechecksResults starts null.
            return new ValidationResult(structValue);
        }
        
        /**
         * @param structValue the raw data structure payload to be deserialized
         * @return A new instance of this structure with values from the structValue
         */
        public static ValidationResult _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new ValidationResult(structValue);
        }
        /**
         * Has a no-argument constructor because this structure has no required field.
         */
        public static final class Builder {
            private java.util.List<PrecheckResult> prechecksResults;
            
            public Builder() {
            }
            
            /**
             * The result of the validate operation.
             * 
             * @param prechecksResults
             *            List
             */
            public Builder setPrechecksResults(java.util.List<PrecheckResult> prechecksResults) {
                this.prechecksResults = prechecksResults;
                return this;
            }
            /**
             * Creates a new result holding the same list reference the builder was given.
             */
            public ValidationResult build() {
                ValidationResult result = new ValidationResult();
                result.setPrechecksResults(this.prechecksResults);
                return result;
            }
        }
        /**
         * Builds the validation_result type, whose single field is an optional list of precheck
         * results.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
    
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // Construct the instance type for prechecks_results
            fields.put("prechecks_results", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                // The element type is resolved lazily through PrechecksDefinitions.precheckResult.
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return PrechecksDefinitions.precheckResult;
                }
            })));
            // Maps the wire name "prechecks_results" to the property prechecksResults and its
            // accessors.
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "prechecks_results", "prechecksResults", "getPrechecksResults", "setPrechecksResults");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // The type is named validation_result and is bound to the ValidationResult class, with
            // no validators.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.lcm.deployment.prechecks.validation_result",
                    fields, ValidationResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

}
