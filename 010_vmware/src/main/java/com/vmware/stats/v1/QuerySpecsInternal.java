package com.vmware.stats.v1;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Each operation only builds an invocation object. Nothing is sent until invoke is called on it,
 * and the Invocable type argument is the result type.
 */
public interface QuerySpecsInternal extends Service, QuerySpecsInternalTypes, CompletionStageService {

    public interface CreateInvocation extends Invocable<String> {
    }

    /**
     * @throws com.vmware.vapi.std.errors.Error
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     * @throws com.vmware.vapi.std.errors.Unauthorized
     */
    CreateInvocation create(CreateSpec querySpec);

    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * @throws com.vmware.vapi.std.errors.Error
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     * @throws com.vmware.vapi.std.errors.Unauthorized
     */
    DeleteInvocation delete(String id);

    public interface ListInvocation extends Invocable<ListResult> {
        /**
         * Returns the same invocation, so filter and iterate can be chained in any order before
         * invoking.
         */
        ListInvocation filter(FilterSpec filter);
        ListInvocation iterate(IterationSpec iterate);
    }

    /**
     * @throws com.vmware.vapi.std.errors.Error
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     * @throws com.vmware.vapi.std.errors.Unauthorized
     */
    ListInvocation list();

    /**
     * Only get and delete declare NotFound, because those are the calls that take an id.
     */
    public interface GetInvocation extends Invocable<Info> {
    }

    /**
     * @throws com.vmware.vapi.std.errors.Error
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     * @throws com.vmware.vapi.std.errors.Unauthorized
     */
    GetInvocation get(String id);

}
