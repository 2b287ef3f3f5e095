/*
 * Client-side implementation of the Vpcs service. Each call to list or get returns a new
 * invocation object. That object collects the arguments in a StructValueBuilder typed by the
 * matching input struct from VpcsDefinitions, and keeps a StubParameters bundle of method ids,
 * input and output types, and declared errors. Calling invoke hands both to a new Invoker, which
 * starts the call through the inherited invokeMethodAsync and returns a future completed by a
 * callback. The builder is shared by the invocation and every Invoker made from it, so fields set
 * on an invocation after one invoke are also sent by its later invokes.
 */
package com.vmware.vcenter.network.projects;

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
 * The Vpcs interface provides methods to manage VPCs within a
 * project.
 */
public class VpcsStub extends Stub implements Vpcs {

    /**
     * Holds the state of one list call. It is created by list() and may be invoked more than once,
     * each time sending the fields set so far.
     */
    private class ListInvocationImpl implements Vpcs.ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores the plain method id together with the "list$task" id used by the task form of the
         * call. The throws clause lists the standard errors the call may report: service
         * unavailable, unauthenticated and unauthorized.
         */
        private ListInvocationImpl(final String projectParam) {
            super();

            // initialize stubParameters with the method ids, types and errors
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(VpcsStub.this.ifaceId, "list"),
                    new MethodIdentifier(VpcsStub.this.ifaceId, "list$task"),
                    VpcsDefinitions.__listInput,
                    VpcsDefinitions.__listOutput,
                    new ThrowsClauseBuilder().add(
                        new TypeReference<StructType>() {

                            // Each error type is wrapped in a TypeReference, so the standard error
                            // struct is read only when the throws clause resolves it.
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
                        }).add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }).build());

            // initialize structBuilder
            this.structBuilder = new StructValueBuilder(
                    VpcsDefinitions.__listInput, VpcsStub.this.converter);
            // Project is required and fills the path placeholder, so it is set at construction.
            // This stub adds filter only when the caller calls filter().
            this.structBuilder.addStructField("project", projectParam);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Vpcs.ListInvocation filter(final VpcsTypes.FilterSpec filterParam) {
            // Returns the same object so that filter can be chained before invoke.
            this.structBuilder.addStructField("filter", filterParam);
            return this;
        }

        public CompletionStageFuture<VpcsTypes.ListResult> invoke() {
            // Passes a null invocation config to the overload below.
            return this.invoke(null);
        }

        public CompletionStageFuture<VpcsTypes.ListResult> invoke(final InvocationConfig invocationConfig) {
            // Each invoke builds a new Invoker that shares this object's parameters and builder.
            return new Invoker<VpcsTypes.ListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Vpcs.ListInvocation list(final String projectParam) {
        // Only builds the request state; nothing is sent until invoke is called on the returned
        // object.
        return new ListInvocationImpl(projectParam);
    }

    /**
     * Same pattern as ListInvocationImpl, but for get. Both identifiers are fixed at construction
     * and there are no optional setters.
     */
    private class GetInvocationImpl implements Vpcs.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(final String projectParam,
                final String vpcParam) {
            super();

            // initialize stubParameters with the method ids, types and errors
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(VpcsStub.this.ifaceId, "get"),
                    new MethodIdentifier(VpcsStub.this.ifaceId, "get$task"),
                    VpcsDefinitions.__getInput,
                    VpcsDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(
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
                        }).add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }).add(
                        new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                // Besides the three errors declared for list, get also declares
                                // notFound.
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }).build());

            // initialize structBuilder
            this.structBuilder = new StructValueBuilder(
                    VpcsDefinitions.__getInput, VpcsStub.this.converter);
            // Both fields are required and fill the {project} and {vpc} path placeholders, so they
            // are set here.
            this.structBuilder.addStructField("project", projectParam);
            this.structBuilder.addStructField("vpc", vpcParam);
        }

        public CompletionStageFuture<VpcsTypes.Info> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<VpcsTypes.Info> invoke(final InvocationConfig invocationConfig) {
            // A new Invoker is made per call, sharing this object's parameters and builder.
            return new Invoker<VpcsTypes.Info>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Vpcs.GetInvocation get(final String projectParam,
            final String vpcParam) {
        // Only builds the request state; the call starts when invoke is called.
        return new GetInvocationImpl(projectParam, vpcParam);
    }

    /**
     * ApiInvoker for all the invoke and invokeTask methods
     */
    private class Invoker<T> {

        /**
         * Shared with the invocation object that created this Invoker, not copied.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(final StubParameters stubParameters, final StructValueBuilder structBuilder) {
            super();
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an uncompleted future, wraps it in a callback from AsyncCallbackFactory, then
         * starts the asynchronous call. The returned CompletionStageFuture wraps that same future,
         * so it completes when the callback receives the result or an error.
         */
        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            VpcsStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task form calls the "$task" method id and declares a StringType output, since
            // the server replies with a string. The callback also receives the operation's real
            // output type, which it uses to complete the future with a Task.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            VpcsStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

    public VpcsStub(
            final ApiProvider apiProvider,
            final TypeConverter typeConverter,
            final StubConfigurationBase config) {
        // This identifier is combined with an operation name to form each method id, for example
        // "list" or "get$task" under com.vmware.vcenter.network.projects.vpcs.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.network.projects.vpcs"), config);
    }

    public VpcsStub(
            final ApiProvider apiProvider,
            final StubConfigurationBase config) {
        // Delegates to the three-argument constructor, passing null as the type converter.
        this(apiProvider, null, config);
    }
}
