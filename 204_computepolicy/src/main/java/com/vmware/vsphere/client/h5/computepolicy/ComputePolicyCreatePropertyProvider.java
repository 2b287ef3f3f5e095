/*
 * Supplies data for a compute-policy creation view through the data query service: one property
 * lists the available policy capabilities in a fixed display order, and two properties count the
 * virtual machines or hosts that carry a given tag. The query service is taken from the factory
 * once, in the constructor, and every query here shares it. Both counting properties go through
 * one helper. It builds an AND filter from an optional server-guid match and a tag-membership
 * match, then reads only the total count of the result.
 */
package com.vmware.vsphere.client.h5.computepolicy;

import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.PropertyPredicate.ArrayOperator;
import com.vmware.cis.data.api.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.api.QueryCommand;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.annotation.ModelMetadata;
import com.vmware.vise.data.query.internal.PropertyProviderBean;
import com.vmware.vsphere.client.h5.computepolicy.model.ComputePolicyCapability;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ComputePolicyCreatePropertyProvider implements PropertyProviderBean {
   private final QueryService _queryService;

   public ComputePolicyCreatePropertyProvider (QueryServiceFactory queryServiceFactory) {
      _queryService = queryServiceFactory.getQueryService();
   }

   /**
    * Reads every capability record of the policies capabilities model and turns each one into a
    * ComputePolicyCapability. The rootFolderMor argument only binds the property to a Folder; the
    * query never uses it.
    */
   @ModelMetadata(type="Folder",
         propertyNamespace="computePolicy",
         property="capabilities")
   public List<ComputePolicyCapability> getComputePolicyCapabilities(ManagedObjectReference rootFolderMor) {
      String [] fieldsToFetch = {"capability_identifier",
                                 "capability_name",
                                 "capability_description",
                                 "capability_tag_usage_description",
                                 "@type",
                                 "@modelKey"};
      String [] fromObjects = {"com.vmware.vcenter.compute.policies.capabilities"};

      QueryCommand.Builder queryCommandBuilder =
            _queryService.select(fieldsToFetch)
               .from(fromObjects);
      ResultSet rs = queryCommandBuilder.fetch();
      // Collect the list of resources
      List<ComputePolicyCapability> capabilities = new ArrayList<ComputePolicyCapability>(rs.getItems().size());
      for (ResourceItem resourceItem : rs.getItems()) {
         ComputePolicyCapability capability = new ComputePolicyCapability();
         capability.capabilityIdentifier =
                (String) resourceItem.get("capability_identifier");
         capability.capabilityName =
               (LocalizableMessage) resourceItem.get("capability_name");
         capability.capabilityDescription =
                (LocalizableMessage) resourceItem.get("capability_description");
         capability.tagUsageDescription =
                (LocalizableMessage) resourceItem.get("capability_tag_usage_description");
         // Gives each known identifier a fixed display position from 1 to 8. An identifier outside
         // this list keeps the orderIndex the new object starts with. A null identifier makes the
         // string switch throw NullPointerException.
         switch (capability.capabilityIdentifier){
            case "com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity":
               capability.orderIndex = 1;
               break;
            case "com.vmware.vcenter.compute.policies.capabilities.vm_host_anti_affinity":
               capability.orderIndex = 2;
               break;
            case "com.vmware.vcenter.compute.policies.capabilities.vm_vm_affinity":
               capability.orderIndex = 3;
               break;
            case "com.vmware.vcenter.compute.policies.capabilities.vm_vm_anti_affinity":
               capability.orderIndex = 4;
               break;
            case "com.vmware.vcenter.compute.policies.capabilities.disable_drs_vmotion":
               capability.orderIndex = 5;
               break;
            case "com.vmware.vcenter.compute.policies.capabilities.vm.evacuation.vmotion":
               capability.orderIndex = 6;
               break;
            case "com.vmware.vcenter.compute.policies.capabilities.vm.placement.anti_affinity_with_vcls":
               capability.orderIndex = 7;
               break;
            case "com.vmware.vcenter.compute.policies.capabilities.vm.placement.host_group.affinity.limit":
               capability.orderIndex = 8;
               break;
         }
         capabilities.add(capability);
      }
      // Sorts with ComputePolicyCapability's own comparison, which is the step that applies the
      // positions set above; the query itself requests no order.
      Collections.sort(capabilities);
      return capabilities;
    }

   @ModelMetadata(type = "inventoryservice:InventoryServiceTag",
      propertyNamespace = "computePolicy",
      property = "numberOfVmsManagedByTag")
   public int getNumberOfVmsManagedByTag(ManagedObjectReference tagMor, String serverGuid) {
      // The simple class name, "VirtualMachine", serves as the resource model name to count from.
      return getTotalNumberOfEntities(VirtualMachine.class.getSimpleName(), tagMor, serverGuid);
   }

   @ModelMetadata(type = "inventoryservice:InventoryServiceTag",
      propertyNamespace = "computePolicy",
      property = "numberOfHostsManagedByTag")
   public int getNumberOfHostsManagedByTag(ManagedObjectReference tagMor, String serverGuid) {
      return getTotalNumberOfEntities(HostSystem.class.getSimpleName(), tagMor, serverGuid);
   }

   /**
    * Selects no properties and asks only for the total count, so the result is the number of
    * entityType resources that match every predicate. A null total becomes 0, so callers always
    * get a plain int.
    */
   private int getTotalNumberOfEntities(String entityType, ManagedObjectReference tagMor, String serverGuid){
      List<PropertyPredicate> propertyPredicateList = getListWithPropertyPredicates(tagMor, serverGuid);
      QueryCommand.Builder queryCommandBuilder =
            _queryService.select()
              .from(entityType)
              .where(LogicalOperator.AND, propertyPredicateList)
              .withTotalCount();
      ResultSet rs = queryCommandBuilder.fetch();
      Integer number = rs.getTotalCount();
      return number != null ? number : 0;
   }

   private List<PropertyPredicate> getListWithPropertyPredicates(ManagedObjectReference tagMor, String serverGuid){
      List<PropertyPredicate> propertyPredicateList = new ArrayList<PropertyPredicate>();
      // Any null, empty or whitespace-only guid adds no server predicate. For example, with "  "
      // the count covers entities on every server, not on one.
      if (StringUtils.isNotEmpty(serverGuid) && !StringUtils.isBlank(serverGuid)) {
         PropertyPredicate serverGuidPropertyPredicate = new PropertyPredicate("serverGuid", ComparisonOperator.EQUAL, serverGuid);
         propertyPredicateList.add(serverGuidPropertyPredicate);
      }
      // ANY with EQUAL matches an entity when at least one element of its tags array equals
      // tagMor. Here the predicate is always added, so every count is limited to the tag.
      PropertyPredicate tagPropertyPredicate =
         new PropertyPredicate("tags", ArrayOperator.ANY, ComparisonOperator.EQUAL, tagMor);
      propertyPredicateList.add(tagPropertyPredicate);

      return propertyPredicateList;
   }
}
