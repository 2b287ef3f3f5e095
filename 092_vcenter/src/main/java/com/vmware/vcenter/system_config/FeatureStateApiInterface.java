package com.vmware.vcenter.system_config;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The {@code FeatureStateApiInterface} interface is an API interface skeleton
 * that helps bridging between the {@link
 * com.vmware.vcenter.system_config.FeatureStateProvider} implementation and the
 * vAPI runtime
 */
public class FeatureStateApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Set once in the last constructor after a not-null check; every get call goes to this
     * provider.
     */
    private FeatureStateProvider impl;
    /**
     * Binds "get", which takes a list of feature identifiers and yields a map from identifier to
     * Status.
     */
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public GetApiMethod() {
            // Declares the generic error type alongside not found and unauthenticated.
            super(FeatureStateApiInterface.this.getIdentifier(), "get",
                    FeatureStateDefinitions.__getInput, FeatureStateDefinitions.__getOutput,
                    FeatureStateApiInterface.this.getTypeConverter(),
                    Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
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
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }
                    ),
                    MethodDefinition.TaskSupport.NONE);
        }

        /**
         * The provider must complete the call through the context; this method adds no error
         * handling of its own.
         */
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct,
                    FeatureStateDefinitions.__getInput,
                    FeatureStateApiInterface.this.getTypeConverter());
            // The list is passed to the provider as extracted; this bridge does not handle an
            // empty list or duplicate identifiers.
            List<String> features = (java.util.List<String>) extr.valueForField("features");
            com.vmware.vapi.bindings.server.AsyncContext<Map<String, FeatureStateTypes.Status>> asyncContext =
                new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<Map<String, FeatureStateTypes.Status>>(
                    FeatureStateApiInterface.this.getTypeConverter(),
                    FeatureStateDefinitions.__getOutput,
                    invocationContext,
                    asyncHandle,
                    this);
            // The call returns at once; the map the provider later sets is converted against the
            // get output definition.
            impl.get(features, asyncContext);
       }
    }

    /**
     * Instantiates {@code FeatureStateApiInterface} interface instance
     */
    public FeatureStateApiInterface() {
        // The cast picks the Class overload, and a null class makes createImplInstance use the
        // named default class.
        this((Class<? extends FeatureStateProvider>)null);
    }

    /**
     * Instantiates a new {@code FeatureStateApiInterface} interface that wraps
     * an existing {@link com.vmware.vcenter.system_config.FeatureStateProvider}
     * instance
     * 
     * @param implClass The class of the actual implementation. This will be
     *    instantiated when the runtime interfaces with the wrapped interface
     */
    public FeatureStateApiInterface(
            Class<? extends FeatureStateProvider> implClass) {
        // The default class is expected to implement FeatureStateProvider.
        this(createImplInstance(
                implClass,
                "com.vmware.vcenter.system_config.impl.FeatureStateImpl",
                FeatureStateProvider.class));
    }

    /**
     * Instantiates a new {@code FeatureStateApiInterface} interface that wraps
     * an existing {@link com.vmware.vcenter.system_config.FeatureStateProvider}
     * instance
     * 
     * @param impl The actual implementation to which the runtime will interface
     */
    public FeatureStateApiInterface(
            FeatureStateProvider impl) {
        this(impl, new com.vmware.vapi.internal.bindings.TypeConverterImpl());
    }

    /**
     * Instantiates a new {@code FeatureStateApiInterface} interface that wraps
     * an existing {@link com.vmware.vcenter.system_config.FeatureStateProvider}
     * instance
     * 
     * @param impl The actual implementation to which the runtime will interface
     * @param typeConverter The type converter instance used for type conversions
     *    between the jsonrpc/rest format and java binding format
     */
    public FeatureStateApiInterface(FeatureStateProvider impl,
                TypeConverter typeConverter) {
        // The service id must be set by super before registerMethod, since the method reads it
        // through getIdentifier.
        super("com.vmware.vcenter.system_config.feature_state", typeConverter);
        // Rejecting null here lets doInvoke call impl without a check.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
    }
}
