/*
 * Client-side binding that turns IP pool operations (delete, get, list, patch, update) under an
 * org and project into asynchronous remote method calls through the ApiProvider handed to the base
 * Stub. Each public operation method only builds a per-call invocation object. That object's
 * constructor records the remote method id, a "$task" variant id, the input and output type
 * definitions and six standard error structs, and fills a StructValueBuilder with the path
 * arguments. Nothing is sent until invoke runs. At that point a fresh Invoker passes both pieces
 * to the inherited invokeMethodAsync and bridges its callback onto a CompletableFuture. The list
 * invocation also takes optional query fields through chained setters, which must be called before
 * invoke.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.IpAddressPool;
import com.vmware.nsx_policy.model.IpAddressPoolListResult;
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
 * The inner classes read the inherited ifaceId and converter fields, so every invocation object
 * built here shares this stub's interface id and converter.
 */
public class IpPoolsStub extends Stub implements IpPools {
    public IpPoolsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // Each operation pairs this interface id with an operation name ("delete", "get$task" and
        // so on) to form its MethodIdentifier, so changing the string redirects all five
        // operations.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.ip_pools"), config);
    }

    public IpPoolsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with no TypeConverter; the value the base class ends up holding is what each
        // StructValueBuilder later receives.
        this(apiProvider, null, config);
    }

    /**
     * Holds one prepared delete request; all preparation happens in the constructor, so invoke
     * only dispatches.
     */
    private class DeleteInvocationImpl implements IpPools.DeleteInvocation {
        /**
         * Bundles the method id, task method id, input and output types and throws clause that
         * Invoker reads when sending.
         */
        private StubParameters stubParameters;
        /**
         * The input struct being filled; it is passed by reference to each Invoker, so invoking
         * twice sends the same fields.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String orgId, String projectId, String ipPoolId) {
            // The "$task" id is used only by Invoker.invokeTask. Each error struct is wrapped in a
            // TypeReference, so its definition is fetched only when resolve is called, not while
            // this constructor runs.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), IpPoolsDefinitions.__deleteInput, IpPoolsDefinitions.__deleteOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[]{ }).build());
            // The builder is bound to __deleteInput, so the field names added below must be the
            // ones that type declares.
            structBuilder = new StructValueBuilder(IpPoolsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("ip_pool_id", ipPoolId);
        }

        /**
         * Passes a null InvocationConfig, which Invoker forwards unchanged to invokeMethodAsync.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // A new Invoker is made on each call; the future completes with no value (Void) once
            // the remote call finishes or fails.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Makes no remote call itself; the caller must call invoke on the result.
     */
    public IpPools.DeleteInvocation delete(String orgId, String projectId, String ipPoolId) {
        return new DeleteInvocationImpl(orgId, projectId, ipPoolId);
    }

    /**
     * Same structure as the delete invocation, but __getOutput is the output type, so the future
     * yields an IpAddressPool.
     */
    private class GetInvocationImpl implements IpPools.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId, String projectId, String ipPoolId) {
            // Declares the same six error structs as delete, in the same order.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), IpPoolsDefinitions.__getInput, IpPoolsDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[]{ }).build());
            // Fills the same three path fields as delete, checked against __getInput instead.
            structBuilder = new StructValueBuilder(IpPoolsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("ip_pool_id", ipPoolId);
        }

        public CompletionStageFuture<IpAddressPool> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<IpAddressPool> invoke(InvocationConfig config) {
            // The type argument must match the type the output definition converts to, because the
            // callback completes the future with that value.
            return new Invoker<IpAddressPool>(stubParameters, structBuilder).invoke(config);
        }

    }

    public IpPools.GetInvocation get(String orgId, String projectId, String ipPoolId) {
        return new GetInvocationImpl(orgId, projectId, ipPoolId);
    }

    /**
     * Unlike the others, it starts with only the org and project path fields and gains optional
     * query fields through the setters below.
     */
    private class ListInvocationImpl implements IpPools.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String orgId, String projectId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), IpPoolsDefinitions.__listInput, IpPoolsDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[]{ }).build());
            // No ip_pool_id field: list works across all pools of the project.
            structBuilder = new StructValueBuilder(IpPoolsDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        /**
         * Each setter writes into the shared structBuilder and returns this so calls can chain.
         * Only fields set before invoke are sent, and unset optional fields are simply never
         * added.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Takes a boxed Boolean, so a null can be passed through as is.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Page size is a boxed Long, matching the integer type the input definition expects for
         * "page_size".
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Runs with whatever optional fields were set up to this point.
         */
        public CompletionStageFuture<IpAddressPoolListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<IpAddressPoolListResult> invoke(InvocationConfig config) {
            // The result is one page of pools typed as IpAddressPoolListResult.
            return new Invoker<IpAddressPoolListResult>(stubParameters, structBuilder).invoke(config);
        }

    }

    public IpPools.ListInvocation list(String orgId, String projectId) {
        return new ListInvocationImpl(orgId, projectId);
    }

    /**
     * Like update, it sends a full IpAddressPool body under "ip_address_pool", but its output type
     * is Void, so nothing comes back.
     */
    private class PatchInvocationImpl implements IpPools.PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String orgId, String projectId, String ipPoolId, IpAddressPool ipAddressPool) {
            // Same six error structs as the other operations; the method ids use "patch" and
            // "patch$task".
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"), new MethodIdentifier(ifaceId, "patch$task"), IpPoolsDefinitions.__patchInput, IpPoolsDefinitions.__patchOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[]{ }).build());
            structBuilder = new StructValueBuilder(IpPoolsDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("ip_pool_id", ipPoolId);
            // The body object goes in as the fourth field, converted through the same converter as
            // the string ids.
            structBuilder.addStructField("ip_address_pool", ipAddressPool);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    public IpPools.PatchInvocation patch(String orgId, String projectId, String ipPoolId, IpAddressPool ipAddressPool) {
        return new PatchInvocationImpl(orgId, projectId, ipPoolId, ipAddressPool);
    }

    /**
     * Takes the same input as patch, but __updateOutput makes the future yield the IpAddressPool
     * the server returns.
     */
    private class UpdateInvocationImpl implements IpPools.UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String orgId, String projectId, String ipPoolId, IpAddressPool ipAddressPool) {
            // Throws clause is identical to the other four operations.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), IpPoolsDefinitions.__updateInput, IpPoolsDefinitions.__updateOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[]{ }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[]{ }).build());
            structBuilder = new StructValueBuilder(IpPoolsDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("ip_pool_id", ipPoolId);
            // The body is placed under the same "ip_address_pool" field name that patch uses.
            structBuilder.addStructField("ip_address_pool", ipAddressPool);
        }

        public CompletionStageFuture<IpAddressPool> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<IpAddressPool> invoke(InvocationConfig config) {
            // Completes with the pool as the server returns it after the update.
            return new Invoker<IpAddressPool>(stubParameters, structBuilder).invoke(config);
        }

    }

    public IpPools.UpdateInvocation update(String orgId, String projectId, String ipPoolId, IpAddressPool ipAddressPool) {
        // Builds the request only; nothing is sent until invoke.
        return new UpdateInvocationImpl(orgId, projectId, ipPoolId, ipAddressPool);
    }

    /**
     * One-shot adapter from the callback-based invokeMethodAsync to a future. It copies references
     * to the invocation's parameters and builder and keeps no other state.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The callback from AsyncCallbackFactory completes this future, with the converted
            // result on success or an exception on error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Qualified as IpPoolsStub.this because the method belongs to the enclosing Stub and
            // not to Invoker.
            IpPoolsStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returns at once; the wrapper completes later, when the callback fires.
            return new CompletionStageFuture(res);
        }

        /**
         * Calls the "$task" method id and declares a StringType result in place of the operation's
         * output. getTaskCallback receives the real output type, which it needs to build a Task<T>
         * from the returned string.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Input type and throws clause are the same as for the direct call; only the method id
            // and result type differ.
            IpPoolsStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }

    }

}
