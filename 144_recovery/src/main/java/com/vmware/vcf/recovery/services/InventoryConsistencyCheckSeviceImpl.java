/*
 * Checks recorded inventory for clusters, ESXi hosts, vCenter instances and NSX-T managers against
 * the live endpoints those items describe. Each public method opens its connections in
 * try-with-resources, walks its input list, and passes each item to an injected verifier that
 * writes details into a per-item result and returns a boolean. The booleans are combined into a
 * consolidated status per item and one combined flag for the set. Connections are made per call
 * and closed on return, so calls share only the injected factories and verifiers. Any exception
 * makes a method return null rather than a partial result set.
 */
package com.vmware.vcf.recovery.services;

import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.services.sddcmanager.CommonServicesApiFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.recovery.model.AggregatedVcCredential;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyInput;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyInputSet;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyResult;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyResultSet;
import com.vmware.vcf.recovery.model.esxi.ESXiConsistencyInput;
import com.vmware.vcf.recovery.model.esxi.ESXiConsistencyInputSet;
import com.vmware.vcf.recovery.model.esxi.ESXiConsistencyResult;
import com.vmware.vcf.recovery.model.esxi.ESXiConsistencyResultSet;
import com.vmware.vcf.recovery.model.nsxt.NSXTConsistencyInput;
import com.vmware.vcf.recovery.model.nsxt.NSXTConsistencyInputSet;
import com.vmware.vcf.recovery.model.nsxt.NSXTConsistencyResult;
import com.vmware.vcf.recovery.model.nsxt.NSXTConsistencyResultSet;
import com.vmware.vcf.recovery.model.vcenter.VCenterConsistencyInput;
import com.vmware.vcf.recovery.model.vcenter.VCenterConsistencyInputSet;
import com.vmware.vcf.recovery.model.vcenter.VCenterConsistencyResult;
import com.vmware.vcf.recovery.model.vcenter.VCenterConsistencyResultSet;
import com.vmware.vcf.recovery.spi.InventoryConsistencyCheckSevice;
import com.vmware.vcf.recovery.verify.ClusterVerifier;
import com.vmware.vcf.recovery.verify.ESXiVerifier;
import com.vmware.vcf.recovery.verify.NSXTVerifier;
import com.vmware.vcf.recovery.verify.VCenterVerifier;
import com.vmware.vim.binding.vim.ClusterComputeResource;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This is an implementation class for InventoryConsistencyCheckSevice. This class
 * performs the individual consistency checks.
 */
@Component
public class InventoryConsistencyCheckSeviceImpl implements InventoryConsistencyCheckSevice {

   public static final String NOT_AVAILABLE = "NA";

   private static Logger log = LoggerFactory.getLogger(InventoryConsistencyCheckSeviceImpl.class);
   /**
    * Builds a vCenter manager from an FQDN, user name and password; every manager it creates here
    * is closed by the try-with-resources block that opened it.
    */
   @Autowired
   VcManagerFactory vcManagerFactory;

   /**
    * Builds the vSAN manager that only the stretched-cluster check uses.
    */
   @Autowired
   VsanManagerFactory vsanManagerFactory;

   /**
    * Opens the NSX-T manager connection used by both NSX-T checks.
    */
   @Autowired
   NsxtConnectionFactory nsxtConnectionFactory;

   @Autowired
   CommonServicesApiFactory mCommonServicesApiFactory;

   /**
    * Runs the vCenter checks. The VM name check gets the management vCenter, and the cluster
    * mapping check gets the workload vCenter.
    */
   @Autowired
   VCenterVerifier mMVCenterVerifier;

   @Autowired
   NSXTVerifier mNsxtVerifier;

   @Autowired
   ESXiVerifier mEsXiVerifier;

   /**
    * Runs the chain of cluster checks. Some of its checks get the vCenter manager, the vSAN
    * manager, or the cluster list fetched once per call.
    */
   @Autowired
   ClusterVerifier mClusterVerifier;
   /**
    * {@inheritDoc}
    */
   @Override
   public ClusterConsistencyResultSet checkClusterConsistency(final ClusterConsistencyInputSet clusterConsistencyInputSet, final AggregatedVcCredential vcCredential) {
      log.info("Connectivity to host {}", vcCredential.getWldVcFQDN());
      ClusterConsistencyResultSet clusterConsistencyResultSet = new ClusterConsistencyResultSet();
      // The preset value never reaches a caller: every non-null return passes the overwrite after
      // the loop, and the exception path returns null.
      clusterConsistencyResultSet.setHasErrors(true);
      // Running AND of every item's consolidated status; it stays true when the input list is
      // empty.
      Boolean overallStatus = true;
      // Both managers log in to the same workload vCenter with the same credentials.
      // Try-with-resources closes the vSAN manager first and then the vCenter manager, also when a
      // check throws.
      try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(
         vcCredential.getWldVcFQDN(),
         vcCredential.getVcClientUsername(),
         vcCredential.getVcClientPassword());
           VsanManagerBase vsanManagerBase = vsanManagerFactory.createVsanManager(
              vcCredential.getWldVcFQDN(),
              vcCredential.getVcClientUsername(),
              vcCredential.getVcClientPassword())) {
         // Fetched once and reused for every input, so all cluster name checks compare against the
         // same snapshot of the vCenter's clusters.
         List<ClusterComputeResource> clusters = vcManagerBase.getClusters();
         List<ClusterConsistencyInput> clusterConsistencyInputList = clusterConsistencyInputSet.getClusterConsistencyInputList();
         // A null input list makes the for-each throw, which lands in the catch below and turns
         // the whole call into null.
         for (ClusterConsistencyInput clusterConsistencyInput : clusterConsistencyInputList) {
            ClusterConsistencyResult clusterConsistencyResult = new ClusterConsistencyResult();
            clusterConsistencyResult.setIdentifier(clusterConsistencyInput.getIdentifier());
            // Every flag starts false, so any check skipped by the gates below counts as failed in
            // the consolidated status.
            boolean isVerifyESXIMappingSuccessful = false;
            boolean isVerifyVDSMappingSuccessful = false;
            boolean isVerifyStretchedMappingSuccessful = false;
            boolean isVerifyDataStoreSuccessful = false;
            boolean isVerifyClusterNameSuccessful = false;
            // The datacenter check gates the cluster name check, and the name check gates the
            // remaining four. If the datacenter mapping fails, nothing else runs for this item and
            // the remaining checks record no details.
            boolean isVerifyDatacenterMappingSuccessful = mClusterVerifier.verifyDatacenterNameMapping(clusterConsistencyInput, clusterConsistencyResult, vcManagerBase);
            log.info("isVerifyDatacenterNameMappingSuccessful:{}", isVerifyDatacenterMappingSuccessful);
            if (isVerifyDatacenterMappingSuccessful) {
               isVerifyClusterNameSuccessful = mClusterVerifier.verifyClusterName(clusterConsistencyInput, clusters, clusterConsistencyResult);
               log.info("isVerifyClusterNameSuccessful:{}", isVerifyClusterNameSuccessful);
               if (isVerifyClusterNameSuccessful) {
                  // Once the name matches, these four checks all run, because none of them gates
                  // another. Each records its own outcome even when an earlier one fails. For
                  // example, a failed ESXi mapping still lets the VDS, stretched and datastore
                  // checks fill in their results.
                  isVerifyESXIMappingSuccessful = mClusterVerifier.verifyESXIMapping(clusterConsistencyInput, clusterConsistencyResult, vcManagerBase);
                  log.info("isVerifyESXIMappingSuccessful:{}", isVerifyESXIMappingSuccessful);
                  isVerifyVDSMappingSuccessful = mClusterVerifier.verifyVDSMapping(clusterConsistencyInput, clusterConsistencyResult, vcManagerBase);
                  log.info("isVerifyVDSMappingSuccessful:{}", isVerifyVDSMappingSuccessful);
                  // Unlike its neighbours, this check gets the vSAN manager rather than the
                  // vCenter manager.
                  isVerifyStretchedMappingSuccessful = mClusterVerifier.verifyIfStretchedMapping(clusterConsistencyInput, clusterConsistencyResult, vsanManagerBase);
                  log.info("isVerifyStretchedMappingSuccessful:{}", isVerifyStretchedMappingSuccessful);
                  isVerifyDataStoreSuccessful = mClusterVerifier.verifyDatastoreMapping(clusterConsistencyInput, clusterConsistencyResult, vcManagerBase);
                  log.info("isVerifyDataStoreSuccessful:{}", isVerifyDataStoreSuccessful);
               }
            }
            // Example: datacenter true and cluster name false leave the last four flags at false,
            // so the consolidated status is false. Only when all checks ran and returned true is
            // it true.
            clusterConsistencyResult.setConsolidatedStatus(isVerifyDatacenterMappingSuccessful
               && isVerifyClusterNameSuccessful
               && isVerifyESXIMappingSuccessful
               && isVerifyVDSMappingSuccessful
               && isVerifyDatacenterMappingSuccessful
               && isVerifyStretchedMappingSuccessful
               && isVerifyDataStoreSuccessful);
            // Once this becomes false it stays false for the rest of the loop, while later items
            // are still checked and added.
            overallStatus = overallStatus && clusterConsistencyResult.getConsolidatedStatus();
            clusterConsistencyResultSet.getClusterConsistencyResultList().add(clusterConsistencyResult);
         }
         // Holds true exactly when every item's consolidated status is true, which includes an
         // empty input list.
         clusterConsistencyResultSet.setHasErrors(overallStatus);
         log.info("Verified connectivity to host {}", vcCredential.getWldVcFQDN());
      } catch (Exception e) {
         log.error("Unable to connect to VC", e);
         return null;
      }
      return clusterConsistencyResultSet;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ESXiConsistencyResultSet checkESXiConsistency(final ESXiConsistencyInputSet esxiConsistencyInputSet, final AggregatedVcCredential vcCredential) {
      log.info("Connectivity to VC {}", vcCredential.getWldVcFQDN());
      ESXiConsistencyResultSet esxiConsistencyResultSet = new ESXiConsistencyResultSet();
      esxiConsistencyResultSet.setHasErrors(true);
      Boolean overallStatus = true;
      // The ESXi checks need only the workload vCenter, so a single manager is opened.
      try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(
         vcCredential.getWldVcFQDN(),
         vcCredential.getVcClientUsername(),
         vcCredential.getVcClientPassword())) {
         List<ESXiConsistencyInput> esxiConsistencyInputList = esxiConsistencyInputSet.getMESXiConsistencyInputList();
         for (ESXiConsistencyInput esxiConsistencyInput : esxiConsistencyInputList) {
            ESXiConsistencyResult esxiConsistencyResult = new ESXiConsistencyResult();
            esxiConsistencyResult.setIdentifier(esxiConsistencyInput.getIdentifier());
            // The FQDN check does not gate the inclusion check below; both always run for each
            // host, so both record their details in the result.
            boolean isVerifyESXiFQDNSuccessful = mEsXiVerifier.verifyESXiFQDN(esxiConsistencyInput, esxiConsistencyResult, vcManagerBase);
            log.info("isVerifyClusterNameSuccessful:{}", isVerifyESXiFQDNSuccessful);
            boolean isVerifyVCInclusionSuccessful = mEsXiVerifier.verifyVCInclusion(esxiConsistencyInput, esxiConsistencyResult, vcManagerBase);
            log.info("isVerifyVCInclusionSuccessful:{}", isVerifyVCInclusionSuccessful);
            // Example: FQDN true and inclusion false give false; only two passes give true.
            esxiConsistencyResult.setConsolidatedStatus(isVerifyESXiFQDNSuccessful && isVerifyVCInclusionSuccessful);
            overallStatus = overallStatus && esxiConsistencyResult.getConsolidatedStatus();
            esxiConsistencyResultSet.getMESXiConsistencyResultList().add(esxiConsistencyResult);
         }
         // Holds true exactly when every host passed both checks, and also when the list is empty.
         esxiConsistencyResultSet.setHasErrors(overallStatus);
         log.info("Verified connectivity to host {}", vcCredential.getWldVcFQDN());
      } catch (Exception e) {
         // Any failure, in login or in a check, discards all per-host results and returns null.
         log.error("Unable to connect to VC", e);
         return null;
      }
      return esxiConsistencyResultSet;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public VCenterConsistencyResultSet checkVCenterConsistency(final VCenterConsistencyInputSet vcenterConsistencyInputSet, final AggregatedVcCredential vcCredential) {
      log.info("Connectivity to WLD VC {} - Connectivity to Mgmt VC {}", vcCredential.getWldVcFQDN(), vcCredential.getManagementVcFQDN());
      VCenterConsistencyResultSet vcenterConsistencyResultSet = new VCenterConsistencyResultSet();
      vcenterConsistencyResultSet.setHasErrors(true);
      Boolean overallStatus = true;
      // Opens two managers with separate credentials, one for the workload vCenter and one for the
      // management vCenter. They are closed in reverse order: management first, then workload.
      try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(
         vcCredential.getWldVcFQDN(),
         vcCredential.getVcClientUsername(),
         vcCredential.getVcClientPassword());
         VcManagerBase mgmtVcManagerBase = vcManagerFactory.createVcManager(
            vcCredential.getManagementVcFQDN(),
            vcCredential.getManagementVcClientUsername(),
            vcCredential.getManagementVcClientPassword())) {
         List<VCenterConsistencyInput> vcenterConsistencyInputList = vcenterConsistencyInputSet.getVCenterConsistencyInputList();
         for (VCenterConsistencyInput vcenterConsistencyInput : vcenterConsistencyInputList) {
            VCenterConsistencyResult vcenterConsistencyResult = new VCenterConsistencyResult();
            vcenterConsistencyResult.setIdentifier(vcenterConsistencyInput.getIdentifier());
            // Checked through the management vCenter, while the cluster mapping below is checked
            // through the workload vCenter.
            boolean isVerifyVCenterVMNameSuccessful = mMVCenterVerifier.verifyVCenterVMName(vcenterConsistencyInput, vcenterConsistencyResult, mgmtVcManagerBase);
            log.info("isVerifyVCenterVMNameSuccessful:{}", isVerifyVCenterVMNameSuccessful);
            boolean isVerifyVCenterClusterMappingSuccessful = mMVCenterVerifier.verifyVCenterClusterMapping(vcenterConsistencyInput, vcenterConsistencyResult, vcManagerBase);
            log.info("isVerifyVCenterClusterMappingSuccessful:{}", isVerifyVCenterClusterMappingSuccessful);
            // Both checks always run before this point, so each result carries both outcomes. The
            // item passes only if both returned true.
            vcenterConsistencyResult.setConsolidatedStatus(isVerifyVCenterVMNameSuccessful && isVerifyVCenterClusterMappingSuccessful);
            overallStatus = overallStatus && vcenterConsistencyResult.getConsolidatedStatus();
            vcenterConsistencyResultSet.getMVCenterConsistencyResultList().add(vcenterConsistencyResult);
         }
         // This method is the only one that logs no success line after the loop. The flag follows
         // the same rule as in the other methods: the AND of all items, and true for an empty
         // list.
         vcenterConsistencyResultSet.setHasErrors(overallStatus);
      } catch (Exception e) {
         log.error("Unable to connect to VC", e);
         // A failure to reach either vCenter returns null, even if the other connection succeeded.
         return null;
      }
      return vcenterConsistencyResultSet;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public NSXTConsistencyResultSet checkNSXTConsistency(final NSXTConsistencyInputSet nsxtConsistencyInputSet, final RemoteEndpoint nsxCredential) {
      log.info("Connectivity to host {}", nsxCredential.getAddress());
      NSXTConsistencyResultSet nsxtConsistencyResultSet = new NSXTConsistencyResultSet();
      nsxtConsistencyResultSet.setHasErrors(true);
      Boolean overallStatus = true;
      // The connection is opened from the endpoint's address and credentials and closed when the
      // method leaves the block.
      try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxCredential, true)) {
         List<NSXTConsistencyInput> nsxtConsistencyInputList = nsxtConsistencyInputSet.getNsxtConsistencyInputList();
         for (NSXTConsistencyInput nsxtConsistencyInput : nsxtConsistencyInputList) {
            NSXTConsistencyResult nsxtConsistencyResult = new NSXTConsistencyResult();
            nsxtConsistencyResult.setIdentifier(nsxtConsistencyInput.getIdentifier());
            // Both NSX-T checks share the one connection and always run for each item, so the
            // result records both outcomes.
            boolean isVerifyNSXTManagersSuccessful = mNsxtVerifier.verifyNSXTManagers(nsxtConsistencyInput, nsxtConsistencyResult, manager);
            log.info("isVerifyClusterNameSuccessful:{}", isVerifyNSXTManagersSuccessful);
            boolean isVerifyEdgeClusterMappingSuccessful = mNsxtVerifier.verifyEdgeClusterMapping(nsxtConsistencyInput, nsxtConsistencyResult, manager);
            log.info("isVerifyESXIMappingSuccessful:{}", isVerifyEdgeClusterMappingSuccessful);
            // The item passes only when both the managers check and the edge cluster mapping check
            // return true.
            nsxtConsistencyResult.setConsolidatedStatus(isVerifyNSXTManagersSuccessful && isVerifyEdgeClusterMappingSuccessful);
            overallStatus = overallStatus && nsxtConsistencyResult.getConsolidatedStatus();
            nsxtConsistencyResultSet.getNsxtConsistencyResultList().add(nsxtConsistencyResult);
         }
         // Holds true exactly when every item's consolidated status is true, including when the
         // input list is empty.
         nsxtConsistencyResultSet.setHasErrors(overallStatus);
         log.info("Verified connectivity to host {}", nsxCredential.getAddress());
      } catch (Exception e) {
         // Failures from the NSX-T connection or from either verifier end here and make the method
         // return null.
         log.error("Unable to connect to VC", e);
         return null;
      }
      return nsxtConsistencyResultSet;
   }
}
