/*
 * Declares the client-side contract for IPFIX DFW profiles: delete, get, list, patch and update.
 * Each operation returns an Invocable typed with its result, and optional request parameters are
 * chainable setters on that invocation. Implementations such as a stub fill the request and send
 * it when invoke is called.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.IPFIXDFWProfile;
import com.vmware.nsx_policy.model.IPFIXDFWProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The class declaring methods of IpfixDfwProfiles.
 *
 */
public interface IpfixDfwProfiles extends Service, com.vmware.nsx_policy.infra.IpfixDfwProfilesTypes, CompletionStageService {

    public DeleteInvocation delete(String ipfixDfwProfileId);


    /**
     * Void result. The only option is the override flag.
     */
    public interface DeleteInvocation extends Invocable<Void> {
        public DeleteInvocation override(Boolean override);

    }

    public GetInvocation get(String ipfixDfwProfileId);


    public interface GetInvocation extends Invocable<IPFIXDFWProfile> {
    }

    public ListInvocation list();


    /**
     * Every option returns the same ListInvocation, so paging, field selection and sorting can be
     * chained before invoking. The result is a page wrapper, not a single profile.
     */
    public interface ListInvocation extends Invocable<IPFIXDFWProfileListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);

    }

    public PatchInvocation patch(String ipfixDfwProfileId, IPFIXDFWProfile iPFIXDFWProfile);


    /**
     * Patch yields no value, while update below returns the stored profile.
     */
    public interface PatchInvocation extends Invocable<Void> {
        public PatchInvocation override(Boolean override);

    }

    public UpdateInvocation update(String ipfixDfwProfileId, IPFIXDFWProfile iPFIXDFWProfile);


    public interface UpdateInvocation extends Invocable<IPFIXDFWProfile> {
        public UpdateInvocation override(Boolean override);

    }

}
