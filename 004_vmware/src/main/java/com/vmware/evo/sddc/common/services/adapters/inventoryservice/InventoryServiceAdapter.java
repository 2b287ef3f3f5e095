/*
 * Declares the operations callers use to read and change inventory records, such as hosts,
 * domains, clusters, vCenters, PSCs, NSX clusters, VDSs, storage providers, services and license
 * keys. Reads come in three shapes: single pages chosen by offset and limit or by page id and
 * size, Streams of every match, and whole Lists or single objects, with Optional where a value may
 * be absent. Two model families are used: the REST commonsvcs types imported by name, and the
 * inventory model types written fully qualified. Several update methods are therefore overloaded
 * on the model family alone. Only some methods declare the checked ApiException, so callers of the
 * others get no checked failure.
 */
package com.vmware.evo.sddc.common.services.adapters.inventoryservice;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Avn;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Cluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.DnsInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Domain;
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
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfNsxtCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfVcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfVspCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ProxyConfiguration;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Psc;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SddcManagerController;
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
import com.vmware.cloud.foundation.rest.commonsvcs.model.Wsa;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.evo.sddc.inventory.model.DomainInventory;
import com.vmware.evo.sddc.inventory.model.Esxi;
import com.vmware.evo.sddc.inventory.model.NetworkPool;
import com.vmware.vcf.inventory.rest.model.InventoryEntityUpdateSpec;
import com.vmware.vcf.inventory.rest.model.StorageProvider;
import com.vmware.vcf.inventory.rest.model.VspClusterCreationSpec;
import com.vmware.vcf.vimanager.service.model.spec.NsxTConfigurationSpec;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

public interface InventoryServiceAdapter {

    /**
     * Paged form of the status query, which also takes a domain_type string; the one-argument
     * overload returns every match as a Stream instead of one page, and both declare ApiException.
     */
    PageOfHost queryHosts(final String status, final int offset, final int limit, String domain_type) throws ApiException;

    Stream<Host> queryHosts(final String status) throws ApiException;

    /**
     * Returns counts grouped per domain as a list, without returning the hosts themselves.
     */
    public List<HostCountByDomain> getHostCountByDomain() throws ApiException;

    public Stream<Host> queryManagedHosts(final String status) throws ApiException;

    /**
     * Unlike the other paged host query, this one takes a domain id and a sort string as well as
     * offset and limit.
     */
    public PageOfHost queryUnmanagedHosts(String domainId, int offset, int limit, String sort) throws ApiException;

    /**
     * Neither queryDomains overload declares ApiException, unlike the paged host and cluster
     * queries, so callers get no checked error from them.
     */
    public PageOfDomain queryDomains(final String query, final int pageId, final int size, String sort);

    public Stream<Domain> queryDomains(final String status);

    public Stream<Cluster> queryClustersByDomain(final String domainId);

    public Stream<Cluster> queryClustersByVcenter(final String vcenterId);

    public Stream<Cluster> queryDefaultClusters();

    /**
     * Returns one Cluster directly, while queryDefaultClusters returns a Stream.
     */
    public Cluster queryDefaultClusterForManagementDomain();

    /**
     * Two paging overloads: one takes a domain id and a sort string, the other only the page id
     * and size.
     */
    public PageOfCluster queryClusters(String domainId, int pageId, int size, String sort) throws ApiException;

    public PageOfCluster queryClusters(int pageId, int size) throws ApiException;

    public PageOfVcenter queryVcenters(final String status, final int offset, final int limit, String sort) throws ApiException;

    /**
     * Looks up one vCenter by identifier; the list form takes many ids in one call and returns a
     * List.
     */
    public Vcenter queryVcenterById(final String identifier);

    public List<Vcenter> queryVcentersByIds(final List<String> vcenterIds);

    public PageOfNsxtCluster queryNsxts(final String status, final int offset, final int limit, String sort) throws ApiException;

    public PageOfVspCluster queryVspClusters(String domainId, int offset, int limit, String sort) throws ApiException;

    /**
     * The only create method here that declares ApiException; it takes a creation spec and returns
     * a VspCluster.
     */
    public VspCluster createVspCluster(VspClusterCreationSpec creationSpec) throws ApiException;

    public Stream<Host> queryAllHosts();

    public Stream<Host> queryHostsByClusterId(final String clusterId);

    /**
     * Returns a single Host for one id, not a Stream like the other host queries.
     */
    public Host queryHostsByHostId(final String hostId);

    public Stream<Host> queryHostsByDomainId(final String domainId);

    public Stream<Host> queryHostsByDomainIds(final List<String> domainIds);

    public Stream<Host> queryStandaloneHostsByDomainId(final String domainId);

    /**
     * Written with the fully qualified commonsvcs type, so it returns the REST page model, not the
     * inventory NetworkPool that updateNetworkPools takes.
     */
    public com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfNetworkPool queryVcfNetworkPools(String status, int offset, int limit, String sort) throws ApiException;

    List<Domain> getDomainsData();

    /**
     * The presence checks return a plain boolean rather than an entity or an Optional.
     */
    boolean isManagementDomainPresent();

    boolean isDomainPresent(String domainId);

    boolean isClusterPresent(String clusterId);

    List<Cluster> getClustersData();

    List<Cluster> getClustersByVcenterId(String vcenterId);

    List<Cluster> getClustersByDomainId(String domainId);

    boolean doesDomainHaveCluster(String domainId);

    Cluster getClusterDataById(String clusterId);

    /**
     * Both cluster moid lookups take the moid: this one returns only a cluster id string, while
     * the next also takes a vCenter id and returns the whole Cluster.
     */
    String getClusterIdByClusterMoid(String clusterMoid);

    Cluster getClusterByClusterMoid(String clusterMoid, String vcenterId);

    List<Vcenter> getVcentersData();

    void createUpdateVcenterAndPscAssociation(String vcenterId, String pscId);

    Vcenter getVcenterDataByDomainId(String domainId);

    Vcenter getVcenterDataById(String vcenterId);

    Vcenter getManagementVcenter();

    String getSddcManagerHostname();

    /**
     * Returns inventory-model Vcenter objects for a domain, whereas getVcentersData and
     * getVcenterDataByDomainId return the REST model.
     */
    List<com.vmware.evo.sddc.inventory.model.Vcenter> getVcenters(String domainId);

    /**
     * updateVcenter is overloaded on the model family: this form takes the inventory Vcenter and
     * the next takes the REST Vcenter.
     */
    void updateVcenter(com.vmware.evo.sddc.inventory.model.Vcenter vcenter);

    void updateVcenter(Vcenter vcenter);

    Vcenter getVcenterDataForCluster(String clusterId);

    /**
     * The filter is the StatusEnum nested in the REST NsxtEdgeCluster, so only that enum's values
     * can be passed.
     */
    List<NsxtEdgeCluster> getNsxtEdgeClustersByStatus(NsxtEdgeCluster.StatusEnum status);

    List<Psc> getPscsData();

    Psc getPscById(String pscId);

    Psc getPscForDomain(String domainId);

    /**
     * getTruePscs and createPsc use the inventory-model Psc, while getPscsData, getPscById,
     * getPscForDomain and updatePsc use the REST Psc.
     */
    List<com.vmware.evo.sddc.inventory.model.Psc> getTruePscs();

    void createPsc(com.vmware.evo.sddc.inventory.model.Psc externalPsc);

    void deletePsc(String pscId);

    void updatePsc(Psc psc);

    List<Vrli> getVrlisData();

    /**
     * Returns a List although keyed by one id, so callers must handle zero or several results;
     * getVrslcmById, getVropsById, getVdsById and getSddcManagerControllerById follow the same
     * pattern.
     */
    List<Vrli> getVrliById(String id);

    List<Vrslcm> getVrslcmsData();

    List<Vrslcm> getVrslcmById(String id);

    void updateEntity(String entityId, InventoryEntityUpdateSpec inventoryEntityUpdateSpec);

    List<Vra> getVras();

    List<Wsa> getWsaData();

    List<Vrops> getVropsData();

    List<Vrops> getVropsById(String id);

    DomainInventory getDomainInventory(String domainId);

    /**
     * Adds a Boolean includeJson to the one-argument form; being a boxed Boolean, it can also be
     * passed as null.
     */
    DomainInventory getDomainInventory(String domainId, Boolean includeJson);

    /**
     * Optional form of the name lookup; getDomainByName returns the Domain directly.
     */
    Optional<Domain> getOptionalDomainByName(String managementDomainName);

    List<DomainInventory> getDomainInventories();

    Domain getDomainById(String domainId);

    Domain getDomainByName(String managementDomainName);

    Domain getManagementDomain();

    String getSkuType();

    SystemInfo getSystemInfo();

    ProxyConfiguration getProxyConfiguration();

    List<Esxi> getEsxis();

    List<Esxi> getEsxisByClusterId(String clusterId);

    List<Esxi> getEsxisByDomainId(String domainId);

    List<Esxi> getActiveEsxisByClusterId(String clusterId);

    Domain getDomainByClusterId(String clusterId);

    Optional<Esxi> getActiveEsxiWithLatestVersionInCluster(String clusterId);

    /**
     * Adds a caller-supplied Predicate over Esxi to the cluster lookup; the Optional result lets
     * it come back empty.
     */
    Optional<Esxi> getActiveEsxiWithLatestVersionInCluster(String clusterId, Predicate<Esxi> esxiPredicate);

    List<Esxi> getEsxis(List<String> hostsIds);

    List<Esxi> getEsxisByHostnames(List<String> hostnames);

    /**
     * Takes the same hostname list as getEsxisByHostnames and also returns one flat List.
     */
    List<Esxi> getEsxisByHostnamesInBatches(List<String> hostnames);

    Esxi getEsxi(String esxiId);

    void addEsxi(Esxi esxi);

    List<Esxi> getUnassignedEsxis();

    List<Esxi> getUnassignedEsxisByIds(List<String> domainHostsIds);

    List<Vds> getVdssByClusterId(String clusterId);

    List<Vds> getVdssByDomainId(String domainId);

    List<Vds> getVdssAssociatedWithDefaultClusterOfManagementDomain();

    /**
     * Takes a whole list of Esxi in one call.
     */
    void updateEsxi(List<Esxi> esxi);

    /**
     * Accepts any Collection of ids, while getEsxis only takes a List.
     */
    List<Esxi> findEsxis(Collection<String> esxiIds);

    List<Esxi> findClusterEsxis(String clusterId);

    List<Vds> getVdssData();

    List<Vds> getVdsById(String vdsId);

    Vds getVdsUsedByNsxOverlayForCluster(String clusterId);

    /**
     * Three Vds writers take the inventory model (add, update and create), and one updateVds
     * overload takes the REST model.
     */
    void addVds(com.vmware.evo.sddc.inventory.model.Vds vds);

    void updateVds(com.vmware.evo.sddc.inventory.model.Vds vds);

    void updateVds(Vds vds);

    void createVds(com.vmware.evo.sddc.inventory.model.Vds vds);

    /**
     * updateCluster has three overloads: one takes a DomainInventory, one an inventory-model
     * Cluster and one a REST-model Cluster.
     */
    void updateCluster(DomainInventory domainInventory);

    void updateCluster(com.vmware.evo.sddc.inventory.model.Cluster cluster);

    void updateCluster(Cluster cluster);

    void updateDomainInventory(DomainInventory domainInventory);

    void updateNetworkPools(List<NetworkPool> networkPools);

    void updateDomain(Domain domain);

    void updateVcfService(VcfService vcfService);

    void createVcfService(VcfService vcfService);

    void deleteVcfServiceData(String serviceId);

    void postCluster(DomainInventory domainInventory);

    void createDomainInventory(DomainInventory domainInventory);

    void freeEsxis(List<Esxi> esxis);

    void removeDomain(String domainId);

    void removeVds(String vdsId);

    void removeCluster(String removedClusterId);

    List<NsxtCluster> getNsxtClustersData();

    /**
     * Optional lookup by VIP FQDN; getNsxtClustersData returns the full list instead.
     */
    Optional<NsxtCluster> getOptionalNsxtCusterDataByVipFqdn(String vipFqdn);

    String getDomainIdForNsxtWorkloadGroup(NsxTConfigurationSpec nsxTConfigurationSpec);

    List<SddcManagerController> getSddcManagerControllersData();

    /**
     * Returns the updated controller and declares ApiException, as does the Optional getter that
     * follows.
     */
    SddcManagerController updateSddcManagerController(SddcManagerController sddcManagerController) throws ApiException;

    Optional<SddcManagerController> getSddcManagerControllerData() throws ApiException;

    List<SddcManagerController> getSddcManagerControllerById(String sddcManagerId);

    void createOrUpdateNsxtDomainMapping(com.vmware.evo.sddc.inventory.model.NsxtCluster nsxtCluster, String domainId);

    void deleteNsxtDomainMapping(String domainId);

    /**
     * Plain and Optional lookups by domain id; queryInvNsxtClusterByDomainId takes the same
     * argument but returns the inventory model.
     */
    NsxtCluster getNsxtClusterDataByDomainId(String domainId);
    Optional<NsxtCluster> getOptionalNsxtClusterDataByDomainId(String domainId);

    NsxtCluster getNsxtClusterDataById(String nsxtClusterId);

    void updateNsxtClusterData(NsxtCluster nsxtCluster);

    List<VcfService> getVcfServicesData();

    /**
     * Maps a service name enum to a String id.
     */
    String getVcfServiceIdData(VcfService.NameEnum lcmService);

    boolean isNsxtEdgeClusterPresent(String edgeClusterId);

    List<NsxtEdgeCluster> getNsxtEdgeClustersData();

    void updateNsxtEdgeClusterData(NsxtEdgeCluster nsxtEdgeCluster);

    List<NsxALBCluster> getNsxALBClustersData();

    NsxALBCluster getNsxALBClustersDataById(String nsxALBClusterId);

    NsxALBCluster getNsxALBClustersDataByDomainId(String domainId);

    NsxALBCluster getNsxALBClustersDataByNsxId(String NsxId);

    String getDomainIdForClusterId(String clusterId);

    /**
     * postStorageProvider, updateStorageProvider and the other storage provider getters use the
     * StorageProvider imported by name, while fetchStorageProviders returns the commonsvcs type
     * and is the only one that declares ApiException.
     */
    void postStorageProvider(StorageProvider provider);

    void updateStorageProvider(StorageProvider provider);

    List<com.vmware.cloud.foundation.rest.commonsvcs.model.StorageProvider> fetchStorageProviders() throws ApiException;

    List<StorageProvider> getStorageProviders();

    StorageProvider getStorageProvider(String providerId);

    void deleteStorageProvider(String storageProviderId);

    List<StorageProvider> getStorageProvidersByClusterId(String clusterId);

    /**
     * Optional and plain forms of the default cluster lookup for a domain.
     */
    Optional<Cluster> getOptionalDefaultClusterByDomainId(String domainId);

    Cluster getDefaultClusterByDomainId(String domainId);

    /**
     * Takes the entity id and the entity type as two plain strings.
     */
    void updateInventorySync(String entityId,String entityType);

    List<String> getCurrentlyMonitoredvCenters();

    DnsInfo getDnsInfo();

    /**
     * Returns an Optional wrapping a List, so an absent result is kept apart from an empty list.
     */
    Optional<List<VcfSolution>> getVcfSolutionsInDomain(String domainId);

    Optional<List<VcfSolution>> getAllVcfSolutions();

    List<LicenseKey> getLicenseKeys(String productType, String productVersion);

    void deleteLicenseKey(String licenseKeyId);

    NsxtCluster fetchNsxtClusterByDomainId(String domainId);

    Collection<HcxManager> getHcxManagers();

    HcxManager getHcxManagersDataByDomainId(String domainId);

    /**
     * Takes a Collection of FQDNs and returns the matches as strings.
     */
    List<String> getDuplicateHosts(Collection<String> fqdnList);

    Host queryHostsByFqdn(String hostFqdn);

    List<Host> queryHostsByFqdns(List<String> hostFqdn);

    Cluster queryClusterByClusterId(String clusterId);

    List<Cluster> queryClustersByClusterIds(List<String> clusterIds);

    List<Domain> queryDomainByDomainIds(List<String> fetchDomainIds);

    Host getHost(String hostId);

    Stream<String> queryHostIdsByCluster(String clusterId);

    /**
     * Paged like the other status queries, with offset, limit and sort; declares ApiException.
     */
    PageOfAlbCluster queryAlbClusters(final String status, final int offset, final int limit, String sort) throws ApiException;

    Stream<Host> queryHostsByHostIds(List<String> hostIds);

    Stream<NsxtCluster> queryNsxtClusterByNsxtClusterIds(List<String> nsxtClusterIds);

    Stream<Cluster> queryAllClusters();

    Stream<NsxtCluster> queryNsxts(String edgeClusterId);

    Stream<NsxtCluster> queryAllNsxtCluster();

    Stream<Vcenter> queryAllVcenter();

    /**
     * The AndStatus variants add a status string to the matching id-list queries and return
     * Streams.
     */
    Stream<Cluster> queryClustersByClusterIdsAndStatus(List<String> clusterIds, String status);

    Stream<Host> queryHostsByHostIdsAndStatus(List<String> hostIds, String status);

    Stream<Vcenter> queryVcenterByVcenterIdsAndStatus(List<String> vcenterIds, String status);

    Stream<NsxtCluster> queryNsxtClusterByNsxtClusterIdsAndStatus(List<String> nsxtClusterIds, String status);

    Stream<Domain> queryAllDomains();

    Stream<NsxtCluster> queryNsxtClusterByDomainId(String domainId);

    Stream<NsxtCluster> queryNsxtClustersByDomainIds(List<String> domainIds);

    /**
     * The domain-based vCenter queries take a single id, a list of ids or a domain type string.
     */
    Stream<Vcenter> queryVcentersByDomainId(String domainId);

    Stream<Vcenter> queryVcentersByDomainIds(List<String> domainIds);

    Stream<Vcenter> queryVcentersByDomainType(String domainType);

    Stream<Host> queryAllUnmanagedHosts();

    Stream<Host> queryStandaloneHosts(String unassignedStatus);

    com.vmware.evo.sddc.inventory.model.NsxtCluster queryInvNsxtClusterByDomainId(String domainId);

    NsxtCluster getManagementDomainNsxt();

    /**
     * The AVN methods declare ApiException; updateAvn returns an Avn.
     */
    List<Avn> getAvns() throws ApiException;

    Avn updateAvn(Avn sddcAvn) throws ApiException;
}
