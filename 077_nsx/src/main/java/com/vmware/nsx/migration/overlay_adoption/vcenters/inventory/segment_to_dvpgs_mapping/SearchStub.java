/*
 * Client stub for the vCenter segment-to-DVPGs mapping search. create packs the vCenter id and
 * request parameters into an input struct whose shape comes from SearchDefinitions, and returns an
 * invocation object; nothing is sent until invoke is called on it. Each invoke builds an Invoker
 * that hands the prepared struct, method id, types and error list to the inherited
 * invokeMethodAsync and returns a future. The future completes later with a SegmentToDvpgsMapping
 * or with one of the listed errors.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.segment_to_dvpgs_mapping;

import com.vmware.nsx.model.SegmentToDvpgsMapping;
import com.vmware.nsx.model.SegmentToDvpgsMappingRequestParameters;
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
 * The **SegmentToDvpgsMapping** service, is a concrete implementation of the
 * **Search** interface.
 * 
 * The java {@link com.vmware.vapi.internal.bindings.Stub} subclass for interacting
 * with the corresponding service over a remote transport.
 */

public class SearchStub extends Stub implements Search {

    /**
     * Create the SearchStub with the provided API provider, type converter and
     * stub configuration.
     *
     * @param provider The API Provider.
     * @param typeConverter The TypeConverter for the client.
     * @param config The configuration for the stub.
     */
    public SearchStub(ApiProvider provider,
                   TypeConverter typeConverter,
                   StubConfigurationBase config) {
        // The interface id built from _VAPI_SERVICE_ID goes to the Stub base class, which supplies
        // the ifaceId, converter and invokeMethodAsync that the inner classes below rely on.
        super(provider,
                typeConverter,
                new InterfaceIdentifier(_VAPI_SERVICE_ID),
                config);
    }

    /**
     * Create the SearchStub with the provided API provider and stub
     * configuration using a default type converter.
     *
     * @param provider The API Provider.
     * @param config The configuration for the stub.
     */
    public SearchStub(ApiProvider provider,
                   StubConfigurationBase config) {
        // Passes null for the converter and delegates to the three-argument constructor; no other
        // setup happens here.
        this(provider, null, config);
    }


    /**
     * Only prepares the call; no request leaves the client until invoke is called on the returned
     * object, and each call of create yields a new, independent invocation.
     */
    public Search.CreateInvocation create(String vcenterId, SegmentToDvpgsMappingRequestParameters segmentToDvpgsMappingRequestParameters) {
        return new SearchStub.CreateInvocationImpl(vcenterId, segmentToDvpgsMappingRequestParameters);
    }

    // Actual implementation of the operation 'create' with no output processing.
    private class CreateInvocationImpl implements Search.CreateInvocation {

        /**
         * Built once in the constructor and reused by every invoke on this object, so repeated
         * invokes send the same input.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(String vcenterId, SegmentToDvpgsMappingRequestParameters segmentToDvpgsMappingRequestParameters) {
            // Both ids qualify an operation name with the interface id; the "$task" id is kept in
            // StubParameters next to the plain one.
            MethodIdentifier methodId = new MethodIdentifier(ifaceId, "create");
            MethodIdentifier taskMethodId = new MethodIdentifier(ifaceId, "create$task");
            // Input and output types are taken from SearchDefinitions, so the struct built below
            // must match the fields declared in __createInputInit.
            stubParameters = new StubParameters(methodId,
                                taskMethodId,
                                SearchDefinitions.__createInput,
                                SearchDefinitions.__createOutput,
                                new ThrowsClauseBuilder()
                                    .add(new TypeReference<StructType>() { 
                                      // Six standard error structs make up the throws clause; each
                                      // TypeReference defers looking up its struct until resolve
                                      // is called.
                                      @Override
                                      public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                      }
                                    },
                                        new Integer[0])
                                    .add(new TypeReference<StructType>() { 
                                      @Override
                                      public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                      }
                                    },
                                        new Integer[0])
                                    .add(new TypeReference<StructType>() { 
                                      @Override
                                      public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                      }
                                    },
                                        new Integer[0])
                                    .add(new TypeReference<StructType>() { 
                                      @Override
                                      public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                      }
                                    },
                                        new Integer[0])
                                    .add(new TypeReference<StructType>() { 
                                      @Override
                                      public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                      }
                                    },
                                        new Integer[0])
                                    .add(new TypeReference<StructType>() { 
                                      @Override
                                      public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                      }
                                    },
                                        new Integer[0])
                                    .build());

            // The builder is typed by __createInput and uses the converter inherited from Stub.
            this.structBuilder = new StructValueBuilder(SearchDefinitions.__createInput, converter);
            // Field names must equal the keys in __createInputInit; SearchDefinitions binds
            // vcenter_id to the {vcenter-id} path variable, so an id of "vc-1" yields a POST to
            // /api/v1/migration/overlay-adoption/vcenters/vc-1/inventory/segment-to-dvpgs-mapping/search.
            this.structBuilder.addStructField("vcenter_id",
                    vcenterId
                    );
            // SearchDefinitions registers this field as the JSON request body.
            this.structBuilder.addStructField("segment_to_dvpgs_mapping_request_parameters",
                    segmentToDvpgsMappingRequestParameters
                    );
        }


        public CompletionStageFuture<SegmentToDvpgsMapping> invoke() {
            // Same as invoke(InvocationConfig) with a null config.
            return invoke(null);
        }

        public CompletionStageFuture<SegmentToDvpgsMapping> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made per call, but it shares this object's stubParameters and
            // structBuilder.
            return new Invoker<SegmentToDvpgsMapping>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Inner class which handles the invocation of an operation based on the set of
     * parameters.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Only stores the references; the call happens in invoke.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory is tied to this future, which is how the
            // asynchronous reply reaches the caller.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Starts the remote call and returns without waiting for the reply.
            invokeMethodAsync(stubParameters.getMethodId(),
                         this.structBuilder,
                         invocationConfig,
                         stubParameters.getInputType(),
                         stubParameters.getOutputType(),
                         stubParameters.getThrowsClause(),
                         asyncCallback);
            // The caller gets the wrapped future at once, before the response or error has
            // arrived.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
