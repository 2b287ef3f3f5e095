/*
 * Client-side binding for five remote operations on service chains: delete, get, list, patch and
 * update. Each public method returns a new invocation object. Its constructor records the
 * operation's method identifiers, input and output types and six standard error structs in a
 * StubParameters. It also loads the call's arguments into a StructValueBuilder typed by the
 * matching ServiceChainsDefinitions input struct. Calling invoke on that object hands both to an
 * Invoker, which sends the call through the inherited invokeMethodAsync and returns a
 * CompletionStageFuture filled in by a callback. Only list takes extra optional fields, set by
 * chained calls before invoke.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyServiceChain;
import com.vmware.nsx_policy.model.PolicyServiceChainListResult;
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
 * The ifaceId and converter fields read by the inner classes are inherited from Stub and set by
 * the constructors below.
 */
public class ServiceChainsStub extends Stub implements ServiceChains {

    /**
     * Fixes the interface identifier for the whole stub; every MethodIdentifier built by the
     * invocation classes pairs it, as ifaceId, with an operation name.
     */
    public ServiceChainsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config){
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.service_chains"), config);
    }

    /**
     * Passes null as the type converter and leaves its handling to the Stub superclass.
     */
    public ServiceChainsStub(ApiProvider apiProvider, StubConfigurationBase config){
        this(apiProvider, null, config);
    }

    /**
     * Nothing is sent yet; the request goes out only when invoke is called on the returned object,
     * and each call to delete yields an independent invocation with its own argument struct.
     */
    public DeleteInvocation delete(String serviceChainId) {
        return new DeleteInvocationImpl(serviceChainId);
    }
    /**
     * Holds the fixed call description and the argument struct for one delete request; both are
     * set once in the constructor and read by every invoke.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String serviceChainId) {
            // The second identifier, with the "$task" suffix, is read only by Invoker.invokeTask;
            // __deleteOutput tells the callback how to convert the reply, and the throws clause
            // lists the error structs the call may report: invalid request, timed out,
            // unauthorized, service unavailable, internal server error and not found.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    ServiceChainsDefinitions.__deleteInput,
                    ServiceChainsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each error type is wrapped in a TypeReference, so its
                                // StructDefinitions entry is read only when resolve is called, not
                                // while this constructor runs.
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build()
            );
            // The builder is tied to the declared input struct and to the outer stub's converter,
            // so the field names added below must match the keys of
            // ServiceChainsDefinitions.__deleteInput.
            structBuilder = new StructValueBuilder(ServiceChainsDefinitions.__deleteInput, ServiceChainsStub.this.converter);
            // The id is the only field; it is handed to addStructField unchanged, so a null id is
            // not rejected here.
            structBuilder.addStructField("service_chain_id", serviceChainId);
        }

        /**
         * Shorthand for invoke(null), which supplies no per-call InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made for each call, but it reuses this object's builder, so invoking
         * the same DeleteInvocation twice sends the same arguments twice.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    public GetInvocation get(String serviceChainId) {
        return new GetInvocationImpl(serviceChainId);
    }
    /**
     * Same layout as the delete invocation, but its future yields a PolicyServiceChain.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String serviceChainId) {
            // Same throws clause as delete; only the method names and the __getInput and
            // __getOutput types differ.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    ServiceChainsDefinitions.__getInput,
                    ServiceChainsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build()
            );
            structBuilder = new StructValueBuilder(ServiceChainsDefinitions.__getInput, ServiceChainsStub.this.converter);
            // service_chain_id is the only input field, as for delete.
            structBuilder.addStructField("service_chain_id", serviceChainId);
        }

        public CompletionStageFuture<PolicyServiceChain> invoke() {
            return invoke(null);
        }

        /**
         * The Invoker is typed with PolicyServiceChain, so the callback delivers the converted
         * reply struct as that model type.
         */
        public CompletionStageFuture<PolicyServiceChain> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyServiceChain>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Takes no required argument; all list input is optional and is added through the chained
     * setters of the returned object.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Each ListInvocation starts with an empty argument struct; fields that are never set are
         * never added.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    ServiceChainsDefinitions.__listInput,
                    ServiceChainsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build()
            );
            // Unlike the other constructors, no field is added here.
            structBuilder = new StructValueBuilder(ServiceChainsDefinitions.__listInput, ServiceChainsStub.this.converter);
        }

        /**
         * Each setter writes one named field into the shared builder and returns this, so calls
         * chain, e.g. list().pageSize(50L).sortBy(...).invoke(). Because the builder is shared, a
         * setter called after an invoke changes the arguments of later invokes on the same object.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * pageSize is a boxed Long, matching the integer page_size field of the list input struct.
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

        public CompletionStageFuture<PolicyServiceChainListResult> invoke() {
            return invoke(null);
        }

        /**
         * The reply is converted to PolicyServiceChainListResult rather than to a single chain.
         */
        public CompletionStageFuture<PolicyServiceChainListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyServiceChainListResult>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Both the id and the full PolicyServiceChain object are captured now and sent together when
     * invoke is called.
     */
    public PatchInvocation patch(String serviceChainId, PolicyServiceChain policyServiceChain) {
        return new PatchInvocationImpl(serviceChainId, policyServiceChain);
    }
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Uses the same throws clause as the other operations, with the patch method names and
         * input and output types.
         */
        private PatchInvocationImpl(String serviceChainId, PolicyServiceChain policyServiceChain) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    ServiceChainsDefinitions.__patchInput,
                    ServiceChainsDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build()
            );
            structBuilder = new StructValueBuilder(ServiceChainsDefinitions.__patchInput, ServiceChainsStub.this.converter);
            // The id and the body object go into separate fields of one input struct; the key
            // names must match ServiceChainsDefinitions.__patchInput.
            structBuilder.addStructField("service_chain_id", serviceChainId);
            structBuilder.addStructField("policy_service_chain", policyServiceChain);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Typed Void, so on success the future completes with no value and only errors carry
         * information.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Takes the same inputs as patch but returns an invocation whose result is the
     * PolicyServiceChain reply.
     */
    public UpdateInvocation update(String serviceChainId, PolicyServiceChain policyServiceChain) {
        return new UpdateInvocationImpl(serviceChainId, policyServiceChain);
    }
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Apart from the method names and the __updateInput and __updateOutput types, the setup
         * matches the patch constructor.
         */
        private UpdateInvocationImpl(String serviceChainId, PolicyServiceChain policyServiceChain) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    ServiceChainsDefinitions.__updateInput,
                    ServiceChainsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build()
            );
            structBuilder = new StructValueBuilder(ServiceChainsDefinitions.__updateInput, ServiceChainsStub.this.converter);
            // Same two fields as patch: the chain id and the policy_service_chain object.
            structBuilder.addStructField("service_chain_id", serviceChainId);
            structBuilder.addStructField("policy_service_chain", policyServiceChain);
        }

        public CompletionStageFuture<PolicyServiceChain> invoke() {
            return invoke(null);
        }

        /**
         * The Invoker is typed with PolicyServiceChain, so unlike patch this future yields the
         * converted reply struct.
         */
        public CompletionStageFuture<PolicyServiceChain> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyServiceChain>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Invoker class for service methods.
     * @param <T> return type of the given service method.
     */
    private class Invoker<T> {
        /**
         * Both fields point to the invocation object's own instances and are set once by the
         * constructor; the Invoker holds no other state.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Flow: create an empty future, bind a callback to it, start the asynchronous call with
         * the plain method id and declared types, then return a wrapper around the same future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is the only link between the callback that receives the reply and the future
            // handed to the caller.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory builds a callback bound to res, so the outcome the remote call reports
            // reaches the caller through this future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The call is started asynchronously, so this method returns the future without
            // waiting for a reply.
            ServiceChainsStub.this.invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
             // Wraps the same res, so completing it through the callback also completes the
             // returned CompletionStageFuture.
             return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form of invoke: sends the "$task" method id and yields a Task of T rather than T
         * itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig){
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The immediate reply is handled as a String, while the operation's real output type
            // is given to getTaskCallback so the Task it builds can produce a T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The output type passed here is a new StringType, matching the String callback,
            // instead of the operation's declared output type.
            ServiceChainsStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            // As in invoke, the returned wrapper shares res with the callback.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
