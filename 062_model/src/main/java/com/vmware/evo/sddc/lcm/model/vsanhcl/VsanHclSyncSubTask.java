/*
 * Records one sync subtask's timing, status, input spec text and error details. Lombok adds
 * accessors, toString and a builder, but no no-args constructor.
 */
package com.vmware.evo.sddc.lcm.model.vsanhcl;

import com.vmware.evo.sddc.lcm.model.vsan.VsanHclSyncTaskStatus;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
public class VsanHclSyncSubTask {

    private String id;

    private Long startTime;
    private Long endTime;
    private VsanHclSyncTaskStatus status;
    private String inputSpec;
    private String errorDetails;
    private String errorRemedition;
}
