/*
 * Client side of the metrics metadata list call. list() returns a new ListInvocationImpl, whose
 * apiPath and showId setters fill a StructValueBuilder typed by MetadataDefinitions.__listInput.
 * invoke hands that builder and the fixed StubParameters to an Invoker, which starts the inherited
 * invokeMethodAsync and reports through an AsyncCallback bound to a CompletableFuture. The caller
 * gets a CompletionStageFuture of MetricsAPIMetadataList; six standard error structs are declared
 * as possible failures.
 */
package com.vmware.nsx.systemhealth_extended;

import com.vmware.nsx.model.MetricsAPIMetadataList;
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

public class MetadataStub extends Stub implements Metadata {

    /**
     * @param apiProvider API provider to be used for the invocation
     * @param typeConverter type converter to be used for the invocation
     */
    public MetadataStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This literal equals MetadataTypes._VAPI_SERVICE_ID, so changing one means changing the
        // other.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.systemhealth_extended.metadata"), config);
    }

    /**
     * @param apiProvider API provider to be used for the invocation
     */
    public MetadataStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Equivalent to the three-argument form with a null typeConverter, and routed through the
        // same super call.
        this(apiProvider, null, config);
    }

    /**
     * A fresh invocation per call gives each caller an independent builder, so filters set on one
     * list() result do not reach another.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Bridges prepared call parameters to the asynchronous invocation in the base Stub. It keeps
     * only the two references it was given.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Builds an incomplete future, gets a matching callback from AsyncCallbackFactory and
         * starts the call with the plain method id and declared types. The returned wrapper
         * exposes that same future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Uses the task method id and declares the immediate result as a String. The callback also
         * receives the real output type and completes the Task future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }


    /**
     * One pending metadata list call: stubParameters is set once in the constructor, and
     * structBuilder accumulates filters until invoke.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        /**
         * Combines the list and list$task method ids, the MetadataDefinitions input and output
         * types, and a throws clause of six standard error structs. Each error struct is reached
         * through a TypeReference, so it is looked up only when resolved.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                com.vmware.nsx.systemhealth_extended.MetadataDefinitions.__listInput,
                com.vmware.nsx.systemhealth_extended.MetadataDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new Integer[0]).add(new TypeReference<StructType>() {
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new Integer[0]).add(new TypeReference<StructType>() {
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new Integer[0]).add(new TypeReference<StructType>() {
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new Integer[0]).add(new TypeReference<StructType>() {
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new Integer[0]).add(new TypeReference<StructType>() {
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new Integer[0]).build());
            // Sharing __listInput with stubParameters keeps the fields that apiPath and showId
            // write consistent with the declared input struct.
            structBuilder = new StructValueBuilder(
                com.vmware.nsx.systemhealth_extended.MetadataDefinitions.__listInput,
                converter);
        }

        /**
         * Returns this for chaining, as in list().apiPath(path).showId(true).invoke(). A filter
         * that is never set is left absent, as its OptionalType allows.
         */
        public ListInvocation apiPath(String apiPath) {
            structBuilder.addStructField("api_path", apiPath);
            return this;
        }

        public ListInvocation showId(Boolean showId) {
            structBuilder.addStructField("show_id", showId);
            return this;
        }

        /**
         * Passes a null InvocationConfig so both overloads share one path.
         */
        public CompletionStageFuture<MetricsAPIMetadataList> invoke()  {
            return invoke(null);
        }

        /**
         * The Invoker is new on each call, but the builder is passed by reference and not copied,
         * so repeated invokes on one invocation carry every field set so far.
         */
        public CompletionStageFuture<MetricsAPIMetadataList> invoke(InvocationConfig invocationConfig)  {
            return new Invoker<MetricsAPIMetadataList>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

}
