package com.vmware.vdcs.activation;

import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import org.apache.commons.lang.Validate;

/**
 * Asynchronous server binding: the provider answers through an AsyncContext instead of a return
 * value.
 */
public class VdcsActivationServiceApiInterface
        extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Implementation instance.
     */
    private VdcsActivationServiceProvider impl;

    private class CancelApiMethod extends ApiMethodSkeleton {

        public CancelApiMethod() {
            // The input and output types must be the same ones used by the synchronous binding so
            // both register the same method signature.
            super(VdcsActivationServiceApiInterface.this.getIdentifier(),
                  "cancel",
                  VdcsActivationServiceDefinitions.__cancelInput,
                  VdcsActivationServiceDefinitions.__cancelOutput,
                  VdcsActivationServiceApiInterface.this.getTypeConverter(),
                  null,
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                             StructValue inStruct,
                             com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // Reads fields according to __cancelInput, so the field name below must match the one
            // declared there.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    VdcsActivationServiceDefinitions.__cancelInput,
                    VdcsActivationServiceApiInterface.this.getTypeConverter());

            // activation_id is declared as a plain string, so the cast holds for any value that
            // passed the type.
            String activationId = (String) extr.valueForField("activation_id");

            // No result is set here; the provider must complete the AsyncContext or the call never
            // finishes.
            impl.cancel(activationId,
                         new AsyncContextImpl<Void>(
                         VdcsActivationServiceApiInterface.this.getTypeConverter(),
                         VdcsActivationServiceDefinitions.__cancelOutput,
                         invocationContext,
                         asyncHandle,
                         this));
        }
    }

    /**
     * Default constructor that uses the default implementation class of the interface.
     */
    public VdcsActivationServiceApiInterface() {
        // A null class makes createImplInstance fall back to the default implementation name given
        // below.
        this((Class<? extends VdcsActivationServiceProvider>) null);
    }

    /**
     * Constructor that creates an instance of the given implementation class of the interface.
     * <p>
     * This constructor can be used when multiple implementations of one interface exist in
     * the same server.
     * @param implClass Implementation class of the interface.
     */
    public VdcsActivationServiceApiInterface(Class<? extends VdcsActivationServiceProvider> implClass) {
        this((VdcsActivationServiceProvider) createImplInstance(implClass, "com.vmware.vdcs.activation.impl.VdcsActivationServiceImpl", VdcsActivationServiceProvider.class));
    }

    /**
     * Constructor that uses an instance of the implementation class
     * @param impl Interface implementation instance.
     */
    public VdcsActivationServiceApiInterface(VdcsActivationServiceProvider impl) {
        // The service identifier is the same one used by the sync binding.
        super("com.vmware.vdcs.activation.vdcs_activation_service");

        // Null is refused so doInvoke can call impl without a check.
        Validate.notNull(impl);
        this.impl = impl;

        registerMethod(new CancelApiMethod());
    }
}
