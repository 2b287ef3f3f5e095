package com.vmware.vcenter.system_config;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The {@code FeatureStateSyncApiInterface} interface is an API interface
 * skeleton that helps bridging between the {@link
 * com.vmware.vcenter.system_config.FeatureStateSyncProvider} implementation and
 * the vAPI runtime
 */
public class FeatureStateSyncApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Set once in the last constructor after a not-null check; all calls go to this provider.
     */
    private FeatureStateSyncProvider impl;
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public GetApiMethod() {
            super(FeatureStateSyncApiInterface.this.getIdentifier(), "get",
                    FeatureStateDefinitions.__getInput, FeatureStateDefinitions.__getOutput,
                    FeatureStateSyncApiInterface.this.getTypeConverter(),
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
         * Synchronous bridge: the handle is completed once, with either the converted map or an
         * error.
         */
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct,
                    FeatureStateDefinitions.__getInput,
                    FeatureStateSyncApiInterface.this.getTypeConverter());
            // "features" must match the field name in the get input definition; extraction runs
            // outside the try block, so its failures are not caught here.
            List<String> features = (java.util.List<String>) extr.valueForField("features");
            try {
                // The returned map is converted using the output definition with the caller's
                // execution context.
                Map<String, FeatureStateTypes.Status> result = impl.get(
                    features, 
                    invocationContext
                );
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(
                    FeatureStateSyncApiInterface.this.getTypeConverter().convertToVapi(result, FeatureStateDefinitions.__getOutput,
                        new com.vmware.vapi.internal.bindings.TypeConverter.ConversionContext(
                            invocationContext.getExecutionContext()))));
            } catch (RuntimeException e) {
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Instantiates {@code FeatureStateSyncApiInterface} interface instance
     */
    public FeatureStateSyncApiInterface() {
        // The cast picks the Class overload, and null leads to the named default class.
        this((Class<? extends FeatureStateSyncProvider>)null);
    }

    /**
     * Instantiates a new {@code FeatureStateSyncApiInterface} interface that
     * wraps an existing {@link
     * com.vmware.vcenter.system_config.FeatureStateSyncProvider} instance
     * 
     * @param implClass The class of the actual implementation. This will be
     *    instantiated when the runtime interfaces with the wrapped interface
     */
    public FeatureStateSyncApiInterface(
            Class<? extends FeatureStateSyncProvider> implClass) {
        // Shares the default class name with the async bridge, so that class would need to
        // implement FeatureStateSyncProvider too.
        this(createImplInstance(
                implClass,
                "com.vmware.vcenter.system_config.impl.FeatureStateImpl",
                FeatureStateSyncProvider.class));
    }

    /**
     * Instantiates a new {@code FeatureStateSyncApiInterface} interface that
     * wraps an existing {@link
     * com.vmware.vcenter.system_config.FeatureStateSyncProvider} instance
     * 
     * @param impl The actual implementation to which the runtime will interface
     */
    public FeatureStateSyncApiInterface(
            FeatureStateSyncProvider impl) {
        this(impl, new com.vmware.vapi.internal.bindings.TypeConverterImpl());
    }

    /**
     * Instantiates a new {@code FeatureStateSyncApiInterface} interface that
     * wraps an existing {@link
     * com.vmware.vcenter.system_config.FeatureStateSyncProvider} instance
     * 
     * @param impl The actual implementation to which the runtime will interface
     * @param typeConverter The type converter instance used for type conversions
     *    between the jsonrpc/rest format and java binding format
     */
    public FeatureStateSyncApiInterface(FeatureStateSyncProvider impl,
                TypeConverter typeConverter) {
        // Same service id as the async bridge; only one of the two should be registered for a
        // given runtime.
        super("com.vmware.vcenter.system_config.feature_state", typeConverter);
        Validate.notNull(impl);
        this.impl = impl;
        // Registered after impl is assigned, because the method object reads impl through the
        // enclosing instance.
        registerMethod(new GetApiMethod());
    }
}
