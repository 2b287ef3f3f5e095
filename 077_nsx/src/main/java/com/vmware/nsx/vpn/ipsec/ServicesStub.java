/*
 * Client-side binding for the IPSec VPN services interface, in which create, delete, get, list and
 * update each return a new invocation object that only records request fields and sends nothing
 * until invoke is called. Each invocation implementation pairs a StubParameters with a
 * StructValueBuilder. The StubParameters holds the plain and task method identifiers, the input
 * and output types, and the expected error structs. The StructValueBuilder collects the request
 * fields. On invoke, both are handed to a fresh Invoker, which passes them to the
 * invokeMethodAsync inherited from Stub and returns a future for the reply. The ifaceId and
 * converter used by the inner classes are also inherited from Stub, which receives the interface
 * identifier through the constructor below.
 */
package com.vmware.nsx.vpn.ipsec;

import com.vmware.nsx.model.IPSecVPNService;
import com.vmware.nsx.model.IPSecVPNServiceListResult;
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
 * Stub for com.vmware.nsx.vpn.ipsec.services service
 */
public class ServicesStub extends Stub implements Services {
    /**
     * The interface name is the same string ServicesTypes exposes as the service id, and every
     * MethodIdentifier built in the inner classes is formed from the inherited ifaceId.
     */
    public ServicesStub(ApiProvider aProvider, TypeConverter tConv, StubConfigurationBase cfg) {
        super(aProvider, tConv, new InterfaceIdentifier("com.vmware.nsx.vpn.ipsec.services"), cfg);
    }

    /**
     * Defers to the three-argument constructor with a null TypeConverter, so both constructors end
     * in the same super call.
     */
    public ServicesStub(ApiProvider aProvider, StubConfigurationBase cfg) {
        this(aProvider, null, cfg);
    }

    /**
     * Only builds the invocation. Each call yields a new, independent builder, and no request
     * leaves the client until invoke is called on it.
     */
    public Services.CreateInvocation create(IPSecVPNService ipSecVPNService) {
        return new CreateInvocationImpl(ipSecVPNService);
    }

    /**
     * The constructor fixes the method identifiers, types and error list, and stores the service
     * body as the one request field.
     */
    private class CreateInvocationImpl implements Services.CreateInvocation {
        /**
         * Both fields are set once in the constructor and read on every invoke; the builder is the
         * mutable part and is shared by each Invoker created from this object.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(IPSecVPNService ipSecVPNService) {
            // Plain invoke dispatches to the create id, while create$task is used only by
            // Invoker.invokeTask, which yields a task handle instead of the result.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                ServicesDefinitions.__createInput,
                ServicesDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Each error entry is a TypeReference whose resolve returns a struct
                            // from the standard error definitions. The same six errors in the same
                            // order are listed separately for all five operations in this file, so
                            // editing one list leaves the others unchanged unless repeated there.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
                );

            // The builder is typed by the create input definition and receives the converter
            // inherited from Stub for the Java values later passed to addStructField.
            structBuilder = new StructValueBuilder(ServicesDefinitions.__createInput, converter);
            // The key is the snake_case wire name, not the Java parameter name. Here it is
            // ip_sec_VPN_service, spelled differently from the ipsec_vpn_service_id key used by
            // delete, get and update, so keys must be copied exactly.
            structBuilder.addStructField("ip_sec_VPN_service", ipSecVPNService);
        }

        /**
         * Delegates with a null InvocationConfig so both overloads share one dispatch path.
         */
        public CompletionStageFuture<IPSecVPNService> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call but shares this object's builder, so invoking the same
         * object twice sends whatever fields the builder holds at each call.
         */
        public CompletionStageFuture<IPSecVPNService> invoke(InvocationConfig executionContext) {
            return new Invoker<IPSecVPNService>(stubParameters, structBuilder).invoke(executionContext);
        }
    }

    /**
     * The identifier is the only required field; the optional force flag is added on the returned
     * invocation before invoke.
     */
    public Services.DeleteInvocation delete(String ipsecVpnServiceId) {
        return new DeleteInvocationImpl(ipsecVpnServiceId);
    }

    private class DeleteInvocationImpl implements Services.DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String ipsecVpnServiceId) {
            // Same shape as create except for the delete and delete$task ids and the delete input
            // and output definitions; the result type is Void, so a successful call carries no
            // payload.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                ServicesDefinitions.__deleteInput,
                ServicesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
                );

            structBuilder = new StructValueBuilder(ServicesDefinitions.__deleteInput, converter);
            // Only the identifier goes in here, so a request built without calling force carries
            // no force field at all.
            structBuilder.addStructField("ipsec_vpn_service_id", ipsecVpnServiceId);
        }

        /**
         * Writes the optional force field into the shared builder and returns this same object for
         * chaining; calling it after an invoke changes what any later invoke on this object sends.
         */
        public DeleteInvocation force(Boolean force) {
            structBuilder.addStructField("force", force);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig executionContext) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(executionContext);
        }
    }

    /**
     * Reads one service by identifier; the reply type is IPSecVPNService, the same type create and
     * update return.
     */
    public Services.GetInvocation get(String ipsecVpnServiceId) {
        return new GetInvocationImpl(ipsecVpnServiceId);
    }

    private class GetInvocationImpl implements Services.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String ipsecVpnServiceId) {
            // Identical error list to create and delete; only the get method ids, the get input
            // and output definitions and the single identifier field differ.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                ServicesDefinitions.__getInput,
                ServicesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
                );

            structBuilder = new StructValueBuilder(ServicesDefinitions.__getInput, converter);
            structBuilder.addStructField("ipsec_vpn_service_id", ipsecVpnServiceId);
        }

        public CompletionStageFuture<IPSecVPNService> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<IPSecVPNService> invoke(InvocationConfig executionContext) {
            return new Invoker<IPSecVPNService>(stubParameters, structBuilder).invoke(executionContext);
        }
    }

    /**
     * Takes no arguments because every list parameter is optional and set through the chained
     * methods on the returned invocation.
     */
    public Services.ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements Services.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Unlike the other constructors, this one writes no field into the builder, so a bare
         * list().invoke() sends a request with none of the optional fields set.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                ServicesDefinitions.__listInput,
                ServicesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
                );

            structBuilder = new StructValueBuilder(ServicesDefinitions.__listInput, converter);
        }

        /**
         * Each setter writes one optional field under its snake_case key and returns this. For
         * example, list().pageSize(50L).sortAscending(true).invoke() sets page_size and
         * sort_ascending and leaves cursor, included_fields and sort_by unset.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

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

        public CompletionStageFuture<IPSecVPNServiceListResult> invoke() {
            return invoke(null);
        }

        /**
         * The future is typed IPSecVPNServiceListResult rather than IPSecVPNService, matching the
         * list output definition chosen in the constructor.
         */
        public CompletionStageFuture<IPSecVPNServiceListResult> invoke(InvocationConfig executionContext) {
            return new Invoker<IPSecVPNServiceListResult>(stubParameters, structBuilder).invoke(executionContext);
        }
    }

    /**
     * Update needs both the identifier and the full service body, and neither is optional, so both
     * go into the builder at construction.
     */
    public Services.UpdateInvocation update(String ipsecVpnServiceId, IPSecVPNService ipSecVPNService) {
        return new UpdateInvocationImpl(ipsecVpnServiceId, ipSecVPNService);
    }

    private class UpdateInvocationImpl implements Services.UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String ipsecVpnServiceId, IPSecVPNService ipSecVPNService) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                ServicesDefinitions.__updateInput,
                ServicesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .build()
                );

            structBuilder = new StructValueBuilder(ServicesDefinitions.__updateInput, converter);
            // Update stores two fields, combining the identifier key used by delete and get with
            // the body key used by create, so both spellings must stay as they are here.
            structBuilder.addStructField("ipsec_vpn_service_id", ipsecVpnServiceId);
            structBuilder.addStructField("ip_sec_VPN_service", ipSecVPNService);
        }

        public CompletionStageFuture<IPSecVPNService> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<IPSecVPNService> invoke(InvocationConfig executionContext) {
            return new Invoker<IPSecVPNService>(stubParameters, structBuilder).invoke(executionContext);
        }
    }

    /**
     * Performs the dispatch for every invocation type in this file. It keeps references to the
     * caller's parameters and builder rather than copies, so it sees the builder as it is when
     * invokeMethodAsync reads it.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(final StubParameters stubParameters, final StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once with a wrapped future. res is handed only to the callback factory, so
         * whatever completes it does so through that callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig executionContext) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Uses the plain method id and the declared output type, so the callback is set up for
            // a decoded result of type T.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, executionContext,
                stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: dispatches to the $task method id, for example create$task for a create
         * invocation, and yields a Task handle instead of the final result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig executionContext) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The declared output type goes to the task callback instead of invokeMethodAsync,
            // because the direct reply on this path is a String, hence AsyncCallback<String> and
            // the StringType passed below.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, executionContext,
                stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
