package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client interface for the solutions operations. Each call returns an invocation that starts a
 * task rather than a finished result.
 */
public interface Solutions
    extends Service, SolutionsTypes, CompletionStageService {

    /**
     * Stages and applies solutions drafted in the specified StageSpec.
     *
     * @param applySpec The apply spec for the solutions to be applied.
     * @return The task initiated for the stage and apply operation.
     */
    public ApplyInvocation apply(
            ApplySpec applySpec
    );

    /**
     * Stages solutions drafted in the specified StageSpec.
     *
     * @param stageSpec The stage spec for the solutions to be staged.
     * @return Contains information about the result of the stage operation.
     */
    public StageInvocation stage(
            StageSpec stageSpec
    );

    /**
     * Removes solutions drafted in the specified RemoveSpec.
     *
     * @param removeSpec The remove spec for the solutions to be removed.
     * @return The task initiated for the remove operation.
     */
    public RemoveInvocation remove(
            RemoveSpec removeSpec
    );

    public static interface ApplyInvocation extends TaskInvocable<Void> {
    }

    /**
     * Only stage yields a result; apply and remove tasks complete with Void.
     */
    public static interface StageInvocation extends TaskInvocable<StageInfo> {
    }

    public static interface RemoveInvocation extends TaskInvocable<Void> {
    }
}
