/*
 * Defines the two payload structures of the desired-state service, DesiredStateSpec and
 * ValidateResult, as Java beans that convert to and from the generic StructValue form. Each struct
 * keeps its declared fields in Java fields and any fields its schema does not declare in a
 * separate StructValue, __dynamicStructureFields. _getDataValue merges the two by copying the
 * undeclared part and then writing the declared fields over it. Each __initStructType builds the
 * schema that DesiredStateDefinitions stores and that _getType, validation and conversion read
 * back. The enum gives the wire id of the task operation.
 */
package com.vmware.esx.settings.internal;

import com.vmware.esx.settings.Notifications;
import com.vmware.esx.settings.SoftwareSpec;
import com.vmware.esx.settings.clusters.configuration.ConfigurationSpec;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * The ``com.vmware.esx.settings.internal.desired_state`` class defines the types needed
 * for specifying a DesiredStateSpec.
 * 
 */
public interface DesiredStateTypes {


    /**
     * Identifier of the service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.internal.desired_state";

    /**
     * Identifiers of the task operations of the service.
     */
    public static enum _VAPI_OPERATIONS {
        /**
         * This id matches the task method identifier the stub sends for set.
         */
        set_Task("set$task");

        private final String id;

        private _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        public final String id() {
            return this.id;
        }
    }

    /**
     * The ``com.vmware.esx.settings.internal.desired_state.DesiredStateSpec``
     * contains a cluster's configuration and software.
     * 
     */
    public final class DesiredStateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;


        /**
         * The cluster configuration.
         */
        private ConfigurationSpec configSpec;


        /**
         * A cluster's software. See
         * ``com.vmware.esx.settings_client.SoftwareSpec``.
         */
        private SoftwareSpec swSpec;


        /**
         * Identifier of the software specification.
         */
        private String softwareSpecId;

        /**
         * List of undeclared fields. This field is used if we are not aware of the
         * field definitions.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * All three fields start null, and each is wrapped in OptionalType in the schema.
         */
        public DesiredStateSpec() {
        }

        /**
         * _newInstance uses this when a StructValue arrives: the whole value is kept as the
         * dynamic part and the typed fields stay null. _getDataValue then writes those null typed
         * fields over any entries of the same name in that value.
         */
        protected DesiredStateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public ConfigurationSpec getConfigSpec() {
            return configSpec;
        }

        public void setConfigSpec(ConfigurationSpec configSpec) {
            this.configSpec = configSpec;
        }

        public SoftwareSpec getSwSpec() {
            return swSpec;
        }

        public void setSwSpec(SoftwareSpec swSpec) {
            this.swSpec = swSpec;
        }

        public String getSoftwareSpecId() {
            return softwareSpecId;
        }

        public void setSoftwareSpecId(String softwareSpecId) {
            this.softwareSpecId = softwareSpecId;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return DesiredStateDefinitions.desiredStateSpec;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            StructValue dataValue;
            // The copy keeps the stored dynamic part unchanged while the declared fields are
            // written into it, so repeated calls do not build on each other.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy(); 
            } else {
                // With no dynamic part, the result starts empty under the canonical type name.
                dataValue = createEmptyStructValue(); 
            }
            // Declared fields are written last, so they replace any entry of the same name taken
            // from the dynamic part.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Each key must be a key of the schema built in __initStructType, because the declared
         * type used for the conversion is looked up by that name.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField(
                    "config_spec",
                    BindingsUtil.toDataValue(configSpec, _getType().getField("config_spec"), TypeConverterImpl.getZonedDateTimeInstance())
            );
            dataValue.setField(
                    "sw_spec",
                    BindingsUtil.toDataValue(swSpec, _getType().getField("sw_spec"), TypeConverterImpl.getZonedDateTimeInstance())
            );
            dataValue.setField(
                    "software_spec_id",
                    BindingsUtil.toDataValue(softwareSpecId, _getType().getField("software_spec_id"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        @Override
        public void _validate() {
            // The merged value is validated, so entries from the dynamic part are part of what the
            // schema checks.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // equals and hashCode both delegate to BindingsUtil, which keeps the two consistent
            // with each other.
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic part is passed as well as this object, so the text can show undeclared
            // fields too.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            // A fresh data value is built on each call, so the check reflects the current field
            // values.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }


        @Override
        public <T extends Structure> T _convertTo(Class<T> type) {
            // The cast is unchecked; the actual type of the result comes from
            // BindingsUtil.convertTo.
            return (T) BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared names are rejected, so this method never adds an entry that shadows a typed
            // field: "sw_spec" throws, while "extra" is stored.
            if(_getType().getFieldNames().contains(fieldName)){
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The dynamic part is created on the first undeclared field that is set.
            if(__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue(); 
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // A missing dynamic part and a missing name both throw instead of returning null.
            if(__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)){
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null) {
                // An empty set is returned instead of null when no dynamic field was ever stored;
                // Collections.emptySet cannot be modified.
                return Collections.emptySet(); 
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return DesiredStateDefinitions.desiredStateSpec;
        }

        @Override
        public String _getCanonicalName() {
            // An instance built from a received value reports that value's name, which can differ
            // from the schema name used otherwise.
            if(__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return DesiredStateDefinitions.desiredStateSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Both _getDataValue and _setDynamicField start from this, so their values carry the
         * schema's canonical name.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * _newInstance and _newInstance2 do the same thing here: both wrap the value without
         * reading its fields.
         */
        public static DesiredStateSpec _newInstance(StructValue dataValue) {
            return new DesiredStateSpec(dataValue);
        }

        public static DesiredStateSpec _newInstance2(StructValue dataValue) {
            return new DesiredStateSpec(dataValue);
        }

        /**
         * Builder class for ``com.vmware.esx.settings.internal.desired_state.DesiredStateSpec``
         * instances.
         * 
         */
        public static final class Builder {

            /**
             * The builder fields mirror the struct, and since every field is optional, build needs
             * none of them to be set.
             */
            private ConfigurationSpec configSpec;

            private SoftwareSpec swSpec;

            private String softwareSpecId;




            public Builder setConfigSpec(ConfigurationSpec configSpec) {
                this.configSpec = configSpec;
                return this;
            }



            public Builder setSwSpec(SoftwareSpec swSpec) {
                this.swSpec = swSpec;
                return this;
            }



            public Builder setSoftwareSpecId(String softwareSpecId) {
                this.softwareSpecId = softwareSpecId;
                return this;
            }





            /**
             * Generates a new instance.
             * 
             * @return A new instance with the fields already set.
             */
            public DesiredStateSpec build() {
                // Values are copied by reference into a fresh instance, so the builder can be
                // reused and setters called later do not change instances already built.
                final DesiredStateSpec result = new DesiredStateSpec();
                result.setConfigSpec(configSpec);
                result.setSwSpec(swSpec);
                result.setSoftwareSpecId(softwareSpecId);
                return result;
            }
        }

        /**
         * The LinkedHashMap keeps the field order config_spec, sw_spec, software_spec_id.
         * fieldNameDetails maps each snake_case wire name to its Java property, getter and setter,
         * for example sw_spec to swSpec, getSwSpec and setSwSpec.
         */
        static com.vmware.vapi.bindings.type.StructType  __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // OptionalType lets the field be null, and the nested struct type from another package
            // is only read when resolve is called.
            fields.put("config_spec", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.clusters.configuration.StructDefinitions.configurationSpec;
                }
            }));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("config_spec", "configSpec", "getConfigSpec", "setConfigSpec");
            // Entries are keyed by the canonical wire name, the same string used as the key in
            // fields.
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("sw_spec", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.softwareSpec;
                }
            }));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("sw_spec", "swSpec", "getSwSpec", "setSwSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // An identifier of the named resource type, held in Java as the String softwareSpecId.
            fields.put("software_spec_id", new OptionalType(new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.settings.repository.software_spec")));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("software_spec_id", "softwareSpecId", "getSoftwareSpecId", "setSoftwareSpecId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.internal.desired_state.desired_state_spec", fields, DesiredStateSpec.class, validators, false,
                null, fieldNameDetails, null, null);
        }

    }

    /**
     * The ``com.vmware.esx.settings.internal.desired_state.ValidateResult``
     * contains the result of a desired state validation.
     * 
     */
    public final class ValidateResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;


        /**
         * Notifications about the validation.
         */
        private Notifications notifications;

        /**
         * List of undeclared fields. This field is used if we are not aware of the
         * field definitions.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * notifications starts null, but the schema declares it without OptionalType, unlike the
         * spec's fields; the Builder takes it as a constructor argument, not through a setter.
         */
        public ValidateResult() {
        }

        /**
         * Same pattern as DesiredStateSpec: the received value becomes the dynamic part, and
         * notifications stays null until it is set.
         */
        protected ValidateResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public Notifications getNotifications() {
            return notifications;
        }

        public void setNotifications(Notifications notifications) {
            this.notifications = notifications;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return DesiredStateDefinitions.validateResult;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // A copy is taken so that writing notifications does not alter the stored dynamic
                // part.
                dataValue = __dynamicStructureFields.copy(); 
            } else {
                dataValue = createEmptyStructValue(); 
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * The key must match the single entry built in __initStructType.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField(
                    "notifications",
                    BindingsUtil.toDataValue(notifications, _getType().getField("notifications"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        @Override
        public void _validate() {
            // The merged value is checked against a schema whose notifications field is required.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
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
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }


        @Override
        public <T extends Structure> T _convertTo(Class<T> type) {
            return (T) BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Only names absent from the schema are accepted, so "notifications" throws here.
            if(_getType().getFieldNames().contains(fieldName)){
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if(__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue(); 
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // This throws both when nothing dynamic is stored and when the name is absent.
            if(__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)){
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null) {
                return Collections.emptySet(); 
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return DesiredStateDefinitions.validateResult;
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped received value reports its own name; otherwise the schema name is used.
            if(__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return DesiredStateDefinitions.validateResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ValidateResult _newInstance(StructValue dataValue) {
            return new ValidateResult(dataValue);
        }

        public static ValidateResult _newInstance2(StructValue dataValue) {
            return new ValidateResult(dataValue);
        }

        /**
         * Builder class for ``com.vmware.esx.settings.internal.desired_state.ValidateResult``
         * instances.
         * 
         */
        public static final class Builder {

            /**
             * The only builder field, supplied through the constructor, so every built instance
             * gets the value given there.
             */
            private Notifications notifications;



            /**
             * Instantiates a new builder.
             * 
             * @param notifications Notifications about the validation.
             */
            public Builder(Notifications notifications) {
                this.notifications = notifications;
            }

            /**
             * Generates a new instance.
             * 
             * @return A new instance with the fields already set.
             */
            public ValidateResult build() {
                // Copies the reference into a new instance on each call, so calling build twice
                // yields two separate objects that share one Notifications.
                final ValidateResult result = new ValidateResult();
                result.setNotifications(notifications);
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType  __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Not wrapped in OptionalType, so notifications is required, unlike each field of
            // DesiredStateSpec, and its struct type resolves lazily.
            fields.put("notifications", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.notifications;
                }
            });
            // Links the wire name notifications to the Java property, getter and setter of the
            // same stem.
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.internal.desired_state.validate_result", fields, ValidateResult.class, validators, false,
                null, fieldNameDetails, null, null);
        }

    }

}
