/*
 * Client-side binding that turns the get and update settings calls into asynchronous remote method
 * calls. Each call creates its own invocation object, and its constructor assembles the method
 * identifiers, the SettingsDefinitions input and output types, the declared errors and an input
 * struct builder. For update, the builder already holds the spec argument. Calling invoke on that
 * object creates an Invoker, which passes everything with a callback to the inherited
 * invokeMethodAsync. It returns a CompletionStageFuture wrapping the CompletableFuture that
 * callback is bound to.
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
 * The settings interface provides methods to retrieve or configure SSH settings.
 * 
 * <p>This class provides a "stub" for accessing the functionality of the
 * <code>Settings</code>.
 * 
 */
public class SettingsStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.appliance.access.ssh.Settings {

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
    public SettingsStub(
            ApiProvider apiProvider, 
            TypeConverter typeConverter,
            StubConfigurationBase connectionProperties) {
        // The interface identifier string fixes which remote interface this stub targets; the
        // other two arguments go to the base Stub as received.
        super(
            apiProvider, 
            typeConverter, 
            new InterfaceIdentifier("com.vmware.appliance.access.ssh.settings"), 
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
    public SettingsStub(
            ApiProvider apiProvider, 
            StubConfigurationBase connectionProperties) {
        // Passes null in place of a TypeConverter, and the invocation classes later read
        // SettingsStub.this.converter, whatever the base Stub stores for it.
        this(
            apiProvider, 
            null, 
            connectionProperties);
    }
    
    @Override
    public com.vmware.appliance.access.ssh.Settings.GetInvocation get() {
        // Each get call yields a separate GetInvocationImpl, so no state carries over between
        // calls and nothing is sent until invoke.
        return new GetInvocationImpl();
    }
    
    /**
     * Implementation of {@link com.vmware.appliance.access.ssh.Settings.GetInvocation}.
     */
    private class GetInvocationImpl implements com.vmware.appliance.access.ssh.Settings.GetInvocation {
        /**
         * Built once in the constructor and reused by every invoke on this object.
         */
        private StubParameters stubParameters;
        /**
         * The get input struct builder; get has no parameters, so it is never filled.
         */
        private StructValueBuilder structBuilder;
        
        /**
         * Sets up the method parameters and the input builder.
         */
        private GetInvocationImpl() {
            // "get" is the identifier Invoker.invoke uses and "get$task" the one only
            // Invoker.invokeTask uses; __getOutput describes the Info result.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(
                    SettingsStub.this.ifaceId, 
                    "get"), 
                new MethodIdentifier(
                    SettingsStub.this.ifaceId, 
                    "get$task"), 
                SettingsDefinitions.__getInput, 
                SettingsDefinitions.__getOutput, 
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            // The TypeReference defers reading each error StructType until resolve
                            // is called, rather than reading it when these parameters are
                            // assembled.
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
            // The builder receives the stub's converter for turning added values into their IDL
            // form; with no arguments it stays empty.
            this.structBuilder = new StructValueBuilder(
                SettingsDefinitions.__getInput, 
                SettingsStub.this.converter);
        }
        
        @Override
        public CompletionStageFuture<com.vmware.appliance.access.ssh.SettingsTypes.Info> invoke() {
            // Delegates with a null InvocationConfig, which reaches invokeMethodAsync unchanged.
            return this.invoke(null);
        }
        
        @Override
        public CompletionStageFuture<com.vmware.appliance.access.ssh.SettingsTypes.Info> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The result type here is Info, which must agree with what __getOutput decodes,
            // because Invoker casts its callback to that type unchecked.
            return new Invoker<com.vmware.appliance.access.ssh.SettingsTypes.Info>(
                this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
        
    }
    
    @Override
    public com.vmware.appliance.access.ssh.Settings.UpdateInvocation update(
            com.vmware.appliance.access.ssh.SettingsTypes.UpdateSpec spec) {
        // The spec is captured now, because UpdateInvocationImpl adds it to its builder in the
        // constructor; repeated invokes of the returned object resend this spec.
        return new UpdateInvocationImpl(
            spec);
    }
    
    /**
     * Implementation of {@link com.vmware.appliance.access.ssh.Settings.UpdateInvocation}.
     */
    private class UpdateInvocationImpl implements com.vmware.appliance.access.ssh.Settings.UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        /**
         * Sets up the method parameters and the input builder.
         */
        private UpdateInvocationImpl(
                com.vmware.appliance.access.ssh.SettingsTypes.UpdateSpec spec) {
            // Update declares four error types, with invalidArgument listed first and before the
            // three that get also declares.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(
                    SettingsStub.this.ifaceId, 
                    "update"), 
                new MethodIdentifier(
                    SettingsStub.this.ifaceId, 
                    "update$task"), 
                SettingsDefinitions.__updateInput, 
                SettingsDefinitions.__updateOutput, 
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        }           
                    )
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
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }           
                    )
                    .build()
                );
            this.structBuilder = new StructValueBuilder(
                SettingsDefinitions.__updateInput, 
                SettingsStub.this.converter);
            // Places the spec under field name "spec" of the struct described by __updateInput; it
            // is the only field update sets.
            this.structBuilder.addStructField(
                "spec", 
                spec);
        }
        
        @Override
        public CompletionStageFuture<Void> invoke() {
            // Null config shortcut again. The Void result means the returned future only signals
            // completion or failure.
            return this.invoke(null);
        }
        
        @Override
        public CompletionStageFuture<Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Each call builds a fresh Invoker over the same stubParameters and structBuilder, so
            // every invoke sends the same stored spec.
            return new Invoker<Void>(
                this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
        
    }
    
    /**
     * Helper class to invoke API requests.
     */
    private class Invoker<T> {
        /**
         * Both fields are shared references from the invocation object, not copies.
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
            // res is handed only to the callback factory and to the returned wrapper, so the
            // callback is the link between the remote reply and the caller's future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The cast from getCallback's result to AsyncCallback<T> is unchecked, so T has to
            // match the output type passed in the same call.
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = (AsyncCallback<T>)AsyncCallbackFactory.getCallback(res);
            // Starts the request with the plain method identifier. Nothing is read from its return
            // value; asyncCallback receives the outcome.
            SettingsStub.this.invokeMethodAsync(
                this.stubParameters.getMethodId(), this.structBuilder, 
                    invocationConfig, 
                this.stubParameters.getInputType(), 
                this.stubParameters.getOutputType(), 
                this.stubParameters.getThrowsClause(),
                asyncCallback);
            // The caller gets res wrapped as a CompletionStageFuture of T.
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
            // In the task form, the future holds a Task<T> instead of the direct result.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                    res, 
                    this.stubParameters.getOutputType());
            // Sends the "$task" identifier with StringType as the declared reply, matching the
            // String callback; the real output type has already gone to getTaskCallback.
            SettingsStub.this.invokeMethodAsync(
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
