/*
 * Implements the Security contract as a remote client. Each operation method returns a fresh
 * invocation object that captures its arguments, and calling invoke on it sends the request
 * asynchronously through the Stub base class. Every invocation object pairs a StubParameters with
 * a StructValueBuilder. The StubParameters holds the method name, its $task variant, the input and
 * output types from SecurityDefinitions, and six standard error structs. The builder is keyed by
 * the same field names as the SecurityDefinitions input structs. Invoker turns these two into an
 * invokeMethodAsync call and returns a CompletionStageFuture wrapping the pending result.
 */
package com.vmware.nsx_global_policy.global_infra.sites.settings.firewall;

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
 * The public operation methods only build an invocation; no request is made until invoke is called
 * on it.
 */
public class SecurityStub extends Stub implements Security {

    public SecurityStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter, so both constructors share one setup path.
        this(provider, null, config);
    }

    public SecurityStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This interface identifier is the one every MethodIdentifier below is built against.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_global_policy.global_infra.sites.settings.firewall.security"), config);
    }

    public Security.GetInvocation get(String siteId) {
        // Each call returns a new GetInvocationImpl, so invocations never share builders or
        // parameters.
        return new GetInvocationImpl(siteId);
    }

    /**
     * Holds the request for one get call. Its builder and parameters are filled in the constructor
     * and reused by every invoke on the same object.
     */
    private class GetInvocationImpl implements Security.GetInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl(String siteId) {
            // The method id names the remote operation and the $task id names its task variant.
            // The throws clause lists the error structs the call may report: invalid request,
            // timed out, unauthorized, service unavailable, internal server error and not found.
            // Each is resolved lazily through a TypeReference.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), SecurityDefinitions.__getInput, SecurityDefinitions.__getOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build());
            // The builder is typed by __getInput, so the field name added below must match the key
            // declared there.
            structBuilder = new StructValueBuilder(SecurityDefinitions.__getInput, converter);
            structBuilder.addStructField("site_id", siteId);
        }

        public CompletionStageFuture<com.vmware.nsx_global_policy.model.GlobalDfwConfiguration> invoke() {
            // Passes a null InvocationConfig to the overload that takes one.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_global_policy.model.GlobalDfwConfiguration> invoke(InvocationConfig config) {
            // A new Invoker is created on every call, so repeated invoke calls each issue their
            // own request with the same built arguments.
            return new Invoker<com.vmware.nsx_global_policy.model.GlobalDfwConfiguration>(stubParameters, structBuilder).invoke(config);
        }
    }

    public Security.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Unlike the other invocations, its constructor adds no fields. Each option setter adds one,
     * and options never set stay absent from the input, which the OptionalType declarations in
     * __listInput permit.
     */
    private class ListInvocationImpl implements Security.ListInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Uses the same six error structs as get, in the same order, paired with the list
            // method ids and the list input and output types.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), SecurityDefinitions.__listInput, SecurityDefinitions.__listOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build());
            structBuilder = new StructValueBuilder(SecurityDefinitions.__listInput, converter);
        }

        /**
         * Setters mutate the shared builder and return this, so calls chain, e.g.
         * list().pageSize(50L).sortAscending(true).invoke(). The field name string must match its
         * key in __listInput.
         */
        public Security.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public Security.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public Security.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public Security.ListInvocation pageSize(Long pageSize) {
            // The Long is stored under page_size, which SecurityDefinitions declares as
            // IntegerType.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public Security.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public Security.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<com.vmware.nsx_global_policy.model.GlobalDfwConfigurationListResult> invoke() {
            // Passes a null config, as get does.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_global_policy.model.GlobalDfwConfigurationListResult> invoke(InvocationConfig config) {
            return new Invoker<com.vmware.nsx_global_policy.model.GlobalDfwConfigurationListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    public Security.PatchInvocation patch(String siteId, com.vmware.nsx_global_policy.model.GlobalDfwConfiguration globalDfwConfiguration) {
        // The configuration object is passed through as given and becomes the body field of the
        // request.
        return new PatchInvocationImpl(siteId, globalDfwConfiguration);
    }

    private class PatchInvocationImpl implements Security.PatchInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private PatchInvocationImpl(String siteId, com.vmware.nsx_global_policy.model.GlobalDfwConfiguration globalDfwConfiguration) {
            // The output type here is the VoidType from __patchOutput, which is why the returned
            // future carries Void.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"), new MethodIdentifier(ifaceId, "patch$task"), SecurityDefinitions.__patchInput, SecurityDefinitions.__patchOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build());
            structBuilder = new StructValueBuilder(SecurityDefinitions.__patchInput, converter);
            // Per __patchDef, site_id feeds the path variable and global_dfw_configuration feeds
            // the request body.
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("global_dfw_configuration", globalDfwConfiguration);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Completes with no value on success, matching the Void output.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    public Security.UpdateInvocation update(String siteId, com.vmware.nsx_global_policy.model.GlobalDfwConfiguration globalDfwConfiguration) {
        return new UpdateInvocationImpl(siteId, globalDfwConfiguration);
    }

    private class UpdateInvocationImpl implements Security.UpdateInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private UpdateInvocationImpl(String siteId, com.vmware.nsx_global_policy.model.GlobalDfwConfiguration globalDfwConfiguration) {
            // Mirrors patch, but with the update method ids and a configuration as the output
            // type.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), SecurityDefinitions.__updateInput, SecurityDefinitions.__updateOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build());
            structBuilder = new StructValueBuilder(SecurityDefinitions.__updateInput, converter);
            // Uses the same two fields as patch; __updateDef sends them as the path variable and
            // the PUT body.
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("global_dfw_configuration", globalDfwConfiguration);
        }

        public CompletionStageFuture<com.vmware.nsx_global_policy.model.GlobalDfwConfiguration> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_global_policy.model.GlobalDfwConfiguration> invoke(InvocationConfig config) {
            return new Invoker<com.vmware.nsx_global_policy.model.GlobalDfwConfiguration>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Bridges one invocation to the base class's asynchronous call. It holds only what the
     * invocation already built and keeps no state between calls.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The raw CompletableFuture starts empty and is handed to AsyncCallbackFactory, which
            // returns the callback given to invokeMethodAsync. The caller sees the outcome only
            // through the CompletionStageFuture that wraps res.
            CompletableFuture res = new CompletableFuture();
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id and the output type from SecurityDefinitions, so the future
            // carries the operation's own result type.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture res = new CompletableFuture();
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
