package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups the binding types of the settings daemon configuration service. Every struct and enum
 * type name registered below starts with _VAPI_SERVICE_ID, for example
 * "com.vmware.esx.settings_daemon.configuration.config_spec".
 */
public interface ConfigurationTypes {

    /**
     * Service identifier. The type names below extend it with a dot and a suffix, so changing it
     * here alone leaves those names under the old prefix.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings_daemon.configuration";

    /**
     * Maps each Java constant to the operation id used on the wire. The two differ:
     * checkApply_Task is sent as "check_apply$task". Renaming a constant leaves the wire id
     * untouched, while editing the string changes which operation is named.
     */
    public static enum _VAPI_OPERATIONS {
        checkApply_Task("check_apply$task"),
        apply_Task("apply$task"),
        impact_Task("impact$task"),
        checkCompliance_Task("check_compliance$task"),
        validate_Task("validate$task")
        ;

        /**
         * Final and set only by the constructor, so a constant's id never changes after class
         * initialisation.
         */
        private final String id;

        private _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        public final String id() {
            return id;
        }
    }


    /**
     * {@link ComplianceStatus} describes the compliance status.
     *
     * <p>{@link ApiEnumeration} classes are used in the VMOMI and Vapi bindings to
     * map to Enumeration and Enumeration like types. The specific subclasses of
     * {@link ApiEnumeration} provided with each specific type map to that type.</p>
     */
    public static final class ComplianceStatus extends ApiEnumeration<ComplianceStatus> {

        /**
         * {@link Values} defines the known values of its parent enumeration type
         */
        public static enum Values { COMPLIANT, NON_COMPLIANT, NOT_COMPUTABLE, _UNKNOWN }

        /**
         * COMPLIANT is compliant.
         */
        public static final ComplianceStatus COMPLIANT = new ComplianceStatus("COMPLIANT");

        /**
         * NON_COMPLIANT is non compliant.
         */
        public static final ComplianceStatus NON_COMPLIANT = new ComplianceStatus("NON_COMPLIANT");

        /**
         * NOT_COMPUTABLE is not computable.
         */
        public static final ComplianceStatus NOT_COMPUTABLE = new ComplianceStatus("NOT_COMPUTABLE");

        /**
         * Kept at 1L. A different value makes instances serialized under the old one fail to
         * deserialize with InvalidClassException.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Must stay below the constant declarations. Static initializers run in textual order, so
         * if this line moved above them the array would hold nulls. It lists the known constants
         * only; _UNKNOWN has no instance here.
         */
        private static final ComplianceStatus[] $VALUES = new ComplianceStatus[] { COMPLIANT, NON_COMPLIANT, NOT_COMPUTABLE };
        /**
         * Built once from $VALUES. valueOf finds a predefined constant only if it appears in that
         * array, so a new constant must be added there as well as declared.
         */
        private static final Map<String, ComplianceStatus> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private ComplianceStatus() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Every constant, and every value made for an unrecognised name, passes through here. The
         * id is what name() later returns.
         */
        private ComplianceStatus(String id) {
            super(id);
        }

        /**
         * Returns a copy so callers cannot overwrite entries of the shared array. Values created
         * by valueOf for unrecognised names never appear in it.
         */
        public static ComplianceStatus[] values() {
            return $VALUES.clone();
        }

        /**
         * Unlike a Java enum's valueOf, an unrecognised name does not throw. It yields a new
         * instance carrying that name, so a status the bindings do not know still round-trips.
         * Only null is rejected.
         */
        public static ComplianceStatus valueOf(String name) {
            // Null is refused with NullPointerException before any lookup.
            if (name == null) {
                throw new NullPointerException();
            } else {
                // A hit returns the shared constant, so identity comparison against COMPLIANT,
                // NON_COMPLIANT or NOT_COMPUTABLE holds for known names.
                ComplianceStatus predefined = $NAME_TO_VALUE_MAP.get(name);

                if (predefined != null) {
                    return predefined;
                } else {
                    // Makes a fresh object on every call. Two results for the same unknown name
                    // are distinct objects, so identity comparison does not match them; compare
                    // name() instead.
                    return new ComplianceStatus(name);
                }
            }
        }

        /**
         * True for every name outside Values. For example, valueOf("OTHER").isUnknown() is true,
         * while valueOf("COMPLIANT").isUnknown() is false.
         */
        public boolean isUnknown() {
            return (getEnumValue() == ComplianceStatus.Values._UNKNOWN);
        }

        /**
         * Maps the name onto the Java Values enum. Values.valueOf throws IllegalArgumentException
         * for names it lacks; that exception is caught and turned into _UNKNOWN, so an
         * unrecognised name does not raise an exception here.
         */
        public Values getEnumValue() {
            try {
                // Relies on Values spelling each constant exactly as its id. A constant whose name
                // is missing from Values would report _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException exc) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Java serialization calls this after reading an instance. Routing through valueOf swaps a
         * known name for the shared constant, so identity comparison keeps working after
         * deserialization; unknown names still come back as new objects.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }


    /**
     * {@link CapabilityValue} describes the value of a capability.
     *
     * <p>{@link ApiEnumeration} classes are used in the VMOMI and Vapi bindings to
     * map to Enumeration and Enumeration like types. The specific subclasses of
     * {@link ApiEnumeration} provided with each specific type map to that type.</p>
     */
    public static final class CapabilityValue extends ApiEnumeration<CapabilityValue> {

        /**
         * {@link Values} defines the known values of its parent enumeration type
         */
        public static enum Values { NOT_SUPPORTED, SUPPORTED, _UNKNOWN }

        /**
         * NOT_SUPPORTED is not supported.
         */
        public static final CapabilityValue NOT_SUPPORTED = new CapabilityValue("NOT_SUPPORTED");

        /**
         * SUPPORTED is supported.
         */
        public static final CapabilityValue SUPPORTED = new CapabilityValue("SUPPORTED");

        private static final long serialVersionUID = 1L;
        /**
         * Declared after the constants so it captures them rather than nulls. NOT_SUPPORTED and
         * SUPPORTED are the only names valueOf maps to shared instances.
         */
        private static final CapabilityValue[] $VALUES = new CapabilityValue[] { NOT_SUPPORTED, SUPPORTED };
        private static final Map<String, CapabilityValue> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private CapabilityValue() {
            super(Values._UNKNOWN.name());
        }

        private CapabilityValue(String id) {
            super(id);
        }

        public static CapabilityValue[] values() {
            return $VALUES.clone();
        }

        /**
         * Null throws NullPointerException. Any name other than NOT_SUPPORTED or SUPPORTED yields
         * a new CapabilityValue whose isUnknown() is true, instead of failing.
         */
        public static CapabilityValue valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            } else {
                CapabilityValue predefined = $NAME_TO_VALUE_MAP.get(name);

                if (predefined != null) {
                    return predefined;
                } else {
                    // A new object per call, so unknown capability values are not identical even
                    // when their names match.
                    return new CapabilityValue(name);
                }
            }
        }

        public boolean isUnknown() {
            return (getEnumValue() == CapabilityValue.Values._UNKNOWN);
        }

        /**
         * Names outside Values become _UNKNOWN through the caught IllegalArgumentException.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException exc) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Restores the shared constant after deserialization, so identity comparison against
         * SUPPORTED still holds.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }


    /**
     * {@link ImpactType} describes the impact of a config spec if applied.
     *
     * <p>{@link ApiEnumeration} classes are used in the VMOMI and Vapi bindings to
     * map to Enumeration and Enumeration like types. The specific subclasses of
     * {@link ApiEnumeration} provided with each specific type map to that type.</p>
     */
    public static final class ImpactType extends ApiEnumeration<ImpactType> {

        /**
         * {@link Values} defines the known values of its parent enumeration type
         */
        public static enum Values { NO_IMPACT, MAINTENANCE_MODE_REQUIRED, REBOOT_REQUIRED, _UNKNOWN }

        /**
         * NO_IMPACT means the entity does not need a reboot or a maintenance
         * mode entry.
         */
        public static final ImpactType NO_IMPACT = new ImpactType("NO_IMPACT");

        /**
         * MAINTENANCE_MODE_REQUIRED means the entity has to enter maintenance
         * mode to apply the changes.
         */
        public static final ImpactType MAINTENANCE_MODE_REQUIRED = new ImpactType("MAINTENANCE_MODE_REQUIRED");

        /**
         * REBOOT_REQUIRED means ths entity has to reboot to apply the change.
         */
        public static final ImpactType REBOOT_REQUIRED = new ImpactType("REBOOT_REQUIRED");

        private static final long serialVersionUID = 1L;
        /**
         * Must follow the three constants for the same initialisation-order reason as in
         * ComplianceStatus.
         */
        private static final ImpactType[] $VALUES = new ImpactType[] { NO_IMPACT, MAINTENANCE_MODE_REQUIRED, REBOOT_REQUIRED };
        private static final Map<String, ImpactType> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private ImpactType() {
            super(Values._UNKNOWN.name());
        }

        private ImpactType(String id) {
            super(id);
        }

        public static ImpactType[] values() {
            return $VALUES.clone();
        }

        /**
         * Null throws NullPointerException. NO_IMPACT, MAINTENANCE_MODE_REQUIRED and
         * REBOOT_REQUIRED return shared constants; any other name becomes a new unknown
         * ImpactType.
         */
        public static ImpactType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            } else {
                ImpactType predefined = $NAME_TO_VALUE_MAP.get(name);

                if (predefined != null) {
                    return predefined;
                } else {
                    // Each call for an unrecognised name makes a separate object, so an unknown
                    // impact cannot be matched by identity.
                    return new ImpactType(name);
                }
            }
        }

        public boolean isUnknown() {
            return (getEnumValue() == ImpactType.Values._UNKNOWN);
        }

        /**
         * An impact name outside Values reports _UNKNOWN instead of throwing.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException exc) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Swaps a deserialized known impact for its shared constant.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }


    /**
     * {@link QuickBootStatus} describes the QuickBoot status of an entity
     *
     * <p>{@link ApiEnumeration} classes are used in the VMOMI and Vapi bindings to
     * map to Enumeration and Enumeration like types. The specific subclasses of
     * {@link ApiEnumeration} provided with each specific type map to that type.</p>
     */
    public static final class QuickBootStatus extends ApiEnumeration<QuickBootStatus> {

        /**
         * {@link Values} defines the known values of its parent enumeration type
         */
        public static enum Values { QUICKBOOT_UNSUPPORTED, QUICKBOOT_SUPPORTED, QUICKBOOT_AND_SUSPEND_TO_MEMORY_SUPPORTED, _UNKNOWN }

        /**
         * QUICKBOOT_UNSUPPORTED means QuickBoot is not supported on the entity
         */
        public static final QuickBootStatus QUICKBOOT_UNSUPPORTED = new QuickBootStatus("QUICKBOOT_UNSUPPORTED");

        /**
         * QUICKBOOT_SUPPORTED means the entity supports QuickBoot but does not
         * support Suspend To Memory (standby) at the same time.
         */
        public static final QuickBootStatus QUICKBOOT_SUPPORTED = new QuickBootStatus("QUICKBOOT_SUPPORTED");

        /**
         * QUICKBOOT_AND_SUSPEND_TO_MEMORY_SUPPORTED means the entity supports
         * QuickBoot and Suspend To Memory (standby) at the same time.
         */
        public static final QuickBootStatus QUICKBOOT_AND_SUSPEND_TO_MEMORY_SUPPORTED = new QuickBootStatus("QUICKBOOT_AND_SUSPEND_TO_MEMORY_SUPPORTED");

        private static final long serialVersionUID = 1L;
        /**
         * Must follow the three constants. Only these names are found by valueOf.
         */
        private static final QuickBootStatus[] $VALUES = new QuickBootStatus[] { QUICKBOOT_UNSUPPORTED, QUICKBOOT_SUPPORTED, QUICKBOOT_AND_SUSPEND_TO_MEMORY_SUPPORTED };
        private static final Map<String, QuickBootStatus> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private QuickBootStatus() {
            super(Values._UNKNOWN.name());
        }

        private QuickBootStatus(String id) {
            super(id);
        }

        public static QuickBootStatus[] values() {
            return $VALUES.clone();
        }

        /**
         * Null throws NullPointerException. A QuickBoot status this enum does not list becomes a
         * new instance whose isUnknown() is true.
         */
        public static QuickBootStatus valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            } else {
                QuickBootStatus predefined = $NAME_TO_VALUE_MAP.get(name);

                if (predefined != null) {
                    return predefined;
                } else {
                    return new QuickBootStatus(name);
                }
            }
        }

        public boolean isUnknown() {
            return (getEnumValue() == QuickBootStatus.Values._UNKNOWN);
        }

        /**
         * Names outside Values map to _UNKNOWN.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException exc) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Swaps a deserialized known status for its shared constant.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }


    /**
     * {@link ApplyAction} describes the type of action on an entity after a
     * successful apply of desired state.
     *
     * <p>{@link ApiEnumeration} classes are used in the VMOMI and Vapi bindings to
     * map to Enumeration and Enumeration like types. The specific subclasses of
     * {@link ApiEnumeration} provided with each specific type map to that type.</p>
     */
    public static final class ApplyAction extends ApiEnumeration<ApplyAction> {

        /**
         * {@link Values} defines the known values of its parent enumeration type
         */
        public static enum Values { NO_ACTION, REBOOT_ACTION, EXIT_MAINTENANCE_MODE_ACTION, _UNKNOWN }

        /**
         * NO_ACTION has to be executed for the successful apply of desired state
         * on the entity.
         */
        public static final ApplyAction NO_ACTION = new ApplyAction("NO_ACTION");

        /**
         * REBOOT_ACTION has to be executed for the successful apply of desired
         * state on the entity.
         */
        public static final ApplyAction REBOOT_ACTION = new ApplyAction("REBOOT_ACTION");

        /**
         * EXIT_MAINTENANCE_MODE_ACTION has to be executed for the successful
         * apply of desired state on the entity.
         */
        public static final ApplyAction EXIT_MAINTENANCE_MODE_ACTION = new ApplyAction("EXIT_MAINTENANCE_MODE_ACTION");

        private static final long serialVersionUID = 1L;
        /**
         * Must follow the three constants. Only these actions are found by valueOf.
         */
        private static final ApplyAction[] $VALUES = new ApplyAction[] { NO_ACTION, REBOOT_ACTION, EXIT_MAINTENANCE_MODE_ACTION };
        private static final Map<String, ApplyAction> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private ApplyAction() {
            super(Values._UNKNOWN.name());
        }

        private ApplyAction(String id) {
            super(id);
        }

        public static ApplyAction[] values() {
            return $VALUES.clone();
        }

        /**
         * Null throws NullPointerException. An action name not listed here becomes a new unknown
         * ApplyAction rather than an error, so callers should check isUnknown() before acting on
         * it.
         */
        public static ApplyAction valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            } else {
                ApplyAction predefined = $NAME_TO_VALUE_MAP.get(name);

                if (predefined != null) {
                    return predefined;
                } else {
                    return new ApplyAction(name);
                }
            }
        }

        public boolean isUnknown() {
            return (getEnumValue() == ApplyAction.Values._UNKNOWN);
        }

        /**
         * Names outside Values map to _UNKNOWN.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException exc) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Swaps a deserialized known action for its shared constant.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }


    /**
    * The {@link ConfigSpec} contains the apply specification for all the
    * components to be applied.
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class ConfigSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Required in the struct type, since it is not wrapped in OptionalType. Keys are
         * identifiers of com.vmware.esx.settings.component, and each value may be a structure of
         * any type.
         */
        private Map<String, Structure> components;

        /**
         * Holds fields that came in a StructValue but are not declared by the type, plus any added
         * through _setDynamicField. Null until one of those happens. It is neither static nor
         * transient, so Java serialization writes it with the object.
         */
        protected StructValue __dynamicStructureFields;

        /**
        * The {@link ConfigSpec} default constructor
        * sets no default values.
        */
        public ConfigSpec() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected ConfigSpec(StructValue dynamicStructureFields) {
            // Only the dynamic part is stored. components stays null after this constructor until
            // setComponents is called.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * Components to be applied, keyed by component identifier.
         * @return The get value of the attribute
         */
        public Map<String, Structure> getComponents() { return components; } 

        /**
         * Components to be applied, keyed by component identifier.
         * @param components The new value for the attribute.
         */
        public void setComponents(Map<String, Structure> components) {  this.components = components; }

        /**
         * Returns {@link StructType} for the structure {@link ConfigSpec}
         */
        public StructType _getType() { return ConfigurationDefinitions.configSpec; }

        /**
          * Returns {@link StructValue} representation of {@link ConfigSpec}.
          */
        public StructValue _getDataValue() { 
            // Starts from a copy of the dynamic part rather than the stored object, so writing the
            // declared fields below leaves __dynamicStructureFields as it was. Each call builds a
            // new value, and both _validate and _hasTypeNameOf pay for that.
            StructValue dataValue;

            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no dynamic part, the value starts empty and is named with the canonical
                // type name.
                dataValue = createEmptyStructValue();
            }
            // Declared fields are written last. An entry under a declared name in a wrapped
            // StructValue is therefore replaced by the Java field's current value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
          * Updates the {@link StructValue} representation of {@link ConfigSpec} with data from current {@link ConfigSpec}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            // The name passed here must equal the key used in __initStructType. getField looks the
            // type up by that name to choose the conversion.
            dataValue.setField(
                "components",
                BindingsUtil.toDataValue(components, _getType().getField("components"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link ConfigSpec} against {@link StructType} for {@link ConfigSpec}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        /**
         * equals and hashCode both delegate to BindingsUtil and must stay paired; otherwise equal
         * objects could hash differently in sets and maps.
         */
        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        /**
         * Checks the type name of a freshly built data value. For a wrapped StructValue, that is
         * the wrapped value's name.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        /**
         * Uses the same ZonedDateTime converter as every other conversion in this file, so
         * date-time fields map to ZonedDateTime.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * Only undeclared names are accepted. A declared name such as "components" throws
         * BindingsException, because _getDataValue would overwrite that entry with the Java field
         * anyway.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                // Created on first use and named with the canonical type name.
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws BindingsException rather than returning null when the dynamic part is absent or
         * lacks the name. Check _getDynamicFieldNames first to avoid the exception.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns an empty set when no dynamic part exists, so callers need no null check.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Static counterpart of _getType(). Both return the same definition.
         */
        public static StructType _getClassType() { 
            return ConfigurationDefinitions.configSpec;
        }

        /**
         * Prefers the name carried by the dynamic part. For an instance built by _newInstance from
         * another type's StructValue, that name need not equal the static type name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.configSpec.getName();
            }
        }

        /**
         * Always the static type's name, unlike _getCanonicalName.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * An empty value tagged with the type name. Used both by _getDataValue and for lazy
         * creation in _setDynamicField.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the given value as the dynamic part without reading its fields into the Java
         * fields. The caller's object is stored as is, so later changes to it show through.
         */
        public static ConfigSpec _newInstance(StructValue value) {
            return new ConfigSpec(value);
        }


        /**
         * Does the same as _newInstance.
         */
        public static ConfigSpec _newInstance2(StructValue value) { 
            return new ConfigSpec(value);
        }

        /**
         * {@link ConfigSpec} builder static inner class.
         */
        public static final class Builder {

            private Map<String, Structure> components;

            /**
             * Builder constructor with all required parameters.
             * @param components Components to be applied, keyed by component identifier.
             */
            public Builder(Map<String, Structure> components) { 
                // The one required field is taken here. build() does not check it, so a null
                // passed in is carried into the result.
                this.components = components ;
            } 

            /**
             * Builds a new {@link ConfigSpec} with values set on builder.
             * @return {@link ConfigSpec} object
             */
            public ConfigSpec build() { 
                // Each build() makes a new object but hands over the same map reference, so
                // results built from one builder share that map.
                ConfigSpec result = new ConfigSpec();

                result.setComponents(components);

                return result;
            } 
            
        }

        /**
         * Describes the wire shape of ConfigSpec: each field's wire name, its type, and the Java
         * accessors for it.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            // Null means no cross-field constraint. Compare CheckComplianceResult, which installs
            // a UnionValidator.
            List<ConstraintValidator> validators = null;

            // LinkedHashMap keeps fields in the order they are put, so the declared field order is
            // stable. With a HashMap it would depend on hashing.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            // Only looked up by canonical name, so insertion order does not matter here.
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // Not wrapped in OptionalType, so the field is required. The map values are dynamic
            // structures of any type.
            fields.put("components", new MapType(new IdType("com.vmware.esx.settings.component") , new DynamicStructType()));

            // The arguments are the wire name, the Java property name, the getter and the setter.
            // They coincide here but differ elsewhere, for example "schema_check_required" and
            // "schemaCheckRequired".
            fieldName = new StructType.FieldNameDetails("components", "components", "getComponents", "setComponents");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            // This string is the canonical type name that _getCanonicalTypeName returns and that
            // every empty StructValue made by this class carries.
            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.config_spec",
                fields,
                ConfigSpec.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * Hardware and specifications to which a cluster has to conform.
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class Capability implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Optional in the type, so null means the capability is not given. A name outside
         * NOT_SUPPORTED and SUPPORTED arrives as an unknown CapabilityValue.
         */
        private CapabilityValue dvs;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link Capability} default constructor
        * sets no default values.
        */
        public Capability() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected Capability(StructValue dynamicStructureFields) {
            // Leaves dvs null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * Each cluster might have override definition for the capability of
         * how distributed switch should be used on the cluster hosts.
         * @return The get value of the attribute
         */
        public CapabilityValue getDvs() { return dvs; } 

        /**
         * Each cluster might have override definition for the capability of
         * how distributed switch should be used on the cluster hosts.
         * @param dvs The new value for the attribute.
         */
        public void setDvs(CapabilityValue dvs) {  this.dvs = dvs; }

        /**
         * Returns {@link StructType} for the structure {@link Capability}
         */
        public StructType _getType() { return ConfigurationDefinitions.capability; }

        /**
          * Returns {@link StructValue} representation of {@link Capability}.
          */
        public StructValue _getDataValue() { 
            // Same order as in ConfigSpec: copy the dynamic part, then write dvs over it.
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
          * Updates the {@link StructValue} representation of {@link Capability} with data from current {@link Capability}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            // "dvs" must match the key registered in __initStructType.
            dataValue.setField(
                "dvs",
                BindingsUtil.toDataValue(dvs, _getType().getField("dvs"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link Capability} against {@link StructType} for {@link Capability}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * "dvs" is declared, so passing it here throws BindingsException.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.capability;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.capability.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; dvs is not read from it.
         */
        public static Capability _newInstance(StructValue value) {
            return new Capability(value);
        }


        public static Capability _newInstance2(StructValue value) { 
            return new Capability(value);
        }

        /**
         * {@link Capability} builder static inner class.
         */
        public static final class Builder {

            /**
             * No field of Capability is required, so the builder has only a no-argument
             * constructor.
             */
            private CapabilityValue dvs;

            /**
             * Builder default constructor for {@link Capability}.
             */
            public Builder() {} 

            /**
             * Each cluster might have override definition for the capability of
             * how distributed switch should be used on the cluster hosts.
             * @param dvs Each cluster might have override definition for the capability of
             * how distributed switch should be used on the cluster hosts.
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setDvs(CapabilityValue dvs) { 
                this.dvs = dvs;
                return this;
            }

            /**
             * Builds a new {@link Capability} with values set on builder.
             * @return {@link Capability} object
             */
            public Capability build() { 
                // An unset dvs stays null, which the optional type allows.
                Capability result = new Capability();

                result.setDvs(dvs);

                return result;
            } 
            
        }

        /**
         * Describes the wire shape of Capability; it has a single optional enum field.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // EnumType pairs the wire enum name with the Java class used to build values.
            // OptionalType lets dvs be null.
            fields.put("dvs", new OptionalType(new EnumType("com.vmware.esx.settings_daemon.configuration.capability_value", CapabilityValue.class)));

            fieldName = new StructType.FieldNameDetails("dvs", "dvs", "getDvs", "setDvs");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.capability",
                fields,
                Capability.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * The {@link ClusterContext} represents the hardware and specifications to
    * which a cluster has to conform.
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class ClusterContext implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Optional, so a context may carry no capabilities at all.
         */
        private Capability capabilities;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link ClusterContext} default constructor
        * sets no default values.
        */
        public ClusterContext() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected ClusterContext(StructValue dynamicStructureFields) {
            // Leaves capabilities null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * Each cluster might have a different definition of hard capabilities
         * set on it. Representing hard capabilities.
         * @return The get value of the attribute
         */
        public Capability getCapabilities() { return capabilities; } 

        /**
         * Each cluster might have a different definition of hard capabilities
         * set on it. Representing hard capabilities.
         * @param capabilities The new value for the attribute.
         */
        public void setCapabilities(Capability capabilities) {  this.capabilities = capabilities; }

        /**
         * Returns {@link StructType} for the structure {@link ClusterContext}
         */
        public StructType _getType() { return ConfigurationDefinitions.clusterContext; }

        /**
          * Returns {@link StructValue} representation of {@link ClusterContext}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write capabilities over it.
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
          * Updates the {@link StructValue} representation of {@link ClusterContext} with data from current {@link ClusterContext}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            // The nested Capability is converted through the capability type referenced in
            // __initStructType.
            dataValue.setField(
                "capabilities",
                BindingsUtil.toDataValue(capabilities, _getType().getField("capabilities"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link ClusterContext} against {@link StructType} for {@link ClusterContext}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * "capabilities" is declared, so passing it here throws BindingsException.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.clusterContext;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.clusterContext.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; capabilities is not read from it.
         */
        public static ClusterContext _newInstance(StructValue value) {
            return new ClusterContext(value);
        }


        public static ClusterContext _newInstance2(StructValue value) { 
            return new ClusterContext(value);
        }

        /**
         * {@link ClusterContext} builder static inner class.
         */
        public static final class Builder {

            /**
             * No field of ClusterContext is required, so the builder has only a no-argument
             * constructor.
             */
            private Capability capabilities;

            /**
             * Builder default constructor for {@link ClusterContext}.
             */
            public Builder() {} 

            /**
             * Each cluster might have a different definition of hard capabilities
             * set on it. Representing hard capabilities.
             * @param capabilities Each cluster might have a different definition of hard capabilities
             * set on it. Representing hard capabilities.
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setCapabilities(Capability capabilities) { 
                this.capabilities = capabilities;
                return this;
            }

            /**
             * Builds a new {@link ClusterContext} with values set on builder.
             * @return {@link ClusterContext} object
             */
            public ClusterContext build() { 
                // The Capability object is shared with the builder, not copied.
                ClusterContext result = new ClusterContext();

                result.setCapabilities(capabilities);

                return result;
            } 
            
        }

        /**
         * Describes the wire shape of ClusterContext.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // TypeReference defers the lookup of ConfigurationDefinitions.capability until
            // resolve() is called. This type can therefore be built before that definition is
            // assigned.
            fields.put("capabilities", new OptionalType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.capability;}}));

            fieldName = new StructType.FieldNameDetails("capabilities", "capabilities", "getCapabilities", "setCapabilities");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.cluster_context",
                fields,
                ClusterContext.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * Intermediate packaging structure for exporting desired state.
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class ExportResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Required. The type is a plain string, so nothing here checks that the text is JSON.
         */
        private String config;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link ExportResult} default constructor
        * sets no default values.
        */
        public ExportResult() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected ExportResult(StructValue dynamicStructureFields) {
            // Leaves config null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * The String representation of the Json document.
         *
         *
         * @return The get value of the attribute
         */
        public String getConfig() { return config; } 

        /**
         * The String representation of the Json document.
         * @param config The new value for the attribute.
         */
        public void setConfig(String config) {  this.config = config; }

        /**
         * Returns {@link StructType} for the structure {@link ExportResult}
         */
        public StructType _getType() { return ConfigurationDefinitions.exportResult; }

        /**
          * Returns {@link StructValue} representation of {@link ExportResult}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write config over it.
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
          * Updates the {@link StructValue} representation of {@link ExportResult} with data from current {@link ExportResult}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            // "config" must match the key registered in __initStructType.
            dataValue.setField(
                "config",
                BindingsUtil.toDataValue(config, _getType().getField("config"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link ExportResult} against {@link StructType} for {@link ExportResult}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * "config" is declared, so passing it here throws BindingsException.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.exportResult;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.exportResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; config is not read from it.
         */
        public static ExportResult _newInstance(StructValue value) {
            return new ExportResult(value);
        }


        public static ExportResult _newInstance2(StructValue value) { 
            return new ExportResult(value);
        }

        /**
         * {@link ExportResult} builder static inner class.
         */
        public static final class Builder {

            private String config;

            /**
             * Builder constructor with all required parameters.
             * @param config The String representation of the Json document.
             */
            public Builder(String config) { 
                // config is the required field. A null here is not refused by the builder.
                this.config = config ;
            } 

            /**
             * Builds a new {@link ExportResult} with values set on builder.
             * @return {@link ExportResult} object
             */
            public ExportResult build() { 
                // Copies the builder's config into a new ExportResult.
                ExportResult result = new ExportResult();

                result.setConfig(config);

                return result;
            } 
            
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // Plain StringType with no OptionalType, so config is required and carries no format
            // check.
            fields.put("config", new StringType());

            fieldName = new StructType.FieldNameDetails("config", "config", "getConfig", "setConfig");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.export_result",
                fields,
                ExportResult.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * The {@link CheckComplianceSpec} is a spec for calculation of the
    * compliance information
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class CheckComplianceSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Required: the desired configuration to compare against.
         */
        private String config;
        /**
         * Boxed because the field is optional; null means the flag was not supplied, which differs
         * from false.
         */
        private Boolean partial;
        /**
         * Optional cluster context. Null means none is sent.
         */
        private ClusterContext context;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link CheckComplianceSpec} default constructor
        * sets no default values.
        */
        public CheckComplianceSpec() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected CheckComplianceSpec(StructValue dynamicStructureFields) {
            // Leaves config, partial and context null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * Desired configuration for comparison
         *
         *
         * @return The get value of the attribute
         */
        public String getConfig() { return config; } 

        /**
         * Desired configuration for comparison
         * @param config The new value for the attribute.
         */
        public void setConfig(String config) {  this.config = config; }

        /**
         * Flag indicating the desired state provided is a partial
         * configuration.
         * @return The get value of the attribute
         */
        public Boolean getPartial() { return partial; } 

        /**
         * Flag indicating the desired state provided is a partial
         * configuration.
         * @param partial The new value for the attribute.
         */
        public void setPartial(Boolean partial) {  this.partial = partial; }

        /**
         * Specification of the cluster hardware requirement that has to be
         * matched before the apply/check_apply operation.
         * @return The get value of the attribute
         */
        public ClusterContext getContext() { return context; } 

        /**
         * Specification of the cluster hardware requirement that has to be
         * matched before the apply/check_apply operation.
         * @param context The new value for the attribute.
         */
        public void setContext(ClusterContext context) {  this.context = context; }

        /**
         * Returns {@link StructType} for the structure {@link CheckComplianceSpec}
         */
        public StructType _getType() { return ConfigurationDefinitions.checkComplianceSpec; }

        /**
          * Returns {@link StructValue} representation of {@link CheckComplianceSpec}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write all three declared fields over it.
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
          * Updates the {@link StructValue} representation of {@link CheckComplianceSpec} with data from current {@link CheckComplianceSpec}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            dataValue.setField(
                "config",
                BindingsUtil.toDataValue(config, _getType().getField("config"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            // An unset partial is passed as null, which the optional type accepts.
            dataValue.setField(
                "partial",
                BindingsUtil.toDataValue(partial, _getType().getField("partial"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "context",
                BindingsUtil.toDataValue(context, _getType().getField("context"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link CheckComplianceSpec} against {@link StructType} for {@link CheckComplianceSpec}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * config, partial and context are declared, so any of those names throws BindingsException
         * here.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.checkComplianceSpec;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.checkComplianceSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; no declared field is read from it.
         */
        public static CheckComplianceSpec _newInstance(StructValue value) {
            return new CheckComplianceSpec(value);
        }


        public static CheckComplianceSpec _newInstance2(StructValue value) { 
            return new CheckComplianceSpec(value);
        }

        /**
         * {@link CheckComplianceSpec} builder static inner class.
         */
        public static final class Builder {

            private String config;
            private Boolean partial;
            private ClusterContext context;

            /**
             * Builder constructor with all required parameters.
             * @param config Desired configuration for comparison
             */
            public Builder(String config) { 
                // Only config is required. partial and context stay null unless their setters are
                // called.
                this.config = config ;
            } 

            /**
             * Flag indicating the desired state provided is a partial
             * configuration.
             * @param partial Flag indicating the desired state provided is a partial
             * configuration.
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setPartial(Boolean partial) { 
                // Stores the boxed value as given, so null clears a flag set earlier.
                this.partial = partial;
                return this;
            }

            /**
             * Specification of the cluster hardware requirement that has to be
             * matched before the apply/check_apply operation.
             * @param context Specification of the cluster hardware requirement that has to be
             * matched before the apply/check_apply operation.
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setContext(ClusterContext context) { 
                this.context = context;
                return this;
            }

            /**
             * Builds a new {@link CheckComplianceSpec} with values set on builder.
             * @return {@link CheckComplianceSpec} object
             */
            public CheckComplianceSpec build() { 
                // Fields are copied by reference, so the ClusterContext is shared with the
                // builder.
                CheckComplianceSpec result = new CheckComplianceSpec();

                result.setConfig(config);

                result.setPartial(partial);

                result.setContext(context);

                return result;
            } 
            
        }

        /**
         * Describes the wire shape of CheckComplianceSpec: one required string and two optional
         * fields.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // Required string with no OptionalType.
            fields.put("config", new StringType());

            fieldName = new StructType.FieldNameDetails("config", "config", "getConfig", "setConfig");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // Optional boolean, matching the boxed Java field.
            fields.put("partial", new OptionalType(new BooleanType()));

            fieldName = new StructType.FieldNameDetails("partial", "partial", "getPartial", "setPartial");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // Resolved lazily through TypeReference, so this type does not depend on
            // clusterContext being assigned first.
            fields.put("context", new OptionalType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.clusterContext;}}));

            fieldName = new StructType.FieldNameDetails("context", "context", "getContext", "setContext");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.check_compliance_spec",
                fields,
                CheckComplianceSpec.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * The {@link ValidationSpec} is a spec for validation of intent.
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class ValidationSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Required: the desired configuration to check.
         */
        private String config;
        /**
         * Java name schemaCheckRequired, wire name schema_check_required. Boxed because the field
         * is optional.
         */
        private Boolean schemaCheckRequired;
        /**
         * Optional cluster context.
         */
        private ClusterContext context;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link ValidationSpec} default constructor
        * sets no default values.
        */
        public ValidationSpec() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected ValidationSpec(StructValue dynamicStructureFields) {
            // Leaves all three declared fields null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * Desired configuration to check
         *
         *
         * @return The get value of the attribute
         */
        public String getConfig() { return config; } 

        /**
         * Desired configuration to check
         * @param config The new value for the attribute.
         */
        public void setConfig(String config) {  this.config = config; }

        /**
         * Flag indicating that schema check is needed.
         * @return The get value of the attribute
         */
        public Boolean getSchemaCheckRequired() { return schemaCheckRequired; } 

        /**
         * Flag indicating that schema check is needed.
         * @param schemaCheckRequired The new value for the attribute.
         */
        public void setSchemaCheckRequired(Boolean schemaCheckRequired) {  this.schemaCheckRequired = schemaCheckRequired; }

        /**
         * Specification of the cluster hardware
         * @return The get value of the attribute
         */
        public ClusterContext getContext() { return context; } 

        /**
         * Specification of the cluster hardware
         * @param context The new value for the attribute.
         */
        public void setContext(ClusterContext context) {  this.context = context; }

        /**
         * Returns {@link StructType} for the structure {@link ValidationSpec}
         */
        public StructType _getType() { return ConfigurationDefinitions.validationSpec; }

        /**
          * Returns {@link StructValue} representation of {@link ValidationSpec}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write the declared fields over it.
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
          * Updates the {@link StructValue} representation of {@link ValidationSpec} with data from current {@link ValidationSpec}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            dataValue.setField(
                "config",
                BindingsUtil.toDataValue(config, _getType().getField("config"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            // Must use the wire name "schema_check_required", not the Java name. getField looks
            // fields up by the wire name.
            dataValue.setField(
                "schema_check_required",
                BindingsUtil.toDataValue(schemaCheckRequired, _getType().getField("schema_check_required"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "context",
                BindingsUtil.toDataValue(context, _getType().getField("context"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link ValidationSpec} against {@link StructType} for {@link ValidationSpec}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * Declared wire names, including "schema_check_required", throw BindingsException here.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.validationSpec;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.validationSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; no declared field is read from it.
         */
        public static ValidationSpec _newInstance(StructValue value) {
            return new ValidationSpec(value);
        }


        public static ValidationSpec _newInstance2(StructValue value) { 
            return new ValidationSpec(value);
        }

        /**
         * {@link ValidationSpec} builder static inner class.
         */
        public static final class Builder {

            private String config;
            private Boolean schemaCheckRequired;
            private ClusterContext context;

            /**
             * Builder constructor with all required parameters.
             * @param config Desired configuration to check
             */
            public Builder(String config) { 
                // Only config is required. The flag and the context stay null unless set.
                this.config = config ;
            } 

            /**
             * Flag indicating that schema check is needed.
             * @param schemaCheckRequired Flag indicating that schema check is needed.
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setSchemaCheckRequired(Boolean schemaCheckRequired) { 
                this.schemaCheckRequired = schemaCheckRequired;
                return this;
            }

            /**
             * Specification of the cluster hardware
             * @param context Specification of the cluster hardware
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setContext(ClusterContext context) { 
                this.context = context;
                return this;
            }

            /**
             * Builds a new {@link ValidationSpec} with values set on builder.
             * @return {@link ValidationSpec} object
             */
            public ValidationSpec build() { 
                // Copies references, so the ClusterContext is shared with the builder.
                ValidationSpec result = new ValidationSpec();

                result.setConfig(config);

                result.setSchemaCheckRequired(schemaCheckRequired);

                result.setContext(context);

                return result;
            } 
            
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            fields.put("config", new StringType());

            fieldName = new StructType.FieldNameDetails("config", "config", "getConfig", "setConfig");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // Registered under the wire name. The Java name is mapped through the FieldNameDetails
            // below.
            fields.put("schema_check_required", new OptionalType(new BooleanType()));

            // Pairs "schema_check_required" with schemaCheckRequired and its accessors. Both names
            // must change together with the getter and setter.
            fieldName = new StructType.FieldNameDetails("schema_check_required", "schemaCheckRequired", "getSchemaCheckRequired", "setSchemaCheckRequired");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // Resolved lazily through TypeReference.
            fields.put("context", new OptionalType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.clusterContext;}}));

            fieldName = new StructType.FieldNameDetails("context", "context", "getContext", "setContext");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.validation_spec",
                fields,
                ValidationSpec.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * The {@link SettingCompliance} defines the compliance information for a
    * particular component
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class SettingCompliance implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Required: the path of the setting that caused non-compliance.
         */
        private String path;
        /**
         * Optional, as is target. Either may be null, for example when a setting exists on only
         * one side.
         */
        private String current;
        private String target;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link SettingCompliance} default constructor
        * sets no default values.
        */
        public SettingCompliance() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected SettingCompliance(StructValue dynamicStructureFields) {
            // Leaves path, current and target null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * Setting specific json path, which caused non-compliance
         * @return The get value of the attribute
         */
        public String getPath() { return path; } 

        /**
         * Setting specific json path, which caused non-compliance
         * @param path The new value for the attribute.
         */
        public void setPath(String path) {  this.path = path; }

        /**
         * Current configuration of the object in JSON format
         *
         *
         * @return The get value of the attribute
         */
        public String getCurrent() { return current; } 

        /**
         * Current configuration of the object in JSON format
         * @param current The new value for the attribute.
         */
        public void setCurrent(String current) {  this.current = current; }

        /**
         * Target configuration of the object in JSON format
         * @return The get value of the attribute
         */
        public String getTarget() { return target; } 

        /**
         * Target configuration of the object in JSON format
         * @param target The new value for the attribute.
         */
        public void setTarget(String target) {  this.target = target; }

        /**
         * Returns {@link StructType} for the structure {@link SettingCompliance}
         */
        public StructType _getType() { return ConfigurationDefinitions.settingCompliance; }

        /**
          * Returns {@link StructValue} representation of {@link SettingCompliance}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write the declared fields over it.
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
          * Updates the {@link StructValue} representation of {@link SettingCompliance} with data from current {@link SettingCompliance}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            dataValue.setField(
                "path",
                BindingsUtil.toDataValue(path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "current",
                BindingsUtil.toDataValue(current, _getType().getField("current"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "target",
                BindingsUtil.toDataValue(target, _getType().getField("target"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link SettingCompliance} against {@link StructType} for {@link SettingCompliance}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * path, current and target are declared, so those names throw BindingsException here.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.settingCompliance;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.settingCompliance.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; no declared field is read from it.
         */
        public static SettingCompliance _newInstance(StructValue value) {
            return new SettingCompliance(value);
        }


        public static SettingCompliance _newInstance2(StructValue value) { 
            return new SettingCompliance(value);
        }

        /**
         * {@link SettingCompliance} builder static inner class.
         */
        public static final class Builder {

            private String path;
            private String current;
            private String target;

            /**
             * Builder constructor with all required parameters.
             * @param path Setting specific json path, which caused non-compliance
             */
            public Builder(String path) { 
                // Only path is required. current and target stay null unless set.
                this.path = path ;
            } 

            /**
             * Current configuration of the object in JSON format
             * @param current Current configuration of the object in JSON format
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setCurrent(String current) { 
                this.current = current;
                return this;
            }

            /**
             * Target configuration of the object in JSON format
             * @param target Target configuration of the object in JSON format
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setTarget(String target) { 
                this.target = target;
                return this;
            }

            /**
             * Builds a new {@link SettingCompliance} with values set on builder.
             * @return {@link SettingCompliance} object
             */
            public SettingCompliance build() { 
                // Copies the builder's three strings into a new SettingCompliance.
                SettingCompliance result = new SettingCompliance();

                result.setPath(path);

                result.setCurrent(current);

                result.setTarget(target);

                return result;
            } 
            
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // Required string.
            fields.put("path", new StringType());

            fieldName = new StructType.FieldNameDetails("path", "path", "getPath", "setPath");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // Optional string; the same holds for target below.
            fields.put("current", new OptionalType(new StringType()));

            fieldName = new StructType.FieldNameDetails("current", "current", "getCurrent", "setCurrent");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            fields.put("target", new OptionalType(new StringType()));

            fieldName = new StructType.FieldNameDetails("target", "target", "getTarget", "setTarget");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.setting_compliance",
                fields,
                SettingCompliance.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * The {@link ComplianceInfo} describes the compliance details
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class ComplianceInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * All three lists are optional. A null list is simply not sent, and no constraint here
         * links them to each other.
         */
        private List<SettingCompliance> sets;
        private List<SettingCompliance> adds;
        private List<SettingCompliance> deletes;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link ComplianceInfo} default constructor
        * sets no default values.
        */
        public ComplianceInfo() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected ComplianceInfo(StructValue dynamicStructureFields) {
            // Leaves sets, adds and deletes null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * Components that has to be modified to apply the target configuration
         * if the object is non compliant
         *
         *
         * @return The get value of the attribute
         */
        public List<SettingCompliance> getSets() { return sets; } 

        /**
         * Components that has to be modified to apply the target configuration
         * if the object is non compliant
         * @param sets The new value for the attribute.
         */
        public void setSets(List<SettingCompliance> sets) {  this.sets = sets; }

        /**
         * Components that has to be added to apply the target configuration if
         * the object is non compliant
         * @return The get value of the attribute
         */
        public List<SettingCompliance> getAdds() { return adds; } 

        /**
         * Components that has to be added to apply the target configuration if
         * the object is non compliant
         * @param adds The new value for the attribute.
         */
        public void setAdds(List<SettingCompliance> adds) {  this.adds = adds; }

        /**
         * Components that has to be deleted to apply the target configuration
         * if the object is non compliant
         * @return The get value of the attribute
         */
        public List<SettingCompliance> getDeletes() { return deletes; } 

        /**
         * Components that has to be deleted to apply the target configuration
         * if the object is non compliant
         * @param deletes The new value for the attribute.
         */
        public void setDeletes(List<SettingCompliance> deletes) {  this.deletes = deletes; }

        /**
         * Returns {@link StructType} for the structure {@link ComplianceInfo}
         */
        public StructType _getType() { return ConfigurationDefinitions.complianceInfo; }

        /**
          * Returns {@link StructValue} representation of {@link ComplianceInfo}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write the three lists over it.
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
          * Updates the {@link StructValue} representation of {@link ComplianceInfo} with data from current {@link ComplianceInfo}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            dataValue.setField(
                "sets",
                BindingsUtil.toDataValue(sets, _getType().getField("sets"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "adds",
                BindingsUtil.toDataValue(adds, _getType().getField("adds"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "deletes",
                BindingsUtil.toDataValue(deletes, _getType().getField("deletes"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link ComplianceInfo} against {@link StructType} for {@link ComplianceInfo}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * sets, adds and deletes are declared, so those names throw BindingsException here.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.complianceInfo;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.complianceInfo.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; no list is read from it.
         */
        public static ComplianceInfo _newInstance(StructValue value) {
            return new ComplianceInfo(value);
        }


        public static ComplianceInfo _newInstance2(StructValue value) { 
            return new ComplianceInfo(value);
        }

        /**
         * {@link ComplianceInfo} builder static inner class.
         */
        public static final class Builder {

            private List<SettingCompliance> sets;
            private List<SettingCompliance> adds;
            private List<SettingCompliance> deletes;

            /**
             * Builder default constructor for {@link ComplianceInfo}.
             */
            public Builder() {} 

            /**
             * Components that has to be modified to apply the target configuration
             * if the object is non compliant
             * @param sets Components that has to be modified to apply the target configuration
             * if the object is non compliant
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setSets(List<SettingCompliance> sets) { 
                // Keeps the caller's list object; it is not copied.
                this.sets = sets;
                return this;
            }

            /**
             * Components that has to be added to apply the target configuration if
             * the object is non compliant
             * @param adds Components that has to be added to apply the target configuration if
             * the object is non compliant
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setAdds(List<SettingCompliance> adds) { 
                this.adds = adds;
                return this;
            }

            /**
             * Components that has to be deleted to apply the target configuration
             * if the object is non compliant
             * @param deletes Components that has to be deleted to apply the target configuration
             * if the object is non compliant
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setDeletes(List<SettingCompliance> deletes) { 
                this.deletes = deletes;
                return this;
            }

            /**
             * Builds a new {@link ComplianceInfo} with values set on builder.
             * @return {@link ComplianceInfo} object
             */
            public ComplianceInfo build() { 
                // The result shares the three list objects with the builder.
                ComplianceInfo result = new ComplianceInfo();

                result.setSets(sets);

                result.setAdds(adds);

                result.setDeletes(deletes);

                return result;
            } 
            
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // An optional list of SettingCompliance, resolved lazily. adds and deletes below have
            // the same shape.
            fields.put("sets", new OptionalType(new ListType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.settingCompliance;}})));

            fieldName = new StructType.FieldNameDetails("sets", "sets", "getSets", "setSets");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            fields.put("adds", new OptionalType(new ListType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.settingCompliance;}})));

            fieldName = new StructType.FieldNameDetails("adds", "adds", "getAdds", "setAdds");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            fields.put("deletes", new OptionalType(new ListType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.settingCompliance;}})));

            fieldName = new StructType.FieldNameDetails("deletes", "deletes", "getDeletes", "setDeletes");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.compliance_info",
                fields,
                ComplianceInfo.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * The {@link CheckComplianceResult} describes the result of the check
    * compliance operation
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class CheckComplianceResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Required, and also the discriminator of the union constraint in __initStructType.
         */
        private ComplianceStatus status;
        /**
         * Belongs with NON_COMPLIANT according to the union cases.
         */
        private ComplianceInfo complianceInfo;
        /**
         * Belongs with NOT_COMPUTABLE according to the union cases.
         */
        private List<ValidationError> errors;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link CheckComplianceResult} default constructor
        * sets no default values.
        */
        public CheckComplianceResult() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected CheckComplianceResult(StructValue dynamicStructureFields) {
            // Leaves status and the optional fields null. A later _validate then has no status to
            // select a case from.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * The compliance status of the cluster
         *
         *
         * @return The get value of the attribute
         */
        public ComplianceStatus getStatus() { return status; } 

        /**
         * The compliance status of the cluster
         * @param status The new value for the attribute.
         */
        public void setStatus(ComplianceStatus status) {  this.status = status; }

        /**
         * The compliance related information
         * @return The get value of the attribute
         */
        public ComplianceInfo getComplianceInfo() { return complianceInfo; } 

        /**
         * The compliance related information
         * @param complianceInfo The new value for the attribute.
         */
        public void setComplianceInfo(ComplianceInfo complianceInfo) {  this.complianceInfo = complianceInfo; }

        /**
         * List of validation errors encountered
         * @return The get value of the attribute
         */
        public List<ValidationError> getErrors() { return errors; } 

        /**
         * List of validation errors encountered
         * @param errors The new value for the attribute.
         */
        public void setErrors(List<ValidationError> errors) {  this.errors = errors; }

        /**
         * Returns {@link StructType} for the structure {@link CheckComplianceResult}
         */
        public StructType _getType() { return ConfigurationDefinitions.checkComplianceResult; }

        /**
          * Returns {@link StructValue} representation of {@link CheckComplianceResult}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write the declared fields over it.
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
          * Updates the {@link StructValue} representation of {@link CheckComplianceResult} with data from current {@link CheckComplianceResult}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            dataValue.setField(
                "status",
                BindingsUtil.toDataValue(status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            // Wire name compliance_info, Java name complianceInfo.
            dataValue.setField(
                "compliance_info",
                BindingsUtil.toDataValue(complianceInfo, _getType().getField("compliance_info"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "errors",
                BindingsUtil.toDataValue(errors, _getType().getField("errors"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link CheckComplianceResult} against {@link StructType} for {@link CheckComplianceResult}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * Declared wire names, including "compliance_info", throw BindingsException here.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.checkComplianceResult;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.checkComplianceResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; no declared field is read from it.
         */
        public static CheckComplianceResult _newInstance(StructValue value) {
            return new CheckComplianceResult(value);
        }


        public static CheckComplianceResult _newInstance2(StructValue value) { 
            return new CheckComplianceResult(value);
        }

        /**
         * {@link CheckComplianceResult} builder static inner class.
         */
        public static final class Builder {

            private ComplianceStatus status;
            private ComplianceInfo complianceInfo;
            private List<ValidationError> errors;

            /**
             * Builder constructor with all required parameters.
             * @param status The compliance status of the cluster
             */
            public Builder(ComplianceStatus status) { 
                // The builder takes only the status. Callers must also set the field the union
                // ties to it, or _validate can fail.
                this.status = status ;
            } 

            /**
             * The compliance related information
             * @param complianceInfo The compliance related information
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setComplianceInfo(ComplianceInfo complianceInfo) { 
                this.complianceInfo = complianceInfo;
                return this;
            }

            /**
             * List of validation errors encountered
             * @param errors List of validation errors encountered
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setErrors(List<ValidationError> errors) { 
                this.errors = errors;
                return this;
            }

            /**
             * Builds a new {@link CheckComplianceResult} with values set on builder.
             * @return {@link CheckComplianceResult} object
             */
            public CheckComplianceResult build() { 
                // build() does not apply the union rule; only _validate does.
                CheckComplianceResult result = new CheckComplianceResult();

                result.setStatus(status);

                result.setComplianceInfo(complianceInfo);

                result.setErrors(errors);

                return result;
            } 
            
        }

        /**
         * Describes the wire shape of CheckComplianceResult and attaches the union constraint on
         * status.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;
            // Stays null unless a union constraint is added below. Here one is always added.
            Map<String, List<UnionValidator.FieldData>> caseFields = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // Required enum; its value selects the union case.
            fields.put("status", new EnumType("com.vmware.esx.settings_daemon.configuration.compliance_status", ComplianceStatus.class));

            fieldName = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // Optional. The union constraint, not this type, decides when it must be present.
            fields.put("compliance_info", new OptionalType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.complianceInfo;}}));

            fieldName = new StructType.FieldNameDetails("compliance_info", "complianceInfo", "getComplianceInfo", "setComplianceInfo");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // Optional list of ValidationError, resolved lazily.
            fields.put("errors", new OptionalType(new ListType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.validationError;}})));

            fieldName = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            // The status field is also a discriminator. This UnionValidator ties each status value
            // to the optional fields that belong with it, and the type applies it when validating,
            // so _validate can reject a result whose fields do not match its status.
            validators = new java.util.ArrayList<ConstraintValidator>(1);
            caseFields = new java.util.HashMap<String, List<UnionValidator.FieldData>>();
            // A NON_COMPLIANT result is tied to compliance_info, the lists of settings to set, add
            // and delete.
            caseFields.put("NON_COMPLIANT", java.util.Arrays.asList(new UnionValidator.FieldData("compliance_info", false)));
            // A NOT_COMPUTABLE result is tied to errors instead of compliance_info.
            caseFields.put("NOT_COMPUTABLE", java.util.Arrays.asList(new UnionValidator.FieldData("errors", false)));
            // COMPLIANT lists no field, so neither compliance_info nor errors is tied to it.
            caseFields.put("COMPLIANT", java.util.Arrays.asList(new UnionValidator.FieldData[0]));
            // The keys are compared with the text of the status field, so they must spell the
            // ComplianceStatus names exactly. Renaming a constant without renaming its key here
            // leaves that value without a case.
            validators.add(new UnionValidator("status", caseFields));

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.check_compliance_result",
                fields,
                CheckComplianceResult.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * The {@link ValidationError} describes the Validation Error
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class ValidationError implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Required, as is messages. The builder takes both.
         */
        private String path;
        /**
         * Required list of standard localizable messages.
         */
        private List<LocalizableMessage> messages;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link ValidationError} default constructor
        * sets no default values.
        */
        public ValidationError() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected ValidationError(StructValue dynamicStructureFields) {
            // Leaves path and messages null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * Json path, which caused validation error
         *
         *
         * @return The get value of the attribute
         */
        public String getPath() { return path; } 

        /**
         * Json path, which caused validation error
         * @param path The new value for the attribute.
         */
        public void setPath(String path) {  this.path = path; }

        /**
         * List of validation error messages
         * @return The get value of the attribute
         */
        public List<LocalizableMessage> getMessages() { return messages; } 

        /**
         * List of validation error messages
         * @param messages The new value for the attribute.
         */
        public void setMessages(List<LocalizableMessage> messages) {  this.messages = messages; }

        /**
         * Returns {@link StructType} for the structure {@link ValidationError}
         */
        public StructType _getType() { return ConfigurationDefinitions.validationError; }

        /**
          * Returns {@link StructValue} representation of {@link ValidationError}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write path and messages over it.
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
          * Updates the {@link StructValue} representation of {@link ValidationError} with data from current {@link ValidationError}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            dataValue.setField(
                "path",
                BindingsUtil.toDataValue(path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "messages",
                BindingsUtil.toDataValue(messages, _getType().getField("messages"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link ValidationError} against {@link StructType} for {@link ValidationError}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * path and messages are declared, so those names throw BindingsException here.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.validationError;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.validationError.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; no declared field is read from it.
         */
        public static ValidationError _newInstance(StructValue value) {
            return new ValidationError(value);
        }


        public static ValidationError _newInstance2(StructValue value) { 
            return new ValidationError(value);
        }

        /**
         * {@link ValidationError} builder static inner class.
         */
        public static final class Builder {

            private String path;
            private List<LocalizableMessage> messages;

            /**
             * Builder constructor with all required parameters.
             * @param path Json path, which caused validation error
             * @param messages List of validation error messages
             */
            public Builder(String path,  List<LocalizableMessage> messages) { 
                // Both fields are required, so both come in through the constructor. Neither is
                // checked for null.
                this.path = path ;
                this.messages = messages ;
            } 

            /**
             * Builds a new {@link ValidationError} with values set on builder.
             * @return {@link ValidationError} object
             */
            public ValidationError build() { 
                // The result shares the messages list with the builder.
                ValidationError result = new ValidationError();

                result.setPath(path);

                result.setMessages(messages);

                return result;
            } 
            
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            fields.put("path", new StringType());

            fieldName = new StructType.FieldNameDetails("path", "path", "getPath", "setPath");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // Element type is the standard LocalizableMessage definition from com.vmware.vapi.std,
            // resolved lazily.
            fields.put("messages", new ListType(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.StructDefinitions.localizableMessage;}}));

            fieldName = new StructType.FieldNameDetails("messages", "messages", "getMessages", "setMessages");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.validation_error",
                fields,
                ValidationError.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * The {@link ValidationResult} describes the result of the validate
    * operation
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class ValidationResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * A primitive boolean matching the required BooleanType. A new instance reads false until
         * setValid is called, and there is no unset state.
         */
        private boolean valid;
        /**
         * Optional. No constraint ties it to valid; the two are set independently.
         */
        private List<ValidationError> errors;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link ValidationResult} default constructor
        * sets no default values.
        */
        public ValidationResult() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected ValidationResult(StructValue dynamicStructureFields) {
            // Leaves valid false and errors null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * True if valid, false otherwise
         *
         *
         * @return The get value of the attribute
         */
        public boolean getValid() { return valid; } 

        /**
         * True if valid, false otherwise
         * @param valid The new value for the attribute.
         */
        public void setValid(boolean valid) {  this.valid = valid; }

        /**
         * List of validation errors encountered, could be empty
         * @return The get value of the attribute
         */
        public List<ValidationError> getErrors() { return errors; } 

        /**
         * List of validation errors encountered, could be empty
         * @param errors The new value for the attribute.
         */
        public void setErrors(List<ValidationError> errors) {  this.errors = errors; }

        /**
         * Returns {@link StructType} for the structure {@link ValidationResult}
         */
        public StructType _getType() { return ConfigurationDefinitions.validationResult; }

        /**
          * Returns {@link StructValue} representation of {@link ValidationResult}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write valid and errors over it.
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
          * Updates the {@link StructValue} representation of {@link ValidationResult} with data from current {@link ValidationResult}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            // valid is autoboxed for the conversion.
            dataValue.setField(
                "valid",
                BindingsUtil.toDataValue(valid, _getType().getField("valid"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "errors",
                BindingsUtil.toDataValue(errors, _getType().getField("errors"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link ValidationResult} against {@link StructType} for {@link ValidationResult}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * valid and errors are declared, so those names throw BindingsException here.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.validationResult;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.validationResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; valid stays false here.
         */
        public static ValidationResult _newInstance(StructValue value) {
            return new ValidationResult(value);
        }


        public static ValidationResult _newInstance2(StructValue value) { 
            return new ValidationResult(value);
        }

        /**
         * {@link ValidationResult} builder static inner class.
         */
        public static final class Builder {

            private boolean valid;
            private List<ValidationError> errors;

            /**
             * Builder constructor with all required parameters.
             * @param valid True if valid, false otherwise
             */
            public Builder(boolean valid) { 
                // valid is required and primitive, so it cannot be left out.
                this.valid = valid ;
            } 

            /**
             * List of validation errors encountered, could be empty
             * @param errors List of validation errors encountered, could be empty
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setErrors(List<ValidationError> errors) { 
                this.errors = errors;
                return this;
            }

            /**
             * Builds a new {@link ValidationResult} with values set on builder.
             * @return {@link ValidationResult} object
             */
            public ValidationResult build() { 
                // The errors list is shared with the builder.
                ValidationResult result = new ValidationResult();

                result.setValid(valid);

                result.setErrors(errors);

                return result;
            } 
            
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // BooleanType without OptionalType, so valid is required.
            fields.put("valid", new BooleanType());

            fieldName = new StructType.FieldNameDetails("valid", "valid", "getValid", "setValid");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // An optional list. The javadoc says it may be empty; null also passes the type.
            fields.put("errors", new OptionalType(new ListType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.validationError;}})));

            fieldName = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.validation_result",
                fields,
                ValidationResult.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * The {@link ApplySpec} is a spec for calculation of the compliance
    * information and if not compliant applies the desired configuration
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class ApplySpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Required: the desired configuration to apply.
         */
        private String config;
        /**
         * Boxed because the field is optional; null means not supplied, which differs from false.
         */
        private Boolean partial;
        /**
         * Optional cluster context.
         */
        private ClusterContext context;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link ApplySpec} default constructor
        * sets no default values.
        */
        public ApplySpec() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected ApplySpec(StructValue dynamicStructureFields) {
            // Leaves all three declared fields null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * Desired configuration to apply
         *
         *
         * @return The get value of the attribute
         */
        public String getConfig() { return config; } 

        /**
         * Desired configuration to apply
         * @param config The new value for the attribute.
         */
        public void setConfig(String config) {  this.config = config; }

        /**
         * Flag indicating the desired state provided is a partial
         * configuration.
         * @return The get value of the attribute
         */
        public Boolean getPartial() { return partial; } 

        /**
         * Flag indicating the desired state provided is a partial
         * configuration.
         * @param partial The new value for the attribute.
         */
        public void setPartial(Boolean partial) {  this.partial = partial; }

        /**
         * Specification of the cluster hardware requirement that has to be
         * matched before the apply/check_apply operation.
         * @return The get value of the attribute
         */
        public ClusterContext getContext() { return context; } 

        /**
         * Specification of the cluster hardware requirement that has to be
         * matched before the apply/check_apply operation.
         * @param context The new value for the attribute.
         */
        public void setContext(ClusterContext context) {  this.context = context; }

        /**
         * Returns {@link StructType} for the structure {@link ApplySpec}
         */
        public StructType _getType() { return ConfigurationDefinitions.applySpec; }

        /**
          * Returns {@link StructValue} representation of {@link ApplySpec}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write the declared fields over it.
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
          * Updates the {@link StructValue} representation of {@link ApplySpec} with data from current {@link ApplySpec}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            dataValue.setField(
                "config",
                BindingsUtil.toDataValue(config, _getType().getField("config"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "partial",
                BindingsUtil.toDataValue(partial, _getType().getField("partial"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "context",
                BindingsUtil.toDataValue(context, _getType().getField("context"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link ApplySpec} against {@link StructType} for {@link ApplySpec}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * config, partial and context are declared, so those names throw BindingsException here.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.applySpec;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.applySpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; no declared field is read from it.
         */
        public static ApplySpec _newInstance(StructValue value) {
            return new ApplySpec(value);
        }


        public static ApplySpec _newInstance2(StructValue value) { 
            return new ApplySpec(value);
        }

        /**
         * {@link ApplySpec} builder static inner class.
         */
        public static final class Builder {

            private String config;
            private Boolean partial;
            private ClusterContext context;

            /**
             * Builder constructor with all required parameters.
             * @param config Desired configuration to apply
             */
            public Builder(String config) { 
                // Only config is required. partial and context stay null unless set.
                this.config = config ;
            } 

            /**
             * Flag indicating the desired state provided is a partial
             * configuration.
             * @param partial Flag indicating the desired state provided is a partial
             * configuration.
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setPartial(Boolean partial) { 
                this.partial = partial;
                return this;
            }

            /**
             * Specification of the cluster hardware requirement that has to be
             * matched before the apply/check_apply operation.
             * @param context Specification of the cluster hardware requirement that has to be
             * matched before the apply/check_apply operation.
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setContext(ClusterContext context) { 
                this.context = context;
                return this;
            }

            /**
             * Builds a new {@link ApplySpec} with values set on builder.
             * @return {@link ApplySpec} object
             */
            public ApplySpec build() { 
                // Copies references, so the ClusterContext is shared with the builder.
                ApplySpec result = new ApplySpec();

                result.setConfig(config);

                result.setPartial(partial);

                result.setContext(context);

                return result;
            } 
            
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // Required string. The shape matches CheckComplianceSpec, but the type name differs.
            fields.put("config", new StringType());

            fieldName = new StructType.FieldNameDetails("config", "config", "getConfig", "setConfig");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // Optional boolean, matching the boxed Java field.
            fields.put("partial", new OptionalType(new BooleanType()));

            fieldName = new StructType.FieldNameDetails("partial", "partial", "getPartial", "setPartial");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // Resolved lazily through TypeReference.
            fields.put("context", new OptionalType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.clusterContext;}}));

            fieldName = new StructType.FieldNameDetails("context", "context", "getContext", "setContext");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.apply_spec",
                fields,
                ApplySpec.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * The {@link CheckApplyInfo} describes the information about the compliance
    * and any impact to the system
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class CheckApplyInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Required, as is specId. The builder takes both.
         */
        private ImpactType impact;
        /**
         * Optional, with no constraint linking it to impact.
         */
        private ComplianceInfo complianceInfo;
        /**
         * Required. Wire name spec_id, Java name specId.
         */
        private String specId;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link CheckApplyInfo} default constructor
        * sets no default values.
        */
        public CheckApplyInfo() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected CheckApplyInfo(StructValue dynamicStructureFields) {
            // Leaves impact, complianceInfo and specId null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * Cluster level impact type if desired state is applied
         *
         *
         * @return The get value of the attribute
         */
        public ImpactType getImpact() { return impact; } 

        /**
         * Cluster level impact type if desired state is applied
         * @param impact The new value for the attribute.
         */
        public void setImpact(ImpactType impact) {  this.impact = impact; }

        /**
         * Compliance information
         * @return The get value of the attribute
         */
        public ComplianceInfo getComplianceInfo() { return complianceInfo; } 

        /**
         * Compliance information
         * @param complianceInfo The new value for the attribute.
         */
        public void setComplianceInfo(ComplianceInfo complianceInfo) {  this.complianceInfo = complianceInfo; }

        /**
         * Operation or task ID
         * @return The get value of the attribute
         */
        public String getSpecId() { return specId; } 

        /**
         * Operation or task ID
         * @param specId The new value for the attribute.
         */
        public void setSpecId(String specId) {  this.specId = specId; }

        /**
         * Returns {@link StructType} for the structure {@link CheckApplyInfo}
         */
        public StructType _getType() { return ConfigurationDefinitions.checkApplyInfo; }

        /**
          * Returns {@link StructValue} representation of {@link CheckApplyInfo}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write the declared fields over it.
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
          * Updates the {@link StructValue} representation of {@link CheckApplyInfo} with data from current {@link CheckApplyInfo}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            dataValue.setField(
                "impact",
                BindingsUtil.toDataValue(impact, _getType().getField("impact"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "compliance_info",
                BindingsUtil.toDataValue(complianceInfo, _getType().getField("compliance_info"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            // Must use the wire name "spec_id".
            dataValue.setField(
                "spec_id",
                BindingsUtil.toDataValue(specId, _getType().getField("spec_id"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link CheckApplyInfo} against {@link StructType} for {@link CheckApplyInfo}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * Declared wire names such as "spec_id" throw BindingsException here.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.checkApplyInfo;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.checkApplyInfo.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; no declared field is read from it.
         */
        public static CheckApplyInfo _newInstance(StructValue value) {
            return new CheckApplyInfo(value);
        }


        public static CheckApplyInfo _newInstance2(StructValue value) { 
            return new CheckApplyInfo(value);
        }

        /**
         * {@link CheckApplyInfo} builder static inner class.
         */
        public static final class Builder {

            private ImpactType impact;
            private ComplianceInfo complianceInfo;
            private String specId;

            /**
             * Builder constructor with all required parameters.
             * @param impact Cluster level impact type if desired state is applied
             * @param specId Operation or task ID
             */
            public Builder(ImpactType impact, String specId) { 
                // Both required fields come in here. Neither is checked for null.
                this.impact = impact ;
                this.specId = specId ;
            } 

            /**
             * Compliance information
             * @param complianceInfo Compliance information
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setComplianceInfo(ComplianceInfo complianceInfo) { 
                this.complianceInfo = complianceInfo;
                return this;
            }

            /**
             * Builds a new {@link CheckApplyInfo} with values set on builder.
             * @return {@link CheckApplyInfo} object
             */
            public CheckApplyInfo build() { 
                // complianceInfo stays null unless setComplianceInfo was called.
                CheckApplyInfo result = new CheckApplyInfo();

                result.setImpact(impact);

                result.setComplianceInfo(complianceInfo);

                result.setSpecId(specId);

                return result;
            } 
            
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // Required enum; an impact name these bindings do not know arrives as an unknown
            // ImpactType.
            fields.put("impact", new EnumType("com.vmware.esx.settings_daemon.configuration.impact_type", ImpactType.class));

            fieldName = new StructType.FieldNameDetails("impact", "impact", "getImpact", "setImpact");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            fields.put("compliance_info", new OptionalType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.complianceInfo;}}));

            fieldName = new StructType.FieldNameDetails("compliance_info", "complianceInfo", "getComplianceInfo", "setComplianceInfo");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // Required string with no OptionalType.
            fields.put("spec_id", new StringType());

            fieldName = new StructType.FieldNameDetails("spec_id", "specId", "getSpecId", "setSpecId");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.check_apply_info",
                fields,
                CheckApplyInfo.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * The {@link CheckApplyResult} describes the result of the op
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class CheckApplyResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Required, and also the discriminator of the union constraint in __initStructType.
         */
        private ComplianceStatus status;
        private CheckApplyInfo info;
        /**
         * Optional and outside the union cases, so it may be set with any status.
         */
        private QuickBootStatus quickBootStatus;
        /**
         * Belongs with NOT_COMPUTABLE according to the union cases.
         */
        private List<ValidationError> errors;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link CheckApplyResult} default constructor
        * sets no default values.
        */
        public CheckApplyResult() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected CheckApplyResult(StructValue dynamicStructureFields) {
            // Leaves all four declared fields null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * Cluster compliance status
         *
         *
         * @return The get value of the attribute
         */
        public ComplianceStatus getStatus() { return status; } 

        /**
         * Cluster compliance status
         * @param status The new value for the attribute.
         */
        public void setStatus(ComplianceStatus status) {  this.status = status; }

        /**
         * Compliance information and impact info.
         * @return The get value of the attribute
         */
        public CheckApplyInfo getInfo() { return info; } 

        /**
         * Compliance information and impact info.
         * @param info The new value for the attribute.
         */
        public void setInfo(CheckApplyInfo info) {  this.info = info; }

        /**
         * QuickBoot specific status of the system
         * @return The get value of the attribute
         */
        public QuickBootStatus getQuickBootStatus() { return quickBootStatus; } 

        /**
         * QuickBoot specific status of the system
         * @param quickBootStatus The new value for the attribute.
         */
        public void setQuickBootStatus(QuickBootStatus quickBootStatus) {  this.quickBootStatus = quickBootStatus; }

        /**
         * List of any validation errors encountered
         * @return The get value of the attribute
         */
        public List<ValidationError> getErrors() { return errors; } 

        /**
         * List of any validation errors encountered
         * @param errors The new value for the attribute.
         */
        public void setErrors(List<ValidationError> errors) {  this.errors = errors; }

        /**
         * Returns {@link StructType} for the structure {@link CheckApplyResult}
         */
        public StructType _getType() { return ConfigurationDefinitions.checkApplyResult; }

        /**
          * Returns {@link StructValue} representation of {@link CheckApplyResult}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write the declared fields over it.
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
          * Updates the {@link StructValue} representation of {@link CheckApplyResult} with data from current {@link CheckApplyResult}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            dataValue.setField(
                "status",
                BindingsUtil.toDataValue(status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "info",
                BindingsUtil.toDataValue(info, _getType().getField("info"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            // Wire name quick_boot_status, Java name quickBootStatus.
            dataValue.setField(
                "quick_boot_status",
                BindingsUtil.toDataValue(quickBootStatus, _getType().getField("quick_boot_status"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "errors",
                BindingsUtil.toDataValue(errors, _getType().getField("errors"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link CheckApplyResult} against {@link StructType} for {@link CheckApplyResult}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * Declared wire names, including "quick_boot_status", throw BindingsException here.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.checkApplyResult;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.checkApplyResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; no declared field is read from it.
         */
        public static CheckApplyResult _newInstance(StructValue value) {
            return new CheckApplyResult(value);
        }


        public static CheckApplyResult _newInstance2(StructValue value) { 
            return new CheckApplyResult(value);
        }

        /**
         * {@link CheckApplyResult} builder static inner class.
         */
        public static final class Builder {

            private ComplianceStatus status;
            private CheckApplyInfo info;
            private QuickBootStatus quickBootStatus;
            private List<ValidationError> errors;

            /**
             * Builder constructor with all required parameters.
             * @param status Cluster compliance status
             */
            public Builder(ComplianceStatus status) { 
                // The builder takes only the status. info must be set for NON_COMPLIANT and errors
                // for NOT_COMPUTABLE, or _validate can fail.
                this.status = status ;
            } 

            /**
             * Compliance information and impact info.
             * @param info Compliance information and impact info.
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setInfo(CheckApplyInfo info) { 
                this.info = info;
                return this;
            }

            /**
             * QuickBoot specific status of the system
             * @param quickBootStatus QuickBoot specific status of the system
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setQuickBootStatus(QuickBootStatus quickBootStatus) { 
                this.quickBootStatus = quickBootStatus;
                return this;
            }

            /**
             * List of any validation errors encountered
             * @param errors List of any validation errors encountered
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setErrors(List<ValidationError> errors) { 
                this.errors = errors;
                return this;
            }

            /**
             * Builds a new {@link CheckApplyResult} with values set on builder.
             * @return {@link CheckApplyResult} object
             */
            public CheckApplyResult build() { 
                // build() does not apply the union rule; only _validate does.
                CheckApplyResult result = new CheckApplyResult();

                result.setStatus(status);

                result.setInfo(info);

                result.setQuickBootStatus(quickBootStatus);

                result.setErrors(errors);

                return result;
            } 
            
        }

        /**
         * Describes the wire shape of CheckApplyResult and attaches the union constraint on
         * status.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;
            Map<String, List<UnionValidator.FieldData>> caseFields = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // Required enum; its value selects the union case.
            fields.put("status", new EnumType("com.vmware.esx.settings_daemon.configuration.compliance_status", ComplianceStatus.class));

            fieldName = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            fields.put("info", new OptionalType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.checkApplyInfo;}}));

            fieldName = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // Optional enum. An unlisted QuickBoot status arrives as an unknown QuickBootStatus.
            fields.put("quick_boot_status", new OptionalType(new EnumType("com.vmware.esx.settings_daemon.configuration.quick_boot_status", QuickBootStatus.class)));

            fieldName = new StructType.FieldNameDetails("quick_boot_status", "quickBootStatus", "getQuickBootStatus", "setQuickBootStatus");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            fields.put("errors", new OptionalType(new ListType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.validationError;}})));

            fieldName = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            // Uses the same discriminator scheme as CheckComplianceResult, with info in place of
            // compliance_info. quick_boot_status is not tied to any status value, so it may
            // accompany any of them.
            validators = new java.util.ArrayList<ConstraintValidator>(1);
            caseFields = new java.util.HashMap<String, List<UnionValidator.FieldData>>();
            // A NON_COMPLIANT result is tied to info, which carries the impact, the compliance
            // details and the spec id.
            caseFields.put("NON_COMPLIANT", java.util.Arrays.asList(new UnionValidator.FieldData("info", false)));
            // A NOT_COMPUTABLE result is tied to errors.
            caseFields.put("NOT_COMPUTABLE", java.util.Arrays.asList(new UnionValidator.FieldData("errors", false)));
            // COMPLIANT lists no field.
            caseFields.put("COMPLIANT", java.util.Arrays.asList(new UnionValidator.FieldData[0]));
            // The discriminator is the "status" field. The case keys above must match
            // ComplianceStatus names exactly.
            validators.add(new UnionValidator("status", caseFields));

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.check_apply_result",
                fields,
                CheckApplyResult.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * The {@link ApplyResult} describes the result of the apply operation
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class ApplyResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Required; the action to follow after a successful apply.
         */
        private ApplyAction action;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link ApplyResult} default constructor
        * sets no default values.
        */
        public ApplyResult() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected ApplyResult(StructValue dynamicStructureFields) {
            // Leaves action null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * Follow this action after a successful apply of desired state
         *
         *
         * @return The get value of the attribute
         */
        public ApplyAction getAction() { return action; } 

        /**
         * Follow this action after a successful apply of desired state
         * @param action The new value for the attribute.
         */
        public void setAction(ApplyAction action) {  this.action = action; }

        /**
         * Returns {@link StructType} for the structure {@link ApplyResult}
         */
        public StructType _getType() { return ConfigurationDefinitions.applyResult; }

        /**
          * Returns {@link StructValue} representation of {@link ApplyResult}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write action over it.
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
          * Updates the {@link StructValue} representation of {@link ApplyResult} with data from current {@link ApplyResult}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            dataValue.setField(
                "action",
                BindingsUtil.toDataValue(action, _getType().getField("action"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link ApplyResult} against {@link StructType} for {@link ApplyResult}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * "action" is declared, so passing it here throws BindingsException.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.applyResult;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.applyResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; action is not read from it.
         */
        public static ApplyResult _newInstance(StructValue value) {
            return new ApplyResult(value);
        }


        public static ApplyResult _newInstance2(StructValue value) { 
            return new ApplyResult(value);
        }

        /**
         * {@link ApplyResult} builder static inner class.
         */
        public static final class Builder {

            private ApplyAction action;

            /**
             * Builder constructor with all required parameters.
             * @param action Follow this action after a successful apply of desired state
             */
            public Builder(ApplyAction action) { 
                // The only field is required and is taken here. It is not checked for null.
                this.action = action ;
            } 

            /**
             * Builds a new {@link ApplyResult} with values set on builder.
             * @return {@link ApplyResult} object
             */
            public ApplyResult build() { 
                // Copies the builder's action into a new ApplyResult.
                ApplyResult result = new ApplyResult();

                result.setAction(action);

                return result;
            } 
            
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // Required enum; an action name these bindings do not know arrives as an unknown
            // ApplyAction.
            fields.put("action", new EnumType("com.vmware.esx.settings_daemon.configuration.apply_action", ApplyAction.class));

            fieldName = new StructType.FieldNameDetails("action", "action", "getAction", "setAction");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.apply_result",
                fields,
                ApplyResult.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * The {@link ImpactSpec} is a spec for calculation of the impact
    * information
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class ImpactSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Required. Unlike ApplySpec, this spec has no partial flag.
         */
        private String config;
        /**
         * Optional cluster context.
         */
        private ClusterContext context;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link ImpactSpec} default constructor
        * sets no default values.
        */
        public ImpactSpec() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected ImpactSpec(StructValue dynamicStructureFields) {
            // Leaves config and context null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * Desired configuration for comparison
         *
         *
         * @return The get value of the attribute
         */
        public String getConfig() { return config; } 

        /**
         * Desired configuration for comparison
         * @param config The new value for the attribute.
         */
        public void setConfig(String config) {  this.config = config; }

        /**
         * Specification of the cluster hardware requirement that has to be
         * matched before the apply/check_apply operation.
         * @return The get value of the attribute
         */
        public ClusterContext getContext() { return context; } 

        /**
         * Specification of the cluster hardware requirement that has to be
         * matched before the apply/check_apply operation.
         * @param context The new value for the attribute.
         */
        public void setContext(ClusterContext context) {  this.context = context; }

        /**
         * Returns {@link StructType} for the structure {@link ImpactSpec}
         */
        public StructType _getType() { return ConfigurationDefinitions.impactSpec; }

        /**
          * Returns {@link StructValue} representation of {@link ImpactSpec}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write config and context over it.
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
          * Updates the {@link StructValue} representation of {@link ImpactSpec} with data from current {@link ImpactSpec}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            dataValue.setField(
                "config",
                BindingsUtil.toDataValue(config, _getType().getField("config"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "context",
                BindingsUtil.toDataValue(context, _getType().getField("context"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link ImpactSpec} against {@link StructType} for {@link ImpactSpec}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * config and context are declared, so those names throw BindingsException here.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.impactSpec;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.impactSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; no declared field is read from it.
         */
        public static ImpactSpec _newInstance(StructValue value) {
            return new ImpactSpec(value);
        }


        public static ImpactSpec _newInstance2(StructValue value) { 
            return new ImpactSpec(value);
        }

        /**
         * {@link ImpactSpec} builder static inner class.
         */
        public static final class Builder {

            private String config;
            private ClusterContext context;

            /**
             * Builder constructor with all required parameters.
             * @param config Desired configuration for comparison
             */
            public Builder(String config) { 
                // Only config is required; context stays null unless set.
                this.config = config ;
            } 

            /**
             * Specification of the cluster hardware requirement that has to be
             * matched before the apply/check_apply operation.
             * @param context Specification of the cluster hardware requirement that has to be
             * matched before the apply/check_apply operation.
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setContext(ClusterContext context) { 
                this.context = context;
                return this;
            }

            /**
             * Builds a new {@link ImpactSpec} with values set on builder.
             * @return {@link ImpactSpec} object
             */
            public ImpactSpec build() { 
                // The ClusterContext is shared with the builder.
                ImpactSpec result = new ImpactSpec();

                result.setConfig(config);

                result.setContext(context);

                return result;
            } 
            
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // Required string.
            fields.put("config", new StringType());

            fieldName = new StructType.FieldNameDetails("config", "config", "getConfig", "setConfig");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // Resolved lazily through TypeReference.
            fields.put("context", new OptionalType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.clusterContext;}}));

            fieldName = new StructType.FieldNameDetails("context", "context", "getContext", "setContext");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.impact_spec",
                fields,
                ImpactSpec.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * The {@link ImpactInfo} struct describe the impact information if desired
    * state is applied
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class ImpactInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Required, as is info. The builder takes both.
         */
        private ImpactType impact;
        /**
         * A required list, unlike the optional error lists elsewhere in this file.
         */
        private List<LocalizableMessage> info;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link ImpactInfo} default constructor
        * sets no default values.
        */
        public ImpactInfo() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected ImpactInfo(StructValue dynamicStructureFields) {
            // Leaves impact and info null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * Cluster level impact of the desired state change
         *
         *
         * @return The get value of the attribute
         */
        public ImpactType getImpact() { return impact; } 

        /**
         * Cluster level impact of the desired state change
         * @param impact The new value for the attribute.
         */
        public void setImpact(ImpactType impact) {  this.impact = impact; }

        /**
         * Impact details
         * @return The get value of the attribute
         */
        public List<LocalizableMessage> getInfo() { return info; } 

        /**
         * Impact details
         * @param info The new value for the attribute.
         */
        public void setInfo(List<LocalizableMessage> info) {  this.info = info; }

        /**
         * Returns {@link StructType} for the structure {@link ImpactInfo}
         */
        public StructType _getType() { return ConfigurationDefinitions.impactInfo; }

        /**
          * Returns {@link StructValue} representation of {@link ImpactInfo}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write impact and info over it.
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
          * Updates the {@link StructValue} representation of {@link ImpactInfo} with data from current {@link ImpactInfo}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            dataValue.setField(
                "impact",
                BindingsUtil.toDataValue(impact, _getType().getField("impact"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "info",
                BindingsUtil.toDataValue(info, _getType().getField("info"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link ImpactInfo} against {@link StructType} for {@link ImpactInfo}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * impact and info are declared, so those names throw BindingsException here.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.impactInfo;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.impactInfo.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; no declared field is read from it.
         */
        public static ImpactInfo _newInstance(StructValue value) {
            return new ImpactInfo(value);
        }


        public static ImpactInfo _newInstance2(StructValue value) { 
            return new ImpactInfo(value);
        }

        /**
         * {@link ImpactInfo} builder static inner class.
         */
        public static final class Builder {

            private ImpactType impact;
            private List<LocalizableMessage> info;

            /**
             * Builder constructor with all required parameters.
             * @param impact Cluster level impact of the desired state change
             * @param info Impact details
             */
            public Builder(ImpactType impact,  List<LocalizableMessage> info) { 
                // Both required fields come in here. Neither is checked for null.
                this.impact = impact ;
                this.info = info ;
            } 

            /**
             * Builds a new {@link ImpactInfo} with values set on builder.
             * @return {@link ImpactInfo} object
             */
            public ImpactInfo build() { 
                // The info list is shared with the builder.
                ImpactInfo result = new ImpactInfo();

                result.setImpact(impact);

                result.setInfo(info);

                return result;
            } 
            
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // Required enum, using the same wire enum as CheckApplyInfo.impact.
            fields.put("impact", new EnumType("com.vmware.esx.settings_daemon.configuration.impact_type", ImpactType.class));

            fieldName = new StructType.FieldNameDetails("impact", "impact", "getImpact", "setImpact");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // A list without OptionalType, so it must be present, though it may be empty.
            fields.put("info", new ListType(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.StructDefinitions.localizableMessage;}}));

            fieldName = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.impact_info",
                fields,
                ImpactInfo.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * The {@link ImpactResult} describes the impact result for the impact op.
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class ImpactResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Required, and also the discriminator of the union constraint in __initStructType.
         */
        private ComplianceStatus compliance;
        /**
         * Belongs with NON_COMPLIANT according to the union cases.
         */
        private ImpactInfo impactInfo;
        /**
         * Belongs with NOT_COMPUTABLE according to the union cases.
         */
        private List<ValidationError> errors;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link ImpactResult} default constructor
        * sets no default values.
        */
        public ImpactResult() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected ImpactResult(StructValue dynamicStructureFields) {
            // Leaves compliance and the optional fields null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * State of the cluster as now
         *
         *
         * @return The get value of the attribute
         */
        public ComplianceStatus getCompliance() { return compliance; } 

        /**
         * State of the cluster as now
         * @param compliance The new value for the attribute.
         */
        public void setCompliance(ComplianceStatus compliance) {  this.compliance = compliance; }

        /**
         * Impact details if desired state is applied
         * @return The get value of the attribute
         */
        public ImpactInfo getImpactInfo() { return impactInfo; } 

        /**
         * Impact details if desired state is applied
         * @param impactInfo The new value for the attribute.
         */
        public void setImpactInfo(ImpactInfo impactInfo) {  this.impactInfo = impactInfo; }

        /**
         * List of validation errors encountered
         * @return The get value of the attribute
         */
        public List<ValidationError> getErrors() { return errors; } 

        /**
         * List of validation errors encountered
         * @param errors The new value for the attribute.
         */
        public void setErrors(List<ValidationError> errors) {  this.errors = errors; }

        /**
         * Returns {@link StructType} for the structure {@link ImpactResult}
         */
        public StructType _getType() { return ConfigurationDefinitions.impactResult; }

        /**
          * Returns {@link StructValue} representation of {@link ImpactResult}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write the declared fields over it.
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
          * Updates the {@link StructValue} representation of {@link ImpactResult} with data from current {@link ImpactResult}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            // The field is named "compliance" here, not "status".
            dataValue.setField(
                "compliance",
                BindingsUtil.toDataValue(compliance, _getType().getField("compliance"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "impact_info",
                BindingsUtil.toDataValue(impactInfo, _getType().getField("impact_info"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "errors",
                BindingsUtil.toDataValue(errors, _getType().getField("errors"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link ImpactResult} against {@link StructType} for {@link ImpactResult}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * Declared wire names, including "impact_info", throw BindingsException here.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.impactResult;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.impactResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; no declared field is read from it.
         */
        public static ImpactResult _newInstance(StructValue value) {
            return new ImpactResult(value);
        }


        public static ImpactResult _newInstance2(StructValue value) { 
            return new ImpactResult(value);
        }

        /**
         * {@link ImpactResult} builder static inner class.
         */
        public static final class Builder {

            private ComplianceStatus compliance;
            private ImpactInfo impactInfo;
            private List<ValidationError> errors;

            /**
             * Builder constructor with all required parameters.
             * @param compliance State of the cluster as now
             */
            public Builder(ComplianceStatus compliance) { 
                // The builder takes only the compliance status. impact_info or errors must follow
                // it as the union requires.
                this.compliance = compliance ;
            } 

            /**
             * Impact details if desired state is applied
             * @param impactInfo Impact details if desired state is applied
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setImpactInfo(ImpactInfo impactInfo) { 
                this.impactInfo = impactInfo;
                return this;
            }

            /**
             * List of validation errors encountered
             * @param errors List of validation errors encountered
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setErrors(List<ValidationError> errors) { 
                this.errors = errors;
                return this;
            }

            /**
             * Builds a new {@link ImpactResult} with values set on builder.
             * @return {@link ImpactResult} object
             */
            public ImpactResult build() { 
                // build() does not apply the union rule; only _validate does.
                ImpactResult result = new ImpactResult();

                result.setCompliance(compliance);

                result.setImpactInfo(impactInfo);

                result.setErrors(errors);

                return result;
            } 
            
        }

        /**
         * Describes the wire shape of ImpactResult and attaches the union constraint on
         * compliance.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;
            Map<String, List<UnionValidator.FieldData>> caseFields = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // Required enum; its value selects the union case.
            fields.put("compliance", new EnumType("com.vmware.esx.settings_daemon.configuration.compliance_status", ComplianceStatus.class));

            fieldName = new StructType.FieldNameDetails("compliance", "compliance", "getCompliance", "setCompliance");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // Optional ImpactInfo, resolved lazily. Wire name impact_info, Java name impactInfo.
            fields.put("impact_info", new OptionalType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.impactInfo;}}));

            fieldName = new StructType.FieldNameDetails("impact_info", "impactInfo", "getImpactInfo", "setImpactInfo");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            fields.put("errors", new OptionalType(new ListType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.validationError;}})));

            fieldName = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            // Here the discriminator is the field named "compliance", not "status". If that field
            // is renamed, the name passed to the UnionValidator below must change with it.
            validators = new java.util.ArrayList<ConstraintValidator>(1);
            caseFields = new java.util.HashMap<String, List<UnionValidator.FieldData>>();
            // A NON_COMPLIANT result is tied to impact_info.
            caseFields.put("NON_COMPLIANT", java.util.Arrays.asList(new UnionValidator.FieldData("impact_info", false)));
            // A NOT_COMPUTABLE result is tied to errors.
            caseFields.put("NOT_COMPUTABLE", java.util.Arrays.asList(new UnionValidator.FieldData("errors", false)));
            // COMPLIANT lists no field.
            caseFields.put("COMPLIANT", java.util.Arrays.asList(new UnionValidator.FieldData[0]));
            validators.add(new UnionValidator("compliance", caseFields));

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.impact_result",
                fields,
                ImpactResult.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * The {@link BootApplyError} describes the error if boot apply has failed
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class BootApplyError implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Required. Converted to the wire date-time value through the ZonedDateTime converter
         * passed in _updateDataValue.
         */
        private ZonedDateTime time;
        /**
         * Required, as a non-optional struct reference.
         */
        private LocalizableMessage message;

        protected StructValue __dynamicStructureFields;

        /**
        * The {@link BootApplyError} default constructor
        * sets no default values.
        */
        public BootApplyError() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected BootApplyError(StructValue dynamicStructureFields) {
            // Leaves time and message null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * Time instant when the error occurred
         *
         *
         * @return The get value of the attribute
         */
        public ZonedDateTime getTime() { return time; } 

        /**
         * Time instant when the error occurred
         * @param time The new value for the attribute.
         */
        public void setTime(ZonedDateTime time) {  this.time = time; }

        /**
         * Error details
         * @return The get value of the attribute
         */
        public LocalizableMessage getMessage() { return message; } 

        /**
         * Error details
         * @param message The new value for the attribute.
         */
        public void setMessage(LocalizableMessage message) {  this.message = message; }

        /**
         * Returns {@link StructType} for the structure {@link BootApplyError}
         */
        public StructType _getType() { return ConfigurationDefinitions.bootApplyError; }

        /**
          * Returns {@link StructValue} representation of {@link BootApplyError}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write time and message over it.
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
          * Updates the {@link StructValue} representation of {@link BootApplyError} with data from current {@link BootApplyError}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            // The ZonedDateTime converter passed here is what turns time into the DateTimeType
            // value on the wire.
            dataValue.setField(
                "time",
                BindingsUtil.toDataValue(time, _getType().getField("time"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "message",
                BindingsUtil.toDataValue(message, _getType().getField("message"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link BootApplyError} against {@link StructType} for {@link BootApplyError}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * time and message are declared, so those names throw BindingsException here.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.bootApplyError;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.bootApplyError.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; no declared field is read from it.
         */
        public static BootApplyError _newInstance(StructValue value) {
            return new BootApplyError(value);
        }


        public static BootApplyError _newInstance2(StructValue value) { 
            return new BootApplyError(value);
        }

        /**
         * {@link BootApplyError} builder static inner class.
         */
        public static final class Builder {

            private ZonedDateTime time;
            private LocalizableMessage message;

            /**
             * Builder constructor with all required parameters.
             * @param time Time instant when the error occurred
             * @param message Error details
             */
            public Builder(ZonedDateTime time, LocalizableMessage message) { 
                // Both required fields come in here. Neither is checked for null.
                this.time = time ;
                this.message = message ;
            } 

            /**
             * Builds a new {@link BootApplyError} with values set on builder.
             * @return {@link BootApplyError} object
             */
            public BootApplyError build() { 
                // The ZonedDateTime and the message object are shared with the builder.
                BootApplyError result = new BootApplyError();

                result.setTime(time);

                result.setMessage(message);

                return result;
            } 
            
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // DateTimeType without OptionalType, so time is required.
            fields.put("time", new DateTimeType());

            fieldName = new StructType.FieldNameDetails("time", "time", "getTime", "setTime");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // A direct TypeReference, not wrapped in OptionalType, so message is required.
            fields.put("message", new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.StructDefinitions.localizableMessage;}});

            fieldName = new StructType.FieldNameDetails("message", "message", "getMessage", "setMessage");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.boot_apply_error",
                fields,
                BootApplyError.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }

    /**
    * Result of the boot apply operation from the ephemeral disk
    *
    * <p>{@link StaticStructure} classes are used in the VMOMI and Vapi bindings to
    * map to Class and ManagedObjectReference type. The classes extending 
    * {@link StaticStructure} provide explicit implentations of that type.</p>
    */
    public static final class BootApplyResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Required, and also the discriminator of the union constraint in __initStructType.
         */
        private BootApplyResult.BootApplyStatus status;
        /**
         * Belongs with FAILURE according to the union cases.
         */
        private List<BootApplyError> errors;

        protected StructValue __dynamicStructureFields;

        /**
         * {@link BootApplyStatus} Type of the status of the boot apply operation
         */
        public static final class BootApplyStatus extends ApiEnumeration<BootApplyResult.BootApplyStatus> {

            /**
             * {@link Values} defines the known values of its parent enumeration type
             */
            public static enum Values { SUCCESS, FAILURE, NOT_APPLICABLE, IN_PROGRESS, _UNKNOWN }

            /**
             * SUCCESS means successfully booted from an ephemeral disk.
             */
            public static final BootApplyResult.BootApplyStatus SUCCESS = new BootApplyResult.BootApplyStatus("SUCCESS");

            /**
             * FAILURE means failed to apply but booted from an ephemeral disk.
             */
            public static final BootApplyResult.BootApplyStatus FAILURE = new BootApplyResult.BootApplyStatus("FAILURE");

            /**
             * NOT_APPLICABLE means is not booted from an ephemeral disk.
             */
            public static final BootApplyResult.BootApplyStatus NOT_APPLICABLE = new BootApplyResult.BootApplyStatus("NOT_APPLICABLE");

            /**
             * IN_PROGRESS means boot apply is in progress.
             */
            public static final BootApplyResult.BootApplyStatus IN_PROGRESS = new BootApplyResult.BootApplyStatus("IN_PROGRESS");

            private static final long serialVersionUID = 1L;
            /**
             * Must follow the four constants. Only SUCCESS, FAILURE, NOT_APPLICABLE and
             * IN_PROGRESS are found by valueOf.
             */
            private static final BootApplyResult.BootApplyStatus[] $VALUES = new BootApplyResult.BootApplyStatus[] { SUCCESS, FAILURE, NOT_APPLICABLE, IN_PROGRESS };
            private static final Map<String, BootApplyResult.BootApplyStatus> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

            private BootApplyStatus() {
                super(Values._UNKNOWN.name());
            }

            private BootApplyStatus(String id) {
                super(id);
            }

            public static BootApplyResult.BootApplyStatus[] values() {
                return $VALUES.clone();
            }

            /**
             * Null throws NullPointerException. Any other unlisted name becomes a new unknown
             * BootApplyStatus.
             */
            public static BootApplyResult.BootApplyStatus valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                } else {
                    BootApplyResult.BootApplyStatus predefined = $NAME_TO_VALUE_MAP.get(name);

                    if (predefined != null) {
                        return predefined;
                    } else {
                        // A new object per call, so unknown statuses are not identical even when
                        // their names match.
                        return new BootApplyResult.BootApplyStatus(name);
                    }
                }
            }

            public boolean isUnknown() {
                return (getEnumValue() == BootApplyResult.BootApplyStatus.Values._UNKNOWN);
            }

            /**
             * Names outside Values map to _UNKNOWN. Such a status also has no key in the union
             * cases of the enclosing type.
             */
            public Values getEnumValue() {
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException exc) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Swaps a deserialized known status for its shared constant.
             */
            private Object readResolve() {
                return valueOf(name());
            }
        }

        /**
        * The {@link BootApplyResult} default constructor
        * sets no default values.
        */
        public BootApplyResult() {
        }

        /**
        * The constructor is normally used internally for construction and deserialization
        * @param dynamicStructureFields Dynamic data part associated with the StructValue which is not in the structure type definition.
        */
        protected BootApplyResult(StructValue dynamicStructureFields) {
            // Leaves status and errors null; only the dynamic part is kept.
            this.__dynamicStructureFields = dynamicStructureFields;
        }


        /**
         * Status of the boot apply operation
         *
         *
         * @return The get value of the attribute
         */
        public BootApplyResult.BootApplyStatus getStatus() { return status; } 

        /**
         * Status of the boot apply operation
         * @param status The new value for the attribute.
         */
        public void setStatus(BootApplyResult.BootApplyStatus status) {  this.status = status; }

        /**
         * Error details if any.
         * @return The get value of the attribute
         */
        public List<BootApplyError> getErrors() { return errors; } 

        /**
         * Error details if any.
         * @param errors The new value for the attribute.
         */
        public void setErrors(List<BootApplyError> errors) {  this.errors = errors; }

        /**
         * Returns {@link StructType} for the structure {@link BootApplyResult}
         */
        public StructType _getType() { return ConfigurationDefinitions.bootApplyResult; }

        /**
          * Returns {@link StructValue} representation of {@link BootApplyResult}.
          */
        public StructValue _getDataValue() { 
            // Copy the dynamic part, then write status and errors over it.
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
          * Updates the {@link StructValue} representation of {@link BootApplyResult} with data from current {@link BootApplyResult}.
          */
        protected void _updateDataValue(StructValue dataValue) { 

            // The nested BootApplyStatus is converted through its own wire enum name.
            dataValue.setField(
                "status",
                BindingsUtil.toDataValue(status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance())
            );

            dataValue.setField(
                "errors",
                BindingsUtil.toDataValue(errors, _getType().getField("errors"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        /**
          * Validates {@link BootApplyResult} against {@link StructType} for {@link BootApplyResult}.
          */
        public void _validate() {  _getType().validate(_getDataValue()); }

        public boolean equals(Object obj) { return BindingsUtil.areEqual(this, obj); }

        public int hashCode() { return BindingsUtil.computeHashCode(this); }

        public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) { return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz); }

        public <T extends Structure> T _convertTo(Class<T> clazz) { return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()); }

        /**
         * status and errors are declared, so those names throw BindingsException here.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName,value);
            }
        }

        /**
         * Throws rather than returning null for a name that was never stored.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() { 
            return ConfigurationDefinitions.bootApplyResult;
        }

        /**
         * A wrapped StructValue's own name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.bootApplyResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given value itself; no declared field is read from it.
         */
        public static BootApplyResult _newInstance(StructValue value) {
            return new BootApplyResult(value);
        }


        public static BootApplyResult _newInstance2(StructValue value) { 
            return new BootApplyResult(value);
        }

        /**
         * {@link BootApplyResult} builder static inner class.
         */
        public static final class Builder {

            private BootApplyResult.BootApplyStatus status;
            private List<BootApplyError> errors;

            /**
             * Builder constructor with all required parameters.
             * @param status Status of the boot apply operation
             */
            public Builder(BootApplyResult.BootApplyStatus status) { 
                // The builder takes only the status. For FAILURE, errors must also be set, or
                // _validate can fail.
                this.status = status ;
            } 

            /**
             * Error details if any.
             * @param errors Error details if any.
             * @return {@link Builder} self to support method chaining.
             */
            public Builder setErrors(List<BootApplyError> errors) { 
                this.errors = errors;
                return this;
            }

            /**
             * Builds a new {@link BootApplyResult} with values set on builder.
             * @return {@link BootApplyResult} object
             */
            public BootApplyResult build() { 
                // build() does not apply the union rule; only _validate does.
                BootApplyResult result = new BootApplyResult();

                result.setStatus(status);

                result.setErrors(errors);

                return result;
            } 
            
        }

        /**
         * Describes the wire shape of BootApplyResult and attaches the union constraint on status.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> validators = null;
            Map<String, List<UnionValidator.FieldData>> caseFields = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            
            // The wire enum name nests under boot_apply_result, matching the nested Java class.
            fields.put("status", new EnumType("com.vmware.esx.settings_daemon.configuration.boot_apply_result.boot_apply_status", BootApplyResult.BootApplyStatus.class));

            fieldName = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            
            // Optional list of BootApplyError, resolved lazily.
            fields.put("errors", new OptionalType(new ListType(new TypeReference<StructType>(){public StructType resolve() {return ConfigurationDefinitions.bootApplyError;}})));

            fieldName = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
            fieldNameDetails.put(fieldName.getCanonicalName(), fieldName);

            // The boot apply status is the discriminator. Only FAILURE is tied to errors, so a
            // list of BootApplyError goes with a failed apply and with no other status.
            validators = new java.util.ArrayList<ConstraintValidator>(1);
            caseFields = new java.util.HashMap<String, List<UnionValidator.FieldData>>();
            caseFields.put("FAILURE", java.util.Arrays.asList(new UnionValidator.FieldData("errors", false)));
            // SUCCESS, NOT_APPLICABLE and IN_PROGRESS each get their own key, even though none has
            // fields, so every known status has a case.
            caseFields.put("SUCCESS", java.util.Arrays.asList(new UnionValidator.FieldData[0]));
            caseFields.put("NOT_APPLICABLE", java.util.Arrays.asList(new UnionValidator.FieldData[0]));
            caseFields.put("IN_PROGRESS", java.util.Arrays.asList(new UnionValidator.FieldData[0]));
            // The keys must match BootApplyStatus names exactly. A status added to that enum has
            // no case here until a key is added.
            validators.add(new UnionValidator("status", caseFields));

            return new StructType(
                "com.vmware.esx.settings_daemon.configuration.boot_apply_result",
                fields,
                BootApplyResult.class, 
                validators, 
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }

    }


}
