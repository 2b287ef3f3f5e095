package com.vmware.esx.authentication;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.authentication.client_profiles}, as its stub implements them.
 */
public interface ClientProfiles extends Service, ClientProfilesTypes, CompletionStageService {
    /**
     * Each operation returns an Invocable typed by its result: list yields a list of Summary, get
     * yields an Info, create yields a String, and update and delete yield Void.
     */
    ListInvocation list();
    CreateInvocation create(com.vmware.esx.authentication.ClientProfilesTypes.CreateSpec spec);
    GetInvocation get(java.lang.String profile);
    UpdateInvocation update(java.lang.String profile, com.vmware.esx.authentication.ClientProfilesTypes.UpdateSpec spec);
    DeleteInvocation delete(java.lang.String profile);

    interface CreateInvocation extends Invocable<String> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.esx.authentication.ClientProfilesTypes.Info> {
    }

    interface ListInvocation extends Invocable<java.util.List<com.vmware.esx.authentication.ClientProfilesTypes.Summary>> {
        /**
         * Both options return a ListInvocation, so they can be chained on the same invocation.
         */
        ListInvocation filter(com.vmware.esx.authentication.ClientProfilesTypes.FilterSpec filter);
        ListInvocation projection(com.vmware.esx.authentication.ClientProfilesTypes.SummaryType projection);
    }

    interface UpdateInvocation extends Invocable<Void> {
    }
}
