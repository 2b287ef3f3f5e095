/*
 * Client-side implementation of the zone members service: list captures a zone id in an invocation
 * object, and nothing is sent until that object's invoke is called. Each invocation packs the id
 * into an input struct shaped by MembersDefinitions and pairs it with the operation's method
 * identifiers, types and expected error kinds. It then hands these to an Invoker, which calls the
 * inherited asynchronous dispatch. Results come back through a CompletableFuture completed by a
 * callback and wrapped in the future type the service interface declares.
 */
package com.vmware.nsx_policy.infra.zones;

import com.vmware.nsx_policy.model.SpanMembersListResult;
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

public class MembersStub extends Stub implements Members {

    public MembersStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface id string equals MembersTypes._VAPI_SERVICE_ID, and the method identifiers
        // built below derive from it through the inherited ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.zones.members"), config);
    }

    public MembersStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

//--------------------------- list -------------------------------------------

    private class ListInvocationImpl implements Members.ListInvocation {

        /**
         * Holds the input struct with zone_id already set; it is built once per invocation and
         * reused by every invoke call on it.
         */
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private ListInvocationImpl(String zone_id) {
            // Bundles the plain method id, its "$task" variant, the input and output types, and
            // the error kinds the call may raise.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                                new MethodIdentifier(ifaceId, "list$task"),
                                MembersDefinitions.__listInput,
                                MembersDefinitions.__listOutput,
                                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                                   @Override
                                   public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                   }
                            }, new Integer[] {}).add(new TypeReference<StructType>() {
                                   @Override
                                   public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                   }
                            }, new Integer[] {}).add(new TypeReference<StructType>() {
                                   @Override
                                   public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                   }
                            }, new Integer[] {}).add(new TypeReference<StructType>() {
                                   @Override
                                   public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                   }
                            }, new Integer[] {}).add(new TypeReference<StructType>() {
                                   @Override
                                   public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                   }
                            }, new Integer[] {}).add(new TypeReference<StructType>() {
                                   @Override
                                   public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                   }
                            }, new Integer[] {}).build());
            // Uses the same input type as the operation definition, so the field name added next
            // must match the one declared there, "zone_id".
            structBuilder = new StructValueBuilder(MembersDefinitions.__listInput, converter);
            structBuilder.addStructField("zone_id", zone_id);
        }

        public CompletionStageFuture<SpanMembersListResult> invoke() {
            // Same as passing no invocation config; the call is otherwise identical.
            return invoke(null);
        }

        public CompletionStageFuture<SpanMembersListResult> invoke(InvocationConfig invocationConfig) {
            // Creates a fresh Invoker for each call; the future it returns completes once the
            // response or an error arrives.
            return new Invoker<SpanMembersListResult >(stubParameters, structBuilder).invoke(invocationConfig);
        }
            
    }

    /**
     * Only builds the invocation; no request goes out until invoke is called on the result, which
     * may be called more than once.
     */
    public Members.ListInvocation list(String zone_id) {
        return new ListInvocationImpl(zone_id);
    }

    /**
     * Turns an invocation's captured parameters into an asynchronous call on the enclosing stub.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Completed by the callback from the factory, so the caller sees the outcome only
            // through the returned future.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // The raw cast lets the typed callback fit the dispatch signature; the unchecked
            // warning is suppressed on the method.
            MembersStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), (AsyncCallback)asyncCallback);
            return new CompletionStageFuture(res);
           }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            @SuppressWarnings("unchecked")
            final AsyncCallback<String> asyncCallback = (AsyncCallback<String>)AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            MembersStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
           }

    }

}
