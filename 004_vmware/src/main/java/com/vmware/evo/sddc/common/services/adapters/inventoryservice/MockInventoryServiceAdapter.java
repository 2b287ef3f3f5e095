/*
 * Implements the inventory service adapter interface with fixed answers and no behavior of its
 * own. Each query returns null, a fresh empty stream, an immutable empty list, an empty Optional,
 * an empty string or a constant boolean, and each create, update, delete or sync call has an empty
 * body. With no fields, calls share no state, their order makes no difference, and a write is
 * never seen by a later read. Arguments are never read, so null, duplicate, negative or
 * out-of-range inputs get the same result as any other. The declared ApiException clauses match
 * the interface, but no body here throws.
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
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfNetworkPool;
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

/**
 * Declares no fields and no constructor, so only the implicit no-argument constructor exists and
 * every instance answers identically.
 */
public class MockInventoryServiceAdapter implements InventoryServiceAdapter{


    /**
     * Returns null instead of a PageOfHost, and limit, pageNum and sort are never checked; a
     * caller that reads the page's contents without a null test gets a NullPointerException.
     */
    @Override
    public PageOfHost queryHosts(String query, int limit, int pageNum, String sort) throws ApiException {
        return null;
    }

    /**
     * Builds a new empty stream on each call; since a stream can be consumed only once, two calls
     * give two streams, and terminal operations such as count() yield 0.
     */
    @Override
    public Stream<Host> queryHosts(String query) throws ApiException {
        return Stream.empty();
    }

    /**
     * List.of() gives an immutable empty list, so a caller that tries to add or remove entries
     * gets UnsupportedOperationException unless it copies the list first.
     */
    @Override
    public List<HostCountByDomain> getHostCountByDomain() throws ApiException {
        return List.of();
    }

    @Override
    public Stream<Host> queryManagedHosts(String query) throws ApiException {
        return Stream.empty();
    }

    /**
     * Gives the same null as the managed paged query, so managed and unmanaged hosts cannot be
     * told apart through this class.
     */
    @Override
    public PageOfHost queryUnmanagedHosts(String query, int limit, int pageNum, String sort) throws ApiException {
        return null;
    }

    /**
     * Declares no ApiException, unlike the host paged query, but the page it returns is still
     * null.
     */
    @Override
    public PageOfDomain queryDomains(String query, int limit, int pageNum, String sort) {
        return null;
    }

    @Override
    public Stream<Domain> queryDomains(String query) {
        return Stream.empty();
    }

    @Override
    public Stream<Cluster> queryClustersByDomain(String id) {
        return Stream.empty();
    }

    @Override
    public Stream<Cluster> queryClustersByVcenter(String id) {
        return Stream.empty();
    }

    @Override
    public Stream<Cluster> queryDefaultClusters() {
        return Stream.empty();
    }

    /**
     * Returns null rather than an Optional; getOptionalDefaultClusterByDomainId gives
     * Optional.empty() for the same lack of data, so callers of the two must test differently.
     */
    @Override
    public Cluster queryDefaultClusterForManagementDomain() {
        return null;
    }

    @Override
    public PageOfCluster queryClusters(String query, int limit, int pageNum, String sort) throws ApiException {
        return null;
    }

    /**
     * The two-argument overload ignores its paging values too: for example, queryClusters(50, 0)
     * and queryClusters(0, -1) both return null.
     */
    @Override
    public PageOfCluster queryClusters(int limit, int pageNum) throws ApiException {
        return null;
    }

    @Override
    public PageOfVcenter queryVcenters(String query, int limit, int pageNum, String sort) throws ApiException {
        return null;
    }

    @Override
    public Vcenter queryVcenterById(String vcenterId) {
        return null;
    }

    /**
     * An empty id list and a list of ten ids give the same empty result, so a caller comparing
     * sizes sees 0 of 10 found.
     */
    @Override
    public List<Vcenter> queryVcentersByIds(List<String> vcenterIds) {
        return List.of();
    }

    @Override
    public PageOfNsxtCluster queryNsxts(String query, int limit, int pageNum, String sort) throws ApiException {
        return null;
    }

    @Override
    public PageOfVspCluster queryVspClusters(String query, int limit, int pageNum, String sort) throws ApiException {
        return null;
    }

    /**
     * Creates nothing: the spec is never read and the result is null, so a caller that reads the
     * new cluster's id gets a NullPointerException.
     */
    @Override
    public VspCluster createVspCluster(VspClusterCreationSpec vspClusterCreationSpec) throws ApiException {
        return null;
    }

    @Override
    public Stream<Host> queryAllHosts() {
        return Stream.empty();
    }

    @Override
    public Stream<Host> queryHostsByClusterId(String clusterId) {
        return Stream.empty();
    }

    /**
     * A single-host lookup yields null for every id, while the multi-host queries nearby yield
     * empty streams.
     */
    @Override
    public Host queryHostsByHostId(String hostId) {
        return null;
    }

    @Override
    public Stream<Host> queryHostsByDomainId(String domainId) {
        return Stream.empty();
    }

    @Override
    public Stream<Host> queryHostsByDomainIds(List<String> domainIds) {
        return Stream.empty();
    }

    @Override
    public Stream<Host> queryStandaloneHostsByDomainId(String domainId) {
        return Stream.empty();
    }

    /**
     * Search text, page size, page and sort are all ignored; the page is null.
     */
    @Override
    public PageOfNetworkPool queryVcfNetworkPools(String search, int pageSize, int page, String sort) throws ApiException {
        return null;
    }

    @Override
    public List<Domain> getDomainsData() {
        return List.of();
    }

    /**
     * The only presence check here that answers true. Callers that branch on it take the path
     * where a management domain exists, but getManagementDomain and getManagementVcenter still
     * return null, so code on that path that dereferences them gets a NullPointerException.
     */
    @Override
    public boolean isManagementDomainPresent() {
        return true;
    }

    /**
     * Any id, null included, is reported absent.
     */
    @Override
    public boolean isDomainPresent(String domainId) {
        return false;
    }

    @Override
    public boolean isClusterPresent(String clusterId) {
        return false;
    }

    @Override
    public List<Cluster> getClustersData() {
        return List.of();
    }

    @Override
    public List<Cluster> getClustersByVcenterId(String vcenterId) {
        return List.of();
    }

    @Override
    public List<Cluster> getClustersByDomainId(String domainId) {
        return List.of();
    }

    /**
     * Answers false for any domain, which matches getClustersByDomainId returning an empty list.
     */
    @Override
    public boolean doesDomainHaveCluster(String domainId) {
        return false;
    }

    @Override
    public Cluster getClusterDataById(String clusterId) {
        return null;
    }

    /**
     * Returns an empty string, not null, so a bare null check passes while isEmpty() reports no
     * id.
     */
    @Override
    public String getClusterIdByClusterMoid(String clusterMoid) {
        return "";
    }

    @Override
    public Cluster getClusterByClusterMoid(String clusterMoid, String vCenterId) {
        return null;
    }

    @Override
    public List<Vcenter> getVcentersData() {
        return List.of();
    }

    /**
     * Neither id is stored, so no association exists afterwards and getVcenterDataByDomainId still
     * returns null.
     */
    @Override
    public void createUpdateVcenterAndPscAssociation(String vcenterId, String localPscId) {

    }

    @Override
    public Vcenter getVcenterDataByDomainId(String domainId) {
        return null;
    }

    @Override
    public Vcenter getVcenterDataById(String vcenterId) {
        return null;
    }

    @Override
    public Vcenter getManagementVcenter() {
        return null;
    }

    /**
     * Gives an empty string, not null, for the hostname.
     */
    @Override
    public String getSddcManagerHostname() {
        return "";
    }

    /**
     * Returns the inventory-model Vcenter type, fully qualified because the simple name Vcenter
     * refers to the imported REST model.
     */
    @Override
    public List<com.vmware.evo.sddc.inventory.model.Vcenter> getVcenters(String vcenterId) {
        return List.of();
    }

    /**
     * Two updateVcenter overloads differ only in which Vcenter type they take; Java picks one by
     * the argument's static type, and a literal null argument will not compile because it matches
     * both.
     */
    @Override
    public void updateVcenter(com.vmware.evo.sddc.inventory.model.Vcenter vcenter) {

    }

    @Override
    public void updateVcenter(Vcenter vcenter) {

    }

    @Override
    public Vcenter getVcenterDataForCluster(String clusterId) {
        return null;
    }

    /**
     * The status filter is not applied; every status, including null, gives an empty list.
     */
    @Override
    public List<NsxtEdgeCluster> getNsxtEdgeClustersByStatus(NsxtEdgeCluster.StatusEnum status) {
        return List.of();
    }

    @Override
    public List<Psc> getPscsData() {
        return List.of();
    }

    @Override
    public Psc getPscById(String pscId) {
        return null;
    }

    @Override
    public Psc getPscForDomain(String domainId) {
        return null;
    }

    /**
     * Gives an empty list of inventory-model Pscs, unlike getPscsData, which lists the REST model.
     */
    @Override
    public List<com.vmware.evo.sddc.inventory.model.Psc> getTruePscs() {
        return List.of();
    }

    /**
     * Nothing is stored, so getPscById and getPscForDomain still return null after a create.
     */
    @Override
    public void createPsc(com.vmware.evo.sddc.inventory.model.Psc psc) {

    }

    /**
     * Deleting any id, even one never created, has no effect and raises nothing.
     */
    @Override
    public void deletePsc(String id) {

    }

    @Override
    public void updatePsc(Psc psc) {

    }

    @Override
    public List<Vrli> getVrlisData() {
        return List.of();
    }

    /**
     * A by-id lookup that returns a list rather than a single item; here the list is always empty,
     * so no id matches.
     */
    @Override
    public List<Vrli> getVrliById(String vrliId) {
        return List.of();
    }

    @Override
    public List<Vrslcm> getVrslcmsData() {
        return List.of();
    }

    @Override
    public List<Vrslcm> getVrslcmById(String vrslcmId) {
        return List.of();
    }

    /**
     * The update spec is not applied to any entity.
     */
    @Override
    public void updateEntity(String entityId, InventoryEntityUpdateSpec updateSpec) {

    }

    @Override
    public List<Vra> getVras() {
        return List.of();
    }

    @Override
    public List<Wsa> getWsaData() {
        return List.of();
    }

    @Override
    public List<Vrops> getVropsData() {
        return List.of();
    }

    @Override
    public List<Vrops> getVropsById(String vropsId) {
        return List.of();
    }

    @Override
    public DomainInventory getDomainInventory(String domainId) {
        return null;
    }

    /**
     * The Boolean flag is boxed and may be null; it is never unboxed here, so a null flag raises
     * nothing, and both overloads return null.
     */
    @Override
    public DomainInventory getDomainInventory(String domainId, Boolean includeStandAloneHosts) {
        return null;
    }

    /**
     * Differs from getDomainByName only in wrapping: this returns Optional.empty() where that
     * returns null.
     */
    @Override
    public Optional<Domain> getOptionalDomainByName(String name) {
        return Optional.empty();
    }

    @Override
    public List<DomainInventory> getDomainInventories() {
        return List.of();
    }

    @Override
    public Domain getDomainById(String id) {
        return null;
    }

    @Override
    public Domain getDomainByName(String name) {
        return null;
    }

    @Override
    public Domain getManagementDomain() {
        return null;
    }

    /**
     * The SKU type is an empty string rather than null.
     */
    @Override
    public String getSkuType() {
        return "";
    }

    @Override
    public SystemInfo getSystemInfo() {
        return null;
    }

    @Override
    public ProxyConfiguration getProxyConfiguration() {
        return null;
    }

    @Override
    public List<Esxi> getEsxis() {
        return List.of();
    }

    @Override
    public List<Esxi> getEsxisByClusterId(String clusterId) {
        return List.of();
    }

    @Override
    public List<Esxi> getEsxisByDomainId(String domainId) {
        return List.of();
    }

    @Override
    public List<Esxi> getActiveEsxisByClusterId(String clusterId) {
        return List.of();
    }

    @Override
    public Domain getDomainByClusterId(String clusterId) {
        return null;
    }

    @Override
    public Optional<Esxi> getActiveEsxiWithLatestVersionInCluster(String clusterId) {
        return Optional.empty();
    }

    /**
     * The filterOut predicate is never tested, so it may be null; the result is empty, as with the
     * one-argument overload.
     */
    @Override
    public Optional<Esxi> getActiveEsxiWithLatestVersionInCluster(String clusterId, Predicate<Esxi> filterOut) {
        return Optional.empty();
    }

    @Override
    public List<Esxi> getEsxis(List<String> ids) {
        return List.of();
    }

    @Override
    public List<Esxi> getEsxisByHostnames(List<String> hostnames) {
        return List.of();
    }

    /**
     * No batching happens: the hostname list is neither split nor read, so its size has no effect.
     */
    @Override
    public List<Esxi> getEsxisByHostnamesInBatches(List<String> hostnames) {
        return List.of();
    }

    @Override
    public Esxi getEsxi(String id) {
        return null;
    }

    /**
     * The host is not recorded, so getEsxi, getEsxis and getUnassignedEsxis stay null or empty
     * afterwards.
     */
    @Override
    public void addEsxi(Esxi esxi) {

    }

    @Override
    public List<Esxi> getUnassignedEsxis() {
        return List.of();
    }

    @Override
    public List<Esxi> getUnassignedEsxisByIds(List<String> esxiIds) {
        return List.of();
    }

    @Override
    public List<Vds> getVdssByClusterId(String clusterId) {
        return List.of();
    }

    @Override
    public List<Vds> getVdssByDomainId(String domainId) {
        return List.of();
    }

    @Override
    public List<Vds> getVdssAssociatedWithDefaultClusterOfManagementDomain() {
        return List.of();
    }

    /**
     * Receives the list but never iterates or stores it; empty, null and non-empty lists behave
     * the same.
     */
    @Override
    public void updateEsxi(List<Esxi> esxis) {

    }

    @Override
    public List<Esxi> findEsxis(Collection<String> ids) {
        return List.of();
    }

    @Override
    public List<Esxi> findClusterEsxis(String clusterId) {
        return List.of();
    }

    @Override
    public List<Vds> getVdssData() {
        return List.of();
    }

    @Override
    public List<Vds> getVdsById(String vdsId) {
        return List.of();
    }

    @Override
    public Vds getVdsUsedByNsxOverlayForCluster(String clusterId) {
        return null;
    }

    /**
     * addVds and createVds both take the inventory-model Vds and both do nothing, so which one a
     * caller uses makes no difference here.
     */
    @Override
    public void addVds(com.vmware.evo.sddc.inventory.model.Vds inventoryVds) {

    }

    @Override
    public void updateVds(com.vmware.evo.sddc.inventory.model.Vds vds) {

    }

    /**
     * This overload takes the REST Vds; a literal null argument will not compile because it
     * matches both updateVds overloads.
     */
    @Override
    public void updateVds(Vds vds) {

    }

    @Override
    public void createVds(com.vmware.evo.sddc.inventory.model.Vds inventoryVds) {

    }

    /**
     * The three updateCluster overloads take a domain inventory, an inventory-model cluster or a
     * REST cluster; all have empty bodies.
     */
    @Override
    public void updateCluster(DomainInventory domainInventory) {

    }

    @Override
    public void updateCluster(com.vmware.evo.sddc.inventory.model.Cluster inventoryCluster) {

    }

    @Override
    public void updateCluster(Cluster cluster) {

    }

    @Override
    public void updateDomainInventory(DomainInventory domainInventory) {

    }

    @Override
    public void updateNetworkPools(List<NetworkPool> vcfNetworkPools) {

    }

    @Override
    public void updateDomain(Domain domain) {

    }

    @Override
    public void updateVcfService(VcfService vcfService) {

    }

    @Override
    public void createVcfService(VcfService vcfService) {

    }

    /**
     * Deletes nothing, so getVcfServicesData stays empty whether or not the id existed.
     */
    @Override
    public void deleteVcfServiceData(String id) {

    }

    @Override
    public void postCluster(DomainInventory domainInventory) {

    }

    @Override
    public void createDomainInventory(DomainInventory domainInventory) {

    }

    /**
     * Hosts are not released, and getUnassignedEsxis remains empty afterwards.
     */
    @Override
    public void freeEsxis(List<Esxi> esxis) {

    }

    @Override
    public void removeDomain(String domainId) {

    }

    @Override
    public void removeVds(String vdsId) {

    }

    @Override
    public void removeCluster(String clusterId) {

    }

    @Override
    public List<NsxtCluster> getNsxtClustersData() {
        return List.of();
    }

    /**
     * No VIP FQDN matches, so callers get Optional.empty() for any value, null included.
     */
    @Override
    public Optional<NsxtCluster> getOptionalNsxtCusterDataByVipFqdn(String vip) {
        return Optional.empty();
    }

    @Override
    public String getDomainIdForNsxtWorkloadGroup(NsxTConfigurationSpec nsxTConfigurationSpec) {
        return "";
    }

    @Override
    public List<SddcManagerController> getSddcManagerControllersData() {
        return List.of();
    }

    /**
     * Returns null rather than echoing the body, so a caller that treats the return value as the
     * saved controller has nothing to read.
     */
    @Override
    public SddcManagerController updateSddcManagerController(SddcManagerController body) throws ApiException {
        return null;
    }

    /**
     * Empty Optional, while the list and by-id variants give empty lists.
     */
    @Override
    public Optional<SddcManagerController> getSddcManagerControllerData() throws ApiException {
        return Optional.empty();
    }

    @Override
    public List<SddcManagerController> getSddcManagerControllerById(String sddcManagerControllerId) {
        return List.of();
    }

    @Override
    public void createOrUpdateNsxtDomainMapping(com.vmware.evo.sddc.inventory.model.NsxtCluster inventoryNsxtCluster, String id) {

    }

    @Override
    public void deleteNsxtDomainMapping(String id) {

    }

    @Override
    public NsxtCluster getNsxtClusterDataByDomainId(String id) {
        return null;
    }

    @Override
    public Optional<NsxtCluster> getOptionalNsxtClusterDataByDomainId(String id) {
        return Optional.empty();
    }

    @Override
    public NsxtCluster getNsxtClusterDataById(String id) {
        return null;
    }

    @Override
    public void updateNsxtClusterData(NsxtCluster nsxtCluster) {

    }

    @Override
    public List<VcfService> getVcfServicesData() {
        return List.of();
    }

    /**
     * Every NameEnum value, null included, maps to an empty-string id.
     */
    @Override
    public String getVcfServiceIdData(VcfService.NameEnum nameEnum) {
        return "";
    }

    @Override
    public boolean isNsxtEdgeClusterPresent(String clusterId) {
        return false;
    }

    @Override
    public List<NsxtEdgeCluster> getNsxtEdgeClustersData() {
        return List.of();
    }

    @Override
    public void updateNsxtEdgeClusterData(NsxtEdgeCluster nsxtEdgeCluster) {

    }

    @Override
    public List<NsxALBCluster> getNsxALBClustersData() {
        return List.of();
    }

    @Override
    public NsxALBCluster getNsxALBClustersDataById(String id) {
        return null;
    }

    @Override
    public NsxALBCluster getNsxALBClustersDataByDomainId(String id) {
        return null;
    }

    @Override
    public NsxALBCluster getNsxALBClustersDataByNsxId(String id) {
        return null;
    }

    /**
     * The cluster id is not looked up; any id yields an empty string.
     */
    @Override
    public String getDomainIdForClusterId(String id) {
        return "";
    }

    @Override
    public void postStorageProvider(StorageProvider storageProviderPost) {

    }

    @Override
    public void updateStorageProvider(StorageProvider body) {

    }

    /**
     * Uses the fully qualified REST StorageProvider because the simple name StorageProvider is
     * taken by the inventory REST model imported above.
     */
    @Override
    public List<com.vmware.cloud.foundation.rest.commonsvcs.model.StorageProvider> fetchStorageProviders() throws ApiException {
        return List.of();
    }

    @Override
    public List<StorageProvider> getStorageProviders() {
        return List.of();
    }

    /**
     * A single provider lookup returns null even right after postStorageProvider, since nothing is
     * stored.
     */
    @Override
    public StorageProvider getStorageProvider(String storageProviderId) {
        return null;
    }

    @Override
    public void deleteStorageProvider(String storageProviderId) {

    }

    @Override
    public List<StorageProvider> getStorageProvidersByClusterId(String clusterId) {
        return List.of();
    }

    @Override
    public Optional<Cluster> getOptionalDefaultClusterByDomainId(String domainId) {
        return Optional.empty();
    }

    @Override
    public Cluster getDefaultClusterByDomainId(String domainId) {
        return null;
    }

    /**
     * Neither the vCenter FQDN nor the operation is recorded, so getCurrentlyMonitoredvCenters
     * stays empty.
     */
    @Override
    public void updateInventorySync(String vCenterFqdn, String operation) {

    }

    @Override
    public List<String> getCurrentlyMonitoredvCenters() {
        return List.of();
    }

    @Override
    public DnsInfo getDnsInfo() {
        return null;
    }

    /**
     * Returns Optional.empty() rather than an Optional holding an empty list, so ifPresent
     * callbacks never run and isPresent() is false.
     */
    @Override
    public Optional<List<VcfSolution>> getVcfSolutionsInDomain(String domainId) {
        return Optional.empty();
    }

    @Override
    public Optional<List<VcfSolution>> getAllVcfSolutions() {
        return Optional.empty();
    }

    @Override
    public List<LicenseKey> getLicenseKeys(String svcId, String productType) {
        return List.of();
    }

    @Override
    public void deleteLicenseKey(String licenseId) {

    }

    @Override
    public NsxtCluster fetchNsxtClusterByDomainId(String id) {
        return null;
    }

    /**
     * The declared type is Collection, which List.of() satisfies.
     */
    @Override
    public Collection<HcxManager> getHcxManagers() {
        return List.of();
    }

    @Override
    public HcxManager getHcxManagersDataByDomainId(String id) {
        return null;
    }

    /**
     * Reports no duplicates for any input, even one that repeats a name; for example, ["a", "a"]
     * gives [].
     */
    @Override
    public List<String> getDuplicateHosts(Collection<String> hostNames) {
        return List.of();
    }

    @Override
    public Host queryHostsByFqdn(String fqdn) {
        return null;
    }

    @Override
    public List<Host> queryHostsByFqdns(List<String> fqdns) {
        return List.of();
    }

    @Override
    public Cluster queryClusterByClusterId(String clusterId) {
        return null;
    }

    @Override
    public List<Cluster> queryClustersByClusterIds(List<String> clusterIds) {
        return List.of();
    }

    @Override
    public List<Domain> queryDomainByDomainIds(List<String> domains) {
        return List.of();
    }

    @Override
    public Host getHost(String id) {
        return null;
    }

    @Override
    public Stream<String> queryHostIdsByCluster(String clusterId) {
        return Stream.empty();
    }

    /**
     * Paging arguments are ignored and the ALB page is null.
     */
    @Override
    public PageOfAlbCluster queryAlbClusters(String query, int limit, int page, String sort) throws ApiException {
        return null;
    }

    @Override
    public Stream<Host> queryHostsByHostIds(List<String> hostIds) {
        return Stream.empty();
    }

    @Override
    public Stream<NsxtCluster> queryNsxtClusterByNsxtClusterIds(List<String> nsxtIds) {
        return Stream.empty();
    }

    @Override
    public Stream<Cluster> queryAllClusters() {
        return Stream.empty();
    }

    @Override
    public Stream<NsxtCluster> queryNsxts(String query) {
        return Stream.empty();
    }

    @Override
    public Stream<NsxtCluster> queryAllNsxtCluster() {
        return Stream.empty();
    }

    @Override
    public Stream<Vcenter> queryAllVcenter() {
        return Stream.empty();
    }

    /**
     * The status string is not matched; any ids with any status give an empty stream.
     */
    @Override
    public Stream<Cluster> queryClustersByClusterIdsAndStatus(List<String> clusterIds, String status) {
        return Stream.empty();
    }

    @Override
    public Stream<Host> queryHostsByHostIdsAndStatus(List<String> hostIds, String status) {
        return Stream.empty();
    }

    @Override
    public Stream<Vcenter> queryVcenterByVcenterIdsAndStatus(List<String> vcenterIds, String status) {
        return Stream.empty();
    }

    @Override
    public Stream<NsxtCluster> queryNsxtClusterByNsxtClusterIdsAndStatus(List<String> nsxtIds, String status) {
        return Stream.empty();
    }

    @Override
    public Stream<Domain> queryAllDomains() {
        return Stream.empty();
    }

    @Override
    public Stream<NsxtCluster> queryNsxtClusterByDomainId(String domainId) {
        return Stream.empty();
    }

    @Override
    public Stream<NsxtCluster> queryNsxtClustersByDomainIds(List<String> domainIds) {
        return Stream.empty();
    }

    @Override
    public Stream<Vcenter> queryVcentersByDomainId(String domainId) {
        return Stream.empty();
    }

    @Override
    public Stream<Vcenter> queryVcentersByDomainIds(List<String> domainIds) {
        return Stream.empty();
    }

    @Override
    public Stream<Vcenter> queryVcentersByDomainType(String domainType) {
        return Stream.empty();
    }

    @Override
    public Stream<Host> queryAllUnmanagedHosts() {
        return Stream.empty();
    }

    @Override
    public Stream<Host> queryStandaloneHosts(String query) {
        return Stream.empty();
    }

    /**
     * Returns the inventory-model NsxtCluster, not the REST one that fetchNsxtClusterByDomainId
     * returns; both are null.
     */
    @Override
    public com.vmware.evo.sddc.inventory.model.NsxtCluster queryInvNsxtClusterByDomainId(String domainId) {
        return null;
    }

    @Override
    public NsxtCluster getManagementDomainNsxt() {
        return null;
    }

    @Override
    public List<Avn> getAvns() throws ApiException {
        return List.of();
    }

    /**
     * Returns null rather than the updated Avn, and getAvns stays empty, so no update can be
     * observed through this class.
     */
    @Override
    public Avn updateAvn(Avn body) throws ApiException {
        return null;
    }
}
