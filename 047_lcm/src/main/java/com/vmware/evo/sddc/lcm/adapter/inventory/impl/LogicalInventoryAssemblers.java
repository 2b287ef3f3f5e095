/*
 * Converts inventory-service REST models into the LCM's internal model objects, mostly through
 * InternalFactory and sometimes through direct constructors. It also rebuilds a full
 * DomainInventory from the optimized, reference-only inventory form. Most converters return null
 * for null input, but several throw instead, and the static VM-node helpers dereference their
 * argument without a check. NSX-T cluster conversion does DNS work through the network service and
 * fails if a manager FQDN cannot be resolved. The embedded upgrade-coordinator JSON is parsed
 * leniently and never aborts that conversion. Connection building delegates to the injected VIM
 * and SSH services, and the class keeps no mutable state of its own.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vmware.evo.sddc.common.util.NetworkService;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.VraVm;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.credential.model.EntityType;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.HmsLocal;
import com.vmware.evo.sddc.lcm.model.internal.InternalFactory;
import com.vmware.evo.sddc.lcm.model.internal.Network;
import com.vmware.evo.sddc.lcm.model.internal.NetworkType;
import com.vmware.evo.sddc.lcm.model.internal.PscDeploymentType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VCenterServerType;
import com.vmware.evo.sddc.lcm.model.internal.VRA;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.model.internal.VmNode;
import com.vmware.evo.sddc.lcm.model.internal.VmType;
import com.vmware.evo.sddc.lcm.model.internal.Vrli;
import com.vmware.evo.sddc.lcm.model.internal.Vrops;
import com.vmware.evo.sddc.lcm.model.internal.Vrslcm;
import com.vmware.evo.sddc.lcm.model.internal.connection.ApiConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtUpgradeCoordinator;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.ClusterReference;
import com.vmware.vcf.inventory.rest.model.DataStoreType;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.inventory.rest.model.DomainInventoryOptimized;
import com.vmware.vcf.inventory.rest.model.Host;
import com.vmware.vcf.inventory.rest.model.HostReference;
import com.vmware.vcf.inventory.rest.model.NsxtManagerConfig;
import com.vmware.vcf.inventory.rest.model.Psc;
import com.vmware.vcf.inventory.rest.model.SddcManagerController;
import com.vmware.vcf.inventory.rest.model.Status;
import com.vmware.vcf.inventory.rest.model.Vcenter;
import com.vmware.vcf.inventory.rest.model.VcenterReference;
import com.vmware.vcf.inventory.rest.model.VcfService;
import com.vmware.vcf.inventory.rest.model.VrealizeVirtualAppliance;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Lombok generates a constructor over the four final fields, which Spring uses for injection. One
 * singleton instance is shared by all callers, which works because the fields are only read after
 * construction.
 */
@SuppressWarnings({"checkstyle:HideUtilityClassConstructor", "checkstyle:linelength"})
@RequiredArgsConstructor
@Component
@Scope(value = ConfigurableBeanFactory.SCOPE_SINGLETON)
@Slf4j
public class LogicalInventoryAssemblers {
    private final VimConnectionService vimConnectorService;
    private final SshConnectionService sshConnectionService;
    // Used by getNsxtManagerNodeIpAddresses to turn NSX manager FQDNs into IPv4 and IPv6 address
    // lists.
    private final NetworkService networkService;
    private final FeatureRepository featureRepository;

    // Matches case-insensitively, so "iaas" and "Vi" both give DomainType.VI, and "management"
    // gives MANAGEMENT. Null throws its own message; any other text, including an empty string,
    // falls through to the unsupported-type exception.
    public DomainType toDomainType(final String domainType) {
        if (domainType == null) {
            throw new RuntimeException("Domain type cannot be null");
        }
        if (domainType.equalsIgnoreCase("MANAGEMENT")) {
            return DomainType.MANAGEMENT;
        } else if (domainType.equalsIgnoreCase("VI") || domainType.equalsIgnoreCase("IAAS")) {
            return DomainType.VI;
        } else if (domainType.equalsIgnoreCase("VDI")) {
            return DomainType.VDI;
        }
        throw new RuntimeException("Not supported domain type");
    }

    // Status is converted to text with toString before it reaches the factory, so the internal
    // model carries the status as a string rather than as the REST enum.
    public VcfSddcManager toVcfSddcManager(SddcManagerController sddcManagerController) {
        if (sddcManagerController == null) {
            return null;
        }
        return InternalFactory.createVcfSddcManager(
                sddcManagerController.getId(),
                sddcManagerController.getHostName(),
                sddcManagerController.getDomainId(),
                sddcManagerController.getStatus().toString(),
                sddcManagerController.getVersion());
    }

    // Parses the service URL with URI.create, which throws IllegalArgumentException for a
    // malformed URL and NullPointerException for a null one. Those errors reach the caller instead
    // of producing null. The same id/URL/version pattern repeats in the service converters below;
    // each differs only in the factory method it calls.
    public HmsLocal toHmsLocal(VcfService vcfService) {
        if (vcfService == null) {
            return null;
        }
        return InternalFactory.createHmsLocal(
            vcfService.getId(),
            URI.create(vcfService.getServiceUrl()),
            vcfService.getVersion());
    }

    // Same mapping as toHmsLocal, feeding the LCM factory; the fully qualified return type avoids
    // a clash with inventory model names.
    public com.vmware.evo.sddc.lcm.model.internal.LCM toLCM(VcfService vcfService) {
        if (vcfService == null) {
            return null;
        }
        return InternalFactory.createLCM(
            vcfService.getId(),
            URI.create(vcfService.getServiceUrl()),
            vcfService.getVersion());
    }

    public com.vmware.evo.sddc.lcm.model.internal.Bringup toBringup(VcfService vcfService) {
        if (vcfService == null) {
            return null;
        }
        return InternalFactory.createBringup(
            vcfService.getId(),
            URI.create(vcfService.getServiceUrl()),
            vcfService.getVersion());
    }

    public com.vmware.evo.sddc.lcm.model.internal.DomainManager toDomainManager(VcfService vcfService) {
        if (vcfService == null) {
            return null;
        }
        return InternalFactory.createDomainManager(
            vcfService.getId(),
            URI.create(vcfService.getServiceUrl()),
            vcfService.getVersion());
    }

    public com.vmware.evo.sddc.lcm.model.internal.SddcManagerUi toSddcManagerUi(VcfService vcfService) {
        if (vcfService == null) {
            return null;
        }
        return InternalFactory.createSddcManagerUi(
            vcfService.getId(),
            URI.create(vcfService.getServiceUrl()),
            vcfService.getVersion());
    }

    public com.vmware.evo.sddc.lcm.model.internal.OperationsManager toOperationsManager(VcfService vcfService) {
        if (vcfService == null) {
            return null;
        }
        return InternalFactory.createOperationsManager(
            vcfService.getId(),
            URI.create(vcfService.getServiceUrl()),
            vcfService.getVersion());
    }

    public com.vmware.evo.sddc.lcm.model.internal.CommonServices toCommonServices(VcfService vcfService) {
        if (vcfService == null) {
            return null;
        }
        return InternalFactory.createCommonServices(
            vcfService.getId(),
            URI.create(vcfService.getServiceUrl()),
            vcfService.getVersion());
    }

    public com.vmware.evo.sddc.lcm.model.internal.SolutionsManager toSolutionsManager(VcfService vcfService) {
        if (vcfService == null) {
            return null;
        }
        return InternalFactory.createSolutionsManager(
            vcfService.getId(),
            URI.create(vcfService.getServiceUrl()),
            vcfService.getVersion());
    }

    public com.vmware.evo.sddc.lcm.model.internal.Domain toDomain(final String domainType, final String domainId, final String domainName) {
        if (domainType == null || domainId == null || domainName == null) {
            return null;
        }
        return InternalFactory.createDomain(toDomainType(domainType), domainId, domainName);
    }

    public VCenter toVcenter(Vcenter vcenterEntity, String managingVcenterId) {
        if (vcenterEntity == null) {
            return null;
        }
        return InternalFactory.createVCenter(
            VCenterServerType.VC,
            vcenterEntity.getId(),
            toDomainType(vcenterEntity.getDomainType().toString()),
            vcenterEntity.getDomainId(),
            vcenterEntity.getVersion(),
            vcenterEntity.getVmName(),
            managingVcenterId,
            vcenterEntity.getHostName(),
            vcenterEntity.getDatastoreForVmDeploymentSourceId());
    }

    // Convenience form for a vCenter with no managing vCenter; it passes null for that id.
    public VCenter toVcenter(Vcenter vcenterEntity) {
        return toVcenter(vcenterEntity, null);
    }

    // Carries only id, version and owning vCenter id into the internal NSX manager model.
    public NsxManager toNsxManager(com.vmware.vcf.inventory.rest.model.NsxManager nsxManagerEntity) {
        if (nsxManagerEntity == null) {
            return null;
        }
        return InternalFactory.createNsxManager(
            nsxManagerEntity.getId(),
            nsxManagerEntity.getVersion(),
            nsxManagerEntity.getVcenterId());
    }

    // The cluster FQDN is used twice: as the factory's first argument and as the resource name.
    // The IP-to-FQDN map is built before the coordinator is parsed, so a DNS failure aborts
    // conversion, while a bad coordinator block only leaves the coordinator unset.
    public NsxtCluster toNsxtCluster(com.vmware.vcf.inventory.rest.model.NsxtCluster nsxtClusterEntity) {
        if (nsxtClusterEntity == null) {
            return null;
        }
        NsxtCluster nsxtCluster = InternalFactory.createNsxtCluster(
            nsxtClusterEntity.getClusterFqdn(),
            new VMwareProductVersion(nsxtClusterEntity.getVersion()),
            nsxtClusterEntity.getId()
        );
        nsxtCluster.setDomainIds(nsxtClusterEntity.getDomainIds());
        nsxtCluster.setResourceName(nsxtClusterEntity.getClusterFqdn());
        // Performs one DNS resolution per manager config. A RuntimeException from
        // getNsxtManagerNodeIpAddresses propagates out of toNsxtCluster.
        Map<String, String> managerIpsToFqdnMap = buildManagerIpToFqdnMap(nsxtClusterEntity);
        nsxtCluster.setManagerIpsFqdnMap(managerIpsToFqdnMap);
        
        // Parse and set nsxtUpgradeCoordinator from configuration if available
        NsxtUpgradeCoordinator nsxtUpgradeCoordinator = parseNsxtUpgradeCoordinator(nsxtClusterEntity);
        // The coordinator is set only when parsing succeeded, so a missing or malformed block
        // leaves the factory-built cluster's value untouched.
        if (nsxtUpgradeCoordinator != null) {
            nsxtCluster.setNsxtUpgradeCoordinator(nsxtUpgradeCoordinator);
        }
        
        return nsxtCluster;
    }

    /**
     * Parses NsxtUpgradeCoordinator from the configuration JSON field if present.
     * 
     * @param nsxtClusterEntity the NSX-T cluster entity from inventory service
     * @return NsxtUpgradeCoordinator object if found in configuration, null otherwise
     */
    private NsxtUpgradeCoordinator parseNsxtUpgradeCoordinator(
            com.vmware.vcf.inventory.rest.model.NsxtCluster nsxtClusterEntity) {
        try {
            String configurationJson = nsxtClusterEntity.getConfiguration();
            
            // A null, empty or whitespace-only configuration is treated as "no coordinator" and
            // logged at debug level only.
            if (StringUtils.isBlank(configurationJson)) {
                log.debug("Configuration JSON is blank for NSX-T cluster: {}", nsxtClusterEntity.getId());
                return null;
            }

            Gson gson = new Gson();
            // parseString throws on malformed JSON, and getAsJsonObject throws if the top level
            // is, for example, an array. Both are caught below and turned into null.
            JsonObject configObject = JsonParser.parseString(configurationJson).getAsJsonObject();
            
            if (!configObject.has("nsxtUpgradeCoordinator")) {
                log.debug("nsxtUpgradeCoordinator not found in configuration for NSX-T cluster: {}", 
                        nsxtClusterEntity.getId());
                return null;
            }

            // If the member holds a primitive or JSON null instead of an object, this cast throws,
            // and the catch returns null.
            JsonObject ucObject = configObject.getAsJsonObject("nsxtUpgradeCoordinator");
            
            // Extract fields from the JSON object
            String resourceId = ucObject.has("resourceId") ? ucObject.get("resourceId").getAsString() : null;
            // getAsString throws on an explicit JSON null or a nested object. Because of that,
            // even the optional enabledOn field can make the whole parse return null through the
            // catch.
            String id = ucObject.has("id") ? ucObject.get("id").getAsString() : null;
            String enabledOn = ucObject.has("enabledOn") ? ucObject.get("enabledOn").getAsString() : null;
            
            // resourceId and id are the only mandatory fields. enabledOn, version and status may
            // be absent and are then passed as null.
            if (resourceId == null || id == null) {
                log.warn("Missing required fields (resourceId or id) in nsxtUpgradeCoordinator for cluster: {}", 
                        nsxtClusterEntity.getId());
                return null;
            }

            // Parse the version if present
            VMwareProductVersion version = null;
            // The version must be nested as an object with its own "version" member.
            // {"version":{"version":"4.1.0"}} yields a parsed version, while a plain
            // {"version":"4.1.0"} is skipped and leaves version null.
            if (ucObject.has("version") && ucObject.get("version").isJsonObject()) {
                JsonObject versionObject = ucObject.getAsJsonObject("version");
                if (versionObject.has("version")) {
                    String versionString = versionObject.get("version").getAsString();
                    version = new VMwareProductVersion(versionString);
                }
            }

            log.debug("Successfully parsed NsxtUpgradeCoordinator for cluster: {} with resourceId: {}", 
                    nsxtClusterEntity.getId(), resourceId);
            
            NsxtUpgradeCoordinator upgradeCoordinator = new NsxtUpgradeCoordinator(resourceId, id, enabledOn, version);
            // Status is applied after construction because the constructor does not take it. It
            // follows the same getAsString rules as the other fields.
            upgradeCoordinator.setStatus(ucObject.has("status") ? ucObject.get("status").getAsString() : null);
            return upgradeCoordinator;
        } catch (Exception e) {
            log.warn("Failed to parse NsxtUpgradeCoordinator from configuration for cluster: {}. Error: {}", 
                    nsxtClusterEntity.getId(), e.getMessage());
            return null;
        }
    }
    public Map<String, String> buildManagerIpToFqdnMap(com.vmware.vcf.inventory.rest.model.NsxtCluster nsxtCluster){
        Map<String, String> managerIpsToFqdnMap = new HashMap<>();
        for (NsxtManagerConfig config : nsxtCluster.getNsxtClusterDetails()){
            List<String> nsxtManagerIpList = getNsxtManagerNodeIpAddresses(config);
            for (String nsxManagerIp : nsxtManagerIpList){
                managerIpsToFqdnMap.put(nsxManagerIp, config.getFqdn());
            }
        }
        return managerIpsToFqdnMap;
    }

    // Only IllegalStateException from the resolver is translated into a RuntimeException that
    // names the FQDN. Any other exception from the network service propagates unchanged.
    public List<String> getNsxtManagerNodeIpAddresses(NsxtManagerConfig nsxtManagerConfig){
        try{
            List<String> nsxtManagerIpList = networkService.resolveFqdnIpv4AndIPv6Addresses(nsxtManagerConfig.getFqdn());
            log.debug("The associated IP addresses for the NSX Manager VM is {}", nsxtManagerIpList);
            return nsxtManagerIpList;
        } catch(IllegalStateException e){
            String error_msg = String.format("Could not find the IP address for the NSX manager node FQDN %s", nsxtManagerConfig.getFqdn());
            log.error(error_msg);
            throw new RuntimeException(error_msg);
        }
    }

    // Builds a PSC-typed VCenter whose domain type is always MANAGEMENT, whatever domain the PSC
    // belongs to. The VM name and datastore source id come from the caller, not the entity.
    public VCenter toVcenter(Psc pscEntity, String managingVcenterId, String datastoreSourceId, String vmName) {
        if (pscEntity == null) {
            return null;
        }
        // Maps by constant name, so valueOf throws IllegalArgumentException if the internal enum
        // lacks the REST value's name. A missing deployment type defaults to EXTERNAL.
        PscDeploymentType pscDeploymentType = pscEntity.getDeploymentType() != null
            ? PscDeploymentType.valueOf(pscEntity.getDeploymentType().name())
            : PscDeploymentType.EXTERNAL;

        return InternalFactory.createVCenter(
            VCenterServerType.PSC,
            pscEntity.getId(),
            DomainType.MANAGEMENT,
            pscEntity.getDomainId(),
            pscEntity.getVersion(),
            vmName,
            managingVcenterId,
            pscEntity.getHostName(),
            pscDeploymentType,
            datastoreSourceId);
    }

    // Same as the four-argument form with a null managing vCenter id.
    public VCenter toVcenter(Psc pscEntity, String datastoreSourceId, String vmName) {
        return toVcenter(pscEntity, null, datastoreSourceId, vmName);
    }

    // Takes id, vCenter id, cluster id, host name, version and source id from the entity. The
    // factory's second and fifth arguments are always passed as null here.
    public EsxHost toEsxHost(Host esxHostEntity) {
        if (esxHostEntity == null) {
            return null;
        }
        return InternalFactory.createEsxHost(
            esxHostEntity.getId(),
            null,
            esxHostEntity.getVcenterId(),
            esxHostEntity.getClusterId(),
            null,
            esxHostEntity.getHostName(),
            esxHostEntity.getVersion(),
            esxHostEntity.getSourceId());
    }

    // The cluster name is supplied by the caller because it is not read from the entity.
    // isStretched is applied only when non-null, so otherwise the factory-built default stays in
    // place.
    public com.vmware.evo.sddc.lcm.model.internal.Cluster toCluster(com.vmware.vcf.inventory.rest.model.Cluster cluster, String clusterName) {
        if (cluster == null) {
            return null;
        }
        com.vmware.evo.sddc.lcm.model.internal.Cluster lcmCluster = InternalFactory.createCluster(
            cluster.getId(),
            clusterName,
            cluster.getDomainId(),
            cluster.getIsDefault(),
            cluster.getSourceId());
        if (cluster.getIsStretched() != null) {
            lcmCluster.setIsStretched(cluster.getIsStretched());
        }
        return lcmCluster;
    }

    // Pure delegation; all SSH connection rules live in the injected service.
    public SSHConnection toSSHConnection(Credential cred, String host) {
        return sshConnectionService.toSSHConnection(cred, host);
    }

    // Pure delegation to the injected VIM connection service.
    public VIMConnection toVIMConnection(Credential cred, String host) {
        return vimConnectorService.toVIMConnection(cred, host);
    }

    public ApiConnection toApiConnection(Credential cred, String host) {
        if (cred == null) {
            throw new RuntimeException("Credential cannot be null");
        }

        if (host == null) {
            throw new RuntimeException("host cannot be null");
        }

        EntityType entityType = cred.getEntityType();
        if (entityType == null) {
            throw new RuntimeException("Entity type cannot be null");
        }

        String url = "https://" + host;
        return InternalFactory.createApiConnection(
            url,
            cred.getUserName(),
            cred.getPassword(),
            null);
    }

    // Maps between the credential-model and internal enums by constant name. It throws
    // IllegalArgumentException if the internal enum lacks that name, and NullPointerException for
    // null input, so toNetwork guards against null before calling it.
    public NetworkType toNetworkType(com.vmware.evo.sddc.lcm.credential.model.NetworkType networkType) {
        return NetworkType.valueOf(networkType.name());
    }

    // Unlike most converters here, a null network throws instead of returning null. A null network
    // type is passed on as null rather than converted.
    public Network toNetwork(com.vmware.evo.sddc.lcm.credential.model.Network network) {
        if (network == null) {
            throw new RuntimeException("Network cannot be null");
        }

        return InternalFactory.createNetwork(
            network.getId(),
            network.getNetworkType() != null ? toNetworkType(network.getNetworkType()) : null,
            network.getGateway(),
            network.getSubnetMask(),
            network.getPortGroupKey(),
            network.getName(),
            network.getSubnet(),
            network.getDns(),
            network.getNtpServers());
    }

    public String getVimEndPoint(final String host, final EntityType entityType, final String username) {
        if (host == null) {
            throw new RuntimeException("host cannot be null");
        }

        if (entityType == null) {
            throw new RuntimeException("Entity type cannot be null");
        }

        String url = null;
        if (entityType == EntityType.PSC) {
            String tenant = null;
            if (username != null && username.contains("@")) {
                tenant = username.substring(username.indexOf("@") + 1);
            }
            url = "https://" + host + "/sts/STSService";
            if (tenant != null) {
                url += "/" + tenant;
            }
        } else if (entityType == EntityType.VCENTER || entityType == EntityType.ESXI) {
            url = "https://" + host + "/sdk";
        } else {
            throw new RuntimeException("Invalid entity type for VIM connection " + entityType.toString());
        }
        return url;
    }

    // Status is converted with name(), so the REST entity must carry a non-null status. The cafe
    // load-balancer hostname feeds both the factory argument and the separate vRA load-balancer
    // hostname setter.
    public VRA toVra(com.vmware.vcf.inventory.rest.model.Vra vra, final String vCenterId) {
        if (vra == null) {
            return null;
        }

        List<VmNode> vmNodes = getAllVmNodesFromVra(vra);
        VRA result = InternalFactory.createVra(
                String.valueOf(vra.getId()),
                vCenterId,
                vra.getCafeLbHostname(),
                vra.getVersion(),
                vra.getStatus().name(),
                vmNodes);
        result.setVralbHostname(vra.getCafeLbHostname());
        return result;
    }

    /**
     * Collects all types of vRA VM nodes from the given vRA.
     */
    private List<VmNode> getAllVmNodesFromVra(final com.vmware.vcf.inventory.rest.model.Vra vra) {
        // Node lists are appended in a fixed order: manager, agent, cafe (typed as VRA), DEM, then
        // web. The returned list keeps that order.
        List<VmNode> vmNodes = new ArrayList<>();
        vmNodes.addAll(getVraVmNodes(VmType.MANAGER, vra.getManagerNodes()));
        vmNodes.addAll(getVraVmNodes(VmType.AGENT, vra.getAgentNodes()));
        vmNodes.addAll(getVraVmNodes(VmType.VRA, vra.getCafeNodes()));
        vmNodes.addAll(getVraVmNodes(VmType.DEM, vra.getDemNodes()));
        vmNodes.addAll(getVraVmNodes(VmType.WEB, vra.getWebNodes()));
        return vmNodes;
    }

    // A null collection contributes nothing, and null elements are filtered out. Id and management
    // IP are passed as-is, unlike the static toVmNode helpers, which wrap them in String.valueOf.
    private Collection<? extends VmNode> getVraVmNodes(VmType vraVmType, Collection<VrealizeVirtualAppliance> vmNodes) {
        if (Objects.isNull(vmNodes)) {
            return Collections.emptyList();
        }

        return vmNodes.stream()
                .filter(Objects::nonNull)
                .map(vrealizeVirtualAppliance -> new VmNode(vraVmType,
                        vrealizeVirtualAppliance.getVmName(),
                        vrealizeVirtualAppliance.getHostName(),
                        vrealizeVirtualAppliance.getId(),
                        vrealizeVirtualAppliance.getManagementIpAddress()))
                .collect(Collectors.toList());
    }

    // A null input list gives null rather than an empty list. A null element makes toVmNode return
    // null, and that null is still added, so the result may contain null entries.
    public static List<VmNode> toVraVmNodes(List<VraVm> vraVms) {
        if (vraVms == null) {
            return null;
        }
        List<VmNode> vmNodes = new ArrayList<>();

        for (VraVm vraVm : vraVms) {
            vmNodes.add(toVmNode(vraVm));
        }

        return vmNodes;
    }

    // Does no null check on the appliance, so callers must filter nulls first, as toVrli and
    // toVrops do for their lists. String.valueOf turns a missing id or IP into the text "null".
    public static VmNode toVmNode(VrealizeVirtualAppliance vraVm, final VmType vmType) {
        return new VmNode(
                vmType,
                vraVm.getVmName(),
                vraVm.getHostName(),
                String.valueOf(vraVm.getId()),
                String.valueOf(vraVm.getManagementIpAddress()));
    }

    // The VM type string must match a VmType constant name exactly, including case. Otherwise
    // Enum.valueOf throws IllegalArgumentException, and a null type throws NullPointerException.
    public static VmNode toVmNode(VraVm vraVm) {
        if (vraVm == null) {
            return null;
        }
        return new VmNode(
                Enum.valueOf(VmType.class, vraVm.getVmType()),
                vraVm.getVmName(),
                vraVm.getHostName(),
                String.valueOf(vraVm.getId()),
                String.valueOf(vraVm.getIpAddress()));
    }

    // Expects both the entity and its node to be non-null. VM name, management IP and host name
    // come from the node, while id and version come from the parent entity.
    public Vrslcm toVrslcm(final com.vmware.vcf.inventory.rest.model.Vrslcm vrslcm, final String vCenterId) {
        VrealizeVirtualAppliance vrslcmNode = vrslcm.getVrslcmNode();
        return new Vrslcm(vrslcmNode.getVmName(),
                vrslcm.getId(),
                vrslcmNode.getManagementIpAddress(),
                vCenterId,
                vrslcmNode.getHostName(),
                vrslcm.getVersion());
    }

    // A missing worker list becomes empty, and null workers are skipped. The master node is
    // converted without a guard, so it must be present.
    public Vrli toVrli(final com.vmware.vcf.inventory.rest.model.Vrli vrliEntity, final String vCenterId) {
        List<VmNode> workerNodes = Optional.ofNullable(vrliEntity.getWorkerNodes())
                .orElseGet(Collections::emptyList)
                .stream()
                .filter(Objects::nonNull)
                .map(workerNode -> toVmNode(workerNode, VmType.WORKER))
                .collect(Collectors.toList());
        return new Vrli(vrliEntity.getId(),
                vCenterId,
                vrliEntity.getLoadBalancerHostname(),
                toVmNode(vrliEntity.getMasterNode(), VmType.MASTER),
                workerNodes, vrliEntity.getVersion());
    }

    // Data and remote-collector lists are null-tolerant in the same way as toVrli. The replica is
    // optional and stays null when absent, while the master node is required.
    public Vrops toVrops(final com.vmware.vcf.inventory.rest.model.Vrops vropsEntity, final String vCenterId) {
        List<VmNode> dataNodes = Optional.ofNullable(vropsEntity.getDataNodes())
                .orElseGet(Collections::emptyList)
                .stream()
                .filter(Objects::nonNull)
                .map(dataNode -> toVmNode(dataNode, VmType.DATA))
                .collect(Collectors.toList());
        List<VmNode> remoteCollectorNodes = Optional.ofNullable(vropsEntity.getRemoteCollectors())
                .orElseGet(Collections::emptyList)
                .stream()
                .filter(Objects::nonNull)
                .map(remoteCollectorNode -> toVmNode(remoteCollectorNode, VmType.REMOTE_COLLECTOR))
                .collect(Collectors.toList());
        VmNode replicaNode = null;
        if (vropsEntity.getReplicaNode() != null) {
            replicaNode = toVmNode(vropsEntity.getReplicaNode(), VmType.REPLICA);
        }
        return new Vrops(vropsEntity.getId(),
                vCenterId,
                vropsEntity.getLoadBalancerHostname(),
                toVmNode(vropsEntity.getMasterNode(), VmType.MASTER),
                replicaNode,
                dataNodes,
                remoteCollectorNodes,
                vropsEntity.getVersion());
    }

    // Returns null for a null entity and also for a version that is null, blank, or "NA" in any
    // case. An entity without a usable version therefore produces no model object.
    public HcxManager toHcxManager(com.vmware.vcf.inventory.rest.model.HcxManager hcxManagerEntity) {
        if (hcxManagerEntity == null) {
            log.debug("HCX Manager is null, can't convert to HcxManager");
            return null;
        }
        if (StringUtils.isBlank(hcxManagerEntity.getVersion()) || "NA".equalsIgnoreCase(hcxManagerEntity.getVersion())) {
            log.debug("HCX Manager version either null or empty, can't convert to HcxManager");
            return null;
        }
        return InternalFactory.createHcxManager(hcxManagerEntity.getId(),
                hcxManagerEntity.getDeployedVCenterId(),
                hcxManagerEntity.getFqdn(),
                hcxManagerEntity.getVersion(),
                hcxManagerEntity.getDomainId());
    }

    // The vCenter id is read from the single vCenter reference before clusters and hosts are
    // built, and every cluster and host is stamped with it. If the reference is absent, those
    // entries get a null vCenter id. The remaining collections are passed straight through without
    // conversion.
    public DomainInventory fromDomainInventoryOptimized(DomainInventoryOptimized inventoryOptimized,
                                                        com.vmware.vcf.inventory.rest.model.Domain domainEntity) {
        DomainInventory domainInventory = new DomainInventory();
        domainInventory.setDomain(domainEntity);
        String vcenterId = null;
        if (inventoryOptimized.getVcenterReferences() != null) {
            vcenterId = inventoryOptimized.getVcenterReferences().getId();
            domainInventory.setVcenters(fromVcenterReference(inventoryOptimized.getVcenterReferences(), domainEntity));
        }
        if (inventoryOptimized.getClusterReferences() != null) {
            domainInventory.setClusters(fromClusterReference(inventoryOptimized.getClusterReferences(),
                    domainEntity,
                    vcenterId));
        }
        if (inventoryOptimized.getHostReferences() != null) {
            domainInventory.setHosts(fromHostReference(inventoryOptimized.getHostReferences(),
                    domainEntity,
                    vcenterId));
        }
        domainInventory.setNsxtClusters(inventoryOptimized.getNsxtClusters());
        domainInventory.setNsxtEdgeClusters(inventoryOptimized.getNsxtEdgeClusters());
        domainInventory.setNsxALBClusters(inventoryOptimized.getNsxALBClusters());
        domainInventory.setHcxManagers(inventoryOptimized.getHcxManagers());
        domainInventory.setVra(inventoryOptimized.getVra());
        domainInventory.setVrops(inventoryOptimized.getVrops());
        domainInventory.setVrli(inventoryOptimized.getVrli());
        domainInventory.setVrslcm(inventoryOptimized.getVrslcm());

        // A present PSC is wrapped in an immutable one-element list, and an absent PSC gives an
        // empty list, so the PSC list is never null.
        domainInventory.setPscs(inventoryOptimized.getPsc() != null
            ? List.of(inventoryOptimized.getPsc())
            : Collections.emptyList());
        domainInventory.setSddcManagerController(inventoryOptimized.getSddcManagerController());
        domainInventory.setVcfServices(inventoryOptimized.getVcfServices());
        return domainInventory;
    }

    // The domain id comes from the domain entity rather than the reference, and the vCenter id
    // comes from the caller. Stream.toList returns an unmodifiable list. The reference list must
    // be non-null, which fromDomainInventoryOptimized checks before calling.
    public List<Host> fromHostReference(List<HostReference> hostReferences,
                                        com.vmware.vcf.inventory.rest.model.Domain domainEntity,
                                        String vcenterId) {
        return hostReferences.stream().map(hostR -> {
            Host host = new Host();
            host.setId(hostR.getId());
            host.setSourceId(hostR.getSourceId());
            host.setClusterId(hostR.getClusterId());
            host.setDomainId(domainEntity.getId());
            host.setVcenterId(vcenterId);
            host.setVersion(hostR.getVersion());
            return host;
        }).toList();
    }

    // Status and primary datastore type are set only when the string exactly names a constant of
    // the target enum. EnumUtils.isValidEnum returns false for null, so unknown or case-mismatched
    // values leave those fields unset instead of throwing. Source ids are remapped: cluster source
    // id to source id, data-center source id to datacenter source id, and datastore source id to
    // primary datastore source id.
    public List<com.vmware.vcf.inventory.rest.model.Cluster> fromClusterReference(List<ClusterReference> clusterReferences,
                                                                                  com.vmware.vcf.inventory.rest.model.Domain domain,
                                                                                  String vcenterId) {
        return clusterReferences.stream().map(clusterR -> {
            com.vmware.vcf.inventory.rest.model.Cluster cluster = new com.vmware.vcf.inventory.rest.model.Cluster();
            cluster.setId(clusterR.getId());
            cluster.setDomainId(domain.getId());
            if (EnumUtils.isValidEnum(Status.class, clusterR.getStatus())) {
                cluster.setStatus(Status.valueOf(clusterR.getStatus()));
            }
            cluster.setIsDefault(clusterR.getIsDefault());
            cluster.setIsImported(clusterR.getIsImported());
            cluster.setSourceId(clusterR.getClusterSourceId());
            cluster.setDatacenterSourceId(clusterR.getDataCenterSourceId());
            cluster.setPrimaryDatastoreSourceId(clusterR.getDataStoreSourceId());
            if (clusterR.getPrimaryDatastoreType() != null && EnumUtils.isValidEnum(DataStoreType.class, clusterR.getPrimaryDatastoreType())) {
                    cluster.setPrimaryDatastoreType(DataStoreType.valueOf(clusterR.getPrimaryDatastoreType()));
                }
            cluster.setVdsIds(clusterR.getVdsIds());
            cluster.setVcenterId(vcenterId);
            return cluster;
        }).toList();
    }

    // Status is lenient in the same way as for clusters, but the domain type is strict. valueOf
    // throws if the domain's type name is not a Vcenter.DomainType constant. The result is an
    // immutable single-element list.
    public List<Vcenter> fromVcenterReference(VcenterReference vcenterReference,
                                             com.vmware.vcf.inventory.rest.model.Domain domain) {
        Vcenter vcenter = new Vcenter();
        vcenter.setId(vcenterReference.getId());
        if (EnumUtils.isValidEnum(Status.class, vcenterReference.getStatus())) {
            vcenter.setStatus(Status.valueOf(vcenterReference.getStatus()));
        }
        vcenter.setHostName(vcenterReference.getVcenterHostName());
        vcenter.setDomainId(domain.getId());
        vcenter.setDomainType(Vcenter.DomainType.valueOf(domain.getType().name()));
        vcenter.setPscId(vcenterReference.getPscId());
        vcenter.setVersion(vcenterReference.getVersion());

        return Collections.singletonList(vcenter);
    }

    public VCenter toVCenter(com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter vcenterEntity) {
        return InternalFactory.createVCenter(
                VCenterServerType.VC,
                vcenterEntity.getId(),
                DomainType.valueOf(vcenterEntity.getDomainType().name()),
                vcenterEntity.getDomainId(),
                vcenterEntity.getVersion(),
                vcenterEntity.getVmName(),
                null,
                vcenterEntity.getHostName(),
                vcenterEntity.getDatastoreForVmDeploymentSourceId());
    }
}
