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
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Provides methods to get compliance status of attached virtual disks of a VM
 * entity referenced by a storage policy.
 */


/**
 * The implementation of {@link com.vmware.vcenter.storage.policies.VM} interface.
 */
public class VMStub extends Stub implements VM {

    /**
     * Create VM stub. 
     * 
     * @param apiProvider API provider representing a target which supports invoking on it. [required]
     */
    public VMStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The name ends in "VM" in upper case, unlike the lower-case names of the other stubs. The
        // method ids below are resolved against it, so the case must stay exactly as the server
        // exposes it.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.storage.policies.VM"), config);
    }

    /**
     * Create VM stub. 
     * 
     * @param apiProvider API provider representing a target which supports invoking on it. [required]
     */
    public VMStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same as the three-argument constructor with a null TypeConverter. The Stub base decides
        // what a null converter means.
        this(apiProvider, null, config);
    }

    /**
     * Returns compliance status of all virtual disks attached to VMs that are
     * associated with given storage policy.
     * 
     * @param policy Identifier of the storage policy {Link PolicyTypes#Summary} for which
     * compliance status has to be retrieved. [required]
     */
    @Override
    public VM.ListInvocation list(final String policy) {
        // Each call gets its own invocation and builder, so requests for different policies stay
        // separate.
        return new ListInvocationImpl(policy);
    }

    /**
     * The policy identifier is the only input and is set at construction. Calling invoke more than
     * once resends the same request.
     */
    private class ListInvocationImpl implements VM.ListInvocation {

        // The StructValue containing all the in parameters required for invocation
        private StructValueBuilder structBuilder;

        /**
         * This list includes notFound, unableToAllocateResource and the generic error but not
         * invalidArgument. Each TypeReference reads its static definition only when resolve()
         * runs.
         */
        private StubParameters stubParameters = new StubParameters(
        new MethodIdentifier(ifaceId, "list"),
        new MethodIdentifier(ifaceId, "list$task"),
        VMDefinitions.__listInput,
        VMDefinitions.__listOutput,
        Arrays.asList(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                }
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }));
        private ListInvocationImpl(final String policy) {
            structBuilder = new StructValueBuilder(
                VMDefinitions.__listInput, converter);
            // "policy" must match the field name in __listInput. The identifier goes into the
            // builder as soon as the invocation is created.
            structBuilder.addStructField("policy", policy);
        }

        /**
         * Invokes the invocable ListInvocation.
         * <p>
         * Returns compliance status of all virtual disks attached to VMs
         * that are associated with given storage policy.
         * </p>
         * 
         * @return Map of identifiers of {Link com.vmware.vcenter.VMTypes}
         * and its compliance {Link Info}.
         * 
         * @throws com.vmware.vapi.bindings.Error
         * @throws com.vmware.vapi.std.errors.NotFound 
         * @throws com.vmware.vapi.std.errors.UnableToAllocateResource 
         * @throws com.vmware.vapi.std.errors.Unauthenticated 
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
         * @throws com.vmware.vapi.std.errors.Unauthorized 
         * 
         * @see java.util.concurrent.CompletableFuture
         * @see Map<String, VMTypes.Info>
         */
        public CompletionStageFuture<Map<String, VMTypes.Info>> invoke() {
            // A null config means no per-call configuration.
            return invoke(null);
        }

        /**
         * Invokes the invocable ListInvocation.
         * <p>
         * Returns compliance status of all virtual disks attached to VMs
         * that are associated with given storage policy.
         * </p>
         * 
         * @param invocationConfig object carrying any configuration specific to the invocation
         * 
         * @return Map of identifiers of {Link com.vmware.vcenter.VMTypes}
         * and its compliance {Link Info}.
         * 
         * @throws com.vmware.vapi.bindings.Error
         * @throws com.vmware.vapi.std.errors.NotFound 
         * @throws com.vmware.vapi.std.errors.UnableToAllocateResource 
         * @throws com.vmware.vapi.std.errors.Unauthenticated 
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
         * @throws com.vmware.vapi.std.errors.Unauthorized 
         * 
         * @see java.util.concurrent.CompletableFuture
         * @see Map<String, VMTypes.Info>
         */
        public CompletionStageFuture<Map<String, VMTypes.Info>> invoke(final InvocationConfig invocationConfig) {
            // The Invoker shares this invocation's structBuilder, so each invoke sends the policy
            // given at construction.
            Invoker<Map<String, VMTypes.Info>> invoker = new Invoker<Map<String, VMTypes.Info>>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Turns the callback-based invokeMethodAsync into a future of T, converted using the output
     * definition. Here T is a map from String to VMTypes.Info.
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
