/*
 * Stores and queries bundle download records, each tied to a bundle. Every finder fetches that
 * bundle in the same query, so callers can read it without further loads.
 */
package com.vmware.evo.sddc.lcm.dal.controller.bundle.download;

import com.vmware.evo.sddc.lcm.dal.model.bundle.download.BundleDownloadById;

import java.util.Date;
import java.util.List;

import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface BundleDownloadByIdRepository extends CrudRepository<BundleDownloadById, String> {

    /**
     * The fetch join is an inner join, so records with no bundle are left out; the Sort orders the
     * returned list.
     */
    @Query("select b from BundleDownloadById b join fetch b.bundle where b.bundle.bundleId = ?1")
    List<BundleDownloadById> findByBundleId(String bundleId, Sort sort);

    @Query("select b from BundleDownloadById b join fetch b.bundle where b.status = ?1")
    List<BundleDownloadById> findByDownloadStatus(String downloadStatus, Sort sort);

    /**
     * Picks records in the given status whose scheduled time is at or before the given moment.
     * Passing the current time returns records whose schedule has already come due.
     */
    @Query("select b from BundleDownloadById b join fetch b.bundle where b.status = ?1 and b.scheduledTime <= ?2")
    List<BundleDownloadById> findByStatusAndTime(String downloadStatus, Date scheduledTime, Sort sort);

    @Query("select b from BundleDownloadById b join fetch b.bundle where b.bundle.bundleId = ?1 and b.status = ?2")
    List<BundleDownloadById> findByBundleIdAndDownloadStatus(String bundleId, String downloadStatus, Sort sort);

    /**
     * The native truncate removes every row, and as a modifying query it must run inside a
     * transaction the caller provides.
     */
    @Modifying
    @Query(value = "truncate table bundledownload_by_id", nativeQuery = true)
    void truncateBundleDownloadById();

}
