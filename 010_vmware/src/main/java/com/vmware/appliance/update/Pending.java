package com.vmware.appliance.update;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;
import java.util.Map;

/**
 * Operations of the service {@code com.vmware.appliance.update.pending}.
 */
public interface Pending extends Service, PendingTypes, CompletionStageService {
    /**
     * Each operation only builds an invocation object. Nothing is sent until invoke is called on
     * it, and any optional inputs are set on it before that.
     */
    ListInvocation list(PendingTypes.SourceType sourceType);
    GetInvocation get(String version);
    PrecheckInvocation precheck(String version);
    StageInvocation stage(String version);
    InstallInvocation install(String version, Map<String, String> userData);
    StageAndInstallInvocation stageAndInstall(String version, Map<String, String> userData);
    ListUpgradeableComponentsInvocation listUpgradeableComponents(String version);

    /**
     * url and the major-upgrade flag are optional inputs of list. The source type is the only
     * required one.
     */
    interface ListInvocation extends Invocable<List<com.vmware.appliance.update.Summary>> {
        ListInvocation url(String url);
        ListInvocation enableListMajorUpgradeVersions(Boolean enableListMajorUpgradeVersions);
    }

    interface GetInvocation extends Invocable<PendingTypes.Info> {
    }

    interface PrecheckInvocation extends Invocable<PendingTypes.PrecheckResult> {
        PrecheckInvocation component(String component);
    }

    interface StageInvocation extends Invocable<Void> {
    }

    interface InstallInvocation extends Invocable<Void> {
    }

    interface StageAndInstallInvocation extends Invocable<Void> {
        StageAndInstallInvocation component(String component);
    }

    interface ListUpgradeableComponentsInvocation extends Invocable<List<PendingTypes.UpgradeableComponent>> {
    }
}
