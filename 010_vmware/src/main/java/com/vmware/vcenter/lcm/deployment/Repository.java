/*
 * Client-side contract for a repository setting: set stores a Spec, get returns its Info and
 * delete clears it, each as an Invocable run later.
 */
package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Repository extends Service, RepositoryTypes, CompletionStageService {

    SetInvocation set(RepositoryTypes.Spec spec);

    GetInvocation get();

    DeleteInvocation delete();

    public interface SetInvocation extends Invocable<Void> { }

    public interface GetInvocation extends Invocable<RepositoryTypes.Info> { }

    public interface DeleteInvocation extends Invocable<Void> { }
}
