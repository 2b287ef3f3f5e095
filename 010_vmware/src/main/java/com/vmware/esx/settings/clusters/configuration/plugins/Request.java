package com.vmware.esx.settings.clusters.configuration.plugins;

import com.vmware.esx.settings.clusters.configuration.available_values.RequestSpec;
import com.vmware.esx.settings.internal.ConfigurationTypes;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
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
 * Represents the parameters for the plugin's entry point.
 */
public final class Request
        implements Serializable, StaticStructure {

    /**
     * Fixed at 1. Changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Indicates the operation to perform.
     */
     private Operation operation;
    /**
     * Represents the technology-specific configuration that the plugin
     * expects, serialized into a format that the plugin expects.
     *
     * <p>If operation is validate, the value of this attribute may be null
     * and ignored.
     */
     private String config;
    /**
     * Represents the technology-specific configuration schema that the plugin
     * expects, serialized into a format that the plugin expects.
     *
     * <p>If operation is validate, the value of this attribute may be null
     * and ignored.
     */
     private String schema;
    /**
     * The ESX version for the cluster.
     */
     private String clusterEsxVersion;
    /**
     * Identifies the ESX host (in the specified cluster) whose complete
     * software configuration is used as the base desired configuration by the
     * framework.
     *
     * <p>When clients pass a value of this class as a parameter, the attribute
     * must be an identifier for the resource type:
     * HostSystem.
     */
     private String referenceHost;
    /**
     * The list of hosts that will be processed by plugin.
     *
     * <p>When clients pass a value of this class as a parameter, the attribute
     * must contain identifiers for the resource type: HostSystem.
     */
     private List<String> hosts;
    /**
     * This field is only set for the APPLY operation.
     *
     * The information required to perform the apply operation.
     */
     private ApplyRequest apply;
    /**
     * This field is only set for the APPLY_SOLUTION operation.
     *
     * The information required to perform the apply solutions operation.
     */
     private SolutionsApplyRequest applySolutions;
    /**
     * This field is only set for the VALIDATE operation.
     *
     * <p>When clients pass a value of this class as a parameter, the attribute
     * must contain identifiers for the resource type:
     * com.vmware.esx.settings.configuration.component.group.key.
     */
     private List<String> configurationIds;
    /**
     * This field is only set for the GET_BOOTSTRAP_CONFIG operation.
     *
     * Input for bootstrap configs operation.
     */
     private GetBootstrapConfigRequest bootstrapConfigs;
    /**
     * This field is only set for the IMPACT operation.
     *
     * the type of the impact being calculated
     */
     private ImpactRequestType impactType;
    /**
     * This field is only set for the GET_AVAILABLE_VALUES operation.
     *
     * Provides information required to get the available values for ESX
     * configs.
     */
     private RequestSpec getAvailableValuesRequestSpec;
    /**
     * This field is only set for the EXTRACT operation.
     *
     * Solutions for which the configuration is required to be returned by
     * the plugin.
     */
     private Set<ConfigurationTypes.Solution> specificSolutionsForOp;
    /**
     * This field is only set for the PATCH_HOST_CONFIG operation.
     *
     * Input for patch host config operation.
     */
     private PatchHostConfigRequest patchHostConfigRequest;
    /*
     * Dynamic fields that are not part of the static type definition.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public Request() {
    }

    /**
     * Constructor with fields initialization for {@link Request}.
     * @param __dynamicStructureFields field of the structure
     */
    protected Request(StructValue __dynamicStructureFields) {
        // The StructValue is kept by reference, not copied. Later changes to it by the caller show
        // up in _getDataValue and toString, and _setDynamicField writes into it.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Return the value of the {@link Request} attribute.
     *
     * Indicates the operation to perform.
     */
    public Operation getOperation() {
        return operation;
    }

    /**
     * Set the value of {@link #operation} attribute.
     *
     * @param operation value for {@link #operation}. This attribute is
     * required.
     *
     * Indicates the operation to perform.
     */
    public void setOperation(Operation operation) {
        // Null is not rejected here; the required rule is not checked at this point.
        this.operation = operation;
    }
    /**
     * Return the value of the {@link Request} attribute.
     *
     * Represents the technology-specific configuration that the plugin
     * expects, serialized into a format that the plugin expects.
     *
     * <p>If operation is validate, the value of this attribute may be null
     * and ignored.
     */
    public String getConfig() {
        return config;
    }

    /**
     * Set the value of {@link #config} attribute.
     *
     * @param config value for {@link #config}. This attribute is
     * optional. See {@link #getConfig()}.
     *
     * Represents the technology-specific configuration that the plugin
     * expects, serialized into a format that the plugin expects.
     *
     * <p>If operation is validate, the value of this attribute may be null
     * and ignored.
     */
    public void setConfig(String config) {
        this.config = config;
    }
    /**
     * Return the value of the {@link Request} attribute.
     *
     * Represents the technology-specific configuration schema that the plugin
     * expects, serialized into a format that the plugin expects.
     *
     * <p>If operation is validate, the value of this attribute may be null
     * and ignored.
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Set the value of {@link #schema} attribute.
     *
     * @param schema value for {@link #schema}. This attribute is
     * optional. See {@link #getSchema()}.
     *
     * Represents the technology-specific configuration schema that the plugin
     * expects, serialized into a format that the plugin expects.
     *
     * <p>If operation is validate, the value of this attribute may be null
     * and ignored.
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }
    /**
     * Return the value of the {@link Request} attribute.
     *
     * The ESX version for the cluster.
     */
    public String getClusterEsxVersion() {
        return clusterEsxVersion;
    }

    /**
     * Set the value of {@link #clusterEsxVersion} attribute.
     *
     * @param clusterEsxVersion value for {@link #clusterEsxVersion}. This
     * attribute is optional. See {@link #getClusterEsxVersion()}.
     *
     * The ESX version for the cluster.
     */
    public void setClusterEsxVersion(String clusterEsxVersion) {
        this.clusterEsxVersion = clusterEsxVersion;
    }
    /**
     * Return the value of the {@link Request} attribute.
     *
     * Identifies the ESX host (in the specified cluster) whose complete
     * software configuration is used as the base desired configuration by the
     * framework.
     *
     * <p>When clients pass a value of this class as a parameter, the attribute
     * must be an identifier for the resource type:
     * HostSystem.
     */
    public String getReferenceHost() {
        return referenceHost;
    }

    /**
     * Set the value of {@link #referenceHost} attribute.
     *
     * @param referenceHost value for {@link #referenceHost}. This attribute is
     * optional. See {@link #getReferenceHost()}.
     *
     * Identifies the ESX host (in the specified cluster) whose complete
     * software configuration is used as the base desired configuration by the
     * framework.
     *
     * <p>When clients pass a value of this class as a parameter, the attribute
     * must be an identifier for the resource type:
     * HostSystem.
     */
    public void setReferenceHost(String referenceHost) {
        this.referenceHost = referenceHost;
    }
    /**
     * Return the value of the {@link Request} attribute.
     *
     * The list of hosts that will be processed by plugin.
     *
     * <p>When clients pass a value of this class as a parameter, the attribute
     * must contain identifiers for the resource type: HostSystem.
     */
    public List<String> getHosts() {
        return hosts;
    }

    /**
     * Set the value of {@link #hosts} attribute.
     *
     * @param hosts value for {@link #hosts}. This attribute is
     * optional. See {@link #getHosts()}.
     *
     * The list of hosts that will be processed by plugin.
     *
     * <p>When clients pass a value of this class as a parameter, the attribute
     * must contain identifiers for the resource type: HostSystem.
     */
    public void setHosts(List<String> hosts) {
        // The list is stored by reference, so later changes by the caller show in this request and
        // in its data value.
        this.hosts = hosts;
    }
    /**
     * Return the value of the {@link Request} attribute.
     *
     * This field is only set for the APPLY operation.
     *
     * The information required to perform the apply operation.
     */
    public ApplyRequest getApply() {
        return apply;
    }

    /**
     * Set the value of {@link #apply} attribute.
     *
     * @param apply value for {@link #apply}. This attribute is
     * optional. See {@link #getApply()}.
     *
     * This field is only set for the APPLY operation.
     *
     * The information required to perform the apply operation.
     */
    public void setApply(ApplyRequest apply) {
        this.apply = apply;
    }
    /**
     * Return the value of the {@link Request} attribute.
     *
     * This field is only set for the APPLY_SOLUTION operation.
     *
     * The information required to perform the apply solutions operation.
     */
    public SolutionsApplyRequest getApplySolutions() {
        return applySolutions;
    }

    /**
     * Set the value of {@link #applySolutions} attribute.
     *
     * @param applySolutions value for {@link #applySolutions}. This attribute
     * is optional. See {@link #getApplySolutions()}.
     *
     * This field is only set for the APPLY_SOLUTION operation.
     *
     * The information required to perform the apply solutions operation.
     */
    public void setApplySolutions(SolutionsApplyRequest applySolutions) {
        this.applySolutions = applySolutions;
    }
    /**
     * Return the value of the {@link Request} attribute.
     *
     * This field is only set for the VALIDATE operation.
     *
     * <p>When clients pass a value of this class as a parameter, the attribute
     * must contain identifiers for the resource type:
     * com.vmware.esx.settings.configuration.component.group.key.
     */
    public List<String> getConfigurationIds() {
        return configurationIds;
    }

    /**
     * Set the value of {@link #configurationIds} attribute.
     *
     * @param configurationIds value for {@link #configurationIds}. This
     * attribute is optional. See {@link #getConfigurationIds()}.
     *
     * This field is only set for the VALIDATE operation.
     *
     * <p>When clients pass a value of this class as a parameter, the attribute
     * must contain identifiers for the resource type:
     * com.vmware.esx.settings.configuration.component.group.key.
     */
    public void setConfigurationIds(List<String> configurationIds) {
        // Stored by reference, like hosts.
        this.configurationIds = configurationIds;
    }
    /**
     * Return the value of the {@link Request} attribute.
     *
     * This field is only set for the GET_BOOTSTRAP_CONFIG operation.
     *
     * Input for bootstrap configs operation.
     */
    public GetBootstrapConfigRequest getBootstrapConfigs() {
        return bootstrapConfigs;
    }

    /**
     * Set the value of {@link #bootstrapConfigs} attribute.
     *
     * @param bootstrapConfigs value for {@link #bootstrapConfigs}. This
     * attribute is optional. See {@link #getBootstrapConfigs()}.
     *
     * This field is only set for the GET_BOOTSTRAP_CONFIG operation.
     *
     * Input for bootstrap configs operation.
     */
    public void setBootstrapConfigs(GetBootstrapConfigRequest bootstrapConfigs) {
        this.bootstrapConfigs = bootstrapConfigs;
    }
    /**
     * Return the value of the {@link Request} attribute.
     *
     * This field is only set for the IMPACT operation.
     *
     * the type of the impact being calculated
     */
    public ImpactRequestType getImpactType() {
        return impactType;
    }

    /**
     * Set the value of {@link #impactType} attribute.
     *
     * @param impactType value for {@link #impactType}. This attribute is
     * optional. See {@link #getImpactType()}.
     *
     * This field is only set for the IMPACT operation.
     *
     * the type of the impact being calculated
     */
    public void setImpactType(ImpactRequestType impactType) {
        this.impactType = impactType;
    }
    /**
     * Return the value of the {@link Request} attribute.
     *
     * This field is only set for the GET_AVAILABLE_VALUES operation.
     *
     * Provides information required to get the available values for ESX
     * configs.
     */
    public RequestSpec getGetAvailableValuesRequestSpec() {
        return getAvailableValuesRequestSpec;
    }

    /**
     * Set the value of {@link #getAvailableValuesRequestSpec} attribute.
     *
     * @param getAvailableValuesRequestSpec value for {@link
     * #getAvailableValuesRequestSpec}. This attribute is optional. See
     * {@link #getGetAvailableValuesRequestSpec()}.
     *
     * This field is only set for the GET_AVAILABLE_VALUES operation.
     *
     * Provides information required to get the available values for ESX
     * configs.
     */
    public void setGetAvailableValuesRequestSpec(RequestSpec getAvailableValuesRequestSpec) {
        this.getAvailableValuesRequestSpec = getAvailableValuesRequestSpec;
    }
    /**
     * Return the value of the {@link Request} attribute.
     *
     * This field is only set for the EXTRACT operation.
     *
     * Solutions for which the configuration is required to be returned by
     * the plugin.
     */
    public Set<ConfigurationTypes.Solution> getSpecificSolutionsForOp() {
        return specificSolutionsForOp;
    }

    /**
     * Set the value of {@link #specificSolutionsForOp} attribute.
     *
     * @param specificSolutionsForOp value for {@link #specificSolutionsForOp}.
     * This attribute is optional. See
     * {@link #getSpecificSolutionsForOp()}.
     *
     * This field is only set for the EXTRACT operation.
     *
     * Solutions for which the configuration is required to be returned by
     * the plugin.
     */
    public void setSpecificSolutionsForOp(
                Set<ConfigurationTypes.Solution> specificSolutionsForOp) {
        // Stored by reference; being a Set, duplicate solutions collapse before they reach the
        // data value.
        this.specificSolutionsForOp =
            specificSolutionsForOp;
    }
    /**
     * Return the value of the {@link Request} attribute.
     *
     * This field is only set for the PATCH_HOST_CONFIG operation.
     *
     * Input for patch host config operation.
     */
    public PatchHostConfigRequest getPatchHostConfigRequest() {
        return patchHostConfigRequest;
    }

    /**
     * Set the value of {@link #patchHostConfigRequest} attribute.
     *
     * @param patchHostConfigRequest value for {@link #patchHostConfigRequest}.
     * This attribute is optional. See {@link #getPatchHostConfigRequest()}.
     *
     * This field is only set for the PATCH_HOST_CONFIG operation.
     *
     * Input for patch host config operation.
     */
    public void setPatchHostConfigRequest(
                PatchHostConfigRequest patchHostConfigRequest) {
        this.patchHostConfigRequest = patchHostConfigRequest;
    }

    /**
     * @return in-memory representation for current instance of the structure.
     */
    @Override
    public StructType _getType() {
        // All instances share the single static definition, so this never reflects dynamic fields.
        return StructDefinitions.request;
    }

    /**
     * Converts current instance into instance of
     * {@link StructValue}.
     *
     * @return corresponding {@link StructValue} instance for current structure instance.
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Starts from copy() of the dynamic fields rather than the stored struct. This keeps
            // _updateDataValue writing static fields into the result and not into
            // __dynamicStructureFields. Otherwise each call would add static fields to the stored
            // set, and _getDynamicFieldNames would start returning them.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the base is chosen, so they overwrite any same-named
        // entry from the dynamic struct. Every static field is written on each call, including
        // ones left null.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Copy the field values from current instance to the passed {@link StructValue}.
     *
     * @param structValue structure data value to be updated.
     */
    protected void _updateDataValue(StructValue structValue) {
        // Each wire name here must match a key registered in __initStructType, because the field
        // type used for conversion is looked up by that name. A name present there but missing
        // here would never reach the data value.
        structValue.setField("operation", BindingsUtil.toDataValue(operation, _getType().getField("operation"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("config", BindingsUtil.toDataValue(config, _getType().getField("config"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("schema", BindingsUtil.toDataValue(schema, _getType().getField("schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("cluster_esx_version", BindingsUtil.toDataValue(clusterEsxVersion, _getType().getField("cluster_esx_version"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("reference_host", BindingsUtil.toDataValue(referenceHost, _getType().getField("reference_host"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("hosts", BindingsUtil.toDataValue(hosts, _getType().getField("hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("apply", BindingsUtil.toDataValue(apply, _getType().getField("apply"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("apply_solutions", BindingsUtil.toDataValue(applySolutions, _getType().getField("apply_solutions"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("configuration_ids", BindingsUtil.toDataValue(configurationIds, _getType().getField("configuration_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("bootstrap_configs", BindingsUtil.toDataValue(bootstrapConfigs, _getType().getField("bootstrap_configs"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("impact_type", BindingsUtil.toDataValue(impactType, _getType().getField("impact_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("get_available_values_request_spec", BindingsUtil.toDataValue(getAvailableValuesRequestSpec, _getType().getField("get_available_values_request_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("specific_solutions_for_op", BindingsUtil.toDataValue(specificSolutionsForOp, _getType().getField("specific_solutions_for_op"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("patch_host_config_request", BindingsUtil.toDataValue(patchHostConfigRequest, _getType().getField("patch_host_config_request"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Builds a fresh data value on every call and checks it against the struct type, including
        // the operation rules from __initStructType. The object itself is not changed.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode both delegate to BindingsUtil, so the two stay consistent; keep
        // them changed together.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return data hash code.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return data string representation.
     */
    @Override
    public String toString() {
        // Dynamic fields are passed in so they appear in the string alongside static fields.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * @param type structure type
     *
     * @return whether the data value has the type name of the given structure type
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> type) {
        // Builds a full data value on each call just to read its type name.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
    }

    /**
     * @param type structure type
     * @return the instance of the structure castable to a type, if types are
     * not compatible, throws an exception.
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> type) {
        // The cast is unchecked. An incompatible type is reported by convertTo throwing, as this
        // method's contract states, not by a ClassCastException here.
        return (T) BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set the field value.
     *
     * @param fieldName field name.
     * @param fieldValue field value.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static names are refused so a dynamic field can never share a name with a static one.
        // Without this check, _getDataValue would overwrite the dynamic value with the static
        // field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The store is created lazily. Instances built by the default constructor or the Builder
        // start without one.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns {@link DataValue} associated with the field.
     *
     * @param fieldName field name.
     *
     * @return {@link DataValue} value of the field.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        // An unknown name throws instead of returning null. This also happens when no dynamic
        // field was ever set.
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Return names of dynamic fields contained within structure.
     *
     * @return names of dynamic fields contained within structure.
     *
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        // With no store, this returns an empty set, never null.
        if (__dynamicStructureFields == null) {
            return Collections.<String>emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return type definition for the structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.request;
    }

    /**
     * @return The canonical name of the structure type.
     */
    @Override
    public String _getCanonicalName() {
        // For an instance built from a data value, the name stored in that value is reported, and
        // it can differ from the static request type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.request.getName();
    }


    public static String _getCanonicalTypeName() {
        // This always comes from the static definition, unlike _getCanonicalName, which prefers
        // the dynamic fields' name.
        return _getClassType().getName();
    }


    private static StructValue createEmptyStructValue() {
        // The name given here is the static type name, so structs made here always carry the
        // request type name.
        return new StructValue(_getCanonicalTypeName());
    }


    /**
     * Wraps the data value as the dynamic-field store; the static fields of the new instance are
     * left unset here.
     */
    public static Request _newInstance(StructValue dataValue) {
        return new Request(dataValue);
    }


    /**
     * Builds exactly what _newInstance builds.
     */
    public static Request _newInstance2(StructValue dataValue) {
        return new Request(dataValue);
    }

    /**
     * Operation is the only constructor argument, matching it being the only required attribute.
     * Every other field stays null unless set, and each setter returns the builder for chaining.
     */
    public static final class Builder {

        private Operation operation;
        private String config;
        private String schema;
        private String clusterEsxVersion;
        private String referenceHost;
        private List<String> hosts;
        private ApplyRequest apply;
        private SolutionsApplyRequest applySolutions;
        private List<String> configurationIds;
        private GetBootstrapConfigRequest bootstrapConfigs;
        private ImpactRequestType impactType;
        private RequestSpec getAvailableValuesRequestSpec;
        private Set<ConfigurationTypes.Solution> specificSolutionsForOp;
        private PatchHostConfigRequest patchHostConfigRequest;

        public Builder(Operation operation) {
            this.operation = operation;
        }

        public Builder setConfig(String config) {
            this.config = config;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setClusterEsxVersion(String clusterEsxVersion) {
            this.clusterEsxVersion = clusterEsxVersion;
            return this;
        }

        public Builder setReferenceHost(String referenceHost) {
            this.referenceHost = referenceHost;
            return this;
        }

        public Builder setHosts(List<String> hosts) {
            this.hosts = hosts;
            return this;
        }

        public Builder setApply(ApplyRequest apply) {
            this.apply = apply;
            return this;
        }

        public Builder setApplySolutions(SolutionsApplyRequest applySolutions) {
            this.applySolutions = applySolutions;
            return this;
        }

        public Builder setConfigurationIds(List<String> configurationIds) {
            this.configurationIds = configurationIds;
            return this;
        }

        public Builder setBootstrapConfigs(GetBootstrapConfigRequest bootstrapConfigs) {
            this.bootstrapConfigs = bootstrapConfigs;
            return this;
        }

        public Builder setImpactType(ImpactRequestType impactType) {
            this.impactType = impactType;
            return this;
        }

        public Builder setGetAvailableValuesRequestSpec(RequestSpec getAvailableValuesRequestSpec) {
            this.getAvailableValuesRequestSpec = getAvailableValuesRequestSpec;
            return this;
        }

        public Builder setSpecificSolutionsForOp(Set<ConfigurationTypes.Solution> specificSolutionsForOp) {
            this.specificSolutionsForOp = specificSolutionsForOp;
            return this;
        }

        public Builder setPatchHostConfigRequest(PatchHostConfigRequest patchHostConfigRequest) {
            this.patchHostConfigRequest = patchHostConfigRequest;
            return this;
        }

        /**
         * Uses the default constructor, so the result has no dynamic fields. Lists, sets and
         * nested requests are handed over by reference, not copied. Nothing is validated here;
         * call _validate to check the operation-specific fields.
         */
        public Request build() {
            Request res = new Request();
            res.setOperation(operation);
            res.setConfig(config);
            res.setSchema(schema);
            res.setClusterEsxVersion(clusterEsxVersion);
            res.setReferenceHost(referenceHost);
            res.setHosts(hosts);
            res.setApply(apply);
            res.setApplySolutions(applySolutions);
            res.setConfigurationIds(configurationIds);
            res.setBootstrapConfigs(bootstrapConfigs);
            res.setImpactType(impactType);
            res.setGetAvailableValuesRequestSpec(getAvailableValuesRequestSpec);
            res.setSpecificSolutionsForOp(specificSolutionsForOp);
            res.setPatchHostConfigRequest(patchHostConfigRequest);
            return res;
        }
    }

    @SuppressWarnings("unchecked")
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> unionValidators = null;
        Map<String, List<UnionValidator.FieldData>> caseValueToFieldNamesMap = null;
        // LinkedHashMap keeps the fields in insertion order, which is the order listed below.
        // fieldNamesMap is only looked up by canonical name, so a plain HashMap is enough.
        Map<String, Type> fields = new LinkedHashMap<String,Type>();
        Map<String, StructType.FieldNameDetails> fieldNamesMap = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("operation", new EnumType("com.vmware.esx.settings.clusters.configuration.plugins.operation", com.vmware.esx.settings.clusters.configuration.plugins.Operation.class));
        // Ties the wire name to the Java field name and its accessors. The getter and setter names
        // must match the methods in this class exactly.
        fieldNameDetails = new StructType.FieldNameDetails("operation", "operation", "getOperation", "setOperation");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("config", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("config", "config", "getConfig", "setConfig");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("schema", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("schema", "schema", "getSchema", "setSchema");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("cluster_esx_version", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("cluster_esx_version", "clusterEsxVersion", "getClusterEsxVersion", "setClusterEsxVersion");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("reference_host", new OptionalType(new IdType("HostSystem")));
        fieldNameDetails = new StructType.FieldNameDetails("reference_host", "referenceHost", "getReferenceHost", "setReferenceHost");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("hosts", new OptionalType(new ListType(new IdType("HostSystem"))));
        fieldNameDetails = new StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // TypeReference defers reading StructDefinitions.applyRequest until resolve() is called,
        // so that definition does not have to exist yet when this type is built.
        fields.put("apply", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.applyRequest;
            }

        }));
        fieldNameDetails = new StructType.FieldNameDetails("apply", "apply", "getApply", "setApply");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("apply_solutions", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.solutionsApplyRequest;
            }

        }));
        fieldNameDetails = new StructType.FieldNameDetails("apply_solutions", "applySolutions", "getApplySolutions", "setApplySolutions");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("configuration_ids", new OptionalType(new ListType(new IdType("com.vmware.esx.settings.configuration.component.group.key"))));
        fieldNameDetails = new StructType.FieldNameDetails("configuration_ids", "configurationIds", "getConfigurationIds", "setConfigurationIds");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("bootstrap_configs", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.getBootstrapConfigRequest;
            }

        }));
        fieldNameDetails = new StructType.FieldNameDetails("bootstrap_configs", "bootstrapConfigs", "getBootstrapConfigs", "setBootstrapConfigs");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("impact_type", new OptionalType(new EnumType("com.vmware.esx.settings.clusters.configuration.plugins.impact_request_type", com.vmware.esx.settings.clusters.configuration.plugins.ImpactRequestType.class)));
        fieldNameDetails = new StructType.FieldNameDetails("impact_type", "impactType", "getImpactType", "setImpactType");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("get_available_values_request_spec", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                // The same deferred lookup, here into the StructDefinitions of the
                // available_values package.
                return com.vmware.esx.settings.clusters.configuration.available_values.StructDefinitions.requestSpec;
            }

        }));
        fieldNameDetails = new StructType.FieldNameDetails("get_available_values_request_spec", "getAvailableValuesRequestSpec", "getGetAvailableValuesRequestSpec", "setGetAvailableValuesRequestSpec");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // SetType matches the Set field in this class; the enum type name must match the one used
        // for ConfigurationTypes.Solution.
        fields.put("specific_solutions_for_op", new OptionalType(new SetType(new EnumType("com.vmware.esx.settings.internal.configuration.solution", com.vmware.esx.settings.internal.ConfigurationTypes.Solution.class))));
        fieldNameDetails = new StructType.FieldNameDetails("specific_solutions_for_op", "specificSolutionsForOp", "getSpecificSolutionsForOp", "setSpecificSolutionsForOp");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("patch_host_config_request", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.patchHostConfigRequest;
            }

        }));
        fieldNameDetails = new StructType.FieldNameDetails("patch_host_config_request", "patchHostConfigRequest", "getPatchHostConfigRequest", "setPatchHostConfigRequest");
        fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        {
            // Only one validator is built, keyed on the "operation" field, so the operation value
            // decides which of the optional fields below belong with it. Fields that appear in no
            // case list (cluster_esx_version, reference_host, hosts) are not tied to any operation
            // by this validator.
            unionValidators = new ArrayList<ConstraintValidator>(1);
            caseValueToFieldNamesMap = new HashMap<String, List<UnionValidator.FieldData>>();
            // Each key is the name of an Operation value and each FieldData names a field tied to
            // that case. The names must match the keys put into fields above, since the validator
            // refers to fields by those names. The boolean flag is set per field and per case:
            // config, schema and apply carry false here, while the operation-specific fields of
            // most other cases carry true. Changing one flag changes only how that field is
            // checked for that one operation.
            caseValueToFieldNamesMap.put("APPLY", Arrays.asList(new UnionValidator.FieldData("config", false),new UnionValidator.FieldData("schema", false),new UnionValidator.FieldData("apply", false)));
            caseValueToFieldNamesMap.put("VALIDATE", Arrays.asList(new UnionValidator.FieldData("config", false),new UnionValidator.FieldData("schema", false),new UnionValidator.FieldData("configuration_ids", true)));
            caseValueToFieldNamesMap.put("EXTRACT", Arrays.asList(new UnionValidator.FieldData("config", false),new UnionValidator.FieldData("schema", false),new UnionValidator.FieldData("specific_solutions_for_op", true)));
            // CHECK_COMPLIANCE carries only the shared config and schema entries and has no
            // operation-specific request field.
            caseValueToFieldNamesMap.put("CHECK_COMPLIANCE", Arrays.asList(new UnionValidator.FieldData("config", false),new UnionValidator.FieldData("schema", false)));
            caseValueToFieldNamesMap.put("IMPACT", Arrays.asList(new UnionValidator.FieldData("config", false),new UnionValidator.FieldData("schema", false),new UnionValidator.FieldData("impact_type", true)));
            caseValueToFieldNamesMap.put("APPLY_SOLUTION", Arrays.asList(new UnionValidator.FieldData("config", false),new UnionValidator.FieldData("schema", false),new UnionValidator.FieldData("apply_solutions", true)));
            // INITIALIZE_SOLUTION, like CHECK_COMPLIANCE, has only the shared config and schema
            // entries.
            caseValueToFieldNamesMap.put("INITIALIZE_SOLUTION", Arrays.asList(new UnionValidator.FieldData("config", false),new UnionValidator.FieldData("schema", false)));
            caseValueToFieldNamesMap.put("GET_AVAILABLE_VALUES", Arrays.asList(new UnionValidator.FieldData("config", false),new UnionValidator.FieldData("schema", false),new UnionValidator.FieldData("get_available_values_request_spec", true)));
            caseValueToFieldNamesMap.put("PATCH_HOST_CONFIG", Arrays.asList(new UnionValidator.FieldData("config", false),new UnionValidator.FieldData("schema", false),new UnionValidator.FieldData("patch_host_config_request", true)));
            // GET_BOOTSTRAP_CONFIG is the only case that omits config, so config is not associated
            // with this operation.
            caseValueToFieldNamesMap.put("GET_BOOTSTRAP_CONFIG", Arrays.asList(new UnionValidator.FieldData("schema", false),new UnionValidator.FieldData("bootstrap_configs", true)));
            // CHECK_ELIGIBILITY is listed with an empty list rather than left out, so this
            // operation has an explicit entry with no associated fields.
            caseValueToFieldNamesMap.put("CHECK_ELIGIBILITY", Arrays.asList());
            unionValidators.add(new UnionValidator("operation", caseValueToFieldNamesMap));
        }
        // This name is also the one _getCanonicalTypeName returns and the one
        // createEmptyStructValue stamps on new data values.
        return new StructType("com.vmware.esx.settings.clusters.configuration.plugins.request", fields, Request.class, unionValidators, false, null, fieldNamesMap, null, null);
    }

}
