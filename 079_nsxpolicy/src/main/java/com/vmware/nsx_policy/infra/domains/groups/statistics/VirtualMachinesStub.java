/*
 * Implements the virtual-machine statistics client on top of the Stub base class. Each list call
 * creates its own ListInvocationImpl, which records the two path identifiers in a
 * StructValueBuilder; the chained setters add optional fields to that same builder. invoke then
 * passes the builder, the method identifiers, the types and the error list to an Invoker. The
 * Invoker calls the inherited invokeMethodAsync and returns a CompletableFuture wrapped as a
 * CompletionStageFuture. Setters on one invocation accumulate in its builder, so a later invoke
 * sends every field set on it so far.
 */
package com.vmware.nsx_policy.infra.domains.groups.statistics;

import com.vmware.nsx_policy.model.RealizedVirtualMachineListResult;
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
 * <p>
 * To list realized virtual machines based on a group filter for a specific
 * enforcement point.
 * </p>
 */
public class VirtualMachinesStub extends Stub implements VirtualMachines {

    /**
     * Passes a fixed interface identifier and the converter to the Stub base; the converter may be
     * null, as the two-argument constructor below shows.
     */
    public VirtualMachinesStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.groups.statistics.virtual_machines"), config);
    }

    /**
     * Convenience form that calls the three-argument constructor with a null TypeConverter.
     */
    public VirtualMachinesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }


    @Override
    public ListInvocation list(String domainId, String groupId) {
        // A fresh invocation is built on every call, so optional settings from one list call never
        // carry over to another.
        return new ListInvocationImpl(domainId, groupId);
    }
    /**
     * Represents one list request: fixed call parameters plus a builder that collects input fields
     * until invoke is called.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder __structBuilder;

        private ListInvocationImpl(String domainId, String groupId) {
            // Bundles the plain and list$task method identifiers, the input and output types from
            // VirtualMachinesDefinitions, and six standard error structs. Each error struct is
            // added through a TypeReference and paired with an empty Integer array.
            stubParameters = new StubParameters(
                 new MethodIdentifier(ifaceId, "list"), 
                 new MethodIdentifier(ifaceId, "list$task"), 
                 VirtualMachinesDefinitions.__listInput,
                 VirtualMachinesDefinitions.__listOutput, 
                 new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[]{
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[]{
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[]{
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[]{
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[]{
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[]{
                    })
                    
                    .build() 
            );
            // The builder is typed by the same __listInput struct as the operation definition, and
            // the field names used here and in the setters are the keys declared there.
            this.__structBuilder = new StructValueBuilder(VirtualMachinesDefinitions.__listInput, VirtualMachinesStub.this.converter);
                 this.__structBuilder.addStructField("domain_id", domainId);
                 this.__structBuilder.addStructField("group_id", groupId);
        }

        @Override
        public ListInvocation cursor(String cursor) {
             // Each setter stores its value under the matching input field and returns this, so
             // calls chain, for example list(d, g).pageSize(50L).cursor(c).
             this.__structBuilder.addStructField("cursor", cursor);
             return this;
        }

        @Override
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
             this.__structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
             return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
             this.__structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
             return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
             this.__structBuilder.addStructField("included_fields", includedFields);
             return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
             // The Long taken here is stored in page_size, which the input struct declares as
             // IntegerType.
             this.__structBuilder.addStructField("page_size", pageSize);
             return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
             this.__structBuilder.addStructField("sort_ascending", sortAscending);
             return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
             this.__structBuilder.addStructField("sort_by", sortBy);
             return this;
        }


        public CompletionStageFuture<RealizedVirtualMachineListResult> invoke()  {
            // With no InvocationConfig given, null is passed on as the config.
            return invoke(null);
        }
        public CompletionStageFuture<RealizedVirtualMachineListResult> invoke(InvocationConfig invocationConfig)  {
            // A new Invoker is created for each call but shares this invocation's builder, so
            // every field set before invoke is included.
            return (new Invoker<RealizedVirtualMachineListResult>(stubParameters, this.__structBuilder).invoke(invocationConfig));
        }

    }

    /**
     * The generic invoker class that handles the interaction with stub
     *
     * @param <T> Method Type
     */
    private class Invoker<T> {

        /**
         * Both fields point at objects owned by the calling ListInvocationImpl; the Invoker keeps
         * no state of its own beyond them.
         */
        private StubParameters stubParameters;
        private StructValueBuilder __structBuilder;

        Invoker(final StubParameters stubParameters,
            final StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.__structBuilder = structBuilder;
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // AsyncCallbackFactory wraps res into the callback handed to invokeMethodAsync, and
            // res is returned inside a CompletionStageFuture so the caller sees the outcome
            // through it.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The builder itself is passed, not a finished struct value, together with the input
            // type, output type and throws clause taken from stubParameters.
            invokeMethodAsync(stubParameters.getMethodId(), this.__structBuilder, invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.__structBuilder, invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
