/*
 * Client-side binding that turns list and delete calls into asynchronous remote method calls on
 * the interface identifier passed to the base Stub. Each public method returns a fresh invocation
 * object. Its constructor assembles the method identifiers, the input and output type definitions
 * from ConnectionDefinitions, the declared error types and an input struct builder, which for
 * delete already holds the id argument. Nothing is sent until invoke is called on that object.
 * Invoke then creates an Invoker, which hands those parameters and a callback to the inherited
 * invokeMethodAsync and returns a CompletionStageFuture wrapping the CompletableFuture tied to
 * that callback.
 */
package com.vmware.appliance.access.ssh;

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
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * The Connection interface provides methods to list and delete SSH
 * connections to the appliance.
 * 
 * <p>This class provides a "stub" for accessing the functionality of the
 * <code>Connection</code>.
 * 
 */
public class ConnectionStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.appliance.access.ssh.Connection {

    /**
     * Construct a new stub with the provided parameters.
     * 
     * @param apiProvider {@link ApiProvider} instance which will be used to
     *     invoke calls using this stub.
     * @param typeConverter {@link TypeConverter} instance which will be used to
     *     convert method parameters and results between their IDL and Java
     *     representations.
     * @param connectionProperties {@link StubConfigurationBase} instance which
     *     will be used to configure this stub.
     */
    public ConnectionStub(
            ApiProvider apiProvider, 
            TypeConverter typeConverter,
            StubConfigurationBase connectionProperties) {
        // The interface identifier string is fixed for this stub class, while the converter and
        // connection properties are handed to the base Stub exactly as received.
        super(
            apiProvider, 
            typeConverter, 
            new InterfaceIdentifier("com.vmware.appliance.access.ssh.connection"), 
            connectionProperties);
    }
    
    /**
     * Construct a new stub with the provided parameters.
     * 
     * @param apiProvider {@link ApiProvider} instance which will be used to
     *     invoke calls using this stub.
     * @param connectionProperties {@link StubConfigurationBase} instance which
     *     will be used to configure this stub.
     */
    public ConnectionStub(
            ApiProvider apiProvider, 
            StubConfigurationBase connectionProperties) {
        // Delegates with a null TypeConverter, so what converter the invocation classes later read
        // through ConnectionStub.this.converter is whatever the base Stub makes of that null.
        this(
            apiProvider, 
            null, 
            connectionProperties);
    }
    
    @Override
    public com.vmware.appliance.access.ssh.Connection.ListInvocation list() {
        // A new ListInvocationImpl is built on every call, so separate invocations never share
        // parameters or builders, and no request leaves until invoke is called on the returned
        // object.
        return new ListInvocationImpl();
    }
    
    /**
     * Implementation of {@link com.vmware.appliance.access.ssh.Connection.ListInvocation}.
     */
    private class ListInvocationImpl implements com.vmware.appliance.access.ssh.Connection.ListInvocation {
        /**
         * Identifiers, input and output definitions and declared errors for list, built once per
         * invocation object and reused by each of its invoke calls.
         */
        private StubParameters stubParameters;
        /**
         * Builder for the list input struct; list takes no arguments, so no field is ever added to
         * it.
         */
        private StructValueBuilder structBuilder;
        
        /**
         * Sets up the method parameters and the input builder.
         */
        private ListInvocationImpl() {
            // The plain "list" identifier is read by Invoker.invoke and the "list$task" identifier
            // only by Invoker.invokeTask; both are built from the same ifaceId.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(
                    ConnectionStub.this.ifaceId, 
                    "list"), 
                new MethodIdentifier(
                    ConnectionStub.this.ifaceId, 
                    "list$task"), 
                ConnectionDefinitions.__listInput, 
                ConnectionDefinitions.__listOutput, 
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            // Each error type is wrapped in a TypeReference, so its StructType is
                            // read from StructDefinitions only when resolve is called, not while
                            // these parameters are built.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }           
                    )
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }           
                    )
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }           
                    )
                    .build()
                );
            // Binds the builder to the stub's converter, which converts values added to it between
            // their IDL and Java forms; for list it stays empty.
            this.structBuilder = new StructValueBuilder(
                ConnectionDefinitions.__listInput, 
                ConnectionStub.this.converter);
        }
        
        @Override
        public CompletionStageFuture<java.util.List<com.vmware.appliance.access.ssh.Connection.ConnectionInfo>> invoke() {
            // Forwards a null InvocationConfig to the overload below, which passes it unchanged
            // through Invoker to invokeMethodAsync.
            return this.invoke(null);
        }
        
        @Override
        public CompletionStageFuture<java.util.List<com.vmware.appliance.access.ssh.Connection.ConnectionInfo>> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made per call but shares this object's stubParameters and
            // structBuilder, so invoking the same ListInvocation twice sends two requests built
            // from one builder.
            return new Invoker<java.util.List<com.vmware.appliance.access.ssh.Connection.ConnectionInfo>>(
                this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
        
    }
    
    @Override
    public com.vmware.appliance.access.ssh.Connection.DeleteInvocation delete(
            java.lang.String id) {
        // The id is fixed here, because DeleteInvocationImpl writes it into its builder during
        // construction; every later invoke on the returned object sends this same id.
        return new DeleteInvocationImpl(
            id);
    }
    
    /**
     * Implementation of {@link com.vmware.appliance.access.ssh.Connection.DeleteInvocation}.
     */
    private class DeleteInvocationImpl implements com.vmware.appliance.access.ssh.Connection.DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        /**
         * Sets up the method parameters and the input builder.
         */
        private DeleteInvocationImpl(
                java.lang.String id) {
            // Delete declares five error types, adding notFound and notAllowedInCurrentState to
            // the three that list declares. They reach build in the order they are added.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(
                    ConnectionStub.this.ifaceId, 
                    "delete"), 
                new MethodIdentifier(
                    ConnectionStub.this.ifaceId, 
                    "delete$task"), 
                ConnectionDefinitions.__deleteInput, 
                ConnectionDefinitions.__deleteOutput, 
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }           
                    )
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }           
                    )
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }           
                    )
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        }           
                    )
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }           
                    )
                    .build()
                );
            this.structBuilder = new StructValueBuilder(
                ConnectionDefinitions.__deleteInput, 
                ConnectionStub.this.converter);
            // Stores the argument under the field name "id" of the input struct described by
            // __deleteInput; this is the only input field delete sets.
            this.structBuilder.addStructField(
                "id", 
                id);
        }
        
        @Override
        public CompletionStageFuture<Void> invoke() {
            // Same null-config shortcut as list. With Void as the result type, the future carries
            // no value and signals only completion or failure.
            return this.invoke(null);
        }
        
        @Override
        public CompletionStageFuture<Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(
                this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
        
    }
    
    /**
     * Helper class to invoke API requests.
     */
    private class Invoker<T> {
        /**
         * Invoker keeps the references an invocation object hands it and copies neither, so the
         * builder's contents at invoke time are what get sent.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
    
        /**
         * Helper constructor to initialize the invocation context.
         * 
         * @param stubParameters Method parameters.
         * @param structBuilder Method input builder instance.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Invokes "invoke" method with the provided invocation config.
         * 
         * @param invocationConfig Invocation configuration.
         * @return CompletionStageFuture
         */
        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            // res is the future the caller ends up holding. It goes only to the callback factory
            // and to the returned wrapper, so the callback is what links the remote reply to the
            // caller.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // getCallback's result is cast to AsyncCallback<T> without a runtime check, so T must
            // agree with the output type passed alongside it.
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = (AsyncCallback<T>)AsyncCallbackFactory.getCallback(res);
            // Starts the request with the plain method identifier. Its return value is ignored,
            // because the outcome arrives through asyncCallback.
            ConnectionStub.this.invokeMethodAsync(
                this.stubParameters.getMethodId(), this.structBuilder, 
                    invocationConfig, 
                this.stubParameters.getInputType(), 
                this.stubParameters.getOutputType(), 
                this.stubParameters.getThrowsClause(),
                asyncCallback);
            // Wraps res so callers receive a CompletionStageFuture typed to T.
            return new CompletionStageFuture<T>(res);
        }
        
        /**
         * Invokes "invokeTask" method with the provided invocation config.
         * 
         * @param invocationConfig Invocation configuration.
         * @return CompletionStageFuture
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            // Task variant: res is completed with a Task<T> rather than with the result itself.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                    res, 
                    this.stubParameters.getOutputType());
            // Uses the "$task" identifier and declares the reply as StringType, matching the
            // AsyncCallback<String> above; the method's own output type is given to
            // getTaskCallback instead.
            ConnectionStub.this.invokeMethodAsync(
                this.stubParameters.getTaskMethodId(), 
                this.structBuilder, 
                invocationConfig, 
                this.stubParameters.getInputType(), 
                new StringType(), 
                this.stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
    
}
