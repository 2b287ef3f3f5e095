package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanNetworkHealthResult;
import com.vmware.vim.vsan.binding.vim.host.VsanQueryResultHostInfo;

/**
 * The VsanClusterNetworkHealthResult data object returns the results of trying
 * to form a working vSAN network for the cluster being queried.
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanClusterNetworkHealthResult")
@data
@propertyOrder({
    "hostResults",
    "issueFound",
    "vsanVmknicPresent",
    "matchingMulticastConfig",
    "matchingIpSubnets",
    "pingTestSuccess",
    "largePingTestSuccess",
    "hostLatencyCheckSuccess",
    "potentialMulticastIssue",
    "otherHostsInVsanCluster",
    "partitions",
    "hostsWithVsanDisabled",
    "hostsDisconnected",
    "hostsCommFailure",
    "hostsInEsxMaintenanceMode",
    "hostsInVsanMaintenanceMode",
    "infoAboutUnexpectedHosts",
    "clusterInUnicastMode",
    "clusterInRDMAMode"
})
public class VsanClusterNetworkHealthResult extends DynamicDataImpl {
   // Fixed at 1L. Changing it makes instances serialized under the old value fail to deserialize
   // with an InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
    * Array of vim.host.VsanNetworkHealthResult results from each host for
    * which it was possible to get a result.
    *
    * @see vim.host.VsanNetworkHealthResult
    */
   public VsanNetworkHealthResult[] hostResults;
   /**
    * Whether any issue was found.
    */
   public Boolean issueFound;
   /**
    * Whether analysis found vSAN vmknics present on all hosts (true == vSAN
    * vmknics present on all hosts).
    */
   public Boolean vsanVmknicPresent;
   /**
    * Whether analysis found matching multicast configuration on all hosts
    * (true == matching multicast configuration on hosts).
    */
   public Boolean matchingMulticastConfig;
   /**
    * Whether analysis found matching subnet configuration on all hosts (true
    * == matching subnet configuration on hosts).
    */
   public Boolean matchingIpSubnets;
   /**
    * Whether analysis found that network ping tests between hosts were
    * successful (true == ping tests successful).
    */
   public Boolean pingTestSuccess;
   /**
    * Whether analysis found that large MTU network ping tests between hosts
    * were successful (true == ping tests successful).
    */
   public Boolean largePingTestSuccess;
   /**
    * Whether analysis found that the host latency check was successful (true
    * == latency check successful for all hosts).
    */
   public Boolean hostLatencyCheckSuccess;
   /**
    * Whether analysis found a potential multicast issue  (true == potential
    * multicast issue found, false == no potential multicast issue found.
    */
   public Boolean potentialMulticastIssue;
   /**
    * Other hosts which are actual members of the vSAN cluster, but were not
    * queried.
    */
   public String[] otherHostsInVsanCluster;
   /**
    * Array of vim.cluster.VsanClusterNetworkPartitionInfo partitions detected
    * by vSAN Skyline.
    *
    * @see vim.cluster.VsanClusterNetworkPartitionInfo
    */
   public VsanClusterNetworkPartitionInfo[] partitions;
   /**
    * List of known hosts in the vSphere cluster which do not have vSAN
    * enabled at the moment. UUID format.
    */
   public String[] hostsWithVsanDisabled;
   /**
    * List of known hosts in the vSphere cluster which are disconnected from
    * vCenter. UUID format.
    */
   public String[] hostsDisconnected;
   /**
    * List of known hosts in the vSphere cluster for which vSAN cluster
    * service (clomd) is not responding via vSAN vmknic IPs. List of entity
    * UUIDs.
    */
   public String[] hostsCommFailure;
   /**
    * List of known hosts in the vSphere cluster which are in ESX maintenance mode.
    * UUID format.
    */
   public String[] hostsInEsxMaintenanceMode;
   /**
    * List of known hosts in the vSphere cluster which are in vSAN decommission mode
    * or evacuation mode. UUID format.
    */
   public String[] hostsInVsanMaintenanceMode;
   /**
    * Array of vim.host.VsanQueryResultHostInfo objects describing other hosts
    * which are not PE clusters. Do not warrant Skyline basic_test().
    *
    * @see vim.host.VsanQueryResultHostInfo
    */
   public VsanQueryResultHostInfo[] infoAboutUnexpectedHosts;
   /**
    * Whether the Witness cluster is in Unicast Mode.
    */
   public Boolean clusterInUnicastMode;
   /**
    * Whether the Witness cluster configured for RDMA mode.
    */
   public Boolean clusterInRDMAMode;

   // Leaves every property null. All accessors of this class are @optional, so an object built
   // this way is still accepted, and toString prints "null" for each property.
   public VsanClusterNetworkHealthResult() {
   }

   /**
    * @param hostResults Array of vim.host.VsanNetworkHealthResult results from
    *   each host for which it was possible to get a result.
    * @param issueFound Whether any issue was found.
    * @param vsanVmknicPresent Whether analysis found vSAN vmknics present on
    *   all hosts (true == vSAN vmknics present on all hosts).
    * @param matchingMulticastConfig Whether analysis found matching multicast
    *   configuration on all hosts (true == matching multicast configuration on
    *   hosts).
    * @param matchingIpSubnets Whether analysis found matching subnet
    *   configuration on all hosts (true == matching subnet configuration on
    *   hosts).
    * @param pingTestSuccess Whether analysis found that network ping tests
    *   between hosts were successful (true == ping tests successful).
    * @param largePingTestSuccess Whether analysis found that large MTU network
    *   ping tests between hosts were successful (true == ping tests
    *   successful).
    * @param hostLatencyCheckSuccess Whether analysis found that the host
    *   latency check was successful (true == latency check successful for all
    *   hosts).
    * @param potentialMulticastIssue Whether analysis found a potential
    *   multicast issue  (true == potential multicast issue found, false == no
    *   potential multicast issue found.
    * @param otherHostsInVsanCluster Other hosts which are actual members of
    *   the vSAN cluster, but were not queried.
    * @param partitions Array of vim.cluster.VsanClusterNetworkPartitionInfo
    *   partitions detected by vSAN Skyline.
    * @param hostsWithVsanDisabled List of known hosts in the vSphere cluster
    *   which do not have vSAN enabled at the moment. UUID format.
    * @param hostsDisconnected List of known hosts in the vSphere cluster which
    *   are disconnected from vCenter. UUID format.
    * @param hostsCommFailure List of known hosts in the vSphere cluster for
    *   which vSAN cluster service (clomd) is not responding via vSAN vmknic
    *   IPs. List of entity UUIDs.
    * @param hostsInEsxMaintenanceMode List of known hosts in the vSphere
    *   cluster which are in ESX maintenance mode. UUID format.
    * @param hostsInVsanMaintenanceMode List of known hosts in the vSphere
    *   cluster which are in vSAN decommission mode or evacuation mode. UUID
    *   format.
    * @param infoAboutUnexpectedHosts Array of vim.host.VsanQueryResultHostInfo
    *   objects describing other hosts which are not PE clusters. Do not
    *   warrant Skyline basic_test().
    * @param clusterInUnicastMode Whether the Witness cluster is in Unicast
    *   Mode.
    * @param clusterInRDMAMode Whether the Witness cluster configured for RDMA
    *   mode.
    */
   public VsanClusterNetworkHealthResult(
            final VsanNetworkHealthResult[] hostResults,
            final Boolean issueFound,
            final Boolean vsanVmknicPresent,
            final Boolean matchingMulticastConfig,
            final Boolean matchingIpSubnets,
            final Boolean pingTestSuccess,
            final Boolean largePingTestSuccess,
            final Boolean hostLatencyCheckSuccess,
            final Boolean potentialMulticastIssue,
            final String[] otherHostsInVsanCluster,
            final VsanClusterNetworkPartitionInfo[] partitions,
            final String[] hostsWithVsanDisabled,
            final String[] hostsDisconnected,
            final String[] hostsCommFailure,
            final String[] hostsInEsxMaintenanceMode,
            final String[] hostsInVsanMaintenanceMode,
            final VsanQueryResultHostInfo[] infoAboutUnexpectedHosts,
            final Boolean clusterInUnicastMode,
            final Boolean clusterInRDMAMode) {
      // Arrays are stored by reference, not copied. A caller that later changes an element of
      // hostResults or of any host list changes this object too. No argument is checked, and each
      // may be null. Parameters follow the @propertyOrder sequence exactly, so a new property must
      // be added in the same position in both.
      this.hostResults = hostResults;
      this.issueFound = issueFound;
      this.vsanVmknicPresent = vsanVmknicPresent;
      this.matchingMulticastConfig = matchingMulticastConfig;
      this.matchingIpSubnets = matchingIpSubnets;
      this.pingTestSuccess = pingTestSuccess;
      this.largePingTestSuccess = largePingTestSuccess;
      this.hostLatencyCheckSuccess = hostLatencyCheckSuccess;
      this.potentialMulticastIssue = potentialMulticastIssue;
      this.otherHostsInVsanCluster = otherHostsInVsanCluster;
      this.partitions = partitions;
      this.hostsWithVsanDisabled = hostsWithVsanDisabled;
      this.hostsDisconnected = hostsDisconnected;
      this.hostsCommFailure = hostsCommFailure;
      this.hostsInEsxMaintenanceMode = hostsInEsxMaintenanceMode;
      this.hostsInVsanMaintenanceMode = hostsInVsanMaintenanceMode;
      this.infoAboutUnexpectedHosts = infoAboutUnexpectedHosts;
      this.clusterInUnicastMode = clusterInUnicastMode;
      this.clusterInRDMAMode = clusterInRDMAMode;
   }

   /**
    * Get the hostResults property. Array of
    * vim.host.VsanNetworkHealthResult results from each host for which it was
    * possible to get a result.
    *
    * @return Array of vim.host.VsanNetworkHealthResult results from each host
    *   for which it was possible to get a result.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public VsanNetworkHealthResult[] getHostResults() {
      // Returns the stored array itself rather than a copy, so writing into it alters this object.
      // The result is null when the property was not set.
      return this.hostResults;
   }

   /**
    * Get the issueFound property. Whether any issue was found.
    *
    * @return Whether any issue was found.
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public Boolean isIssueFound() {
      // This deprecated accessor is kept alongside getIssueFound(), and both read the same field.
      // It returns a Boolean wrapper, so a caller writing "if (r.isIssueFound())" throws
      // NullPointerException when the property was never set.
      return this.issueFound;
   }

   /**
    * Get the issueFound property. Whether any issue was found.
    *
    * @return Whether any issue was found.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public Boolean getIssueFound() {
      // null means the property was not set, which is distinct from false. Here true signals a
      // problem, the opposite polarity to the *Success and matching* flags, where true means the
      // check passed.
      return this.issueFound;
   }

   /**
    * Get the vsanVmknicPresent property. Whether analysis found vSAN vmknics
    * present on all hosts (true == vSAN vmknics present on all hosts).
    *
    * @return Whether analysis found vSAN vmknics present on all hosts (true ==
    *   vSAN vmknics present on all hosts).
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public Boolean isVsanVmknicPresent() {
      return this.vsanVmknicPresent;
   }

   /**
    * Get the vsanVmknicPresent property.
    *
    * @return Whether analysis found vSAN vmknics present on all hosts.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public Boolean getVsanVmknicPresent() {
      return this.vsanVmknicPresent;
   }

   /**
    * Get the matchingMulticastConfig property. Whether analysis found matching
    * multicast configuration on all hosts (true == matching multicast
    * configuration on hosts).
    *
    * @return Whether analysis found matching multicast configuration on all
    *   hosts (true == matching multicast configuration on hosts).
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public Boolean isMatchingMulticastConfig() {
      return this.matchingMulticastConfig;
   }

   /**
    * Get the matchingMulticastConfig property.
    *
    * @return Whether analysis found matching multicast configuration on all
    *   hosts.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public Boolean getMatchingMulticastConfig() {
      return this.matchingMulticastConfig;
   }

   /**
    * Get the matchingIpSubnets property. Whether analysis found matching
    * subnet configuration on all hosts (true == matching subnet configuration
    * on hosts).
    *
    * @return Whether analysis found matching subnet configuration on all hosts
    *   (true == matching subnet configuration on hosts).
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public Boolean isMatchingIpSubnets() {
      return this.matchingIpSubnets;
   }

   /**
    * Get the matchingIpSubnets property.
    *
    * @return Whether analysis found matching subnet configuration on all
    *   hosts.
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public Boolean getMatchingIpSubnets() {
      // Unlike every other Boolean property here, both the get* accessor and the setter of
      // matchingIpSubnets are @Deprecated, not only the is* form. Any accessor-based read or write
      // of it therefore raises a deprecation warning.
      return this.matchingIpSubnets;
   }

   /**
    * Get the pingTestSuccess property. Whether analysis found that network
    * ping tests between hosts were successful (true == ping tests
    * successful).
    *
    * @return Whether analysis found that network ping tests between hosts were
    *   successful (true == ping tests successful).
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public Boolean isPingTestSuccess() {
      return this.pingTestSuccess;
   }

   /**
    * Get the pingTestSuccess property.
    *
    * @return Whether network ping tests between hosts were successful.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public Boolean getPingTestSuccess() {
      return this.pingTestSuccess;
   }

   /**
    * Get the largePingTestSuccess property. Whether analysis found that large
    * MTU network ping tests between hosts were successful (true == ping tests
    * successful).
    *
    * @return Whether analysis found that large MTU network ping tests between
    *   hosts were successful (true == ping tests successful).
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public Boolean isLargePingTestSuccess() {
      return this.largePingTestSuccess;
   }

   /**
    * Get the largePingTestSuccess property.
    *
    * @return Whether large MTU network ping tests between hosts were
    *   successful.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public Boolean getLargePingTestSuccess() {
      return this.largePingTestSuccess;
   }

   /**
    * Get the hostLatencyCheckSuccess property. Whether analysis found that the
    * host latency check was successful (true == latency check successful for
    * all hosts).
    *
    * @return Whether analysis found that the host latency check was successful
    *   (true == latency check successful for all hosts).
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   public Boolean isHostLatencyCheckSuccess() {
      // This property and clusterInUnicastMode carry the vsan version3 class rather than vim
      // version9, and clusterInRDMAMode carries version16. In this class a property's getters and
      // setter always carry the same @versionClass.
      return this.hostLatencyCheckSuccess;
   }

   /**
    * Get the hostLatencyCheckSuccess property.
    *
    * @return Whether the host latency check was successful for all hosts.
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   public Boolean getHostLatencyCheckSuccess() {
      return this.hostLatencyCheckSuccess;
   }

   /**
    * Get the potentialMulticastIssue property. Whether analysis found a
    * potential multicast issue  (true == potential multicast issue found,
    * false == no potential multicast issue found.
    *
    * @return Whether analysis found a potential multicast issue  (true ==
    *   potential multicast issue found, false == no potential multicast issue
    *   found.
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public Boolean isPotentialMulticastIssue() {
      // Polarity is inverted relative to most flags: true means a multicast problem was suspected,
      // false means none was, and null means not set.
      return this.potentialMulticastIssue;
   }

   /**
    * Get the potentialMulticastIssue property.
    *
    * @return Whether analysis found a potential multicast issue.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public Boolean getPotentialMulticastIssue() {
      return this.potentialMulticastIssue;
   }

   /**
    * Get the otherHostsInVsanCluster property. Other hosts which are actual
    * members of the vSAN cluster, but were not queried.
    *
    * @return Other hosts which are actual members of the vSAN cluster, but
    *   were not queried.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public String[] getOtherHostsInVsanCluster() {
      // Arrays of host strings in this class are tagged @map, while arrays of data objects are
      // tagged @list. Each setter repeats its getter's tag.
      return this.otherHostsInVsanCluster;
   }

   /**
    * Get the partitions property. Array of
    * vim.cluster.VsanClusterNetworkPartitionInfo partitions detected by vSAN
    * Skyline.
    *
    * @return Array of vim.cluster.VsanClusterNetworkPartitionInfo partitions
    *   detected by vSAN Skyline.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public VsanClusterNetworkPartitionInfo[] getPartitions() {
      return this.partitions;
   }

   /**
    * Get the hostsWithVsanDisabled property. List of known hosts in the
    * vSphere cluster which do not have vSAN enabled at the moment. UUID
    * format.
    *
    * @return List of known hosts in the vSphere cluster which do not have vSAN
    *   enabled at the moment. UUID format.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public String[] getHostsWithVsanDisabled() {
      return this.hostsWithVsanDisabled;
   }

   /**
    * Get the hostsDisconnected property. List of known hosts in the vSphere
    * cluster which are disconnected from vCenter. UUID format.
    *
    * @return List of known hosts in the vSphere cluster which are disconnected
    *   from vCenter. UUID format.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public String[] getHostsDisconnected() {
      return this.hostsDisconnected;
   }

   /**
    * Get the hostsCommFailure property. List of known hosts in the vSphere
    * cluster for which vSAN cluster service (clomd) is not responding via
    * vSAN vmknic IPs. List of entity UUIDs.
    *
    * @return List of known hosts in the vSphere cluster for which vSAN
    *   cluster service (clomd) is not responding via vSAN vmknic IPs. List of
    *   entity UUIDs.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public String[] getHostsCommFailure() {
      return this.hostsCommFailure;
   }

   /**
    * Get the hostsInEsxMaintenanceMode property. List of known hosts in the
    * vSphere cluster which are in ESX maintenance mode. UUID format.
    *
    * @return List of known hosts in the vSphere cluster which are in ESX
    *   maintenance mode. UUID format.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public String[] getHostsInEsxMaintenanceMode() {
      return this.hostsInEsxMaintenanceMode;
   }

   /**
    * Get the hostsInVsanMaintenanceMode property. List of known hosts in the
    * vSphere cluster which are in vSAN decommission mode or evacuation mode.
    * UUID format.
    *
    * @return List of known hosts in the vSphere cluster which are in vSAN
    *   decommission mode or evacuation mode. UUID format.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public String[] getHostsInVsanMaintenanceMode() {
      return this.hostsInVsanMaintenanceMode;
   }

   /**
    * Get the infoAboutUnexpectedHosts property. Array of
    * vim.host.VsanQueryResultHostInfo objects describing other hosts which
    * are not PE clusters. Do not warrant Skyline basic_test().
    *
    * @return Array of vim.host.VsanQueryResultHostInfo objects describing
    *   other hosts which are not PE clusters. Do not warrant Skyline
    *   basic_test().
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public VsanQueryResultHostInfo[] getInfoAboutUnexpectedHosts() {
      return this.infoAboutUnexpectedHosts;
   }

   /**
    * Get the clusterInUnicastMode property. Whether the Witness cluster is in
    * Unicast Mode.
    *
    * @return Whether the Witness cluster is in Unicast Mode.
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   public Boolean isClusterInUnicastMode() {
      return this.clusterInUnicastMode;
   }

   /**
    * Get the clusterInUnicastMode property.
    *
    * @return Whether the Witness cluster is in Unicast Mode.
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   public Boolean getClusterInUnicastMode() {
      return this.clusterInUnicastMode;
   }

   /**
    * Get the clusterInRDMAMode property. Whether the Witness cluster
    * configured for RDMA mode.
    *
    * @return Whether the Witness cluster configured for RDMA mode.
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version16.class)
   public Boolean isClusterInRDMAMode() {
      // Tagged with version16, the latest version class used in this type, unlike the version9 and
      // version3 properties.
      return this.clusterInRDMAMode;
   }

   /**
    * Get the clusterInRDMAMode property.
    *
    * @return Whether the Witness cluster configured for RDMA mode.
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version16.class)
   public Boolean getClusterInRDMAMode() {
      return this.clusterInRDMAMode;
   }

   /**
    * Set the hostResults property. Array of
    * vim.host.VsanNetworkHealthResult results from each host for which it was
    * possible to get a result.
    *
    * @param hostResults Array of vim.host.VsanNetworkHealthResult results from
    *   each host for which it was possible to get a result.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setHostResults(final VsanNetworkHealthResult[] hostResults) {
      // Stores the reference without copying. Passing null clears the property, and toString then
      // prints "null" rather than an empty list.
      this.hostResults = hostResults;
   }

   /**
    * Set the issueFound property. Whether any issue was found.
    *
    * @param issueFound Whether any issue was found.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setIssueFound(final Boolean issueFound) {
      // Accepts null, which returns the flag to the not-set state rather than false.
      this.issueFound = issueFound;
   }

   /**
    * Set the vsanVmknicPresent property. Whether analysis found vSAN vmknics
    * present on all hosts (true == vSAN vmknics present on all hosts).
    *
    * @param vsanVmknicPresent Whether analysis found vSAN vmknics present on
    *   all hosts (true == vSAN vmknics present on all hosts).
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setVsanVmknicPresent(final Boolean vsanVmknicPresent) {
      this.vsanVmknicPresent = vsanVmknicPresent;
   }

   /**
    * Set the matchingMulticastConfig property. Whether analysis found matching
    * multicast configuration on all hosts (true == matching multicast
    * configuration on hosts).
    *
    * @param matchingMulticastConfig Whether analysis found matching multicast
    *   configuration on all hosts (true == matching multicast configuration on
    *   hosts).
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setMatchingMulticastConfig(
            final Boolean matchingMulticastConfig) {
      this.matchingMulticastConfig = matchingMulticastConfig;
   }

   /**
    * Set the matchingIpSubnets property. Whether analysis found matching
    * subnet configuration on all hosts (true == matching subnet configuration
    * on hosts).
    *
    * @param matchingIpSubnets Whether analysis found matching subnet
    *   configuration on all hosts (true == matching subnet configuration on
    *   hosts).
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setMatchingIpSubnets(final Boolean matchingIpSubnets) {
      // Deprecated like both getters of this property. Passing null returns it to the not-set
      // state.
      this.matchingIpSubnets = matchingIpSubnets;
   }

   /**
    * Set the pingTestSuccess property. Whether analysis found that network
    * ping tests between hosts were successful (true == ping tests
    * successful).
    *
    * @param pingTestSuccess Whether analysis found that network ping tests
    *   between hosts were successful (true == ping tests successful).
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setPingTestSuccess(final Boolean pingTestSuccess) {
      this.pingTestSuccess = pingTestSuccess;
   }

   /**
    * Set the largePingTestSuccess property. Whether analysis found that large
    * MTU network ping tests between hosts were successful (true == ping tests
    * successful).
    *
    * @param largePingTestSuccess Whether analysis found that large MTU network
    *   ping tests between hosts were successful (true == ping tests
    *   successful).
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setLargePingTestSuccess(final Boolean largePingTestSuccess) {
      this.largePingTestSuccess = largePingTestSuccess;
   }

   /**
    * Set the hostLatencyCheckSuccess property. Whether analysis found that the
    * host latency check was successful (true == latency check successful for
    * all hosts).
    *
    * @param hostLatencyCheckSuccess Whether analysis found that the host
    *   latency check was successful (true == latency check successful for all
    *   hosts).
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   public void setHostLatencyCheckSuccess(
            final Boolean hostLatencyCheckSuccess) {
      this.hostLatencyCheckSuccess = hostLatencyCheckSuccess;
   }

   /**
    * Set the potentialMulticastIssue property. Whether analysis found a
    * potential multicast issue  (true == potential multicast issue found,
    * false == no potential multicast issue found.
    *
    * @param potentialMulticastIssue Whether analysis found a potential
    *   multicast issue  (true == potential multicast issue found, false == no
    *   potential multicast issue found.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setPotentialMulticastIssue(
            final Boolean potentialMulticastIssue) {
      this.potentialMulticastIssue = potentialMulticastIssue;
   }

   /**
    * Set the otherHostsInVsanCluster property. Other hosts which are actual
    * members of the vSAN cluster, but were not queried.
    *
    * @param otherHostsInVsanCluster Other hosts which are actual members of
    *   the vSAN cluster, but were not queried.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setOtherHostsInVsanCluster(
            final String[] otherHostsInVsanCluster) {
      this.otherHostsInVsanCluster = otherHostsInVsanCluster;
   }

   /**
    * Set the partitions property. Array of
    * vim.cluster.VsanClusterNetworkPartitionInfo partitions detected by vSAN
    * Skyline.
    *
    * @param partitions Array of vim.cluster.VsanClusterNetworkPartitionInfo
    *   partitions detected by vSAN Skyline.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setPartitions(
            final VsanClusterNetworkPartitionInfo[] partitions) {
      this.partitions = partitions;
   }

   /**
    * Set the hostsWithVsanDisabled property. List of known hosts in the
    * vSphere cluster which do not have vSAN enabled at the moment. UUID
    * format.
    *
    * @param hostsWithVsanDisabled List of known hosts in the vSphere cluster
    *   which do not have vSAN enabled at the moment. UUID format.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setHostsWithVsanDisabled(final String[] hostsWithVsanDisabled) {
      // Entries are stored as given; no UUID format check is made on them.
      this.hostsWithVsanDisabled = hostsWithVsanDisabled;
   }

   /**
    * Set the hostsDisconnected property. List of known hosts in the vSphere
    * cluster which are disconnected from vCenter. UUID format.
    *
    * @param hostsDisconnected List of known hosts in the vSphere cluster which
    *   are disconnected from vCenter. UUID format.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setHostsDisconnected(final String[] hostsDisconnected) {
      this.hostsDisconnected = hostsDisconnected;
   }

   /**
    * Set the hostsCommFailure property. List of known hosts in the vSphere
    * cluster for which vSAN cluster service (clomd) is not responding via
    * vSAN vmknic IPs. List of entity UUIDs.
    *
    * @param hostsCommFailure List of known hosts in the vSphere cluster for
    *   which vSAN cluster service (clomd) is not responding via vSAN vmknic
    *   IPs. List of entity UUIDs.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setHostsCommFailure(final String[] hostsCommFailure) {
      this.hostsCommFailure = hostsCommFailure;
   }

   /**
    * Set the hostsInEsxMaintenanceMode property. List of known hosts in the
    * vSphere cluster which are in ESX maintenance mode. UUID format.
    *
    * @param hostsInEsxMaintenanceMode List of known hosts in the vSphere
    *   cluster which are in ESX maintenance mode. UUID format.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setHostsInEsxMaintenanceMode(
            final String[] hostsInEsxMaintenanceMode) {
      this.hostsInEsxMaintenanceMode = hostsInEsxMaintenanceMode;
   }

   /**
    * Set the hostsInVsanMaintenanceMode property. List of known hosts in the
    * vSphere cluster which are in vSAN decommission mode or evacuation mode.
    * UUID format.
    *
    * @param hostsInVsanMaintenanceMode List of known hosts in the vSphere
    *   cluster which are in vSAN decommission mode or evacuation mode. UUID
    *   format.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setHostsInVsanMaintenanceMode(
            final String[] hostsInVsanMaintenanceMode) {
      this.hostsInVsanMaintenanceMode = hostsInVsanMaintenanceMode;
   }

   /**
    * Set the infoAboutUnexpectedHosts property. Array of
    * vim.host.VsanQueryResultHostInfo objects describing other hosts which
    * are not PE clusters. Do not warrant Skyline basic_test().
    *
    * @param infoAboutUnexpectedHosts Array of
    *   vim.host.VsanQueryResultHostInfo objects describing other hosts which
    *   are not PE clusters. Do not warrant Skyline basic_test().
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setInfoAboutUnexpectedHosts(
            final VsanQueryResultHostInfo[] infoAboutUnexpectedHosts) {
      this.infoAboutUnexpectedHosts = infoAboutUnexpectedHosts;
   }

   /**
    * Set the clusterInUnicastMode property. Whether the Witness cluster is in
    * Unicast Mode.
    *
    * @param clusterInUnicastMode Whether the Witness cluster is in Unicast
    *   Mode.
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   public void setClusterInUnicastMode(final Boolean clusterInUnicastMode) {
      this.clusterInUnicastMode = clusterInUnicastMode;
   }

   /**
    * Set the clusterInRDMAMode property. Whether the Witness cluster
    * configured for RDMA mode.
    *
    * @param clusterInRDMAMode Whether the Witness cluster configured for RDMA
    *   mode.
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version16.class)
   public void setClusterInRDMAMode(final Boolean clusterInRDMAMode) {
      this.clusterInRDMAMode = clusterInRDMAMode;
   }

   @Override
   public String toString() {
      // This is an initial capacity only. The builder grows when the text is longer, so a large
      // hostResults array costs reallocations, never truncation.
      final StringBuilder objString = new StringBuilder(840);
      objString.append("(vim.cluster.VsanClusterNetworkHealthResult) {\n");
      // The inherited dynamicType and dynamicProperty are printed first, ahead of the properties
      // listed in @propertyOrder.
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");
      // For a null array only "null" is printed. Otherwise a header naming the element type opens
      // the list, and "   ]" closes it. Example: an empty array prints "(vmodl.DynamicProperty)
      // [\n   ]", which differs from the null case.
      objString
               .append("   ")
               .append("dynamicProperty = ")
               .append(
                        getDynamicProperty() == null ? "null"
                                 : "(vmodl.DynamicProperty) [\n")
               .append("");
      if (getDynamicProperty() != null) {

         // Example: two elements a and b print as "      a,\n      b\n   ]". A comma follows every
         // element except the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {

            // "" + element turns a null entry into the text "null" before it is indented, so a
            // null element does not throw here.
            objString
                     .append("      ")
                     .append(
                              com.vmware.vim.vmomi.core.util.StringUtil
                                       .indent("" + getDynamicProperty()[i],
                                                true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This separator is appended whether the list was null or printed, so every property line
      // except the last ends with ",\n".
      objString.append(",\n");
      objString
               .append("   ")
               .append("hostResults = ")
               .append(
                        getHostResults() == null ? "null"
                                 : "(vim.host.VsanNetworkHealthResult) [\n")
               .append("");
      // Same null-versus-list pattern as dynamicProperty. Each host result is a nested object
      // printed through StringUtil.indent.
      if (getHostResults() != null) {

         for (int i = 0; i < getHostResults().length; i++) {

            objString
                     .append("      ")
                     .append(
                              com.vmware.vim.vmomi.core.util.StringUtil
                                       .indent("" + getHostResults()[i], true));
            if (i < getHostResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // toString reads the Boolean properties through the deprecated is* accessors. These return
      // the same field as the get* forms, so the printed value is identical. A null Boolean prints
      // as "null", so "not set" stays distinguishable from false in the output.
      objString.append("   ").append("issueFound = ").append(isIssueFound())
               .append(",\n");
      objString.append("   ").append("vsanVmknicPresent = ")
               .append(isVsanVmknicPresent()).append(",\n");
      objString.append("   ").append("matchingMulticastConfig = ")
               .append(isMatchingMulticastConfig()).append(",\n");
      objString.append("   ").append("matchingIpSubnets = ")
               .append(isMatchingIpSubnets()).append(",\n");
      objString.append("   ").append("pingTestSuccess = ")
               .append(isPingTestSuccess()).append(",\n");
      objString.append("   ").append("largePingTestSuccess = ")
               .append(isLargePingTestSuccess()).append(",\n");
      objString.append("   ").append("hostLatencyCheckSuccess = ")
               .append(isHostLatencyCheckSuccess()).append(",\n");
      objString.append("   ").append("potentialMulticastIssue = ")
               .append(isPotentialMulticastIssue()).append(",\n");
      objString
               .append("   ")
               .append("otherHostsInVsanCluster = ")
               .append(
                        getOtherHostsInVsanCluster() == null ? "null"
                                 : "(STRING) [\n").append("");
      if (getOtherHostsInVsanCluster() != null) {

         for (int i = 0; i < getOtherHostsInVsanCluster().length; i++) {

            // Host strings are appended as they are, without StringUtil.indent. A null entry
            // prints as "null".
            objString.append("      ").append(getOtherHostsInVsanCluster()[i]);
            if (i < getOtherHostsInVsanCluster().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Partition objects are nested objects, so they go through StringUtil.indent like
      // hostResults, not raw like the string lists.
      objString
               .append("   ")
               .append("partitions = ")
               .append(
                        getPartitions() == null ? "null"
                                 : "(vim.cluster.VsanClusterNetworkPartitionInfo) [\n")
               .append("");
      if (getPartitions() != null) {

         for (int i = 0; i < getPartitions().length; i++) {

            objString
                     .append("      ")
                     .append(
                              com.vmware.vim.vmomi.core.util.StringUtil
                                       .indent("" + getPartitions()[i], true));
            if (i < getPartitions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Same layout as otherHostsInVsanCluster. The "(STRING)" header appears even when the array
      // is empty.
      objString
               .append("   ")
               .append("hostsWithVsanDisabled = ")
               .append(
                        getHostsWithVsanDisabled() == null ? "null"
                                 : "(STRING) [\n").append("");
      if (getHostsWithVsanDisabled() != null) {

         for (int i = 0; i < getHostsWithVsanDisabled().length; i++) {

            objString.append("      ").append(getHostsWithVsanDisabled()[i]);
            if (i < getHostsWithVsanDisabled().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostsDisconnected = ")
               .append(getHostsDisconnected() == null ? "null" : "(STRING) [\n")
               .append("");
      if (getHostsDisconnected() != null) {

         for (int i = 0; i < getHostsDisconnected().length; i++) {

            objString.append("      ").append(getHostsDisconnected()[i]);
            if (i < getHostsDisconnected().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostsCommFailure = ")
               .append(getHostsCommFailure() == null ? "null" : "(STRING) [\n")
               .append("");
      if (getHostsCommFailure() != null) {

         for (int i = 0; i < getHostsCommFailure().length; i++) {

            objString.append("      ").append(getHostsCommFailure()[i]);
            if (i < getHostsCommFailure().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString
               .append("   ")
               .append("hostsInEsxMaintenanceMode = ")
               .append(
                        getHostsInEsxMaintenanceMode() == null ? "null"
                                 : "(STRING) [\n").append("");
      if (getHostsInEsxMaintenanceMode() != null) {

         for (int i = 0; i < getHostsInEsxMaintenanceMode().length; i++) {

            objString.append("      ")
                     .append(getHostsInEsxMaintenanceMode()[i]);
            if (i < getHostsInEsxMaintenanceMode().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString
               .append("   ")
               .append("hostsInVsanMaintenanceMode = ")
               .append(
                        getHostsInVsanMaintenanceMode() == null ? "null"
                                 : "(STRING) [\n").append("");
      if (getHostsInVsanMaintenanceMode() != null) {

         for (int i = 0; i < getHostsInVsanMaintenanceMode().length; i++) {

            objString.append("      ").append(
                     getHostsInVsanMaintenanceMode()[i]);
            if (i < getHostsInVsanMaintenanceMode().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString
               .append("   ")
               .append("infoAboutUnexpectedHosts = ")
               .append(
                        getInfoAboutUnexpectedHosts() == null ? "null"
                                 : "(vim.host.VsanQueryResultHostInfo) [\n")
               .append("");
      if (getInfoAboutUnexpectedHosts() != null) {

         for (int i = 0; i < getInfoAboutUnexpectedHosts().length; i++) {

            // Each host info object is converted with "" + element, so a null entry prints as
            // "null" instead of throwing.
            objString.append("      ").append(
                     com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                              + getInfoAboutUnexpectedHosts()[i], true));
            if (i < getInfoAboutUnexpectedHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Printed through the deprecated isClusterInUnicastMode(), which reads the same field as
      // getClusterInUnicastMode().
      objString.append("   ").append("clusterInUnicastMode = ")
               .append(isClusterInUnicastMode()).append(",\n");
      // The last property closes with "\n}" instead of ",\n". Any property appended after it must
      // take over that closing brace and give this line a comma.
      objString.append("   ").append("clusterInRDMAMode = ")
               .append(isClusterInRDMAMode()).append("\n}");
      return objString.toString();
   }
}
