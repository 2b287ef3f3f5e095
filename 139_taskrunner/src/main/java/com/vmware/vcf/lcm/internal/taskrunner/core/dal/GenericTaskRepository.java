package com.vmware.vcf.lcm.internal.taskrunner.core.dal;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * Native queries here match on literal status strings, so renaming a status value must be mirrored
 * in this SQL.
 */
public interface GenericTaskRepository extends JpaRepository<GenericTaskMetadata, Long> {
    /**
     * Finds incomplete generic task trees.
     * Uses a single recursive CTE clause to find all relevant tasks at once.
     * 
     * Logic:
     * 1. Start with incomplete PARENT tasks (status IN ('INIT','IN_PROGRESS') AND parent_task_id IS NULL)
     * 2. Recursively expand down to all descendants (up to maxDepth)
     * 3. Also include direct children of any task found in the tree
     * 4. DO NOT include isolated child tasks without incomplete parents
     * 
     * @param maxDepth maximum recursion depth
     * @return list of all related task trees in one query
     */
    @Query(value = """
        WITH RECURSIVE task_tree AS (
            SELECT gtm.id, gtm.task_id, gtm.parent_task_id, 0 as depth, gtm.task_id as root_task_id
            FROM generic_task_metadata gtm
            WHERE gtm.status IN ('INIT', 'IN_PROGRESS') AND gtm.parent_task_id IS NULL
        UNION ALL
            SELECT gtm.id, gtm.task_id, gtm.parent_task_id, tt.depth + 1, tt.root_task_id
            FROM generic_task_metadata gtm
            INNER JOIN task_tree tt ON gtm.parent_task_id = tt.task_id
            WHERE tt.depth < :maxDepth
        )
        SELECT gtm.* FROM generic_task_metadata gtm
        WHERE gtm.id IN (
            SELECT tt.id FROM task_tree tt
        ) OR gtm.id IN (
            SELECT gtm2.id FROM generic_task_metadata gtm2
            WHERE gtm2.parent_task_id IN (SELECT tt2.task_id FROM task_tree tt2)
        );
        """, nativeQuery = true)
    Optional<List<GenericTaskMetadata>> findIncompleteGenericTaskTree(@Param("maxDepth") Integer maxDepth);

    /**
     * Empty when no row has this taskId; the unique index on task_id rules out more than one
     * match.
     */
    Optional<GenericTaskMetadata> findByTaskId(UUID taskId);

    /**
     * Rows come back in no stated order, and unknown ids are simply absent from the result.
     */
    List<GenericTaskMetadata> findByTaskIdIn(Collection<UUID> taskIds);

    /**
     * Finds the IDs of all root tasks that meet the cleanup criteria:
     * - Are root tasks (parent_task_id IS NULL)
     * - Have status in the given terminal states
     * - Were created before the specified DateTime
     * 
     * Results are ordered by creation time, oldest first.
     *
     * @param terminalStates list of status values considered as terminal
     * @param cutoffDate the cutoff datetime - tasks older than this are eligible for cleanup
     * @return list of root task IDs
     */
    @Query("""
        SELECT gtm.id
        FROM GenericTaskMetadata gtm
        WHERE gtm.parentTaskId IS NULL
        AND gtm.status IN :terminalStates
        AND gtm.creationTime < :cutoffDate
        ORDER BY gtm.creationTime ASC
        """)
    List<Long> findEligibleTaskIdsForCleanup(
        @Param("terminalStates") List<String> terminalStates,
        @Param("cutoffDate") Timestamp cutoffDate);

    /**
     * Bulk delete task entries by IDs using native SQL.
     * Returns the number of deleted entries.
     *
     * @param ids list of task entry IDs to delete
     * @return number of deleted entries
     */
    @Modifying
    @Query(value = "DELETE FROM generic_task_metadata WHERE id IN :ids", nativeQuery = true)
    int deleteByIdsNative(@Param("ids") List<Long> ids);

    /**
     * Gets only the IDs of tasks in non-terminal states.
     *
     * @return list of task IDs in non-terminal states, ordered by ID
     */
    @Query(value = """
        SELECT id FROM generic_task_metadata
        WHERE status IN ('INIT', 'PENDING', 'IN_PROGRESS')
        ORDER BY id
        """, nativeQuery = true)
    List<Long> getNonTerminalTaskIds();

    /**
     * Bulk update task status to FAILED for the given task IDs using native SQL.
     *
     * @param taskIds list of task IDs to mark as failed
     * @return number of tasks updated
     */
    @Modifying
    @Query(value = """
        UPDATE generic_task_metadata
        SET status = 'FAILED'
        WHERE id IN :taskIds
        """, nativeQuery = true)
    int markTasksAsFailedByIds(@Param("taskIds") List<Long> taskIds);

    // Tasks in a terminal state that ended at or after the given time, oldest first
    @Query("""
        SELECT gtm
        FROM GenericTaskMetadata gtm
        WHERE gtm.status IN ('SUCCESSFUL', 'FAILED', 'CANCELLED', 'SKIPPED', 'TIMED_OUT', 'COMPLETED_WITH_WARNING')
        AND gtm.endTime >= :sinceTime
        ORDER BY gtm.endTime ASC
        """)
    List<GenericTaskMetadata> findCompletedTasksSince(@Param("sinceTime") Date sinceTime);
}
