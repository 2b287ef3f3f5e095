/*
 * Looks up custom ISO records by name, checksum, version or vendor with JPQL queries.
 */
package com.vmware.evo.sddc.lcm.dal.controller.customiso;

import com.vmware.evo.sddc.lcm.dal.model.customiso.CustomIso;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CustomIsoRepository extends CrudRepository<CustomIso, String> {

    /**
     * Narrows the inherited findAll return type from Iterable to List.
     */
    @Override
    List<CustomIso> findAll();

    /**
     * Single-result query: returns null when nothing matches and fails if more than one row
     * matches.
     */
    @Query("select c from CustomIso c where c.name = ?1")
    CustomIso findByName(String name);

    @Query("select c from CustomIso c where c.checksum = ?1")
    CustomIso findByChecksum(String checksum);

    @Query("select c from CustomIso c where c.version = ?1")
    List<CustomIso> findByVersion(String version);

    @Query("select c from CustomIso c where c.vendor = ?1")
    List<CustomIso> findByVendor(String vendor);

    /**
     * Build is compared as a string, so the order is lexicographic: build "9" counts as greater
     * than "10".
     */
    @Query("select c from CustomIso c where c.version = ?1 and c.build >= ?2")
    List<CustomIso> findByVersionBuildGreaterThanOrEqualTo(String version, String build);

}
