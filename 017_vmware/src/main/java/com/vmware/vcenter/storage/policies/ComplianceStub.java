package com.vmware.vcenter.storage.policies;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Provides methods to get compliance status of vCenter Server entities (i.e.,
 * VMs, Virtual disks, filesystems) referenced by a storage policy.
 */


/**
 * The implementation of {@link com.vmware.vcenter.storage.policies.Compliance} interface.
 */
public class ComplianceStub extends Stub implements Compliance {

    /**
     * Create Compliance stub. 
     * 
     * @param apiProvider API provider representing a target which supports invoking on it. [required]
     */
    public ComplianceStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // ifaceId is built from this name, and the "list" method ids below are resolved against
        // it. The name must match the service the server exposes.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.storage.policies.compliance"), config);
    }

    /**
     * Create Compliance stub. 
     * 
     * @param apiProvider API provider representing a target which supports invoking on it. [required]
     */
    public ComplianceStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same as the three-argument constructor with a null TypeConverter. The Stub base decides
        // what a null converter means.
        this(apiProvider, null, config);
    }

    /**
     * Method for fetching the compliance status of entities associated with multiple
     * policies.
     * 
     * @param filter Specification of matching policies for which compliance status has to be
     * retrieved. [required]
     */
    @Override
    public Compliance.ListInvocation list(final FilterSpec filter) {
        // Each call gets its own invocation and builder, so the filters of separate requests never
        // mix.
        return new ListInvocationImpl(filter);
    }

    /**
     * The filter is the only input and is set at construction. Calling invoke more than once
     * resends the same request.
     */
    private class ListInvocationImpl implements Compliance.ListInvocation {

        // The StructValue containing all the in parameters required for invocation
        private StructValueBuilder structBuilder;

        /**
         * This list includes the generic error and invalidArgument but not
         * unableToAllocateResource or notFound. Each TypeReference reads its static definition
         * only when resolve() runs.
         */
        private StubParameters stubParameters = new StubParameters(
        new MethodIdentifier(ifaceId, "list"),
        new MethodIdentifier(ifaceId, "list$task"),
        ComplianceDefinitions.__listInput,
        ComplianceDefinitions.__listOutput,
        Arrays.asList(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }));
        private ListInvocationImpl(final FilterSpec filter) {
            structBuilder = new StructValueBuilder(
                ComplianceDefinitions.__listInput, converter);
            // "filter" must match the field name in __listInput. The value goes into the builder
            // as soon as the invocation is created.
            structBuilder.addStructField("filter", filter);
        }

        /**
         * Invokes the invocable ListInvocation.
         * <p>
         * Method for fetching the compliance status of entities
         * associated with multiple policies.
         * </p>
         * 
         * @return List of entity compliance for each storage policy in the filter.
         * 
         * @throws com.vmware.vapi.bindings.Error
         * @throws com.vmware.vapi.std.errors.InvalidArgument 
         * @throws com.vmware.vapi.std.errors.Unauthenticated 
         * @throws com.vmware.vapi.std.errors.Unauthorized 
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
         * 
         * @see java.util.concurrent.CompletableFuture
         */
        public CompletionStageFuture<List<ComplianceTypes.Summary>> invoke() {
            // A null config means no per-call configuration.
            return invoke(null);
        }

        /**
         * Invokes the invocable ListInvocation.
         * <p>
         * Method for fetching the compliance status of entities
         * associated with multiple policies.
         * </p>
         * 
         * @param invocationConfig object carrying any configuration specific to the invocation
         * 
         * @return List of entity compliance for each storage policy in the filter.
         * 
         * @throws com.vmware.vapi.bindings.Error
         * @throws com.vmware.vapi.std.errors.InvalidArgument 
         * @throws com.vmware.vapi.std.errors.Unauthenticated 
         * @throws com.vmware.vapi.std.errors.Unauthorized 
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
         * 
         * @see java.util.concurrent.CompletableFuture
         */
        public CompletionStageFuture<List<ComplianceTypes.Summary>> invoke(final InvocationConfig invocationConfig) {
            // The Invoker shares this invocation's structBuilder, so each invoke sends the filter
            // given at construction.
            Invoker<List<ComplianceTypes.Summary>> invoker = new Invoker<List<ComplianceTypes.Summary>>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Turns the callback-based invokeMethodAsync into a future of T, converted using the output
     * definition.
     */
    private class Invoker<T> {        

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>(); 
            // res is completed by the callback once the response or an error arrives. The wrapper
            // returned below does not wait for that.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The "$task" method replies with a task identifier string. getTaskCallback turns it
            // into a Task<T> using the output type.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<Task<T>>(res);
        }
    }
}
