package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.host.VsanArchivalAccessibilityResult;
import com.vmware.vim.vsan.binding.vim.host.VsanPhysicalDiskHealthSummary;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * This managed object encapsulates functions for VSAN cluster health system.
 */
@fullyQualifiedVmodlName("vim.cluster.VsanClusterHealthSystem")
@managed
@versionClass(version9.class)
@wsdlName("VsanClusterHealthSystem")
public interface VsanClusterHealthSystem extends ManagedObject {
   /**
    * Verify cluster network configuration.
    *
    * @param hosts list of hosts to verify network configuration.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @return cluster network check result.
    * @throws NotFound if any of the hosts cannot be found in the vCenter inventory.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVerifyClusterNetworkSettings")
   @privilege("System.Read")
   @faults("NotFound")
   public void queryVerifyClusterNetworkSettings(
         @name("hosts") @versionClass(version9.class) @map() String [] hosts,
         @name("esxRootPassword") @versionClass(version9.class) String esxRootPassword,
         Future<VsanClusterNetworkHealthResult> done);

   /**
    * Verify cluster network configuration.
    *
    * @param hosts list of hosts to verify network configuration.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @return cluster network check result.
    * @throws NotFound if any of the hosts cannot be found in the vCenter inventory.
    */
   @wsdlName("VsanQueryVerifyClusterNetworkSettings")
   public VsanClusterNetworkHealthResult queryVerifyClusterNetworkSettings(
         String [] hosts,
         String esxRootPassword)
               throws NotFound;

   /**
    * Check various system limits on a given list of hosts.
    *
    * @param hosts list of hosts to check.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @return cluster limit check result.
    * @throws NotFound if any of the hosts cannot be found in the vCenter inventory.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryClusterCheckLimits")
   @privilege("System.Read")
   @faults("NotFound")
   public void queryCheckLimits(
         @name("hosts") @versionClass(version9.class) @map() String [] hosts,
         @name("esxRootPassword") @versionClass(version9.class) String esxRootPassword,
         Future<VsanClusterLimitHealthResult> done);

   /**
    * Check various system limits on a given list of hosts.
    *
    * @param hosts list of hosts to check.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @return cluster limit check result.
    * @throws NotFound if any of the hosts cannot be found in the vCenter inventory.
    */
   @wsdlName("VsanQueryClusterCheckLimits")
   public VsanClusterLimitHealthResult queryCheckLimits(
         String [] hosts,
         String esxRootPassword)
               throws NotFound;

   /**
    * Query physical disk health summary.
    *
    * @param hosts list of hosts to query physical disk health summary
    * @param esxRootPassword Password for root user on ESX hosts.
    * @return physical disk health summary.
    * @throws NotFound if any of the hosts cannot be found in the vCenter inventory.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryClusterPhysicalDiskHealthSummary")
   @privilege("System.Read")
   @list
   @faults("NotFound")
   public void queryPhysicalDiskHealthSummary(
         @name("hosts") @versionClass(version9.class) @map() String [] hosts,
         @name("esxRootPassword") @versionClass(version9.class) String esxRootPassword,
         @optional @list Future<VsanPhysicalDiskHealthSummary []> done);

   /**
    * Query physical disk health summary.
    *
    * @param hosts list of hosts to query physical disk health summary
    * @param esxRootPassword Password for root user on ESX hosts.
    * @return physical disk health summary.
    * @throws NotFound if any of the hosts cannot be found in the vCenter inventory.
    */
   @optional @wsdlName("VsanQueryClusterPhysicalDiskHealthSummary")
   public VsanPhysicalDiskHealthSummary [] queryPhysicalDiskHealthSummary(
         String [] hosts,
         String esxRootPassword)
               throws NotFound;

   /**
    * Check synchronization of advanced configuration options across the cluster.
    *
    * @param hosts list of hosts to check.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @param options list of advanced config option names to check.
    * @return advanced config sync results.
    * @throws NotFound any of the hosts cannot be found in the vCenter inventory.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryClusterAdvCfgSync")
   @privilege("System.Read")
   @list
   @faults("NotFound")
   public void queryAdvCfgSync(
         @name("hosts") @versionClass(version9.class) @map() String [] hosts,
         @name("esxRootPassword") @versionClass(version9.class) String esxRootPassword,
         @name("options") @versionClass(version3.class) @optional @map() String [] options,
         @optional @list Future<VsanClusterAdvCfgSyncResult []> done);

   /**
    * Check synchronization of advanced configuration options across the cluster.
    *
    * @param hosts list of hosts to check.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @param options list of advanced config option names to check.
    * @return advanced config sync results.
    * @throws NotFound any of the hosts cannot be found in the vCenter inventory.
    */
   @optional @wsdlName("VsanQueryClusterAdvCfgSync")
   public VsanClusterAdvCfgSyncResult [] queryAdvCfgSync(
         String [] hosts,
         String esxRootPassword,
         String [] options)
               throws NotFound;

   /**
    * Check if VMs can be created on the cluster.
    *
    * @param hosts list of hosts to check.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @param timeout The timeout value to create a VM
    * @return VM creation test result.
    * @throws NotFound if any of the hosts cannot be found.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryClusterCreateVmHealthTest")
   @privilege("System.Read")
   @faults("NotFound")
   public void queryClusterCreateVmHealthTest(
         @name("hosts") @versionClass(version9.class) @map() String [] hosts,
         @name("esxRootPassword") @versionClass(version9.class) String esxRootPassword,
         @name("timeout") @versionClass(version9.class) int timeout,
         Future<VsanClusterCreateVmHealthTestResult> done);

   /**
    * Check if VMs can be created on the cluster.
    *
    * @param hosts list of hosts to check.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @param timeout The timeout value to create a VM
    * @return VM creation test result.
    * @throws NotFound if any of the hosts cannot be found.
    */
   @wsdlName("VsanQueryClusterCreateVmHealthTest")
   public VsanClusterCreateVmHealthTestResult queryClusterCreateVmHealthTest(
         String [] hosts,
         String esxRootPassword,
         int timeout)
               throws NotFound;

   /**
    * Checks network perf that is run on all the hosts in the cluster.
    *
    * @param hosts the list of hosts participating in performance test.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @param multicast whether to test multicast or not.
    * @param durationSec number of seconds to run network perf.
    * @return cluster network perf result.
    * @throws NotFound if host is not part of cluster
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryClusterNetworkPerfTest")
   @privilege("System.Read")
   @faults("NotFound")
   public void queryClusterNetworkPerfTest(
         @name("hosts") @versionClass(version9.class) @map() String [] hosts,
         @name("esxRootPassword") @versionClass(version9.class) String esxRootPassword,
         @name("multicast") @versionClass(version9.class) boolean multicast,
         @name("durationSec") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional Integer durationSec,
         Future<VsanClusterNetworkLoadTestResult> done);

   /**
    * Checks network perf that is run on all the hosts in the cluster.
    *
    * @param hosts the list of hosts participating in performance test.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @param multicast whether to test multicast or not.
    * @param durationSec number of seconds to run network perf.
    * @return cluster network perf result.
    * @throws NotFound if host is not part of cluster
    */
   @wsdlName("VsanQueryClusterNetworkPerfTest")
   public VsanClusterNetworkLoadTestResult queryClusterNetworkPerfTest(
         String [] hosts,
         String esxRootPassword,
         boolean multicast,
         Integer durationSec)
               throws NotFound;

   /**
    * Captures Pcaps on all the hosts in the cluster
    *
    * @param hosts the list of hosts to capture on.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @param duration The duration of the capture in seconds.
    * @param vmknic Capture only on these vmknics.
    * @param includeRawPcap Include the raw pcap file if true
    * @param includeIgmp Include IGMP packets in the capture if true
    * @param cmmdsMsgTypeFilter List of CMMDS message types on which to filter
    * @param cmmdsPorts List of ports used by CMMDS communication
    * @param clusterUuid UUID of the cluster
    * @return The result of the capture.
    * @throws NotFound Some host is not found
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryClusterCaptureVsanPcap")
   @privilege("System.Read")
   @faults("NotFound")
   public void queryCaptureVsanPcap(
         @name("hosts") @versionClass(version9.class) @map() String [] hosts,
         @name("esxRootPassword") @versionClass(version9.class) String esxRootPassword,
         @name("duration") @versionClass(version9.class) int duration,
         @name("vmknic") @versionClass(version9.class) @optional @list() VsanClusterHostVmknicMapping [] vmknic,
         @name("includeRawPcap") @versionClass(version9.class) @optional Boolean includeRawPcap,
         @name("includeIgmp") @versionClass(version9.class) @optional Boolean includeIgmp,
         @name("cmmdsMsgTypeFilter") @versionClass(version9.class) @optional @map()
               String [] cmmdsMsgTypeFilter,
         @name("cmmdsPorts") @versionClass(version9.class) @optional @map() int [] cmmdsPorts,
         @name("clusterUuid") @versionClass(version9.class) @optional String clusterUuid,
         Future<VsanVsanClusterPcapResult> done);

   /**
    * Captures Pcaps on all the hosts in the cluster
    *
    * @param hosts the list of hosts to capture on.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @param duration The duration of the capture in seconds.
    * @param vmknic Capture only on these vmknics.
    * @param includeRawPcap Include the raw pcap file if true
    * @param includeIgmp Include IGMP packets in the capture if true
    * @param cmmdsMsgTypeFilter List of CMMDS message types on which to filter
    * @param cmmdsPorts List of ports used by CMMDS communication
    * @param clusterUuid UUID of the cluster
    * @return The result of the capture.
    * @throws NotFound Some host is not found
    */
   @wsdlName("VsanQueryClusterCaptureVsanPcap")
   public VsanVsanClusterPcapResult queryCaptureVsanPcap(
         String [] hosts,
         String esxRootPassword,
         int duration,
         VsanClusterHostVmknicMapping [] vmknic,
         Boolean includeRawPcap,
         Boolean includeIgmp,
         String [] cmmdsMsgTypeFilter,
         int [] cmmdsPorts,
         String clusterUuid)
               throws NotFound;

   /**
    * Query the health system versions for the hosts in the cluster.
    *
    * @param hosts the list of hosts need to be queried.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @return the version information.
    * @throws NotFound Any of the hosts cannot be found in the cluster.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryClusterHealthSystemVersions")
   @privilege("System.Read")
   @faults("NotFound")
   public void queryClusterHealthSystemVersions(
         @name("hosts") @versionClass(version9.class) @map() String [] hosts,
         @name("esxRootPassword") @versionClass(version9.class) String esxRootPassword,
         Future<VsanClusterHealthSystemVersionResult> done);

   /**
    * Query the health system versions for the hosts in the cluster.
    *
    * @param hosts the list of hosts need to be queried.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @return the version information.
    * @throws NotFound Any of the hosts cannot be found in the cluster.
    */
   @wsdlName("VsanQueryClusterHealthSystemVersions")
   public VsanClusterHealthSystemVersionResult queryClusterHealthSystemVersions(
         String [] hosts,
         String esxRootPassword)
               throws NotFound;

   /**
    * Check clomd liveness in the cluster.
    *
    * @param hosts the list of hosts need to be checked for clomd.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @return clomd liveness result.
    * @throws NotFound Any of the hosts cannot be found in the cluster.
    */
   @versionClass(version9.class)
   @wsdlName("VsanCheckClusterClomdLiveness")
   @privilege("System.Read")
   @faults("NotFound")
   public void checkClusterClomdLiveness(
         @name("hosts") @versionClass(version9.class) @map() String [] hosts,
         @name("esxRootPassword") @versionClass(version9.class) String esxRootPassword,
         Future<VsanClusterClomdLivenessResult> done);

   /**
    * Check clomd liveness in the cluster.
    *
    * @param hosts the list of hosts need to be checked for clomd.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @return clomd liveness result.
    * @throws NotFound Any of the hosts cannot be found in the cluster.
    */
   @wsdlName("VsanCheckClusterClomdLiveness")
   public VsanClusterClomdLivenessResult checkClusterClomdLiveness(
         String [] hosts,
         String esxRootPassword)
               throws NotFound;

   /**
    * Check dpd liveness in the cluster.
    *
    * @param hosts the list of hosts need to be checked for dpd.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @return dpd liveness result.
    * @throws NotFound Any of the hosts cannot be found in the cluster.
    */
   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("VsanCheckClusterDpdLiveness")
   @privilege("System.Read")
   @faults("NotFound")
   public void checkClusterDpdLiveness(
         @name("hosts") @versionClass(VSAN_DEV_MODE.class) @optional @map() String [] hosts,
         @name("esxRootPassword") @versionClass(VSAN_DEV_MODE.class) String esxRootPassword,
         Future<VsanClusterDpdLivenessResult> done);

   /**
    * Check dpd liveness in the cluster.
    *
    * @param hosts the list of hosts need to be checked for dpd.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @return dpd liveness result.
    * @throws NotFound Any of the hosts cannot be found in the cluster.
    */
   @wsdlName("VsanCheckClusterDpdLiveness")
   public VsanClusterDpdLivenessResult checkClusterDpdLiveness(
         String [] hosts,
         String esxRootPassword)
               throws NotFound;

   /**
    * Check archival accessibility in the cluster.
    *
    * @param hosts the list of hosts need to be checked for archival accessibility.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @return archival accessibility check result.
    */
   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("VsanCheckClusterArchivalAccessibility")
   @privilege("System.Read")
   @internal()
   @list
   public void checkClusterArchivalAccessibility(
         @name("hosts") @versionClass(VSAN_DEV_MODE.class) @optional @map() String [] hosts,
         @name("esxRootPassword") @versionClass(VSAN_DEV_MODE.class) String esxRootPassword,
         @optional @list Future<VsanArchivalAccessibilityResult []> done);

   /**
    * Check archival accessibility in the cluster.
    *
    * @param hosts the list of hosts need to be checked for archival accessibility.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @return archival accessibility check result.
    */
   @optional @wsdlName("VsanCheckClusterArchivalAccessibility")
   public VsanArchivalAccessibilityResult [] checkClusterArchivalAccessibility(
         String [] hosts,
         String esxRootPassword);

   /**
    * Repair immediate objects in the cluster
    *
    * @param hosts the list of hosts need to be accessed.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @param uuids the list of objects to repair.
    * @return the repair result.
    * @throws NotFound Any of the hosts cannot be found in the cluster.
    */
   @versionClass(version9.class)
   @wsdlName("VsanRepairClusterImmediateObjects")
   @privilege("System.Read")
   @faults("NotFound")
   public void repairClusterImmediateObjects(
         @name("hosts") @versionClass(version9.class) @map() String [] hosts,
         @name("esxRootPassword") @versionClass(version9.class) String esxRootPassword,
         @name("uuids") @versionClass(version9.class) @optional @map() String [] uuids,
         Future<VsanClusterHealthSystemObjectsRepairResult> done);

   /**
    * Repair immediate objects in the cluster
    *
    * @param hosts the list of hosts need to be accessed.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @param uuids the list of objects to repair.
    * @return the repair result.
    * @throws NotFound Any of the hosts cannot be found in the cluster.
    */
   @wsdlName("VsanRepairClusterImmediateObjects")
   public VsanClusterHealthSystemObjectsRepairResult repairClusterImmediateObjects(
         String [] hosts,
         String esxRootPassword,
         String [] uuids)
               throws NotFound;

   /**
    * Retrieve the VSAN HCL information of the cluster
    *
    * @param hosts the list of hosts need to be accessed.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @throws NotFound Any of the hosts cannot be found in the cluster.
    */
   @versionClass(version9.class)
   @wsdlName("VsanClusterGetHclInfo")
   @privilege("System.Read")
   @faults("NotFound")
   public void getClusterHclInfo(
         @name("hosts") @versionClass(version9.class) @map() String [] hosts,
         @name("esxRootPassword") @versionClass(version9.class) String esxRootPassword,
         Future<VsanClusterHclInfo> done);

   /**
    * Retrieve the VSAN HCL information of the cluster
    *
    * @param hosts the list of hosts need to be accessed.
    * @param esxRootPassword Password for root user on ESX hosts.
    * @throws NotFound Any of the hosts cannot be found in the cluster.
    */
   @wsdlName("VsanClusterGetHclInfo")
   public VsanClusterHclInfo getClusterHclInfo(
         String [] hosts,
         String esxRootPassword)
               throws NotFound;
}
