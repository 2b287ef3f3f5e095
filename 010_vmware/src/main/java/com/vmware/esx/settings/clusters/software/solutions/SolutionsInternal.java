package com.vmware.esx.settings.clusters.software.solutions;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The ``Solutions`` class provides methods to manage solution configurations of a
 * cluster. 
 * 
 */
public interface SolutionsInternal extends Service, SolutionsInternalTypes, CompletionStageService {

    /**
     * Each invocation type is a task handle. Invoking it starts the operation as a server task,
     * and the result type is ApplyResult or RemoveResult.
     */
    public interface RemoveSolutionsInvocation extends TaskInvocable<RemoveResult> { }

    public interface ApplySolutionsInvocation extends TaskInvocable<ApplyResult> { }

    /**
     * apply and applySolutions share ApplyResult but take different spec types and map to
     * different REST actions.
     */
    public interface ApplyInvocation extends TaskInvocable<ApplyResult> { }

    /**
     * remove and removeSolutions share RemoveResult but differ in spec type and REST action.
     */
    public interface RemoveInvocation extends TaskInvocable<RemoveResult> { }

    /**
     * Applies the desired solutions.
     *
     * @param cluster Identifier for the cluster (&lt;a href="#struct-ClusterComputeResource"&gt;ClusterComputeResource&lt;/a&gt;.
     * @param spec Desired solutions specifications
     */
    ApplySolutionsInvocation applySolutions(
            String cluster,
            ApplySolutionsSpec spec
    );

    /**
     * Applies the desired solution configurations.
     *
     * @param cluster Identifier for the cluster (&lt;a href="#struct-ClusterComputeResource"&gt;ClusterComputeResource&lt;/a&gt;.
     * @param spec Specification with desired solution configuration.
     */
    ApplyInvocation apply(
            String cluster,
            ApplySpec spec
    );

    /**
     * Deletes desired solution configurations from the provided cluster based on the
     * provided specs.
     *
     * @param cluster Identifier for the cluster (&lt;a href="#struct-ClusterComputeResource"&gt;ClusterComputeResource&lt;/a&gt;.
     * @param spec Specification with solution configurations to delete.
     */
    RemoveSolutionsInvocation removeSolutions(
            String cluster,
            RemoveSolutionsSpec spec
    );

    /**
     * Deletes desired solution configurations based on the stacks provided.
     *
     * @param cluster Identifier for the cluster (&lt;a href="#struct-ClusterComputeResource"&gt;ClusterComputeResource&lt;/a&gt;.
     * @param spec specification with solution configuration.
     */
    RemoveInvocation remove(
            String cluster,
            RemoveSpec spec
    );

}
