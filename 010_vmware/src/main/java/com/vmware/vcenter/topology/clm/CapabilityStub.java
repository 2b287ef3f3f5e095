package com.vmware.vcenter.topology.clm;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * <p>The {@code Capability} module stub implementation
 *         class. Provides methods to invoke operations defined in the service
 *         interface.
 */
public class CapabilityStub
    extends Stub
    implements Capability {

    /**
     * Constructs the {@code CapabilityStub} using the specified provider,
     * {@code TypeConverter} and stub configuration.
     * @param provider ApiProvider which will be used to invoke the requests
     * @param converter TypeConverter to be used for method arguments un-marshalling
     * @param config StubConfigurationBase to be used for client configuration
     */
    public CapabilityStub(ApiProvider provider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // The interface id must match the service id the server registers; the inner invocation
        // classes build their method ids from it, so changing it breaks both "get" and "set".
        super(provider, converter, new InterfaceIdentifier("com.vmware.vcenter.topology.clm.capability"), config);
    }

    /**
     * Constructs the {@code CapabilityStub} using the specified provider and stub configuration.
     * @param provider ApiProvider which will be used to invoke the requests
     * @param config StubConfigurationBase to be used for client configuration
     */
    public CapabilityStub(ApiProvider provider,
            StubConfigurationBase config) {
        // A null converter is passed through to the superclass, which is left to choose how
        // arguments are converted.
        this(provider,null,config);
    }

    /**
     * Returns the implementation of GetInvocation interface.
     */
    @Override
    public GetInvocation get( )
    {
        return new GetInvocationImpl( );
    }

    /**
     * Implements the interface to set the various methods and returns the result.
     */
    private class GetInvocationImpl
        implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Creates the instance of stubparameters and structbuilder
         */
        private GetInvocationImpl( )
        {
            // Parameters are built per invocation object, so each call to get() yields an
            // independent invocation with its own builder and no shared mutable state.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                     // Sync method id
                    new MethodIdentifier(ifaceId, "get$task"),
                     // Async method id
                    CapabilityDefinitions.__getInput,
                     // Input Value definition
                    CapabilityDefinitions.__getOutput,
                     // Output Value definition
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // The only declared error type is the standard vAPI error struct;
                                // it is resolved lazily through a TypeReference so the definitions
                                // class is not touched until an error is mapped.
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                            }).build()
                       // ThrowsClause definition
                    );

            // get takes no input, so the builder is created from the input definition with no
            // fields added.
            structBuilder = new StructValueBuilder(
                    CapabilityDefinitions.__getInput,
                    converter);
        }

        /**
         * @see GetInvocation#invoke( )
         */
        @Override
        public CompletionStageFuture<ConfigSpec> invoke( )
        {
            // A null config means the invocation runs with the default invocation settings.
            return invoke(null);
        }

        /**
         * @see GetInvocation#invoke( InvocationConfig invocationConfig)
         */
        @Override
        public CompletionStageFuture<ConfigSpec> invoke( InvocationConfig invocationConfig)
        {
            // A fresh Invoker is made per call, so invoking the same GetInvocation twice sends two
            // independent requests.
            return new Invoker<ConfigSpec>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns the implementation of SetInvocation interface.
     * @param spec
     */
    @Override
    public SetInvocation set(ConfigSpec spec )
    {
        return new SetInvocationImpl( spec );
    }

    /**
     * Implements the interface to set the various methods and returns the result.
     */
    private class SetInvocationImpl
        implements SetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Creates the instance of stubparameters and structbuilder
         * @param spec
         */
        private SetInvocationImpl(ConfigSpec spec) 
        {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "set"),
                     // Sync method id
                    new MethodIdentifier(ifaceId, "set$task"),
                     // Async method id
                    CapabilityDefinitions.__setInput,
                     // Input Value definition
                    CapabilityDefinitions.__setOutput,
                     // Output Value definition
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                            }).build()
                       // ThrowsClause definition
                    );

            // The builder must be created before the spec is added, and the field name "spec" must
            // match the name in the set input definition or the request will not validate.
            structBuilder = new StructValueBuilder(
                    CapabilityDefinitions.__setInput,
                    converter);

            // Add input parameters for set operation into StructBuilder		
            structBuilder.addStructField("spec", spec);
        }

        /**
         * @see SetInvocation#invoke( )
         */
        @Override
        public CompletionStageFuture<Void> invoke( )
        {
            return invoke(null);
        }

        /**
         * @see SetInvocation#invoke( InvocationConfig invocationConfig)
         */
        @Override
        public CompletionStageFuture<Void> invoke( InvocationConfig invocationConfig)
        {
            // The Void result completes with no value once the server acknowledges the set.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invoker class to invoke the service methods.
     * @param <T> returns the result after invoking the service methods.
     */	
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * @param stubParameters StubParameters instance containing information about the rpc to be performed
         * @param structBuilder StructValueBuilder containing the input parameters to be passed to the rpc
         * @see StubParameters
         * @see StructValueBuilder
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the service method and returns the result.
         * @param invocationConfig that stores the context of the method invocation
         * @return T object of the return type for service methods.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is completed by the callback when the asynchronous call finishes; the
            // returned wrapper lets callers either block on it or chain stages.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture<>(res);
        }

        /**
         * Invokes the asynchronous method and returns the result.
         * @param invocationConfig that stores the context of the method invocation
         * @return T object of the return type for async service methods.
         * @see Task
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task variant receives a task id as a string and the callback turns it into a
            // Task whose result is later typed by the real output type.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // The "$task" method id is used here with a StringType output, because the server
            // returns only the task id rather than the method result.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture<>(res);
        }
    }

}
