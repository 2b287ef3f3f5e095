/*
 * Client stub for the VirtualMachines service, built like the hosts stub but offering only the
 * list call. list creates an invocation that stores domain in a StructValueBuilder typed by
 * VirtualMachinesDefinitions.__listInput, and filter and iterate add optional fields to that
 * builder. invoke passes the builder to the inherited invokeMethodAsync through a private Invoker
 * and returns a future completed by the callback.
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

public class VirtualMachinesStub extends Stub implements VirtualMachines {

    public VirtualMachinesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Interface id com.vmware.vcenter.fault_domains.virtual_machines, from which the list and
        // list$task method ids are built.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.fault_domains.virtual_machines"), config);
    }

    public VirtualMachinesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter.
        this(apiProvider, null, config);
    }

    @Override
    public VirtualMachines.ListInvocation list(String domain) {
        return new ListInvocationImpl(domain);
    }

    private class ListInvocationImpl implements VirtualMachines.ListInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String domain) {
            // Records both the plain and $task method ids and the four declared errors: error,
            // invalidArgument, notFound and unauthenticated. Each error struct is resolved through
            // a TypeReference when needed.
            this.stubParameters = new StubParameters(new MethodIdentifier(VirtualMachinesStub.this.ifaceId, "list"), new MethodIdentifier(VirtualMachinesStub.this.ifaceId, "list$task"), VirtualMachinesDefinitions.__listInput, VirtualMachinesDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {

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
            // The builder's field names follow the keys in __listInput, and domain is the only one
            // set eagerly.
            this.structBuilder = new StructValueBuilder(VirtualMachinesDefinitions.__listInput, VirtualMachinesStub.this.converter);
            this.structBuilder.addStructField("domain", domain);
        }

        @Override
        public VirtualMachines.ListInvocation filter(VirtualMachinesTypes.FilterSpec filter) {
            this.structBuilder.addStructField("filter", filter);
            return this;
        }

        @Override
        public VirtualMachines.ListInvocation iterate(VirtualMachinesTypes.IterationSpec iterate) {
            this.structBuilder.addStructField("iterate", iterate);
            return this;
        }

        public CompletionStageFuture<VirtualMachinesTypes.ListResult> invoke() {
            // A null config means no per-call invocation settings are supplied.
            return invoke(null);
        }

        public CompletionStageFuture<VirtualMachinesTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<VirtualMachinesTypes.ListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Binds one set of parameters and one builder to either a plain call or a task call.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback completes res, which is wrapped and returned as the caller's future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            VirtualMachinesStub.this.invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Uses the list$task method id and decodes the reply as a string. getTaskCallback gets
            // the real output type to turn that reply into a Task of ListResult.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            VirtualMachinesStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
