/*
 * Value object for a vmknic removal step, holding task and execution ids, host endpoints and
 * addresses, two optional flags and three retry counters. It has no setters, so values are fixed
 * once built by the builder or the all-args constructor.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.beans.ConstructorProperties;
import java.util.List;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"_taskUuid", "_executionUuid", "hostEndpoints", "hostsEntityAddresses", "continueOnFailure", "skipExecution", "_executeRetrialCount", "_preValidationRetrialCount", "_maxRetriesCount"})))
public class RemoveVmknicsParam {

    private UUID _taskUuid;

    private UUID _executionUuid;

    private List<EntityRemoteEndpoint> hostEndpoints;

    private EntityAddresses hostsEntityAddresses;

    // Boxed, so an unset builder value stays null rather than false.
    private Boolean continueOnFailure;

    private Boolean skipExecution;

    private int _executeRetrialCount;

    private int _preValidationRetrialCount;

    private int _maxRetriesCount;
}
