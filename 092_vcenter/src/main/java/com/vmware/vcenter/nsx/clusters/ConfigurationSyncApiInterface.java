/*
 * Serves the same cluster configuration API as ConfigurationApiInterface, with the same interface
 * identifier and the same input, output and error definitions. The difference is that it calls a
 * ConfigurationSyncProvider, whose enable and disable return only when their work is finished.
 * Construction gets the provider, attaches a type converter and registers one skeleton per
 * operation. Each skeleton unpacks the incoming StructValue, calls the provider with the
 * invocation context and then completes the AsyncHandle itself. On a normal return it sets a void
 * result, and on a RuntimeException it sets an error result.
 */
package com.vmware.vcenter.nsx.clusters;

import com.vmware.vcenter.nsx.ClusterEnableSpec;

/**
 * Enables Hybridity on a cluster
 */
public class ConfigurationSyncApiInterface
        extends
            com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Handles enable API method invocation.
     */
    private class EnableApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Constructor
         */
        public EnableApiMethod() {
            // The skeleton reads the outer interface's identifier and converter, so it is created
            // only after the outer super constructor has set them. Its definitions come from
            // ConfigurationDefinitions, the same ones the asynchronous interface uses.
            super(
                    ConfigurationSyncApiInterface.this.getIdentifier(),
                    "enable", ConfigurationDefinitions.__enableInput,
                    ConfigurationDefinitions.__enableOutput, ConfigurationSyncApiInterface.this.getTypeConverter(),
                    java.util.Arrays.asList(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Each reference yields one error type enable may report, resolved
                                // from the standard errors StructDefinitions only when resolve is
                                // called. The list ends with the generic error after
                                // alreadyExists, invalidArgument, invalidElementConfiguration,
                                // notFound and unsupported.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidElementConfiguration;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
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
         * Invoke the API method synchronously
         *
         * @param invocationContext API method invocation context
         * @param inStruct   StructValue instance representing input parameters
         * @param asyncHandle Interface to notify method completion/error
         */
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {

            // Fields are converted against __enableInput with this interface's type converter, so
            // the names read below must match that definition.
            final com.vmware.vapi.internal.bindings.StructValueExtractor extr = new  com.vmware.vapi.internal.bindings.StructValueExtractor(
                    inStruct, ConfigurationDefinitions.__enableInput,
                    ConfigurationSyncApiInterface.this.getTypeConverter());

            // Extraction and casting happen before the try block. A failure here, such as a
            // ClassCastException when the converter does not produce a String, is not turned into
            // an error result by the catch below and propagates out of doInvoke.
            String cluster = (String) extr.valueForField("cluster");

            // The spec struct comes back as a ClusterEnableSpec binding object for the provider.
            ClusterEnableSpec spec = (ClusterEnableSpec) extr.valueForField("spec");

            // The provider runs on the calling thread and receives the plain invocation context,
            // not an async context. That is why this method must report the outcome itself.
            try {
                impl.enable(cluster,spec,
                        invocationContext);

                // enable returns nothing, so success is reported as the shared VoidValue instance
                // wrapped in a normal MethodResult.
                com.vmware.vapi.data.DataValue outStruct = com.vmware.vapi.data.VoidValue.getInstance();
                asyncHandle.setResult(
                        com.vmware.vapi.core.MethodResult.newResult(outStruct));
            } catch (RuntimeException ex) {
                // A RuntimeException from the provider is mapped by toErrorValue, with the
                // execution context, into an error value, so the caller receives a structured
                // error instead of the exception. Errors and other Throwables are not caught here.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
         }
    }

    /**
     * Handles disable API method invocation.
     */
    private class DisableApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Constructor
         */
        public DisableApiMethod() {
            // Disable registers its own definitions and only three error types: notFound,
            // notAllowedInCurrentState and the generic error.
            super(
                    ConfigurationSyncApiInterface.this.getIdentifier(),
                    "disable", ConfigurationDefinitions.__disableInput,
                    ConfigurationDefinitions.__disableOutput,
                    ConfigurationSyncApiInterface.this.getTypeConverter(),
                    java.util.Arrays.asList(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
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
         * Invoke the API method synchronously
         *
         * @param invocationContext API method invocation context
         * @param inStruct   StructValue instance representing input parameters
         * @param asyncHandle Interface to notify method completion/error
         */
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {

            final com.vmware.vapi.internal.bindings.StructValueExtractor extr = new  com.vmware.vapi.internal.bindings.StructValueExtractor(
                    inStruct, ConfigurationDefinitions.__disableInput,
                    ConfigurationSyncApiInterface.this.getTypeConverter());

            // Only the cluster field is extracted, again outside the try block, so a conversion
            // failure here is not reported through asyncHandle.
            String cluster = (String) extr.valueForField("cluster");

            try {
                // The provider gets just the cluster and the invocation context, and must finish
                // its work before returning.
                impl.disable(cluster,
                        invocationContext);

                // A normal return is reported as a void result, exactly as for enable.
                com.vmware.vapi.data.DataValue outStruct = com.vmware.vapi.data.VoidValue.getInstance();
                asyncHandle.setResult(
                        com.vmware.vapi.core.MethodResult.newResult(outStruct));
            } catch (RuntimeException ex) {
                // An unchecked exception from disable becomes an error result through the same
                // toErrorValue mapping used by enable.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
         }
    }


    /** Instance of service implementation. */
    private ConfigurationSyncProvider impl;

    /** Default constructor. */
    public ConfigurationSyncApiInterface() {
        // The null is cast to the Class type because a bare null would match both one-argument
        // constructors and the call would not compile.
        this((Class<? extends ConfigurationSyncProvider>)null);
    }

    /**
     * Constructor
     *
     * @param implClass This impl class is instantiated and provided reflectively.
     *                  If implClass input is null, then the default value of
     *                  com.vmware.vcenter.nsx.clusters.impl.ConfigurationImpl is used as
     *                  service impl class.
     *
     */
    public ConfigurationSyncApiInterface(
            Class<? extends ConfigurationSyncProvider> implClass) {
        // This constructor uses the same default implementation class name as the asynchronous
        // interface. That class therefore works here only if it implements
        // ConfigurationSyncProvider; otherwise this cast fails.
        this((ConfigurationSyncProvider)
                createImplInstance(implClass,
                "com.vmware.vcenter.nsx.clusters.impl.ConfigurationImpl",
                ConfigurationSyncProvider.class));

    }

    /**
     * Constructor with service impl instance that would be used to perform automatic
     * type conversions.
     *
     * @param impl The actual implementation of the relevant methods of the interface
     * <tt>ConfigurationSync</tt>
     * which will be invoked
     */
    public ConfigurationSyncApiInterface(ConfigurationSyncProvider impl) {
        // Without a supplied converter, each instance builds its own TypeConverterImpl.
        this(impl, new com.vmware.vapi.internal.bindings.TypeConverterImpl());
    }

    /**
     * Constructor with specific service impl instance and TypeConverter instance that would be
     * used to perform automatic type conversions.
     *
     * @param impl The actual implementation of the relevant methods of the interface
     * <tt>ConfigurationSync</tt>
     * which will be invoked
     * @param typeConverter Type converter for the service
     */
    public ConfigurationSyncApiInterface(ConfigurationSyncProvider impl,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter) {
        // The identifier is the same as ConfigurationApiInterface's, so both classes expose the
        // same API. Choosing which one to construct decides whether the provider is called
        // synchronously or asynchronously.
        super("com.vmware.vcenter.nsx.clusters.configuration", typeConverter);

       // The provider is checked before it is stored, since both doInvoke methods call impl
       // directly.
       com.vmware.vapi.internal.util.Validate.notNull(impl);

        this.impl = impl;

        // Registration must come after super and after impl is set. The skeletons read the
        // identifier and converter during construction, and they use impl on every call.
        registerMethod(new EnableApiMethod());
        registerMethod(new DisableApiMethod());
    }
}
