/*
 * Declares three operations on maintenance requests: create returns a map of String keys to
 * CreateResult, list returns a ListResult and takes an optional filter, and delete takes a set of
 * request identifiers and returns nothing.
 */
package com.vmware.vcenter.host.maintenance;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Map;
import java.util.Set;

public interface RequestsV1 extends Service, RequestsV1Types, CompletionStageService {
    public interface CreateInvocation extends Invocable<Map < String, RequestsV1Types.CreateResult > > {
    }
    public CreateInvocation create(RequestsV1Types.CreateSpec spec);
    public interface ListInvocation extends Invocable<RequestsV1Types.ListResult> {
        public ListInvocation filter(RequestsV1Types.FilterSpec filter);
    }
    public ListInvocation list();
    public interface DeleteInvocation extends Invocable<Void > {
    }
    public DeleteInvocation delete(Set<String> requests);
}
