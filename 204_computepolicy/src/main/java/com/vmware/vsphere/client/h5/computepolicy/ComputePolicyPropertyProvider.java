/*
 * Builds the compute policy list for a folder by querying the compute policies resource once and
 * mapping each returned row into a ComputePolicyItem. The objects argument only sizes the outer
 * list, and the single inner list it receives is sorted by ComputePolicyItem's own ordering. A
 * blank policy description falls back to the capability description, and then to a localized text
 * built from the VM and host tag names. The host tag, host count and group size are filled only
 * when the query returns them.
 */
package com.vmware.vsphere.client.h5.computepolicy;

import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.binding.QueryBindingService;
import com.vmware.cis.data.model.PropertyProvider;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vsphere.client.h5.computepolicy.model.ComputePolicyItem;
import com.vmware.vsphere.client.h5.computepolicy.model.ComputePolicyItemTag;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ComputePolicyPropertyProvider {

   private final QueryService _queryService;
   private final QueryBindingService _queryBindingService;
   /**
    * Used when an association count is absent, so numberOfVms and numberOfHosts read "0" rather
    * than null.
    */
   private static final String NO_ASSOCIATED_OBJECTS_COUNT = "0";

   public ComputePolicyPropertyProvider(
            QueryServiceFactory queryServiceFactory,
            QueryBindingService queryBindingService) {
      _queryService = queryServiceFactory.getQueryService();
      _queryBindingService = queryBindingService;
   }

   @PropertyProvider("Folder/computePolicies")
   public List<List<ComputePolicyItem>> getComputePolicies(
            Collection<ManagedObjectReference> objects) {
      // Exactly one element is ever added below, however many objects are passed in, so callers
      // find every policy in the first entry.
      List<List<ComputePolicyItem>> result = new ArrayList<List<ComputePolicyItem>>(objects.size());

      ResultSet resultSet = _queryService
            .select(new String[] { "policy_identifier", "policy_name", "policy_description",
                  "policy_status", "capability_name", "capability_description",
                  "vm_tag_identifier", "vm_tag_name", "vm_category_name",
                  "vm_tag_association_count", "host_tag_identifier", "host_tag_name",
                  "host_category_name", "host_tag_association_count", "group_size" })
            .from(new String[] { "com.vmware.vcenter.compute.policies" }).fetch();

      List<ComputePolicyItem> computePolicyItems = new ArrayList<ComputePolicyItem>(resultSet
            .getItems().size());
      for (ResourceItem resultItem : resultSet.getItems()) {
         ComputePolicyItem tempComputePolicyItem = new ComputePolicyItem();
         tempComputePolicyItem.id = (String) resultItem.get("policy_identifier");
         tempComputePolicyItem.name = (String) resultItem.get("policy_name");
         tempComputePolicyItem.modelId = (URI) resultItem.getKey();

         String description = (String) resultItem.get("policy_description");
         // Null, empty and whitespace-only descriptions all count as missing; for example "  "
         // trims to "" and takes the fallback path.
         if (description == null || "".equals(description.trim())) {
            tempComputePolicyItem.defaultDescription = (LocalizableMessage) resultItem
                  .get("capability_description");
            // Only when the capability description is also null is a localized text built, with
            // parameters in the order VM tag name, host tag name. Otherwise description stays null
            // or blank and defaultDescription carries the text.
            if (tempComputePolicyItem.defaultDescription == null) {
               String[] parameters = new String[] {
                     (String) resultItem.get("vm_tag_name"),
                     (String) resultItem.get("host_tag_name") };

               description = ResourceUtil.getString("h5computepolicyservice",
                     "computePolicy.vmHostAffinity.default.description", parameters,
                     ComputePolicyPropertyProvider.class.getClassLoader());
            }
         }
         // This can still be null or whitespace when defaultDescription was set above.
         tempComputePolicyItem.description = description;
         tempComputePolicyItem.status = (String) resultItem.get("policy_status");
         tempComputePolicyItem.type = (LocalizableMessage) resultItem.get("capability_name");

         // The VM tag object is always created, even if every one of its fields comes back null.
         tempComputePolicyItem.vmTag = new ComputePolicyItemTag();
         tempComputePolicyItem.vmTag.tagId = (String) resultItem.get("vm_tag_identifier");
         tempComputePolicyItem.vmTag.categoryName = (String) resultItem.get("vm_category_name");
         tempComputePolicyItem.vmTag.tagName = (String) resultItem.get("vm_tag_name");
         // A returned count is turned into text with toString, so a numeric 3 becomes "3".
         tempComputePolicyItem.numberOfVms = resultItem.get("vm_tag_association_count") != null ? resultItem
               .get("vm_tag_association_count").toString() : NO_ASSOCIATED_OBJECTS_COUNT;
         // this may be null if the policy does not have associated Host Category
         if (resultItem.get("host_tag_identifier") != null) {
            // Without a host tag identifier, hostTag and numberOfHosts keep their default values
            // instead of being set to empty values.
            tempComputePolicyItem.hostTag = new ComputePolicyItemTag();
            tempComputePolicyItem.hostTag.tagId = (String) resultItem.get("host_tag_identifier");
            tempComputePolicyItem.hostTag.categoryName = (String) resultItem
                  .get("host_category_name");
            tempComputePolicyItem.hostTag.tagName = (String) resultItem.get("host_tag_name");
            tempComputePolicyItem.numberOfHosts = resultItem.get("host_tag_association_count") != null ? resultItem
                  .get("host_tag_association_count").toString() : NO_ASSOCIATED_OBJECTS_COUNT;
         }
         // may be null if no members for policy
         if (resultItem.get("group_size") != null) {
            // The cast expects the query to return group_size as a Long; any other type throws
            // ClassCastException.
            tempComputePolicyItem.groupSize = (Long) resultItem.get("group_size");
         }
         computePolicyItems.add(tempComputePolicyItem);
      }

      Collections.sort(computePolicyItems);
      result.add(computePolicyItems);

      return result;
   }

}
