/*
 * Tracks UMDS sync tasks and finds them by sync id, by end time or by a set of statuses.
 */
package com.vmware.evo.sddc.lcm.dal.controller.umds;

import com.vmware.evo.sddc.lcm.dal.model.umds.UmdsSyncTask;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface UmdsSyncTaskRepository extends JpaRepository<UmdsSyncTask, String> {
    /**
     * Filters on umdsSyncId rather than the primary key, returning an empty Optional when no task
     * carries that id.
     */
    @Query("select t from UmdsSyncTask t where t.umdsSyncId = ?1")
    Optional<UmdsSyncTask> findByUmdsSyncId(String id);

    /**
     * Inclusive bound: a task whose endTime equals the given value is returned.
     */
    @Query("select t from UmdsSyncTask t where t.endTime >= ?1")
    List<UmdsSyncTask> getAllUmdsSyncTasksSince(Long endTime);

    /**
     * Returns tasks whose status is any entry of the list.
     */
    List<UmdsSyncTask> findAllByStatusIn(List<String> statuses);
}
