package com.vmware.vcenter.nsx.deployment;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service to get, check, start, pause and resume an NSX upgrade.
 * 
 */
public interface Upgrade extends Service, UpgradeTypes, CompletionStageService {

    /**
     * Each method returns an invocation; the request is sent only on invoke.
     */
    public GetInvocation get();
    public CheckInvocation check();
    /**
     * start is the only operation here with an argument, the upgrade spec.
     */
    public StartInvocation start(UpgradeTypes.UpgradeSpec upgradeSpec);
    /**
     * pause, resume, check and start yield Void, so their futures only signal completion or
     * failure.
     */
    public PauseInvocation pause();
    public ResumeInvocation resume();

    /**
     * This interface serves to distinguish invocations for {@link #get()}.
     */
    public interface GetInvocation extends Invocable<UpgradeTypes.Info> {}

    /**
     * This interface serves to distinguish invocations for {@link #check()}.
     */
    public interface CheckInvocation extends Invocable<Void> {}

    /**
     * This interface serves to distinguish invocations for {@link #start(UpgradeTypes.UpgradeSpec)}.
     */
    public interface StartInvocation extends Invocable<Void> {}

    /**
     * This interface serves to distinguish invocations for {@link #pause()}.
     */
    public interface PauseInvocation extends Invocable<Void> {}

    /**
     * This interface serves to distinguish invocations for {@link #resume()}.
     */
    public interface ResumeInvocation extends Invocable<Void> {}

}
