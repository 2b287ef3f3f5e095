package com.vmware.vcenter.nsx.clusters;

/**
 * This service shows the networking status of a cluster
 */
public class NetworkingStatusApiInterface
        extends
            com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Handles get API method invocation.
     */
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Constructor
         */
        public GetApiMethod() {
            // Declares the standard errors that get may report. TaskSupport.NONE means the method
            // is not offered as a task.
            super(
                    NetworkingStatusApiInterface.this.getIdentifier(),
                    "get", NetworkingStatusDefinitions.__getInput,
                    NetworkingStatusDefinitions.__getOutput, NetworkingStatusApiInterface.this.getTypeConverter(),
                    java.util.Arrays.asList(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }),
                    com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Invoke the API method
         *
         * @param invocationContext API method invocation context
         * @param inStruct   StructValue instance representing input parameters
         * @param asyncHandle Interface to notify method completion/error
         */
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {

            // Reads the input by __getInput. The "cluster" name below must match that definition.
            final  com.vmware.vapi.internal.bindings.StructValueExtractor extr = new  com.vmware.vapi.internal.bindings.StructValueExtractor(
                    inStruct, NetworkingStatusDefinitions.__getInput,
                    NetworkingStatusApiInterface.this.getTypeConverter());

            String cluster = (String) extr.valueForField("cluster");

            // The status is returned through the AsyncContextImpl, converted by __getOutput. This
            // call does not wait, and exceptions thrown directly by impl are not caught here.
            impl.get(cluster,
                    new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(NetworkingStatusApiInterface.this.getTypeConverter(),
                            NetworkingStatusDefinitions.__getOutput,
                            invocationContext, asyncHandle, this));
        }
    }


    /** Instance of service implementation. */
    private NetworkingStatusProvider impl;

    /** Default constructor. */
    public NetworkingStatusApiInterface() {
        // The null is cast to choose the Class overload over the provider one.
        this((Class<? extends NetworkingStatusProvider>)null);
    }

    /**
     * Constructor
     *
     * @param implClass This impl class is instantiated and provided reflectively.
     *                  If implClass input is null, then the default value of
     *                  com.vmware.vcenter.nsx.clusters.impl.NetworkingStatusImpl is used as
     *                  service impl class.
     *
     */
    public NetworkingStatusApiInterface(
            Class<? extends NetworkingStatusProvider> implClass) {
        // Per the doc above, a null implClass falls back to the named default class, created
        // against NetworkingStatusProvider.
        this((NetworkingStatusProvider)
                createImplInstance(implClass,
                "com.vmware.vcenter.nsx.clusters.impl.NetworkingStatusImpl",
                NetworkingStatusProvider.class));

    }

    /**
     * Constructor with service impl instance that would be used to perform automatic
     * type conversions.
     *
     * @param impl The actual implementation of the relevant methods of the interface
     * <tt>NetworkingStatus</tt>
     * which will be invoked
     */
    public NetworkingStatusApiInterface(NetworkingStatusProvider impl) {
        this(impl, new com.vmware.vapi.internal.bindings.TypeConverterImpl());
    }

    /**
     * Constructor with specific service impl instance and TypeConverter
     * instance that would be used to perform automatic type conversions.
     *
     * @param impl The actual implementation of the relevant methods of the interface
     * <tt>NetworkingStatus</tt>
     * which will be invoked
     * @param typeConverter Type converter for the service
     */
    public NetworkingStatusApiInterface(NetworkingStatusProvider impl,
                                            com.vmware.vapi.internal.bindings.TypeConverter typeConverter) {
        // This identifier differs from the configuration service, so both can be registered side
        // by side.
        super("com.vmware.vcenter.nsx.clusters.networking_status", typeConverter);

       // Rejects a null implementation before get is registered.
       com.vmware.vapi.internal.util.Validate.notNull(impl);

        this.impl = impl;

        // get is the only method this service exposes. It must be registered after impl is set,
        // since doInvoke calls it.
        registerMethod(new GetApiMethod());
    }
}
