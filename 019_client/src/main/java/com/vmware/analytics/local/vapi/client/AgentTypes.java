/*
 * Defines the client-side data structures of the agent service: GetSpec and ExecutionSpec describe
 * a request, and ExecutionResult carries an opaque result. Each structure keeps its declared
 * fields in plain Java fields, and keeps any extra, undeclared fields in a StructValue held in
 * __dynamicStructureFields. _getDataValue merges both into one StructValue, converting each
 * declared field through BindingsUtil with the field type looked up on the shared StructType from
 * AgentDefinitions. Each nested Builder takes the fields that are not wrapped in OptionalType as
 * constructor arguments and the optional ones through chained setters. __initStructType builds the
 * StructType that lists the field names, the value types and the getter and setter names.
 */
package com.vmware.analytics.local.vapi.client;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AgentTypes {
    /**
     * Identifier of the agent service; the struct type names built in the __initStructType methods
     * below start with this same prefix.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.analytics.local.agent";

    /**
     * Request structure with three plain string fields and one optional string field, plus any
     * number of dynamic fields that are not declared in its type.
     */
    public static final class GetSpec
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        private final static long serialVersionUID = 1L;

        /**
         * Mirror the struct fields collector, collector_instance, deployment_secret and
         * plugin_type; of these, __initStructType wraps only plugin_type in OptionalType.
         */
        private String collector;
        private String collectorInstance;
        private String deploymentSecret;
        private String pluginType;


        /**
         * Leaves every field null and creates no dynamic-field struct; Builder.build starts from
         * this constructor.
         */
        public GetSpec() {
        }

        /**
         * @return the collector attribute.
         */
        public String getCollector() {
            return collector;
        }

        /**
         * @param collector the attribute value to set.
         */
        public void setCollector(String collector) {
            this.collector = collector;
        }


        /**
         * @return the collectorInstance attribute.
         */
        public String getCollectorInstance() {
            return collectorInstance;
        }

        /**
         * @param collectorInstance the attribute value to set.
         */
        public void setCollectorInstance(String collectorInstance) {
            this.collectorInstance = collectorInstance;
        }


        /**
         * @return the deploymentSecret attribute.
         */
        public String getDeploymentSecret() {
            return deploymentSecret;
        }

        /**
         * @param deploymentSecret the attribute value to set.
         */
        public void setDeploymentSecret(String deploymentSecret) {
            this.deploymentSecret = deploymentSecret;
        }


        /**
         * @return the pluginType attribute.
         */

        public String getPluginType() { return pluginType; }

        /**
         * @param pluginType the attribute value to set.
         */
        public void setPluginType(String pluginType) { this.pluginType = pluginType;  }

        /**
         * The StructType returned here supplies the per-field types for _updateDataValue, the full
         * schema for _validate, and the reserved names that _setDynamicField refuses.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return AgentDefinitions.getSpec;
        }

        /**
         * Builds the wire form: it starts from the copy() of any dynamic fields, or from an empty
         * struct named after the class type, and then writes every declared field on top of it, so
         * the result holds both kinds of field.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields are written last, so if a same-named entry was passed in through the
            // protected constructor, the Java field's value replaces it in the output.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * The keys here are the snake_case canonical names from __initStructType, not the Java
         * names; if a field is added or renamed, this method, the Java fields, the Builder and
         * __initStructType must all change together, or getField finds no type for it.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("collector",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                            collector, _getType().getField("collector")));
            structValue.setField("collector_instance",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                            collectorInstance, _getType().getField("collector_instance")));
            structValue.setField("deployment_secret",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                            deploymentSecret, _getType().getField("deployment_secret")));

            structValue.setField("plugin_type",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(pluginType, _getType().getField("plugin_type")));
        }


        /**
         * Validates a freshly built data value, so dynamic fields are checked together with the
         * declared ones against the StructType.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * equals and hashCode both delegate to BindingsUtil; keep them paired so that equal
         * objects still produce equal hash codes.
         */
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
            // The dynamic fields are passed in explicitly along with the object.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Rebuilds the full data value on every call before the type name is checked.
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * The cast is unchecked because of erasure, so a wrong clazz shows up as a
         * ClassCastException where the caller uses the result, not here.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Rejects any name that the StructType declares, for example "collector" or "plugin_type",
         * with a BindingsException; any other name, such as "extra", lazily creates the dynamic
         * struct on first use and then sets or overwrites that entry.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Throws a BindingsException both when no dynamic fields exist and when the name is
         * absent, so a missing field never comes back as null.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns an empty set instead of null when no dynamic field has ever been set or
         * supplied.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AgentDefinitions.getSpec;
        }

        /**
         * Prefers the name of the supplied dynamic struct, which can differ from the class type
         * name when an instance was wrapped through _newInstance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AgentDefinitions.getSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Null until a dynamic field is set or a StructValue is handed to the protected
         * constructor; all dynamic-field methods check for null first.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        // Prevent from instance creation from outside
        protected GetSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Only the dynamic-field holder is taken from the argument; the four declared Java
            // fields stay null until their setters run.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Static, so _getDataValue and _setDynamicField can create the holder without relying on
         * instance state.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the given StructValue as the dynamic-field holder without reading its entries into
         * the declared Java fields.
         */
        public static GetSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new GetSpec(structValue);
        }

        public static GetSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new GetSpec(structValue);
        }

        /**
         * Collects the values and creates a GetSpec only in build, so a single builder can produce
         * several independent instances.
         */
        public static final class Builder {
            private String collector;
            private String collectorInstance;
            private String deploymentSecret;
            private String pluginType;


            /**
             * These three are the fields declared without OptionalType; plugin_type is optional
             * and is set separately.
             */
            public Builder(String collector, String collectorInstance, String deploymentSecret) {
                this.collector = collector;
                this.collectorInstance = collectorInstance;
                this.deploymentSecret = deploymentSecret;
            }


            public Builder setPluginType(String pluginType){
                this.pluginType = pluginType;
                return this;
            }


            /**
             * Creates a new GetSpec on each call through the public setters, so the instance has
             * no dynamic fields.
             */
            public GetSpec build() {
                GetSpec __result = new GetSpec();
                __result.setCollector(collector);
                __result.setCollectorInstance(collectorInstance);
                __result.setDeploymentSecret(deploymentSecret);
                __result.setPluginType(pluginType);
                return __result;
            }
        }

        /**
         * Builds the schema: an ordered map from each canonical field name to its value type, and
         * a map from each canonical name to its details, which are the canonical name, the Java
         * field name, the getter and the setter.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in insertion order; the name-details map needs no
            // order because it is only looked up by key.
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();
            fields.put("collector", new StringType());
            details = new StructType.FieldNameDetails("collector", "collector", "getCollector", "setCollector");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("collector_instance", new StringType());
            details = new StructType.FieldNameDetails("collector_instance", "collectorInstance", "getCollectorInstance",
                    "setCollectorInstance");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("deployment_secret", new StringType());
            details = new StructType.FieldNameDetails("deployment_secret", "deploymentSecret", "getDeploymentSecret",
                    "setDeploymentSecret");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Wrapped in OptionalType, which declares plugin_type optional; the other three fields
            // are plain StringType.
            fields.put("plugin_type", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("plugin_type", "pluginType", "getPluginType", "setPluginType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The first argument is the struct's canonical name, and GetSpec.class binds the
            // schema to this Java class; validators stays null, so no extra constraints are
            // attached.
            return new StructType("com.vmware.analytics.local.agent.get_spec", fields, GetSpec.class, validators, false,
                    null, fieldNameDetails, null, null);
        }

    }

    /**
     * Request structure with the same three plain string fields as GetSpec, plus optional plugin
     * type, object id, cache flag and opaque context data.
     */
    public static final class ExecutionSpec
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private final static long serialVersionUID = 1L;

        private String collector;
        private String collectorInstance;
        private String deploymentSecret;
        private String pluginType;
        private String objectId;
        /**
         * Boxed Boolean, so null can stand for the absence of this optional field, which a
         * primitive could not express.
         */
        private Boolean useCache;
        /**
         * Kept as a raw vAPI DataValue because the schema declares this field as OpaqueType.
         */
        private com.vmware.vapi.data.DataValue jsonLdContextData;

        public ExecutionSpec() {
        }

        /**
         * @return the collector attribute.
         */
        public String getCollector() {
            return collector;
        }

        /**
         * @param collector the attribute value to set.
         */
        public void setCollector(String collector) {
            this.collector = collector;
        }


        /**
         * @return the collectorInstance attribute.
         */
        public String getCollectorInstance() {
            return collectorInstance;
        }

        /**
         * @param collectorInstance the attribute value to set.
         */
        public void setCollectorInstance(String collectorInstance) {
            this.collectorInstance = collectorInstance;
        }


        /**
         * @return the deploymentSecret attribute.
         */
        public String getDeploymentSecret() {
            return deploymentSecret;
        }

        /**
         * @param deploymentSecret the attribute value to set.
         */
        public void setDeploymentSecret(String deploymentSecret) {
            this.deploymentSecret = deploymentSecret;
        }


        /**
         * @return the pluginType attribute.
         */

        public String getPluginType() { return pluginType; }

        /**
         * @param pluginType the attribute value to set.
         */
        public void setPluginType(String pluginType) { this.pluginType = pluginType;  }


        public String getObjectId() { return objectId; }

        public void setObjectId(String objectId) { this.objectId = objectId;  }


        public Boolean getUseCache() { return this.useCache; }

        public void setUseCache(Boolean useCache) { this.useCache = useCache;  }


        public com.vmware.vapi.data.DataValue getJsonLdContextData() { return this.jsonLdContextData; }

        public void setJsonLdContextData(com.vmware.vapi.data.DataValue jsonLdContextData) {
            this.jsonLdContextData = jsonLdContextData;
        }


        public com.vmware.vapi.bindings.type.StructType _getType() {
            return AgentDefinitions.executionSpec;
        }

        /**
         * Same merge order as GetSpec: dynamic fields first, then all seven declared fields
         * written over them.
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
            structValue.setField("collector",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                            collector, _getType().getField("collector")));

            structValue.setField("collector_instance",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                            collectorInstance, _getType().getField("collector_instance")));

            structValue.setField("deployment_secret",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                            deploymentSecret, _getType().getField("deployment_secret")));

            structValue.setField("plugin_type",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                            pluginType, _getType().getField("plugin_type")));

            structValue.setField("object_id",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                            objectId, _getType().getField("object_id")));

            structValue.setField("use_cache",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                            useCache, _getType().getField("use_cache")));

            // Converted against OptionalType(OpaqueType), so the DataValue goes in as given rather
            // than through a Java-to-data mapping.
            structValue.setField("json_ld_context_data",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                            jsonLdContextData, _getType().getField("json_ld_context_data")));
        }


        public void _validate() {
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
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        /**
         * The reserved names are the seven declared canonical names, for example "use_cache" and
         * "json_ld_context_data"; any other name goes into the dynamic struct, which is created on
         * first use.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AgentDefinitions.executionSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AgentDefinitions.executionSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Only the dynamic-field holder is set; all seven declared Java fields stay null.
         */
        protected ExecutionSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static ExecutionSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new ExecutionSpec(structValue);
        }

        public static ExecutionSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new ExecutionSpec(structValue);
        }

        /**
         * Same pattern as GetSpec.Builder, with four optional setters instead of one.
         */
        public static final class Builder {
            private String collector;
            private String collectorInstance;
            private String deploymentSecret;
            private String pluginType;
            private String objectId;
            private Boolean useCache;
            private com.vmware.vapi.data.DataValue jsonLdContextData;


            /**
             * Takes the three fields declared without OptionalType; the other four default to null
             * until their setters are called.
             */
            public Builder(String collector, String collectorInstance, String deploymentSecret) {
                this.collector = collector;
                this.collectorInstance = collectorInstance;
                this.deploymentSecret = deploymentSecret;
            }


            public Builder setPluginType(String pluginType){
                this.pluginType = pluginType;
                return this;
            }

            public Builder setObjectId(String objectId){
                this.objectId = objectId;
                return this;
            }

            public Builder setUseCache(Boolean useCache){
                this.useCache = useCache;
                return this;
            }

            /**
             * Stores the caller's DataValue reference, and each build hands that same reference to
             * its new ExecutionSpec.
             */
            public Builder setJsonLdContextData(com.vmware.vapi.data.DataValue contextData){
                this.jsonLdContextData = contextData;
                return this;
            }

            /**
             * Each call yields a fresh ExecutionSpec with no dynamic fields.
             */
            public ExecutionSpec build() {
                ExecutionSpec __result = new ExecutionSpec();
                __result.setCollector(collector);
                __result.setCollectorInstance(collectorInstance);
                __result.setDeploymentSecret(deploymentSecret);
                __result.setPluginType(pluginType);
                __result.setObjectId(objectId);
                __result.setUseCache(useCache);
                __result.setJsonLdContextData(jsonLdContextData);
                return __result;
            }
        }

        /**
         * Of the seven fields, only the first three are plain types; the last four are wrapped in
         * OptionalType, and json_ld_context_data wraps an OpaqueType.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();
            fields.put("collector", new StringType());
            details = new StructType.FieldNameDetails("collector", "collector", "getCollector", "setCollector");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("collector_instance", new StringType());
            details = new StructType.FieldNameDetails("collector_instance", "collectorInstance", "getCollectorInstance",
                    "setCollectorInstance");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("deployment_secret", new StringType());
            details = new StructType.FieldNameDetails("deployment_secret", "deploymentSecret", "getDeploymentSecret",
                    "setDeploymentSecret");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("plugin_type", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("plugin_type", "pluginType", "getPluginType", "setPluginType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("object_id", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("object_id", "objectId", "getObjectId", "setObjectId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("use_cache", new OptionalType(new BooleanType()));
            details = new StructType.FieldNameDetails("use_cache", "useCache", "getUseCache", "setUseCache");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("json_ld_context_data", new OptionalType(new OpaqueType()));
            details = new StructType.FieldNameDetails("json_ld_context_data", "jsonLdContextData",
                    "getJsonLdContextData", "setJsonLdContextData");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Type name ends in execution_spec and is bound to ExecutionSpec.class, with no extra
            // validators.
            return new StructType("com.vmware.analytics.local.agent.execution_spec", fields, ExecutionSpec.class,
                    validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Result structure holding a single opaque results value, plus any dynamic fields.
     */
    public static final class ExecutionResult
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * Declared as a plain OpaqueType, without OptionalType, in __initStructType.
         */
        private com.vmware.vapi.data.DataValue results;

        public ExecutionResult() {
        }

        /**
         * @return the results attribute.
         */
        public com.vmware.vapi.data.DataValue getResults() {
            return results;
        }

        /**
         * @param results the attribute value to set.
         */
        public void setResults(com.vmware.vapi.data.DataValue results) {
            this.results = results;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return AgentDefinitions.executionResult;
        }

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
         * Only one declared field is written, on top of any dynamic fields.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("results",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                            results, _getType().getField("results")));
        }


        public void _validate() {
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
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AgentDefinitions.executionResult;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AgentDefinitions.executionResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Only the dynamic-field holder is set; results stays null.
         */
        protected ExecutionResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static ExecutionResult _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new ExecutionResult(structValue);
        }

        public static ExecutionResult _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new ExecutionResult(structValue);
        }

        public static final class Builder {
            private com.vmware.vapi.data.DataValue results;


            /**
             * results is the only field and is not optional, so the builder takes it in its
             * constructor and has no setters.
             */
            public Builder(com.vmware.vapi.data.DataValue results) {
                this.results = results;
            }

            public ExecutionResult build() {
                ExecutionResult __result = new ExecutionResult();
                __result.setResults(this.results);
                return __result;
            }
        }

        /**
         * The single field results is a bare OpaqueType, unlike ExecutionSpec's
         * json_ld_context_data, which is wrapped in OptionalType.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();
            fields.put("results", new OpaqueType());
            details = new StructType.FieldNameDetails("results", "results", "getResults", "setResults");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.analytics.local.agent.execution_result", fields, ExecutionResult.class,
                    validators, false, null, fieldNameDetails, null, null);
        }
    }
}
