package com.vmware.evo.sddc.lcm.dal.model.vsanhcl;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A vSAN compatibility list synchronisation or download task: times (epoch milliseconds),
 * status, type, input and its sub-tasks as JSON.
 */
@Data
@NoArgsConstructor
@Entity
@Table(name = "vsan_hcl_sync_task")
public class VsanHclSyncTask {
    /**
     * Not generated: the caller sets the id before saving.
     */
    @Id
    @Column(name = "id")
    private String id;

    /**
     * Boxed, so either time may be absent.
     */
    @Column(name = "start_time")
    private Long startTime;

    @Column(name = "end_time")
    private Long endTime;

    @Column(name = "status", nullable = false)
    private String status;

    @Column(name = "task_type", nullable = false)
    private String taskType;

    /**
     * Input spec and sub-tasks are JSON text of at most 20,000 characters.
     */
    @Column(name = "input_spec", length = 20_000)
    private String inputSpec;

    @Column(name = "sub_tasks", length = 20_000)
    private String subTasks;
}
