package com.vmware.vcf.lcm.internal.taskrunner.core.models;

import com.vmware.vcf.lcm.internal.taskrunner.models.FsmTaskType;
import com.vmware.vcf.lcm.internal.taskrunner.models.OperationType;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * POJO representing key of a TaskGroup.
 */
@Data
@AllArgsConstructor
public class TaskGroupKey {

    /** Task type of the TaskGroup. **/
    FsmTaskType taskType;

    /** Operation type of the TaskGroup. **/
    OperationType operationType;

}
