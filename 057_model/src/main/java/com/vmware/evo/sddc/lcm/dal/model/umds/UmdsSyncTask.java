package com.vmware.evo.sddc.lcm.dal.model.umds;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A synchronisation of the update manager download service: times (epoch milliseconds), status
 * and its result as JSON.
 */
@Data
@NoArgsConstructor
@Entity
@Table(name = "umds_sync_task")
public class UmdsSyncTask {
    /**
     * The id is not generated, so it must be set before persisting.
     */
    @Id
    @Column(name = "umds_sync_id")
    private String umdsSyncId;

    /**
     * Both times are boxed and their columns allow null, so either may be unset.
     */
    @Column(name = "start_time")
    private Long startTime;

    @Column(name = "end_time")
    private Long endTime;

    @Column(name = "status", nullable = false)
    private String status;

    @Column(name = "umds_sync_result_json", length = 20_000)
    private String umdsSyncResultJson;
}
