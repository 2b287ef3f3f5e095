/*
 * Operations for reading TLS certificate revocation lists under global infra: get fetches one list
 * by id, and list returns a page of them. Each call returns a fluent invocation whose optional
 * setters return the same invocation until invoke runs.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.TlsCrl;
import com.vmware.nsx_policy.model.TlsCrlListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Crls extends Service, CrlsTypes, CompletionStageService {

    public interface GetInvocation extends Invocable<TlsCrl> {
        public GetInvocation details(Boolean details);
        public GetInvocation fmt(String fmt);
    }

    public GetInvocation get(String crlId);

    /**
     * The optional filters here include node_id and type, which the single-item get does not
     * accept.
     */
    public interface ListInvocation extends Invocable<TlsCrlListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation details(Boolean details);
        public ListInvocation fmt(String fmt);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation nodeId(String nodeId);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
        public ListInvocation type(String type);
    }

    public ListInvocation list();

}
