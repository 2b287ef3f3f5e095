/*
 * Serves the cluster configuration API on the vAPI server side by mapping its two operations,
 * enable and disable, onto a ConfigurationProvider that finishes them asynchronously. Construction
 * gets a provider, either from a class, from a default class name or passed in directly. It pairs
 * that provider with a type converter and registers one method skeleton per operation under a
 * single interface identifier. On each call the skeleton unpacks the incoming StructValue into
 * Java arguments and passes them to the provider with an AsyncContextImpl. The result or error
 * reaches the caller's AsyncHandle only through that context, never directly from doInvoke.
 */
package com.vmware.vcenter.nsx.clusters;

import com.vmware.vcenter.nsx.ClusterEnableSpec;

/**
 * Enables Hybridity on a cluster
 */
public class ConfigurationApiInterface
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
            // The skeleton takes the enclosing interface's identifier and type converter, so it
            // can only be built after the outer super constructor has run. Its input and output
            // types come from ConfigurationDefinitions, and the field names read in doInvoke must
            // match the canonical names in __enableInput.
            super(
                    ConfigurationApiInterface.this.getIdentifier(),
                            "enable", ConfigurationDefinitions.__enableInput,
                    ConfigurationDefinitions.__enableOutput, ConfigurationApiInterface.this.getTypeConverter(),
                    java.util.Arrays.asList(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Each TypeReference names one error type that enable may report:
                                // alreadyExists, invalidArgument, invalidElementConfiguration,
                                // notFound, unsupported and the generic error. It hands back the
                                // shared definition from the standard errors StructDefinitions
                                // only when resolve is called, not when the list is built.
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

            // The extractor reads fields from inStruct against the enable input definition and
            // converts each one to its Java form, using the same type converter the skeleton was
            // given.
            final  com.vmware.vapi.internal.bindings.StructValueExtractor extr = new  com.vmware.vapi.internal.bindings.StructValueExtractor(
                    inStruct, ConfigurationDefinitions.__enableInput,
                    ConfigurationApiInterface.this.getTypeConverter());

            // The cast relies on the converter producing a String for the cluster field; any other
            // type throws ClassCastException before the provider is reached.
            String cluster = (String) extr.valueForField("cluster");

            // The converter turns the spec struct back into a ClusterEnableSpec binding object
            // before it is handed to the provider.
            ClusterEnableSpec spec = (ClusterEnableSpec) extr.valueForField("spec");

            // doInvoke sets no result itself. The outcome reaches asyncHandle only through the
            // AsyncContextImpl passed to the provider, which is built from the output definition,
            // the invocation context and this skeleton.
            impl.enable(cluster,spec,
                    new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(ConfigurationApiInterface.this.getTypeConverter(),
                            ConfigurationDefinitions.__enableOutput,
                            invocationContext, asyncHandle, this));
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
            // Disable has its own input and output definitions and a shorter error list: notFound,
            // notAllowedInCurrentState and the generic error.
            super(
                    ConfigurationApiInterface.this.getIdentifier(),
                            "disable", ConfigurationDefinitions.__disableInput,
                    ConfigurationDefinitions.__disableOutput, ConfigurationApiInterface.this.getTypeConverter(),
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

            // Unlike enable, only the cluster field is read here, so no other field of inStruct
            // reaches the provider.
            final  com.vmware.vapi.internal.bindings.StructValueExtractor extr = new  com.vmware.vapi.internal.bindings.StructValueExtractor(
                    inStruct, ConfigurationDefinitions.__disableInput,
                    ConfigurationApiInterface.this.getTypeConverter());

            String cluster = (String) extr.valueForField("cluster");

            // As with enable, the result is delivered later through the context built from
            // __disableOutput rather than set here.
            impl.disable(cluster,
                    new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(ConfigurationApiInterface.this.getTypeConverter(),
                            ConfigurationDefinitions.__disableOutput,
                            invocationContext, asyncHandle, this));
        }
    }


    /** Instance of service implementation. */
    private ConfigurationProvider impl;

    /** Default constructor. */
    public ConfigurationApiInterface() {
        // The cast to the Class type is needed because a bare null would match both the Class and
        // the ConfigurationProvider one-argument constructors, and the call would not compile.
        this((Class<? extends ConfigurationProvider>)null);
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
    public ConfigurationApiInterface(
            Class<? extends ConfigurationProvider> implClass) {
        // createImplInstance receives the requested class, the fully qualified name of the default
        // implementation and the expected provider interface. The cast requires the object it
        // returns to implement ConfigurationProvider.
        this((ConfigurationProvider)
                createImplInstance(implClass,
                "com.vmware.vcenter.nsx.clusters.impl.ConfigurationImpl",
                ConfigurationProvider.class));

    }

    /**
     * Constructor with service impl instance that would be used to perform automatic
     * type conversions.
     *
     * @param impl The actual implementation of the relevant methods of the interface
     * <tt>Configuration</tt>
     * which will be invoked
     */
    public ConfigurationApiInterface(ConfigurationProvider impl) {
        // When no converter is supplied, each interface instance gets its own new
        // TypeConverterImpl.
        this(impl, new com.vmware.vapi.internal.bindings.TypeConverterImpl());
    }

    /**
     * Constructor with specific service impl instance and TypeConverter
     * instance that would be used to perform automatic type conversions.
     *
     * @param impl The actual implementation of the relevant methods of the interface
     * <tt>Configuration</tt>
     * which will be invoked
     * @param typeConverter Type converter for the service
     */
    public ConfigurationApiInterface(ConfigurationProvider impl,
                                            com.vmware.vapi.internal.bindings.TypeConverter typeConverter) {
        // The method skeletons' constructors read back the identifier and converter stored here
        // through getIdentifier and getTypeConverter, so registration has to follow this call.
        super("com.vmware.vcenter.nsx.clusters.configuration", typeConverter);

       // The provider is checked before it is stored, since each doInvoke calls impl without a
       // null check of its own.
       com.vmware.vapi.internal.util.Validate.notNull(impl);

        this.impl = impl;

        // Each registered skeleton becomes one operation of this interface, addressed by the
        // method name given in its constructor.
        registerMethod(new EnableApiMethod());
        registerMethod(new DisableApiMethod());
    }
}
