package com.vmware.vcenter.ovf;

/**
 * Server-side skeleton for the <code>com.vmware.vcenter.ovf.capability</code>
 * service which deals with the vAPI runtime.
 *  <p>Invocations are dispatched synchronously to a
 * {@link CapabilitySyncProvider } implementation.</p>
 */
public class CapabilitySyncApiInterface extends
        com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * The CapabilitySyncProvider implementation instance
     */
    private CapabilitySyncProvider impl;

    /**
     * Method skeleton for the <code>get</code> operation.
     */
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        /**
         * Same registration as the asynchronous skeleton: invalidArgument is the only declared
         * error, and there is no task support.
         */
        public GetApiMethod() {
            super(CapabilitySyncApiInterface.this.getIdentifier(),
                "get",
                CapabilityDefinitions.__getInput,
                CapabilityDefinitions.__getOutput,
                CapabilitySyncApiInterface.this.getTypeConverter(),
                java.util.Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                } 
            }), com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Calls the provider on the invoking thread and always sets a result on asyncHandle before
         * returning.
         */
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr =
                    new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct,
                            CapabilityDefinitions.__getInput,
                            CapabilitySyncApiInterface.this.getTypeConverter());
            String serverGuid = (String)extr.valueForField("server_guid");
            // The provider's CapabilityInfo is converted with __getOutput, which resolves to
            // CapabilityDefinitions.capabilityInfo.
            try {
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(
                    CapabilitySyncApiInterface.this.getTypeConverter().convertToVapi(
                        CapabilitySyncApiInterface.this.impl.get(serverGuid, invocationContext),
                        CapabilityDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                // A RuntimeException from the provider or from the conversion becomes an error
                // result instead of propagating to the caller. Errors are not caught.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }


    /**
     * Default constructor for <code>com.vmware.vcenter.ovf.capability</code>
     *
     * <p>Uses the default implementation class
     * <code>com.vmware.vcenter.ovf.impl.CapabilityImpl</code>.</p>
     */
    public CapabilitySyncApiInterface() {
        // The cast chooses the Class overload, because a bare null would match both one-argument
        // constructors.
        this((Class<? extends CapabilitySyncProvider>)null);
    }

    /**
     * Constructor for <code>com.vmware.vcenter.ovf.capability</code> which takes
     * a {@link Class} object for the {@link CapabilitySyncProvider }
     * implementation class. This provides a way for the caller to provide a custom
     * {@link CapabilitySyncProvider } implementation.
     *
     * @param implClass The {@link Class} object for the
     * {@link CapabilitySyncProvider } implementation class.
     */
    public CapabilitySyncApiInterface(Class<? extends CapabilitySyncProvider> implClass) {
        // Both skeletons name the same default class. The cast fails unless the created instance
        // implements CapabilitySyncProvider.
        this((CapabilitySyncProvider) createImplInstance(implClass, "com.vmware.vcenter.ovf.impl.CapabilityImpl",
                                   CapabilitySyncProvider.class));
    }

    /**
     * Constructor for <code>com.vmware.vcenter.ovf.capability</code> which
     * takes a fully initialized {@link CapabilitySyncProvider }
     * object.  This provides a way for the caller to provide a custom
     * {@link CapabilitySyncProvider } implementation and control
     * its construction.
     *
     * @param impl The {@link CapabilitySyncProvider }
     * object.
     *
     * @throws IllegalArgumentException If the implementation is null.
     */
    public CapabilitySyncApiInterface(CapabilitySyncProvider impl) {
        super("com.vmware.vcenter.ovf.capability");
        // A null provider fails here with IllegalArgumentException, before any method is
        // registered.
        org.apache.commons.lang.Validate.notNull(impl);
        this.impl = impl;
        // GetApiMethod's constructor reads getIdentifier() and getTypeConverter() from this
        // skeleton, so it must run after super(...).
        registerMethod(new GetApiMethod());
    }
}
