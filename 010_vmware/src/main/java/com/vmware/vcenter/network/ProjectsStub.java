/*
 * Client side of the projects service: each call returns an invocation object that collects the
 * operation's input fields in a StructValueBuilder. On invoke, it sends them asynchronously
 * through the inherited invokeMethodAsync, using the method ids, input and output types and error
 * types taken from ProjectsDefinitions. Invoker wraps that call and bridges the callback into a
 * CompletableFuture, which it returns as a CompletionStageFuture. list accepts an optional filter
 * before invoke, while get fixes its project id when the invocation is created. No request is sent
 * until invoke is called.
 */
package com.vmware.vcenter.network;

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

public class ProjectsStub extends Stub implements Projects {
    public ProjectsStub(ApiProvider apiProvider, TypeConverter converter,
                        StubConfigurationBase stubConfig) {
        // The invocation classes combine ifaceId with operation names such as "list" and "get" to
        // form method ids.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.vcenter.network.projects"), stubConfig);
    }

    public ProjectsStub(ApiProvider apiProvider, StubConfigurationBase stubConfig) {
        // Convenience form that passes null as the converter.
        this(apiProvider, null, stubConfig);
    }

    @Override
    public ListInvocation list() {
        // Each call returns a fresh invocation with its own builder, so a filter set on one list
        // call does not carry over to the next.
        return new ListInvocationImpl();
    }


    @Override
    public GetInvocation get(String project) {
        return new GetInvocationImpl(project);
    }

    /**
     * Holds the parameters and filled-in input builder for one call; T is the result type the
     * caller's future completes with.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback from AsyncCallbackFactory completes res when invokeMethodAsync reports
            // a result or an error, which is how the returned future gets its value.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }

        /**
         * Task variant: it calls the "$task" method id and declares the immediate output as
         * StringType. getTaskCallback receives the real output type so it can produce a Task<T>
         * from that string reply.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res,
                            stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture(res);
        }
    }

    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Pairs the direct "list" id with "list$task", the input and output types, and the
            // errors the call may raise: service unavailable, unauthenticated and unauthorized.
            stubParameters =
                    new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId,
                            "list$task"), ProjectsDefinitions.__listInput, ProjectsDefinitions.__listOutput,
                            new ThrowsClauseBuilder().add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }

                                    }).add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                        }

                                    }).add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }

                                    }).build());
            // The builder is tied to __listInput, whose only field is "filter".
            structBuilder = new StructValueBuilder(ProjectsDefinitions.__listInput,
                    converter);
        }

        @Override
        public ListInvocation filter(FilterSpec filter) {
            // Returns this so calls can be chained before invoke; leaving the filter unset relies
            // on it being optional in __listInput.
            structBuilder.addStructField("filter",
                    filter);
            return this;
        }

        @Override
        public CompletionStageFuture<ListResult> invoke() {
            // A null InvocationConfig means no per-call configuration is supplied.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ListResult> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker is made per invoke but shares this object's structBuilder, so the
            // fields set before the call are the ones sent.
            return new Invoker<ListResult>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String project) {
            // get declares the same three errors as list plus notFound, for a project id that does
            // not match a project.
            stubParameters =
                    new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId,
                            "get$task"), ProjectsDefinitions.__getInput, ProjectsDefinitions.__getOutput,
                            new ThrowsClauseBuilder().add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }

                                    }).add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                        }

                                    }).add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }

                                    }).add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }

                                    }).build());
            structBuilder = new StructValueBuilder(ProjectsDefinitions.__getInput,
                    converter);
            // The project id goes into the builder at construction, so every get invocation
            // carries it; __getDef maps that field into the URL path.
            structBuilder.addStructField("project", project);
        }

        @Override
        public CompletionStageFuture<Info> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Info> invoke(
                InvocationConfig invocationConfig) {
            // As with list, the builder filled at construction is sent, and the future completes
            // with the project's Info.
            return new Invoker<Info>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
}
