/*
 * Finds image records by product type, version and image type, and removes them either all at once
 * or by owning bundle id.
 */
package com.vmware.evo.sddc.lcm.dal.controller.image;

import com.vmware.evo.sddc.lcm.dal.model.image.Image;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ImageRepository extends CrudRepository<Image, Long> {

    @Query("select i from Image i where i.productType = ?1")
    Iterable<Image> findByProductType(String productType);

    @Query("select i from Image i where i.productType = ?1 and i.version = ?2")
    Iterable<Image> findByProductTypeAndVersion(String productType, String version);

    /**
     * Expects at most one image per product type, version and image type; returns null if none
     * match and fails on several.
     */
    @Query("select i from Image i where i.productType = ?1 and i.version = ?2 and i.imageType = ?3")
    Image findByProductTypeAndVersionAndImageType(String productType, String version,
                                                  String imageType);

    /**
     * Needs a caller transaction, like the bundle-id delete below; neither query touches images
     * already loaded in memory.
     */
    @Modifying
    @Query(value = "truncate table image", nativeQuery = true)
    void truncateImage();

    @Modifying
    @Query("delete from Image i where i.bundleId = ?1")
    void deleteByBundleId(String bundleId);

}
