/*
 * Client-side binding for the cluster VM solutions service. Each public method only packs its
 * arguments into an invocation object, and nothing is sent until that object's invoke is called.
 * Every invocation builds StubParameters naming a plain method and its $task variant, the input
 * and output struct types from SolutionsDefinitions, and the error structs the call may raise. It
 * then fills a StructValueBuilder with the arguments. invoke hands both to the shared Invoker,
 * which calls the inherited invokeMethodAsync and returns a future completed by a callback. get
 * and list return their result directly; set, delete, apply and checkCompliance go through the
 * task variant and yield a Task.
 */
package com.vmware.esx.settings.clusters.vms;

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
 * ifaceId, converter and invokeMethodAsync are inherited from Stub. The interface identifier given
 * in the constructor is the one every MethodIdentifier below is built from.
 */
public class SolutionsStub extends Stub implements Solutions {

    /**
     * The identifier string fixed here is paired with each operation name. For example, get
     * becomes a method on this interface and get$task its task form.
     */
    public SolutionsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.clusters.vms.solutions"), config);
    }

    public SolutionsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Sends nothing yet; the caller must invoke the returned object to issue the call.
     */
    @Override
    public GetInvocation get(String cluster, String solution) {
        return new GetInvocationImpl(cluster, solution);
    }

    /**
     * Captures one get call with its arguments fixed at construction. Each invoke builds a fresh
     * Invoker over the same builder, so invoking twice sends the same cluster and solution again.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String cluster, String solution) {
            // The throws clause lists six standard error structs. Each is wrapped in a
            // TypeReference, so the definition is read only when resolve is called, not when this
            // object is built.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                SolutionsDefinitions.__getInput,
                SolutionsDefinitions.__getOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unsupported;} }).build());
            // The builder is bound to the get input definition and the inherited converter. The
            // field names added next are the wire names of that input.
            this.structBuilder = new StructValueBuilder(SolutionsDefinitions.__getInput, converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("solution", solution);
        }

        public CompletionStageFuture<SolutionsTypes.SolutionInfo> invoke() {
            // Passes a null InvocationConfig, the same as calling the overload below with null.
            return invoke(null);
        }

        public CompletionStageFuture<SolutionsTypes.SolutionInfo> invoke(InvocationConfig invocationConfig) {
            // Uses Invoker.invoke rather than invokeTask, so the request goes to the plain get
            // method id and the future completes with the SolutionInfo itself.
            return new Invoker<com.vmware.esx.settings.clusters.vms.SolutionsTypes.SolutionInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    @Override
    public ListInvocation list(String cluster) {
        return new ListInvocationImpl(cluster);
    }

    /**
     * Only the cluster is required at construction; an optional filter can be added through
     * filterSpec before invoking.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String cluster) {
            // Declares the same six errors as get; invalidArgument is not among them.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                SolutionsDefinitions.__listInput,
                SolutionsDefinitions.__listOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unsupported;} }).build());
            this.structBuilder = new StructValueBuilder(SolutionsDefinitions.__listInput, converter);
            this.structBuilder.addStructField("cluster", cluster);
        }

        /**
         * invoke reads the builder only when it is called, so the filter is sent only if it is set
         * before invoke.
         */
        @Override
        public Solutions.ListInvocation filterSpec(SolutionsTypes.FilterSpec filterSpec) {
            // Written under the wire name filter_spec into the builder the invokers share.
            // Returning this allows chaining into invoke.
            this.structBuilder.addStructField("filter_spec", filterSpec);
            return this;
        }

        public CompletionStageFuture<SolutionsTypes.ListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SolutionsTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            // Delivers the ListResult directly, as get does, without a task.
            return new Invoker<com.vmware.esx.settings.clusters.vms.SolutionsTypes.ListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    @Override
    public SetInvocation set(String cluster, String solution, SolutionSpec spec) {
        return new SetInvocationImpl(cluster, solution, spec);
    }

    /**
     * Carries a cluster, a solution and a SolutionSpec. The call runs as a task whose value type
     * is Void.
     */
    private class SetInvocationImpl implements SetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private SetInvocationImpl(String cluster, String solution, SolutionSpec spec) {
            // This error list adds invalidArgument to the six used by get and list, giving seven.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "set"),
                new MethodIdentifier(ifaceId, "set$task"),
                SolutionsDefinitions.__setInput,
                SolutionsDefinitions.__setOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unsupported;} }).build());
            // Three fields are filled here, against the set input definition rather than the get
            // one.
            this.structBuilder = new StructValueBuilder(SolutionsDefinitions.__setInput, converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("solution", solution);
            this.structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Task<Void>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig invocationConfig) {
            // invokeTask targets set$task rather than set, so the future completes with a Task
            // handle, not with the outcome of the operation.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }

    }

    @Override
    public DeleteInvocation delete(String cluster, String solution) {
        return new DeleteInvocationImpl(cluster, solution);
    }

    /**
     * Takes the same arguments as get but runs as a task. Its declared errors match those of set.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String cluster, String solution) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                SolutionsDefinitions.__deleteInput,
                SolutionsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unsupported;} }).build());
            this.structBuilder = new StructValueBuilder(SolutionsDefinitions.__deleteInput, converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("solution", solution);
        }

        public CompletionStageFuture<Task<Void>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig invocationConfig) {
            return new Invoker<java.lang.Void>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }

    }

    @Override
    public ApplyInvocation apply(String cluster, SolutionsTypes.ApplySpec spec) {
        return new ApplyInvocationImpl(cluster, spec);
    }

    /**
     * Works on the whole cluster with an ApplySpec and no solution name. The task value type is
     * ApplyResult.
     */
    private class ApplyInvocationImpl implements ApplyInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ApplyInvocationImpl(String cluster, SolutionsTypes.ApplySpec spec) {
            // Only this operation also declares notAllowedInCurrentState, giving eight error types
            // in all.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "apply"),
                new MethodIdentifier(ifaceId, "apply$task"),
                SolutionsDefinitions.__applyInput,
                SolutionsDefinitions.__applyOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unsupported;} }).build());
            this.structBuilder = new StructValueBuilder(SolutionsDefinitions.__applyInput, converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Task<SolutionsTypes.ApplyResult>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<SolutionsTypes.ApplyResult>> invoke(InvocationConfig invocationConfig) {
            // The ApplyResult type is not read directly here. invokeTask hands the output type
            // from stubParameters to the task callback.
            return new Invoker<com.vmware.esx.settings.clusters.vms.SolutionsTypes.ApplyResult>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }

    }

    @Override
    public CheckComplianceInvocation checkCompliance(String cluster, SolutionsTypes.CheckComplianceFilterSpec filterSpec) {
        return new CheckComplianceInvocationImpl(cluster, filterSpec);
    }

    /**
     * Here the filter is a constructor argument and is always added, unlike list, where filterSpec
     * is an optional later call.
     */
    private class CheckComplianceInvocationImpl implements CheckComplianceInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CheckComplianceInvocationImpl(String cluster, SolutionsTypes.CheckComplianceFilterSpec filterSpec) {
            // Both method ids use the wire spelling check_compliance, not the Java method name.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "check_compliance"),
                new MethodIdentifier(ifaceId, "check_compliance$task"),
                SolutionsDefinitions.__checkComplianceInput,
                SolutionsDefinitions.__checkComplianceOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} }).add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unsupported;} }).build());
            this.structBuilder = new StructValueBuilder(SolutionsDefinitions.__checkComplianceInput, converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("filter_spec", filterSpec);
        }

        public CompletionStageFuture<Task<SolutionsTypes.ClusterCompliance>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<SolutionsTypes.ClusterCompliance>> invoke(InvocationConfig invocationConfig) {
            // Runs as a task whose eventual value is a ClusterCompliance.
            return new Invoker<com.vmware.esx.settings.clusters.vms.SolutionsTypes.ClusterCompliance>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }

    }

    /*
     * This class is a convenience class which is used in the method
     * invocations to make an invoke on the stub and return the result.
     */
    private class Invoker<T> {
        /**
         * Both references are the invocation's own objects, stored without copying. A change made
         * to the builder before the next invoke is therefore seen by that invoke.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture and lets AsyncCallbackFactory build a callback bound
         * to it. It then starts the call with the plain method id and the real output type. The
         * wrapped future is returned at once and is completed by that callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Follows the same flow against the $task method id, with StringType as the expected
         * reply. The real output type goes to getTaskCallback instead, which receives the string
         * reply and completes the future with a Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
