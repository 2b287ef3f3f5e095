/*
 * Declares the client contract for managing metadata sources: create and delete take a source id
 * up front, get returns an Info for one id and list returns identifier strings. reload and
 * fingerprint take no arguments; their source id is chained onto the returned invocation. Each
 * method returns an invocation object, and calling it starts the actual request.
 */
package com.vmware.vapi.metadata.authentication;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * <p>This interface defines the structure of the metadata source service.
 */
public interface Source extends com.vmware.vapi.bindings.Service, SourceTypes, CompletionStageService {

    public interface CreateInvocation extends Invocable<Void> {}

    CreateInvocation create(
            String sourceId,
            CreateSpec spec);
    public interface DeleteInvocation extends Invocable<Void> {}

    DeleteInvocation delete(
            String sourceId);
    public interface GetInvocation extends Invocable<Info> {}

    GetInvocation get(
            String sourceId);
    public interface ListInvocation extends Invocable<List<String>> {}

    ListInvocation list();
    /**
     * reload() takes no parameter; the source id is supplied by chaining sourceId on the
     * invocation, which returns the same invocation for further calls.
     */
    public interface ReloadInvocation extends Invocable<Void> {
         ReloadInvocation sourceId(String sourceId);
    }

    ReloadInvocation reload();
    /**
     * Same chaining pattern as ReloadInvocation, but the invocation's result is a String rather
     * than Void.
     */
    public interface FingerprintInvocation extends Invocable<String> {
         FingerprintInvocation sourceId(String sourceId);
    }

    FingerprintInvocation fingerprint();
}
