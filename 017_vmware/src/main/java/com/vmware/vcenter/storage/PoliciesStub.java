package com.vmware.vcenter.storage;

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
import java.util.Set;
import java.util.concurrent.CompletableFuture;

/**
 * Provides methods that list storage policies and check their compatibility
 * with given datastores.
 */


/**
 * The implementation of {@link com.vmware.vcenter.storage.Policies} interface.
 */
public class PoliciesStub extends Stub implements Policies {

    /**
     * Create Policies stub. 
     * 
     * @param apiProvider API provider representing a target which supports invoking on it. [required]
     */
    public PoliciesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Every MethodIdentifier below is made from ifaceId, so this name and the method names
        // together address the remote operation. They must match exactly what the server exposes.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.storage.policies"), config);
    }

    /**
     * Create Policies stub. 
     * 
     * @param apiProvider API provider representing a target which supports invoking on it. [required]
     */
    public PoliciesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same as the three-argument constructor with a null TypeConverter. The Stub base decides
        // what a null converter means.
        this(apiProvider, null, config);
    }

    /**
     * List summary information of storage policies requested in the filter.
     */
    @Override
    public Policies.ListInvocation list() {
        // Each call returns a fresh invocation with its own builder, so a filter set on one list
        // request never carries over to another.
        return new ListInvocationImpl();
    }

    /**
     * Input fields build up in structBuilder between creation and invoke. filter may be called any
     * number of times first, and invoke sends whatever the builder holds at that moment.
     */
    private class ListInvocationImpl implements Policies.ListInvocation {

        // The StructValue containing all the in parameters required for invocation
        private StructValueBuilder structBuilder;

        /**
         * Holds the method id for a plain call, a "$task" id used only by invokeTask, the input
         * and output definitions, and the errors this call may report. Each error type sits behind
         * a TypeReference, so its static definition is read only when resolve() runs.
         */
        private StubParameters stubParameters = new StubParameters(
        new MethodIdentifier(ifaceId, "list"),
        new MethodIdentifier(ifaceId, "list$task"),
        PoliciesDefinitions.__listInput,
        PoliciesDefinitions.__listOutput,
        Arrays.asList(new TypeReference<StructType>() {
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
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                }
            }));
        /**
         * The builder is bound to __listInput and the stub's converter. If filter is never called,
         * the request goes out with no filter field set.
         */
        private ListInvocationImpl() {
            structBuilder = new StructValueBuilder(
                PoliciesDefinitions.__listInput, converter);
        }

        /**
         * List summary information of storage policies requested in the filter.
         */
        public Policies.ListInvocation filter(final com.vmware.vcenter.storage.PoliciesTypes.FilterSpec filter) {
            // Returns this so calls can chain. The value is stored on this invocation, so any
            // later invoke sends it.
            structBuilder.addStructField("filter", filter);
            return this;
        }


        /**
         * Invokes the invocable ListInvocation.
         * <p>
         * List summary information of storage policies requested in the filter.
         * </p>
         * 
         * @return List of storage policies matching the {Link PolicyTypes#FilterSpec}.
         * 
         * @throws com.vmware.vapi.bindings.Error
         * @throws com.vmware.vapi.std.errors.InvalidArgument 
         * @throws com.vmware.vapi.std.errors.Unauthenticated 
         * @throws com.vmware.vapi.std.errors.Unauthorized 
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
         * @throws com.vmware.vapi.std.errors.UnableToAllocateResource 
         * 
         * @see java.util.concurrent.CompletableFuture
         * @see List<PoliciesTypes.Summary>
         */
        public CompletionStageFuture<List<PoliciesTypes.Summary>> invoke() {
            // A null config means no per-call configuration; otherwise this behaves the same as
            // invoke(config).
            return invoke(null);
        }

        /** 
         * Invokes ListInvocation with a given invocation configuration
         * 
         * @param invocationConfig object carrying any configuration specific to the invocation
         *
         * @see java.util.concurrent.CompletableFuture
         * @see List<PoliciesTypes.Summary>
         */
        public CompletionStageFuture<List<PoliciesTypes.Summary>> invoke(final InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it shares this invocation's structBuilder.
            // Invoking twice sends the same fields again, and a filter added between the calls
            // affects only the second.
            Invoker<List<PoliciesTypes.Summary>> invoker = new Invoker<List<PoliciesTypes.Summary>>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Check if the given datastore is compatible with this storage policy in the
     * context of Virtual Machine or Virtual Disk creation.
     * 
     * @param policy Identifier of the storage policy {Link PolicyTypes#Summary} to check
     * compatibility against. [required]
     * @param datastores List of {Link DatastoreTypes#Summary} identifiers of storage {Link
     * DatastoreTypes#Summary} to check compatibility for. [required]
     */
    @Override
    public Policies.CheckCompatibilityInvocation checkCompatibility(final String policy, final Set<String> datastores) {
        // Both arguments are written into the builder right away, so unlike list there is nothing
        // left to set before invoke.
        return new CheckCompatibilityInvocationImpl(policy, datastores);
    }

    private class CheckCompatibilityInvocationImpl implements Policies.CheckCompatibilityInvocation {

        // The StructValue containing all the in parameters required for invocation
        private StructValueBuilder structBuilder;

        /**
         * Unlike list, this error list includes the generic error and notFound but not
         * invalidArgument. The order here matches the other lists only by chance.
         */
        private StubParameters stubParameters = new StubParameters(
        new MethodIdentifier(ifaceId, "check_compatibility"),
        new MethodIdentifier(ifaceId, "check_compatibility$task"),
        PoliciesDefinitions.__checkCompatibilityInput,
        PoliciesDefinitions.__checkCompatibilityOutput,
        Arrays.asList(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                }
            }));
        private CheckCompatibilityInvocationImpl(final String policy, final Set<String> datastores) {
            structBuilder = new StructValueBuilder(
                PoliciesDefinitions.__checkCompatibilityInput, converter);
            // "policy" and "datastores" are the field names sent to the server and must match the
            // names in __checkCompatibilityInput.
            structBuilder.addStructField("policy", policy);
            structBuilder.addStructField("datastores", datastores);
        }

        /**
         * Invokes the invocable CheckCompatibilityInvocation.
         * <p>
         * Check if the given datastore is compatible with this storage policy
         * in the context of Virtual Machine or Virtual Disk creation.
         * </p>
         * 
         * @return Compliance information about the input datastore for the given storage
         * policy.
         * 
         * @throws com.vmware.vapi.bindings.Error
         * @throws com.vmware.vapi.std.errors.NotFound 
         * @throws com.vmware.vapi.std.errors.Unauthenticated 
         * @throws com.vmware.vapi.std.errors.Unauthorized 
         * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
         * @throws com.vmware.vapi.std.errors.UnableToAllocateResource 
         * 
         * @see java.util.concurrent.CompletableFuture
         * @see PoliciesTypes.CompatibilityInfo
         */
        public CompletionStageFuture<CompatibilityInfo> invoke() {
            return invoke(null);
        }

        /** 
         * Invokes CheckCompatibilityInvocation with a given invocation configuration
         * 
         * @param invocationConfig object carrying any configuration specific to the invocation
         *
         * @see java.util.concurrent.CompletableFuture
         * @see PoliciesTypes.CompatibilityInfo
         */
        public CompletionStageFuture<CompatibilityInfo> invoke(final InvocationConfig invocationConfig) {
            Invoker<CompatibilityInfo> invoker = new Invoker<CompatibilityInfo>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Turns the callback-based invokeMethodAsync into a future. T is the type the response is
     * converted to using the output definition.
     */
    private class Invoker<T> {        

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            // The callback from getCallback completes res when the response or an error arrives,
            // and the wrapper returns before that happens.
            CompletableFuture<T> res = new CompletableFuture<T>(); 
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The "$task" variant replies with a task identifier string, so the callback takes a
            // String. getTaskCallback uses the output type to build the Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<Task<T>>(res);
        }
    }
}
