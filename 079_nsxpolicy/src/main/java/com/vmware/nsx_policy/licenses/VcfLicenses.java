package com.vmware.nsx_policy.licenses;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This API is used to install VCF Licenses. 
 */
public interface VcfLicenses extends Service , VcfLicensesTypes, CompletionStageService {

    /**
     * Configure VCF license.
     * 
     * @deprecated This resource member is deprecated and can be removed in the
     *             future
     */
    @Deprecated
    public CreateInvocation create();

    /**
     * Interface for {@link #create} Invocable
     */
    public interface CreateInvocation extends Invocable<java.lang.Void> {
    }

}
