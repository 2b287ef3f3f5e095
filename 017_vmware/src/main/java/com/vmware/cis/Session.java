/*
 * Declares the session service as three operations, each returned as an invocation object to be
 * run later: create yields a character array, delete yields nothing, and get yields a
 * SessionTypes.Info record.
 */
package com.vmware.cis;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Session extends Service, SessionTypes, CompletionStageService {

    public CreateInvocation create();

    public DeleteInvocation delete();

    public GetInvocation get();

    public interface CreateInvocation
            extends Invocable<char[]> {
    }

    public interface DeleteInvocation
            extends Invocable<Void> {
    }

    public interface GetInvocation
            extends Invocable<com.vmware.cis.SessionTypes.Info> {
    }
}
