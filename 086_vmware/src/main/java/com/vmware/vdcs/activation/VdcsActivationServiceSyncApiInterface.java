package com.vmware.vdcs.activation;

import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import org.apache.commons.lang.Validate;

/**
 * Synchronous binding: the provider's plain return or exception is turned into the method result
 * here.
 */
public class VdcsActivationServiceSyncApiInterface
        extends ApiInterfaceSkeleton {

    /**
     * Implementation instance.
     */
    private VdcsActivationServiceSyncProvider impl;

    private class CancelApiMethod extends ApiMethodSkeleton {

        public CancelApiMethod() {
            super(VdcsActivationServiceSyncApiInterface.this.getIdentifier(),
                  "cancel",
                  VdcsActivationServiceDefinitions.__cancelInput,
                  VdcsActivationServiceDefinitions.__cancelOutput,
                  VdcsActivationServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    VdcsActivationServiceDefinitions.__cancelInput,
                    VdcsActivationServiceSyncApiInterface.this.getTypeConverter());

            // The field name must match the one declared in __cancelInput.
            String activationId = (String) extr.valueForField("activation_id");

            try {
                // The success result is set only after cancel returns normally.
                impl.cancel(activationId, invocationContext);
                asyncHandle.setResult(
                        MethodResult.newResult(VoidValue.getInstance())
                );
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught; an Error propagates and no result is set.
                asyncHandle.setResult(
                        MethodResult.newErrorResult(toErrorValue(ex))
                );
            }
        }
    }

    /**
     * Default constructor that uses the default implementation class of the interface.
     */
    public VdcsActivationServiceSyncApiInterface() {
        // A null class makes createImplInstance use the default implementation class.
        this((Class<? extends VdcsActivationServiceSyncProvider>) null);
    }

    /**
     * Constructor that creates an instance of the given implementation class of the interface.
     * <p>
     * This constructor can be used when multiple implementations of one interface exist in
     * the same server.
     * @param implClass Implementation class of the interface.
     */
    public VdcsActivationServiceSyncApiInterface(Class<? extends VdcsActivationServiceSyncProvider> implClass) {
        this((VdcsActivationServiceSyncProvider) createImplInstance(implClass, "com.vmware.vdcs.activation.impl.VdcsActivationServiceImpl", VdcsActivationServiceSyncProvider.class));
    }

    /**
     * Constructor that uses an instance of the implementation class
     * @param impl Interface implementation instance.
     */
    public VdcsActivationServiceSyncApiInterface(VdcsActivationServiceSyncProvider impl) {
        // Uses the same service identifier as the async binding.
        super("com.vmware.vdcs.activation.vdcs_activation_service");

        Validate.notNull(impl);
        this.impl = impl;

        registerMethod(new CancelApiMethod());
    }
}
