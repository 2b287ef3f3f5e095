package com.vmware.evo.sddc.lcm.dal.controller.bundle;

import com.vmware.evo.sddc.lcm.dal.model.bundle.Bundle;

import java.util.List;

import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.stereotype.Repository;

/**
 * Most queries select one column, mostly the manifest JSON, so no Bundle entity is loaded. The
 * Sort argument is appended to each JPQL query and must name Bundle properties. Without a sort,
 * row order is up to the database.
 */
@Repository
public interface BundleRepository extends
        PagingAndSortingRepository<Bundle, String>, CrudRepository<Bundle, String> {

    //find all bundle ids sorted by custom order
    @Query("select b.bundleId from Bundle b")
    List<String> findAllBundleIds(Sort sort);

    //find all bundle json sorted by custom order
    @Query("select b.bundleManifestJson from Bundle b")
    List<String> findAllBundleManifestJsons(Sort sort);

    /**
     * Single result: no matching bundle gives null, and more than one match throws.
     */
    @Query("select b.bundleManifestJson from Bundle b where b.bundleId = ?1")
    String findBundleManifestJsonById(String id);

    //find bundle json by bundle download status
    @Query("select b.bundleManifestJson from Bundle b where b.bundleDownloadStatus = ?1")
    List<String> findBundleManifestJsonByBundleDownloadStatus(String bundleDownloadStatus,
                                                             Sort sort);
    //find bundle json by bundle type
    @Query("select b.bundleManifestJson from Bundle b where b.bundleType = ?1")
    List<String> findBundleManifestJsonByBundleType(String bundleType, Sort sort);

    //find bundle json by bundle type and bundle download status, sorted by custom order
    @Query("select b.bundleManifestJson from Bundle b where b.bundleType = ?1 and b.bundleDownloadStatus = ?2")
    List<String> findBundleManifestJsonByBundleTypeAndBundleDownloadStatus(String bundleType,
                                                                           String bundleDownloadStatus,
                                                                           Sort sort);
    //find bundle ids and bundle download states by bundle type and bundle version
    @Query("select b.bundleId , b.bundleDownloadStatus from Bundle b where " +
            "b.bundleType = ?1 and b.bundleVersion = ?2 ")
    List<String[]> findBundleIdAndDownloadStatusByBundleTypeAndBundleVersion(String bundleType,
                                                                             String bundleVersion);

    /**
     * Returns ids only, unlike the status query above that returns manifest JSON. An unknown
     * status gives an empty list.
     */
    @Query("select b.bundleId from Bundle b where b.bundleDownloadStatus = ?1")
    List<String> findBundleIdsByDownloadStatus(String bundleDownloadStatus, Sort sort);

}
