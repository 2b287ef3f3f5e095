/*
 * Client stub that calls the remote "get" operation of the reset_info interface and delivers a
 * ResetInfoTypes.ConfiguredPolicyResetInfo through a future. get() hands out a fresh
 * GetInvocationImpl, which packs the method identifiers, the input and output types from
 * ResetInfoDefinitions and three accepted error types into StubParameters, along with a builder
 * for the input struct. Calling invoke on it creates an Invoker that passes those pieces to the
 * inherited invokeMethodAsync and returns a future that a callback completes later. No setter adds
 * input fields, so invoke can follow get() directly.
 */
package com.vmware.esx.settings.defaults.hosts.policies.apply;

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
 * Implements ResetInfo by turning each call into an asynchronous request through the ApiProvider
 * handed to the Stub base class.
 */
public class ResetInfoStub extends Stub implements ResetInfo {

    /**
     * The interface identifier built here goes to the base class and is read back as ifaceId when
     * each invocation builds its method identifiers.
     */
    public ResetInfoStub(ApiProvider apiProvider,
                         TypeConverter typeConverter,
                         StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.defaults.hosts.policies.apply.reset_info"), config);
    }

    public ResetInfoStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Hands a null TypeConverter to the three-argument constructor; how that null is treated
        // is decided by the base class.
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get() {
        // Returns a new builder on every call, so two invocations obtained from get() never share
        // parameters or builder state.
        return new GetInvocationImpl();
    }

    // Invocation builder classes

    /**
     * Invocation builder for the <code>get</code> method. Specifies additional
     * parameters and invokes the method.
     */
    private class GetInvocationImpl implements GetInvocation {
        /**
         *Stub specific information used when creating the {@link AsyncCallback}
         */
        private StubParameters stubParameters;
        
        /**
         * A builder for the method input parameters
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructs an {@link GetInvocationImpl} instance
         **/

        private GetInvocationImpl() {
            super();
            // Two identifiers are registered: "get" for the direct call and "get$task" for the
            // task form that Invoker.invokeTask uses. The throws clause lists the error structs a
            // response may carry: error, serviceUnavailable and unauthenticated.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    ResetInfoDefinitions.__getInput,
                    ResetInfoDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(
                            new TypeReference<StructType>() {
                                // Each anonymous TypeReference reads its error definition only
                                // when resolve() runs, not when the clause is built.
                                @Override
                               public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                               }
                            }).add(
                            new TypeReference<StructType>() {
                                @Override
                               public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                               }
                            }).add(
                            new TypeReference<StructType>() {
                                @Override
                               public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                               }
                            })
                            
                            .build());

            // Built on the same input type as stubParameters, so the struct that is sent matches
            // the declared operation input; the inherited converter maps binding values to data
            // values.
            structBuilder = new StructValueBuilder(ResetInfoDefinitions.__getInput, converter);
        }
        
        /**
         * Invokes the <code>get</code> method.
         * Uses default invocation configuration
         *
         * @return <code>com.vmware.vapi.bindings.CompletionStageFuture</code> that will be
         *          completed upon receiving a response from the server
         */
        public CompletionStageFuture<ResetInfoTypes.ConfiguredPolicyResetInfo> invoke() {
            // The null config is passed down to invokeMethodAsync unchanged.
            return invoke(null);
        }

        
        /**
         * Invokes the <code>get</code> method
         *
         * @param invocationConfig <code>com.vmware.vapi.bindings.client.InvocationConfig</code> instance to use
         *                         for the invocation
         * @return <code>com.vmware.vapi.bindings.CompletionStageFuture</code> that will be
         *          completed upon receiving a response from the server
         */
        public CompletionStageFuture<ResetInfoTypes.ConfiguredPolicyResetInfo> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made for each call but reuses this builder's stubParameters and
            // structBuilder, so repeated invoke calls on one object send the same input.
            return new Invoker<ResetInfoTypes.ConfiguredPolicyResetInfo> (
                        stubParameters, 
                        structBuilder
                    ).invoke(invocationConfig);
        }

    }


    /**
     * Utility class to invoke a method and process the result
     *
     * @param <T> Return type of the method being invoked
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        
        private StructValueBuilder structBuilder;
        
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Nothing completes res in this method; the callback does, and the method returns
            // before any response arrives.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback;
            asyncCallback = AsyncCallbackFactory.getCallback(res);
            
            // Uses the direct-call identifier and the declared output type, so the reply is
            // converted to T; errors that match the throws clause reach the callback.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(), 
                stubParameters.getOutputType(), 
                stubParameters.getThrowsClause(),
                asyncCallback
                );
                
            // Wraps res so the caller observes the same completion that the callback delivers.
            return new CompletionStageFuture<T>(res);
        }
        
        /**
         * Task variant: getTaskCallback receives both res and the declared output type, while the
         * immediate reply is read as a string.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback;
            asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The task identifier is paired with StringType as output type instead of
            // stubParameters' output type, because the task call's direct reply is that string,
            // not T.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
                );
                    
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
