package com.vmware.vcenter.ovf;

/**
 * Server-side skeleton for the <code>com.vmware.vcenter.ovf.capability</code>
 * service which deals with the vAPI runtime.
 *  <p>Invocations are dispatched to a {@link CapabilityProvider }
 * implementation.</p>
 */
public class CapabilityApiInterface extends
        com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * The CapabilityProvider implementation instance
     */
    private CapabilityProvider impl;

    /**
     * Method skeleton for the <code>get</code> operation.
     */
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        /**
         * Registers get with its input and output types, declares invalidArgument as its only
         * error type, and declares no task support.
         */
        public GetApiMethod() {
            super(CapabilityApiInterface.this.getIdentifier(),
                "get",
                CapabilityDefinitions.__getInput,
                CapabilityDefinitions.__getOutput,
                CapabilityApiInterface.this.getTypeConverter(),
                java.util.Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                // The error type is supplied through a TypeReference and resolved when resolve()
                // is called, not when this list is built.
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                } 
            }), com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Hands the call to the provider and returns. The provider reports the result or the error
         * through the AsyncContextImpl, so nothing is returned here.
         */
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr =
                    new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct,
                            CapabilityDefinitions.__getInput,
                            CapabilityApiInterface.this.getTypeConverter());
            // The input type declares server_guid as an IdType, and the extractor's value for it
            // is cast to String.
            String serverGuid = (String)extr.valueForField("server_guid");
            CapabilityApiInterface.this.impl.get(
                serverGuid,
                new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(
                    CapabilityApiInterface.this.getTypeConverter(),
                    CapabilityDefinitions.__getOutput,
                    invocationContext, asyncHandle, this));
        }
    }


    /**
     * Default constructor for <code>com.vmware.vcenter.ovf.capability</code>
     *
     * <p>Uses the default implementation class
     * <code>com.vmware.vcenter.ovf.impl.CapabilityImpl</code>.</p>
     */
    public CapabilityApiInterface() {
        // The cast chooses the Class overload, because a bare null would match both one-argument
        // constructors.
        this((Class<? extends CapabilityProvider>)null);
    }

    /**
     * Constructor for <code>com.vmware.vcenter.ovf.capability</code> which takes
     * a {@link Class} object for the {@link CapabilityProvider }
     * implementation class. This provides a way for the caller to provide a custom
     * {@link CapabilityProvider } implementation.
     *
     * @param implClass The {@link Class} object for the
     * {@link CapabilityProvider } implementation class.
     */
    public CapabilityApiInterface(Class<? extends CapabilityProvider> implClass) {
        // A null implClass means the default class named here is used. The cast fails unless the
        // created instance implements CapabilityProvider.
        this((CapabilityProvider) createImplInstance(implClass, "com.vmware.vcenter.ovf.impl.CapabilityImpl",
                                   CapabilityProvider.class));
    }

    /**
     * Constructor for <code>com.vmware.vcenter.ovf.capability</code> which
     * takes a fully initialized {@link CapabilityProvider }
     * object.  This provides a way for the caller to provide a custom
     * {@link CapabilityProvider } implementation and control
     * its construction.
     *
     * @param impl The {@link CapabilityProvider }
     * object.
     *
     * @throws IllegalArgumentException If the implementation is null.
     */
    public CapabilityApiInterface(CapabilityProvider impl) {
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
