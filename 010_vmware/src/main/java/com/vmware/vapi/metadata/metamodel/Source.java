package com.vmware.vapi.metadata.metamodel;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;

/**
 * Operations of the service {@code com.vmware.vapi.metadata.metamodel.source}, as its stub implements them.
 */
public interface Source extends Service, SourceTypes, CompletionStageService {
    /**
     * create and delete take the source id as an argument. fingerprint and reload take no
     * argument; their invocations accept sourceId through a setter instead.
     */
    CreateInvocation create(String sourceId, com.vmware.vapi.metadata.metamodel.SourceTypes.CreateSpec spec);
    DeleteInvocation delete(String sourceId);
    GetInvocation get(String sourceId);
    ListInvocation list();
    ReloadInvocation reload();
    FingerprintInvocation fingerprint();

    interface CreateInvocation extends Invocable<Void> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface FingerprintInvocation extends Invocable<String> {
        /**
         * Sets the source id on the invocation itself rather than passing it to fingerprint().
         */
        FingerprintInvocation sourceId(String sourceId);
    }

    interface GetInvocation extends Invocable<com.vmware.vapi.metadata.metamodel.SourceTypes.Info> {
    }

    interface ListInvocation extends Invocable<List<String>> {
    }

    interface ReloadInvocation extends Invocable<Void> {
        ReloadInvocation sourceId(String sourceId);
    }
}
