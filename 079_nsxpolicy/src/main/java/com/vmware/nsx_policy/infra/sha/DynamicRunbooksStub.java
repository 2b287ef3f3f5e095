/*
 * Client-side implementation of the dynamic runbooks service that turns get and list calls into
 * asynchronous vAPI method invocations. get and list each return a fresh invocation object. Its
 * constructor builds StubParameters from DynamicRunbooksDefinitions with a six-entry throws
 * clause, plus a StructValueBuilder for the input fields; for list, chained setters then fill that
 * builder. Calling invoke hands the parameters and builder to an Invoker, which calls the
 * inherited invokeMethodAsync and returns a CompletionStageFuture wrapping a CompletableFuture
 * tied to an AsyncCallback. Nothing is sent until invoke runs.
 */
package com.vmware.nsx_policy.infra.sha;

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

public class DynamicRunbooksStub extends Stub implements DynamicRunbooks {
    /**
     * The interface identifier is the same string held as _VAPI_SERVICE_ID; ifaceId, used below to
     * build method identifiers, is inherited from Stub.
     */
    public DynamicRunbooksStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.sha.dynamic_runbooks"), config);
    }

    public DynamicRunbooksStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same as the three-argument constructor with the type converter argument left null.
        this(apiProvider, null, config);
    }

    /**
     * Captures one get request; both fields are set once in the constructor and shared by every
     * invoke on this object.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String runbookId
          ) {
            // get$task is the identifier Invoker.invokeTask targets, while invoke uses plain get;
            // the throws clause lists six standard errors (invalid request, timed out,
            // unauthorized, service unavailable, internal server error, not found), each resolved
            // lazily.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                DynamicRunbooksDefinitions.__getInput, DynamicRunbooksDefinitions.__getOutput, new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
                .add(new TypeReference<StructType>() { public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            })
                .add(new TypeReference<StructType>() { public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            })
                .add(new TypeReference<StructType>() { public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
                .add(new TypeReference<StructType>() { public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
                .add(new TypeReference<StructType>() { public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
                .build());

            // The builder is typed by the same input struct as StubParameters, so runbook_id must
            // match the field name declared in the definitions.
            this.structBuilder = new StructValueBuilder(DynamicRunbooksDefinitions.__getInput, converter);
            this.structBuilder.addStructField("runbook_id", runbookId);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.OdsDynamicRunbook> invoke() {
            // Shorthand for invoke with no InvocationConfig.
            return invoke(null);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.OdsDynamicRunbook> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call, but it reuses this object's builder, so repeated invokes
            // send the same runbook_id.
            Invoker<com.vmware.nsx_policy.model.OdsDynamicRunbook> invoker = new Invoker<>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }



    }

    public GetInvocation get(String runbookId
    ) {
        return new GetInvocationImpl(runbookId);
    }

    /**
     * Unlike get, this starts with an empty input builder; setters add optional list parameters
     * before invoke.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                DynamicRunbooksDefinitions.__listInput, DynamicRunbooksDefinitions.__listOutput, new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
                .add(new TypeReference<StructType>() { public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            })
                .add(new TypeReference<StructType>() { public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            })
                .add(new TypeReference<StructType>() { public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
                .add(new TypeReference<StructType>() { public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
                .add(new TypeReference<StructType>() { public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
                .build());

            this.structBuilder = new StructValueBuilder(DynamicRunbooksDefinitions.__listInput, converter);
        }

        /**
         * Each setter records one field on the shared builder and returns this, allowing chains
         * such as list().pageSize(50L).sortBy("id").invoke(); fields never set are not added to
         * the builder.
         */
        public ListInvocation cursor(String cursorVal) {
            this.structBuilder.addStructField("cursor", cursorVal);
            return this;
        }
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjectsVal) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjectsVal);
            return this;
        }
        public ListInvocation includedFields(String includedFieldsVal) {
            this.structBuilder.addStructField("included_fields", includedFieldsVal);
            return this;
        }
        public ListInvocation pageSize(Long pageSizeVal) {
            this.structBuilder.addStructField("page_size", pageSizeVal);
            return this;
        }
        public ListInvocation sortAscending(Boolean sortAscendingVal) {
            this.structBuilder.addStructField("sort_ascending", sortAscendingVal);
            return this;
        }
        public ListInvocation sortBy(String sortByVal) {
            this.structBuilder.addStructField("sort_by", sortByVal);
            return this;
        }


        public CompletionStageFuture<com.vmware.nsx_policy.model.OdsDynamicRunbookListResult> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.OdsDynamicRunbookListResult> invoke(InvocationConfig invocationConfig) {
            // Set parameters before invoking; the Invoker receives this same builder instance.
            Invoker<com.vmware.nsx_policy.model.OdsDynamicRunbookListResult> invoker = new Invoker<>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }



    }

    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Helper that performs the call for both invocation types; T is the result model type.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory is bound to res, and the method returns res
            // wrapped in a CompletionStageFuture right after starting the asynchronous call.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Sends the plain method identifier together with the input type, output type and
            // throws clause taken from StubParameters.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                              asyncCallback);

            return new CompletionStageFuture<>(res);
        }
        /**
         * Task variant: calls the $task method identifier, whose immediate result is typed as a
         * string, while the callback is given the real output type for the task's result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();

            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(),
                              asyncCallback);

            return new CompletionStageFuture<>(res);
        }
    }
}
