/*
 * Client side of the search operation: create captures the two required arguments in an invocation
 * object, its setters add optional fields to that same input struct, and invoke hands the struct,
 * together with the types and error list from SearchDefinitions, to the inherited
 * invokeMethodAsync. The result reaches the caller through a CompletableFuture that a callback
 * completes, returned wrapped as a CompletionStageFuture. A typical call is create(id,
 * params).pageSize(50L).invoke().
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.dvpgs;

import com.vmware.nsx.model.DvpgListRequestParameters;
import com.vmware.nsx.model.DvpgListResult;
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
 * API implementation for search service of Search related methods
 */
public class SearchStub extends Stub implements Search {

    public SearchStub(
      ApiProvider apiProvider,
      TypeConverter typeConverter,
      StubConfigurationBase config) {
        // The interface identifier matches SearchTypes._VAPI_SERVICE_ID; the method ids built from
        // it below name the operation the runtime dispatches.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.dvpgs.search"), config);
    }

    public SearchStub(
        ApiProvider apiProvider,
        StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public Search.CreateInvocation create(String vcenterId, DvpgListRequestParameters dvpgListRequestParameters) {
        // Each call gets its own invocation and struct builder, so separate searches do not share
        // optional settings.
        return new CreateInvocationImpl(vcenterId,dvpgListRequestParameters);
    }

    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(
            String vcenterId, DvpgListRequestParameters dvpgListRequestParameters) {
            // Pairs the plain method id "create" with the task variant "create$task", and lists
            // six standard errors (invalid request, timed out, unauthorized, service unavailable,
            // internal server error, not found), each resolved lazily and registered with an empty
            // Integer array.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"), new MethodIdentifier(ifaceId, "create$task"), SearchDefinitions.__createInput, SearchDefinitions.__createOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>()  {
              public StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
              }
            }, new Integer[0]).add(new TypeReference<StructType>()  {
              public StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
              }
            }, new Integer[0]).add(new TypeReference<StructType>()  {
              public StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
              }
            }, new Integer[0]).add(new TypeReference<StructType>()  {
              public StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
              }
            }, new Integer[0]).add(new TypeReference<StructType>()  {
              public StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
              }
            }, new Integer[0]).add(new TypeReference<StructType>()  {
              public StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
              }
            }, new Integer[0]).build());
            // Uses the same input schema as the StubParameters and the converter inherited from
            // Stub to turn Java values into struct fields; the two required arguments are set at
            // once.
            structBuilder = new StructValueBuilder(SearchDefinitions.__createInput, converter);
            structBuilder.addStructField("vcenter_id", vcenterId);
            structBuilder.addStructField("dvpg_list_request_parameters", dvpgListRequestParameters);
        }
        /**
         * Each setter writes one optional field into the shared builder and returns this, so
         * different setters chain in any order.
         */
        public CreateInvocation cursor(String cursor) {
          this.structBuilder.addStructField("cursor", cursor);
            return this;
        }
        public CreateInvocation includedFields(String includedFields) {
          this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        public CreateInvocation pageSize(Long pageSize) {
          this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public CreateInvocation sortAscending(Boolean sortAscending) {
          this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public CreateInvocation sortBy(String sortBy) {
          this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        public CompletionStageFuture<DvpgListResult> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<DvpgListResult> invoke(InvocationConfig config) {
            // A fresh Invoker wraps the same builder each time, so fields set after one invoke
            // also reach any later invoke of this object.
            return new Invoker<DvpgListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Carries one invocation's metadata and input and starts the asynchronous call, either for a
     * direct result or as a task.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public  CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback from AsyncCallbackFactory completes res when the runtime reports the
            // outcome; the caller observes it only through the returned wrapper.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public  CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task variant calls "create$task" and declares its immediate output as a string,
            // while the callback receives the real output type to build the Task result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
