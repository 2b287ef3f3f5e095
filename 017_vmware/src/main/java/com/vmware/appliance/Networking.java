/*
 * Declares the networking service. get returns Info, while update, reset and change return Void.
 * Only change extends TaskInvocable rather than Invocable. update and change take an UpdateSpec
 * and a ChangeSpec, and get and reset take no arguments.
 */
package com.vmware.appliance;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Networking extends Service, NetworkingTypes, CompletionStageService {

    public GetInvocation get();

    public UpdateInvocation update(UpdateSpec spec);

    public ResetInvocation reset();

    public ChangeInvocation change(ChangeSpec spec);

    public static interface GetInvocation extends Invocable<Info> {};

    public static interface UpdateInvocation extends Invocable<Void> {};

    public static interface ResetInvocation extends Invocable<Void> {};

    public static interface ChangeInvocation extends TaskInvocable<Void> {};

}
