/*
 * Declares three operations: get by error id, list with no arguments, and resolveError with an
 * ErrorResolverMetadataList. Each returns a nested Invocable interface whose type argument fixes
 * the result type.
 */
package com.vmware.nsx;

/**
 * The ``ErrorResolver`` interface provides methods to list and retrieve error
 * resolvers and their metadata.
 */
public interface ErrorResolver extends com.vmware.vapi.bindings.Service, ErrorResolverTypes, com.vmware.vapi.internal.bindings.CompletionStageService{

    public GetInvocation get(java.lang.String errorId);

    public ListInvocation list();

    public ResolveErrorInvocation resolveError(com.vmware.nsx.model.ErrorResolverMetadataList errorResolverMetadataList);

    public static interface GetInvocation
            extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.ErrorResolverInfo> {
    }

    public static interface ListInvocation
            extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.ErrorResolverInfoList> {
    }

    /**
     * resolveError yields no value, because its Invocable is typed Void.
     */
    public static interface ResolveErrorInvocation
            extends com.vmware.vapi.bindings.Invocable<java.lang.Void> {
    }
}
