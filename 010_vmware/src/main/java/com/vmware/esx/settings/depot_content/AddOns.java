package com.vmware.esx.settings.depot_content;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;

/**
 * Operations of the service {@code com.vmware.esx.settings.depot_content.add_ons}, as its stub implements them.
 */
public interface AddOns extends Service, AddOnsTypes, CompletionStageService {
    ListInvocation list();

    interface ListInvocation extends Invocable<List<com.vmware.esx.settings.depot_content.AddOnsTypes.Summary>> {
        /**
         * Optional narrowing of the listing. Both names and versions in the spec may be left
         * unset.
         */
        ListInvocation filter(com.vmware.esx.settings.depot_content.AddOnsTypes.FilterSpec filter);
    }
}
