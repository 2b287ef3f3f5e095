package com.vmware.esx.settings.repository.software.alternative_images;

import com.vmware.esx.settings.EffectiveComponentInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Map;

/**
 * list only prepares a request; nothing is sent until invoke is called on the returned
 * ListInvocation.
 */
public interface EffectiveComponents extends Service, EffectiveComponentsTypes, CompletionStageService {

    /**
     * Lists the effective components for a given software specification and image.
     *
     * @param softwareSpec Reference of the ESX software specification in the software repository.
     * @param image Reference of the ESX image in the software specification.
     * @return Components information mapped to their component identifier.
     */
    public ListInvocation list(
            String softwareSpec,
            String image);

    /**
     *
     *
     * @see #list(String,String)
     */
    public interface ListInvocation extends Invocable<Map<String, EffectiveComponentInfo>>{

        /**
         *
         *
         * @param spec optional filter for the listed components
         */
        ListInvocation spec(FilterSpec spec);
    }
}
