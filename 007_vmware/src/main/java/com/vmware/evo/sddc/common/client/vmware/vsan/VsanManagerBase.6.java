package com.vmware.evo.sddc.common.client.vmware.vsan;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereOperationException;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.host.DiskDimensions;
import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.ScsiLun;
import com.vmware.vim.binding.vim.host.StorageSystem;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vim.vsan.host.VsanDiskInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.cluster.VSANPreferredFaultDomainInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VSANStretchedClusterConfigIssueInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainsConfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.ConfigInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.ReconfigSpec;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.util.Assert;

/**
 * Wraps vCenter vSAN calls for cluster dedup status, stretched-cluster fault domains and witness
 * disk claiming. Every remote failure is logged and rethrown as VsphereOperationException.
 */
@Slf4j
public class VsanManagerBase implements Closeable {
  /**
   * Client used for all inventory lookups and stubs. checkVsphereClientForNull guards it in most
   * public methods, but not in getPreferredFaultDomain, removeFaultDomains or
   * getWitnessVsanDiskMapping.
   */
  protected VcManagerBase vcManager;

  /**
   * To generate the {@link com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainsConfigSpec} for
   * given fault domain names and host names. It uses the {@link #getManagedObjectsForHostnames(List)}
   * to get a list of ManagedObjectReferences for the given host names, due to which hosts should be
   * present in the vCenter inventory. ManagedObjectReferences array and then the passed fault domain
   * names will be used to create a {@link VsanFaultDomainsConfigSpec}
   *
   * @param firstFdName       name of the first Fault Domain
   * @param firstFdHostNames  names of all the hosts that will become part of the first Fault Domain
   * @param secondFdName      name of the second Fault Domain
   * @param secondFdHostNames names of all the hosts that will become part of the second Fault Domain
   * @return fault domains config spec holding both fault domains
   */
  private VsanFaultDomainsConfigSpec getFaultDomainSpecForHosts(String firstFdName, List<String> firstFdHostNames,
                                                                String secondFdName, List<String> secondFdHostNames) {
    // Both host lists are resolved before any spec is built. An unknown host in either list fails
    // the whole call.
    ManagedObjectReference[] firstFdHostMors = getManagedObjectsForHostnames(firstFdHostNames);
    ManagedObjectReference[] secondFdHostMors = getManagedObjectsForHostnames(secondFdHostNames);

    VsanFaultDomainSpec firstFdSpec = new VsanFaultDomainSpec(firstFdHostMors, firstFdName);
    VsanFaultDomainSpec secondFdSpec = new VsanFaultDomainSpec(secondFdHostMors, secondFdName);
    // Spec order is fixed: the first fault domain, then the second.
    VsanFaultDomainSpec[] vsanFaultDomainSpecs = new VsanFaultDomainSpec[]{firstFdSpec, secondFdSpec};

    VsanFaultDomainsConfigSpec vsanFaultDomainsConfigSpec = new VsanFaultDomainsConfigSpec();
    vsanFaultDomainsConfigSpec.setFaultDomains(vsanFaultDomainSpecs);

    return vsanFaultDomainsConfigSpec;
  }

  /**
   * Get ManagedObjectReferences of all the hosts based on the given host names
   *
   * @param hostNames names of the hosts
   * @return non-empty array of host ManagedObjectReferences without null elements
   */
  private ManagedObjectReference[] getManagedObjectsForHostnames(List<String> hostNames) {
    checkVsphereClientForNull();
    // try-with-resources closes the host stream from vcManager on both success and failure.
    try (Stream<ManagedObjectReference> morStream = vcManager.getHostMors(hostNames)) {
      ManagedObjectReference[] hosts = morStream.toArray(ManagedObjectReference[]::new);
      // These assertions sit inside the try, so an empty or null-containing result reaches callers
      // as VsphereOperationException, not IllegalArgumentException.
      Assert.isTrue(ArrayUtils.isNotEmpty(hosts), "Array of hosts cannot be null or empty");
      Assert.noNullElements(hosts, "Hosts array must contain non-null elements");
      return hosts;
    } catch (Exception ex) {
      log.error("Failed to get fault domains for hosts {}", hostNames, ex);
      throw new VsphereOperationException(ex);
    }
  }

  /**
   * Check if the vSAN Dedup is enabled on the given cluster.
   *
   * @param clusterMoid Managed object id of the vSAN cluster
   * @return Dedup status as a boolean value. True if dedup is enabled on the vSAN cluster
   */
  public boolean isVsanDedupEnableOnCluster(String clusterMoid) {
    Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "vSAN Cluster moid cannot be null or empty");
    checkVsphereClientForNull();

    try {
      ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
      ConfigInfoEx configInfoEx = getVsanVcClusterConfigSystem().getConfigInfoEx(clusterMor);
      // A cluster with no extended config or no data-efficiency config reports dedup as disabled
      // rather than failing.
      if (configInfoEx == null || configInfoEx.getDataEfficiencyConfig() == null) {
        return false;
      }
      return configInfoEx.getDataEfficiencyConfig().isDedupEnabled();
    } catch (Exception ex) {
      log.error("Failed to get dedup status on cluster {}", clusterMoid, ex);
      throw new VsphereOperationException(ex);
    }
  }

  /**
   * Check if the vSAN Dedup is enabled on the given cluster Moid.
   *
   * @param clusterMoid Managed object id of the vSAN cluster
   * @return Dedup status as a boolean value. True if dedup is enabled on the vSAN cluster
   */
  public boolean isVsanDedupEnableOnClusterByMoid(String clusterMoid) {
    Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "vSAN Cluster moid cannot be null or empty");
    checkVsphereClientForNull();

    try {
      ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
      ConfigInfoEx configInfoEx = getVsanVcClusterConfigSystem().getConfigInfoEx(clusterMor);
      // Same logic as isVsanDedupEnableOnCluster. Both take a moid.
      if (configInfoEx == null || configInfoEx.getDataEfficiencyConfig() == null) {
        return false;
      }
      return configInfoEx.getDataEfficiencyConfig().isDedupEnabled();
    } catch (Exception ex) {
      log.error("Failed to get dedup status on cluster {}", clusterMoid, ex);
      throw new VsphereOperationException(ex);
    }
  }

  /**
   * Return the name of the preferred fault domain for the given vSAN Stretched Cluster moid
   *
   * @param clusterMoid Managed object id of the vSAN Stretched Cluster
   * @return Name of the Preferred Fault Domain
   */
  public String getPreferredFaultDomain(String clusterMoid) {
    try {
      ManagedObjectReference mor = getClusterMorByMoid(clusterMoid);
      // No blank check on the moid here. A null preferred-domain result fails inside the try and
      // is rethrown wrapped.
      return getVsanVcStretchedClusterSystem().getPreferredFaultDomain(mor).getPreferredFaultDomainName();
    } catch (Exception ex) {
      log.error("Failed to query for preferred fault domain with cluster source ID {}", clusterMoid, ex);
      throw new VsphereOperationException(ex);
    }
  }

  /**
   * Fetch all vSAN stretched cluster config issue details
   * @param vsanStretchclusterName Name of the vSAN stretch cluster
   * @return Array of VSANStretchedClusterConfigIssueInfo,which contains all config issue details
   */
  public VSANStretchedClusterConfigIssueInfo[] getVsanStretchClusterConfigIssues(String vsanStretchclusterName) {
    log.debug("VsanManagerBase: getVsanStretchClusterConfigIssues execution started.");

    Assert.isTrue(StringUtils.isNotBlank(vsanStretchclusterName), "vSAN Cluster name cannot be null or empty");
    checkVsphereClientForNull();

    VSANStretchedClusterConfigIssueInfo[] vsanStretchedClusterConfigIssueInfos = null;

    try {
      ManagedObjectReference clusterMor = getClusterMor(vsanStretchclusterName);
      // May return null or an empty array when the cluster reports no issues; it is passed through
      // unchanged.
      vsanStretchedClusterConfigIssueInfos = getVsanVcStretchedClusterSystem().getStretchedClusterConfigIssues(clusterMor);
    } catch (Exception ex) {
      log.error("Failed to query Vsan stretch cluster {} for config issues", vsanStretchclusterName, ex);
      throw new VsphereOperationException(ex);
    }

    log.debug("VsanManagerBase: getVsanStretchClusterConfigIssues execution completed.");
    return vsanStretchedClusterConfigIssueInfos;
  }

  /**
   * Dedup status for a cluster, counted only when vSAN ESA is enabled on it.
   */
  public boolean isVsanDedupEnableOnESAClusterByMoid(String clusterMoid) {
    Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "vSAN Cluster moid cannot be null or empty");
    checkVsphereClientForNull();
    try {
      ManagedObjectReference clusterMor = getClusterMorByMoid(clusterMoid);
      // Non-ESA clusters report false without reading the data-efficiency config. Failures in the
      // nested call are wrapped a second time.
      if (!isVsanEsaEnabled(clusterMor)) {
        return false;
      }
      return isVsanDedupEnableOnClusterByMoid(clusterMoid);
    } catch (Exception ex) {
      log.error("Failed to get dedup status on vSAN ESA configured cluster {} {}", clusterMoid, ex);
      throw new VsphereOperationException(ex);
    }
  }

  /**
   * Get the names of the hosts which are part of the secondary fault domain
   *
   * @param vsanStretchclusterMoid managed object id of the vSAN Stretch cluster
   * @return names of all the hosts that are part of the secondary fault domain
   */
  public List<String> getSecondaryFaultDomainHosts(String vsanStretchclusterMoid) {
    log.debug("VsanManagerBase: getSecondaryFaultDomainHosts execution started.");

    Assert.isTrue(StringUtils.isNotBlank(vsanStretchclusterMoid), "vSAN stretch cluster MOID cannot be null or empty");
    checkVsphereClientForNull();

    List<String> secondaryFaultDomainHostNames = new ArrayList<>();

    try {
      log.debug("vSAN stretch cluster MOID {} ", vsanStretchclusterMoid);
      ManagedObjectReference clusterMor = getClusterMorByMoid(vsanStretchclusterMoid);
      // Read once before the host loop, so every host is compared against the same preferred name.
      VSANPreferredFaultDomainInfo preferredFaultDomain = getVsanVcStretchedClusterSystem().getPreferredFaultDomain(clusterMor);
      String preferredFaultDomainName = preferredFaultDomain.getPreferredFaultDomainName();
      log.debug("Preferred FaultDomain Name {} ", preferredFaultDomainName);

      ClusterComputeResource clusterComputeResource = vcManager.getClusterByMoid(vsanStretchclusterMoid);
      ManagedObjectReference[] clusterHostMors = clusterComputeResource.getHost();

      for (ManagedObjectReference hostMor : clusterHostMors) {
        HostSystem hostSystem = vcManager.getClient().createStub(HostSystem.class, hostMor);
        ConfigInfo.FaultDomainInfo faultDomainInfo = getFaultDomainInfo(hostSystem);
        // Excludes the preferred domain (matched case-insensitively) and hosts with an empty fault
        // domain name. Every other named domain counts as secondary. A host with no fault domain
        // info fails the whole call.
        if (!faultDomainInfo.getName().equalsIgnoreCase(preferredFaultDomainName)
            && !faultDomainInfo.getName().isEmpty()) {
          secondaryFaultDomainHostNames.add(hostSystem.getName());
        }
      }
    } catch (Exception ex) {
      log.error("Failed to query vSAN stretch cluster with MOID {} for secondary fault domain hosts",
          vsanStretchclusterMoid, ex);
      throw new VsphereOperationException(ex);
    }
    log.debug("Secondary FaultDomain Host Names {}", secondaryFaultDomainHostNames);
    return secondaryFaultDomainHostNames;
  }

  /**
   * Fetch the names of the given hosts which are part of the Preferred Fault Domain
   *
   * @param vsanStretchclusterName name of the vSAN stretch cluster
   * @param hostNamesInInventory   names of the hosts to consider
   * @return Pair, whose left entry is the Preferred Fault domain name and right entry is a list of
   * names of the given hosts whose
   * {@link com.vmware.vim.binding.vim.vsan.host.ConfigInfo.FaultDomainInfo} is the Preferred Fault Domain
   */
  public Pair<String, List<String>> getPreferredFaultDomainHostsToFD(String vsanStretchclusterName, List<String> hostNamesInInventory) {
    Assert.isTrue(StringUtils.isNotBlank(vsanStretchclusterName), "vSAN stretch cluster name cannot be null or empty");
    checkVsphereClientForNull();

    List<String> prefferedFaultDomainHostNames = new ArrayList<>();
    String preferredFaultDomainName = null;

    try {
      log.debug("vSAN stretch cluster Name {} ", vsanStretchclusterName);
      ManagedObjectReference clusterMor = getClusterMor(vsanStretchclusterName);
      VSANPreferredFaultDomainInfo preferredFaultDomain = getVsanVcStretchedClusterSystem().getPreferredFaultDomain(clusterMor);
      preferredFaultDomainName = preferredFaultDomain.getPreferredFaultDomainName();
      log.debug("Preferred FaultDomain Name {} ", preferredFaultDomainName);

      // Looks up the cluster by name a second time to read its hosts. The name must resolve both
      // here and in getClusterMor above.
      ClusterComputeResource clusterComputeResource = vcManager.getEntityByName(ClusterComputeResource.class, vsanStretchclusterName);
      ManagedObjectReference[] clusterHostMors = clusterComputeResource.getHost();

      for (ManagedObjectReference hostMor : clusterHostMors) {
        HostSystem hostSystem = vcManager.getClient().createStub(HostSystem.class, hostMor);
        // Host name filtering is an exact, case-sensitive List.contains match, unlike the
        // case-insensitive domain comparison below.
        if (hostNamesInInventory.contains(hostSystem.getName())) {
          ConfigInfo.FaultDomainInfo faultDomainInfo = getFaultDomainInfo(hostSystem);
          // Hosts with an empty fault domain name are never reported, even if the preferred name
          // is also empty.
          if (faultDomainInfo.getName().equalsIgnoreCase(preferredFaultDomainName)
              && !faultDomainInfo.getName().isEmpty()) {
            prefferedFaultDomainHostNames.add(hostSystem.getName());
          }
        }
      }
    } catch (Exception ex) {
      log.error("Failed to query vSAN stretch cluster {} for preffered fault domain hosts", vsanStretchclusterName, ex);
      throw new VsphereOperationException(ex);
    }
    log.debug("Preferred faultDomain host names {}", prefferedFaultDomainHostNames);
    // Left is the preferred domain name, right the matching hosts. The list may be empty, but the
    // pair is returned either way.
    return Pair.of(preferredFaultDomainName, prefferedFaultDomainHostNames);
  }

  private ConfigInfo.FaultDomainInfo getFaultDomainInfo(HostSystem hostSystem) {
    // Reads the vSAN config through each host's own VsanSystem, costing one remote call per host.
    VsanSystem vsanSystem = vcManager.getClient().createStub(VsanSystem.class,
        hostSystem.getConfigManager().getVsanSystem());
    ConfigInfo hostConfigInfo = vsanSystem.getConfig();

    return hostConfigInfo.getFaultDomainInfo();
  }

  /**
   * To remove fault domains from the given cluster source ID
   *
   * @param vsanStretchclusterMoid source ID of the cluster
   */
  public void removeFaultDomains(String vsanStretchclusterMoid) {
    log.debug("VsanManagerBase: removeFaultDomains execution started.");

    try {
      ManagedObjectReference clusterMor = getClusterMorByMoid(vsanStretchclusterMoid);

      ClusterComputeResource clusterComputeResource = vcManager.getClusterByMoid(vsanStretchclusterMoid);

      com.vmware.vim.binding.vim.cluster.ConfigInfoEx configInfoEx =
          (com.vmware.vim.binding.vim.cluster.ConfigInfoEx) clusterComputeResource.getConfigurationEx();
      // Host list comes from the cluster's vSAN host configuration, not from
      // clusterComputeResource.getHost().
      ConfigInfo[] configInfos = configInfoEx.getVsanHostConfig();
      List<VsanFaultDomainSpec> vsanFaultDomainsSpecList = new ArrayList<>();

      for (ConfigInfo configInfo : configInfos) {
        VsanFaultDomainSpec vsanFaultDomainsSpec = new VsanFaultDomainSpec();
        // Builds one spec per host, each with an empty name. The whole set is applied with modify
        // enabled, so every host in the cluster's vSAN host config is covered.
        vsanFaultDomainsSpec.setName("");
        ManagedObjectReference[] hostMors = {configInfo.getHostSystem()};
        vsanFaultDomainsSpec.setHosts(hostMors);
        vsanFaultDomainsSpecList.add(vsanFaultDomainsSpec);
      }

      final VsanFaultDomainSpec[] vsanFaultDomainSpecArray = vsanFaultDomainsSpecList.toArray(VsanFaultDomainSpec[]::new);
      VsanFaultDomainsConfigSpec vsanFaultDomainsConfigSpec = new VsanFaultDomainsConfigSpec();
      vsanFaultDomainsConfigSpec.setFaultDomains(vsanFaultDomainSpecArray);

      ReconfigSpec reconfigSpec = new ReconfigSpec();
      reconfigSpec.setModify(true);
      reconfigSpec.setFaultDomainsSpec(vsanFaultDomainsConfigSpec);

      ManagedObjectReference taskRef = getVsanVcClusterConfigSystem().reconfigureEx(clusterMor, reconfigSpec);
      // Blocks until the reconfigure task and its child tasks finish, so callers see the final
      // cluster state. A task failure surfaces through the catch below.
      vcManager.waitForTaskAndChildTasks(taskRef);
    } catch (Exception ex) {
      log.error("Failed to remove fault domains for the cluster {} ", vsanStretchclusterMoid, ex);
      throw new VsphereOperationException(ex);
    }
    log.debug("VsanManagerBase: removeFaultDomains execution completed.");
  }

  /**
   * Fetch Vsan Disk Mapping Details for the witness host
   *
   * @param witnessHostIp IP of the witness host
   * @return {@link DiskMapping} for the witness host, or null if disks are already claimed
   * @throws Exception if the host or its disk mapping cannot be looked up
   */
  public DiskMapping getWitnessVsanDiskMapping(String witnessHostIp) throws Exception {
    log.debug("VsanManagerBase: getWitnessVsanDiskMapping execution started.");
    DiskMapping witnessVsanDiskMapping = null;
    ManagedObjectReference hostMor = vcManager.getUniqueHostMor(witnessHostIp);
    HostSystem hostSystem = vcManager.getClient().createStub(HostSystem.class, hostMor);

    //TODO: Might need to handle: if disk mapping fetch gives more than one mapping in array.
    if (null == getVsanDiskMapping(hostSystem)) {
      witnessVsanDiskMapping = claimDisksForWitnessHost(hostSystem);
    } else {
      log.debug("Disk mapping is already claimed for the witness {} ", witnessHostIp);
    }
    return witnessVsanDiskMapping;
  }

  /**
   * Claims Disk for the witness host
   *
   * @param hostSystem {@link HostSystem} Managed object reference of the witness host
   * @return {@link DiskMapping} for the witness host
   */
  private DiskMapping claimDisksForWitnessHost(HostSystem hostSystem) {
    log.debug("VsanManagerBase: claimDisksForWitnessHost execution started.");
    DiskMapping witnessVsanDiskMapping = new DiskMapping();

    ScsiLun[] scsiLuns = hostSystem.getConfig().getStorageDevice().getScsiLun();
    StorageSystem storageSystem = vcManager.getClient().createStub(StorageSystem.class,
        hostSystem.getConfigManager().getStorageSystem());

    for (ScsiLun scsiLun : scsiLuns) {
      if (scsiLun instanceof ScsiDisk) {
        // The claimed disk is a detached copy built from the inventory object, not the object
        // returned by the host query.
        ScsiDisk scsiDisk = getVsanScsiDisk((ScsiDisk) scsiLun);
        if (isEligibleDisk(scsiDisk, storageSystem)) {
          log.debug("Is SSD disk : {}", scsiDisk.isSsd());
          // Only the first eligible SSD becomes the cache disk. Any later SSD falls through to the
          // else branch and competes as a capacity disk like a non-SSD.
          if (scsiDisk.isSsd() && null == witnessVsanDiskMapping.getSsd()) {
            witnessVsanDiskMapping.setSsd(scsiDisk);
          } else {
            // Keeps exactly one capacity disk: the one with the most blocks seen so far. For
            // example, with candidates of 100, 300 and 200 blocks, the result is the 300-block
            // disk. On a tie the earlier disk stays, because the comparison is strict.
            if (null != witnessVsanDiskMapping.getNonSsd()
                && witnessVsanDiskMapping.getNonSsd().length > 0) {
              // Compares block counts, not bytes. Disks with different block sizes are ranked by
              // count alone.
              if (witnessVsanDiskMapping.getNonSsd()[0].getCapacity().getBlock() <
                  scsiDisk.getCapacity().getBlock()) {
                ScsiDisk[] nonSsd = new ScsiDisk[]{scsiDisk};
                witnessVsanDiskMapping.setNonSsd(nonSsd);
              }
            } else {
              ScsiDisk[] nonSsd = new ScsiDisk[]{scsiDisk};
              witnessVsanDiskMapping.setNonSsd(nonSsd);
            }
          }
        }
      }
    }

    // Logs only when both a cache and a capacity disk were found. Otherwise the mapping is still
    // returned, possibly with a null SSD or no capacity disk.
    if (null != witnessVsanDiskMapping
        && null != witnessVsanDiskMapping.getSsd()
        && null != witnessVsanDiskMapping.getNonSsd()
        && witnessVsanDiskMapping.getNonSsd().length > 0) {

      log.debug("Successfully claimed vSAN storage SSD disk {} and NonSSD disk {} for witness",
          witnessVsanDiskMapping.getSsd().getDisplayName(),
          witnessVsanDiskMapping.getNonSsd()[0].getDisplayName());
    }
    return witnessVsanDiskMapping;
  }

  /**
   * This method checks if the disk is eligible to be claimed for vSAN i.e the disk is not
   * partitioned.
   *
   * @param scsiDisk      SCSI disk
   * @param storageSystem Storage system
   * @return true- if the disk is not partitioned, false- if the disk has partitions.
   */
  private boolean isEligibleDisk(ScsiDisk scsiDisk, StorageSystem storageSystem) {
    String[] diskpath = new String[]{scsiDisk.getDevicePath()};
    // Queries only this one device path, so the result describes a single disk.
    DiskPartitionInfo[] partitionInfoList = storageSystem.retrieveDiskPartitionInfo(diskpath);
    for (DiskPartitionInfo partitionInfo : partitionInfoList) {
      DiskPartitionInfo.Specification spec = partitionInfo.spec;
      // A non-null partition array marks the disk ineligible, even when the array is empty. If the
      // host returns no partition info at all, the disk counts as eligible.
      if (spec != null && spec.partition != null) {
        log.info("Device Name {} has partition! Hence not eligible.Total number of partions {} and partition format{}",
            partitionInfo.deviceName, spec.partition.length, spec.partitionFormat);
        return false;
      }
    }
    log.info("Disk is eligible");
    return true;
  }

  /**
   * Builds a new {@link ScsiDisk} copying the fields of the given disk, without its dynamic properties.
   */
  private ScsiDisk getVsanScsiDisk(ScsiDisk sDisk) {
    ScsiDisk scsiDisk = new ScsiDisk();
    ArrayList<ScsiLun.DurableName> durableNames = new ArrayList<>();
    ScsiLun.DurableName[] dNames = sDisk.getAlternateName();
    // Copies each alternate name field by field, so the copy shares no DurableName objects with
    // the source.
    for (ScsiLun.DurableName dName : dNames) {
      ScsiLun.DurableName durableName = new ScsiLun.DurableName(dName.getNamespace(), dName.getNamespaceId(),
              dName.getData());
      durableNames.add(durableName);
    }
    scsiDisk.setAlternateName(durableNames.toArray(ScsiLun.DurableName[]::new));

    ArrayList<ScsiLun.Descriptor> descriptors = new ArrayList<>();
    ScsiLun.Descriptor[] dcs = sDisk.getDescriptor();
    for (ScsiLun.Descriptor dc : dcs) {
      ScsiLun.Descriptor descriptor = new ScsiLun.Descriptor(dc.getQuality(), dc.getId());
      descriptors.add(descriptor);
    }
    scsiDisk.setDescriptor(descriptors.toArray(ScsiLun.Descriptor[]::new));

    scsiDisk.setDynamicType(sDisk.getDynamicType());
    // Dynamic properties are deliberately dropped; only the dynamic type is carried over.
    scsiDisk.setDynamicProperty(null);
    scsiDisk.setDeviceName(sDisk.getDeviceName());
    scsiDisk.setDeviceType(sDisk.getDeviceType());
    scsiDisk.setKey(sDisk.getKey());
    scsiDisk.setUuid(sDisk.getUuid());
    scsiDisk.setCanonicalName(sDisk.getCanonicalName());
    scsiDisk.setDisplayName(sDisk.getDisplayName());
    scsiDisk.setLunType(sDisk.getLunType());
    scsiDisk.setVendor(sDisk.getVendor());
    scsiDisk.setModel(sDisk.getModel());
    scsiDisk.setRevision(sDisk.getRevision());
    scsiDisk.setScsiLevel(sDisk.getScsiLevel());
    scsiDisk.setSerialNumber(sDisk.getSerialNumber());

    ScsiLun.DurableName dName = sDisk.getDurableName();
    // Nested objects are rebuilt rather than shared. A null in the source stays null in the copy.
    scsiDisk.setDurableName((null != dName)
        ? new ScsiLun.DurableName(dName.getNamespace(), dName.getNamespaceId(), dName.getData()) : null);

    scsiDisk.setStandardInquiry(sDisk.getStandardInquiry());
    scsiDisk.setQueueDepth(sDisk.getQueueDepth());
    scsiDisk.setOperationalState(sDisk.getOperationalState());

    ScsiLun.Capabilities cs = sDisk.getCapabilities();
    scsiDisk.setCapabilities((null != cs)
        ? new ScsiLun.Capabilities(cs.isUpdateDisplayNameSupported()) : null);

    scsiDisk.setVStorageSupport(sDisk.getVStorageSupport());
    scsiDisk.setProtocolEndpoint(sDisk.getProtocolEndpoint());

    DiskDimensions.Lba la = sDisk.getCapacity();
    // Capacity keeps both block size and block count. The comparison in claimDisksForWitnessHost
    // reads only the count.
    scsiDisk.setCapacity((null != la) ? new DiskDimensions.Lba(la.getBlockSize(), la.getBlock()) : null);

    scsiDisk.setDevicePath(sDisk.getDevicePath());
    scsiDisk.setSsd(sDisk.isSsd());
    scsiDisk.setLocalDisk(sDisk.getLocalDisk());
    scsiDisk.setPhysicalLocation(sDisk.getPhysicalLocation());
    scsiDisk.setEmulatedDIXDIFEnabled(sDisk.getEmulatedDIXDIFEnabled());

    VsanDiskInfo vdi = sDisk.getVsanDiskInfo();
    // vSAN disk info keeps just its uuid and format version.
    scsiDisk.setVsanDiskInfo(null != vdi ? new VsanDiskInfo(vdi.getVsanUuid(), vdi.getFormatVersion()) : null);

    return scsiDisk;
  }
}
