package com.vmware.cis.license.client.impl;

import com.vmware.cis.license.common.cache.Cache;
import com.vmware.cis.license.common.cache.impl.SimpleTimeBasedCacheImpl;
import com.vmware.cis.license.common.misc.Pair;
import com.vmware.cis.license.common.misc.Util;
import com.vmware.vim.binding.cis.license.Asset;
import com.vmware.vim.binding.cis.license.AssetIdentifier;
import com.vmware.vim.binding.cis.license.LicenseUtilization;
import com.vmware.vim.binding.cis.license.fault.AlreadyExistsFault;
import com.vmware.vim.binding.cis.license.fault.AssignmentFault;
import com.vmware.vim.binding.cis.license.fault.NotFoundFault;
import com.vmware.vim.binding.cis.license.management.AssetManagementService;
import com.vmware.vim.binding.cis.license.management.AssetRegisterSpec;
import com.vmware.vim.binding.cis.license.management.AssetSearchSpec;
import com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIdentifiers;
import com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIds;
import com.vmware.vim.binding.cis.license.management.AssetUpdateLicenseSpec;
import com.vmware.vim.binding.cis.license.management.AssetUpdateSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.Future;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cached LS {@link AssetManagementService} stub implementation which caches
 * assets and asset license utilization. The LS client stub uses
 * {@link AssetSearchSpecByIds} and {@link AssetSearchSpecByIdentifiers}
 * internally to perform proposed caching mechanism.
 */
public class CacheAssetManagementServiceImpl implements AssetManagementService {

   /**
    * All remote work is delegated to this service; this class only adds caching.
    */
   private final AssetManagementService _assetManagementService;
   // Asset URI -> Asset
   private final Cache<URI, Asset> _assetUriToAssetCache;
   // Asset instanceId + scopeId --> Asset URI
   private final Cache<Pair<String, String>, URI> _assetIdToAssetUriCache; 
   // Asset URI -> Asset License Utilization
   private final Cache<URI, LicenseUtilization> _assetUriToLicenseUtilizationCache;

   /**
    * The three caches share the same interval and capacity, so each entry type expires on the same
    * schedule.
    */
   public CacheAssetManagementServiceImpl(
      AssetManagementService assetManagementService,
      long invalidationIntervalMs,
      int cacheCapacity) {
      _assetManagementService = assetManagementService;
      _assetUriToAssetCache =
         new SimpleTimeBasedCacheImpl<URI, Asset>(
            invalidationIntervalMs,
            cacheCapacity);
      _assetIdToAssetUriCache =
         new SimpleTimeBasedCacheImpl<Pair<String, String>, URI>(
            invalidationIntervalMs,
            cacheCapacity);
      _assetUriToLicenseUtilizationCache =
         new SimpleTimeBasedCacheImpl<URI, LicenseUtilization>(
            invalidationIntervalMs,
            cacheCapacity);
   }

   /**
    * Clears all locally cached items.
    */
   public void invalidateCache() {
      // Clears every cache at once, including identifier mappings that per-asset invalidation
      // leaves in place.
      _assetUriToAssetCache.invalidate();
      _assetIdToAssetUriCache.invalidate();
      _assetUriToLicenseUtilizationCache.invalidate();
   }

   @Override
   public ManagedObjectReference _getRef() {
      return _assetManagementService._getRef();
   }

   @Override
   public URI registerAsset(AssetRegisterSpec assetRegisterSpec)
                                             throws AlreadyExistsFault {
      // The identifier mapping is stored only after the remote registration succeeds, so a failed
      // call caches nothing.
      URI assetUri = _assetManagementService.registerAsset(assetRegisterSpec);
      // Pre-cache the ID of the registered asset
      AssetIdentifier assetIdentifier = assetRegisterSpec.getAssetIdentifier();
      // Only the identifier-to-URI mapping is filled; the asset itself is fetched on the first
      // search.
      _assetIdToAssetUriCache.put(new Pair<String, String>(
                                          assetIdentifier.getInstanceId(),
                                          assetIdentifier.getScopeId()),
                                  assetUri);
      return assetUri;
   }

   public void registerAsset(
      AssetRegisterSpec assetRegisterSpec,
      Future<URI> result) {
      try {
         URI assetUri = registerAsset(assetRegisterSpec);
         result.set(assetUri);
      } catch (AlreadyExistsFault e) {
         result.setException(e);
      }
   }

   /**
    * Goes through the cached id search, so a recently returned asset is served without a remote
    * call.
    */
   public Asset searchAsset(URI assetUri) throws NotFoundFault {
      AssetSearchSpecByIds spec = new AssetSearchSpecByIds();
      spec.setAssetIds(new URI[] { assetUri });
      Asset[] assets = searchAssetsByIdsCached(spec);
      // A lookup of one URI is expected to yield exactly one asset; with assertions off an empty
      // result throws ArrayIndexOutOfBoundsException.
      assert assets != null && assets.length == 1;
      return assets[0];
   }

   public void searchAsset(
      URI assetUri,
      Future<Asset> result) {
      try {
         Asset asset = searchAsset(assetUri);
         result.set(asset);
      } catch (NotFoundFault e) {
         result.setException(e);
      }
   }

   public Asset searchAssetByIdentifier(AssetIdentifier assetIdentifier)
                                                      throws NotFoundFault {
      AssetSearchSpecByIdentifiers spec =
         new AssetSearchSpecByIdentifiers();
      spec.setAssetIdentifiers(new AssetIdentifier[] { assetIdentifier });
      Asset[] assets = searchAssetsByIdentifiersCached(spec);
      assert assets != null && assets.length == 1;
      return assets[0];
   }

   public void searchAssetByIdentifier(
      AssetIdentifier assetIdentifier,
      Future<Asset> result) {
      try {
         Asset asset = searchAssetByIdentifier(assetIdentifier);
         result.set(asset);
      } catch (NotFoundFault e) {
         result.setException(e);
      }
   }

   @Override
   public Asset[] searchAssets(AssetSearchSpec assetSearchSpec)
                                                      throws NotFoundFault {
      Asset[] assets = null;
      if (assetSearchSpec instanceof AssetSearchSpecByIds) {
         assets = searchAssetsByIdsCached((AssetSearchSpecByIds) assetSearchSpec);
      } else if (assetSearchSpec instanceof AssetSearchSpecByIdentifiers){
         assets =
            searchAssetsByIdentifiersCached(
               (AssetSearchSpecByIdentifiers) assetSearchSpec);
      } else {
         // Specs other than id or identifier searches always go remote; their results still fill
         // the caches for later id lookups.
         assets = _assetManagementService.searchAssets(assetSearchSpec);
         cacheAssets(assets);
      }
      return assets;
   }

   public void searchAssets(
      AssetSearchSpec assetSearchSpec,
      Future<Asset[]> result) {
      try {
         Asset[] assets = searchAssets(assetSearchSpec);
         result.set(assets);
      } catch (NotFoundFault e) {
         result.setException(e);
      }
   }

   @Override
   public LicenseUtilization queryAssetLicenseUtilization(URI assetUri)
                                                      throws NotFoundFault {
      LicenseUtilization licenseUtilization;
      // contains and get are separate calls, so an entry expiring between them could yield null.
      if (_assetUriToLicenseUtilizationCache.contains(assetUri)) {
         // If the given Asset is in the cache then use the cached value
         licenseUtilization = _assetUriToLicenseUtilizationCache.get(assetUri);
      } else {
         // If the refresh interval has passed for the Asset or if the Asset is
         // not yet in the cache, then search for the latest Asset information
         licenseUtilization =
            _assetManagementService.queryAssetLicenseUtilization(assetUri);
         // A null utilization from the delegate is cached as well.
         _assetUriToLicenseUtilizationCache.put(assetUri, licenseUtilization);
      }
      return licenseUtilization;
   }

   public void queryAssetLicenseUtilization(
      URI assetUri,
      Future<LicenseUtilization> result) {
      try {
         LicenseUtilization licenseUtilization =
            queryAssetLicenseUtilization(assetUri);
         result.set(licenseUtilization);
      } catch (NotFoundFault e) {
         result.setException(e);
      }
   }

   @Override
   public void updateAsset(URI assetUri, AssetUpdateSpec assetUpdateSpec)
                                               throws NotFoundFault {
      _assetManagementService.updateAsset(assetUri, assetUpdateSpec);
      // The cache is dropped only after the remote update succeeds; on a fault the cached copy
      // stays.
      invalidateCachedAsset(assetUri);
   }

   public void updateAsset(
      URI assetUri,
      AssetUpdateSpec assetUpdateSpec,
      Future<Void> result) {
      try {
         updateAsset(assetUri, assetUpdateSpec);
         result.set();
      } catch (NotFoundFault e) {
         result.setException(e);
      }
   }

   @Override
   public void unregisterAsset(URI assetUri) throws NotFoundFault {
      _assetManagementService.unregisterAsset(assetUri);
      // The identifier-to-URI mapping is not removed, so it expires on its own or through
      // invalidateCache.
      invalidateCachedAsset(assetUri);
   }

   public void unregisterAsset(
      URI assetUri,
      Future<Void> result) {
      try {
         unregisterAsset(assetUri);
         result.set();
      } catch (NotFoundFault e) {
         result.setException(e);
      }
   }

   public void updateAssetLicense(
      URI assetUri,
      AssetUpdateLicenseSpec assetUpdateLicenseSpec)
                                 throws NotFoundFault,
                                 AlreadyExistsFault,
                                 AssignmentFault {
      // License changes are refused here so that caches are never bypassed by a license update.
      throw new UnsupportedOperationException(
         "Use SystemManagementService.updateAssetsLicense()");
   }

   public void updateAssetLicense(
      URI assetUri,
      AssetUpdateLicenseSpec assetUpdateLicenseSpec,
      Future<Void> result) {
      result.setException(new UnsupportedOperationException(
         "Use SystemManagementService.updateAssetsLicense()"));
   }

   /**
    * Searches for Assets using AssetSearchSpecByIds and caches them locally.
    * If an Asset is already in the cache, then it is searched locally, otherwise
    * a remote call is made.
    * @param spec the search specification to be used
    * @return the collection of Assets that are found matching the search spec
    * @throws NotFoundFault thrown if the Assets are not found
    */
   private Asset[] searchAssetsByIdsCached(AssetSearchSpecByIds spec)
                                                      throws NotFoundFault {
      // If an empty search request, call directly the delegate
      if (Util.isNullOrEmpty(spec.getAssetIds())) {
         // Null or empty id lists go straight to the delegate and are not cached.
         return _assetManagementService.searchAssets(spec);
      }

      // The LinkedHashMap keeps the requested order; misses are inserted as null placeholders and
      // filled in place later.
      Map<URI, Asset> resultAssets = new LinkedHashMap<URI, Asset>();
      // List of Assets to be searched remotely
      List<URI> missingAssetUris = new ArrayList<URI>();
      // Check the cache for the requested assets
      for (URI assetUri : spec.getAssetIds()) {
         Asset asset = _assetUriToAssetCache.get(assetUri);
         if (asset != null) {
            // If the given Asset is in the cache
            resultAssets.put(assetUri, asset);
         } else {
            // If the Asset is not in the cache
            missingAssetUris.add(assetUri);
            // Keep the expected order of results
            resultAssets.put(assetUri, null);
         }
      }

      // Example: for ids A, B, C with only B cached, one remote call asks for A and C, and the
      // result is still A, B, C.
      Asset[] missingAssets = null;
      if (missingAssetUris.size() > 0) {
         // Search for the Assets remotely, using AssetSearchSpecByIds
         AssetSearchSpecByIds missingIdsSpec = new AssetSearchSpecByIds();
         missingIdsSpec.setAssetIds(missingAssetUris.toArray(new URI[missingAssetUris.size()]));
         missingAssets = _assetManagementService.searchAssets(missingIdsSpec);
         assert missingAssets.length == missingAssetUris.size();
         cacheAssets(missingAssets);
   
         for (Asset missingAsset : missingAssets) {   
            // Fetched assets are matched by their own id; an id the server reports differently
            // adds a new entry and leaves the null placeholder.
            resultAssets.put(missingAsset.getId(), missingAsset);
         }
      }
      
      // Duplicate requested ids collapse to one entry, so the result can be shorter than the
      // request.
      return resultAssets.values().toArray(new Asset[resultAssets.keySet().size()]);
   }

   /**
    *  Searches for Assets using AssetSearchSpecByIdentifiers and caches them
    *  locally. If an Asset is already in the cache, then it is searched locally,
    *  otherwise a remote call is made.
    * @param spec the search specification to be used
    * @return the collection of Assets that are found matching the search spec
    * @throws NotFoundFault thrown if the Assets are not found
    */
   private Asset[] searchAssetsByIdentifiersCached(AssetSearchSpecByIdentifiers spec)
                                                         throws NotFoundFault {
      // If an empty search request, call directly the delegate
      if (Util.isNullOrEmpty(spec.getAssetIdentifiers())) {
         return _assetManagementService.searchAssets(spec);
      }
      Map<Pair<String, String>, Asset> resultAssets = new LinkedHashMap<Pair<String, String>, Asset>();
      // List of Assets to be searched remotely
      List<AssetIdentifier> missingIdentifiers = new ArrayList<AssetIdentifier>();
      // Check the cache for the requested assets
      for (AssetIdentifier assetIdentifier : spec.getAssetIdentifiers()) {
         Pair<String, String> assetIdPair =
            new Pair<String, String>(assetIdentifier.getInstanceId(),
                                     assetIdentifier.getScopeId());
         // A hit needs both the identifier mapping and the asset entry; either one missing sends
         // the identifier to the remote search.
         URI assetUri = _assetIdToAssetUriCache.get(assetIdPair);
         Asset asset = null;
         if (assetUri != null) {
            // Check if the Asset is in the cache
            asset = _assetUriToAssetCache.get(assetUri);
            if (asset != null) {
               resultAssets.put(assetIdPair, asset);
            }
         }
         if (asset == null) {
            missingIdentifiers.add(assetIdentifier);
            // Keep the expected order of results
            resultAssets.put(assetIdPair, null);
         }
      }
      Asset[] missingAssets = null;
      if (missingIdentifiers.size() > 0) {
         // Search for the Assets remotely, using AssetSearchSpecByIdentifiers
         AssetSearchSpecByIdentifiers missingIdentifiersSpec = new AssetSearchSpecByIdentifiers();
         // Only identifiers not found locally are sent, in the order requested.
         missingIdentifiersSpec.setAssetIdentifiers(missingIdentifiers.toArray(new AssetIdentifier[missingIdentifiers.size()]));

         missingAssets = _assetManagementService.searchAssets(missingIdentifiersSpec);
         assert missingAssets.length == missingIdentifiers.size();
         cacheAssets(missingAssets);

         for (Asset missingAsset : missingAssets) {   
            // Results are matched back by the asset's own instance and scope ids, which must equal
            // the requested pair to replace its placeholder.
            resultAssets.put(new Pair<String, String>(missingAsset.getInfo().getInstanceId(), 
                                                      missingAsset.getInfo().getScopeId()), 
                             missingAsset);
         }
         
      }
      // As with id searches, duplicate identifiers collapse and unmatched placeholders remain
      // null.
      return resultAssets.values().toArray(new Asset[resultAssets.keySet().size()]);
   }

   /**
    * Caches the given Assets.
    * @param assets the assets to be cached
    */
   private void cacheAssets(Asset[] assets) {
      // A null or empty result caches nothing.
      if (Util.isNullOrEmpty(assets)) {
         return;
      }
      for (Asset asset : assets) {
         cacheAsset(asset);
      }
   }

   /**
    * Caches the given Asset.
    * @param asset the asset to be cached
    */
   private void cacheAsset(Asset asset) {
      assert asset != null;
      // Both caches are filled together so a later identifier search finds the URI and the asset.
      _assetUriToAssetCache.put(asset.getId(), asset);
      _assetIdToAssetUriCache.put(new Pair<String, String>(asset.getInfo().getInstanceId(),
                                                           asset.getInfo().getScopeId()),
                                  asset.getId());
   }

   /**
    * Invalidates the cached Asset and its license utilization.
    * @param assetUri the URI of the Asset to be invalidated
    */
   private void invalidateCachedAsset(URI assetUri) {
      // Drops the asset and its utilization but keeps the identifier mapping, which points to the
      // same URI.
      _assetUriToAssetCache.invalidate(assetUri);
      _assetUriToLicenseUtilizationCache.invalidate(assetUri);
   }

}
