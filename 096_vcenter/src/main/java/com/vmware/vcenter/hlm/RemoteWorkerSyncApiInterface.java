package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Skeleton to be used for implementing {@link RemoteWorkerSyncProvider remote_worker}
 * <p>
 * The {@code RemoteWorkerSyncApiInterface} class needs to be instantiated with a {@code RemoteWorkerSyncProvider} instance.
 * Once the {@code RemoteWorkerSyncApiInterface} is instantiated, it can be registered with an RPC provider
 * and will start handling the method invocations on the {@code RemoteWorker}.
 *
 */
public class RemoteWorkerSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Same definition as the asynchronous skeleton, but the provider returns normally instead of
     * completing a context.
     */
    private class LinkApiMethod extends ApiMethodSkeleton {
        public LinkApiMethod() {
            super(getIdentifier(),
                "link",
                RemoteWorkerDefinitions.__linkInput,
                RemoteWorkerDefinitions.__linkOutput,
                getTypeConverter(),
                Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }}),
                MethodDefinition.TaskSupport.NONE);

        }

        /**
         * Here the skeleton always sets exactly one result: success after link returns, or an
         * error result if link throws.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct, RemoteWorkerDefinitions.__linkInput, getTypeConverter());
            RemoteWorkerTypes.LinkInputSpec inputSpec = (RemoteWorkerTypes.LinkInputSpec)extr.valueForField("input_spec");

            // Success is set only after link returns without throwing, so a failure never leaves a
            // success result behind.
            try {
            // The provider gets the raw InvocationContext, not an AsyncContext, and runs on the
            // calling thread.
            impl.link(inputSpec,
                    invocationContext);
            asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException e) {
                // toErrorValue turns the exception into an error value using the execution context
                // of the call.
                asyncHandle.setResult(MethodResult.newErrorResult(
                    toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * The constructor will assume that the implementation class for this interface
     * {@link RemoteWorkerSyncApiInterface} will be named {@code com.vmware.vcenter.hlm.impl.RemoteWorkerImpl}
     * and it will try to instantiate the implementation class using reflection.
     */
    public RemoteWorkerSyncApiInterface() {
        // The cast picks the Class overload; without it a bare null would be ambiguous.
        this((Class<? extends RemoteWorkerSyncProvider>)null);
    }

    /**
     * The constructor will assume that the implementation class for this interface {@link RemoteWorkerSyncApiInterface}
     * will be named {@code com.vmware.vcenter.hlm.impl.RemoteWorkerImpl} and it will try to instantiate the
     * implementation class using reflection.
     *
     * @param implClass The implementation class
     */
    public RemoteWorkerSyncApiInterface(Class<? extends RemoteWorkerSyncProvider> implClass) {
        // A null implClass falls back to the named default class, the same name the asynchronous
        // skeleton uses.
        this((RemoteWorkerSyncProvider) createImplInstance(implClass,
                "com.vmware.vcenter.hlm.impl.RemoteWorkerImpl", RemoteWorkerSyncProvider.class));
    }

    /**
     * The constructor that takes the implementation of the interface as a constructor
     * argument.
     *
     * @param impl Implementation of the interface
     */
    public RemoteWorkerSyncApiInterface(RemoteWorkerSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * The constructor that takes the implementation of the interface as a constructor
     * argument.
     *
     * @param impl Implementation of the interface
     * @param typeConverter {@link com.vmware.vapi.internal.bindings.TypeConverter}
     */
    public RemoteWorkerSyncApiInterface(RemoteWorkerSyncProvider impl, TypeConverter typeConverter) {
        // Shares its identifier with RemoteWorkerApiInterface, so only one of the two can serve
        // this service name in a given provider.
        super("com.vmware.vcenter.hlm.remote_worker", typeConverter);
        // Fails at construction when no provider is given.
        Validate.notNull(impl);
        this.impl = impl;
        // Registered after impl is set, because doInvoke reads impl.
        registerMethod(new LinkApiMethod());
    }

    private RemoteWorkerSyncProvider impl;
}
