package com.vmware.esx.system;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The <tt>com.vmware.esx.system.services</tt> package contains structures and
 * enumerations used to configure ESX services.
 */
public interface ServicesTypes {

    /**
     * Identifier of the services API.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.system.services";

    /**
     * Open enumeration. Besides the three constants it can carry any name passed to valueOf, and
     * for those getEnumValue reports _UNKNOWN.
     */
    public final static class StartupPolicy extends ApiEnumeration<StartupPolicy> {

        /**
         * getEnumValue looks these up by name(), so each constant must be spelled exactly like the
         * matching StartupPolicy constant name.
         */
        public static enum Values {

            /**
             * The service should not run.
             */
            OFF,
            /**
             * The service will start and stop with the actual runtime.
             */
            ON,
            /**
             * The service will start and stop based on the configuration of the
             * respective firewall ruleset.
             */
            FIREWALL_BASED,

            /**
             * {@link StartupPolicy} instances that have this value carry a name
             * that is not one of the predefined values. In such cases use
             * {@link StartupPolicy#name()} to get the actual value.
             */
            _UNKNOWN;
        }

        public final static StartupPolicy OFF = new StartupPolicy("OFF");

        public final static StartupPolicy ON = new StartupPolicy("ON");

        public final static StartupPolicy FIREWALL_BASED = new StartupPolicy("FIREWALL_BASED");

        private static final long serialVersionUID = 1L;

        private static final StartupPolicy[] $VALUES = {OFF, ON, FIREWALL_BASED};

        /**
         * Built once from $VALUES. A new predefined constant has to go into both the field list
         * and that array, or valueOf will hand out fresh instances for its name.
         */
        private static final Map<String, StartupPolicy> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private StartupPolicy() {
            // The no-argument form takes the name "_UNKNOWN", which getEnumValue maps back to
            // Values._UNKNOWN.
            super(Values._UNKNOWN.name());
        }

        private StartupPolicy(String name) {
            super(name);
        }

        public static StartupPolicy[] values() {
            // Returns a clone so callers cannot replace entries in the shared array the name map
            // was built from.
            return (StartupPolicy[]) $VALUES.clone();
        }

        /**
         * Returns the predefined instance with the given name, or a new
         * instance for names that are not predefined.
         */
        public static StartupPolicy valueOf(String name) {
            // Checked before the map lookup, so a null name never ends up wrapped in an instance.
            if (name == null) {
                throw new NullPointerException();
            }
            StartupPolicy predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Names outside the predefined set do not fail here. Each call builds a new instance,
            // so two policies carrying the same unknown name are different objects and cannot be
            // compared with ==.
            return new StartupPolicy(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                // Values.valueOf throws for any name that is not an enum constant. The catch turns
                // every such name into _UNKNOWN instead of letting the exception escape.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            // Deserialization would otherwise create a second OFF, ON or FIREWALL_BASED object.
            // Going through valueOf returns the shared constant, so identity comparisons against
            // the constants still hold. Unknown names come back as fresh instances.
            return valueOf(name());
        }

    }

    /**
     * Describes the vSphere Installation Bundle (VIB) used to install the
     * service.
     */
    public final static class Source implements Serializable, StaticStructure {

        /**
         * Changing this prevents deserializing instances that were serialized with the current
         * value.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Indicates how the service has been installed.
         */
        private Type type;

        /**
         * Name of the VIB package.
         * <p>
         * Used when the type is {@link Type#LOCAL_VIB}; this attribute is
         * optional.
         */
        private String packageName;

        /**
         * Description of the VIB package.
         * <p>
         * Used when the type is {@link Type#LOCAL_VIB}; this attribute is
         * optional.
         */
        private String packageDescription;

        /**
         * Holds the dynamic fields of this structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * How the service has been installed.
         */
        public final static class Type extends ApiEnumeration<Type> {

            /**
             * Must list the same names as the Type constants, because getEnumValue resolves by
             * name().
             */
            public static enum Values {

                LOCAL_VIB,

                /**
                 * {@link Type} instances that have this value carry a name that
                 * is not one of the predefined values.
                 */
                _UNKNOWN;
            }

            public final static Type LOCAL_VIB = new Type("LOCAL_VIB");

            private static final long serialVersionUID = 1L;

            private static final Type[] $VALUES = {LOCAL_VIB};

            /**
             * LOCAL_VIB is the only entry, so every other name takes the fresh-instance path in
             * valueOf.
             */
            private static final Map<String, Type> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

            private Type() {
                super(Values._UNKNOWN.name());
            }

            private Type(String name) {
                super(name);
            }

            public static Type[] values() {
                return (Type[]) $VALUES.clone();
            }

            /**
             * Returns the predefined instance with the given name, or a new
             * instance for names that are not predefined.
             */
            public static Type valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                Type predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // Unknown install types are accepted as new instances rather than rejected.
                // isUnknown tells them apart from LOCAL_VIB.
                return new Type(name);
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
                // Same as StartupPolicy: LOCAL_VIB resolves back to the shared constant after
                // deserialization, and other names become new instances.
                return valueOf(name());
            }

        }

        /**
         * Default constructor.
         */
        public Source() {
        }

        /**
         * Constructor used when converting dynamic structure to
         * {@link Source} Structure.
         */
        protected Source(StructValue __dynamicStructureFields) {
            // Initialize dynamic Structure
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageDescription() {
            return packageDescription;
        }

        public void setPackageDescription(String packageDescription) {
            this.packageDescription = packageDescription;
        }

        /**
         * @return The type of the respective structure
         */
        public StructType _getType() {
            return ServicesDefinitions.source;
        }

        /**
         * @return The {@link StructValue} representation of the respective
         *     structure.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Initialize from dynamic Structure if available
            if (__dynamicStructureFields != null) {
                // Copied so that writing the static fields below leaves the backing StructValue
                // untouched. Because the static fields are written afterwards, they replace any
                // same-named entries the backing value held.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Must come after the copy or create step. The current field values overwrite whatever
            // the starting value contained, and a new value is built on every call.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} representation of the respective
         * structure.
         *
         * @param structValue A {@link StructValue} instance to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // The wire names used here must match the keys added in __initStructType, since each
            // field's type is looked up under that name.
            structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("package_name", BindingsUtil.toDataValue(packageName, _getType().getField("package_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("package_description", BindingsUtil.toDataValue(packageDescription, _getType().getField("package_description"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure's invariants.
         */
        public void _validate() {
            // Converts the current state, dynamic fields included, and checks it against the
            // StructType. For Source this also runs the union check on type.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashing both go through BindingsUtil. Keep them paired so that equal
            // structures hash alike.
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
         * @param clazz A Structure class
         * @return True if {@link StructValue} representation of the respective
         *     structure can be converted to the given Structure.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * @param <T> Structure type
         * @param clazz Class of the Structure to convert to.
         * @return Converts {@link StructValue} representation to the Structure
         *     type specified.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are refused because _updateDataValue would overwrite them the next time
            // the structure is converted.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Created only on first use, under this structure's canonical name. An instance
                // without dynamic fields keeps null here, and _getDataValue starts from an empty
                // value.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws instead of returning null. Use _getDynamicFieldNames to check
            // first.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // With no backing value there are no dynamic fields. The returned set is
                // immutable.
                return Collections.emptySet();
            }
            // When the instance was created from a StructValue, this returns every field name in
            // it, static ones included, because nothing is filtered.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The type of the respective structure.
         */
        public static StructType _getClassType() {
            return ServicesDefinitions.source;
        }

        public String _getCanonicalName() {
            // The backing value's own name takes precedence over the declared type name, so a
            // converted structure reports the name it arrived with.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ServicesDefinitions.source.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return A new instance backed by the given {@link StructValue}.
         */
        public static Source _newInstance(StructValue dataValue) {
            // Keeps the given value by reference without copying it. Changes made to it later
            // still show in _getDataValue and toString.
            return new Source(dataValue);
        }

        /**
         * @return A new instance backed by the given {@link StructValue}.
         */
        public static Source _newInstance2(StructValue dataValue) {
            // Behaves exactly like _newInstance.
            return new Source(dataValue);
        }

        /**
         * Structure builder for ServicesTypes.source class.
         */
        public final static class Builder {

            private Type type;

            private String packageName;

            private String packageDescription;

            /**
             * Initializes mandatory fields.
             */
            public Builder(Type type) {
                // type is the mandatory field of Source. It is not checked for null here.
                this.type = type;
            }

            public Builder setPackageName(String value) {
                this.packageName = value;
                return this;
            }

            public Builder setPackageDescription(String value) {
                this.packageDescription = value;
                return this;
            }

            /**
             * @return An instance of ServicesTypes.source class with the
             *     specified field values.
             */
            public Source build() {
                // Each call returns a new Source holding the references currently set on the
                // builder, so one builder can produce several instances.
                Source result = new Source();
                result.setType(type);
                result.setPackageName(packageName);
                result.setPackageDescription(packageDescription);
                return result;
            }

        }

        /**
         * Initializes a {@link StructType} instance that describes
         * {@link Source} Structure.
         *
         * @return An instance of {@link StructType} describing
         *     {@link Source} Structure.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // A LinkedHashMap keeps the fields in insertion order when they are handed to the
            // StructType.
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // type is not wrapped in OptionalType, unlike the two package fields, so it is the one
            // mandatory field of Source.
            fields.put("type", new EnumType("com.vmware.esx.system.services.source.type", Type.class));
            // The strings give the wire name, the Java field name and the accessor names. Keep
            // them in step with the members above when renaming any of them.
            details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("package_name", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("package_name", "packageName", "getPackageName", "setPackageName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("package_description", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("package_description", "packageDescription", "getPackageDescription", "setPackageDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            validators = new ArrayList<ConstraintValidator>(1);
            Map<String, List<UnionValidator.FieldData>> caseFields = null;
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // LOCAL_VIB is the only case listed. It ties package_name and package_description to
            // that value of type, and this rule is applied when _validate runs.
            caseFields.put("LOCAL_VIB",
                    Arrays.asList(
                    new UnionValidator.FieldData("package_name", false),
                    new UnionValidator.FieldData("package_description", false)));
            // The validator keys on the wire name "type", which must match the field added above.
            validators.add(new UnionValidator("type", caseFields));
            // Source is the only structure here that passes a validator list. The others pass
            // null.
            return  new StructType("com.vmware.esx.system.services.source", fields, Source.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Contains the service info.
     */
    public final static class Info implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * Contains source VIB details.
         * <p>
         * This attribute is optional.
         */
        private Source source;

        /**
         * Contains the firewall rulesets.
         * <p>
         * This attribute is optional.
         */
        private List<String> rulesets;

        /**
         * Indicates whether the service is required to run.
         */
        private boolean required;

        /**
         * Indicates service startup policy.
         */
        private StartupPolicy policy;

        /**
         * Indicates whether the service is running or not.
         */
        private boolean running;

        /**
         * Holds the dynamic fields of this structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Info() {
        }

        /**
         * Constructor used when converting dynamic structure to {@link Info}
         * Structure.
         */
        protected Info(StructValue __dynamicStructureFields) {
            // Initialize dynamic Structure
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public Source getSource() {
            return source;
        }

        public void setSource(Source source) {
            this.source = source;
        }

        public List<String> getRulesets() {
            return rulesets;
        }

        public void setRulesets(List<String> rulesets) {
            // Stores the caller's list itself, so later changes to that list show up in this Info.
            this.rulesets = rulesets;
        }

        public boolean getRequired() {
            return required;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public StartupPolicy getPolicy() {
            return policy;
        }

        public void setPolicy(StartupPolicy policy) {
            this.policy = policy;
        }

        public boolean getRunning() {
            return running;
        }

        public void setRunning(boolean running) {
            this.running = running;
        }

        /**
         * @return The type of the respective structure
         */
        public StructType _getType() {
            return ServicesDefinitions.info;
        }

        /**
         * @return The {@link StructValue} representation of the respective
         *     structure.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Initialize from dynamic Structure if available
            if (__dynamicStructureFields != null) {
                // Copied before the static fields are written, so converting never alters the
                // value this Info was created from.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Runs after the copy so that the five static fields always win over same-named
            // entries in the backing value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} representation of the respective
         * structure.
         *
         * @param structValue A {@link StructValue} instance to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("source", BindingsUtil.toDataValue(source, _getType().getField("source"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("rulesets", BindingsUtil.toDataValue(rulesets, _getType().getField("rulesets"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("required", BindingsUtil.toDataValue(required, _getType().getField("required"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("policy", BindingsUtil.toDataValue(policy, _getType().getField("policy"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("running", BindingsUtil.toDataValue(running, _getType().getField("running"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure's invariants.
         */
        public void _validate() {
            // Converts the current state and validates it, which includes the declared types of
            // policy and the nested source.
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

        /**
         * @param clazz A Structure class
         * @return True if {@link StructValue} representation of the respective
         *     structure can be converted to the given Structure.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * @param <T> Structure type
         * @param clazz Class of the Structure to convert to.
         * @return Converts {@link StructValue} representation to the Structure
         *     type specified.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects the five declared field names, which _updateDataValue would overwrite
            // anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Created lazily under the Info type name.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Throws for a missing name rather than returning null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            // For an Info created from a StructValue, this includes the static field names as
            // well.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The type of the respective structure.
         */
        public static StructType _getClassType() {
            return ServicesDefinitions.info;
        }

        public String _getCanonicalName() {
            // The name of the backing value takes precedence over the declared type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ServicesDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return A new instance backed by the given {@link StructValue}.
         */
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }

        /**
         * @return A new instance backed by the given {@link StructValue}.
         */
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }

        /**
         * Structure builder for ServicesTypes.info class.
         */
        public final static class Builder {

            private Source source;

            private List<String> rulesets;

            private boolean required;

            private StartupPolicy policy;

            private boolean running;

            /**
             * Initializes mandatory fields.
             */
            public Builder(boolean required, StartupPolicy policy, boolean running) {
                // The mandatory fields come through the constructor. The optional source and
                // rulesets stay null unless they are set.
                this.required = required;
                this.policy = policy;
                this.running = running;
            }

            public Builder setSource(Source value) {
                this.source = value;
                return this;
            }

            public Builder setRulesets(List<String> value) {
                this.rulesets = value;
                return this;
            }

            /**
             * @return An instance of ServicesTypes.info class with the
             *     specified field values.
             */
            public Info build() {
                Info result = new Info();
                // The list and Source references are passed on as given, not copied.
                result.setSource(source);
                result.setRulesets(rulesets);
                result.setRequired(required);
                result.setPolicy(policy);
                result.setRunning(running);
                return result;
            }

        }

        /**
         * Initializes a {@link StructType} instance that describes
         * {@link Info} Structure.
         *
         * @return An instance of {@link StructType} describing
         *     {@link Info} Structure.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // TypeReference defers the lookup until resolve() is called, so
            // ServicesDefinitions.source does not have to be set yet while this type is being
            // built.
            fields.put("source", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ServicesDefinitions.source;
                }
            }));
            details = new StructType.FieldNameDetails("source", "source", "getSource", "setSource");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Each entry is an identifier of a firewall ruleset. A null list leaves the field
            // unset, which is not the same as an empty list.
            fields.put("rulesets", new OptionalType(new ListType(new IdType("com.vmware.esx.system.firewall_ruleset"))));
            details = new StructType.FieldNameDetails("rulesets", "rulesets", "getRulesets", "setRulesets");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // required and running are primitive, so an Info made with the default constructor
            // reports false for both until they are set.
            fields.put("required", new BooleanType());
            details = new StructType.FieldNameDetails("required", "required", "getRequired", "setRequired");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // policy is declared without OptionalType, unlike source and rulesets. The Builder
            // takes it as a mandatory argument.
            fields.put("policy", new EnumType("com.vmware.esx.system.services.startup_policy", StartupPolicy.class));
            details = new StructType.FieldNameDetails("policy", "policy", "getPolicy", "setPolicy");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("running", new BooleanType());
            details = new StructType.FieldNameDetails("running", "running", "getRunning", "setRunning");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // validators is still null here because Info declares no cross-field rule.
            return  new StructType("com.vmware.esx.system.services.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * A service list item.
     */
    public final static class ListItem implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * Contains the service identifier.
         */
        private String service;

        /**
         * Contains the service info.
         */
        private Info info;

        /**
         * Holds the dynamic fields of this structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ListItem() {
        }

        /**
         * Constructor used when converting dynamic structure to
         * {@link ListItem} Structure.
         */
        protected ListItem(StructValue __dynamicStructureFields) {
            // Initialize dynamic Structure
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        /**
         * @return The type of the respective structure
         */
        public StructType _getType() {
            return ServicesDefinitions.listItem;
        }

        /**
         * @return The {@link StructValue} representation of the respective
         *     structure.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Initialize from dynamic Structure if available
            if (__dynamicStructureFields != null) {
                // The copy keeps the backing value unchanged, and service and info are written
                // over it afterwards.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} representation of the respective
         * structure.
         *
         * @param structValue A {@link StructValue} instance to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("service", BindingsUtil.toDataValue(service, _getType().getField("service"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("info", BindingsUtil.toDataValue(info, _getType().getField("info"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure's invariants.
         */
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

        /**
         * @param clazz A Structure class
         * @return True if {@link StructValue} representation of the respective
         *     structure can be converted to the given Structure.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * @param <T> Structure type
         * @param clazz Class of the Structure to convert to.
         * @return Converts {@link StructValue} representation to the Structure
         *     type specified.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // service and info cannot be added as dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The type of the respective structure.
         */
        public static StructType _getClassType() {
            return ServicesDefinitions.listItem;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ServicesDefinitions.listItem.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return A new instance backed by the given {@link StructValue}.
         */
        public static ListItem _newInstance(StructValue dataValue) {
            return new ListItem(dataValue);
        }

        /**
         * @return A new instance backed by the given {@link StructValue}.
         */
        public static ListItem _newInstance2(StructValue dataValue) {
            return new ListItem(dataValue);
        }

        /**
         * Structure builder for ServicesTypes.listItem class.
         */
        public final static class Builder {

            private String service;

            private Info info;

            /**
             * Initializes mandatory fields.
             */
            public Builder(String service, Info info) {
                // No null checks. Both values are stored as given.
                this.service = service;
                this.info = info;
            }

            /**
             * @return An instance of ServicesTypes.listItem class with the
             *     specified field values.
             */
            public ListItem build() {
                ListItem result = new ListItem();
                result.setService(service);
                result.setInfo(info);
                return result;
            }

        }

        /**
         * Initializes a {@link StructType} instance that describes
         * {@link ListItem} Structure.
         *
         * @return An instance of {@link StructType} describing
         *     {@link ListItem} Structure.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The service identifier and info together are mandatory. Neither is wrapped in
            // OptionalType.
            fields.put("service", new IdType("com.vmware.esx.system.service"));
            details = new StructType.FieldNameDetails("service", "service", "getService", "setService");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // A bare TypeReference, so info is mandatory. It is resolved lazily, like source in
            // Info, because ServicesDefinitions.info may not be set yet when this runs.
            fields.put("info", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ServicesDefinitions.info;
                }
            });
            details = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return  new StructType("com.vmware.esx.system.services.list_item", fields, ListItem.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Contains the list of host services info.
     */
    public final static class ListResult implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * List of services.
         */
        private List<ListItem> services;

        /**
         * Holds the dynamic fields of this structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ListResult() {
        }

        /**
         * Constructor used when converting dynamic structure to
         * {@link ListResult} Structure.
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            // Initialize dynamic Structure
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public List<ListItem> getServices() {
            return services;
        }

        public void setServices(List<ListItem> services) {
            // Stores the caller's list itself. Changes to it show in this result and in later
            // conversions.
            this.services = services;
        }

        /**
         * @return The type of the respective structure
         */
        public StructType _getType() {
            return ServicesDefinitions.listResult;
        }

        /**
         * @return The {@link StructValue} representation of the respective
         *     structure.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Initialize from dynamic Structure if available
            if (__dynamicStructureFields != null) {
                // Copied first, then services is written over it, so the field always reflects the
                // setter.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} representation of the respective
         * structure.
         *
         * @param structValue A {@link StructValue} instance to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("services", BindingsUtil.toDataValue(services, _getType().getField("services"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure's invariants.
         */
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

        /**
         * @param clazz A Structure class
         * @return True if {@link StructValue} representation of the respective
         *     structure can be converted to the given Structure.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * @param <T> Structure type
         * @param clazz Class of the Structure to convert to.
         * @return Converts {@link StructValue} representation to the Structure
         *     type specified.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // services is reserved for the static field and cannot be set as a dynamic field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The type of the respective structure.
         */
        public static StructType _getClassType() {
            return ServicesDefinitions.listResult;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ServicesDefinitions.listResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return A new instance backed by the given {@link StructValue}.
         */
        public static ListResult _newInstance(StructValue dataValue) {
            return new ListResult(dataValue);
        }

        /**
         * @return A new instance backed by the given {@link StructValue}.
         */
        public static ListResult _newInstance2(StructValue dataValue) {
            return new ListResult(dataValue);
        }

        /**
         * Structure builder for ServicesTypes.listResult class.
         */
        public final static class Builder {

            private List<ListItem> services;

            /**
             * Initializes mandatory fields.
             */
            public Builder(List<ListItem> services) {
                // The list is kept by reference, and build passes that same list on.
                this.services = services;
            }

            /**
             * @return An instance of ServicesTypes.listResult class with the
             *     specified field values.
             */
            public ListResult build() {
                ListResult result = new ListResult();
                result.setServices(services);
                return result;
            }

        }

        /**
         * Initializes a {@link StructType} instance that describes
         * {@link ListResult} Structure.
         *
         * @return An instance of {@link StructType} describing
         *     {@link ListResult} Structure.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // A mandatory list whose element type is resolved lazily, because
            // ServicesDefinitions.listItem may not be set yet when this runs.
            fields.put("services", new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ServicesDefinitions.listItem;
                }
            }));
            details = new StructType.FieldNameDetails("services", "services", "getServices", "setServices");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return  new StructType("com.vmware.esx.system.services.list_result", fields, ListResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Contains filter spec attributes to be used in the request.
     */
    public final static class FilterSpec implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * Set of service identifiers to be listed.
         * <p>
         * This attribute is optional.
         */
        private List<String> services;

        /**
         * Holds the dynamic fields of this structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public FilterSpec() {
        }

        /**
         * Constructor used when converting dynamic structure to
         * {@link FilterSpec} Structure.
         */
        protected FilterSpec(StructValue __dynamicStructureFields) {
            // Initialize dynamic Structure
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public List<String> getServices() {
            return services;
        }

        /**
         * Stores the caller's list itself, and later changes show through.
         */
        public void setServices(List<String> services) {
            this.services = services;
        }

        /**
         * @return The type of the respective structure
         */
        public StructType _getType() {
            return ServicesDefinitions.filterSpec;
        }

        /**
         * @return The {@link StructValue} representation of the respective
         *     structure.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Initialize from dynamic Structure if available
            if (__dynamicStructureFields != null) {
                // Copied so that writing services does not alter the backing value.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} representation of the respective
         * structure.
         *
         * @param structValue A {@link StructValue} instance to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("services", BindingsUtil.toDataValue(services, _getType().getField("services"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure's invariants.
         */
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

        /**
         * @param clazz A Structure class
         * @return True if {@link StructValue} representation of the respective
         *     structure can be converted to the given Structure.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * @param <T> Structure type
         * @param clazz Class of the Structure to convert to.
         * @return Converts {@link StructValue} representation to the Structure
         *     type specified.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // services is declared statically, so it is refused here.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The type of the respective structure.
         */
        public static StructType _getClassType() {
            return ServicesDefinitions.filterSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ServicesDefinitions.filterSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return A new instance backed by the given {@link StructValue}.
         */
        public static FilterSpec _newInstance(StructValue dataValue) {
            return new FilterSpec(dataValue);
        }

        /**
         * @return A new instance backed by the given {@link StructValue}.
         */
        public static FilterSpec _newInstance2(StructValue dataValue) {
            return new FilterSpec(dataValue);
        }

        /**
         * Structure builder for ServicesTypes.filterSpec class.
         */
        public final static class Builder {

            private List<String> services;

            public Builder setServices(List<String> value) {
                this.services = value;
                return this;
            }

            /**
             * @return An instance of ServicesTypes.filterSpec class with the
             *     specified field values.
             */
            public FilterSpec build() {
                // A builder with nothing set yields a FilterSpec whose services field is null.
                FilterSpec result = new FilterSpec();
                result.setServices(services);
                return result;
            }

        }

        /**
         * Initializes a {@link StructType} instance that describes
         * {@link FilterSpec} Structure.
         *
         * @return An instance of {@link StructType} describing
         *     {@link FilterSpec} Structure.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // An optional list of service identifiers. null leaves the field unset, which differs
            // from an empty list in the data value.
            fields.put("services", new OptionalType(new ListType(new IdType("com.vmware.esx.system.service"))));
            details = new StructType.FieldNameDetails("services", "services", "getServices", "setServices");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return  new StructType("com.vmware.esx.system.services.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Contains update spec attributes to be used in the request.
     */
    public final static class UpdateSpec implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * New startup policy for the service.
         * <p>
         * This attribute is optional.
         */
        private StartupPolicy startupPolicy;

        /**
         * Holds the dynamic fields of this structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public UpdateSpec() {
        }

        /**
         * Constructor used when converting dynamic structure to
         * {@link UpdateSpec} Structure.
         */
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            // Initialize dynamic Structure
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public StartupPolicy getStartupPolicy() {
            return startupPolicy;
        }

        public void setStartupPolicy(StartupPolicy startupPolicy) {
            // null is allowed and maps to an unset optional value when converted.
            this.startupPolicy = startupPolicy;
        }

        /**
         * @return The type of the respective structure
         */
        public StructType _getType() {
            return ServicesDefinitions.updateSpec;
        }

        /**
         * @return The {@link StructValue} representation of the respective
         *     structure.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Initialize from dynamic Structure if available
            if (__dynamicStructureFields != null) {
                // Copied first so that startup_policy from the setter replaces any value carried
                // in the backing structure.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} representation of the respective
         * structure.
         *
         * @param structValue A {@link StructValue} instance to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("startup_policy", BindingsUtil.toDataValue(startupPolicy, _getType().getField("startup_policy"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure's invariants.
         */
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

        /**
         * @param clazz A Structure class
         * @return True if {@link StructValue} representation of the respective
         *     structure can be converted to the given Structure.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * @param <T> Structure type
         * @param clazz Class of the Structure to convert to.
         * @return Converts {@link StructValue} representation to the Structure
         *     type specified.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // startup_policy is reserved for the static field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The type of the respective structure.
         */
        public static StructType _getClassType() {
            return ServicesDefinitions.updateSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ServicesDefinitions.updateSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return A new instance backed by the given {@link StructValue}.
         */
        public static UpdateSpec _newInstance(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }

        /**
         * @return A new instance backed by the given {@link StructValue}.
         */
        public static UpdateSpec _newInstance2(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }

        /**
         * Structure builder for ServicesTypes.updateSpec class.
         */
        public final static class Builder {

            private StartupPolicy startupPolicy;

            public Builder setStartupPolicy(StartupPolicy value) {
                this.startupPolicy = value;
                return this;
            }

            /**
             * @return An instance of ServicesTypes.updateSpec class with the
             *     specified field values.
             */
            public UpdateSpec build() {
                // With no startup policy set, build yields an UpdateSpec whose field is unset.
                UpdateSpec result = new UpdateSpec();
                result.setStartupPolicy(startupPolicy);
                return result;
            }

        }

        /**
         * Initializes a {@link StructType} instance that describes
         * {@link UpdateSpec} Structure.
         *
         * @return An instance of {@link StructType} describing
         *     {@link UpdateSpec} Structure.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Uses the same enum type name as Info.policy, so both accept the same StartupPolicy
            // values. Here the field is optional, so null leaves it unset.
            fields.put("startup_policy", new OptionalType(new EnumType("com.vmware.esx.system.services.startup_policy", StartupPolicy.class)));
            details = new StructType.FieldNameDetails("startup_policy", "startupPolicy", "getStartupPolicy", "setStartupPolicy");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return  new StructType("com.vmware.esx.system.services.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Contains get options to be used in the request.
     */
    public final static class GetOptions implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * Indicates whether fresh or cached service status is returned in the
         * response.
         * <p>
         * This attribute is optional.
         */
        private Boolean useCachedStatus;

        /**
         * Holds the dynamic fields of this structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public GetOptions() {
        }

        /**
         * Constructor used when converting dynamic structure to
         * {@link GetOptions} Structure.
         */
        protected GetOptions(StructValue __dynamicStructureFields) {
            // Initialize dynamic Structure
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public Boolean getUseCachedStatus() {
            return useCachedStatus;
        }

        public void setUseCachedStatus(Boolean useCachedStatus) {
            // null, true and false are all accepted. null leaves the option unset.
            this.useCachedStatus = useCachedStatus;
        }

        /**
         * @return The type of the respective structure
         */
        public StructType _getType() {
            return ServicesDefinitions.getOptions;
        }

        /**
         * @return The {@link StructValue} representation of the respective
         *     structure.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Initialize from dynamic Structure if available
            if (__dynamicStructureFields != null) {
                // Copied so that converting never alters the backing value, and use_cached_status
                // is written over it.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} representation of the respective
         * structure.
         *
         * @param structValue A {@link StructValue} instance to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("use_cached_status", BindingsUtil.toDataValue(useCachedStatus, _getType().getField("use_cached_status"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure's invariants.
         */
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

        /**
         * @param clazz A Structure class
         * @return True if {@link StructValue} representation of the respective
         *     structure can be converted to the given Structure.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * @param <T> Structure type
         * @param clazz Class of the Structure to convert to.
         * @return Converts {@link StructValue} representation to the Structure
         *     type specified.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // use_cached_status is reserved for the static field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The type of the respective structure.
         */
        public static StructType _getClassType() {
            return ServicesDefinitions.getOptions;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ServicesDefinitions.getOptions.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return A new instance backed by the given {@link StructValue}.
         */
        public static GetOptions _newInstance(StructValue dataValue) {
            return new GetOptions(dataValue);
        }

        /**
         * @return A new instance backed by the given {@link StructValue}.
         */
        public static GetOptions _newInstance2(StructValue dataValue) {
            return new GetOptions(dataValue);
        }

        /**
         * Structure builder for ServicesTypes.getOptions class.
         */
        public final static class Builder {

            private Boolean useCachedStatus;

            public Builder setUseCachedStatus(Boolean value) {
                this.useCachedStatus = value;
                return this;
            }

            /**
             * @return An instance of ServicesTypes.getOptions class with the
             *     specified field values.
             */
            public GetOptions build() {
                // When the option was never set on the builder, the field stays null.
                GetOptions result = new GetOptions();
                result.setUseCachedStatus(useCachedStatus);
                return result;
            }

        }

        /**
         * Initializes a {@link StructType} instance that describes
         * {@link GetOptions} Structure.
         *
         * @return An instance of {@link StructType} describing
         *     {@link GetOptions} Structure.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The class field is a boxed Boolean, so null can stand for an unset optional value. A
            // primitive could not express that.
            fields.put("use_cached_status", new OptionalType(new BooleanType()));
            details = new StructType.FieldNameDetails("use_cached_status", "useCachedStatus", "getUseCachedStatus", "setUseCachedStatus");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return  new StructType("com.vmware.esx.system.services.get_options", fields, GetOptions.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

}
