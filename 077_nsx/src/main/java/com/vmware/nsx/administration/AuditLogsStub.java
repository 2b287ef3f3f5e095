/*
 * Client-side implementation of AuditLogs. create builds a CreateInvocationImpl that fixes the
 * method identifiers, input and output types and seven standard error types, and starts a
 * StructValueBuilder holding the request body; the chained setters add optional fields to that
 * builder. invoke hands both to an Invoker, which calls the inherited invokeMethodAsync and
 * returns a future completed through an AsyncCallback.
 */
package com.vmware.nsx.administration;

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

public class AuditLogsStub extends Stub implements AuditLogs {

    public AuditLogsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The identifier string matches _VAPI_SERVICE_ID in AuditLogsTypes; each MethodIdentifier
        // below pairs ifaceId with an operation name.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.administration.audit_logs"), config);
    }

    /**
     * Same as the three-argument constructor with a null TypeConverter.
     */
    public AuditLogsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call returns a fresh invocation with its own builder, so separate create calls never
     * share optional fields.
     */
    public CreateInvocation create(com.vmware.nsx.model.AuditLogRequest auditLogRequest) {
        return new CreateInvocationImpl(auditLogRequest);
    }

    private class CreateInvocationImpl implements CreateInvocation {

        private StructValueBuilder structBuilder ;
        private StubParameters stubParameters;

        private CreateInvocationImpl(com.vmware.nsx.model.AuditLogRequest auditLogRequest) {
            // "create$task" is read only by Invoker.invokeTask, while invoke uses "create"; the
            // throws clause holds the seven error structs, each resolved lazily through a
            // TypeReference.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                AuditLogsDefinitions.__createInput,
                AuditLogsDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                .build()
            );
            // The builder is typed by the same input struct as the definitions, so field names
            // here must match the keys put there, for example "page_size", not the Java name
            // pageSize.
            structBuilder = new StructValueBuilder(AuditLogsDefinitions.__createInput, converter);
            structBuilder.addStructField("audit_log_request", auditLogRequest);
        }

        /**
         * Returns this so calls chain, for example create(req).cursor(5L).pageSize(100L).invoke().
         */
        public CreateInvocation cursor(Long cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public CreateInvocation fields(String fields) {
            structBuilder.addStructField("fields", fields);
            return this;
        }

        public CreateInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Passes a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<com.vmware.nsx.model.AuditLogListResult> invoke() {
            return invoke(null);
        }

        /**
         * The builder is passed by reference, not copied, so a setter called after one invoke also
         * changes what the next invoke sends.
         */
        public CompletionStageFuture<com.vmware.nsx.model.AuditLogListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.AuditLogListResult>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Inner class so it can reach the stub's invokeMethodAsync; T is the result type the returned
     * future yields.
     */
    private class Invoker<T> {

        private StructValueBuilder structBuilder ;
        private StubParameters stubParameters;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is returned at once and stays pending until the callback created from it
            // completes it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The reply is read as a StringType value, and the task callback, given the real
            // output type, completes res with a Task built from that string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
