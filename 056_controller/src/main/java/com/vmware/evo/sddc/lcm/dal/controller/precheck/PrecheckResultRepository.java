/*
 * Stores precheck results and reads them back through three lookups: every result of one precheck
 * run, every result recorded for one resource, and the newest result of a run.
 */
package com.vmware.evo.sddc.lcm.dal.controller.precheck;

import com.vmware.evo.sddc.lcm.dal.model.precheck.PrecheckResult;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PrecheckResultRepository extends CrudRepository<PrecheckResult, String> {

    /**
     * Returns every stored result for the run, in no stated order; the list is empty when nothing
     * matches.
     */
    @Query("select p from PrecheckResult p where p.precheckId = ?1")
    List<PrecheckResult> findByPrecheckId(String precheckId);

    @Query("select p from PrecheckResult p where p.resourceType = ?1 and p.resourceId = ?2")
    List<PrecheckResult> findByResourceTypeAndID(String resourceType, String resourceId);

    /**
     * Sorts the run's results by creationTime descending and keeps the first, so it yields the
     * latest result, or an empty Optional when the run has none.
     */
    Optional<PrecheckResult> findFirstByPrecheckIdOrderByCreationTimeDesc(String precheckId);
}
