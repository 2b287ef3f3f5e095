/*
 * Client-side binding for the reset operation. reset() returns a fresh invocation object whose
 * chained setters fill a StructValueBuilder typed by StatsDefinitions.__resetInput. invoke() hands
 * that builder to an Invoker, which starts the base class's invokeMethodAsync with a callback
 * bound to a CompletableFuture and returns it wrapped in a CompletionStageFuture. Every call to
 * reset() builds new parameters and a new builder, so values set for one call never carry into the
 * next.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Stub implementation of the Stats interface; each operation is
 * built and invoked through its own inner invocation class.
 */ 
public class StatsStub extends com.vmware.vapi.internal.bindings.Stub  implements Stats {


 

    /**
     * The id string matches StatsTypes._VAPI_SERVICE_ID; the MethodIdentifier objects below
     * combine the inherited ifaceId with an operation name such as reset.
     */
    public StatsStub(com.vmware.vapi.core.ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.stats"), config);
    }

    public StatsStub(com.vmware.vapi.core.ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }


    @Override
    public ResetInvocation reset() {
        return new ResetInvocationImpl();
    }




























































    /**
     * Per-call state for reset: the method ids, input and output types, and the six error structs
     * the call may raise, plus the builder that collects field values.
     */
    private class ResetInvocationImpl implements ResetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ResetInvocationImpl() {
            // A reset$task id is registered beside reset, but only Invoker.invokeTask uses it.
            // Each error struct is wrapped in a TypeReference, so it is looked up when resolve()
            // is called rather than while this constructor runs.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "reset"),
                new MethodIdentifier(ifaceId, "reset$task"),
                StatsDefinitions.__resetInput,
                StatsDefinitions.__resetOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                .build()
            );
            // converter comes from the base Stub; the builder is typed by __resetInput, so only
            // the three field names declared there belong in it.
            structBuilder = new StructValueBuilder(StatsDefinitions.__resetInput, converter);
        }

        @Override
        public ResetInvocation category(String category) {
            // Each setter writes its field and returns this so calls chain, for example
            // reset().category(StatsTypes.RESET_CATEGORY_IDPSDFW).invoke(). A field whose setter
            // is never called is not written by this class, which the optional input type allows.
            this.structBuilder.addStructField("category", category);
            return this;
        }

        @Override
        public ResetInvocation containerClusterPath(String containerClusterPath) {
            this.structBuilder.addStructField("container_cluster_path", containerClusterPath);
            return this;
        }

        @Override
        public ResetInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }  

        /**
         * The no-argument form passes a null InvocationConfig on to invokeMethodAsync unchanged.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() { return invoke(null);}
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(
                                     stubParameters,
                                     structBuilder
                       ).invoke(config);
        }
    }

    /**
     * Shared helper that turns a parameter set and a filled builder into an asynchronous call; T
     * is the Java result type, Void for reset.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is bound to res, so whatever the runtime reports through it reaches the
            // caller via the returned future.
            AsyncCallback<T> callback = AsyncCallbackFactory.<T>getCallback(res);
            StatsStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                               structBuilder,
                               config,
                               stubParameters.getInputType(),
                               stubParameters.getOutputType(),
                               stubParameters.getThrowsClause(),
                               callback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task call is declared with a StringType result, while getTaskCallback is given
            // the operation's own output type to build the Task<T> that completes res.
            AsyncCallback<String> callback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            StatsStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                               structBuilder,
                               config,
                               stubParameters.getInputType(),
                               new StringType(),
                               stubParameters.getThrowsClause(),
                               callback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
