// Stand-in for the generated REST client of the platform's common services API (inventory). Each inventory collection is /inventory/<collection>; an id given to a list call filters it.
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.google.gson.reflect.TypeToken;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Avn;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Cluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.DnsInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Domain;
import com.vmware.cloud.foundation.rest.commonsvcs.model.DomainInventory;
import com.vmware.cloud.foundation.rest.commonsvcs.model.HcxManager;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.cloud.foundation.rest.commonsvcs.model.HostCountByDomain;
import com.vmware.cloud.foundation.rest.commonsvcs.model.LicenseKey;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxALBCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtEdgeCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfAlbCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfDomain;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfHost;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfNetworkPool;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfNsxtCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfVcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfVspCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ProxyConfiguration;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Psc;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SddcManagerController;
import com.vmware.cloud.foundation.rest.commonsvcs.model.StorageProvider;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SystemInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.model.VcfService;
import com.vmware.cloud.foundation.rest.commonsvcs.model.VcfSolution;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vds;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vra;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vrli;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vrops;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vrslcm;
import com.vmware.cloud.foundation.rest.commonsvcs.model.VspCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.VspClusterCreationSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Wsa;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

import java.util.List;

public class InventoryServiceApi {

    private ApiClient apiClient;

    public InventoryServiceApi() {
        this(new ApiClient());
    }

    public InventoryServiceApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public List<Domain> getDomains(String id) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/domains", "id", id), null, new TypeToken<List<Domain>>() {}.getType());
    }

    public Domain getDomain(String id) throws ApiException {
        return apiClient.invokeApi("GET", "/inventory/domains/" + id, null, Domain.class);
    }

    public DomainInventory getDomainInventory(String id) throws ApiException {
        return apiClient.invokeApi("GET", "/inventory/domains/" + id + "/inventory", null, DomainInventory.class);
    }

    public Psc getDomainPsc(String id) throws ApiException {
        return apiClient.invokeApi("GET", "/inventory/domains/" + id + "/psc", null, Psc.class);
    }

    public List<Host> getHosts(String id) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/hosts", "id", id), null, new TypeToken<List<Host>>() {}.getType());
    }

    public List<Cluster> getClusters(String id) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/clusters", "id", id), null, new TypeToken<List<Cluster>>() {}.getType());
    }

    public List<Vcenter> getVcenters(String id) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/vcenters", "id", id), null, new TypeToken<List<Vcenter>>() {}.getType());
    }

    public List<Vds> getVds(String id) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/vds", "id", id), null, new TypeToken<List<Vds>>() {}.getType());
    }

    public List<Psc> getPscs(String id) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/pscs", "id", id), null, new TypeToken<List<Psc>>() {}.getType());
    }

    public List<Vra> getVras(String id) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/vras", "id", id), null, new TypeToken<List<Vra>>() {}.getType());
    }

    public List<Vrli> getVrlis(String id) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/vrlis", "id", id), null, new TypeToken<List<Vrli>>() {}.getType());
    }

    public List<Vrops> getVrops(String id) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/vrops", "id", id), null, new TypeToken<List<Vrops>>() {}.getType());
    }

    public List<Vrslcm> getVrslcms(String id) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/vrslcms", "id", id), null, new TypeToken<List<Vrslcm>>() {}.getType());
    }

    public List<Wsa> getWsa(String id) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/wsas", "id", id), null, new TypeToken<List<Wsa>>() {}.getType());
    }

    public List<NsxtCluster> getNsxtClusters(String id) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/nsxt-clusters", "id", id), null, new TypeToken<List<NsxtCluster>>() {}.getType());
    }

    public List<NsxtEdgeCluster> getNsxtEdgeClusters(String id) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/nsxt-edge-clusters", "id", id), null, new TypeToken<List<NsxtEdgeCluster>>() {}.getType());
    }

    public List<NsxtEdgeCluster> getEdgeClustersByCluster(String clusterId) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/nsxt-edge-clusters", "clusterIds", clusterId), null, new TypeToken<List<NsxtEdgeCluster>>() {}.getType());
    }

    public NsxtEdgeCluster createNsxtEdgeCluster(NsxtEdgeCluster nsxtEdgeCluster) throws ApiException {
        return apiClient.invokeApi("POST", "/inventory/nsxt-edge-clusters", nsxtEdgeCluster, NsxtEdgeCluster.class);
    }

    public void deleteNsxtEdgeCluster(String id) throws ApiException {
        apiClient.invokeApi("DELETE", "/inventory/nsxt-edge-clusters/" + id, null, null);
    }

    public List<NsxALBCluster> getNsxAlbClusters(String id) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/nsx-alb-clusters", "id", id), null, new TypeToken<List<NsxALBCluster>>() {}.getType());
    }

    public List<NsxALBCluster> getNsxAlbClustersByDomainId(String domainId) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/nsx-alb-clusters", "domainIds", domainId), null, new TypeToken<List<NsxALBCluster>>() {}.getType());
    }

    public List<NsxALBCluster> getNsxAlbClustersByNsxId(String nsxId) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/nsx-alb-clusters", "nsxId", nsxId), null, new TypeToken<List<NsxALBCluster>>() {}.getType());
    }

    public NsxALBCluster createNsxAlbCluster(NsxALBCluster nsxAlbCluster) throws ApiException {
        return apiClient.invokeApi("POST", "/inventory/nsx-alb-clusters", nsxAlbCluster, NsxALBCluster.class);
    }

    public void deleteNsxAlbCluster(String id) throws ApiException {
        apiClient.invokeApi("DELETE", "/inventory/nsx-alb-clusters/" + id, null, null);
    }

    public List<HcxManager> getHcxManagers() throws ApiException {
        return apiClient.invokeApi("GET", "/inventory/hcx-managers", null, new TypeToken<List<HcxManager>>() {}.getType());
    }

    public List<HcxManager> getHcxManagersByDomainId(String domainId) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/hcx-managers", "domainId", domainId), null, new TypeToken<List<HcxManager>>() {}.getType());
    }

    public HcxManager createHcxManager(HcxManager hcxManager) throws ApiException {
        return apiClient.invokeApi("POST", "/inventory/hcx-managers", hcxManager, HcxManager.class);
    }

    public void deleteHcxManager(String id) throws ApiException {
        apiClient.invokeApi("DELETE", "/inventory/hcx-managers/" + id, null, null);
    }

    public List<SddcManagerController> getSddcManagerControllers(String id) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/sddc-manager-controllers", "id", id), null, new TypeToken<List<SddcManagerController>>() {}.getType());
    }

    public List<VcfService> getVcfServices(String id) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/vcf-services", "id", id), null, new TypeToken<List<VcfService>>() {}.getType());
    }

    public VcfService createVcfService(VcfService vcfService) throws ApiException {
        return apiClient.invokeApi("POST", "/inventory/vcf-services", vcfService, VcfService.class);
    }

    public VcfService updateVcfService(VcfService vcfService, String id) throws ApiException {
        return apiClient.invokeApi("PUT", "/inventory/vcf-services/" + id, vcfService, VcfService.class);
    }

    public void deleteVcfService(String id) throws ApiException {
        apiClient.invokeApi("DELETE", "/inventory/vcf-services/" + id, null, null);
    }

    public List<LicenseKey> getLicenseKeys(String productType, String productVersion) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/license-keys", "productType", productType, "productVersion", productVersion), null, new TypeToken<List<LicenseKey>>() {}.getType());
    }

    public void deleteLicenseKey(String id) throws ApiException {
        apiClient.invokeApi("DELETE", "/inventory/license-keys/" + id, null, null);
    }

    public NsxtEdgeCluster updateNsxtEdgeCluster(NsxtEdgeCluster nsxtEdgeCluster, String id) throws ApiException {
        return apiClient.invokeApi("PUT", "/inventory/nsxt-edge-clusters/" + id, nsxtEdgeCluster, NsxtEdgeCluster.class);
    }

    public Psc updatePsc(Psc psc, String id) throws ApiException {
        return apiClient.invokeApi("PUT", "/inventory/pscs/" + id, psc, Psc.class);
    }

    public Domain updateDomain(Domain domain, String id) throws ApiException {
        return apiClient.invokeApi("PUT", "/inventory/domains/" + id, domain, Domain.class);
    }

    public Cluster updateCluster(Cluster cluster, String id) throws ApiException {
        return apiClient.invokeApi("PUT", "/inventory/clusters/" + id, cluster, Cluster.class);
    }

    public SddcManagerController updateSddcManagerController(SddcManagerController sddcManagerController, String id) throws ApiException {
        return apiClient.invokeApi("PUT", "/inventory/sddc-manager-controllers/" + id, sddcManagerController, SddcManagerController.class);
    }

    public Vcenter updateVcenter(Vcenter vcenter, String id) throws ApiException {
        return apiClient.invokeApi("PUT", "/inventory/vcenters/" + id, vcenter, Vcenter.class);
    }

    public Vds updateVds(Vds vds, String id) throws ApiException {
        return apiClient.invokeApi("PUT", "/inventory/vds/" + id, vds, Vds.class);
    }

    public NsxtCluster updateNsxtCluster(NsxtCluster nsxtCluster, String id) throws ApiException {
        return apiClient.invokeApi("PUT", "/inventory/nsxt-clusters/" + id, nsxtCluster, NsxtCluster.class);
    }

    public NsxALBCluster updateNsxAlbCluster(NsxALBCluster nsxAlbCluster, String id) throws ApiException {
        return apiClient.invokeApi("PUT", "/inventory/nsx-alb-clusters/" + id, nsxAlbCluster, NsxALBCluster.class);
    }

    public HcxManager updateHcxManager(HcxManager hcxManager, String id) throws ApiException {
        return apiClient.invokeApi("PUT", "/inventory/hcx-managers/" + id, hcxManager, HcxManager.class);
    }

    public List<HostCountByDomain> getHostCounts() throws ApiException {
        return apiClient.invokeApi("GET", "/inventory/host-counts", null, new TypeToken<List<HostCountByDomain>>() {}.getType());
    }

    public List<StorageProvider> getStorageProviders() throws ApiException {
        return apiClient.invokeApi("GET", "/inventory/storage-providers", null, new TypeToken<List<StorageProvider>>() {}.getType());
    }

    public DnsInfo getDnsInfo() throws ApiException {
        return apiClient.invokeApi("GET", "/inventory/dns-info", null, DnsInfo.class);
    }

    public List<VcfSolution> getAllVcfSolutions() throws ApiException {
        return apiClient.invokeApi("GET", "/inventory/vcf-solutions", null, new TypeToken<List<VcfSolution>>() {}.getType());
    }

    public SystemInfo getSystemInfo() throws ApiException {
        return apiClient.invokeApi("GET", "/inventory/system-info", null, SystemInfo.class);
    }

    public ProxyConfiguration getProxyConfiguration() throws ApiException {
        return apiClient.invokeApi("GET", "/inventory/proxy-configuration", null, ProxyConfiguration.class);
    }

    public ProxyConfiguration updateProxyConfiguration(ProxyConfiguration proxyConfiguration) throws ApiException {
        return apiClient.invokeApi("PUT", "/inventory/proxy-configuration", proxyConfiguration, ProxyConfiguration.class);
    }

    public List<Avn> fetchAllAvns(String regionType) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/avns", "regionType", regionType), null, new TypeToken<List<Avn>>() {}.getType());
    }

    public Avn postAvn(Avn avn) throws ApiException {
        return apiClient.invokeApi("POST", "/inventory/avns", avn, Avn.class);
    }

    public VspCluster createVspCluster(VspClusterCreationSpec vspClusterCreationSpec) throws ApiException {
        return apiClient.invokeApi("POST", "/inventory/vsp-clusters", vspClusterCreationSpec, VspCluster.class);
    }

    public PageOfHost queryHosts(String search, Integer pageSize, Integer page, String sort) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/hosts/query", "search", search, "pageSize", pageSize, "page", page, "sort", sort), null, PageOfHost.class);
    }

    public PageOfHost postQueryHosts(String search, Integer pageSize, Integer page, String sort) throws ApiException {
        return apiClient.invokeApi("POST", ApiClient.withQuery("/inventory/hosts/query", "search", search, "pageSize", pageSize, "page", page, "sort", sort), null, PageOfHost.class);
    }

    public PageOfHost queryAssignedHosts(String search, Integer pageSize, Integer page, String sort) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/assigned-hosts/query", "search", search, "pageSize", pageSize, "page", page, "sort", sort), null, PageOfHost.class);
    }

    public PageOfHost queryStandaloneHosts(String search, Integer pageSize, Integer page, String sort) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/standalone-hosts/query", "search", search, "pageSize", pageSize, "page", page, "sort", sort), null, PageOfHost.class);
    }

    public PageOfHost queryUnassignedHosts(String search, Integer pageSize, Integer page, String sort) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/unassigned-hosts/query", "search", search, "pageSize", pageSize, "page", page, "sort", sort), null, PageOfHost.class);
    }

    public PageOfCluster queryClusters(String search, Integer pageSize, Integer page, String sort) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/clusters/query", "search", search, "pageSize", pageSize, "page", page, "sort", sort), null, PageOfCluster.class);
    }

    public PageOfDomain queryDomains(String search, Integer pageSize, Integer page, String sort) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/domains/query", "search", search, "pageSize", pageSize, "page", page, "sort", sort), null, PageOfDomain.class);
    }

    public PageOfVcenter queryVcenters(String search, Integer pageSize, Integer page, String sort) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/vcenters/query", "search", search, "pageSize", pageSize, "page", page, "sort", sort), null, PageOfVcenter.class);
    }

    public PageOfNsxtCluster queryNsxts(String search, Integer pageSize, Integer page, String sort) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/nsxt-clusters/query", "search", search, "pageSize", pageSize, "page", page, "sort", sort), null, PageOfNsxtCluster.class);
    }

    public PageOfAlbCluster queryAlbClusters(String search, Integer pageSize, Integer page, String sort) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/nsx-alb-clusters/query", "search", search, "pageSize", pageSize, "page", page, "sort", sort), null, PageOfAlbCluster.class);
    }

    public PageOfVspCluster queryVspClusters(String search, Integer pageSize, Integer page, String sort) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/vsp-clusters/query", "search", search, "pageSize", pageSize, "page", page, "sort", sort), null, PageOfVspCluster.class);
    }

    public PageOfNetworkPool queryNetworkPools(String search, Integer pageSize, Integer page, String sort) throws ApiException {
        return apiClient.invokeApi("GET", ApiClient.withQuery("/inventory/network-pools/query", "search", search, "pageSize", pageSize, "page", page, "sort", sort), null, PageOfNetworkPool.class);
    }
}
