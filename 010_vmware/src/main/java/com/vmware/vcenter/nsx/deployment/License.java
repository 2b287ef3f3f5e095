package com.vmware.vcenter.nsx.deployment;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@code License} interface provides methods to get the currently applied
 * license, validate, and apply a new license.
 */
public interface License extends com.vmware.vapi.bindings.Service, LicenseTypes, CompletionStageService {

    /**
     * {@code GetInvocation} is builder interface to construct invocation of
     * {@link License#get()} method. See {@link GetInvocation#invoke
     * ( com.vmware.vapi.bindings.client.InvocationConfig config)} 
     * or {@link GetInvocation#invoke()} can be invoked to execute the
     * constructed invocation.
     *
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<LicenseTypes.Info> {
        // No additional methods
    }

    /**
     * {@code ValidateInvocation} is builder interface to construct invocation of
     * {@link License#validate( com.vmware.vcenter.nsx.deployment.LicenseTypes.ValidateSpec spec)} method. See {@link ValidateInvocation#invoke
     * ( com.vmware.vapi.bindings.client.InvocationConfig config)} 
     * or {@link ValidateInvocation#invoke()} can be invoked to execute the
     * constructed invocation.
     *
     */
    public interface ValidateInvocation extends com.vmware.vapi.bindings.Invocable<LicenseTypes.Info> {
        // No additional methods
    }

    /**
     * {@code UpdateInvocation} is builder interface to construct invocation of
     * {@link License#update( com.vmware.vcenter.nsx.deployment.LicenseTypes.UpdateSpec spec)} method. See {@link UpdateInvocation#invoke
     * ( com.vmware.vapi.bindings.client.InvocationConfig config)} 
     * or {@link UpdateInvocation#invoke()} can be invoked to execute the
     * constructed invocation.
     *
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
        // No additional methods
    }

    /**
     * Get the currently applied license.
     * <p>
     * To invoke this operation, execute the method on {@link Invocable} interface {@link GetInvocation}
     * returned by {@link #get()} to get completion stage future containing result.
     *
     * @return {@link GetInvocation} builder instance to construct invocation of
     * {@link License#get()}.
     */
    public GetInvocation get();

    /**
     * Validate a new license.
     * <p>
     * To invoke this operation, execute the method on {@link Invocable} interface {@link ValidateInvocation}
     * returned by {@link #validate(LicenseTypes.ValidateSpec spec)} to get completion stage future containing result.
     *
     * @param spec Specification of the license to validate.
     * @return {@link ValidateInvocation} builder instance to construct invocation of
     * {@link License#validate(LicenseTypes.ValidateSpec spec)}.
     */
    public ValidateInvocation validate(
        LicenseTypes.ValidateSpec spec
    );

    /**
     * Update the license.
     * <p>
     * To invoke this operation, execute the method on {@link Invocable} interface {@link UpdateInvocation}
     * returned by {@link #update(LicenseTypes.UpdateSpec spec)} to get completion stage future containing result.
     *
     * @param spec Specification to apply the new license
     * @return {@link UpdateInvocation} builder instance to construct invocation of
     * {@link License#update( com.vmware.vcenter.nsx.deployment.LicenseTypes.UpdateSpec spec)}.
     */
    public UpdateInvocation update(
        LicenseTypes.UpdateSpec spec
    );

}
