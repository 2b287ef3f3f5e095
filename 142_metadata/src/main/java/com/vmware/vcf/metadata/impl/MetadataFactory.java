/*
 * Keeps one shared manifest service and one shared product version catalog service for the
 * application. The createOrUpdate methods build the shared instance on the first call and
 * re-initialize that same object on every call. Because of this, getManifestService and
 * getPvcServiceInst always return whatever was loaded last, and they throw
 * MANIFEST_NOT_INITIALIZED if no createOrUpdate call has run yet. The shorter manifest overloads
 * pass null for the SKU and the supported software types. createManifestServiceInst and
 * createPvcServiceInst instead build standalone instances that never touch the shared fields.
 */
package com.vmware.vcf.metadata.impl;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.vcf.metadata.utils.MetadataErrorCode;
import com.vmware.vcf.metadata.utils.MetadataException;
import com.vmware.vcf.metadata.utils.MetadataLogger;

import java.util.Set;

import lombok.NoArgsConstructor;

import org.slf4j.Logger;
import org.springframework.stereotype.Component;

/**
 * Creates and holds the manifest and product version catalog services.
 * Example usage is
 * <code>
 * metadataFactory.createOrUpdateManifestService(String filePath,
 *                        SkuType sku, Set<BundleSoftwareType> supportedSoftwareTypes)
 *
 * metadataFactory.createOrUpdateManifestService(Manifest manifest,
 *                        SkuType sku, Set<BundleSoftwareType> supportedSoftwareTypes)
 *
 * metadataFactory.getManifestService()
 *
 * metadataFactory.createOrUpdatePvcServiceInst(String filePath)
 * metadataFactory.createOrUpdatePvcServiceInst(ProductVersionCatalog pvc)
 * metadataFactory.getPvcServiceInst()
 *
 * metadataFactory.createManifestServiceInst(Manifest manifest,
 *                        SkuType sku, Set<BundleSoftwareType> supportedSoftwareTypes)
 *
 * metadataFactory.createPvcServiceInst(ProductVersionCatalog pvc)
 *
 * </code>
 */
@Component
@NoArgsConstructor
public class MetadataFactory {
    private final Logger logger = MetadataLogger.getLogger(MetadataFactory.class);

    /**
     * Stays null until a createOrUpdateManifestService overload or helper runs, and after that it
     * is never replaced, only re-initialized.
     */
    private ManifestService manifestService;
    /**
     * Follows the same rule as the manifest field: it is created lazily by
     * createOrUpdatePvcServiceInst and then reused.
     */
    private ProductVersionCatalogService productVersionCatalogService;

    /**
     * Reuses the existing instance rather than creating a new one, so any reference returned
     * earlier is the same object that gets re-initialized with this manifest.
     */
    public ManifestService createOrUpdateManifestServiceHelper(
            Manifest manifest, SkuType sku, Set<BundleSoftwareType> supportedSoftwareTypes) {
        if (manifestService == null) {
            manifestService = new ManifestService();
        }
        manifestService.initialize(manifest, sku, supportedSoftwareTypes);
        return manifestService;
    }

    /**
     * Works the same as the Manifest overload, except that the manifest is loaded from the given
     * path by ManifestService.initialize.
     */
    public ManifestService createOrUpdateManifestServiceHelper(
            String filePath, SkuType sku, Set<BundleSoftwareType> supportedSoftwareTypes) {
        if (manifestService == null) {
            manifestService = new ManifestService();
        }
        manifestService.initialize(filePath, sku, supportedSoftwareTypes);
        return manifestService;
    }

    public ManifestService createOrUpdateManifestService(String filePath) {
        return createOrUpdateManifestServiceHelper(filePath, null, null);
    }

    public ManifestService createOrUpdateManifestService(String filePath, SkuType sku) {
        return createOrUpdateManifestServiceHelper(filePath, sku, null);
    }

    public ManifestService createOrUpdateManifestService(String filePath, SkuType sku,
                                                   Set<BundleSoftwareType> supportedSoftwareTypes) {
        return createOrUpdateManifestServiceHelper(filePath, sku, supportedSoftwareTypes);
    }

    public ManifestService createOrUpdateManifestService(Manifest manifest) {
        return createOrUpdateManifestServiceHelper(manifest, null, null);
    }

    public ManifestService createOrUpdateManifestService(Manifest manifest, SkuType sku) {
        return createOrUpdateManifestServiceHelper(manifest, sku, null);
    }

    public ManifestService createOrUpdateManifestService(
            Manifest manifest, SkuType sku, Set<BundleSoftwareType> supportedSoftwareTypes) {
        return createOrUpdateManifestServiceHelper(manifest, sku, supportedSoftwareTypes);
    }

    /**
     * Fails fast with MANIFEST_NOT_INITIALIZED rather than returning null, so callers must run a
     * createOrUpdate overload first.
     */
    public ManifestService getManifestService() {
        if (manifestService != null) {
            return manifestService;
        }

        logger.error("Using Manifest sdk without initialization");
        throw new MetadataException(MetadataErrorCode.MANIFEST_NOT_INITIALIZED);
    }

    /**
     * The field is assigned before initialize runs. If the first call fails on a blank or missing
     * path, the shared instance still exists with no catalog, getPvcServiceInst returns it, and
     * any catalog lookup on it then throws PVC_NOT_INITIALIZED.
     */
    public ProductVersionCatalogService createOrUpdatePvcServiceInst(String filePath) {
        if (productVersionCatalogService == null) {
            productVersionCatalogService = new ProductVersionCatalogService();
        }
        productVersionCatalogService.initialize(filePath);
        return productVersionCatalogService;
    }

    public ProductVersionCatalogService createOrUpdatePvcServiceInst(ProductVersionCatalog pvc) {
        if (productVersionCatalogService == null) {
            productVersionCatalogService = new ProductVersionCatalogService();
        }
        productVersionCatalogService.initialize(pvc);
        return productVersionCatalogService;
    }

    /**
     * Uses the same error code and log message as getManifestService when the catalog service has
     * not been created.
     */
    public ProductVersionCatalogService getPvcServiceInst() {
        if (productVersionCatalogService == null) {
            logger.error("Using Manifest sdk without initialization");
            throw new MetadataException(MetadataErrorCode.MANIFEST_NOT_INITIALIZED);
        }
        return productVersionCatalogService;
    }

    /**
     * The local variable shadows the field, so the instance built here is independent and calls to
     * getManifestService are unaffected.
     */
    public ManifestService createManifestServiceInst(
            Manifest manifest,
            SkuType sku,
            Set<BundleSoftwareType> supportedSoftwareTypes) {
        ManifestService manifestService = new ManifestService();
        manifestService.initialize(manifest, sku, supportedSoftwareTypes);
        return manifestService;
    }

    /**
     * Builds a separate catalog service that is not stored, so the shared instance returned by
     * getPvcServiceInst keeps its own catalog.
     */
    public ProductVersionCatalogService createPvcServiceInst(ProductVersionCatalog pvc) {
        ProductVersionCatalogService productVersionCatalogService = new ProductVersionCatalogService();
        productVersionCatalogService.initialize(pvc);
        return productVersionCatalogService;
    }
}
