package com.vmware.vcenter.compute.dataprovider;

import com.vmware.cis.data.provider.ResourceModelTypes;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.compute.PoliciesProviderImpl;
import com.vmware.vcenter.compute.helpers.LocalizableMessageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves the policies resource model, either as policy names found by tag or as full policy rows.
 */
public class PoliciesModel {


    // Filters for policy name based on query predicate (tag id, tag type)
    static void processQuerySpecForPolicyNamesBasedOnTagIdAndType(
        PoliciesProviderImpl ppi,
        ResourceModelTypes.QuerySpec querySpec,
        PredicateEntity predicateEntity,
        AsyncContext asyncContext)
    {
        // Expect properties @type, @modelKey and policy_name.
        List<String> expectedProperties = new ArrayList<String>();
        // Rows are built in this order by PolicyQueryEntity, so the result properties must keep
        // it.
        expectedProperties.add(Constants._TYPE_PROPERTY);
        expectedProperties.add(Constants._MODEL_KEY_PROPERTY);
        expectedProperties.add(Constants._POLICY_NAME_PROPERTY);

        List<String> specProperties = querySpec.getProperties();

        // Extra properties in the query are allowed, but the result holds only these three.
        if (!specProperties.containsAll(expectedProperties)) {
            LocalizableMessageHelper.throwInvalidArgumentError(Constants._QUERY_SPEC_PROPERTIES, asyncContext);
        }

        // Get the policy query entities for the corresponding {tag id, tag type} query.
        List<PolicyQueryEntity> policyQueryEntities =
            queryPoliciesBasedOnTagType(ppi, predicateEntity);

        QueryUtil.setResultSetWithPolicyEntities(policyQueryEntities, expectedProperties, asyncContext);
    }

    // Filters for entire policies based on the query predicate
    static void processQuerySpecForPolicies(PoliciesProviderImpl ppi,
        ResourceModelTypes.QuerySpec querySpec, PredicateEntity predicateEntity, AsyncContext asyncContext)
    {
        // Get the metadata, policy and tag association entities for the query.
        ResultSetFields fields = ppi.getPolicyAndTagEntities(querySpec, predicateEntity, asyncContext);
        // A null result means loading failed; the error is set on the context and no result is
        // set.
        if (fields == null) {
            asyncContext.setError(
                LocalizableMessageHelper.getInternalServerError("ErrorLoadingFromDatabase", asyncContext));
            return;
        }
        List<ResourceModelTypes.ResourceItem> resourceItemList = new ArrayList<>();

        // Convert the list of internal entities PolicyAndTagEntity to list of intermediate entities - resourceItem.
        for (PolicyAndTagEntity e : fields.getEntityList()) {
            ResourceModelTypes.ResourceItem resourceItem = new ResourceModelTypes.ResourceItem();
            // Each row is built in the order of the query's properties, matching the properties
            // set on the result.
            resourceItem.setPropertyValues(e.getDataValueList(querySpec.getProperties(), asyncContext));
            resourceItemList.add(resourceItem);
        }
        ResourceModelTypes.ResultSet rs = new ResourceModelTypes.ResultSet();
        rs.setProperties(querySpec.getProperties());
        rs.setItems(resourceItemList);
        // The total count is set only when asked for explicitly; a null flag counts as false.
        if (querySpec.getReturnTotalCount() != null && querySpec.getReturnTotalCount()) {
            rs.setTotalCount(fields.getTotalCount());
        }
        asyncContext.setResult(rs);
    }

   // Filter for policies based on query {tag id, tag type}
   private static List<PolicyQueryEntity>
   queryPoliciesBasedOnTagType(PoliciesProviderImpl ppi, PredicateEntity predicateEntity)
   {
      List<String> tagIdList = new ArrayList<>();
      for (String predicateEntityValue : predicateEntity.getValues()) {
         tagIdList.add(predicateEntityValue);
      }

      // Map the predicate name to the expected tag type
      String expectedTagType = null;
      // Any predicate that is not the VM tag ID is treated as the host tag ID; only the assertion
      // checks this, and only when assertions are on.
      if (Constants._VM_TAG_IDENTIFIER_PROPERTY.equals(predicateEntity.getName())) {
         expectedTagType = com.vmware.vcenter.compute.Constants._VM_TAG_RESOURCE_TYPE;
      } else {
         assert Constants._HOST_TAG_IDENTIFIER_PROPERTY.equals(predicateEntity.getName());
         expectedTagType = com.vmware.vcenter.compute.Constants._HOST_TAG_RESOURCE_TYPE;
      }

      return ppi.getPolicyQueryEntitiesBasedOnTagId(Constants._POLICIES_RESOURCE_MODEL,
            tagIdList, expectedTagType);
   }

}
