/*
 * Wraps another LicenseClient and puts a caching asset management service, built from the wrapped
 * client's service, in place of its own; all other calls go straight to the wrapped client. Logout
 * and close clear the cache before delegating, so cached data does not outlive the session.
 */
package com.vmware.cis.license.client.impl;

import com.vmware.cis.license.client.LicenseClient;
import com.vmware.vim.binding.cis.license.management.AssetManagementService;
import com.vmware.vim.binding.cis.license.management.SystemManagementService;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

public class CacheLicenseClientImpl implements LicenseClient {
    private LicenseClient _licenseClient;
    private CacheAssetManagementServiceImpl _cacheAssetManagementService;

    /**
     * The wrapped client's asset service is fetched once here, and the interval and capacity are
     * handed unchanged to the cache.
     */
    public CacheLicenseClientImpl(LicenseClient licenseClient, long invalidationIntervalMs, int cacheCapacity) {
        _licenseClient = licenseClient;
        _cacheAssetManagementService = new CacheAssetManagementServiceImpl(_licenseClient.getAssetManagementService(),
                invalidationIntervalMs, cacheCapacity);
    }

    @Override
    public AssetManagementService getAssetManagementService() {
        return _cacheAssetManagementService;
    }

    @Override
    public SystemManagementService getSystemManagementService() {
        return _licenseClient.getSystemManagementService();
    }

    @Override
    public <T extends ManagedObject> T getManagedObject(Class<T> typeClass, ManagedObjectReference moRef) {
        return _licenseClient.getManagedObject(typeClass, moRef);
    }

    @Override
    public void login(SamlToken token, PrivateKey privateKey) {
        _licenseClient.login(token, privateKey);
    }

    @Override
    public void logout() {
        // The cache is cleared before delegating, so entries from the old session are not served
        // after a later login.
        _cacheAssetManagementService.invalidateCache();
        _licenseClient.logout();
    }

    @Override
    public void close() {
        _cacheAssetManagementService.invalidateCache();
        // From here on getAssetManagementService returns null.
        _cacheAssetManagementService = null;
        _licenseClient.close();
    }
}
