/*
 * Client stub for the mirror stack status list operation. list captures the three path ids in a
 * ListInvocationImpl, whose chained setters add optional query fields to that invocation's
 * StructValueBuilder. invoke passes that builder, the types from MirrorStackStatusDefinitions and
 * a six-error throws clause to the inherited invokeMethodAsync through an Invoker. The reply
 * arrives as a MirrorStackStatusListResult inside a CompletionStageFuture. invoke hands over the
 * builder with whatever fields have been added by then, and each list call starts a fresh builder.
 */
package com.vmware.nsx_policy.infra.domains.groups.group_monitoring_profile_binding_maps;

import com.vmware.nsx_policy.model.MirrorStackStatusListResult;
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
 * API to fetch statistics per group monitoring profile binding map binding stack
 * mirroring status
 */

public class MirrorStackStatusStub extends Stub implements MirrorStackStatus {

    /**
     * Fixes the interface identifier passed to the base Stub; the method identifiers below are
     * formed from the inherited ifaceId.
     */
    public MirrorStackStatusStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.groups.group_monitoring_profile_binding_maps.mirror_stack_status"), config);
    }

    /**
     * Passes null as the type converter and otherwise delegates to the three-argument constructor.
     */
    public MirrorStackStatusStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Sends nothing; it only captures the three ids, and the request goes out when invoke is
     * called.
     */
    public ListInvocation list(String domainId, String groupId,
            String groupMonitoringProfileBindingMapId) {
        return new ListInvocationImpl(domainId, groupId, groupMonitoringProfileBindingMapId);
    }

  private class ListInvocationImpl implements ListInvocation {
    private StubParameters stubParameters;
    private StructValueBuilder structBuilder;
    private ListInvocationImpl(String domainId, String groupId,
            String groupMonitoringProfileBindingMapId) {
        // One name yields two method identifiers: "list" for the direct call and "list$task" for
        // Invoker.invokeTask.
        String operationIdName = "list";
        // Each TypeReference reads its standard error definition only when resolve is called, so
        // the six declared error kinds are not read while the parameters are being built.
        stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, operationIdName),
                new MethodIdentifier(ifaceId, operationIdName + "$task"),
                MirrorStackStatusDefinitions.__listInput, MirrorStackStatusDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
        // Only the three required ids are added here; the six optional fields are never added
        // unless the matching setter below runs.
        structBuilder = new StructValueBuilder(
                MirrorStackStatusDefinitions.__listInput, converter);
        structBuilder.addStructField(
            "domain_id",
            domainId
        );
        structBuilder.addStructField(
            "group_id",
            groupId
        );
        structBuilder.addStructField(
            "group_monitoring_profile_binding_map_id",
            groupMonitoringProfileBindingMapId
        );

    }
    /**
     * Each setter writes one field into this invocation's builder and returns this, so calls
     * chain, for example list(d, g, m).pageSize(50L).cursor(c).invoke().
     */
    public ListInvocation cursor(String cursor) {
        structBuilder.addStructField(
            "cursor",
            cursor
        );
        return this;
    }
    public ListInvocation enforcementPointPath(String enforcementPointPath) {
        structBuilder.addStructField(
            "enforcement_point_path",
            enforcementPointPath
        );
        return this;
    }
    public ListInvocation includedFields(String includedFields) {
        structBuilder.addStructField(
            "included_fields",
            includedFields
        );
        return this;
    }
    /**
     * The Long is stored under page_size, which __listInput types as IntegerType.
     */
    public ListInvocation pageSize(Long pageSize) {
        structBuilder.addStructField(
            "page_size",
            pageSize
        );
        return this;
    }
    public ListInvocation sortAscending(Boolean sortAscending) {
        structBuilder.addStructField(
            "sort_ascending",
            sortAscending
        );
        return this;
    }
    public ListInvocation sortBy(String sortBy) {
        structBuilder.addStructField(
            "sort_by",
            sortBy
        );
        return this;
    }
    /**
     * Same as invoke with a null InvocationConfig.
     */
    public CompletionStageFuture<MirrorStackStatusListResult> invoke() {
        return invoke(null);
    }
    /**
     * A fresh Invoker wraps the same builder on every call, so invoking again issues the call
     * again with all fields set so far.
     */
    public CompletionStageFuture<MirrorStackStatusListResult> invoke(InvocationConfig config) {
        return new Invoker<MirrorStackStatusListResult>(stubParameters, structBuilder)
        .invoke(config);
    }
  }

    /**
     * Adapts the base Stub's callback-based invokeMethodAsync to a future; it keeps references to
     * the parameters and builder, not copies.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
    Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
        this.stubParameters = stubParameters;
        this.structBuilder = structBuilder;
    }
    public CompletionStageFuture<T> invoke(InvocationConfig config) {
        // res is the future given to AsyncCallbackFactory's callback, and the caller receives it
        // wrapped in a CompletionStageFuture, so its outcome is whatever that callback delivers.
        CompletableFuture<T> res = new CompletableFuture<T>();
        AsyncCallback<T> asyncCallback =
                AsyncCallbackFactory.<T>getCallback(res);
        invokeMethodAsync(stubParameters.getMethodId(),
                structBuilder, config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
        return new CompletionStageFuture<T>(res);
    }
    /**
     * Task variant: it calls "list$task", declares a StringType reply instead of the result type,
     * and gives the real output type to the task callback instead.
     */
    public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
        CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
        AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
        invokeMethodAsync(stubParameters.getTaskMethodId(),
                structBuilder, config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
        return new CompletionStageFuture<Task<T>>(res);
    }
   }
}
