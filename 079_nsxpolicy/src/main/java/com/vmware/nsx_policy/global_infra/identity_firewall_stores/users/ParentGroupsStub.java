/*
 * Client side of the parent-groups lookup. list() only captures the firewall store id and the user
 * id in a ListInvocationImpl, which packs them into an input structure shaped by
 * ParentGroupsDefinitions.__listInput. Calling invoke on that object creates an Invoker, which
 * passes the method id, the input, the output type and the declared errors to invokeMethodAsync
 * inherited from Stub, and then returns a future. No request is made before invoke, and repeated
 * invokes on the same invocation object send the same input.
 */
package com.vmware.nsx_policy.global_infra.identity_firewall_stores.users;

import com.vmware.nsx_policy.model.IdentityFirewallStoreUserOrGrouptListResults;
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
 * Get parent groups information for this user
 */
public class ParentGroupsStub extends Stub implements ParentGroups {

    public ParentGroupsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase stubConfiguration) {
        // The interface id given to the superclass is the same string as
        // ParentGroupsTypes._VAPI_SERVICE_ID, and the method ids below are formed under the
        // inherited ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.identity_firewall_stores.users.parent_groups"), stubConfiguration);

    }

    public ParentGroupsStub(ApiProvider apiProvider, StubConfigurationBase stubConfiguration) {
        // Convenience constructor that leaves the TypeConverter null.
        this(apiProvider, null, stubConfiguration);
    }

    @Override
    public ListInvocation list(String identityFirewallStoreId,
                        String userId) {
        // Only records the ids; nothing is sent until invoke is called on the returned object.
        return new ListInvocationImpl(identityFirewallStoreId,
                        userId);
    }

    /**
     * Holds one call's fixed metadata together with the input values gathered for it.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String identityFirewallStoreId,
                        String userId) {

            // Bundles the method id "list", its "list$task" variant, the input and output types,
            // and the six error structures the call may report. Each error structure is named
            // through a TypeReference, so it is resolved lazily.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                ParentGroupsDefinitions.__listInput,
                ParentGroupsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                
                    .add(
                            new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }
                    )
                    .add(
                            new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }
                    )
                    .add(
                            new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
                    )
                    .add(
                            new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }
                    )
                    .add(
                            new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }
                    )
                    .add(
                            new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
                    )
                    .build() );

            // The builder is made for the same input type the definitions declare, and the field
            // names added below match its keys identity_firewall_store_id and user_id.
            structBuilder = new StructValueBuilder(ParentGroupsDefinitions.__listInput, converter);
            structBuilder.addStructField("identity_firewall_store_id", identityFirewallStoreId);
            structBuilder.addStructField("user_id", userId);
        }

        @Override
        public CompletionStageFuture<IdentityFirewallStoreUserOrGrouptListResults> invoke() {
            // Same as invoke(config) with no per-call configuration.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<IdentityFirewallStoreUserOrGrouptListResults> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made for each call, but it shares this object's structBuilder, so
            // two invokes send identical input.
            return new Invoker<IdentityFirewallStoreUserOrGrouptListResults>(stubParameters, structBuilder).invoke(invocationConfig);
        }


    }


    /**
     * Runs one asynchronous call from prepared parameters and is generic so that it returns
     * whatever result type the caller names.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is created first and bound to the callback that is passed to invokeMethodAsync.
            // The returned CompletionStageFuture wraps that same res, so the caller sees whatever
            // outcome the callback delivers.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
