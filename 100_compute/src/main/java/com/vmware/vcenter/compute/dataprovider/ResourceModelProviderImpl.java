/*
 * Serves resource-model queries for three models by validating the QuerySpec and routing it to the
 * matching model handler. The requested model must be the only one in the spec. Tag usage queries
 * go to TagUsageModel with the policies provider, and policies queries go to one of two
 * PoliciesModel paths depending on the filter. Capabilities queries go to CapabilitiesModel with
 * the capabilities provider, and every handler reports through the same AsyncContext.
 */
package com.vmware.vcenter.compute.dataprovider;

import com.vmware.cis.data.provider.ResourceModelProvider;
import com.vmware.cis.data.provider.ResourceModelTypes;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.compute.PoliciesProviderImpl;
import com.vmware.vcenter.compute.helpers.LocalizableMessageHelper;
import com.vmware.vcenter.compute.policies.CapabilitiesProviderImpl;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ResourceModelProviderImpl implements ResourceModelProvider {
    private static final Logger _logger = Logger.getLogger(ResourceModelProviderImpl.class);

    /**
     * These are the policy and capability providers given at construction and handed to the model
     * handlers on every query.
     */
    private PoliciesProviderImpl _ppi;
    private CapabilitiesProviderImpl _cpi;

    public ResourceModelProviderImpl(PoliciesProviderImpl ppi, CapabilitiesProviderImpl cpi) {
        _ppi = ppi;
        _cpi = cpi;
    }

    @Override
    public void query(ResourceModelTypes.QuerySpec querySpec,
                      AsyncContext<ResourceModelTypes.ResultSet> asyncContext) {
        _logger.debug("Received QuerySpec: " + querySpec);
        List<String> specResourceModels = querySpec.getResourceModels();
        // Exactly one model name is required; a null list, an empty list or a list of two models
        // is rejected.
        boolean valid = (specResourceModels != null && specResourceModels.size() == 1);
        if (!valid) {
            LocalizableMessageHelper.throwInvalidArgumentError("QuerySpec.ResourceModels", asyncContext);
        }

        // See if name of resourcemodel matches one of the supported types
        String requestedModel = specResourceModels.get(0);
        // These three names are the same keys that SchemaProviderImpl publishes in its schema.
        valid = "com.vmware.vcenter.compute.policies".equals(requestedModel) ||
                "com.vmware.vcenter.compute.tag_usage".equals(requestedModel) ||
                "com.vmware.vcenter.compute.policies.capabilities".equals(requestedModel);
        if (!valid) {
            LocalizableMessageHelper.throwInvalidArgumentError("QuerySpec.ResourceModels", asyncContext);
        }

        // Check which model it is for further verification
        if ("com.vmware.vcenter.compute.tag_usage".equals(requestedModel)) {
            // Checks:
            // offset, return total count and limit are not set.
            // properties has only 3 elements.
            // filter is on tag_identifier only.
            if (querySpec.getOffset() != null || querySpec.getLimit() != null ||
                    querySpec.getReturnTotalCount() != null) {
                // Paging and total counts are not supported for tag usage, so setting any of
                // offset, limit or returnTotalCount rejects the whole spec.
                LocalizableMessageHelper.throwInvalidArgumentError("QuerySpec", asyncContext);
            }

            TagUsageModel.processQuerySpecForPolicyNamesBasedOnTagId(_ppi, querySpec, asyncContext);
        } else if ("com.vmware.vcenter.compute.policies".equals(requestedModel)) {
            // The filter may be on the vm tag, host tag, policy identifier or @modelKey.
            List<String> allowedPredicateNames;
            // Stays null when the spec has no filter, which sends the query to the general
            // policies path below.
            PredicateEntity predicateEntity = null;
            if (querySpec.getFilter() != null) {
                allowedPredicateNames = new ArrayList<String>();
                allowedPredicateNames.add("vm_tag_identifier");
                allowedPredicateNames.add("host_tag_identifier");
                allowedPredicateNames.add("policy_identifier");
                allowedPredicateNames.add("@modelKey");
                predicateEntity = QueryUtil.getPredicateEntityFromFilter(querySpec.getFilter(),
                        allowedPredicateNames, asyncContext);
            }
            // A vm or host tag filter that asks for exactly three properties takes the
            // tag-and-type name lookup; a host_tag_identifier filter with four properties, or a
            // policy_identifier filter, falls through to the general policies query.
            if (predicateEntity != null &&
                    ("vm_tag_identifier".equals(predicateEntity.getName()) ||
                     "host_tag_identifier".equals(predicateEntity.getName())) &&
                    querySpec.getProperties().size() == 3) {
                PoliciesModel.processQuerySpecForPolicyNamesBasedOnTagIdAndType(_ppi, querySpec, predicateEntity,
                        asyncContext);
            } else {
                PoliciesModel.processQuerySpecForPolicies(_ppi, querySpec, predicateEntity, asyncContext);
            }
        } else {
            // Reached only for the capabilities model, since the other two names were handled
            // above and any other name was rejected earlier.
            assert ("com.vmware.vcenter.compute.policies.capabilities".equals(requestedModel));
            CapabilitiesModel.processQuerySpecForCapabilities(_cpi, querySpec, asyncContext);
        }
    }

}
