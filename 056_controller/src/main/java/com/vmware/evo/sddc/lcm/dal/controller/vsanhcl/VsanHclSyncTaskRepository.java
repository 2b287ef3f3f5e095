/*
 * JpaRepository for VsanHclSyncTask with String ids, adding lookups by status and task type and by
 * end time.
 */
package com.vmware.evo.sddc.lcm.dal.controller.vsanhcl;

import com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclSyncTask;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface VsanHclSyncTaskRepository extends JpaRepository<VsanHclSyncTask, String> {

    @Query("select t from VsanHclSyncTask t where t.status = ?1 and t.taskType = ?2")
    List<VsanHclSyncTask> getSyncTasksByStatusAndType(String status, String taskType);

    /**
     * Inclusive lower bound on endTime; tasks whose endTime is null never match, since SQL
     * comparisons with null are not true.
     */
    @Query("select t from VsanHclSyncTask t where t.endTime >= ?1")
    List<VsanHclSyncTask> getAllSyncTasksSince(Long startTime);

}
