/*
 * Client-side binding for the fault-domain-group members service, turning the add, remove and list
 * calls into asynchronous remote invocations. Each public method only captures its arguments in a
 * per-call invocation object, and nothing is sent until that object's invoke is called. The
 * invocation object pairs a StubParameters record (method ids, input and output types, expected
 * error types) with a StructValueBuilder that holds the named input fields. It hands both to the
 * private Invoker, which calls the inherited invokeMethodAsync and exposes the reply through a
 * CompletionStageFuture. The interface identifier given to the base constructor comes back as the
 * inherited ifaceId when method ids are built.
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

public class MembersStub extends Stub implements Members {


    /**
     * Registers the members interface identifier with the Stub base; every MethodIdentifier built
     * in this class is derived from it through ifaceId, so changing this string changes the target
     * of every call here.
     */
    public MembersStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.vcenter.fault_domain_groups.members"), config);
    }

    /**
     * Passes null as the converter; what a null converter means is decided by the Stub base, not
     * here.
     */
    public MembersStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * No request is made here; the caller must call invoke on the returned object to send it.
     */
    @Override
    public AddInvocation add(String group, MembersTypes.AddSpec spec) {
        return new AddInvocationImpl(group, spec);
    }

    /**
     * Holds the fixed call description and the input struct for one add request; invoking the same
     * instance again reuses the same builder and so sends the same input.
     */
    private class AddInvocationImpl implements AddInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private AddInvocationImpl(String group, MembersTypes.AddSpec spec) {
            // Bundles the add method ids, the input and output types from MembersDefinitions, and
            // the error types this call may report: alreadyExists, error, invalidArgument,
            // notFound and unauthenticated.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "add"), 
                new MethodIdentifier(ifaceId, "add$task"), 
                MembersDefinitions.__addInput, 
                MembersDefinitions.__addOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error type sits behind a TypeReference, so its StructType is read
                        // from the standard errors definitions only when resolve is called, not
                        // when this object is built.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    }, new Integer[0])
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
            // The builder is bound to the __addInput struct type, so the field names "group" and
            // "spec" used below have to match the names declared there.
            structBuilder = new StructValueBuilder(MembersDefinitions.__addInput, converter);
            structBuilder.addStructField("group", group);
            structBuilder.addStructField("spec", spec);
        }

        /**
         * {@inheritDoc}
         */
        public CompletionStageFuture<Void> invoke() {
            // Shorthand for invoke with a null InvocationConfig, so no per-call configuration is
            // passed on.
            return invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is built on each call but shares this object's builder, which is why
            // a repeated invoke sends identical input.
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }


    @Override
    public RemoveInvocation remove(String group, MembersTypes.RemoveSpec spec) {
        return new RemoveInvocationImpl(group, spec);
    }

    private class RemoveInvocationImpl implements RemoveInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same layout as add, but the expected errors are only error, notFound and
         * unauthenticated; alreadyExists and invalidArgument are not registered for remove.
         */
        private RemoveInvocationImpl(String group, MembersTypes.RemoveSpec spec) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "remove"), 
                new MethodIdentifier(ifaceId, "remove$task"), 
                MembersDefinitions.__removeInput, 
                MembersDefinitions.__removeOutput, 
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
            structBuilder = new StructValueBuilder(MembersDefinitions.__removeInput, converter);
            structBuilder.addStructField("group", group);
            structBuilder.addStructField("spec", spec);
        }

        /**
         * {@inheritDoc}
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }


    /**
     * Only the group is required up front; filter and iterate can be chained on the returned
     * object before invoke.
     */
    @Override
    public ListInvocation list(String group) {
        return new ListInvocationImpl(group);
    }

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String group) {
            // List reports error, invalidArgument, notFound and unauthenticated, and decodes its
            // reply as MembersTypes.ListResult.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"), 
                new MethodIdentifier(ifaceId, "list$task"), 
                MembersDefinitions.__listInput, 
                MembersDefinitions.__listOutput, 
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
            // Only group is set at construction; the optional parts are written later by the
            // chained setters.
            structBuilder = new StructValueBuilder(MembersDefinitions.__listInput, converter);
            structBuilder.addStructField("group", group);
        }

        @Override
        public ListInvocation filter(MembersTypes.FilterSpec filter) {
                // Writes straight into the shared builder, so the filter must be set before invoke
                // to be part of that request; setting it after an invoke changes what the next
                // invoke sends.
                structBuilder.addStructField("filter", filter);
            return this;
        }

        @Override
        public ListInvocation iterate(MembersTypes.IterationSpec iterate) {
                // Same rule as filter: the iteration spec lands in the shared builder and affects
                // only invokes made after this call.
                structBuilder.addStructField("iterate", iterate);
            return this;
        }

        /**
         * {@inheritDoc}
         */
        public CompletionStageFuture<MembersTypes.ListResult> invoke() {
            return invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        public CompletionStageFuture<MembersTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<MembersTypes.ListResult>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }


    /**
     * Generic helper used by all three invocation classes; T is the type the caller expects, and
     * it is tied to the wire output type only through the StubParameters passed in.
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
            // res is created first so the callback can be built around it; the same res is then
            // wrapped for the caller, which links the asynchronous reply to the returned future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the builder's struct under the plain method id, with the input type, output
            // type and throws clause taken from StubParameters; the result or error reaches the
            // caller only through asyncCallback.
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
