/*
 * Client-side implementation of EffectiveComponents that turns each call into an asynchronous
 * remote invocation. list and listWithRemovedComponents only capture their arguments in an
 * invocation object, and nothing is sent until invoke is called on that object. Each invocation
 * pairs a StubParameters instance with a StructValueBuilder that holds host and draft. The
 * StubParameters holds the plain and task method identifiers, the input and output types from
 * EffectiveComponentsDefinitions, and the accepted error types. Both are handed to the private
 * Invoker, which calls the inherited invokeMethodAsync and completes a CompletableFuture through a
 * callback.
 */
package com.vmware.esx.settings.hosts.software.drafts.software;

import com.vmware.esx.settings.EffectiveComponentInfo;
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

import java.util.Map;
import java.util.concurrent.CompletableFuture;

@SuppressWarnings("unused")
public class EffectiveComponentsStub extends Stub implements EffectiveComponents {

    /**
     * Names the service on the wire. Every MethodIdentifier built later combines ifaceId with an
     * operation name such as list, so this string and those names together select the remote
     * method.
     */
    public  EffectiveComponentsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase _config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.esx.settings.hosts.software.drafts.software.effective_components"), _config);
    }

    /**
     * Convenience constructor that passes null for the type converter, which later reaches each
     * StructValueBuilder.
     */
    public EffectiveComponentsStub(ApiProvider apiProvider, StubConfigurationBase _config) {
        this(apiProvider,
              null,
             _config);
    }


    @Override
    public ListInvocation list(
        String host,
        String draft
        ) {
        // Only records the arguments. The request is built and sent when the caller calls invoke
        // on the returned object, possibly with an InvocationConfig.
        return new ListInvocationImpl(
                        host,
                        draft
                    );
    }


    /**
     * Holds the prepared request for one list call. Every invoke reuses the same stubParameters
     * and structBuilder, so calling invoke twice sends the same host and draft again.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String host,
        String draft) {

            // The second identifier, with the $task suffix, is used only by Invoker.invokeTask.
            // The throws clause lists five error structs (error, not found, service unavailable,
            // unauthenticated, unsupported) that an error response can be matched against. Each is
            // wrapped in a TypeReference so it is resolved only when needed.
            this.stubParameters = new StubParameters( 
                                          new MethodIdentifier(ifaceId,
                                                       "list"),
                                          new MethodIdentifier(ifaceId,
                                                       "list$task"),
                                          EffectiveComponentsDefinitions.__listInput,
                                          EffectiveComponentsDefinitions.__listOutput,
                                          new ThrowsClauseBuilder()
                                              .add(new TypeReference<StructType>() {
                                            	  	@Override
                                            	  	public StructType resolve() {
                                            	  		return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            	  	}
                                              }) .add(new TypeReference<StructType>() {
                                             	  	@Override
                                            	  	public StructType resolve() {
                                            	  		return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            	  	}
                                              }) .add(new TypeReference<StructType>() {
                                             	  	@Override
                                            	  	public StructType resolve() {
                                            	  		return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                            	  	}
                                              }) .add(new TypeReference<StructType>() {
                                             	  	@Override
                                            	  	public StructType resolve() {
                                            	  		return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                            	  	}
                                              }) .add(new TypeReference<StructType>() {
                                             	  	@Override
                                            	  	public StructType resolve() {
                                            	  		return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                            	  	}
                                              }) .build()  );

            // The builder is typed by __listInput. The keys host and draft must equal that type's
            // field names, and the converter passed to the constructor is used here.
            this.structBuilder = new StructValueBuilder(EffectiveComponentsDefinitions.__listInput, converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("draft", draft);
            
        }

        @Override
        public CompletionStageFuture<Map<String,EffectiveComponentInfo>> invoke() {
            // Delegates with a null config, leaving all per-call settings to whatever the base
            // invocation path applies by default.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Map<String,EffectiveComponentInfo>> invoke(InvocationConfig config) {
            // A new Invoker is created per call and shares this object's parameters and builder.
            // The returned future completes when the asynchronous callback fires, not when this
            // method returns.
            Invoker<Map<String,EffectiveComponentInfo>> invoker = new Invoker<Map<String,EffectiveComponentInfo>>(
                                              this.stubParameters,
                                              this.structBuilder);

            return invoker.invoke(config);
            
        }

    }    

    @Override
    public ListWithRemovedComponentsInvocation listWithRemovedComponents(
        String host,
        String draft
        ) {
        // Same deferred pattern as list. Only the argument values are captured here.
        return new ListWithRemovedComponentsInvocationImpl(
                        host,
                        draft
                    );
    }


    /**
     * Mirrors ListInvocationImpl but targets list_with_removed_components, so the request goes to
     * the path with the with-removed-components marker.
     */
    private class ListWithRemovedComponentsInvocationImpl implements ListWithRemovedComponentsInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListWithRemovedComponentsInvocationImpl(String host,
        String draft) {

            // Unlike list, this throws clause has six entries and includes unauthorized. Errors of
            // a type not listed here are not matched to these declared structs.
            this.stubParameters = new StubParameters( 
                                          new MethodIdentifier(ifaceId,
                                                       "list_with_removed_components"),
                                          new MethodIdentifier(ifaceId,
                                                       "list_with_removed_components$task"),
                                          EffectiveComponentsDefinitions.__listWithRemovedComponentsInput,
                                          EffectiveComponentsDefinitions.__listWithRemovedComponentsOutput,
                                          new ThrowsClauseBuilder()
                                              .add(new TypeReference<StructType>() {
                                            	  	@Override
                                            	  	public StructType resolve() {
                                            	  		return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            	  	}
                                              }) .add(new TypeReference<StructType>() {
                                             	  	@Override
                                            	  	public StructType resolve() {
                                            	  		return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            	  	}
                                              }) .add(new TypeReference<StructType>() {
                                             	  	@Override
                                            	  	public StructType resolve() {
                                            	  		return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                            	  	}
                                              }) .add(new TypeReference<StructType>() {
                                             	  	@Override
                                            	  	public StructType resolve() {
                                            	  		return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                            	  	}
                                              }) .add(new TypeReference<StructType>() {
                                             	  	@Override
                                            	  	public StructType resolve() {
                                            	  		return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                            	  	}
                                              }) .add(new TypeReference<StructType>() {
                                             	  	@Override
                                            	  	public StructType resolve() {
                                            	  		return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                            	  	}
                                              }) .build()  );

            // Uses the separate __listWithRemovedComponentsInput type, whose fields are also host
            // and draft.
            this.structBuilder = new StructValueBuilder(EffectiveComponentsDefinitions.__listWithRemovedComponentsInput, converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("draft", draft);
            
        }

        @Override
        public CompletionStageFuture<Map<String,EffectiveComponentInfo>> invoke() {
            // Same delegation as in list: a null config means default invocation settings.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Map<String,EffectiveComponentInfo>> invoke(InvocationConfig config) {
            Invoker<Map<String,EffectiveComponentInfo>> invoker = new Invoker<Map<String,EffectiveComponentInfo>>(
                                              this.stubParameters,
                                              this.structBuilder);

            // The future from the Invoker is returned unchanged. Completion or failure comes from
            // the callback created inside invoke.
            return invoker.invoke(config);
            
        }

    }    

    /**
     * Shared helper that performs the remote call for either invocation class. It holds only
     * references to the caller's parameters and builder and adds no state of its own.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * res starts incomplete. The callback from AsyncCallbackFactory completes it with the
         * decoded output or fails it with an error, and the wrapper is returned at once, so the
         * method does not block.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), 
                            structBuilder,
                            config,
                            stubParameters.getInputType(),
                            stubParameters.getOutputType(),
                            stubParameters.getThrowsClause(),
                            callback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the $task method, whose immediate reply is decoded with StringType. The callback
         * from getTaskCallback also receives the real output type, so it can build the Task result
         * around that reply.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), 
                            structBuilder,
                            config,
                            stubParameters.getInputType(),
                            new StringType(),
                            stubParameters.getThrowsClause(),
                            callback);
            return new CompletionStageFuture<Task<T>>(res);
        }

        
    }
}
