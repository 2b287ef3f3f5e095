/*
 * Implements the attribute list client on the vAPI Stub base. list() returns a fresh
 * ListInvocationImpl, whose fluent setters each store one optional query field in its
 * StructValueBuilder. invoke() passes that builder, with the list StubParameters, to an Invoker.
 * The Invoker calls invokeMethodAsync and returns a CompletionStageFuture that a callback
 * completes. Call the setters before invoke(), because invoke() hands the builder on as it is at
 * that moment. The field names follow AttributesDefinitions.__listInput.
 */
package com.vmware.nsx_policy.infra.context_profiles;

import com.vmware.nsx_policy.model.PolicyContextProfileListResult;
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
 * List of context profile attributes
 */
public class AttributesStub extends Stub implements Attributes {

    public AttributesStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // Wraps the service id inherited through Attributes from AttributesTypes as the interface
        // identifier for the Stub base.
        super(provider, converter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);

    }

    public AttributesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Returns information about context profile attributes.
     *
     * @return com.vmware.nsx_policy.model.PolicyContextProfileListResult
     *
     * <p>The return value will be an instance of
     *    PolicyContextProfileListResult.
     */
    private class ListInvocationImpl implements ListInvocation {

        /**
         * Names the plain method list and the task variant list$task, with the input and output
         * types from AttributesDefinitions. Each ListInvocationImpl builds its own instance of
         * this.
         */
        private StubParameters stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "list"),
            new MethodIdentifier(ifaceId, "list$task"),
            AttributesDefinitions.__listInput,
            AttributesDefinitions.__listOutput,
            new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    // The six standard error structs each sit behind a TypeReference that yields
                    // the definition only when resolve() is called.
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }).build()
        );


        /**
         * Holds the values the setters below accumulate. It lives as long as this invocation and
         * is never reset, so calling invoke() again on the same ListInvocation passes the earlier
         * fields again.
         */
        private StructValueBuilder structBuilder = new StructValueBuilder(
            AttributesDefinitions.__listInput, converter);



        @Override
        public ListInvocation cursor(String cursor) {
            // Each setter returns this so calls chain, for example
            // list().cursor(c).pageSize(50L).invoke(), where c is the cursor from the previous
            // page. The name string must match the wire name in __listInput.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }


        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }


        @Override
        public ListInvocation attributeSource(String attributeSource) {
            structBuilder.addStructField("attribute_source", attributeSource);
            return this;
        }


        @Override
        public ListInvocation attributeKey(String attributeKey) {
            structBuilder.addStructField("attribute_key", attributeKey);
            return this;
        }


        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }


        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }


        @Override
        public ListInvocation pageSize(Long pageSize) {
            // This Long fills page_size, which __listInput declares as IntegerType.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }


        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }




        /**
         * @return com.vmware.nsx_policy.model.PolicyContextProfileListResult
         *
         * <p>The return value will be an instance of PolicyContextProfileListResult.
         */
        public CompletionStageFuture<PolicyContextProfileListResult> invoke() {
            // Passes a null InvocationConfig, so no per-call settings such as a timeout are
            // supplied.
            return invoke(null);
        }

        /**
         * @param invocationConfig An instance of {@link InvocationConfig} that carries out-of-band configuration
         *    for the invocation such as timeout
         * @return com.vmware.nsx_policy.model.PolicyContextProfileListResult
         *
         * <p>The return value will be an instance of
         *    PolicyContextProfileListResult.
         */
        public CompletionStageFuture<PolicyContextProfileListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but shares this invocation's builder, so the fields
            // set so far are the ones used.
            return new Invoker<PolicyContextProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns a new invocation each time, so filters set for one list() call never leak into
     * another.
     */
    public ListInvocation list() { return new ListInvocationImpl(); }


    /**
     * Turns the callback-style invokeMethodAsync of the Stub base into a future typed by the
     * result T.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // A new CompletableFuture is made per call. The callback from the factory completes it
            // with the converted result or the error.
            AsyncCallback<T> cb = AsyncCallbackFactory.getCallback(res);

            // Uses the plain method id, not list$task, and passes the output type so the reply is
            // converted to T.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config,
                                   stubParameters.getInputType(),
                                   stubParameters.getOutputType(),
                                   stubParameters.getThrowsClause(), cb);
            return new CompletionStageFuture(res);
        }


        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> cb = AsyncCallbackFactory.getTaskCallback(res,
                                   stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config,
                                   stubParameters.getInputType(), new StringType(),
                                   stubParameters.getThrowsClause(), cb);
            return new CompletionStageFuture(res);
        }

    }

}
