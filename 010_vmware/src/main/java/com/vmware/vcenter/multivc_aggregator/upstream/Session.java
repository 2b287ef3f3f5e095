/*
 * Client interface for session calls: create takes a SessionTypes CreateSpec and returns an
 * invocation yielding a String, and delete takes no argument and returns an invocation yielding
 * Void.
 */
package com.vmware.vcenter.multivc_aggregator.upstream;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Session extends Service, SessionTypes, CompletionStageService {

    public interface CreateInvocation extends Invocable<String> {
    }

    CreateInvocation create(com.vmware.vcenter.multivc_aggregator.upstream.SessionTypes.CreateSpec spec);

    public interface DeleteInvocation extends Invocable<Void> {
    }

    DeleteInvocation delete();

}
