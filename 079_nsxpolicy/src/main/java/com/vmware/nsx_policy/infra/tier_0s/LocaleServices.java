package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface LocaleServices extends Service, LocaleServicesTypes, CompletionStageService {

    ListInvocation list(String tier0Id);

    GetInvocation get(String tier0Id, String localeServiceId);

    DeleteInvocation delete(String tier0Id, String localeServiceId);

    /**
     * Unlike get and delete, update takes a display name, not a locale service id.
     */
    UpdateInvocation update(String tier0Id, String displayName, com.vmware.nsx_policy.model.LocaleServices newRecord);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.LocaleServicesListResult> {
        /**
         * Cursor is the only optional setting the list call offers.
         */
        ListInvocation cursor(String cursor);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.LocaleServices> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.LocaleServices> {
    }
}
