/*
 * Stores upgrade sequences, one looked up per domain, and updates a domain's optimized maintenance
 * window flag.
 */
package com.vmware.evo.sddc.lcm.dal.controller.upgrade;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSequence;

import java.util.Optional;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UpgradeSequenceRepository extends CrudRepository<UpgradeSequence, Long> {

    Optional<UpgradeSequence> findUpgradeSequenceById(Long id);

    /**
     * Fetch-joins the domain; Optional, so more than one sequence for a domain would raise an
     * exception.
     */
    @Query("select u from UpgradeSequence u join fetch u.domain where u.domain.id = ?1")
    Optional<UpgradeSequence> getUpgradeSequencesByDomain(String id);

    /**
     * Native update keyed on domain_id that returns the number of rows changed.
     */
    @Modifying
    @Query(value = "update upgrade_sequence set optimized_maintenance_window = ?2 where domain_id = ?1", nativeQuery = true)
    int updateOptimizedMaintenanceWindowByDomain(String domainId, Boolean optimizedMaintenanceWindow);
}
