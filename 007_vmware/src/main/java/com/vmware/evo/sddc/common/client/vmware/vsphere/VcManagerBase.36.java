package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.util.NetworkService;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.fault.FileAlreadyExists;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.host.IpConfig.IpV6Address;
import com.vmware.vim.binding.vim.host.NasDatastoreInfo;
import com.vmware.vim.binding.vim.host.NasVolume;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.util.Objects.nonNull;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.Validate;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

    private volatile VsphereClient client;

    private static final NetworkService networkService;

    /**
     * Returns true on success and also when the directory already exists; every other failure is
     * thrown, so the result is never false.
     */
    public boolean makeDirectory(String datacenterMoid, String dataStoreName,
        String newDirectory, boolean createParentDirectories) {
        log.debug("Creating a new directory {} inside the datastore {} in datacenter {}. Parent "
                + "directories will be created if needed: {}", newDirectory, dataStoreName,
            datacenterMoid, createParentDirectories);

        // The datastore name and directory are combined into one bracketed path; the datacenter is
        // passed separately so the path is resolved in that datacenter.
        String newDirectoryWithPath = generateDirectoryNameWithPath(dataStoreName, newDirectory);
        try {
            getHostFileManager().makeDirectory(newDirectoryWithPath,
                getDatacenterByMoid(datacenterMoid)._getRef(), createParentDirectories);
        } catch (InvalidDatastore invalidDatastoreException) {
            log.error("InvalidDatastore exception while making a new Directory:",
                invalidDatastoreException);
            throw new IllegalArgumentException(
                String.format("Invalid Datastore %s", dataStoreName));
        } catch (FileAlreadyExists fileAlreadyExists) {
            log.error("{} file already exists in the ds", newDirectoryWithPath);
        } catch (FileFault fileFaultException) {
            log.error("FileFault exception while making a new Directory:", fileFaultException);
            throw new RuntimeException(
                "FileFault exception while making a new directory" + fileFaultException.getMessage());
        } catch (RuntimeException e) {
            log.error("Unknown exception while making directory in datastore");
            throw e;
        }
        return true;
    }

    /**
     * Returns true only on success; every failure is thrown, so false is never returned.
     */
    public boolean deleteFile(String datacenterMoid, String datastoreName, String filename) {
        log.debug("Delete file {} inside the datastore {} in datacenter {}",
            filename, datastoreName, datacenterMoid);
        String newDirectoryWithPath = generateDirectoryNameWithPath(datastoreName, filename);
        try {
            getHostFileManager().deleteFile(newDirectoryWithPath,
                getDatacenterByMoid(datacenterMoid)._getRef());
            return true;
        } catch (InvalidDatastore invalidDatastoreException) {
            log.error("InvalidDatastore exception while deleting  Directory:",
                invalidDatastoreException);
            throw new IllegalArgumentException(
                String.format("Invalid Datastore %s", datastoreName));
        } catch (FileNotFound fileNotFound) {
            log.error("{} not found on the ds", newDirectoryWithPath);
            throw new RuntimeException(
                "Requested file not found " + newDirectoryWithPath + "for deletion"
                    + fileNotFound.getMessage());
        } catch (FileFault fileFaultException) {
            log.error("FileFault exception while deleting  Directory:",
                fileFaultException);
            throw new RuntimeException("FileFault exception while deleting  Directory:" +
                fileFaultException.getMessage());
        } catch (RuntimeException e) {
            log.error("Unknown exception while deleting directory in datastore");
            throw e;
        }
    }

    public boolean isDatastoreAccessible(String clusterSourceId, String datastoreMoid) {
        // An unknown cluster id fails fast with IllegalArgumentException instead of a null
        // dereference on the datastore array.
        ClusterComputeResource clusterComputeResource =
            Optional.ofNullable(getClusterByMoid(clusterSourceId))
            .orElseThrow(() -> new IllegalArgumentException(
                String.format("Invalid cluster name  %s", clusterSourceId)));
        // Compares against each datastore's managed-object id ignoring case, and also requires the
        // summary to report it accessible; a datastore that matches but is unreachable yields
        // false, as does an empty datastore list.
        return Arrays.stream(clusterComputeResource.getDatastore()).map(this::getDataStore).anyMatch(
            ds -> ds._getRef().getValue().equalsIgnoreCase(datastoreMoid) && ds.getSummary().isAccessible());
    }

    /**
     * Builds the bracketed datastore path form the file manager expects, e.g. datastore "ds1" and
     * file "logs/a.txt" give "[ds1] logs/a.txt". Nothing is escaped or trimmed.
     */
    protected String generateDirectoryNameWithPath(String datastoreName, String filename) {
        return "[" + datastoreName + "] " + filename;
    }

    /**
     * Get the hardware vendor name from the host system.
     *
     * @param hostSystem The host system to be retrieved for the vendor name.
     * @return The vendor name for the host system.
     */
    public String getVendorName(HostSystem hostSystem) {
        if (nonNull(hostSystem.getHardware()) && nonNull(hostSystem.getHardware().getSystemInfo())
            && nonNull(hostSystem.getHardware().getSystemInfo().getVendor())) {
            String vendorName = hostSystem.getHardware().getSystemInfo().getVendor();
            log.debug("Vendor name of host {} is {}", hostSystem.getName(), vendorName);
            return vendorName;
        } else {
            log.error("HostSystem, {} do not contain hardware information",
                hostSystem.getName());
            throw new IllegalStateException(
                String.format("Hostsystem %s do not contain hardware information",
                    hostSystem.getName()));
        }
    }

    public void skipClusterQuickStart(String clusterName) {
        try {
            ClusterComputeResource clusterComputeResource =
                getClusterComputeResource(clusterName);
            ClusterComputeResource.HCIConfigInfo hciConfig =
                clusterComputeResource.getHciConfig();
            if (hciConfig != null) {
                String workflowState = hciConfig.getWorkflowState();
                log.info("HCI state of the cluster {}: {}",
                    clusterName, workflowState);
                // Only an in-progress quick start workflow is abandoned; clusters in any other
                // state, or with no HCI config, are left untouched.
                if (Strings.CS.equals(workflowState,
                    ClusterComputeResource.HCIWorkflowState.in_progress.toString())) {
                    log.info("Completing the quick start workflow by abandoning the "
                        + "cluster HCI Mode");
                    clusterComputeResource.AbandonHciWorkflow();
                }
            } else {
                log.info("Cluster {} is not configured with HCI Mode", clusterName);
            }
        } catch (Exception e) {
            throw new VsphereOperationException(e);
        }
    }

    public Datacenter getDatacenterForCluster(ClusterComputeResource clusterComputeResource) {
        // Going to hope one cluster is only in one Datacenter
        // Cluster might be directly under Datacenter / Folder
        ManagedObjectReference parent = clusterComputeResource.getParent();
        // Only one folder level is climbed: a cluster inside nested folders returns a stub built
        // from the outer folder reference, not a datacenter. Any parent that is neither datacenter
        // nor folder gives null.
        if (parent != null && !isDatacenter(parent)) {
            if (isFolder(parent)) {
                // Cluster is in a folder under Datacenter. Keep going up
                final Folder folder = createStub(Folder.class, parent);
                parent = folder.getParent();
            } else {
                return null;
            }
        }
        return parent == null ? null : createStub(Datacenter.class, parent);
    }

    /**
     * Find all NFS datastores on vCenter.
     * @return List of NFS NAS volumes
     */
    public List<NasVolume> getAllNfsDatastores() {
        String type = Datastore.class.getSimpleName();
        final List<NasVolume> nasVolumes = new ArrayList<>();
        // The stream is opened in try-with-resources so the underlying inventory view is closed
        // even if a datastore lookup fails midway.
        try (Stream<ManagedObjectReference> streamObjMor =
                 InventoryService.getInstance().streamMobByType(
                client.getPropertyCollector(), client.getContainerView(type), type)) {
            streamObjMor.forEach(datastoreMor -> {
                final Datastore datastore =
                    client.createStub(Datastore.class, datastoreMor);
                // Determine whether the datastore is an NFS datastore.
                if ("NFS".equals(datastore.getSummary().getType())) {
                    final Datastore.Info vimDsInfo = datastore.getInfo();
                    // The type string alone is not trusted; the info must also be NasDatastoreInfo
                    // before the cast, otherwise the datastore is skipped.
                    if (null != vimDsInfo && vimDsInfo instanceof NasDatastoreInfo) {
                        log.debug("Found NFS datastore on VC {}", vimDsInfo);
                        final NasDatastoreInfo nasDatastoreInfo = (NasDatastoreInfo) vimDsInfo;
                        final NasVolume nas = nasDatastoreInfo.getNas();
                        nasVolumes.add(nas);
                    }
                }
            });
            log.info("Found {} NFS datastores on vCenter", nasVolumes.size());
        }
        return nasVolumes;
    }


    public Boolean isClusterVcpEnabled(final ManagedObjectReference cluster)
        throws InterruptedException, ExecutionException {
        // A null cluster reference is reported as not enabled rather than thrown.
        if (cluster == null) {
            log.error("cluster is null");
            return false;
        }
        log.debug("checking if cluster {} is VCP enabled or not",
            cluster.getValue());
        final ClusterComputeResource clusterComputeResource =
            client.createStub(ClusterComputeResource.class, cluster);

        // The boxed value is returned as is, so callers may receive null if the property is unset.
        Boolean vcpEnabled = clusterComputeResource.isConfigManagerEnabled();
        log.debug("Cluster {} is VCP enabled: {}", cluster.getValue(), vcpEnabled);
        return vcpEnabled;
    }

    public static String getVswitchByPortgroupName(String portgroupName,
        List<PortGroup> portgroups) {
        if (StringUtils.isBlank(portgroupName)) {
            return null;
        }
        Optional<PortGroup> portgroupByName =
            ListUtils.emptyIfNull(portgroups).stream()
            .filter(portGroup -> portGroup.getKey().endsWith(portgroupName))
            .findFirst();
        // Strips the managed-object prefix so only the switch name is returned, e.g.
        // "key-vim.host.VirtualSwitch-vSwitch0" becomes "vSwitch0". Null means blank name or no
        // match.
        return portgroupByName.isPresent() ?
            portgroupByName.get().getVswitch().replace(
                "key-vim.host.VirtualSwitch-", "") : null;
    }

    public Stream<DistributedVirtualSwitch> getDvsStream() {
        return streamEntityByType(DistributedVirtualSwitch.class);
    }

    public Optional<String> getValidIpv6AddressForVmk(String vmkName) {
        NetworkSystem networkSystem = getNetworkSystem(getHostSystem());;
        return getIPv6IpAddressForNetwork(networkSystem, vmkName);
    }

    public Optional<String> getValidIpv6AddressForVmkForHost(String hostName, String vmkName) {
        HostSystem hostSystem = getHostSystemByHostname(hostName);;
        NetworkSystem networkSystem = getNetworkSystem(hostSystem);
        return getIPv6IpAddressForNetwork(networkSystem, vmkName);
    }

    /**
     * Uses the first VMkernel NIC whose device name equals vmkName exactly and returns its first
     * address that passes the IPv6 check. An unknown NIC throws InvalidArgument; a NIC without
     * IPv6 config gives an empty Optional.
     */
    public Optional<String> getIPv6IpAddressForNetwork(NetworkSystem networkSystem, String vmkName) {
        VirtualNic[] virtualNicConfigs = networkSystem.getNetworkInfo().getVnic();
        VirtualNic vmkVirtualNicConfig = null;
        for (VirtualNic virtualNicConfig : virtualNicConfigs) {
            if (Strings.CS.equals(virtualNicConfig.getDevice(), vmkName)) {
                vmkVirtualNicConfig = virtualNicConfig;
                break;
            }
        }

        if (Objects.isNull(vmkVirtualNicConfig)) {
            throw new InvalidArgument(vmkName);
        }
        // Each level of the spec can be absent, so the chain is checked step by step before
        // reading the address array.
        if (Objects.nonNull(vmkVirtualNicConfig.getSpec()) && Objects.nonNull(
            vmkVirtualNicConfig.getSpec().getIp()) && Objects.nonNull(
            vmkVirtualNicConfig.getSpec().getIp().getIpV6Config()) && Objects.nonNull(
            vmkVirtualNicConfig.getSpec().getIp().getIpV6Config().getIpV6Address())) {
            IpV6Address[] ipv6Addresses =
                vmkVirtualNicConfig.getSpec().getIp().getIpV6Config().getIpV6Address();
            for (IpV6Address ipV6Address : ipv6Addresses) {
                if (networkService.isValidIpv6(ipV6Address.getIpAddress())) {
                    return Optional.of(ipV6Address.getIpAddress());
                }
            }
        }
        return Optional.empty();
    }

    public List<String> getallValidIpv6AddressForVmkForHost(String hostName, String vmkName) {
        HostSystem hostSystem = getHostSystemByHostname(hostName);;
        NetworkSystem networkSystem = getNetworkSystem(hostSystem);
        return getAllIPv6IpAddressForNetwork(networkSystem, vmkName);
    }

    /**
     * Same lookup as getIPv6IpAddressForNetwork but collects every valid address in the order
     * reported; the list is empty when the NIC has no IPv6 config, and an unknown NIC still throws
     * InvalidArgument.
     */
    public List<String> getAllIPv6IpAddressForNetwork(NetworkSystem networkSystem, String vmkName) {
        VirtualNic[] virtualNicConfigs = networkSystem.getNetworkInfo().getVnic();
        VirtualNic vmkVirtualNicConfig = null;
        List<String> ipAddresses = new ArrayList<>();
        for (VirtualNic virtualNicConfig : virtualNicConfigs) {
            if (StringUtils.equals(virtualNicConfig.getDevice(), vmkName)) {
                vmkVirtualNicConfig = virtualNicConfig;
                break;
            }
        }

        if (Objects.isNull(vmkVirtualNicConfig)) {
            throw new InvalidArgument(vmkName);
        }
        if (Objects.nonNull(vmkVirtualNicConfig.getSpec()) && Objects.nonNull(
            vmkVirtualNicConfig.getSpec().getIp()) && Objects.nonNull(
            vmkVirtualNicConfig.getSpec().getIp().getIpV6Config()) && Objects.nonNull(
            vmkVirtualNicConfig.getSpec().getIp().getIpV6Config().getIpV6Address())) {
            IpV6Address[] ipv6Addresses =
                vmkVirtualNicConfig.getSpec().getIp().getIpV6Config().getIpV6Address();
            for (IpV6Address ipV6Address : ipv6Addresses) {
                if (networkService.isValidIpv6(ipV6Address.getIpAddress())) {
                    ipAddresses.add(ipV6Address.getIpAddress());
                }
            }
        }
        return ipAddresses;
    }

    public List<VirtualNic> getVirtualNicsForHostByNicType(String hostname, String nicType) {
        HostSystem hostSystem = getHostSystemByHostname(hostname);
        List<VirtualNicManager.NetConfig> netConfig = List.of(
            hostSystem.getConfig().getVirtualNicManagerInfo().getNetConfig());

        // Keeps only net configs of the requested type that have at least one selected NIC, then
        // returns the candidate NICs whose key is in the selected set; selected keys with no
        // matching candidate are dropped.
        return netConfig.stream()
            .filter(virtualNicManagerNetConfig -> {
                return virtualNicManagerNetConfig.getNicType().equals(nicType) &&
                    nonNull(virtualNicManagerNetConfig.getSelectedVnic()) &&
                    virtualNicManagerNetConfig.getSelectedVnic().length > 0;
            })
            .flatMap(virtualNicManagerNetConfig -> {
                Set<String> selectedVirtualNic =
                    Arrays.stream(virtualNicManagerNetConfig.getSelectedVnic())
                        .collect(Collectors.toSet());
                return Arrays.stream(virtualNicManagerNetConfig.getCandidateVnic())
                    .filter(candidateVirtualNic -> {
                        return selectedVirtualNic.contains(candidateVirtualNic.getKey());
                    });
            })
            .toList();
    }

    /**
     * Any failure, including an unknown hostname or missing config, is rethrown as
     * VsphereException naming the host.
     */
    public List<VirtualNicManager.NetConfig> getVirtualNicManagersForHost(String hostname) {
        try {
            HostSystem hostSystem = getHostSystemByHostname(hostname);
            return List.of(hostSystem.getConfig().getVirtualNicManagerInfo().getNetConfig());
        } catch (Exception e) {
            throw new VsphereException(
                String.format("Failed to get virtual nic manager details for ESXi host with "
                    + "hostname %s.", hostname), e);
        }
    }

    public void refreshNetworkSystem() {
        NetworkSystem networkSystem = getNetworkSystem(getHostSystem());;
        networkSystem.refresh();
    }

    /**
     * Checks if the group has the specified role
     *
     * @param roleName - name of role
     * @param group    - group
     * @return true if group has the specified role
     */
    public boolean isAssignedRoleToGroup(String roleName, String group) {
        // Blank role or group names are rejected before any vSphere call is made.
        Validate.notBlank(roleName, "roleName");
        Validate.notBlank(group, "group");

        var msg = String.format(
            "Error while checking if role %s is assigned to user %s", roleName, group);
        try {
            log.debug("Checking if role {} is assigned to group {}", roleName, group);
            // The final true argument asks for a group rather than a user check; any failure is
            // wrapped in VsphereOperationException.
            return doesUserOrGroupHavePrivilege(group, roleName, true);
        } catch (Exception e) {
            log.error(msg, e);
            throw new VsphereOperationException(msg, e);
        }
    }

    public CustomFieldsManager getCustomFieldsManager() {
        return createStub(CustomFieldsManager.class,
            getClient().getServiceInstanceContent().customFieldsManager);
    }

    public boolean isVlcmCluster(String clusterMoid) {
        ClusterComputeResource clusterComputeResource =
            getClusterByMoid(clusterMoid);
        return clusterComputeResource.isLifecycleManaged();
    }

    public DistributedVirtualPortgroup
    getDistributedVirtualPortgroupByPortGroupNameAndDvsMoid(
        final String portGroupName, final String dvsMoid) {
        List<DistributedVirtualPortgroup> portGroupsByDvsMoid =
            getPortGroupsByDvsMoid(dvsMoid);
        for (DistributedVirtualPortgroup distributedVirtualPortgroup :
            CollectionUtils.emptyIfNull(portGroupsByDvsMoid)) {
            // Port group names are matched ignoring case and the first match is returned; null
            // means no match or no port groups on the switch.
            if (portGroupName.equalsIgnoreCase(distributedVirtualPortgroup.getName())) {
                return distributedVirtualPortgroup;
            }
        }
        return null;
    }
}
