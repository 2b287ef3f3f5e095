/*
 * Keeps bundle upload records and looks them up by the bundle they belong to, fetching that bundle
 * in the same query; one native query empties the table.
 */
package com.vmware.evo.sddc.lcm.dal.controller.bundle.upload;

import com.vmware.evo.sddc.lcm.dal.model.bundle.upload.BundleUpload;

import java.util.List;

import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface BundleUploadRepository extends CrudRepository<BundleUpload, String> {

    /**
     * Inner fetch join: uploads without a bundle are never returned.
     */
    @Query("select b from BundleUpload b join fetch b.bundle where b.bundle.bundleId = ?1")
    List<BundleUpload> findByBundleId(String bundleId, Sort sort);

    @Modifying
    @Query(value = "truncate table bundle_upload", nativeQuery = true)
    void truncateBundleUpload();

}
