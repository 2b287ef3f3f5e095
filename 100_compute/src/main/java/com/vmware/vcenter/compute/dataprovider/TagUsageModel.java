/*
 * Answers a tag usage query with the names of the policies that use the given tags. It checks the
 * requested properties and turns the single tag_identifier filter into a list of tag IDs. It then
 * fetches matching policy entities from the policies provider and hands them to QueryUtil to fill
 * the result set.
 */
package com.vmware.vcenter.compute.dataprovider;

import com.vmware.cis.data.provider.ResourceModelTypes;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.compute.PoliciesProviderImpl;
import com.vmware.vcenter.compute.helpers.LocalizableMessageHelper;

import java.util.ArrayList;
import java.util.List;

public class TagUsageModel {

    //////////////////////////////////////////////////////////////////
    ///////////////////  UTILITY METHODS ////////////////////////////
    /////////////////////////////////////////////////////////////////

    static void processQuerySpecForPolicyNamesBasedOnTagId(PoliciesProviderImpl _ppi,
                                                           ResourceModelTypes.QuerySpec querySpec,
                                                           AsyncContext asyncContext) {
        List<String> expectedProperties = new ArrayList<String>();
        expectedProperties.add("@type");
        expectedProperties.add("@modelKey");
        expectedProperties.add("policy_name");
        // The spec must ask for exactly @type, @modelKey and policy_name, in any order; a list
        // with a duplicate such as ["@type", "@type", "policy_name"] has size three but lacks
        // @modelKey, so it is rejected.
        List<String> specProperties = querySpec.getProperties();

        // check if expected properties are the same as the queryspec properties
        if (!(specProperties != null && specProperties.size() == 3 && specProperties.containsAll(expectedProperties))) {
            LocalizableMessageHelper.throwInvalidArgumentError("QuerySpec.Properties", asyncContext);
        }

        // Check that the predicates are of the expected type and the comparable values are non-empty.
        List<String> expectedPredicateNames = new ArrayList<String>();
        expectedPredicateNames.add("tag_identifier");
        PredicateEntity predicateEntity = QueryUtil.getPredicateEntityFromFilter(querySpec.getFilter(),
                expectedPredicateNames, asyncContext);

        List<String> tagIdList = new ArrayList<String>();
        for (String predicateEntityValue : predicateEntity.getValues()) {
            tagIdList.add(predicateEntityValue);
        }
        List<PolicyQueryEntity> policyQueryEntities = _ppi.getPolicyQueryEntitiesBasedOnTagId(
                "com.vmware.vcenter.compute.tag_usage", tagIdList, null);
        // The result's property names come in the fixed expected order, not the caller's order, so
        // the entity values must follow @type, @modelKey, policy_name.
        QueryUtil.setResultSetWithPolicyEntities(policyQueryEntities, expectedProperties, asyncContext);
    }


}
