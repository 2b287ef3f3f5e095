/*
 * Declares the migrate operations as methods that return Invocables, which run only when invoked:
 * get yields a MigrateSpec, check yields a CheckInfo, and start and cancel yield no value.
 */
package com.vmware.vcenter.deployment;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Migrate extends Service, 
                                 MigrateTypes, CompletionStageService {

    public interface GetInvocation extends Invocable<MigrateSpec> {}
    public GetInvocation get();

    public interface CheckInvocation extends Invocable<CheckInfo> {}
    public CheckInvocation check(MigrateTypes.MigrateSpec spec);

    public interface StartInvocation extends Invocable<Void> {}
    public StartInvocation start(MigrateTypes.MigrateSpec spec);

    public interface CancelInvocation extends Invocable<Void> {}
    public CancelInvocation cancel();

}
