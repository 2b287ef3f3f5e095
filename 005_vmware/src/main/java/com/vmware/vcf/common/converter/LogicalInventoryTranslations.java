/*
 * Turns deployment inputs (DNS settings, host hardware data, SDDC manager details, network ranges
 * and an SDDC spec) into new inventory model objects, with no state kept between calls.
 * translateFromHostSpec builds an Esxi record and hands the host hardware to translateFromHost,
 * which calls the CPU, memory and storage helpers only for the parts that are present.
 * createVcfNetwork first parses the address version and assignment mode strings, merges ranges and
 * single addresses into start/end pairs, and fills in subnet and free-address data only for static
 * IPv4 or static IPv6. getCredentials pairs ESXi host specs with host ids by list position and
 * then adds a backup credential when a manager id is given. Several builders give the new object a
 * fresh random UUID as its id.
 */
package com.vmware.vcf.common.converter;

import com.vmware.evo.sddc.common.util.IPUtils;
import com.vmware.evo.sddc.common.util.IPv4Utils;
import com.vmware.evo.sddc.common.util.IPv6Utils;
import com.vmware.evo.sddc.css.model.Credential;
import com.vmware.evo.sddc.css.model.CredentialType;
import com.vmware.evo.sddc.css.model.EntityType;
import com.vmware.evo.sddc.inventory.model.ApplianceRoleType;
import com.vmware.evo.sddc.inventory.model.DnsInfo;
import com.vmware.evo.sddc.inventory.model.Esxi;
import com.vmware.evo.sddc.inventory.model.HostAttributes;
import com.vmware.evo.sddc.inventory.model.SddcManagerController;
import com.vmware.evo.sddc.inventory.model.Status;
import com.vmware.evo.sddc.inventory.model.SystemInfo;
import com.vmware.evo.sddc.inventory.model.VcfNetwork;
import com.vmware.vcf.rest.api.model.v1.sddcs.DnsSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.IpRange;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcHostSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcManagerSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;
import com.vmware.vcf.telemetry.vac.metric.model.CeipStatus;
import com.vmware.vcf.vsphere.plugin.model.common.CPU;
import com.vmware.vcf.vsphere.plugin.model.common.Memory;
import com.vmware.vcf.vsphere.plugin.model.common.Storage;
import com.vmware.vcf.vsphere.plugin.model.common.StorageType;
import com.vmware.vcf.vsphere.plugin.model.entity.Host;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * Exposes translators to go from inner models to the Logical Inventory Model: hosts, SDDC manager,
 * networks and credentials.
 * The class also contains the helper generators for required intermediate models called while
 * translating a unit from inner model to the inventory model
 */
@Component
public class LogicalInventoryTranslations {

    /**
     * Gives the record a fresh random id and copies the DNS subdomain into the DNS info. dnsSpec
     * must not be null, because its subdomain is read without a check.
     */
    public static SystemInfo createSystemInfo(DnsSpec dnsSpec,
                                              ApplianceRoleType role,
                                              String vcfInstanceName) {
        SystemInfo systemInfo = new SystemInfo();
        systemInfo.setId(UUID.randomUUID().toString());
        DnsInfo dnsInfo = new DnsInfo();
        dnsInfo.setRootDomain(dnsSpec.getSubdomain());
        dnsInfo.setSubDomain(dnsSpec.getSubdomain());
        systemInfo.setDnsInfo(dnsInfo);
        systemInfo.setApplianceRoleType(role);
        systemInfo.setVcfInstanceName(vcfInstanceName);
        return systemInfo;
    }

    /**
     * Translates a Host entity to the host attributes in Inventory
     * @param host Host instance
     * @param isVsanEsaEnabled boolean to indicate if VSAN ESA is enabled or disabled
     * @param isNfsEnabled flag for nfs storage type
     * @param isVmfsEnabled flag for VMFS storage type
     * @return host attributes inventory Object
     */
    public static HostAttributes translateFromHost(Host host, Boolean isVsanEsaEnabled,
                                                   Boolean isNfsEnabled, Boolean isVmfsEnabled) {
        // host must not be null: its basic fields are copied straight away, before any null
        // checks.
        HostAttributes inventoryHostAttributes = new HostAttributes();
        inventoryHostAttributes.setHybrid(host.isHybrid());
        inventoryHostAttributes.setModel(host.getModel());
        inventoryHostAttributes.setVendor(host.getManufacturer());
        inventoryHostAttributes.setPhysicalNics(host.getPhysicalNics());

        // CPU, memory and storage are each translated only when present. A missing section leaves
        // that attribute unset instead of reaching the helper's notNull assertion.
        if (host.getCpu() != null) {
            inventoryHostAttributes.setCpuInfo(translateFromHostCPU(host.getCpu()));
        }
        if (host.getMemory() != null) {
            inventoryHostAttributes.setMemoryInfo(translateFromHostMemory(host.getMemory()));
        }
        if (host.getStorage() != null) {
            // The Boolean flags may be null here. The storage helper reads them with
            // BooleanUtils.isTrue, so null counts as false.
            inventoryHostAttributes.setStorageInfo(translateFromHostStorage(host.getStorage(),
                    isVsanEsaEnabled, isNfsEnabled, isVmfsEnabled));
        }

        return inventoryHostAttributes;
    }

    /**
     * Translates from host information to an EsxInstance
     * @param hostname host name
     * @param vmotionIpAddress vmotion ip address
     * @param vsanIpAddress vsan ip address
     * @param nfsIpAddress nfs ip address
     * @param hostId host id
     * @param gateway gateway
     * @param netmask netmask
     * @param version version
     * @param vCenterId vcenter id
     * @param esxiClusterId esxi cluster id
     * @param hostAttributes host attributes
     * @param isVsanEsaEnabled flag for vsan storage type
     * @param isNfsEnabled flag for nfs storage type
     * @param isVmfsEnabled flag for VMFS storage type
     * @return Esxi inventory Object
     */
    public Esxi translateFromHostSpec(String hostname, String vmotionIpAddress, String vsanIpAddress, String nfsIpAddress,
                                      String hostId, String gateway, String netmask, String version, UUID vCenterId,
                                      UUID esxiClusterId, Host hostAttributes, boolean isVsanEsaEnabled,
                                      boolean isNfsEnabled, boolean isVmfsEnabled) {
        // Builds a new Esxi entry from caller-supplied ids and addresses. The hardware part comes
        // from translateFromHost.
        Esxi esxi = new Esxi();
        // Cluster and vCenter UUIDs are stored as strings, and a null UUID stays null instead of
        // throwing.
        esxi.setClusterId(esxiClusterId != null ? esxiClusterId.toString() : null);
        // Newly translated hosts start as not dirty and ACTIVE, whatever state the caller's data
        // had.
        esxi.setDirty(Boolean.FALSE);
        esxi.setHostname(hostname);
        esxi.setId(hostId);
        esxi.setStatus(Status.ACTIVE);
        // The netmask argument is what fills the Esxi subnet field.
        esxi.setSubnet(netmask);
        esxi.setVcenterId(vCenterId != null ? vCenterId.toString() : null);
        esxi.setVersion(version);
        esxi.setVmotionIpAddress(vmotionIpAddress);
        esxi.setVsanIpAddress(vsanIpAddress);
        esxi.setNfsVmknicIpAddress(nfsIpAddress);
        // The primitive flags are boxed on the way in, so the storage helper never sees null flags
        // through this path. host must be non-null, or translateFromHost fails.
        esxi.setHostAttributes(translateFromHost(hostAttributes, isVsanEsaEnabled,
                isNfsEnabled, isVmfsEnabled));
        return esxi;
    }

    /**
     * Translates from SDDC Manager information to the Sddc Manager Inventory entity
     * @param id sddc manager/controller id
     * @param version sddc manager/controller version
     * @param ipAddress sddc manager/controller ip_address
     * @param hostname sddc manager/controller hostname
     * @param vmName sddc manager/controller vmName
     * @param domainId sddc Domain id
     * @param ceipEnabled ceip flag
     * @return Sddc Manager Inventory Bean
     */
    public static SddcManagerController translateFromSddcManagerSpec(String id, String version,
                                                                     String ipAddress, String hostname, String vmName,
                                                                     String domainId, Boolean ceipEnabled) {
        // Copies the given identifiers and network details into a new controller marked ACTIVE.
        SddcManagerController controller = new SddcManagerController();
        controller.setId(id);
        controller.setDomainId(domainId);
        controller.setStatus(Status.ACTIVE);
        controller.setVersion(version);
        controller.setVmManagementIpAddress(ipAddress);
        controller.setVmHostname(hostname);
        controller.setVmManagementIpAddress(ipAddress);
        controller.setVmName(vmName);
        // CEIP is DISABLED only when ceipEnabled is exactly Boolean.FALSE. Both TRUE and null give
        // ENABLED; for example, a caller passing null gets "ENABLED" as the stored status string.
        controller.setCeipStatus((Boolean.FALSE.equals(ceipEnabled) ? CeipStatus.DISABLED : CeipStatus.ENABLED).toString());
        return controller;
    }

    /**
     * Builds a network entry. Address bookkeeping (subnet split, inclusion ranges, used and free
     * addresses) is filled in only for the STATIC mode with IPv4 or IPv6. DHCP, SLAAC or an
     * unknown version get only the common fields set at the end.
     */
    public static VcfNetwork createVcfNetwork(List<IpRange> includeIpAddressRanges,
                                              List<String> includeIpAddresses,
                                              String id,
                                              String subnet,
                                              String gateway,
                                              Integer mtu,
                                              Integer vlanId,
                                              String networkType,
                                              List<String> usedIpAddresses,
                                              String ipAddressVersion,
                                              String ipAddressAssignmentMode) {
        VcfNetwork network = new VcfNetwork();
        // Both strings are parsed before anything else. An unrecognised mode throws
        // IllegalArgumentException here, while an unrecognised version becomes null and makes both
        // static branches below be skipped.
        VcfNetwork.IPAddressVersion ipAddressVersionForVcfNetwork = toVcfNetworkIPAddressVersion(ipAddressVersion);
        VcfNetwork.IPAddressAssignmentMode ipAddressAssignmentModeForVcfNetwork =
                toVcfNetworkIPAssignmentMode(ipAddressAssignmentMode);

        List<ImmutablePair<String, String>> includeIpRanges = getIpRanges(includeIpAddressRanges, includeIpAddresses);

        List<com.vmware.evo.sddc.inventory.model.IpRange> inclusionRange = createIpRanges(includeIpRanges);

        // Static IPv4: the free list is worked out address by address from the inclusion pairs,
        // minus the used addresses.
        if (VcfNetwork.IPAddressVersion.IPv4.equals(ipAddressVersionForVcfNetwork) &&
                VcfNetwork.IPAddressAssignmentMode.STATIC.equals(ipAddressAssignmentModeForVcfNetwork)) {
            List<String> freeIpAddresses = IPUtils.getFreeIpAddresses(includeIpRanges, usedIpAddresses);

            // The subnet string is split by IPv4Utils into network (left) and mask (right), which
            // are stored in the matching fields.
            Pair<String, String> networkAndNetMask = IPv4Utils.getNetworkAndSubnetMask(subnet);

            network.setSubnetMask(networkAndNetMask.getRight());
            network.setSubnet(networkAndNetMask.getLeft());
            network.setFreeIpAddresses(freeIpAddresses);
            network.setIpInclusionRanges(inclusionRange);
            network.setUsedIpAddresses(usedIpAddresses);
        } else if (VcfNetwork.IPAddressVersion.IPv6.equals(ipAddressVersionForVcfNetwork) &&
                VcfNetwork.IPAddressAssignmentMode.STATIC.equals(ipAddressAssignmentModeForVcfNetwork)) {
            // Static IPv6: the subnet string is split into the address part (left) and the prefix
            // length (right), so IPv6 networks carry a prefix instead of a subnet mask.
            Pair<String, Integer> ipv6AddrToPrefixLength = IPv6Utils.getIpAndPrefixLength(subnet);
            network.setPrefix(ipv6AddrToPrefixLength.getRight());
            network.setSubnet(ipv6AddrToPrefixLength.getLeft());
            // Each inclusion pair becomes an IPv6 address range, and the used addresses are
            // removed from those ranges. What remains is a list of free ranges, not single
            // addresses.
            List<IPv6Utils.IPAddressRange> freeIpRanges = IPv6Utils
                    .removeIpsFromFreeIpList(usedIpAddresses,
                            includeIpRanges.stream().map(ipRange -> new IPv6Utils.IPAddressRange(ipRange.getLeft(),
                                    ipRange.getRight())).toList());
            // Used addresses and free ranges both pass through IPv6Utils.normalizeIpRangeList
            // before being stored.
            network.setUsedIpAddresses(IPv6Utils.normalizeIpRangeList(usedIpAddresses));
            network.setIpInclusionRanges(inclusionRange);

            network.setFreeIpAddresses(IPv6Utils.normalizeIpRangeList(freeIpRanges.stream()
                    .map(IPv6Utils.IPAddressRange::toString).toList()));
        }

        // These common fields are set for every version and mode, including DHCP and SLAAC
        // networks, which get no subnet or address lists above.
        network.setMtu(mtu);
        network.setVlanId(vlanId);
        network.setId(id);
        network.setGateway(gateway);
        // Enum.valueOf needs an exact, case-sensitive constant name. Any other networkType throws
        // IllegalArgumentException, and null throws NullPointerException, after the address fields
        // have already been filled.
        network.setType(VcfNetwork.Type.valueOf(networkType));
        network.setIpAddressVersion(ipAddressVersionForVcfNetwork);
        network.setIpAddressAssignmentMode(ipAddressAssignmentModeForVcfNetwork);
        return network;
    }

    /**
     * Null, empty or whitespace-only input defaults to STATIC. Matching is otherwise exact and
     * case-sensitive, so "dhcp" throws IllegalArgumentException rather than mapping to DHCP.
     */
    private static VcfNetwork.IPAddressAssignmentMode toVcfNetworkIPAssignmentMode(String ipAddressAssignmentMode) {
        if (StringUtils.isBlank(ipAddressAssignmentMode)) {
            return VcfNetwork.IPAddressAssignmentMode.STATIC;
        }

        VcfNetwork.IPAddressAssignmentMode mode;
        switch (ipAddressAssignmentMode) {
            case "STATIC":
                mode = VcfNetwork.IPAddressAssignmentMode.STATIC;
                break;
            case "DHCP":
                mode = VcfNetwork.IPAddressAssignmentMode.DHCP;
                break;
            case "SLAAC":
                mode = VcfNetwork.IPAddressAssignmentMode.SLAAC;
                break;
            default:
                throw new IllegalArgumentException(
                        String.format("Invalid %s ip address assignment mode is provided",
                                ipAddressAssignmentMode));
        }
        return mode;
    }

    /**
     * Blank input and "IPv4" both map to IPv4, and "IPv6" maps to IPv6. Anything else, including
     * "ipv6" in lower case, returns null, so the network gets no version and no static address
     * data.
     */
    private static VcfNetwork.IPAddressVersion toVcfNetworkIPAddressVersion(String ipAddressVersion) {
        if (StringUtils.isBlank(ipAddressVersion) || "IPv4".equals(ipAddressVersion)) {
            return VcfNetwork.IPAddressVersion.IPv4;
        } else if ("IPv6".equals(ipAddressVersion)) {
            return VcfNetwork.IPAddressVersion.IPv6;
        } else {
            return null;
        }
    }

    /**
     * ESXi credentials come first in the result, followed by at most one backup credential. The
     * backup credential is skipped when sddcManagerId is null, empty or whitespace.
     */
    public static List<Credential> getCredentials(SddcSpec sddcSpec, String sddcManagerId,
                                                  List<String> esxIds) {
        List<Credential> credentials = new ArrayList<>();
        credentials.addAll(getEsxiCredentials(sddcSpec, esxIds));
        if (StringUtils.isNotBlank(sddcManagerId)) {
            credentials.add(getBackupCredential(sddcSpec, sddcManagerId));
        }
        return credentials;
    }

    /**
     * Builds an FTP credential with the fixed username "backup" and the manager spec's local user
     * password. sddcSpec must carry an SddcManagerSpec, because its password is read without a
     * null check.
     */
    private static Credential getBackupCredential(SddcSpec sddcSpec, String sddcManagerId) {
        SddcManagerSpec sddcManagerSpec = sddcSpec.getSddcManagerSpec();

        Credential credential = new Credential();
        credential.setId(UUID.randomUUID().toString());
        credential.setEntityId(sddcManagerId);
        credential.setEntityType(EntityType.BACKUP);
        credential.setCredentialType(CredentialType.FTP);
        credential.setUsername("backup");
        credential.setSecret(sddcManagerSpec.getLocalUserPassword());
        return credential;
    }

    /**
     * Returns an empty list when the spec has no host specs, even if hostIds is null. Otherwise
     * each host spec takes its id from the same position in hostIds.
     */
    private static Collection<Credential> getEsxiCredentials(SddcSpec sddcSpec, List<String> hostIds) {
        List<SddcHostSpec> hostSpecs = sddcSpec.getHostSpecs();
        if (CollectionUtils.isEmpty(hostSpecs)) {
            return Collections.emptyList();
        }
        List<Credential> credentials = new ArrayList<>();

        // hostIds must have at least as many entries as hostSpecs. With three specs and two ids,
        // the third pass throws IndexOutOfBoundsException; extra ids are ignored.
        for (int i=0; i < hostSpecs.size(); i++) {
            SddcHostSpec hostSpec = hostSpecs.get(i);
            String hostId = hostIds.get(i);
            // Each host gets an SSH credential of entity type ESXI, built from the username and
            // password in its spec's credentials, which must not be null.
            Credential rootCredential = getCredential(hostId, EntityType.ESXI, CredentialType.SSH,
                hostSpec.getCredentials().getUsername(), hostSpec.getCredentials().getPassword());
            credentials.add(rootCredential);
        }
        return credentials;
    }

    /**
     * Generate a Credential for the given input entity
     * @param hostUuid entity id
     * @return the credential
     */
    public static Credential getCredential(String hostUuid, EntityType entityType, CredentialType credentialType,
                                           String username, String password) {
        // Each call creates a new credential with its own random id and copies the given entity,
        // type, username and secret into it.
        Credential credential = new Credential();
        credential.setId(UUID.randomUUID().toString());
        credential.setEntityId(hostUuid);
        credential.setEntityType(entityType);
        credential.setCredentialType(credentialType);
        credential.setUsername(username);
        credential.setSecret(password);
        return credential;
    }

    /**
     * Builds the base credential through the five-argument overload, then adds the service type,
     * service id and target type.
     */
    public static Credential getCredential(String hostUuid, EntityType entityType, CredentialType credentialType,
                                           String username, String password, EntityType serviceType, EntityType targetType,
                                           String serviceId) {
        Credential credential = getCredential(hostUuid, entityType, credentialType, username, password);
        credential.setServiceType(serviceType);
        credential.setServiceId(serviceId);
        credential.setTargetType(targetType);
        return credential;
    }

    /**
     * A null range list or address list counts as empty, so passing both as null gives an empty
     * pair list.
     */
    private static List<ImmutablePair<String, String>> getIpRanges(List<IpRange> ipRanges, List<String> ipAddresses) {
        Stream<ImmutablePair<String, String>> rangeStream = CollectionUtils.emptyIfNull(ipRanges).stream()
                .map(ipRange -> new ImmutablePair<>(ipRange.getStartIpAddress(), ipRange.getEndIpAddress()));

        Stream<ImmutablePair<String, String>> ipAddressStream = CollectionUtils.emptyIfNull(ipAddresses).stream()
                .map(ipAddress -> new ImmutablePair<>(ipAddress, ipAddress));

        return Stream.concat(rangeStream, ipAddressStream)
                .collect(Collectors.toList());

    }

    /**
     * Turns each start/end pair into an inventory IpRange, keeping the list order. A null list
     * gives an empty result.
     */
    private static List<com.vmware.evo.sddc.inventory.model.IpRange> createIpRanges(List<ImmutablePair<String,
            String>> ranges) {
        return Optional.ofNullable(ranges)
                .orElse(Collections.emptyList())
                .stream()
                .map(range -> {
                    com.vmware.evo.sddc.inventory.model.IpRange ipRange = new com.vmware.evo.sddc.inventory.model.IpRange();
                    ipRange.setStart(range.getLeft());
                    ipRange.setEnd(range.getRight());
                    return ipRange;
                }).collect(Collectors.toList());
    }


    /**
     * Builds storage info from capacity, disks and one synthetic datastore entry whose only
     * content is the storage type picked from the flags.
     */
    private static HostAttributes.StorageInfo translateFromHostStorage(Storage storage,
                                                                       Boolean isVsanEsaEnabled,
                                                                       Boolean isNfsEnabled,
                                                                       Boolean isVmfsEnabled) {
        // Spring's Assert.notNull throws IllegalArgumentException with this message if storage is
        // null. translateFromHost checks for null first, so that path never trips it.
        Assert.notNull(storage, "Storage information cannot be empty");

        HostAttributes.StorageInfo inventoryStorageInfo = new HostAttributes.StorageInfo();

        inventoryStorageInfo.setTotalCapacityMB(storage.getTotalStorageCapacityInMB());
        inventoryStorageInfo.setUsedCapacityMB(storage.getUsedStorageCapacityInMB());

        // A null disk list becomes an empty list. Each disk's capacity, SSD flag and type are
        // copied into a new inventory disk.
        inventoryStorageInfo.setScsiDisks(Optional.ofNullable(storage.getScsiDisks()).orElse(Collections.emptyList()).stream()
                .map(scsiDisk -> {

                    HostAttributes.ScsiDisk inventoryScsiDisk = new HostAttributes.ScsiDisk();
                    inventoryScsiDisk.setCapacityMB(scsiDisk.getDiskCapacityInMB());
                    inventoryScsiDisk.setSsd(scsiDisk.getSsd());
                    inventoryScsiDisk.setType(scsiDisk.getDiskType());
                    return inventoryScsiDisk;
                }).toList());

        List<HostAttributes.DatastoreInfo> datastoreInfos = new ArrayList<>();
        HostAttributes.DatastoreInfo dummyDatastore = null;

        // Exactly one type is chosen, in this order of precedence: vSAN ESA, then VMFS (recorded
        // as FC), then NFS, and vSAN when no flag is true. For example, NFS and VMFS both true
        // with ESA false gives FC, because VMFS is checked before NFS.
        if (BooleanUtils.isTrue(isVsanEsaEnabled)) {
            dummyDatastore = buildDummyDatastore(StorageType.VSAN_ESA.toString());
        } else if (BooleanUtils.isTrue(isVmfsEnabled)) {
            dummyDatastore = buildDummyDatastore(StorageType.FC.toString());
        } else if (BooleanUtils.isTrue(isNfsEnabled)) {
            dummyDatastore = buildDummyDatastore(StorageType.NFS.toString());
        } else {
            dummyDatastore = buildDummyDatastore(StorageType.VSAN.toString());
        }

        // The datastore list holds this single entry, which has only its type set.
        datastoreInfos.add(dummyDatastore);
        inventoryStorageInfo.setDatastoreInfo(datastoreInfos);

        return inventoryStorageInfo;
    }

    /**
     * Builds a dummy datastore that carries only the storage type
     * @param storageType the datastore type to set
     */
    private static HostAttributes.DatastoreInfo buildDummyDatastore(String storageType) {
        HostAttributes.DatastoreInfo datastoreInfo = new HostAttributes.DatastoreInfo();
        datastoreInfo.setDatastoreType(storageType);
        return datastoreInfo;
    }

    /**
     * Copies total and used memory in MB. The assertion throws IllegalArgumentException if memory
     * is null.
     */
    private static HostAttributes.MemoryInfo translateFromHostMemory(Memory memory) {
        Assert.notNull(memory, "Memory information cannot be empty");

        HostAttributes.MemoryInfo inventoryMemoryInfo = new HostAttributes.MemoryInfo();

        inventoryMemoryInfo.setTotalMemoryMB(memory.getTotalMemoryInMB());
        inventoryMemoryInfo.setUsedMemoryMB(memory.getUsedMemoryInMB());

        return inventoryMemoryInfo;
    }

    /**
     * Copies the CPU packages together with the core count and the total and used frequency. The
     * assertion throws IllegalArgumentException if cpu is null.
     */
    private static HostAttributes.CpuInfo translateFromHostCPU(CPU cpu) {
        Assert.notNull(cpu, "CPU information cannot be empty");

        HostAttributes.CpuInfo inventoryCpuInfo = new HostAttributes.CpuInfo();

        // A null package list becomes an empty list. Each package's frequency, model and
        // manufacturer are copied, and the manufacturer goes into the vendor field.
        inventoryCpuInfo.setCpuPackages(Optional.ofNullable(cpu.getCpuPackages()).orElse(Collections.emptyList()).stream()
                .map(cpuPackage -> {
                    HostAttributes.CpuPackage inventoryCpuPackage = new HostAttributes.CpuPackage();
                    inventoryCpuPackage.setFrequencyMHz(cpuPackage.getFrequencyInMHz());
                    inventoryCpuPackage.setModel(cpuPackage.getModel());
                    inventoryCpuPackage.setVendor(cpuPackage.getManufacturer());
                    return inventoryCpuPackage;
                }).collect(Collectors.toList()));
        inventoryCpuInfo.setNumCpuCores(cpu.getNumOfCores());
        inventoryCpuInfo.setTotalFrequencyMHz(cpu.getTotalFrequencyInMHz());
        inventoryCpuInfo.setUsedFrequencyMHz(cpu.getUsedFrequencyInMHz());

        return inventoryCpuInfo;
    }
}
