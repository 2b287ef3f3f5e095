package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Skeleton to be used for implementing {@link RemoteWorkerProvider remote_worker}
 * <p>
 * The {@code RemoteWorkerApiInterface} class needs to be instantiated with a {@code RemoteWorkerProvider} instance.
 * Once the {@code RemoteWorkerApiInterface} is instantiated, it can be registered with an RPC provider
 * and will start handling the method invocations on the {@code RemoteWorker}.
 *
 */
public class RemoteWorkerApiInterface extends ApiInterfaceSkeleton {

    /**
     * Binds the "link" operation to the shared input and output definitions, so this asynchronous
     * skeleton and the synchronous one accept the same wire shape.
     */
    private class LinkApiMethod extends ApiMethodSkeleton {
        public LinkApiMethod() {
            // The declared error list is unauthorized, invalid argument and the generic error,
            // matching the provider's documented throws; other error types are not part of this
            // method's definition.
            super(getIdentifier(),
                "link",
                RemoteWorkerDefinitions.__linkInput,
                RemoteWorkerDefinitions.__linkOutput,
                getTypeConverter(),
                Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    // Each error type is wrapped in a TypeReference, so the standard error struct
                    // is looked up only when resolve() is called, not when this method object is
                    // built.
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
         * The provider owns completion here: this method returns once link() is called and never
         * sets a result itself.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {

            // Extraction goes through the declared input type, so "input_spec" must match the
            // field name registered in RemoteWorkerDefinitions.__linkInput.
            StructValueExtractor extr = new StructValueExtractor(inStruct, RemoteWorkerDefinitions.__linkInput, getTypeConverter());
            RemoteWorkerTypes.LinkInputSpec inputSpec = (RemoteWorkerTypes.LinkInputSpec)extr.valueForField("input_spec");

            // The context gets the void output type and the async handle, so the provider reports
            // success or failure through it.
            impl.link(inputSpec, (AsyncContext<Void>) new AsyncContextImpl(getTypeConverter(), RemoteWorkerDefinitions.__linkOutput,
                      invocationContext, asyncHandle, this));
        }
    }

    /**
     * The constructor will assume that the implementation class for this interface
     * {@link RemoteWorkerApiInterface} will be named {@code com.vmware.vcenter.hlm.impl.RemoteWorkerImpl}
     * and it will try to instantiate the implementation class using reflection.
     */
    public RemoteWorkerApiInterface() {
        // The cast to Class picks the overload that takes an implementation class; a bare null
        // would be ambiguous between the two constructors.
        this((Class<? extends RemoteWorkerProvider>)null);
    }

    /**
     * The constructor will assume that the implementation class for this interface {@link RemoteWorkerApiInterface}
     * will be named {@code com.vmware.vcenter.hlm.impl.RemoteWorkerImpl} and it will try to instantiate the
     * implementation class using reflection.
     *
     * @param implClass The implementation class
     */
    public RemoteWorkerApiInterface(Class<? extends RemoteWorkerProvider> implClass) {
        // Passing a null implClass makes createImplInstance fall back to the named default
        // implementation class.
        this((RemoteWorkerProvider) createImplInstance(implClass,
                "com.vmware.vcenter.hlm.impl.RemoteWorkerImpl", RemoteWorkerProvider.class));
    }

    /**
     * The constructor that takes the implementation of the interface as a constructor
     * argument.
     *
     * @param impl Implementation of the interface
     */
    public RemoteWorkerApiInterface(RemoteWorkerProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * The constructor that takes the implementation of the interface as a constructor
     * argument.
     *
     * @param impl Implementation of the interface
     * @param typeConverter {@link com.vmware.vapi.internal.bindings.TypeConverter}
     */
    public RemoteWorkerApiInterface(RemoteWorkerProvider impl, TypeConverter typeConverter) {
        // The interface identifier must equal the service name that clients call, and it is shared
        // with the synchronous skeleton.
        super("com.vmware.vcenter.hlm.remote_worker", typeConverter);
        // Rejects a null provider here, so a missing implementation fails at construction rather
        // than on the first call.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration runs after impl is assigned, because LinkApiMethod reads the enclosing impl
        // field when it is invoked.
        registerMethod(new LinkApiMethod());
    }

    private RemoteWorkerProvider impl;
}
