/*
 * Publishes the schema for the three resource models this provider answers: tag usage, policies
 * and policy capabilities. get builds a fresh map on each call, with one ModelInfo per model key,
 * and returns it through the async context. Each model is a map from property names to
 * PropertyInfo built by two helpers. A property is therefore either filterable with an ID type or
 * non-filterable with no type set.
 */
package com.vmware.vcenter.compute.dataprovider;

import com.vmware.cis.data.provider.metadata.SchemaProvider;
import com.vmware.cis.data.provider.metadata.SchemaTypes;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.HashMap;
import java.util.Map;

public class SchemaProviderImpl implements SchemaProvider {

    @Override
    public void get(AsyncContext<SchemaTypes.SchemaInfo> asyncContext) {
        // The map keys are the model names that ResourceModelProviderImpl.query accepts, so a
        // model added here without routing there would be advertised but rejected.
        Map<String, SchemaTypes.ModelInfo> models = new HashMap<String, SchemaTypes.ModelInfo>();
        models.put("com.vmware.vcenter.compute.tag_usage", getTagUsageModelInfo());
        models.put("com.vmware.vcenter.compute.policies", getPoliciesModelInfo());
        models.put("com.vmware.vcenter.compute.policies.capabilities", getCapabilitiesModelInfo());

        SchemaTypes.SchemaInfo schemaInfo = new SchemaTypes.SchemaInfo();
        schemaInfo.setModels(models);

        asyncContext.setResult(schemaInfo);
    }

    /**
     * Used for properties that can be returned but not filtered on; the property type is left
     * unset.
     */
    private SchemaTypes.PropertyInfo createNonFilterablePropertyInfo() {
        SchemaTypes.PropertyInfo propertyInfo = new SchemaTypes.PropertyInfo();
        propertyInfo.setFilterable(false);
        return propertyInfo;
    }

    /**
     * Used for properties that queries may filter on; each such property in this schema is given
     * the ID type.
     */
    private SchemaTypes.PropertyInfo createFilterablePropertyInfo(SchemaTypes.PropertyInfo.PropertyType type) {
        SchemaTypes.PropertyInfo propertyInfo = new SchemaTypes.PropertyInfo();
        propertyInfo.setType(type);
        propertyInfo.setFilterable(true);
        return propertyInfo;
    }

    /**
     * tag_identifier is the only filterable tag usage property, matching the single predicate name
     * TagUsageModel allows; policy_name can only be returned.
     */
    private SchemaTypes.ModelInfo getTagUsageModelInfo() {
        Map<String, SchemaTypes.PropertyInfo> tagUsageProperties = new HashMap<String, SchemaTypes.PropertyInfo>();
        tagUsageProperties.put("policy_name", createNonFilterablePropertyInfo());
        tagUsageProperties.put("tag_identifier",
                createFilterablePropertyInfo(SchemaTypes.PropertyInfo.PropertyType.ID));
        SchemaTypes.ModelInfo tagUsage = new SchemaTypes.ModelInfo();
        tagUsage.setProperties(tagUsageProperties);
        return tagUsage;
    }

    /**
     * Three policies properties are filterable, each as an ID: policy_identifier,
     * vm_tag_identifier and host_tag_identifier. The rest, including names, descriptions, status
     * and association counts, can only be returned.
     */
    private SchemaTypes.ModelInfo getPoliciesModelInfo() {
        Map<String, SchemaTypes.PropertyInfo> policiesProperties = new HashMap<String, SchemaTypes.PropertyInfo>();
        policiesProperties.put("policy_name", createNonFilterablePropertyInfo());
        policiesProperties.put("policy_identifier", createFilterablePropertyInfo(SchemaTypes.PropertyInfo
                .PropertyType.ID));
        policiesProperties.put("policy_description", createNonFilterablePropertyInfo());
        policiesProperties.put("policy_status", createNonFilterablePropertyInfo());
        policiesProperties.put("capability_identifier", createNonFilterablePropertyInfo());
        policiesProperties.put("capability_name", createNonFilterablePropertyInfo());
        policiesProperties.put("capability_description", createNonFilterablePropertyInfo());
        policiesProperties.put("vm_tag_identifier",
                createFilterablePropertyInfo(SchemaTypes.PropertyInfo.PropertyType.ID));
        policiesProperties.put("vm_tag_name", createNonFilterablePropertyInfo());
        policiesProperties.put("vm_category_name", createNonFilterablePropertyInfo());
        policiesProperties.put("vm_tag_association_count", createNonFilterablePropertyInfo());
        policiesProperties.put("host_tag_identifier",
                createFilterablePropertyInfo(SchemaTypes.PropertyInfo.PropertyType.ID));
        policiesProperties.put("host_tag_name", createNonFilterablePropertyInfo());
        policiesProperties.put("host_category_name", createNonFilterablePropertyInfo());
        policiesProperties.put("host_tag_association_count", createNonFilterablePropertyInfo());
        SchemaTypes.ModelInfo policies = new SchemaTypes.ModelInfo();
        policies.setProperties(policiesProperties);
        return policies;
    }

    /**
     * No capabilities property is filterable, so clients can only list capability identifiers,
     * names and descriptions.
     */
    private SchemaTypes.ModelInfo getCapabilitiesModelInfo() {
        Map<String, SchemaTypes.PropertyInfo> capabilitiesProperties = new HashMap<String, SchemaTypes.PropertyInfo>();
        capabilitiesProperties.put("capability_identifier", createNonFilterablePropertyInfo());
        capabilitiesProperties.put("capability_name", createNonFilterablePropertyInfo());
        capabilitiesProperties.put("capability_description", createNonFilterablePropertyInfo());
        capabilitiesProperties.put("capability_tag_usage_description", createNonFilterablePropertyInfo());
        SchemaTypes.ModelInfo capabilities = new SchemaTypes.ModelInfo();
        capabilities.setProperties(capabilitiesProperties);
        return capabilities;
    }

}
