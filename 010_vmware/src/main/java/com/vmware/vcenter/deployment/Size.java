package com.vmware.vcenter.deployment;

import com.vmware.vapi.bindings.Service;

/**
 * Provides methods to get, validate and update vCenter Appliance memory and
 * storage size.
 */
public interface Size extends Service, SizeTypes,
                               com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * @return a builder for the invocation of the <tag>get</tag> operation
     *         executed by its sync or async versions.
     */
    GetInvocation get();

    /**
     * @param spec A specification object of type com.vmware.vcenter.deployment.size_types.Spec.
     *             {@term required}.
     * @return a builder for the invocation of the <tag>validate</tag> operation
     *         executed by its sync or async versions.
     */
    ValidateInvocation validate(Spec spec);

    /**
     * @param spec A specification object of type com.vmware.vcenter.deployment.size_types.Spec.
     *             {@term required}.
     * @return a builder for the invocation of the <tag>update</tag> operation
     *         executed by its sync or async versions.
     */
    UpdateInvocation update(Spec spec);

    /**
     * Builder interface for the <tag>get</tag> operation.
     * @see #get()
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<Info> {}

    /**
     * Builder interface for the <tag>validate</tag> operation.
     * @see #validate(Spec)
     */
    public interface ValidateInvocation extends com.vmware.vapi.bindings.Invocable<ValidationResult> {}

    /**
     * Builder interface for the <tag>update</tag> operation.
     * @see #update(Spec)
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}
}
