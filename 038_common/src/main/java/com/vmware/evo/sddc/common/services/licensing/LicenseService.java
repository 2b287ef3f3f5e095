/*
 * Wraps one logged-in session with the remote licensing service. The constructor builds an HTTPS
 * endpoint from the FQDN, creates a client that sends its traffic through a single-thread
 * executor, and logs in with a SAML token. It then caches the system and asset management stubs
 * that the other methods call. Read methods search licenses, utilizations and assets.
 * relicenseAssetsByLicenseKeys combines them: it adds any missing serial key, finds each asset by
 * name and product family or by source id within a scope, and submits all assignments in one
 * batch. close() must be called when work is done, to log out, shut the transport down and stop
 * the executor.
 */
package com.vmware.evo.sddc.common.services.licensing;

import com.vmware.cis.license.client.LicenseClient;
import com.vmware.cis.license.client.LicenseClientException;
import com.vmware.evo.sddc.common.client.vmware.CustomVlsiHttpConfigurationCompiler;
import com.vmware.evo.sddc.common.services.licensing.exception.LicenseException;
import com.vmware.evo.sddc.common.services.licensing.model.LicenseUsage;
import com.vmware.evo.sddc.common.util.LicenseUtils;
import com.vmware.vim.binding.cis.license.Asset;
import com.vmware.vim.binding.cis.license.CostUnitLimit;
import com.vmware.vim.binding.cis.license.CostUnitUsage;
import com.vmware.vim.binding.cis.license.License;
import com.vmware.vim.binding.cis.license.LicenseProductRestriction;
import com.vmware.vim.binding.cis.license.LicenseUtilization;
import com.vmware.vim.binding.cis.license.ProductFamily;
import com.vmware.vim.binding.cis.license.ProductUsage;
import com.vmware.vim.binding.cis.license.SerialKeyLicenseInfo;
import com.vmware.vim.binding.cis.license.SessionManagementService;
import com.vmware.vim.binding.cis.license.fault.AlreadyExistsFault;
import com.vmware.vim.binding.cis.license.fault.AssignmentFault;
import com.vmware.vim.binding.cis.license.fault.NotFoundFault;
import com.vmware.vim.binding.cis.license.management.AssetManagementService;
import com.vmware.vim.binding.cis.license.management.AssetSearchSpec;
import com.vmware.vim.binding.cis.license.management.AssetUpdateLicenseSpec;
import com.vmware.vim.binding.cis.license.management.LicenseAddSpec;
import com.vmware.vim.binding.cis.license.management.LicenseUpdateSpec;
import com.vmware.vim.binding.cis.license.management.SerialKeyLicenseAddSpec;
import com.vmware.vim.binding.cis.license.management.SystemManagementService;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpClientConfigurationImpl;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.exception.VmodlAlreadyLoadedException;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.net.URI;
import java.security.PrivateKey;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

@Slf4j
public class LicenseService implements AutoCloseable {

    /**
     * Passed to LicenseUtils.maskLicenseKey by maskKey, so the serial keys this class writes to
     * logs and exception messages are masked.
     */
    private static final String MASK_REPLACEMENT_CHAR = "######XXXXX#XXXXX#XXXXX######";
    /**
     * MessageFormat pattern: {0} is replaced by the FQDN, and the port 443 and the path /ls/sdk
     * are fixed.
     */
    private static final String LICENSING_SERVICE_FORMAT = "https://{0}:443/ls/sdk";
    /**
     * Name given to the single thread the executor creates.
     */
    private static final String PSC_LM_THREAD = "psc-lm-thread";
    /**
     * Not final because close() sets it to null, so a second close() skips logout and shutdown of
     * the client.
     */
    private LicenseClient licenseClient;

    /**
     * Stubs taken from the client once, after login. They are null when the instance is built
     * through the protected constructor.
     */
    private final SystemManagementService systemManagementService;
    private final AssetManagementService assetManagementService;
    /**
     * Owned by this instance and handed to the HTTP client configuration. It is stopped in
     * close().
     */
    private final ExecutorService executor;

    static {
        // Registers the licensing binding package with the VMODL type context when the class
        // loads. If the package was already registered elsewhere in the process, the exception
        // only produces a warning and class loading continues.
        try {
            VmodlContext.initContext(new String[]{"com.vmware.vim.binding.cis.license"});
        } catch (VmodlAlreadyLoadedException e) {
            log.warn("Already loaded com.vmware.vim.binding.cis.license");
        }
    }

    /**
     * Builds an instance with no client, stubs or executor. close() then skips both cleanup
     * branches, because licenseClient and executor are null.
     */
    protected LicenseService() {
        systemManagementService = null;
        assetManagementService = null;
        executor = null;
    }

    /**
     * Parameterized constructor.
     *
     * @param fqdn                     The FQDN of the PSC.
     * @param samlToken                The Saml Token used for login.
     * @param sslConnectionSocketFactory Custom socket factory
     */
    LicenseService(final String fqdn, final SamlToken samlToken, final SSLConnectionSocketFactory sslConnectionSocketFactory) {
        try {
            // URI.create throws IllegalArgumentException for a host that does not form a valid
            // URI, and the catch below does not convert it.
            final URI licenseServiceEndpoint = URI.create(MessageFormat.format(LICENSING_SERVICE_FORMAT, fqdn));
            executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, PSC_LM_THREAD));
            final HttpConfiguration httpConfiguration = new HttpConfigurationImpl();
            final HttpClientConfiguration httpClientConfiguration = new HttpClientConfigurationImpl();
            httpClientConfiguration.setHttpConfiguration(httpConfiguration);
            // The custom compiler applies the caller's SSL socket factory to the connection, so
            // certificate handling follows whatever factory LicenseServiceFactory supplies.
            httpClientConfiguration.setHttpConfigurationCompiler(new CustomVlsiHttpConfigurationCompiler(sslConnectionSocketFactory));
            httpClientConfiguration.setExecutor(executor);

            // version1 selects the binding version. The inner client creates all three service
            // stubs in its constructor, before login.
            licenseClient = new LicenseClientWithCustomHttpClientConfiguration(version1.class, licenseServiceEndpoint,
                    httpClientConfiguration);
            // Logs in with the token and a null private key. A LicenseClientException raised here
            // is rethrown below as LicenseException.
            licenseClient.login(samlToken, null);
            systemManagementService = licenseClient.getSystemManagementService();
            assetManagementService = licenseClient.getAssetManagementService();
        } catch (LicenseClientException e) {
            throw new LicenseException(String.format("Failed to access license service %s", e));
        }
}

    /**
     * Used by the license methods to reach the system stub. The asset queries read
     * assetManagementService directly.
     */
    private SystemManagementService getSystemManagementService() {
        return systemManagementService;
    }

    /**
     * Get the license utilization.
     *
     * @return The license utilization.
     */
    public LicenseUtilization[] getLicenseUtilizations() {
        try {
            // A null search spec requests every utilization, with no filter.
            return getSystemManagementService().searchLicenseUtilizations(null);
        } catch (NotFoundFault e) {
            throw new LicenseException("Error while getting licenseUtilizations");
        }
    }

    /**
     * Adds up capacities. Total capacity is the sum of every cost-unit limit in each restriction
     * of the license info. Used capacity is the sum of every cost-unit usage in each product usage
     * of the utilization. Null arrays and null restriction or usage entries are skipped, so
     * missing data leaves 0. Example: limits 16 and 32 with usages 10 and 4 give total 48 and used
     * 14. Cost units of every type are added into the same sums.
     */
    public LicenseUsage getLicenseUsage(LicenseUtilization licenseUtilization, SerialKeyLicenseInfo licenseInfo) {
        LicenseUsage licenseUsage = new LicenseUsage(0, 0);
        //Calculating Total Capacity from License info
        LicenseProductRestriction[] productRestrictions = licenseInfo.getRestrictions();
        if (productRestrictions != null) {
            for (LicenseProductRestriction restriction : productRestrictions) {
                if (restriction != null && restriction.getCostUnitsLimit() != null) {
                    CostUnitLimit[] costUnitLimits = restriction.getCostUnitsLimit();
                    for (CostUnitLimit unitLimit : costUnitLimits) {
                        licenseUsage.setTotalCapacity(licenseUsage.getTotalCapacity() + unitLimit.getValue());
                    }
                }
            }
        }
        //Calculating Used Capacity for respective licenseKey
        final ProductUsage[] productUsages = licenseUtilization.getUsage();
        if (productUsages != null) {
            for (ProductUsage productUsage : productUsages) {
                if (productUsage != null && productUsage.getCostUnitsUsage() != null) {
                    CostUnitUsage[] costUnitUsages = productUsage.getCostUnitsUsage();
                    for (CostUnitUsage costUnitUsage : costUnitUsages) {
                        licenseUsage.setUsedCapacity(licenseUsage.getUsedCapacity() + costUnitUsage.getValue());
                    }
                }
            }
        }
        return licenseUsage;
    }

    /**
     * Get the list of licenses.
     *
     * @return The list of licenses.
     */
    public License[] getAllLicenses() {
        try {
            // A null search spec returns every license known to the service.
            return getSystemManagementService().searchLicenses(null);
        } catch (NotFoundFault e) {
            throw new LicenseException("Unable to get licenses from PSC");
        }
    }

    /**
     * Rename license for given licenseKey
     *
     * @param licenseKey    the key of license to rename
     * @param newName       new name for the license
     */
    public void renameLicenseByKey(final String licenseKey, final String newName) {
        log.debug("Renaming license to {}", newName);
        try {
            // Fetches the full license list to find the key. An unknown key only logs a warning,
            // and the method returns without changing anything.
            final License license = this.getLicenseByKey(licenseKey);
            if(null  == license){
                log.warn("Unable to find the license with such key");
                return;
            }
            final LicenseUpdateSpec spec = new LicenseUpdateSpec();
            spec.setLicenseId(license.getId());
            spec.setName(newName);
            // The update targets the license by its id; the serial key is not sent again.
            getSystemManagementService().updateLicenses(new LicenseUpdateSpec[] {spec});
        } catch (NotFoundFault | AlreadyExistsFault e) {
            throw new LicenseException("Unable to update license in licensing service", e);
        }
    }

    /**
     * Get the license for given key.
     *
     * @param serialKey The license Key.
     * @return The license for license key.
     */
    public License getLicenseByKey(final String serialKey) {
        // Scans the full list fetched from the service. Only serial-key licenses are checked. The
        // first license whose key array contains an exact match is returned, and null means no
        // match.
        final License[] licenses = getAllLicenses();
        if (licenses != null) {
            for (final License license : licenses) {
                if (license.getInfo() instanceof SerialKeyLicenseInfo) {
                    final String[] serialKeys = ((SerialKeyLicenseInfo) license.getInfo()).getSerialKeys();
                    if (Arrays.asList(serialKeys).contains(serialKey)) {
                        return license;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same matching as the single-argument overload, but over an array the caller supplies. This
     * lets many lookups share one search result instead of making a remote call for each one.
     */
    public License getLicenseByKey(final String serialKey, final License[] licenses) {
        if (licenses != null) {
            for (final License license : licenses) {
                if (license.getInfo() instanceof SerialKeyLicenseInfo) {
                    final String[] serialKeys = ((SerialKeyLicenseInfo) license.getInfo()).getSerialKeys();
                    if (Arrays.asList(serialKeys).contains(serialKey)) {
                        return license;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Get list of Assets managed by PSC
     *
     * @return List of Assets.
     */
    public List<Asset> getAllAssets() {
        try {
            // A null spec returns every asset. The result is wrapped in a fixed-size list.
            return Arrays.asList(assetManagementService.searchAssets(null));
        } catch (NotFoundFault e) {
            throw new LicenseException("Error getting all assets");
        }
    }

    /**
     * This method takes a map of asset name to license key and license key description and
     * re-licenses the assets
     *
     * @param assetNameToLicenseKeyAndNameMap Asset name to Licence details mapping
     * @param sourceIdToLicenseKeyAndNameMap  Asset Id to Licence details mapping
     * @param scopeId                         scope Id
     */
    public void relicenseAssetsByLicenseKeys(final Map<String, List<String>> assetNameToLicenseKeyAndNameMap,
            final Map<String, List<String>> sourceIdToLicenseKeyAndNameMap, final String scopeId) {

        // Step 1 get the current list of keys from VC
        final License[] licenses = getAllLicenses();

        // One spec slot for each entry of the two maps. Each map value is a list whose element 0
        // is the serial key and element 1 is the name to give the license if it has to be added.
        final AssetUpdateLicenseSpec[] assetUpdateLicenseSpecs = new AssetUpdateLicenseSpec[assetNameToLicenseKeyAndNameMap.size()
                + sourceIdToLicenseKeyAndNameMap.size()];
        int index = 0;

        // Step 2 Try to add the license key and fetch associated asset for licensing
        for (final Map.Entry<String, List<String>> mapElement : assetNameToLicenseKeyAndNameMap.entrySet()) {
            if (mapElement != null) {
                // Confirm key exists in VC
                final License license = addAndGetLicenseKeyFromVC(mapElement.getValue().get(0), mapElement.getValue().get(1), licenses);
                // The asset is chosen by a case-insensitive name match together with the product
                // family of the license's first restriction, so assets of different products that
                // share a name are told apart.
                final Asset asset = getAssetByNameAndProductFamily(mapElement.getKey(),
                        license.getInfo().getRestrictions()[0].getProduct().getFamily());

                final AssetUpdateLicenseSpec assetUpdateLicenseSpec = new AssetUpdateLicenseSpec();
                assetUpdateLicenseSpec.setLicenseId(license.getId());
                assetUpdateLicenseSpec.setAssetId(asset.getId());
                assetUpdateLicenseSpecs[index++] = assetUpdateLicenseSpec;
            }
        }

        // Third Step: Fetch sourceId to asset map using Scope Id
        if (!sourceIdToLicenseKeyAndNameMap.isEmpty()) {
            // The scope search runs only when there are source-id entries, and one remote search
            // serves all of them.
            final Map<String, Asset> sourceIdToAssetMap = getSourceIdToAssetMapUsingScopeId(scopeId);

            for (final Map.Entry<String, List<String>> mapElement : sourceIdToLicenseKeyAndNameMap.entrySet()) {
                final License license = addAndGetLicenseKeyFromVC(mapElement.getValue().get(0), mapElement.getValue().get(1), licenses);
                // The source id is looked up against each asset's instance id, as built by
                // getSourceIdToAssetMapUsingScopeId.
                final Asset asset = sourceIdToAssetMap.get(mapElement.getKey());

                final AssetUpdateLicenseSpec assetUpdateLicenseSpec = new AssetUpdateLicenseSpec();
                assetUpdateLicenseSpec.setLicenseId(license.getId());
                assetUpdateLicenseSpec.setAssetId(asset.getId());
                assetUpdateLicenseSpecs[index++] = assetUpdateLicenseSpec;
            }
        }

        try {
            // All assignments are submitted in a single call. A fault is logged together with the
            // specs and turned into LicenseException.
            getSystemManagementService().updateAssetsLicense(assetUpdateLicenseSpecs);
        } catch (NotFoundFault | AlreadyExistsFault | AssignmentFault e) {
            log.error("Unable to update licenses for an assets {} ", assetUpdateLicenseSpecs, e);
            throw new LicenseException("Unable to update assets");
        }
    }

    /**
     * Turns a serial key into a License. It first checks the given snapshot, then tries to add the
     * key with the description as its name. It throws when the add returns null, which happens
     * when the service reports the key already exists.
     */
    private License addAndGetLicenseKeyFromVC(final String serialKey, final String licenseKeyDescription, final License[] licenses) {
        // Confirm key exists in VC
        License license = getLicenseByKey(serialKey, licenses);
        log.info("License Key {} in the licensing service", maskKey(serialKey));
        if (license == null) {
            log.info("License Key {} is not available in the licensing service", maskKey(serialKey));
            license = addAndGetLicenseKey(licenseKeyDescription, serialKey);
            if (license == null) {
                log.error("Unable to add License Key {} to licensing service", maskKey(serialKey));
                throw new LicenseException(String.format("Failed to add License Key %s to licensing service ", maskKey(serialKey)));
            }
        }
        return license;
    }

    /**
     * Fetch the map of sourceIds to assets for the given scopeId
     *
     * @param scopeId scope Id
     * @return Map of sourceIds to assets
     */
    public Map<String, Asset> getSourceIdToAssetMapUsingScopeId(final String scopeId) {
        log.info("Fetching assets belonging to scope {}", scopeId);
        final Map<String, Asset> sourceIdToAssetMap = new HashMap<>();
        // Every asset under the scope comes from one remote search.
        final List<Asset> assets = getAssetsByScopeId(scopeId).stream().toList();
        for (final Asset asset : assets) {
            if (asset != null) {
                // Keyed by instance id. When two assets share an instance id, the later one
                // replaces the earlier.
                sourceIdToAssetMap.put(asset.getInfo().getInstanceId(), asset);
                log.debug("Fetched Asset intanceId {}, for Scope Id {},", asset.getInfo().getInstanceId(), scopeId);
            }
        }
        return sourceIdToAssetMap;
    }

    /**
     * Get the asset for given productFamily
     *
     * @param assetName -- the name of asset to search
     * @param family    -- Product Family
     * @return Asset object
     */
    private Asset getAssetByNameAndProductFamily(final String assetName, final ProductFamily family) {
        Asset matchingAsset = null;
        final List<Asset> assets = getAllAssets();
        for (final Asset asset : assets) {
            // The name must match ignoring case. The family matches when the asset's family name
            // contains the requested family name as a substring. The first match wins, and no
            // match throws LicenseException.
            if (asset.getInfo().getName().equalsIgnoreCase(assetName)
                    && asset.getInfo().getProduct().getFamily().getName().contains(family.getName().toString())) {
                matchingAsset = asset;
                break;
            }
        }
        if (null == matchingAsset) {
            log.error("Unable to fetch asset with name {} ", assetName);
            throw new LicenseException(String.format("Unable to fetch asset with asset %s", assetName));
        }
        return matchingAsset;
    }

    /**
     * Adds the provided license and returns the added key.
     *
     * @param licenseKey license key
     * @param name       name for the key in PSC
     * @return the added license if the license key is added to PSC, null otherwise
     */
    private License addAndGetLicenseKey(String name, final String licenseKey) {
        try {
            log.info("Adding license key {} with name {} to licensing service", maskKey(licenseKey), name);
            // Sends a single add spec, so element 0 of the result is the license that was just
            // added.
            License[] licenses = getSystemManagementService().addLicenses(convertToLicenseAddSpec(name, licenseKey));
            return licenses[0];
        } catch (AlreadyExistsFault e) {
            // The fault is swallowed here. The null return below is what callers check to detect
            // the failure.
            log.error("Add license failed as it exists already");
        }
        return null;
    }

    /**
     * Get the License whose name contains the given string
     *
     * @param name -- search string
     * @return The License with given name
     */
    public License getLicenseByName(final String name) {
        // Case-sensitive substring match on the license name. Only serial-key licenses are
        // checked, and the first match in the service's order is returned.
        final License[] licenses = getAllLicenses();
        if (licenses != null) {
            for (final License license : licenses) {
                if (license.getInfo() instanceof SerialKeyLicenseInfo) {
                    String pscLicenseName = license.getInfo().getName();
                    if (pscLicenseName.contains(name)) {
                        return license;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Get the Assets By Scope ID
     *
     * @param scopeId The Scope ID
     * @return The list of Assets under scope ID
     */
    public Collection<Asset> getAssetsByScopeId(final String scopeId) {
        try {
            final AssetSearchSpec spec = new AssetSearchSpec();
            // Limits the asset search to the given scope id.
            spec.setScopeId(scopeId);
            return Arrays.asList(assetManagementService.searchAssets(spec));
        } catch (NotFoundFault e) {
            throw new LicenseException(String.format("Error getting all asset with scope ID %s", scopeId), e);
        }
    }

    /**
     * Convenience method to wrap a license key into a license add spec array
     *
     * @param name       name of the license
     * @param licenseKey the license key of product family
     * @return license spec add array
     */
    private LicenseAddSpec[] convertToLicenseAddSpec(String name, String licenseKey) {
        final SerialKeyLicenseAddSpec serialKeyLicenseAddSpec = new SerialKeyLicenseAddSpec();
        serialKeyLicenseAddSpec.setName(name);
        // Each add spec carries exactly one serial key.
        serialKeyLicenseAddSpec.setSerialKeys(new String[]{licenseKey});
        return new LicenseAddSpec[]{serialKeyLicenseAddSpec};
    }

    @Override
    public void close() {
        // Logs out before closing the client. The field is then cleared so that a repeated close()
        // does nothing here.
        if (licenseClient != null) {
            licenseClient.logout();
            licenseClient.close();
            licenseClient = null;
        }
        if (executor != null) {
            executor.shutdown();
            try {
                // Waits up to 10 seconds for queued requests to finish, then forces shutdown. An
                // interrupt during the wait also forces shutdown.
                if (!executor.awaitTermination(10000, TimeUnit.MILLISECONDS)) {
                    executor.shutdownNow();
                }
            } catch (InterruptedException ex) {
                executor.shutdownNow();
            }
        }
    }


    /**
     * LicenseClient implementation whose VMOMI client is built from an HTTP configuration the
     * caller supplies. The constructor creates stubs for the asset, system and session services.
     * login signs the requests of the session stub with the token.
     */
    private static class LicenseClientWithCustomHttpClientConfiguration implements LicenseClient {

        private final Client _vmomiClient;

        private AssetManagementService _assetManagementService;
        private SystemManagementService _systemManagementService;
        private SessionManagementService _sessionManagementService;

        /**
         * Set only after a successful login whose token lists the license administrators group.
         * logout and close reset it to false.
         */
        private boolean _isLicenseAdmin;

        public LicenseClientWithCustomHttpClientConfiguration(Class<?> versionClass, URI lsUri,
        HttpClientConfiguration httpClientConfiguration) {

            // The client must exist before initServices runs, because the stubs are created from
            // it.
            _vmomiClient = Client.Factory.createClient(lsUri, versionClass, httpClientConfiguration);
            initServices();
        }

        @Override
        public AssetManagementService getAssetManagementService() {
            return _assetManagementService;
        }

        @Override
        public SystemManagementService getSystemManagementService() {
            return _systemManagementService;
        }

        public <T extends ManagedObject> T getManagedObject(final Class<T> typeClass, final ManagedObjectReference moRef) {
            return getManagedObjectInt(typeClass, moRef);
        }

        public boolean isLicenseAdmin() {
            return _isLicenseAdmin;
        }

        @Override
        public void login(SamlToken token, PrivateKey privateKey) {
            // The signing context is attached only to the session stub. The loginByToken result is
            // awaited through the future, so login blocks, and any failure is wrapped in
            // LicenseClientException.
            RequestContextImpl ctx = new RequestContextImpl();
            SignInfoImpl authInfo = new SignInfoImpl(privateKey, token);
            ctx.setSignInfo(authInfo);
            ((Stub) _sessionManagementService)._setRequestContext(ctx);
            Future<Void> f = new ClientFutureImpl<>();
            _sessionManagementService.loginByToken(f);
            try {
                f.get();
                // Group membership is checked only after the server has accepted the login.
                _isLicenseAdmin = checkTokenForLicenseAdminGroupMembership(token);
            } catch (Exception e) {
                throw new LicenseClientException(e);
            }
        }

        @Override
        public void logout() {
            Future<Void> f = new ClientFutureImpl<>();
            _sessionManagementService.logout(f);
            // Cleared before waiting on the future, so the flag is false even when the logout call
            // fails.
            _isLicenseAdmin = false;
            try {
                f.get();
            } catch (Exception e) {
                throw new LicenseClientException(e);
            }
        }

        @Override
        public void close() {
            // Drops the stubs and shuts down the VMOMI client. This instance cannot make calls
            // afterwards.
            _assetManagementService = null;
            _systemManagementService = null;
            _sessionManagementService = null;
            _isLicenseAdmin = false;
            _vmomiClient.shutdown();
        }

        /**
         * The group name must match exactly, including case. A token with no group list gives
         * false.
         */
        static boolean checkTokenForLicenseAdminGroupMembership(SamlToken token) {
            List<PrincipalId> tokenGroups = token.getGroupList();
            if (tokenGroups != null) {
                Iterator<PrincipalId> principalIdIterator = tokenGroups.iterator();
                while (principalIdIterator.hasNext()) {
                    PrincipalId tokenGroup = principalIdIterator.next();
                    if (tokenGroup.getName()
                        .equals("LicenseService.Administrators")) {
                        return true;
                    }
                }
            }
            return false;
        }

        private void initServices() {
            // Each stub is bound to a fixed managed object type and value pair for its service.
            ManagedObjectReference amsMoRef = new ManagedObjectReference("CisLicenseManagementAssetManagementService",
                "cis.license.management.AssetManagementService");
            _assetManagementService = getManagedObjectInt(AssetManagementService.class, amsMoRef);

            ManagedObjectReference smsMoRef = new ManagedObjectReference("CisLicenseManagementSystemManagementService",
                "cis.license.management.SystemManagementService");
            _systemManagementService = getManagedObjectInt(SystemManagementService.class, smsMoRef);

            ManagedObjectReference sessionMoRef = new ManagedObjectReference("CisLicenseSessionManagementService",
                "cis.license.SessionManagementService");
            _sessionManagementService = getManagedObjectInt(SessionManagementService.class, sessionMoRef);
        }

        private <T extends ManagedObject> T getManagedObjectInt(Class<T> typeClass, ManagedObjectReference moRef) {
            // Unchecked cast of the stub to the requested interface type.
            return (T) _vmomiClient.createStub(typeClass, moRef);
        }
    }

    /**
     * A null key is returned unchanged. Any other key is masked with MASK_REPLACEMENT_CHAR before
     * it reaches a log or message.
     */
    String maskKey(String inputString){
        if(inputString == null){
            return inputString;
        }
        return LicenseUtils.maskLicenseKey(inputString, MASK_REPLACEMENT_CHAR);
    }
}
