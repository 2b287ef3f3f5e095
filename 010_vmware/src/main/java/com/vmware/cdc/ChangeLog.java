package com.vmware.cdc;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface ChangeLog extends
        Service,
        ChangeLogTypes,
        CompletionStageService {


    /**
     * getChanges only builds the invocation; nothing is sent until invoke is called on it.
     */
    public interface GetChangesInvocation extends Invocable<ChangeLogTypes.ChangeList> {}
    /**
     * Returns the change list for the given sequence token.
     *
     * @param sequenceToken Opaque token
     * @return Invocation yielding the list of changes
     */
    GetChangesInvocation getChanges(
        String sequenceToken
    );


    public interface GetCurrentSequenceInvocation extends Invocable<String> {}
    /**
     * Returns the current sequence token.
     *
     * @return Invocation yielding the opaque sequence token
     */
    GetCurrentSequenceInvocation getCurrentSequence(
    );

}
