/*
 * Manages vCenter compute managers, compute collections and discovered host nodes on an NSX
 * Manager through the inherited apiConnection. Every method makes its calls through that shared
 * connection. Registering a vCenter runs addVcenterToFabric, then getComputeManager builds the
 * request and getUsernamePasswordLoginCredential fetches the vCenter's certificate thumbprint over
 * TLS, then registerComputeManager sends the create call. Credential updates first read the
 * existing record, then change its credential and send the whole object back. The status and
 * existence checks return booleans meant for polling, and they differ in how they handle errors.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.evo.sddc.common.certificateutil.CertificateUtil;
import com.vmware.nsx.model.ComputeCollection;
import com.vmware.nsx.model.ComputeManager;
import com.vmware.nsx.model.ComputeManagerStatus;
import com.vmware.nsx.model.ConfigurationState;
import com.vmware.nsx.model.DiscoveredNode;
import com.vmware.nsx.model.UsernamePasswordLoginCredential;
import com.vmware.vapi.std.errors.NotFound;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;

/**
 * This class exposes methods to perform NSX Manager operations corresponding to
 * /fabric exposed REST APIs of NSX Manager.
 */
@Slf4j
@NoArgsConstructor
public class NsxtManagerFabricOperations extends AbstractNsxtManagerOperations {

    /**
     * Hands the connection to the superclass, which stores it as the apiConnection field used by
     * every method here.
     */
    public NsxtManagerFabricOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Maps each compute manager to its server value, so the result holds the registered addresses
     * and not display names.
     */
    public Collection<String> getComputeManagerNames() {
        return apiConnection.fabricComputeManagers().stream()
                .map(ComputeManager::getServer)
                .collect(Collectors.toList());
    }

    public long getComputeManagersSoftLimit() {
        return apiConnection.fabricComputeManagers().getComputeManagersSoftLimit();
    }

    public ComputeCollection getComputeCollectionByClusterMoid(String clusterMoid, String cmId) {
        return apiConnection.fabricComputeCollections().getByClusterMoid(clusterMoid, cmId);
    }

    public ComputeCollection getComputeCollectionByExternalId(String clusterMor, String computeManagerId) {
        return apiConnection.fabricComputeCollections().getByExternalId(clusterMor, computeManagerId);
    }

    /**
     * Despite the parameter name, the single argument is passed to getById, so the lookup is by
     * compute collection id.
     */
    public ComputeCollection getComputeCollectionByExternalId(String externalId) {
        return apiConnection.fabricComputeCollections().getById(externalId);
    }

    /**
     * Updates the credentials of an existing compute manager identified by the
     * provided id
     */
    public ComputeManager updateExistingComputeManagerCredentials(final String cmId,
                                                                  final String newUsername,
                                                                  final String newPassword) {
        // The current record is read first so that the update sends every existing field unchanged
        // except the credential and the service-account flag.
        ComputeManager computeManager = getComputeManager(cmId);
        // The thumbprint comes from a live TLS connection to the manager's stored server, so an
        // unreachable vCenter throws IllegalStateException before any update is sent.
        computeManager.setCredential(getUsernamePasswordLoginCredential(computeManager.getServer(),
                newUsername,
                newPassword));
        // The service-account flag is set to true on every credential update, however the manager
        // was first registered.
        computeManager.setCreateServiceAccount(true);
        return apiConnection.fabricComputeManagers().update(computeManager);
    }

    /**
     * Registers a vCenter with the given IP/hostname, credentials
     * @param username - the vCenter username
     * @param password - the vCenter password
     * @param address - the vCenter IP/Hostname to be used by NSX
     * @return the parsed {@link ComputeManager} DTO as returned by the REST call
     */
    public ComputeManager addVcenterToFabric(String address, String username, String password) {
        // Optional.ofNullable(null) is empty, so neither the OIDC-provider flag nor the
        // service-account flag is set on the request.
        ComputeManager computeManager = getComputeManager(address, username, password,
                Optional.ofNullable(null), Optional.ofNullable(null));
        return registerComputeManager(computeManager);
    }

    public ComputeManager addVcenterToFabric(String address, String username, String password,
                                             boolean setAsOidcProvider) {
        // Only the OIDC-provider flag is set, and the service-account flag stays unset.
        ComputeManager computeManager = getComputeManager(address, username, password,
                Optional.of(setAsOidcProvider), Optional.ofNullable(null));
        return registerComputeManager(computeManager);
    }

    /**
     * Sets both optional flags explicitly.
     */
    public ComputeManager addVcenterToFabric(String address, String username, String password,
                                             boolean setAsOidcProvider, boolean createServiceAccount) {
        ComputeManager computeManager = getComputeManager(address, username, password,
                Optional.of(setAsOidcProvider), Optional.of(createServiceAccount));
        return registerComputeManager(computeManager);
    }

    /**
     * Every addVcenterToFabric overload ends here, and the created record returned by NSX is
     * passed back as it came.
     */
    private ComputeManager registerComputeManager(ComputeManager computeManager) {
        return apiConnection.fabricComputeManagers().create(computeManager);
    }

    /**
     * Server and display name are both set to the given address, with origin type "vCenter". The
     * thumbprint lookup runs here, before any NSX call, so a vCenter that cannot be reached fails
     * before registration is attempted.
     */
    protected ComputeManager getComputeManager(String address, String username, String password,
                                               Optional<Boolean> setAsOidcProvider, Optional<Boolean> createServiceAccount) {
        UsernamePasswordLoginCredential credential =
                getUsernamePasswordLoginCredential(address, username, password);
        ComputeManager computeManager = new ComputeManager.Builder()
                .setOriginType("vCenter")
                .setServer(address)
                .setCredential(credential)
                .setDisplayName(address)
                .build();
        // ifPresent sets each flag only when a value was given, and leaves an empty Optional's
        // field unset on the DTO.
        setAsOidcProvider.ifPresent(computeManager::setSetAsOidcProvider);
        createServiceAccount.ifPresent(computeManager::setCreateServiceAccount);
        return computeManager;
    }

    /**
     * Builds the login credential from the given username and password plus the thumbprint fetched
     * for the address.
     */
    private UsernamePasswordLoginCredential getUsernamePasswordLoginCredential(String address, String username, String password) {
        return new UsernamePasswordLoginCredential.Builder()
                .setUsername(username)
                .setPassword(password)
                .setThumbprint(getThumbprint(address))
                .build();
    }

    /**
     * Connects to port 443 of the host to read its certificate's SHA-256 thumbprint.
     */
    private String getThumbprint(String host) {
        Optional<String> thumbprint = CertificateUtil.getSha256Thumbprint(host, 443);

        // With no thumbprint available the caller gets an IllegalStateException. Otherwise the
        // regex below matches each two-character pair that is not at the end of the string, so
        // "AB12CD" becomes "AB:12:CD" with no trailing colon.
        if (!thumbprint.isPresent()) {
            throw new IllegalStateException(
                    String.format("Unable to retrieve SHA-256 SSL Thumbprint of Host: %s", host));
        }
        // Insert a colon after every pair of hex characters
        return thumbprint.get().replaceAll("..(?!$)", "$0:");
    }

    /**
     * Check if the Compute Manager has the given registration status in NSX
     */
    @SuppressWarnings("PMD.EmptyCatchBlock")
    public boolean hasFabricComputeManagerStatus(String computeManagerId, String status) {
        // Any exception thrown by the lookup or by the checks below is logged and turned into
        // false, so a polling caller sees an error the same way as "not yet".
        try {
            ComputeManagerStatus computeManagerStatus = apiConnection.fabricComputeManagers().getStatusById(computeManagerId);

            // A null status response counts as not matching.
            if (!Objects.nonNull(computeManagerStatus)) {
                return false;
            }

            // When the requested status is REGISTERING, a registration status equal to it returns
            // true at once, without checking connection status.
            if (status.equalsIgnoreCase("REGISTERING") && status.equals(computeManagerStatus.getRegistrationStatus())) {
                return true;
            }

            // Any other requested status needs both an exact registration-status match and
            // connection status "UP". For example, REGISTERED with connection DOWN logs and
            // returns false.
            if (!status.equals(computeManagerStatus.getRegistrationStatus()) || !"UP".equals(computeManagerStatus.getConnectionStatus())) {
                log.info(
                        "Host {} is not yet registered. Current Registration Status is {} and connection status is {}",
                        new Object[] { computeManagerId,
                                computeManagerStatus.getRegistrationStatus(), computeManagerStatus.getConnectionStatus() });
                return false;
            }
            return true;
        } catch (Exception e) {
            // The exception is passed as the last array element, so it is logged along with the id
            // and status.
            log.error("Exception occurred while trying to retrive compute manager with id {} and status {}", new Object[] { computeManagerId, status, e });
        }
        return false;
    }

    /**
     * Check if the Compute Manager is deleted from NSX
     */
    @SuppressWarnings("PMD.EmptyCatchBlock")
    public boolean isComputeManagerDeleted(String computeManagerId) {
        // A successful state lookup means the manager still exists, so the method returns false.
        // Only NotFound maps to true. Any other exception reaches the caller.
        try {
            ConfigurationState configState = apiConnection.fabricComputeManagers().getStateById(computeManagerId);
            log.info("Current state of compute manager with id {} is {}", computeManagerId, configState.getState());
            return false;
        } catch (NotFound ex) {
            log.info("Compute Manager {} Not found ", computeManagerId);
            return true;
        }
    }


    public Stream<ComputeCollection> getComputeCollections() {
        return apiConnection.fabricComputeCollections().stream();
    }

    public ComputeManager getComputeManager(String id) {
        return apiConnection.fabricComputeManagers().getById(id);
    }

    public ComputeManager getComputeManagerByName(String vcName) {
        return apiConnection.fabricComputeManagers().getByName(vcName);
    }

    /**
     * Always returns true when it returns at all; a failed delete surfaces only as an exception
     * from deleteByName.
     */
    public boolean deleteComputeManager(String name) {
        apiConnection.fabricComputeManagers().deleteByName(name);
        return true;
    }

    /**
     * Same contract as deleteComputeManager, but the manager is found by id instead of by name.
     */
    public boolean deleteComputeManagerById(String computeManagerId) {
        apiConnection.fabricComputeManagers().deleteById(computeManagerId);
        return true;
    }

    public Stream<ComputeManager> getComputeManagers() {
        return apiConnection.fabricComputeManagers().stream();
    }

    /**
     * The delete runs only when getById returns a record, so a null lookup makes this a no-op.
     */
    public void deleteComputeCollection(String extId) {
        if (apiConnection.fabricComputeCollections().getById(extId) != null) {
            apiConnection.fabricComputeCollections().removeNsx(extId);
        }
    }

    /**
     * Returns the node's external id, or null after logging "Not Found" when no node matches the
     * host name.
     */
    public String getDiscoveredNodeByName(String hostName) {
        DiscoveredNode dn = apiConnection.fabricHostNodes().getDisoveredNodeByName(hostName);
        log.info("Discovered Node is {} ", Objects.isNull(dn) ? " Not Found " : " Found");
        if(Objects.isNull(dn)) {
            return null;
        }
        return dn.getExternalId();
    }

    /**
     * Gets node information for compute collection id.
     *
     * @param ccId the compute collection id
     */
    public Stream<DiscoveredNode> getDiscoveredNodesByComputeCollectioId(String ccId) {
        // Passes the returned stream of discovered nodes straight through.
        return apiConnection.fabricHostNodes().getDiscoveredNodesByComputeCollectioId(ccId);
    }

    /**
     * Gets node information for compute manager id.
     *
     * @param cmId the compute manager id
     */
    public Stream<DiscoveredNode> getDiscoveredNodesByComputeManagerId(String cmId) {
        return apiConnection.fabricHostNodes().getDiscoveredNodesByComputeManagerId(cmId);
    }

    /**
     * Validate if compute collections exists in NSX-T
     *
     * @param manager the NSX-T manager connection
     */
    public boolean validateIfComputeCollectionsExists(NsxtManagerConnection manager) {
        // The manager argument plays no part. The check reads every compute collection through
        // this connection's fabric() accessor into a list and returns true when at least one
        // exists. Exceptions are logged and rethrown, unlike the status checks above.
        try {
            Collection<ComputeCollection> computeCollections = this.apiConnection.fabric().apiConnection
                    .fabricComputeCollections().stream()
                    .collect(Collectors.toList());

            return CollectionUtils
                    .isNotEmpty(computeCollections);
        } catch (Exception e) {
            log.error("Exception occurred fetching compute collection details: ", e);
            throw e;
        }
    }

    /**
     * Check if a compute collection with the given external id exists in NSX-T
     *
     * @param manager the NSX-T manager connection
     * @param computeCollectionId the external id of the compute collection
     */
    public boolean isComputeCollectionExists(NsxtManagerConnection manager, String computeCollectionId) {
        try {
            // Loads all compute collections, then filters them locally instead of asking NSX for a
            // single id.
            Collection<ComputeCollection> computeCollections = this.apiConnection.fabric().apiConnection
                    .fabricComputeCollections().stream()
                    .collect(Collectors.toList());

            // An empty list returns false before any filtering.
            if (!CollectionUtils
                    .isNotEmpty(computeCollections)) {
                return false;
            }

            // Matching uses exact external-id equality. For example, with collections "domain-c8"
            // and "domain-c9", asking for "domain-c9" returns true and asking for "DOMAIN-C9"
            // returns false.
            List<ComputeCollection> filteredComputeCollection = computeCollections.stream()
                    .filter(obj -> obj.getExternalId().equals(computeCollectionId))
                    .collect(Collectors.toList());

            return CollectionUtils.isNotEmpty(filteredComputeCollection);
        } catch (Exception e) {
            log.error("Exception occurred fetching compute collection details: ", e);
            throw e;
        }
    }

    /**
     * Unlike getComputeManagerByName, this lookup returns an Optional instead of the record
     * itself.
     */
    public Optional<ComputeManager> getComputeManagerByServer(String server) {
        return apiConnection.fabricComputeManagers().getByServer(server);
    }
}
