/*
 * Client-side binding that turns delete, get, list, patch and update on IPSec VPN services under a
 * Tier-1 locale service into asynchronous remote invocations. Each public method only builds an
 * invocation object. Its constructor records the operation's method ids, its input and output
 * types and the six error types declared for it, then fills a struct builder with the path
 * arguments. Nothing is sent until invoke is called, which hands that builder to a fresh Invoker;
 * the Invoker calls the inherited invokeMethodAsync and returns a future completed through a
 * callback. For list, optional query fields are added to the same builder by chained setters, so
 * they must be set before invoke.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.IPSecVpnService;
import com.vmware.nsx_policy.model.IPSecVpnServiceListResult;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Stub for {@see com.vmware.nsx_policy.infra.tier_1s.locale_services.IpsecVpnServices}.
 */
public class IpsecVpnServicesStub extends Stub implements IpsecVpnServices {
    /**
     * Constructor with arguments.
     *
     * @param provider               API provider to be used for making invocations
     * @param typeConverter          type converter to be used for marshalling and unmarshalling
     *                               method arguments/parameters and return values
     * @param stubConfiguration stub configuration (security context, etc)
     */
    public IpsecVpnServicesStub(ApiProvider provider,
                          TypeConverter typeConverter,
                          StubConfigurationBase stubConfiguration) {
        // The interface identifier handed to the superclass names the remote service, and every
        // invocation class below pairs the inherited ifaceId with an operation name such as
        // "delete" to form its method ids.
        super(provider, typeConverter, new InterfaceIdentifier(
            "com.vmware.nsx_policy.infra.tier_1s.locale_services.ipsec_vpn_services"), stubConfiguration);
    }

    /**
     * Constructor without a type converter.
     *
     * @param provider               API provider to be used for making invocations
     * @param stubConfiguration stub configuration (security context, etc)
     */
    public IpsecVpnServicesStub(ApiProvider provider, StubConfigurationBase stubConfiguration) {
        // Delegates with a null converter; how a missing converter is handled is left to the
        // superclass constructor.
        this(provider, null, stubConfiguration);
    }

    /**
     * Delete IPSec VPN service.
     * @param tier1Id Tier-1 id (required)
     * @param localeServiceId Locale Service id (required)
     * @param serviceId (required)
     */
    @Override
    public IpsecVpnServices.DeleteInvocation delete(String tier1Id, String localeServiceId, String serviceId) {
        // Returns an unsent invocation, and each call to delete builds a new, independent one, so
        // two deletes never share a builder.
        return new DeleteInvocationImpl(tier1Id, localeServiceId, serviceId);
    }

    /**
     * Holds everything one delete request needs; invoke may be called more than once, and every
     * call reuses this same stubParameters and structBuilder.
     */
    private class DeleteInvocationImpl implements IpsecVpnServices.DeleteInvocation {
        /**
         * Method ids, input and output types and the throws clause, fixed once in the constructor
         * and read by Invoker.
         */
        private StubParameters stubParameters;

        /**
         * Accumulates the input struct fields; it is passed by reference to each Invoker, so
         * whatever it holds when invoke runs is what gets sent.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String tier1Id, String localeServiceId, String serviceId
        ) {
            // Pairs the plain method id with its "$task" variant; the task id is read only by
            // Invoker.invokeTask, while invoke uses getMethodId.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                IpsecVpnServicesDefinitions.__deleteInput,
                IpsecVpnServicesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            // Each error type is wrapped in a TypeReference whose resolve returns
                            // the StructDefinitions entry, so the struct definition is fetched
                            // when resolve is called rather than when the builder is assembled.
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        },
                        new Integer[0])
                    .build()
            );
            // The builder is tied to the delete input struct and marshals Java values with the
            // converter inherited from the superclass; the names passed to addStructField below
            // are the field names under which the values go into that struct.
            structBuilder = new StructValueBuilder(IpsecVpnServicesDefinitions.__deleteInput, converter);
            // Path arguments are stored as given; this code does not check them for null or empty
            // strings.
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_id", serviceId);
        }

        /**
         * Overload for callers with no per-call settings; it passes a null InvocationConfig to the
         * other invoke.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // A new Invoker is made per call, so repeated invokes are independent requests built
            // from the same struct; the Void future carries no value and only signals completion
            // or failure.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Read IPSec VPN service.
     * @param tier1Id Tier-1 id (required)
     * @param localeServiceId Locale Service id (required)
     * @param serviceId (required)
     */
    @Override
    public IpsecVpnServices.GetInvocation get(String tier1Id, String localeServiceId, String serviceId) {
        // Same pattern as delete, but the result type is IPSecVpnService, so the future yields the
        // service object read back.
        return new GetInvocationImpl(tier1Id, localeServiceId, serviceId);
    }

    /**
     * Holds the state for one get request; it mirrors DeleteInvocationImpl apart from the method
     * names and the get input and output types.
     */
    private class GetInvocationImpl implements IpsecVpnServices.GetInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String tier1Id, String localeServiceId, String serviceId
        ) {
            // Registers the same six error types as delete, so failures map the same way across
            // these operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                IpsecVpnServicesDefinitions.__getInput,
                IpsecVpnServicesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        },
                        new Integer[0])
                    .build()
            );
            // The three path fields are the whole get input; there are no optional fields to set
            // afterwards.
            structBuilder = new StructValueBuilder(IpsecVpnServicesDefinitions.__getInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_id", serviceId);
        }

        /**
         * Passes a null config, exactly as the delete overload does.
         */
        public CompletionStageFuture<IPSecVpnService> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<IPSecVpnService> invoke(InvocationConfig config) {
            // The generic IPSecVpnService here only states what the caller expects; the actual
            // conversion follows stubParameters' output type (__getOutput).
            return new Invoker<IPSecVpnService>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Paginated list of IPSec VPN services for given locale service.
     * @param tier1Id Tier-1 id (required)
     * @param localeServiceId Locale Service id (required)
     */
    @Override
    public IpsecVpnServices.ListInvocation list(String tier1Id, String localeServiceId) {
        // Only the two parent ids are required; paging, sorting and filtering are added afterwards
        // through the setters on the returned object.
        return new ListInvocationImpl(tier1Id, localeServiceId);
    }

    /**
     * Builder-style invocation: the constructor stores the required fields, each setter adds one
     * optional field and returns this, and invoke sends whatever has been added so far.
     */
    private class ListInvocationImpl implements IpsecVpnServices.ListInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String tier1Id, String localeServiceId
        ) {
            // Uses the list input and output types and the same six error types as the other
            // operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                IpsecVpnServicesDefinitions.__listInput,
                IpsecVpnServicesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        },
                        new Integer[0])
                    .build()
            );
            // No service_id is set, because list works on all services under the locale service.
            structBuilder = new StructValueBuilder(IpsecVpnServicesDefinitions.__listInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
        }

        /**
         * Opaque cursor to be used for getting next page of records (supplied by
         * current result page).
         * @param cursor
         */
        @Override
        public ListInvocation cursor(String cursor) {
            // Adds the cursor to the shared builder and returns this for chaining; to fetch the
            // next page, call this with the cursor from the previous result before invoking.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Whether objects marked for deletion are included.
         * @param includeMarkForDeleteObjects (optional)
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // Each optional setter writes straight into structBuilder, so a call made after invoke
            // affects only later invokes on this same object.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        /**
         * Comma separated list of fields that should be included in query result
         * (optional)
         * @param includedFields (optional)
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            // The value is stored as one string; the comma-separated list is not split or checked
            // here.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Maximum number of results to return in this page.
         * @param pageSize (optional)
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            // The page size is passed through unchanged; zero, negative or null values are not
            // rejected by this code.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * (Optional) If true, results are sorted in ascending order.
         * @param sortAscending (optional)
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            // A Boolean rather than a boolean, so callers can pass null; what null means is
            // decided further down the call, not here.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * (Optional) Field by which records are sorted
         * @param sortBy (optional)
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            // Stored under "sort_by"; it is usually combined with sortAscending to control the
            // order of results.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Runs the list with no per-call config, using every optional field set so far.
         */
        public CompletionStageFuture<IPSecVpnServiceListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<IPSecVpnServiceListResult> invoke(InvocationConfig config) {
            // The future yields one IPSecVpnServiceListResult page; callers page through the
            // results by reading its cursor and invoking again with the cursor setter.
            return new Invoker<IPSecVpnServiceListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Patch IPSec VPN service.
     * @param tier1Id Tier-1 id (required)
     * @param localeServiceId Locale Service id (required)
     * @param serviceId (required)
     * @param ipSecVpnService (required)
     */
    @Override
    public IpsecVpnServices.PatchInvocation patch(String tier1Id, String localeServiceId, String serviceId, IPSecVpnService ipSecVpnService) {
        // Patch takes the service body in addition to the three path ids, and returns an
        // invocation whose future is Void.
        return new PatchInvocationImpl(tier1Id, localeServiceId, serviceId, ipSecVpnService);
    }

    /**
     * Holds the state for one patch request; it is built like update but declared with a Void
     * result.
     */
    private class PatchInvocationImpl implements IpsecVpnServices.PatchInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String tier1Id, String localeServiceId, String serviceId, IPSecVpnService ipSecVpnService
        ) {
            // Uses the patch input and output types and the same six error types as the other
            // operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                IpsecVpnServicesDefinitions.__patchInput,
                IpsecVpnServicesDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        },
                        new Integer[0])
                    .build()
            );
            structBuilder = new StructValueBuilder(IpsecVpnServicesDefinitions.__patchInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_id", serviceId);
            // The whole IPSecVpnService object becomes one struct field, marshalled by the
            // converter when the request is sent, not here.
            structBuilder.addStructField("ip_sec_vpn_service", ipSecVpnService);
        }

        /**
         * Passes a null config, as in the other operations.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Completes with no value, unlike update, whose future returns an IPSecVpnService.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Update IPSec VPN service.
     * @param tier1Id Tier-1 id (required)
     * @param localeServiceId Locale Service id (required)
     * @param serviceId (required)
     * @param ipSecVpnService (required)
     */
    @Override
    public IpsecVpnServices.UpdateInvocation update(String tier1Id, String localeServiceId, String serviceId, IPSecVpnService ipSecVpnService) {
        // Same arguments as patch, but the returned invocation yields an IPSecVpnService.
        return new UpdateInvocationImpl(tier1Id, localeServiceId, serviceId, ipSecVpnService);
    }

    /**
     * Holds the state for one update request; it differs from PatchInvocationImpl only in method
     * names, definitions and result type.
     */
    private class UpdateInvocationImpl implements IpsecVpnServices.UpdateInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String tier1Id, String localeServiceId, String serviceId, IPSecVpnService ipSecVpnService
        ) {
            // Uses the update input and output types and the same six error types as the other
            // operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                IpsecVpnServicesDefinitions.__updateInput,
                IpsecVpnServicesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        },
                        new Integer[0])
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        },
                        new Integer[0])
                    .build()
            );
            structBuilder = new StructValueBuilder(IpsecVpnServicesDefinitions.__updateInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_id", serviceId);
            // The service body is added last, after the three path ids, under
            // "ip_sec_vpn_service", the same field name patch uses.
            structBuilder.addStructField("ip_sec_vpn_service", ipSecVpnService);
        }

        /**
         * Passes a null config, matching the other operations.
         */
        public CompletionStageFuture<IPSecVpnService> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<IPSecVpnService> invoke(InvocationConfig config) {
            // The returned future yields the IPSecVpnService decoded using __updateOutput.
            return new Invoker<IPSecVpnService>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Shared sender for all five operations: it holds no logic of its own beyond choosing the
     * method id, the output type and the callback type, and it leaves the transport to the
     * inherited invokeMethodAsync.
     */
    private class Invoker <T>{
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        /**
         * Stores references only; the builder is not copied, so it stays the one owned by the
         * invocation object.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Builds an empty future, wraps it in a callback, starts the async call and returns at
         * once; the future is completed later through the callback, not by this method.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The raw future that the callback will complete with the decoded result or with the
            // error.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback factory links completion of res to the outcome of the remote call, so
            // this object must be the same one wrapped and returned below.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id with the builder, the config (which may be null), the
            // declared input and output types, and the error list.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // Wraps the same future given to the callback, so completing res completes what the
            // caller holds.
            return new CompletionStageFuture(res);
        }

        /**
         * Task variant: it calls the "$task" method id and gives the caller a Task<T> rather than
         * the direct result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The callback receives a String from the remote call and, given the real output type,
            // builds the Task<T> that completes res.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Calls the task method id and declares StringType as the output, since the direct
            // reply here is a string instead of the operation's result struct.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // Wraps the Task future in the same way invoke wraps its result future.
            return new CompletionStageFuture(res);
        }
    }
}
