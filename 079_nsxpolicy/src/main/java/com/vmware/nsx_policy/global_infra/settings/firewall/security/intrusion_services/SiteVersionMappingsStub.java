/*
 * Client-side binding for the site version mappings API, with a get by mapping id and a paged,
 * sortable list. get and list each return a fresh invocation object holding the method ids, the
 * types from SiteVersionMappingsDefinitions, a six-entry error list and a StructValueBuilder for
 * request fields. invoke hands that state to an Invoker, which starts the call through the
 * inherited invokeMethodAsync and returns a CompletionStageFuture before the call completes. List
 * parameters must be set before invoke, since invoke is the step that sends.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services;

import com.vmware.nsx_policy.model.IdsSiteVersionMapping;
import com.vmware.nsx_policy.model.IdsSiteVersionMappingListResult;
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
 * Stub implementation for the {@link SiteVersionMappings} service.
 */
public class SiteVersionMappingsStub extends Stub implements SiteVersionMappings {

    /**
     * The interface id given here is joined with operation names to form every MethodIdentifier in
     * this class, so it decides which remote service the calls reach.
     */
    public SiteVersionMappingsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.site_version_mappings"), config);
    }

    /**
     * Supplies null as the TypeConverter and leaves its handling to the Stub base class.
     */
    public SiteVersionMappingsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Carries one get call whose only input, mapping_id, is set in the constructor, so no further
     * setup is needed before invoke.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * StubParameters records "get" and "get$task" ids, the get input and output types and the
         * error list. The six error entries are anonymous TypeReferences, so each standard error
         * struct is looked up only when resolve() is called.
         */
        private GetInvocationImpl(final String mapping_id) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(
                            SiteVersionMappingsStub.this.ifaceId,
                            "get"),
                    new MethodIdentifier(
                            SiteVersionMappingsStub.this.ifaceId,
                            "get$task"),
                    SiteVersionMappingsDefinitions.__getInput,
                    SiteVersionMappingsDefinitions.__getOutput,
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
            // The key "mapping_id" must match the field name in __getInput and the name that the
            // get OperationDef binds to its path placeholder.
            structBuilder = new StructValueBuilder(SiteVersionMappingsDefinitions.__getInput, SiteVersionMappingsStub.this.converter);
            structBuilder.addStructField(
                    "mapping_id",
                    mapping_id);
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<IdsSiteVersionMapping> invoke() {
            return invoke(null);
        }

        /**
         * The Invoker is created per call but shares this object's builder, so repeated invokes
         * send the same mapping_id.
         */
        public CompletionStageFuture<IdsSiteVersionMapping> invoke(InvocationConfig config) {
            return new Invoker<IdsSiteVersionMapping>(
                    stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Builds the invocation only; the request starts when invoke is called on the returned object.
     */
    public GetInvocation get(String mapping_id) {
        return new GetInvocationImpl(mapping_id);
    }

    /**
     * Holds one list call; the builder starts empty and each setter adds one optional field and
     * returns this, so for example list().cursor(c).pageSize(100L).invoke() sends those two fields
     * only.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Uses the "list" and "list$task" ids with the list input and output types, and the
            // same six errors as get.
            stubParameters = new StubParameters(
                    new MethodIdentifier(
                            SiteVersionMappingsStub.this.ifaceId,
                            "list"),
                    new MethodIdentifier(
                            SiteVersionMappingsStub.this.ifaceId,
                            "list$task"),
                    SiteVersionMappingsDefinitions.__listInput,
                    SiteVersionMappingsDefinitions.__listOutput,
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
            // Leaves the builder empty, so an invoke with no setter called carries no parameters.
            structBuilder = new StructValueBuilder(SiteVersionMappingsDefinitions.__listInput, SiteVersionMappingsStub.this.converter);
        }

        /**
         * cursor takes the value from a previous result page, letting a caller walk through the
         * mappings page by page.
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
         * The Long is stored under "page_size", which the definitions declare as an IntegerType.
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
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<IdsSiteVersionMappingListResult> invoke() {
            return invoke(null);
        }

        /**
         * Everything set on this object so far, including fields added after an earlier invoke, is
         * sent, because the builder is kept between calls.
         */
        public CompletionStageFuture<IdsSiteVersionMappingListResult> invoke(InvocationConfig config) {
            return new Invoker<IdsSiteVersionMappingListResult>(
                    stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Each call yields a new object and builder, so separate list requests do not share
     * parameters.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Turns an invocation's parameters and builder into a running call typed by the result class
     * T, without changing either.
     */
    private class Invoker< T > {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, wraps it in a callback from AsyncCallbackFactory,
         * and starts invokeMethodAsync with the plain method id, the builder, the config and the
         * input, output and error types. The callback carries the outcome into the future wrapped
         * and returned here, so callers wait on that future rather than on this method.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture< T > invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture< T >((CompletableFuture<T>) res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture <Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback <String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture <Task<T>> (res);
        }

    }

}
