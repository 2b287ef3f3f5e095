/*
 * Stores manifests identified by version and sequence number and finds the newest one per version.
 * The table is emptied by one of two queries, one for H2 and one for PostgreSQL, which the caller
 * chooses.
 */
package com.vmware.evo.sddc.lcm.dal.controller.manifest;

import com.vmware.evo.sddc.lcm.dal.model.manifest.Manifest;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface LcmManifestRepository extends
        PagingAndSortingRepository<Manifest, Long>, CrudRepository<Manifest, Long> {

    @Modifying
    @Query(value = "delete from manifest", nativeQuery = true)
    void truncateManifestForH2();

    /**
     * The PostgreSQL cascade also truncates tables holding foreign keys to manifest.
     */
    @Modifying
    @Query(value = "truncate table manifest cascade", nativeQuery = true)
    void truncateManifestForPostgres();

    @Query("select m from Manifest m where m.sequenceNumber = ?1 and m.version = ?2")
    Manifest findBySequenceNumberAndVersion(Integer sequenceNumber, Integer version);

    /**
     * The subquery takes the highest sequence number within the version: for version 3 with
     * sequences 1, 2 and 5, the row with 5 is returned. The result is null if the version has no
     * rows.
     */
    @Query("select m from Manifest m where m.version = ?1 and m.sequenceNumber = " +
            "(select max(m2.sequenceNumber) from Manifest m2 where m2.version=?1)")
    Manifest findLatestManifestForVersion(Integer version);

    @Query("select m.sequenceNumber from Manifest m where m.version = ?1 and m.sequenceNumber = " +
            "(select max(m2.sequenceNumber) from Manifest m2 where m2.version=?1)")
    Integer findLatestSequenceNumberForManifestVersion(Integer version);

}
