/*
 * Gives callers one access point to the inventory service through two channels. The first is a
 * generated InventoryServiceApi over a plain ApiClient, built once at startup. The second is an
 * InventoryServiceAdapter from the factory, used for the host list queries. Single-object lookups
 * usually take the first element of the returned list and turn an empty result or an ApiException
 * into an InventoryClientException carrying an error code. Many list, create, update and delete
 * methods just pass the call through and let ApiException reach the caller. Both channels are
 * assigned in the @PostConstruct method, and every method depends on that having run.
 */
package com.vmware.evo.sddc.common.services.clients;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Cluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Domain;
import com.vmware.cloud.foundation.rest.commonsvcs.model.HcxManager;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxALBCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtEdgeCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SddcManagerController;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SystemInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vds;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.evo.sddc.common.services.InventoryClientErrorCodes;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapterFactory;
import com.vmware.evo.sddc.common.services.error.InventoryClientException;

import jakarta.annotation.PostConstruct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
@Slf4j
public class InventoryClient {
    /**
     * Shared by all methods; null until initializeInventoryService runs, and never replaced after
     * that.
     */
    private InventoryServiceApi inventory;

    @Value("${vcf.inventory.api.base.path:http://localhost}")
    private String invtBaseUri;

    /**
     * Sent as the ApiClient user agent and also passed to the adapter factory when the adapter is
     * chosen.
     */
    @Value("${rest.user.agent:inventoryClient}")
    private String userAgent;

    @Autowired
    private InventoryServiceAdapterFactory inventoryServiceAdapterFactory;

    private InventoryServiceAdapter inventoryServiceAdapter;

    /**
     * Spring calls this after field injection; the null checks keep any instance already assigned
     * instead of overwriting it.
     */
    @PostConstruct
    private void initializeInventoryService() {
        if (inventory == null) {
            ApiClient apiClient = new ApiClient();
            String basePath = invtBaseUri;
            apiClient.setBasePath(basePath);
            apiClient.setUserAgent(userAgent);
            inventory = new InventoryServiceApi(apiClient);
        }
        if (inventoryServiceAdapter == null) {
            inventoryServiceAdapter = inventoryServiceAdapterFactory.getInventoryServiceAdapter(userAgent);
        }
    }

    public InventoryServiceApi getInventoryServiceApi() {
        return inventory;
    }

    /**
     * Validate runs before the try, so a null id throws NullPointerException and a blank id throws
     * IllegalArgumentException, not InventoryClientException. Inside the try, the "No host found"
     * Exception is caught by the same catch and wrapped as FAILED_TO_GET_HOSTS, so that message
     * ends up as the cause. Only the first host is returned when several match.
     */
    public Host getHost(String hostId) {
        Validate.notBlank(hostId,"Host ID should not be blank");
        try {
            List<Host> hosts = inventory.getHosts(hostId);
            if (hosts.isEmpty()) {
                String err = "No host found for host ID " + hostId;
                log.error(err);
                throw new Exception(err);
            }
            return hosts.get(0);
        } catch (Exception e) {
            throw new InventoryClientException(InventoryClientErrorCodes.FAILED_TO_GET_HOSTS, e);
        }
    }

    /**
     * Only the number of hosts returned is checked against the request, not which ids came back.
     * An empty result fails with FAILED_TO_GET_HOSTS, and a count mismatch fails with
     * MISSING_HOSTS listing the absent ids.
     */
    public List<Host> getHostsWithGivenIds(List<String> hostIds) {
        Validate.notEmpty(hostIds,"List of hostIds must not be empty.");
        List<Host> result;
        try {
            result = inventoryServiceAdapter.queryHostsByHostIds(hostIds).toList();
        } catch (Exception ex) {
            log.error("Caught an exception while fetching list of hosts from inventory.", ex);
            throw new InventoryClientException(InventoryClientErrorCodes.FAILED_TO_GET_HOSTS, ex);
        }
        if (CollectionUtils.isEmpty(result)) {
            String err = "Failed to get Hosts";
            log.error(err);
            throw new InventoryClientException(InventoryClientErrorCodes.FAILED_TO_GET_HOSTS);
        }
        // Verify inventory service returned all the requested hosts
        if (result.size() == hostIds.size()){
            return result;
        } else {
            // Example: requested [h1, h2, h3], inventory returns h1 and h3; sizes 3 and 2 differ,
            // so h2, having no case-sensitive match among the returned ids, is reported missing.
            List<String> listOfHostIdsInInventory = result.stream().map(host -> host.getId()).collect(Collectors.toList());
            // With duplicate input such as [h1, h1] and one host returned, the sizes differ but no
            // id is missing, so MISSING_HOSTS is thrown with an empty list.
            List<String> listOfHostIdsMissing = hostIds.stream().filter(hostId -> listOfHostIdsInInventory.stream().
                          noneMatch(hostIdInInventory -> Strings.CS.equals(hostId, hostIdInInventory))).collect(Collectors.toList());
            log.error("Host(s) : [{}] are missing from the inventory.", listOfHostIdsMissing);
            throw new InventoryClientException(InventoryClientErrorCodes.MISSING_HOSTS.withArgs(listOfHostIdsMissing));
        }
    }

    /**
     * The empty-result InventoryClientException is thrown inside the try, so the generic catch
     * wraps it again with the same code; callers see it as the cause.
     */
    public List<Host> getHosts() {
        try {
            List<Host> hosts = inventoryServiceAdapter.queryAllHosts().toList();
            if (hosts.isEmpty()) {
                String err = "Failed to get Hosts";
                log.error(err);
                throw new InventoryClientException(InventoryClientErrorCodes.FAILED_TO_GET_HOSTS);
            }
            return hosts;
        } catch (Exception e) {
            throw new InventoryClientException(InventoryClientErrorCodes.FAILED_TO_GET_HOSTS, e);
        }
    }

    /**
     * No emptiness check here: a cluster with no hosts yields whatever the adapter returns, and
     * only exceptions are mapped to FAILED_TO_GET_HOSTS.
     */
    public List<Host> getHostByCluster(String clusterId) {
        try {
            return inventoryServiceAdapter.queryHostsByClusterId(clusterId).toList();
        } catch (Exception e) {
            log.error("Failed to get hosts in cluster {} from inventory", clusterId, e);
            throw new InventoryClientException(InventoryClientErrorCodes.FAILED_TO_GET_HOSTS, e);
        }
    }

    public List<String> getHostIdsByCluster(String clusterId) {
        try {
            return inventoryServiceAdapter.queryHostIdsByCluster(clusterId).toList();
        } catch (Exception e) {
            log.error("Failed to get hosts in cluster {} from inventory", clusterId, e);
            throw new InventoryClientException(InventoryClientErrorCodes.FAILED_TO_GET_HOSTS, e);
        }
    }


    /**
     * Empty or null lists map to CLUSTER_NOT_FOUND. An ApiException is mapped to the same code
     * without keeping it as the cause, so only the log holds the original error.
     */
    public Cluster getClusterById(String clusterId) {
        try {
            List<Cluster> clusters = inventory.getClusters(clusterId);
            if (CollectionUtils.isEmpty(clusters)) {
                log.error("Failed to get Cluster by Id {}", clusterId);
                throw new InventoryClientException(InventoryClientErrorCodes.CLUSTER_NOT_FOUND);
            }
            return clusters.get(0);
        } catch (com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException e) {
            log.error("Unable to fetch cluster by Id {} from inventory : {}", clusterId, e);
            throw new InventoryClientException(InventoryClientErrorCodes.CLUSTER_NOT_FOUND);
        }
    }

    public Vds getVdsById(String vdsId) {
        try {
            List<Vds> vdss = inventory.getVds(vdsId);
            if (CollectionUtils.isEmpty(vdss)) {
                log.error("Failed to get Vds by Id {}", vdsId);
                throw new InventoryClientException(InventoryClientErrorCodes.VDS_NOT_FOUND);
            }
            return vdss.get(0);
        } catch (com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException e) {
            log.error("Unable to fetch Vds by Id {} from inventory : {}", vdsId, e);
            throw new InventoryClientException(InventoryClientErrorCodes.VDS_NOT_FOUND);
        }
    }

    /**
     * Passes null as the id, so the inventory returns Vds records unfiltered.
     */
    public List<Vds> getVds() {
        try {
            return inventory.getVds(null);
        } catch (com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException e) {
            log.error("Unable to fetch Vds'es from inventory", e);
            throw new InventoryClientException(InventoryClientErrorCodes.VDS_NOT_FOUND);
        }
    }

    /**
     * The id in the path comes from the Vds body itself; ApiException is not translated.
     */
    public Vds updateVds(Vds vds) throws com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException {
        return inventory.updateVds(vds, vds.getId());
    }

    public Vcenter getVCById(String vcId) {
        try {
            List<Vcenter> vCenters = inventory.getVcenters(vcId);
            if (CollectionUtils.isEmpty(vCenters)) {
                log.error("Failed to get VCenter by Id {}", vcId);
                throw new InventoryClientException(InventoryClientErrorCodes.VCENTER_NOT_FOUND);
            }
            return vCenters.get(0);
        } catch (com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException e) {
            log.error("Unable to fetch VCenter by Id {} from inventory : {}", vcId, e);
            throw new InventoryClientException(InventoryClientErrorCodes.VCENTER_NOT_FOUND);
        }
    }

    /**
     * Does two lookups: the cluster by id, then the vCenter through getVCById using the cluster's
     * vcenterId. An empty cluster list gives CLUSTER_NOT_FOUND, while failures in the second step
     * arrive as VCENTER_NOT_FOUND.
     */
    public Vcenter getVCByClusterId(String clusterId) {
        try {
            List<Cluster> clusters = inventory.getClusters(clusterId);
            if (CollectionUtils.isEmpty(clusters)) {
                log.error("Failed to get VCenter by cluster Id {}", clusterId);
                throw new InventoryClientException(InventoryClientErrorCodes.CLUSTER_NOT_FOUND);
            }
            return getVCById(clusters.get(0).getVcenterId());
        } catch (com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException e) {
            log.error("Unable to fetch VCenter by cluster Id {} from inventory : {}", clusterId, e);
            throw new InventoryClientException(InventoryClientErrorCodes.VCENTER_NOT_FOUND);
        }
    }

    public List<Vcenter> getVcenters() throws ApiException {
        return inventory.getVcenters(null);
    }

    /**
     * Checks if a Host is part of a cluster based on its clusterId
     * @param hostId The Id of the host
     * @return true if the host is part of a cluster and false if it is not
     */
    public boolean isInCluster(String hostId) {
        Validate.notBlank(hostId, "Host ID should not be blank");
        // getHost throws for an unknown host, so this method never returns false for a missing
        // host; null, empty and whitespace cluster ids all count as not in a cluster.
        String clusterId = getHost(hostId).getClusterId();
        if(StringUtils.isBlank(clusterId)) {
            log.debug("Host {} is not part of any cluster.", hostId);
            return false;
        } else {
            log.debug("Host {} is part of cluster {}.", hostId, clusterId);
            return true;
        }
    }

    public SystemInfo getSystemInfo() throws ApiException {
        return inventory.getSystemInfo();
    }

    public List<Domain> getDomains() throws ApiException {
        return inventory.getDomains(null);
    }

    /**
     * Optional.get throws NoSuchElementException when no domain has type MANAGEMENT; the first
     * match wins if there are several.
     */
    public Domain getManagementDomain() throws ApiException {
        return inventory.getDomains(null).stream().filter(d -> d.getType() == Domain.TypeEnum.MANAGEMENT)
                .findFirst().get();
    }

    /**
     * equals is called on each vCenter's domain type, so a vCenter with a null domain type ahead
     * of the match raises NullPointerException.
     */
    public Vcenter getManagementVcenter() throws ApiException {
        return inventory.getVcenters(null).stream().filter(v -> v.getDomainType().equals(Vcenter.DomainTypeEnum.MANAGEMENT))
                .findFirst().get();
    }

    public List<NsxtCluster> getNsxtClusters(String nsxtMgrId) throws ApiException {
        return inventory.getNsxtClusters(nsxtMgrId);
    }

    /**
     * A null response becomes a new mutable empty list, while a non-null list, empty or not, is
     * returned as received.
     */
    public List<NsxtEdgeCluster> getNsxtEdgeClusters(String nsxtEdgeClusterId) throws ApiException{

        List<NsxtEdgeCluster> nsxtEdgeClusters = inventory.getNsxtEdgeClusters(nsxtEdgeClusterId);
        if(nsxtEdgeClusters == null) {
            return new ArrayList<>();
        }
        return nsxtEdgeClusters;
    }

    /**
     * CollectionUtils.isEmpty covers both null and empty responses, and either becomes a new
     * mutable empty list.
     */
    public List<NsxtEdgeCluster> getNsxtEdgeClustersByClusterId(String clusterId) throws ApiException{
        List<NsxtEdgeCluster> nsxtEdgeClusters = inventory.getEdgeClustersByCluster(clusterId);
        if(CollectionUtils.isEmpty(nsxtEdgeClusters)) {
            return new ArrayList<>();
        }
        return nsxtEdgeClusters;
    }

    public NsxtEdgeCluster createNsxtEdgeCluster(NsxtEdgeCluster nsxtEdgeCluster) throws ApiException {
        return inventory.createNsxtEdgeCluster(nsxtEdgeCluster);
    }

    public NsxtEdgeCluster updateNsxtEdgeCluster(NsxtEdgeCluster nsxtEdgeCluster) throws ApiException {
        return inventory.updateNsxtEdgeCluster(nsxtEdgeCluster, nsxtEdgeCluster.getId());
    }

    public void deleteNsxtEdgeCluster(String nsxtEdgeClusterId) throws ApiException{
        inventory.deleteNsxtEdgeCluster(nsxtEdgeClusterId);
    }

    /**
     * Takes index 0 with no check, so an empty response throws IndexOutOfBoundsException.
     */
    public NsxALBCluster getNsxAlbCluster(String clusterId) throws ApiException {
        List<NsxALBCluster> clusters = inventory.getNsxAlbClusters(clusterId);
        return clusters.get(0);
    }

    /**
     * ApiException is swallowed here, so callers get the same empty list for "none found" and for
     * a failed call.
     */
    public List<NsxALBCluster> getNsxAlbClustersByDomainId(String domainId){
        try {
            List<NsxALBCluster> nsxAlbClusters = inventory.getNsxAlbClustersByDomainId(domainId);
            if(!CollectionUtils.isEmpty(nsxAlbClusters)) {
                return nsxAlbClusters;
            } else {
                return Collections.emptyList();
            }
        } catch (ApiException e) {
            return Collections.emptyList();
        }
    }

    /**
     * Same contract as the domain variant: errors and empty results both return an immutable empty
     * list.
     */
    public List<NsxALBCluster> getNsxAlbClustersByNsxId(String nsxId){
        try {
            List<NsxALBCluster> nsxAlbClusters = inventory.getNsxAlbClustersByNsxId(nsxId);
            if(!CollectionUtils.isEmpty(nsxAlbClusters)) {
                return nsxAlbClusters;
            } else {
                return Collections.emptyList();
            }
        } catch (ApiException e) {
            return Collections.emptyList();
        }
    }

    /**
     * Null id lists every cluster; a null or empty response becomes an immutable empty list, while
     * ApiException propagates.
     */
    public List<NsxALBCluster> getNsxAlbClusters() throws ApiException {
        List<NsxALBCluster> nsxAlbClusters = inventory.getNsxAlbClusters(null);
        if(CollectionUtils.isEmpty(nsxAlbClusters)) {
            return Collections.emptyList();
        }
        return nsxAlbClusters;
    }

    public NsxALBCluster createNsxAlbCluster(NsxALBCluster nsxAlbCluster) throws ApiException {
        return inventory.createNsxAlbCluster(nsxAlbCluster);
    }

    public NsxALBCluster updateNsxAlbCluster(NsxALBCluster nsxAlbCluster) throws ApiException {
        return inventory.updateNsxAlbCluster(nsxAlbCluster, nsxAlbCluster.getId());
    }

    public void deleteNsxAlbCluster(String nsxAlbClusterId) throws ApiException {
        inventory.deleteNsxAlbCluster(nsxAlbClusterId);
    }

    /**
     * Returns the first controller in the response; an empty list and an ApiException both map to
     * FAILED_TO_GET_SDDC_MANAGER, and only the ApiException is kept as the cause.
     */
    public SddcManagerController getSddcManager() {
        try {
            return inventory.getSddcManagerControllers(null).stream()
                    .findFirst().orElseThrow(() -> new InventoryClientException(
                            InventoryClientErrorCodes.FAILED_TO_GET_SDDC_MANAGER));
        } catch (ApiException e) {
            throw new InventoryClientException(InventoryClientErrorCodes.FAILED_TO_GET_SDDC_MANAGER, e);
        }
    }

    /**
     * The requested domain id is added to the DOMAIN_NOT_FOUND arguments, and the ApiException is
     * kept as the cause.
     */
    public Domain getDomain(String domainId) {
        try {
            return inventory.getDomain(domainId);
        } catch (ApiException e) {
            throw new InventoryClientException(InventoryClientErrorCodes.DOMAIN_NOT_FOUND
                    .withArgs(domainId), e);
        }
    }

    /**
     * Logs and rethrows the same ApiException unchanged; a null or empty response becomes an
     * immutable empty list.
     */
    public List<HcxManager> getHcxManagersByDomainId(String domainId) throws ApiException {
        try {
            List<HcxManager> hcxManagers = inventory.getHcxManagersByDomainId(domainId);
            if (!CollectionUtils.isEmpty(hcxManagers)) {
                return hcxManagers;
            } else {
                return Collections.emptyList();
            }
        } catch (ApiException e) {
            log.error("Exception while getting HCX Managers", e);
            throw e;
        }
    }

    public HcxManager createHcxManager(HcxManager hcxManager) throws ApiException {
        return inventory.createHcxManager(hcxManager);
    }

    /**
     * As with the other update methods, the id sent in the request is read from the object being
     * updated.
     */
    public HcxManager updateHcxManager(HcxManager hcxManager) throws ApiException {
        return inventory.updateHcxManager(hcxManager, hcxManager.getId());
    }

    public void deleteHcxManager(String hcxManagerId) throws ApiException {
        inventory.deleteHcxManager(hcxManagerId);
    }
}
