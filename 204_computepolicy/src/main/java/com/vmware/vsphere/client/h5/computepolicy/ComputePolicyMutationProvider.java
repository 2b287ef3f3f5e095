/*
 * Handles compute-policy mutations in two parts. add passes a VM-host affinity create spec to the
 * policies service and returns the new policy's identifier. validate finds the names of policies
 * that use a given tag and places them in a ValidationResult. It chooses one of two queries: with
 * no object type it reads tag-usage records by tag id, otherwise it reads policies by the VM or
 * host tag identifier and the server guid. Both services are set once in the constructor and are
 * not changed afterwards.
 */
package com.vmware.vsphere.client.h5.computepolicy;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.api.QueryCommand;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vcenter.compute.Policies;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.core.model.mutation.ValidationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vsphere.client.h5.computepolicy.spec.TagUsageSpec;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ComputePolicyMutationProvider implements MutationProvider{
   private static final Log _logger = LogFactory.getLog(ComputePolicyMutationProvider.class);
   private final Policies _policyService;
   private final QueryService _queryService;
   public ComputePolicyMutationProvider (Policies policyService, QueryServiceFactory queryServiceFactory) {
      _policyService = policyService;
      _queryService = queryServiceFactory.getQueryService();
   }

   /**
    * Creates a VM-host affinity policy with the policies service; the new policy's id is the
    * result.
    */
   public OperationResult add(com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity.CreateSpec spec) {
      // Validate.notNull throws IllegalArgumentException on a null spec, so the service is never
      // called without one.
      Validate.notNull(spec);
      OperationResult result = new OperationResult();
      result.result = _policyService.create(spec);
      return result;
   }

   /**
    * Only the result field of the ValidationResult is filled, with a list of policy names. An
    * empty list means no matching record was found; nothing in this method rejects the spec beyond
    * the null check.
    */
   public ValidationResult validate(TagUsageSpec spec) {
      Validate.notNull(spec);
      ValidationResult result = new ValidationResult();

      String[] fromObjects = null;
      String[] selectedFProperties = null;
      // A null objectType selects the tag-usage lookup, which matches on the tag id alone, with no
      // server condition.
      if (spec.objectType == null) {
         fromObjects = new String[] { "com.vmware.vcenter.compute.tag_usage"};
         selectedFProperties = new String[] { "policy_name"};
         String tagIdentifier = "tag_identifier";
         QueryCommand.Builder queryCommandBuilder =
                 _queryService.select(selectedFProperties)
                         .from(fromObjects)
                         .where(tagIdentifier, ComparisonOperator.EQUAL, spec.tagId);
         ResultSet rs = queryCommandBuilder.fetch();
         // Each name is cast straight from the item, so a record without policy_name contributes a
         // null entry.
         List<String> policies = new ArrayList<String>(rs.getItems().size());
         for (ResourceItem res : rs.getItems()) {
            policies.add((String) res.get("policy_name"));
         }
         result.result = policies;
         return result;
      }
      fromObjects = new String[] { "com.vmware.vcenter.compute.policies"};
      selectedFProperties = new String[] { "policy_name", "serverGuid"};
      // Only the exact string "VirtualMachine" picks the VM tag field. Any other non-null
      // objectType, whatever its value, is matched against host_tag_identifier.
      String tagIdentifier = "VirtualMachine".equals(spec.objectType)
              ? "vm_tag_identifier" : "host_tag_identifier";
      PropertyPredicate tagIdentifierPP =
              new PropertyPredicate(tagIdentifier, ComparisonOperator.EQUAL, spec.tagId);
      // The server condition compares serverGuid with spec.objectVcServer exactly as given, and
      // both predicates go into the same where clause.
      PropertyPredicate anotherServerPP =
              new PropertyPredicate("serverGuid", ComparisonOperator.EQUAL, spec.objectVcServer);
      QueryCommand.Builder queryCommandBuilder =
              _queryService.select(selectedFProperties)
                      .from(fromObjects)
                      .where(tagIdentifierPP, anotherServerPP);
      ResultSet rs = queryCommandBuilder.fetch();
      List<String> policies = new ArrayList<String>(rs.getItems().size());
      for (ResourceItem res : rs.getItems()) {
         policies.add((String) res.get("policy_name"));
      }
      result.result = policies;
      return result;
   }
}
