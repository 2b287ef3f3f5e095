package com.vmware.vsphere.client.h5.computepolicy;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.model.PropertyProvider;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.net.URI;

public class ComputePolicyVmSummaryPropertyProvider {

   private final QueryService _queryService;

   public ComputePolicyVmSummaryPropertyProvider(QueryServiceFactory queryServiceFactory) {
      _queryService = queryServiceFactory.getQueryService();
   }

   @PropertyProvider("com.vmware.vcenter.compute.policies/computePolicyVmTagId")
   public String getComputePolicyVmTag(URI policyUri) {
      // The policy id is taken from the URI and used as the filter on policy_identifier.
      String policyId = VapiUriSchemeUtil.getId(policyUri);

      ResultSet resultSet = _queryService.select("vm_tag_identifier")
            .from("com.vmware.vcenter.compute.policies")
            .where(new PropertyPredicate("policy_identifier", ComparisonOperator.EQUAL, policyId))
            .fetch();

      String tagId = null;
      // If several rows match, the last non-null item wins; with no match the result is null.
      for (ResourceItem resourceItem : resultSet.getItems()) {
         if (null == resourceItem) {
            continue;
         }

         tagId = (String) resourceItem.get("vm_tag_identifier");
      }

      return tagId;
   }

   /**
    * Property provider for VM summary tab property, that will determine if the vc is on the cloud
    * or on-prem.
    *
    * @param vmMor
    *           the Mor for the virtual machine
    * @return true if the vc on which the VM is present is cVc. Otherwise false.
    */
   @PropertyProvider("VirtualMachine/isOnCloudVc")
   public boolean isOnCloudVc(ManagedObjectReference vmMor) {
      // The VC service is found through the server GUID carried in the VM reference, so the answer
      // refers to the vCenter owning that VM.
      VcService vcService = VimSessionUtil.getService(vmMor.getServerGuid());
      return VcServiceUtil.isCloudVc(vcService);
   }
}
