/*
 * Client-side implementation of the Hosts service that turns add, remove and list calls into
 * asynchronous vAPI method invocations. Each public method returns a fresh invocation object. That
 * object packs its arguments into a StructValueBuilder shaped by the matching HostsDefinitions
 * input type and records the method identifiers, output type and declared errors in
 * StubParameters. Nothing is sent until invoke is called. Then a private Invoker passes the
 * builder and parameters to the inherited invokeMethodAsync and returns a future completed through
 * a callback.
 */
package com.vmware.vcenter.fault_domains;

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

public class HostsStub extends Stub implements Hosts {

    /**
     * Ties the stub to the interface identifier com.vmware.vcenter.fault_domains.hosts, and every
     * MethodIdentifier below is built from ifaceId.
     */
    public HostsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.fault_domains.hosts"), config);
    }

    /**
     * Delegates with a null TypeConverter, leaving its handling to the Stub base class.
     */
    public HostsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public Hosts.AddInvocation add(String domain, HostsTypes.AddSpec spec) {
        return new AddInvocationImpl(domain, spec);
    }

    /**
     * Holds one add call with its arguments fixed at construction. Each invoke builds a new
     * Invoker over the same builder, so invoking twice issues two calls with identical input.
     */
    private class AddInvocationImpl implements Hosts.AddInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private AddInvocationImpl(String domain, HostsTypes.AddSpec spec) {
            // The second identifier, add$task, is the one Invoker.invokeTask uses. The throws
            // clause lists the five error structs this call may report, each resolved lazily
            // through a TypeReference.
            this.stubParameters = new StubParameters(new MethodIdentifier(HostsStub.this.ifaceId, "add"), new MethodIdentifier(HostsStub.this.ifaceId, "add$task"), HostsDefinitions.__addInput, HostsDefinitions.__addOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                }
            }).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
                }
            }).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }).build());
            // The builder is typed by __addInput, so the field names passed below must match the
            // keys registered there, domain and spec.
            this.structBuilder = new StructValueBuilder(HostsDefinitions.__addInput, HostsStub.this.converter);
            this.structBuilder.addStructField("domain", domain);
            this.structBuilder.addStructField("spec", spec);
        }

        /**
         * Passes a null InvocationConfig for callers that need no per-call settings.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Hosts.RemoveInvocation remove(String domain, HostsTypes.RemoveSpec spec) {
        return new RemoveInvocationImpl(domain, spec);
    }

    /**
     * Remove mirrors add with its own input type and a shorter throws clause of three errors:
     * error, notFound and unauthenticated.
     */
    private class RemoveInvocationImpl implements Hosts.RemoveInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private RemoveInvocationImpl(String domain, HostsTypes.RemoveSpec spec) {
            this.stubParameters = new StubParameters(new MethodIdentifier(HostsStub.this.ifaceId, "remove"), new MethodIdentifier(HostsStub.this.ifaceId, "remove$task"), HostsDefinitions.__removeInput, HostsDefinitions.__removeOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }).build());
            this.structBuilder = new StructValueBuilder(HostsDefinitions.__removeInput, HostsStub.this.converter);
            this.structBuilder.addStructField("domain", domain);
            this.structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Hosts.ListInvocation list(String domain) {
        return new ListInvocationImpl(domain);
    }

    /**
     * Unlike add and remove, list takes only domain up front; filter and iterate are optional
     * fields set afterwards through the fluent methods.
     */
    private class ListInvocationImpl implements Hosts.ListInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String domain) {
            // Declares four errors, including invalidArgument, which neither add nor remove lists.
            this.stubParameters = new StubParameters(new MethodIdentifier(HostsStub.this.ifaceId, "list"), new MethodIdentifier(HostsStub.this.ifaceId, "list$task"), HostsDefinitions.__listInput, HostsDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }).build());
            this.structBuilder = new StructValueBuilder(HostsDefinitions.__listInput, HostsStub.this.converter);
            this.structBuilder.addStructField("domain", domain);
        }

        @Override
        public Hosts.ListInvocation filter(HostsTypes.FilterSpec filter) {
            this.structBuilder.addStructField("filter", filter);
            return this;
        }

        @Override
        public Hosts.ListInvocation iterate(HostsTypes.IterationSpec iterate) {
            this.structBuilder.addStructField("iterate", iterate);
            return this;
        }

        public CompletionStageFuture<HostsTypes.ListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<HostsTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<HostsTypes.ListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared dispatcher for the three invocation classes. It holds the parameters and builder for
     * one call and offers a plain invocation and a task-style invocation.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The returned future completes only when the callback from AsyncCallbackFactory fires
            // with the call's result or error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The method id, input, output and throws types all come from StubParameters, so the
            // invocation classes differ only in what they put there.
            HostsStub.this.invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the $task method id instead and decodes the raw reply as a string. getTaskCallback
         * receives the real output type so it can complete the future with a Task of T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            HostsStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
