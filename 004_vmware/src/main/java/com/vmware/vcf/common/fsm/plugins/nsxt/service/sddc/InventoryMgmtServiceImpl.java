/*
 * Gives the rest of this package one entry point for reading inventory data: domains, hosts,
 * clusters, a vCenter record and the Vrli entry of the management domain. Most lookups go through
 * the common-core adapter held by the injected adapter store. The full host list comes instead
 * from a REST GET against the common-services base URI, and the by-ID host lookups filter that
 * list. Almost every method wraps any failure in a CommonServiceException with its cause attached.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.service.sddc;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vrli;
import com.vmware.evo.sddc.common.services.adapters.util.InventoryServiceAdapterStore;
import com.vmware.evo.sddc.common.services.adapters.util.TraceableHttpClientFactory;
import com.vmware.evo.sddc.inventory.model.DomainInventory;
import com.vmware.evo.sddc.inventory.model.Esxi;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Implementation class for InventoryMgmtService.
 */
@Service
@Slf4j
public class InventoryMgmtServiceImpl implements InventoryMgmtService {
    /**
     * The property default applies only when the key is missing; a key set to an empty string is
     * handled by the fallback in getApiUrl.
     */
    @Value("${vcf.commonsvcs.api.base.path:http://localhost:7100}")
    String commonsvcsBaseUri;

    @Autowired
    private TraceableHttpClientFactory traceableHttpClientFactory;

    @Autowired
    private InventoryServiceAdapterStore inventoryServiceAdapterStore;

    /**
     * A rest template is fetched from the factory on each call, not cached in this service.
     */
    VcfRestTemplateWrapper getRestTemplate() {
        return traceableHttpClientFactory.getTraceableRestTemplate();
    }

    String getApiUrl(String operationUrl) {
        // The literal repeats the property default, so an empty configured value still gives a
        // usable base.
        String baseUrl = StringUtils.isNotEmpty(commonsvcsBaseUri) ? commonsvcsBaseUri : "http://localhost:7100";
        String apiUrl = UriComponentsBuilder.fromUriString(baseUrl).path("inventory/extensions/vi").path(operationUrl)
                .build().toUriString();
        log.info("APIUrl: {}", apiUrl);
        return apiUrl;
    }

    @Override
    public DomainInventory getDomainInventory(UUID domainId) {
        // A null ID skips the adapter call and yields null rather than an exception.
        if (domainId != null) {
            return inventoryServiceAdapterStore.getCommonCoreInventoryMgmtServiceAdapter()
                    .getDomainInventory(domainId.toString());
        }
        return null;
    }

    /**
     * getDomainInventoryByClusterId is used for getting the domain inventory by cluster Id.
     * @param clusterId cluster ID
     * @return inventory of the domain containing the cluster, or null if no cluster ID is given.
     * @throws CommonServiceException Exception
     */
    @Override
    public DomainInventory getDomainInventoryByClusterId(UUID clusterId) throws CommonServiceException {
        if (clusterId != null) {
            // The domain ID from this lookup is passed straight into the second adapter call, so
            // the cluster's domain must resolve before its inventory can be read.
            String domainId = inventoryServiceAdapterStore.getCommonCoreInventoryMgmtServiceAdapter()
                    .getDomainIdForClusterId(clusterId.toString());
            return inventoryServiceAdapterStore.getCommonCoreInventoryMgmtServiceAdapter().getDomainInventory(domainId);
        }
        return null;
    }

    @Override
    public String getVrliMgmtIp() throws CommonServiceException {
        try {
            String defaultDomainId = inventoryServiceAdapterStore.getCommonCoreInventoryMgmtServiceAdapter()
                    .getManagementDomain().getId();
            // Each Vrli entry is matched against the management domain's ID, and the first match
            // wins. An entry with a null domain ID would throw here and be wrapped below.
            Vrli mgmtDomainVrli = inventoryServiceAdapterStore.getCommonCoreInventoryMgmtServiceAdapter()
                    .getVrlisData()
                    .stream()
                    .filter(vrliEntry -> vrliEntry.getDomainId().equals(defaultDomainId)).findFirst().orElse(null);
            // No Vrli entry for the management domain is treated as a normal case and returns
            // null, not an error.
            if (mgmtDomainVrli == null) {
                log.debug("VMware Aria Operations for Logs Skipped during Deployment");
                return null;
            }
            return mgmtDomainVrli.getLoadBalancerHostname();
        } catch (Exception e) {
            String errorMsg = "Could not Fetch VMware Aria Operations for Logs Details for Domain";
            log.error(errorMsg);
            throw new CommonServiceException(errorMsg, e);
        }
    }

    @Override
    public DomainInventory getDefaultDomainInventory() throws CommonServiceException {
        try {
            // Makes two adapter calls: the first resolves the management domain's ID, the second
            // loads that domain's inventory.
            return inventoryServiceAdapterStore.getCommonCoreInventoryMgmtServiceAdapter()
                    .getDomainInventory(inventoryServiceAdapterStore.getCommonCoreInventoryMgmtServiceAdapter().getManagementDomain().getId());
        } catch (Exception e) {
            String errorMsg = String.format("Failed to get default management domain");
            log.error(errorMsg);
            throw new CommonServiceException(errorMsg, e);
        }
    }

    @Override
    public Vcenter getVcenter(String vcenterId) {
        try {
            return inventoryServiceAdapterStore.getCommonCoreInventoryMgmtServiceAdapter().queryVcenterById(vcenterId);
        } catch (Exception e) {
            String errorMessage = "Failed to get vCenter with ID " + vcenterId;
            log.error(errorMessage);
            // The method declares no throws clause, so this exception type must be unchecked.
            throw new CommonServiceException(errorMessage, e);
        }
    }

    @Override
    public List<Esxi> getEsxis() throws CommonServiceException {
        try {
            String url = getApiUrl("/esxis");
            // A null response body becomes an empty mutable list. Otherwise the result is a
            // fixed-size list backed by the returned array.
            Esxi[] esxis = getRestTemplate().getRestOperations("localhost").getForObject(url, Esxi[].class);
            return esxis == null ? new ArrayList<>() : Arrays.asList(esxis);
        } catch (Exception e) {
            String errorMessage = "Failed to get esxis";
            log.error(errorMessage);
            throw new CommonServiceException(errorMessage, e);
        }
    }

    /**
     * Looks up the hosts with the given identifiers.
     *
     * @param hostIds hosts identifiers
     * @return list of hosts
     * @throws CommonServiceException if identifiers of hosts are invalid
     */
    @Override
    public List<Esxi> getEsxisByIds(List<UUID> hostIds) throws CommonServiceException {
        try {
            // Each ID goes through getEsxiById, which downloads the whole host list again, so n
            // IDs cost n REST calls. The first missing ID aborts the whole lookup.
            return hostIds.stream().map(this::getEsxiById).collect(Collectors.toList());
        } catch (Exception e) {
            // If hostIds is null, the stream call throws, StringUtils.join returns null, and the
            // message reads "with IDs null.".
            String errorMsg = String.format("Failed to retrieve ESXI Host(s) with IDs %s.",
                    StringUtils.join(hostIds, ", "));
            throw new CommonServiceException(errorMsg, e);
        }
    }

    @Override
    public List<Host> getEsxisByHostnames(List<String> hostnames) throws CommonServiceException {
        try {
            // Unlike the by-ID lookup, this query runs in the adapter and returns Host objects,
            // not Esxi.
            return inventoryServiceAdapterStore.getCommonCoreInventoryMgmtServiceAdapter()
                    .queryHostsByFqdns(hostnames);
        } catch (Exception e) {
            // This path wraps the failure without logging it.
            String errorMsg = String.format("Failed to retrieve ESXI Host(s) with hostnames %s.",
                    StringUtils.join(hostnames, ","));
            throw new CommonServiceException(errorMsg, e);
        }
    }

    /**
     * Looks up the host with the given name.
     *
     * @param hostName hostname
     * @return host with this name
     * @throws CommonServiceException if the host cannot be retrieved
     */
    @Override
    public Host getEsxiByName(String hostName) throws CommonServiceException {
        try {
            return inventoryServiceAdapterStore.getCommonCoreInventoryMgmtServiceAdapter()
                    .queryHostsByFqdn(hostName);
        } catch (Exception e) {
            String errorMsg = String.format("Host with name %s not found in inventory", hostName);
            log.error(errorMsg);
            throw new CommonServiceException(errorMsg, e);
        }
    }

    /**
     * Looks up the host with the given identifier.
     *
     * @param hostId host id
     * @return host with this id
     * @throws CommonServiceException if host identifier is invalid
     */
    @Override
    public Esxi getEsxiById(UUID hostId) throws CommonServiceException {
        try {
            // Every stored ID is parsed as a UUID, so a malformed ID anywhere before the match
            // throws. If nothing matches, get() throws NoSuchElementException, and the catch below
            // wraps it.
            return getEsxis().stream().filter(v -> hostId.equals(UUID.fromString(v.getId()))).findFirst().get();
        } catch (Exception e) {
            String errorMsg = String.format("Host with name %s not found in inventory", hostId);
            log.error(errorMsg);
            throw new CommonServiceException(errorMsg, e);
        }
    }

    String getInventoryViExtensionsApiUrl(String operationUrl) {
        // Builds the same kind of URL as getApiUrl but has no empty-base fallback and no logging.
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(commonsvcsBaseUri);

        return builder.path("inventory/extensions/vi").path(operationUrl)
                .build().toUriString();
    }

    @Override
    public NsxtCluster getNsxtClusterForDomain(String domainId) throws CommonServiceException {
        try {
            Stream<NsxtCluster> nsxtClusters =
                    inventoryServiceAdapterStore.getCommonCoreInventoryMgmtServiceAdapter()
                    .queryNsxtClusterByDomainId(domainId);

            // A null stream returns null. An empty stream throws the inner exception, which the
            // catch below wraps again under its own message, keeping the inner one as the cause.
            return nsxtClusters != null ? nsxtClusters.findFirst()
                    .orElseThrow(() -> new CommonServiceException(String.format(
                            "No NSX-T Cluster found for domainId: %s", domainId))) : null;

        } catch (Exception e) {
            String errorMsg = String.format("Could not fetch NSX cluster for the domain %s", domainId);
            log.error(errorMsg);
            throw new CommonServiceException(errorMsg, e);
        }
    }
}
