/*
 * Client-side binding for the virtual-machines list call of a fault domain group, built on the
 * Stub base class. The list method only records the group id in a per-call invocation object, and
 * the caller may chain a filter and an iteration spec onto that object before calling invoke. The
 * invocation object carries a StubParameters record built from VirtualMachinesDefinitions and a
 * StructValueBuilder with the input fields. invoke passes both to the private Invoker, which calls
 * the inherited invokeMethodAsync and returns a CompletionStageFuture completed from the
 * asynchronous callback.
 */
package com.vmware.vcenter.fault_domain_groups;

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


    /**
     * Registers the virtual_machines interface identifier with the Stub base; the MethodIdentifier
     * values built below come from it through the inherited ifaceId.
     */
    public VirtualMachinesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.vcenter.fault_domain_groups.virtual_machines"), config);
    }

    /**
     * Passes null as the converter, leaving its meaning to the Stub base.
     */
    public VirtualMachinesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Builds the request description only; nothing is sent until invoke is called on the returned
     * object.
     */
    @Override
    public ListInvocation list(String group) {
        return new ListInvocationImpl(group);
    }

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String group) {
            // Pairs the list method ids with the input and output types from
            // VirtualMachinesDefinitions, and registers error, invalidArgument, notFound and
            // unauthenticated as the errors this call may report, each resolved lazily through a
            // TypeReference.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"), 
                new MethodIdentifier(ifaceId, "list$task"), 
                VirtualMachinesDefinitions.__listInput, 
                VirtualMachinesDefinitions.__listOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new Integer[0])
                .build());
            // The builder follows __listInput, where filter and iterate are optional, so a request
            // with only group set is complete.
            structBuilder = new StructValueBuilder(VirtualMachinesDefinitions.__listInput, converter);
            structBuilder.addStructField("group", group);
        }

        @Override
        public ListInvocation filter(VirtualMachinesTypes.FilterSpec filter) {
                // Writes into the builder that every later invoke reuses, so the filter must be
                // set before the invoke it is meant for.
                structBuilder.addStructField("filter", filter);
            return this;
        }

        @Override
        public ListInvocation iterate(VirtualMachinesTypes.IterationSpec iterate) {
                // Like filter, this changes the input of the next invoke and of any invokes after
                // it.
                structBuilder.addStructField("iterate", iterate);
            return this;
        }

        /**
         * {@inheritDoc}
         */
        public CompletionStageFuture<VirtualMachinesTypes.ListResult> invoke() {
            // Delegates with a null InvocationConfig, so no per-call configuration is passed on.
            return invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        public CompletionStageFuture<VirtualMachinesTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            // Each call gets a new Invoker over the same builder, so invoking twice without
            // changes sends the same input twice.
            return new Invoker<VirtualMachinesTypes.ListResult>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }


    /**
     * Generic helper; T is the reply type the caller expects, linked to the output type only
     * through the StubParameters passed in.
     */
    private class Invoker <T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * @param invocationConfig
         *        SpecificInvocationConfig
         * @return <T> CompletionStageFuture<T>
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created before the callback so the callback can complete it, and the
            // same future is wrapped for the caller.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the input struct under the plain list method id; the decoded ListResult or a
            // registered error arrives through asyncCallback.
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * @param invocationConfig
         *        SpecificInvocationConfig
         * @return <T> CompletionStageFuture<Task<T>>
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig,
                              stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
