/*
 * Builds the data for compute-policy overview screens. For a tag, it returns a paged, searchable
 * and sortable list of the tagged normal VMs, each with its compliance status for one policy. For
 * a policy URI, it returns the policy details together with a localized summary of how many VMs
 * and hosts, or what host-group size, the policy covers. The VM list query is built with the plain
 * query service and then run through the complex query service together with a tag filter. The
 * status property and the sort and search settings all come from ComputePolicyDataParam. Every
 * user-facing string is resolved through localizeString from a single resource bundle.
 */
package com.vmware.vsphere.client.h5.computepolicy;

import com.vmware.cis.data.api.ComplexQueryService;
import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.PropertyPredicate.ArrayOperator;
import com.vmware.cis.data.api.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.api.QueryCommand;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.provider.util.filter.OperatorLikeEvaluator;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vim.binding.vim.ComputePolicyStatus.ComplianceStatus;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.annotation.ModelMetadata;
import com.vmware.vise.data.query.internal.PropertyProviderBean;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;
import com.vmware.vise.util.Optional;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vsphere.client.h5.computepolicy.model.ComputePolicyDataParam;
import com.vmware.vsphere.client.h5.computepolicy.model.ComputePolicyOverviewData;
import com.vmware.vsphere.client.h5.computepolicy.model.ComputePolicyOverviewDetailsData;
import com.vmware.vsphere.client.h5.computepolicy.model.ComputePolicyOverviewItem;
import com.vmware.vsphere.client.h5.computepolicy.model.ComputePolicyOverviewItem.CompliantStatus;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class ComputePolicyOverviewPropertyProvider implements PropertyProviderBean {
   private final QueryService _queryService;
   private final ComplexQueryService _complexQueryService;
   /**
    * Used in place of a count whose property comes back null, so that later Integer.valueOf
    * parsing always gets a number.
    */
   private static final String NO_ASSOCIATED_OBJECTS_COUNT = "0";

   public ComputePolicyOverviewPropertyProvider (
         QueryServiceFactory queryServiceFactory,
         ComplexQueryService complexQueryService) {
      _queryService = queryServiceFactory.getQueryService();
      _complexQueryService = complexQueryService;
   }

   @ModelMetadata(type = "inventoryservice:InventoryServiceTag",
      propertyNamespace = "computePolicy",
      property = "overviewData")
   public ComputePolicyOverviewData getVmComputePoliciesStatus(ManagedObjectReference tagMor, ComputePolicyDataParam policyDataParam) {
      String vmPolicyStatusProperty = policyDataParam.formattedPolicyStatusProperty;
      List<SortCriterion> sortCriteria = getListWithSortCriteria(policyDataParam);
      // The predicates are combined with OR. With a search term, a VM matches when any of the four
      // searched fields contains the term. Without one, a VM matches when its status is one of the
      // four known values. A VM whose status property is absent or holds another value is left
      // out.
      List<PropertyPredicate> propertyPredicateList =
            getListWithPropertyPredicates(policyDataParam, vmPolicyStatusProperty);

      String [] fieldsToFetch = {"name", "host", "hostName", "cluster", "vmClusterName", vmPolicyStatusProperty, "@modelKey"};
      String [] fromObjects = {VirtualMachine.class.getSimpleName()};

      QueryCommand.Builder queryCommandBuilder =
            _queryService
               .select(fieldsToFetch)
               .from(fromObjects)
               .where(LogicalOperator.OR, propertyPredicateList)
               .withTotalCount()
               .orderBy(sortCriteria)
               .limit(policyDataParam.limitOfItems)
               .offset(policyDataParam.offset);

      // Matches VMs whose tags array holds tagMor.
      PropertyPredicate tagPredicate =
         new PropertyPredicate(
               "tags",
               ArrayOperator.ANY,
               ComparisonOperator.EQUAL,
               tagMor);
      // Keeps only items whose isNormalVM property is true.
      PropertyPredicate vmTemplatePredicate =
         new PropertyPredicate(
               "isNormalVM",
               ComparisonOperator.EQUAL,
               true);
      List<PropertyPredicate> predicateList = new ArrayList<PropertyPredicate>();
      predicateList.add(tagPredicate);
      predicateList.add(vmTemplatePredicate);
      Optional<Filter> filter = Optional.of(
            new Filter(
                  predicateList,
                  LogicalOperator.AND));

      // The built query, holding the OR-ed status or search predicates together with sort and
      // paging, is run with the AND-ed tag and isNormalVM filter.
      ResultSet rs = _complexQueryService.joinFilter(queryCommandBuilder.build(), filter.get());
      ComputePolicyOverviewData overviewData = new ComputePolicyOverviewData();
      overviewData.overviewItems = new ArrayList<ComputePolicyOverviewItem>();
      overviewData.totalItemsCount = rs.getTotalCount();
      for (ResourceItem resourceItem : rs.getItems()) {
         // Null items are skipped, so overviewItems can hold fewer entries than the page size.
         if (resourceItem == null) {
            continue;
         }
         ComputePolicyOverviewItem computePolicyOverviewItem = new ComputePolicyOverviewItem();
         computePolicyOverviewItem.vmName =
               (String) resourceItem.get("name");
         computePolicyOverviewItem.vmMor =
               (ManagedObjectReference) resourceItem.get("@modelKey");
         computePolicyOverviewItem.hostMor =
               (ManagedObjectReference) resourceItem.get("host");
         // When the VM has no host name, the localized "computePolicy.na" text is shown instead.
         // The cluster name below follows the same rule.
         computePolicyOverviewItem.hostName =
               resourceItem.get("hostName") != null ?
                     (String) resourceItem.get("hostName") : localizeString("computePolicy.na");
         computePolicyOverviewItem.clusterMor =
               (ManagedObjectReference) resourceItem.get("cluster");
         computePolicyOverviewItem.clusterName =
               resourceItem.get("vmClusterName") != null ?
                     (String) resourceItem.get("vmClusterName") : localizeString("computePolicy.na");
         String status = (String) resourceItem.get(vmPolicyStatusProperty);
         // NotApplicable maps to INACTIVE. Any status outside the four handled values leaves
         // statusLabel and compliantStatus unset, but the item is still added to the list.
         if (ComplianceStatus.Compliant.name().equals(status)) {
            computePolicyOverviewItem.statusLabel = localizeString("compute.policy.compliant.status");
            computePolicyOverviewItem.compliantStatus = CompliantStatus.COMPLIANT;
         } else if (ComplianceStatus.NonCompliant.name().equals(status)){
            computePolicyOverviewItem.statusLabel = localizeString("compute.policy.non.compliant.status");
            computePolicyOverviewItem.compliantStatus = CompliantStatus.NON_COMPLIANT;
         } else if (ComplianceStatus.NotApplicable.name().equals(status)){
            computePolicyOverviewItem.statusLabel = localizeString("compute.policy.non.applicable.status");
            computePolicyOverviewItem.compliantStatus = CompliantStatus.INACTIVE;
         } else if (ComplianceStatus.Unknown.name().equals(status)){
            computePolicyOverviewItem.statusLabel = localizeString("compute.policy.unknown.status");
            computePolicyOverviewItem.compliantStatus = CompliantStatus.UNKNOWN;
         }
         overviewData.overviewItems.add(computePolicyOverviewItem);
      }
      return overviewData;
   }

   /**
    * Builds the OR list used by the VM query: four LIKE predicates when a search term is given, or
    * else four equality predicates, one for each known compliance status.
    */
   private List<PropertyPredicate> getListWithPropertyPredicates(ComputePolicyDataParam policyDataParam, String vmPolicyStatusProperty){
      List<PropertyPredicate> propertyPredicateList = new ArrayList<PropertyPredicate>();
      if (policyDataParam.searchTerm != null) {
         // Contains mode turns the term into a pattern that matches it anywhere in the value.
         String searchTemplate = OperatorLikeEvaluator.toSearchTemplate(
               policyDataParam.searchTerm,
               OperatorLikeEvaluator.StringMatchingMode.Contains);

         // The status column is searched as well. Because matching is by containment, a search for
         // "Compliant" matches both "Compliant" and "NonCompliant".
         propertyPredicateList.add(createPredicateWithProperty(vmPolicyStatusProperty, searchTemplate));
         propertyPredicateList.add(createPredicateWithProperty("name", searchTemplate));
         propertyPredicateList.add(createPredicateWithProperty("hostName", searchTemplate));
         propertyPredicateList.add(createPredicateWithProperty("vmClusterName", searchTemplate));

      } else {
         propertyPredicateList.add(
               new PropertyPredicate(
                     vmPolicyStatusProperty,
                     ComparisonOperator.EQUAL,
                     ComplianceStatus.Compliant.name()));
         propertyPredicateList.add(
               new PropertyPredicate(
                     vmPolicyStatusProperty,
                     ComparisonOperator.EQUAL,
                     ComplianceStatus.NotApplicable.name()));
         propertyPredicateList.add(
               new PropertyPredicate(
                     vmPolicyStatusProperty,
                     ComparisonOperator.EQUAL,
                     ComplianceStatus.NonCompliant.name()));
         propertyPredicateList.add(
               new PropertyPredicate(
                     vmPolicyStatusProperty,
                     ComparisonOperator.EQUAL,
                     ComplianceStatus.Unknown.name()));
      }
      return propertyPredicateList;
   }

   @ModelMetadata(
         type = "com.vmware.vcenter.compute.policies",
         property = "com.vmware.vcenter.compute.policies/overviewDetailsData")
   public ComputePolicyOverviewDetailsData getComputePolicyOverviewDetails(URI policyUri) {
      String policyId = VapiUriSchemeUtil.getId(policyUri);
      String [] fieldsToFetch = {
         "policy_name", "policy_description",
         "capability_name", "capability_description",
         "vm_tag_association_count", "host_tag_identifier",
         "host_tag_association_count", "group_size"};
      String [] fromObjects = {"com.vmware.vcenter.compute.policies"};
      PropertyPredicate policyIdPropertyPredicate =
            new PropertyPredicate(
               "policy_identifier",
               ComparisonOperator.EQUAL,
               policyId);

      QueryCommand.Builder queryCommandBuilder =
            _queryService.select(fieldsToFetch)
               .from(fromObjects)
               .where(policyIdPropertyPredicate);
      ResultSet rs = queryCommandBuilder.fetch();
      ComputePolicyOverviewDetailsData detailsData = new ComputePolicyOverviewDetailsData();
      for (ResourceItem resourceItem : rs.getItems()) {
         if (resourceItem == null) {
            continue;
         }
         detailsData.policyName =
               (String) resourceItem.get("policy_name");
         detailsData.capabilityType =
               (LocalizableMessage) resourceItem.get("capability_name");
         detailsData.description =
               (String) resourceItem.get("policy_description");
         // The capability's description is used as a fallback only when the policy's own
         // description is null or blank and the capability description is present.
         if ((detailsData.description == null || detailsData.description.trim().isEmpty()) && resourceItem.get("capability_description") != null) {
            detailsData.defaultDescription =
                  (LocalizableMessage) resourceItem.get("capability_description");
         }
         String numberOfVms = StringUtils.EMPTY;
         String numberOfHosts = StringUtils.EMPTY;
         // A count is kept as a decimal string, "0" when absent, so it can be parsed for plural
         // choices and also passed as a message parameter.
         numberOfVms = getNumberOfItems("vm_tag_association_count", resourceItem);
         boolean hasHostTagAssociations = resourceItem.get("host_tag_identifier") != null;
         boolean hasGroupSize = resourceItem.get("group_size") != null;
         // The message form is chosen from the data. A host tag identifier gives the VM-and-host
         // message; otherwise a group size gives the host-group-limit message; otherwise only VMs
         // are described. The host count is read only in the first case.
         if(hasHostTagAssociations){
            numberOfHosts = getNumberOfItems("host_tag_association_count", resourceItem);
            String key;
            // Only a count of exactly 1 picks a singular key, so 0 is treated as plural. For
            // example, 1 VM with 3 hosts selects the multipleHosts key.
            if (Integer.valueOf(numberOfVms) == 1){
               if (Integer.valueOf(numberOfHosts) == 1) {
                  key = "compute.policy.overview.related.vmsAndHosts.msg";
               } else {
                  key = "compute.policy.overview.related.vmsAndHosts.multipleHosts.msg";
               }
            } else {
               if (Integer.valueOf(numberOfHosts) == 1) {
                  key = "compute.policy.overview.related.vmsAndHosts.multipleVms.msg";
               } else {
                  key = "compute.policy.overview.related.vmsAndHosts.multiple.msg";
               }
            }
            detailsData.relatedObjectsMsg = localizeString(key, numberOfVms, numberOfHosts);
         } else if (hasGroupSize){
            // group_size is read as a Long. Its int value decides whether the host side of the
            // message is singular.
            Long groupSize = (Long) resourceItem.get("group_size");
            String key;
            if (Integer.valueOf(numberOfVms) == 1){
               if (groupSize.intValue() == 1) {
                  key = "compute.policy.overview.related.vmsHostGroupLimit.msg";
               } else {
                  key = "compute.policy.overview.related.vmsHostGroupLimit.multipleHosts.msg";
               }
            } else {
               if (groupSize.intValue() == 1) {
                  key = "compute.policy.overview.related.vmsHostGroupLimit.multipleVms.msg";
               } else {
                  key = "compute.policy.overview.related.vmsHostGroupLimit.multiple.msg";
               }
            }
            // The group size is passed as the second message parameter, in the position that holds
            // the host count in the tag-based message.
            detailsData.relatedObjectsMsg = localizeString(key, numberOfVms, String.valueOf(groupSize));
         } else {
            String key;
            if(Integer.valueOf(numberOfVms) == 1){
               key = "compute.policy.overview.related.vms.msg";
            } else {
               key = "compute.policy.overview.related.vms.multiple.msg";
            }
            detailsData.relatedObjectsMsg = localizeString(key, numberOfVms);
         }
      }
      return detailsData;
   }

   /**
    * Converts a Long count property to its decimal text. A null value becomes
    * NO_ASSOCIATED_OBJECTS_COUNT, so a missing count reads as "0".
    */
   private String getNumberOfItems(String property, ResourceItem resourceItem){
      Long numberOfVmsLongValue =
            (Long) resourceItem.get(property);
      return numberOfVmsLongValue != null ?
            String.valueOf(numberOfVmsLongValue) : NO_ASSOCIATED_OBJECTS_COUNT;
   }

   /**
    * Resolves key from the "h5computepolicyservice" bundle through this class's class loader, with
    * parameters as the message arguments.
    */
   private String localizeString(String key, String... parameters) {
       return ResourceUtil.getString(
         "h5computepolicyservice", key, parameters, ComputePolicyOverviewPropertyProvider.class.getClassLoader());
   }

   /**
    * Converts the client's sort specs into sort criteria. A spec whose field is the status column
    * is sorted by the status value property instead. After the first spec, the status value and
    * "name" are each appended once as tie-breakers, with that spec's direction. With no specs, the
    * order is status value descending, then name ascending.
    */
   private List<SortCriterion> getListWithSortCriteria(ComputePolicyDataParam policyDataParam){
      List<SortCriterion> sortCriteria = new ArrayList<SortCriterion>();
      List<String> propertyNames = new ArrayList<String>();
      String vmPolicyStatusPropertyValue = policyDataParam.formattedPolicyStatusValueProperty;

      if(policyDataParam.sortSpecs != null){
         // An unchecked cast: sortSpecs must be an ArrayList of LinkedHashMap objects from String
         // to String, or iterating it fails with ClassCastException.
         ArrayList<LinkedHashMap<String, String>> sortSpecs =
               (ArrayList<LinkedHashMap<String,String>>)policyDataParam.sortSpecs;
         for (LinkedHashMap<String, String> sortSpec : sortSpecs) {
            // A spec with no "field" entry adds a criterion on the empty name, and a spec with no
            // "dir" entry passes a null direction.
            String propertyName = "";
            SortCriterion.SortDirection direction = null;
            Set<Entry<String, String>> entrySet = sortSpec.entrySet();
            for (Entry<String, String> entry : entrySet) {
               if(entry.getKey().equals("field")){
                  if(entry.getValue().equals(policyDataParam.formattedPolicyStatusProperty)){
                     propertyName = vmPolicyStatusPropertyValue;
                  } else {
                     propertyName = entry.getValue();
                  }
               }
               if(entry.getKey().equals("dir")){
                  // Any dir value other than "desc" sorts ascending.
                  if(entry.getValue().equals("desc")){
                     direction = SortCriterion.SortDirection.DESCENDING;
                  } else{
                     direction = SortCriterion.SortDirection.ASCENDING;
                  }
               }
            }
            addSortCriteria(sortCriteria, propertyName, direction);
            propertyNames.add(propertyName);
            // For example, the single spec {field: name, dir: asc} gives name ascending, then
            // status value ascending. "name" is not added again because it is already listed. A
            // later spec adds only its own field.
            if(!propertyNames.contains(vmPolicyStatusPropertyValue)){
               addSortCriteria(sortCriteria, vmPolicyStatusPropertyValue, direction);
               propertyNames.add(vmPolicyStatusPropertyValue);
            }
            if(!propertyNames.contains("name")){
               addSortCriteria(sortCriteria, "name", direction);
               propertyNames.add("name");
            }
         }
      } else {
         addSortCriteria(sortCriteria, vmPolicyStatusPropertyValue, SortCriterion.SortDirection.DESCENDING);
         addSortCriteria(sortCriteria, "name", SortCriterion.SortDirection.ASCENDING);
      }
      return sortCriteria;
   }

   private void addSortCriteria(
            List<SortCriterion> sortCriteria,
            String propertyName,
            SortCriterion.SortDirection direction){
      SortCriterion orderByProperty = new SortCriterion(propertyName, direction);
      sortCriteria.add(orderByProperty);
   }

   /**
    * ANY with LIKE matches when the property value, or any element of an array property, fits the
    * search template.
    */
   private PropertyPredicate createPredicateWithProperty(String property, String searchTemplate){
      return new PropertyPredicate(
            property,
            ArrayOperator.ANY,
            ComparisonOperator.LIKE,
            searchTemplate,
            true);
   }
}
