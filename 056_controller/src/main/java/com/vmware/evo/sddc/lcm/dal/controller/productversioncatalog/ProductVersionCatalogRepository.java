/*
 * Gives access to the product version catalog, one record per product type, version, patch type
 * and bundle. Most lookups are derived from method names; a few JPQL queries collect product types
 * and normalized versions or pick patches inside a version range. The normalized BigInteger
 * version is what makes numeric range checks possible, so rows must carry it for the interval
 * query to find them.
 */
package com.vmware.evo.sddc.lcm.dal.controller.productversioncatalog;

import com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ProductVersionCatalogRepository extends CrudRepository<ProductVersionCatalog, String> {
    /**
     * Single-result lookup: empty when no row matches, and an exception from Spring Data if the
     * type and bundle pair matches more than one row.
     */
    Optional<ProductVersionCatalog> findByProductTypeAndBundleId(String productType, String bundleId);

    List<ProductVersionCatalog> findAllByProductTypeAndProductVersion(String productType, String productVersion);

    List<ProductVersionCatalog> findAllByProductType(String productType);

    List<ProductVersionCatalog> findAllByProductTypeAndPatchType(String productType, String patchType);

    Optional<ProductVersionCatalog> findByProductTypeAndProductVersionAndBundleId(String productType, String productVersion,
                                                                                 String bundleId);

    /**
     * Also a single result, so callers rely on the type, version and patch type triple naming at
     * most one catalog entry.
     */
    Optional<ProductVersionCatalog> findByProductTypeAndProductVersionAndPatchType(String productType, String productVersion,
                                                                                 String patchType);

    Optional<ProductVersionCatalog> findByBundleId(String bundleId);

    /**
     * Redeclares the inherited bulk delete with the same signature, so it behaves as the
     * CrudRepository method does.
     */
    void deleteAll();

    /**
     * A cheap emptiness test built on the inherited count(): true as soon as one row exists, false
     * for an empty table.
     */
    default boolean existsAnyRecord() {
        return count() > 0;
    }

    /**
     * Uses distinct so each product type appears once however many versions it has.
     */
    @Query(value = "select distinct u.productType from ProductVersionCatalog u")
    Collection<String> findAllProductTypesInCatalog();

    /**
     * Has no distinct, so it returns one value per catalog row and duplicate versions repeat.
     */
    @Query(value = "select u.normalizedProductVersion from ProductVersionCatalog u")
    Collection<BigInteger> findAllNormalizedProductVersions();
    
    /**
     * Both bounds are exclusive: with minimum 100 and maximum 200, rows at 150 match while rows at
     * exactly 100 or 200 do not, and only rows of the given product and patch type count.
     */
    @Query(value = "select u from ProductVersionCatalog u where u.productType = :productType AND u.normalizedProductVersion > :minimumVersion AND u.normalizedProductVersion < :maximumVersion AND patchType = :patchType")
    List<ProductVersionCatalog> getAllPatchesByProductTypeInInterval(String productType, BigInteger minimumVersion, BigInteger maximumVersion, String patchType);
}
