/*
 * Client stub for the depot add-ons "list" call, which delivers a list of AddOnsTypes.Summary
 * through a future. list() hands out a fresh ListInvocationImpl holding the method identifiers,
 * the input and output types from AddOnsDefinitions, the accepted error types and a builder for
 * the input struct. An optional filter can be added to that builder before invoke, which creates
 * an Invoker to pass everything to the inherited invokeMethodAsync. A callback later completes the
 * returned future.
 */
package com.vmware.esx.settings.depot_content;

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

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Implements AddOns by turning each call into an asynchronous request through the ApiProvider held
 * by the Stub base class.
 */
public class AddOnsStub extends Stub implements AddOns {

    public AddOnsStub(ApiProvider apiProvider,
                      TypeConverter typeConverter,
                      StubConfigurationBase config) {
        // The identifier stored by the base class is read back as ifaceId when invocations name
        // their methods.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.depot_content.add_ons"), config);
    }

    public AddOnsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Hands a null TypeConverter to the three-argument constructor; the base class decides how
        // that null is handled.
        this(apiProvider, null, config);
    }

    @Override
    public ListInvocation list() {
        // A fresh builder per call, so a filter set on one invocation never leaks into another
        // returned by list().
        return new ListInvocationImpl();
    }

    // Invocation builder classes

    /**
     * Invocation builder for the <code>list</code> method. Specifies
     * additional parameters and invokes the method.
     */
    private class ListInvocationImpl implements ListInvocation {
        /**
         *Stub specific information used when creating the {@link AsyncCallback}
         */
        private StubParameters stubParameters;
        
        /**
         * A builder for the method input parameters
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructs an {@link ListInvocationImpl} instance
         **/

        private ListInvocationImpl() {
            super();
            // "list" names the direct call and "list$task" the task form used by
            // Invoker.invokeTask. The throws clause accepts error, serviceUnavailable and
            // unauthenticated structs in a response.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    AddOnsDefinitions.__listInput,
                    AddOnsDefinitions.__listOutput,
                    new ThrowsClauseBuilder().add(
                            new TypeReference<StructType>() {
                                // resolve() reads the error definition only when it is called, not
                                // while the clause is built.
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

            // Typed by __listInput, whose only field is the optional "filter"; until filter(...)
            // is called the builder adds nothing to it.
            structBuilder = new StructValueBuilder(AddOnsDefinitions.__listInput, converter);
        }

        @Override
        public ListInvocation filter(com.vmware.esx.settings.depot_content.AddOnsTypes.FilterSpec filter) {
            // Stores the spec under "filter", the field name declared in AddOnsDefinitions; it
            // must run before invoke to be part of that request, and returning this allows
            // list().filter(spec).invoke().
            structBuilder.addStructField("filter", filter);
            return this;
        }
        
        /**
         * Invokes the <code>list</code> method.
         * Uses default invocation configuration
         *
         * @return <code>com.vmware.vapi.bindings.CompletionStageFuture</code> that will be
         *          completed upon receiving a response from the server
         */
        public CompletionStageFuture<List<com.vmware.esx.settings.depot_content.AddOnsTypes.Summary>> invoke() {
            // The null config is passed down to invokeMethodAsync unchanged.
            return invoke(null);
        }

        
        /**
         * Invokes the <code>list</code> method
         *
         * @param invocationConfig <code>com.vmware.vapi.bindings.client.InvocationConfig</code> instance to use
         *                         for the invocation
         * @return <code>com.vmware.vapi.bindings.CompletionStageFuture</code> that will be
         *          completed upon receiving a response from the server
         */
        public CompletionStageFuture<List<com.vmware.esx.settings.depot_content.AddOnsTypes.Summary>> invoke(InvocationConfig invocationConfig) {
            // Each call wraps the shared structBuilder in a new Invoker, so a filter added after
            // an earlier invoke is also sent by every later invoke on this object.
            return new Invoker<List<com.vmware.esx.settings.depot_content.AddOnsTypes.Summary>> (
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
            // The callback, not this method, completes res; the method returns before any response
            // arrives.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback;
            asyncCallback = AsyncCallbackFactory.getCallback(res);
            
            // Sends the direct-call identifier with the List<Summary> output type so the reply is
            // converted to T; errors matching the throws clause reach the callback.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(), 
                stubParameters.getOutputType(), 
                stubParameters.getThrowsClause(),
                asyncCallback
                );
                
            // Wraps res so the caller sees the same completion the callback delivers.
            return new CompletionStageFuture<T>(res);
        }
        
        /**
         * Task variant: getTaskCallback is given res and the declared output type, while the
         * immediate reply is read as a string.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback;
            asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The task identifier is paired with StringType rather than the list output type,
            // because the task call's direct reply is that string, not T.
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
