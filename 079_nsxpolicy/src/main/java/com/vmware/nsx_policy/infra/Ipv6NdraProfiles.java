/*
 * Declares the client contract for IPv6 NDRA profiles. Five operations each return an invocation
 * object whose setters chain and whose invoke, inherited from Invocable, runs the call. Delete and
 * patch complete with Void, get and update with an Ipv6NdraProfile, and list with an
 * Ipv6NdraProfileListResult.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.Ipv6NdraProfile;
import com.vmware.nsx_policy.model.Ipv6NdraProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Ipv6NdraProfiles extends Service , Ipv6NdraProfilesTypes, CompletionStageService   {

    DeleteInvocation delete(String ndraProfileId);

    GetInvocation get(String ndraProfileId);

    ListInvocation list();

    PatchInvocation patch(String ndraProfileId, Ipv6NdraProfile ipv6NdraProfile);

    UpdateInvocation update(String ndraProfileId, Ipv6NdraProfile ipv6NdraProfile);

    public interface DeleteInvocation extends Invocable<Void> {

        /**
         * Returns the same invocation type, so the flag can be chained before invoke.
         */
        DeleteInvocation override(Boolean override);
    }

    public interface GetInvocation extends Invocable<Ipv6NdraProfile> {


    }

    public interface ListInvocation extends Invocable<Ipv6NdraProfileListResult> {

        /**
         * list takes no required arguments; these setters each add one option and return the
         * ListInvocation for chaining.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    public interface PatchInvocation extends Invocable<Void> {

        PatchInvocation override(Boolean override);
    }

    public interface UpdateInvocation extends Invocable<Ipv6NdraProfile> {

        UpdateInvocation override(Boolean override);
    }

}
