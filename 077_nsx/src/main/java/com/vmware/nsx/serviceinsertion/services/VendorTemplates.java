package com.vmware.nsx.serviceinsertion.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface VendorTemplates extends Service, VendorTemplatesTypes, CompletionStageService {

    /**
     * Create takes and returns a VendorTemplate, the same struct type that get returns.
     */
    CreateInvocation create(String serviceId, com.vmware.nsx.model.VendorTemplate vendorTemplate);

    DeleteInvocation delete(String serviceId, String vendorTemplateId);

    GetInvocation get(String serviceId, String vendorTemplateId);

    ListInvocation list(String serviceId);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.VendorTemplate> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.VendorTemplate> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.VendorTemplateListResult> {
        /**
         * Matches the optional vendor_template_name field of the list input; it need not be called
         * before invoking.
         */
        ListInvocation vendorTemplateName(String vendorTemplateName);
    }
}
