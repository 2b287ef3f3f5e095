package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.bundle.catalog.BundleCatalog;

import java.util.Collection;

/**
 * This abstract class implements the LCM Bundle Catalog Data Access Layer.
 * <p>
 * The class provides CRUD operations for Bundle Catalogs.
 *
 */
public abstract class BundleCatalogClient {

    /**
     * Save the specified bundle catalog to the LCM repository.
     *
     * @param bundleCatalog the bundle catalog to be saved
     */
    public abstract BundleCatalog createBundleCatalog(BundleCatalog bundleCatalog);

    /**
     * Retrieve the bundle catalog with the specified identifier.
     *
     * @param id the identifier of the specified bundle catalog
     * @return the saved bundle catalog, if there is one with the specified id,
     * null otherwise.
     */
    public abstract BundleCatalog getBundleCatalog(String id);

    /**
     * Retrieve all bundle catalogs in LCM Bundle Catalog repository.
     *
     * @return the collection of bundle catalogs.
     */
    public abstract Collection<BundleCatalog> getBundleCatalogs();

    /**
     * Delete the bundle catalog with the specified identifier.
     *
     * @param id the identifier of the bundle catalog to be deleted
     */
    public abstract void deleteBundleCatalog(String id);

    /**
     * Removes all records in LCM Bundle Catalog Repository.
     */
    public abstract void truncateBundleCatalog();

}
