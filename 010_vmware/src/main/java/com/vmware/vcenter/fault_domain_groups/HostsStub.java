/*
 * Client-side implementation of the hosts service. list returns an invocation object that collects
 * the call arguments in a StructValueBuilder. invoke then passes them to the inherited
 * asynchronous call, together with the method identity, the input and output types and the error
 * types from HostsDefinitions. The result comes back as a CompletionStageFuture wrapping a
 * CompletableFuture that a callback completes. Invoker also offers a task form, which calls the
 * list$task method and expects a string back.
 */
package com.vmware.vcenter.fault_domain_groups;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.concurrent.CompletableFuture;

public class HostsStub extends Stub implements Hosts {

    /**
     * Identifies the service to the runtime by the interface id passed up to Stub.
     */
    public HostsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
         super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.fault_domain_groups.hosts"), config);
    }

    public HostsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with no type converter.
        this(apiProvider, null, config);
    }

    /**
     * Holds the arguments for one list call. The setters change the same builder, so each invoke
     * sends the fields that are set at that moment.
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder builder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl(java.lang.String group) {
            // Bundles the method ids of the plain and task forms, the input and output types, and
            // the four error structs the call may raise. Each error struct is a reference resolved
            // on use.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    com.vmware.vcenter.fault_domain_groups.HostsDefinitions.__listInput,
                    com.vmware.vcenter.fault_domain_groups.HostsDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    })
                    .build());
            // The builder is tied to the list input struct. group is set at once because list
            // always supplies it, while filter and iterate are added only if their setters are
            // called.
            builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.vcenter.fault_domain_groups.HostsDefinitions.__listInput, converter);
            builder.addStructField("group", group);
        }

        @Override
        public ListInvocation filter(com.vmware.vcenter.fault_domain_groups.HostsTypes.FilterSpec filter) {
            // Returns this so the setters chain, as in list(g).filter(f).iterate(i).invoke().
            builder.addStructField("filter", filter);
            return this;
        }

        @Override
        public ListInvocation iterate(com.vmware.vcenter.fault_domain_groups.HostsTypes.IterationSpec iterate) {
            builder.addStructField("iterate", iterate);
            return this;
        }

        /**
        * Get a list of hosts that belong to this fault domain group.
        * 
        * @return a future completed with the {@link com.vmware.vcenter.fault_domain_groups.HostsTypes.ListResult} instance
        * @throws com.vmware.vapi.std.errors.Error 
        * @throws com.vmware.vapi.std.errors.InvalidArgument 
        * @throws com.vmware.vapi.std.errors.NotFound 
        * @throws com.vmware.vapi.std.errors.Unauthenticated 
        */
        public CompletionStageFuture<com.vmware.vcenter.fault_domain_groups.HostsTypes.ListResult> invoke() {
            // Runs the call with a null invocation config.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.vcenter.fault_domain_groups.HostsTypes.ListResult> invoke(InvocationConfig config) {
            // A new Invoker is made for each call, and it reads the builder as it stands at this
            // point.
            return new Invoker<com.vmware.vcenter.fault_domain_groups.HostsTypes.ListResult>(stubParameters, builder).invoke(config);
        }
    }

    @Override
    public HostsStub.ListInvocation list(java.lang.String group) {
        // Each list call builds a new invocation, so the arguments of separate calls stay apart.
        return new HostsStub.ListInvocationImpl(group);
    }

    /**
     * Turns prepared parameters into an asynchronous call and adapts the callback result into a
     * future.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder builder) {
            this.stubParameters = stubParameters;
            this.structBuilder = builder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback from AsyncCallbackFactory completes res. The caller receives res
            // wrapped in a CompletionStageFuture, which reports the result or the error when the
            // call ends.
            com.vmware.vapi.bindings.client.AsyncCallback<T> callback =  com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), callback);
            return  new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task form targets the task method id and declares StringType as the wire output.
            // Its callback is given the real output type so it can build the Task<T> that
            // completes res.
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> callback =  com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), callback);
            return  new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
