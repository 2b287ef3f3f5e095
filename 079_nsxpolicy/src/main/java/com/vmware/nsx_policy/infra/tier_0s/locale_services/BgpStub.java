/*
 * Client-side binding for the Tier-0 locale-service BGP interface. Each of delete, get, patch and
 * update returns a new invocation object. That object records the operation's plain and task
 * method identifiers, its input and output types from BgpDefinitions, and the error structs it may
 * report, then fills a StructValueBuilder with the path arguments. Optional setters such as
 * override add fields to that same builder and return the invocation for chaining. Nothing is sent
 * until invoke is called: it hands the builder to an Invoker, which calls the inherited
 * invokeMethodAsync and returns the outcome as a CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services;

import com.vmware.nsx_policy.model.BgpRoutingConfig;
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
 * The BGP policy allows you to configure border gateway protocol on Tier-0 gateways.
 */
public class BgpStub extends Stub implements Bgp {

    /**
     * Binds this stub to the fixed interface identifier, which every MethodIdentifier below is
     * built from through ifaceId, so the string must name the same interface that BgpDefinitions
     * describes.
     */
    public BgpStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp"), config);
    }

    /**
     * Convenience form that passes a null converter to the main constructor; how a null converter
     * is handled is left to the Stub base.
     */
    public BgpStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only builds the invocation; no request is made until invoke is called on the returned
     * object.
     */
    public Bgp.DeleteInvocation delete(final java.lang.String tier0Id, final java.lang.String localeServiceId) {
        return new DeleteInvocationImpl(tier0Id, localeServiceId);
    }

    /**
     * Holds one delete call's parameters. It is mutable, so setters called after an invoke also
     * affect any later invoke on the same object.
     */
    private class DeleteInvocationImpl implements Bgp.DeleteInvocation {

        private DeleteInvocationImpl(final java.lang.String tier0Id, final java.lang.String localeServiceId) {
            // The task method id is kept next to the plain one so the same parameters can drive
            // either call style. The throws clause wraps each error struct in a TypeReference,
            // whose resolve() reads the standard error definitions when the reference is resolved
            // rather than at this point. The same six errors are repeated for get, patch and
            // update.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), BgpDefinitions.__deleteInput, BgpDefinitions.__deleteOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // The builder is typed by the operation's input struct and uses the enclosing stub's
            // converter, so values added here are converted the same way as in every other call on
            // this stub.
            this.structBuilder = new StructValueBuilder(BgpDefinitions.__deleteInput, BgpStub.this.converter);
            // Field names must match those declared in BgpDefinitions.__deleteInput, because the
            // builder fills that struct type.
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
        }

        /**
         * Optional flag added only when the caller sets it. Calling it again puts the same field
         * name again, so the builder holds whichever value it keeps for that name.
         */
        public Bgp.DeleteInvocation override(final java.lang.Boolean override) {
            this.structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * A null InvocationConfig selects whatever defaults the Stub base applies.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call but shares this object's builder, so two invokes send
         * whatever the builder holds at the time of each.
         */
        public CompletionStageFuture<Void> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

        /**
         * Accumulates the input fields from the constructor and setters until invoke runs.
         */
        private StructValueBuilder structBuilder;
        private StubParameters            stubParameters;
    } // class DeleteInvocationImpl

    /**
     * Same pattern as delete, but the eventual result is the BgpRoutingConfig read back, not Void.
     */
    public Bgp.GetInvocation get(final java.lang.String tier0Id, final java.lang.String localeServiceId) {
        return new GetInvocationImpl(tier0Id, localeServiceId);
    }

    private class GetInvocationImpl implements Bgp.GetInvocation {

        private GetInvocationImpl(final java.lang.String tier0Id, final java.lang.String localeServiceId) {
            // Uses the get method ids and BgpDefinitions.__getInput and __getOutput. The output
            // type drives how the response is converted into a BgpRoutingConfig.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), BgpDefinitions.__getInput, BgpDefinitions.__getOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Get has no optional setters, so the two path fields are the whole input.
            this.structBuilder = new StructValueBuilder(BgpDefinitions.__getInput, BgpStub.this.converter);
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
        }

        /**
         * Delegates with a null config, as in delete.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.BgpRoutingConfig> invoke() {
            return invoke(null);
        }

        /**
         * The type argument must agree with BgpDefinitions.__getOutput, since the callback
         * converts the result to that type.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.BgpRoutingConfig> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.BgpRoutingConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }

        private StructValueBuilder structBuilder;
        private StubParameters            stubParameters;
    } // class GetInvocationImpl

    /**
     * The config object is only stored in the builder here; it is read when the builder is handed
     * to invokeMethodAsync.
     */
    public Bgp.PatchInvocation patch(final java.lang.String tier0Id, final java.lang.String localeServiceId, final com.vmware.nsx_policy.model.BgpRoutingConfig bgpRoutingConfig) {
        return new PatchInvocationImpl(tier0Id, localeServiceId, bgpRoutingConfig);
    }

    private class PatchInvocationImpl implements Bgp.PatchInvocation {

        private PatchInvocationImpl(final java.lang.String tier0Id, final java.lang.String localeServiceId, final com.vmware.nsx_policy.model.BgpRoutingConfig bgpRoutingConfig) {
            // Patch declares Void output, so a successful patch completes the future with no
            // value.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"), new MethodIdentifier(ifaceId, "patch$task"), BgpDefinitions.__patchInput, BgpDefinitions.__patchOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Patch input is built from BgpDefinitions.__patchInput, so the three names below must
            // match that struct.
            this.structBuilder = new StructValueBuilder(BgpDefinitions.__patchInput, BgpStub.this.converter);
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            // Carries the BGP settings that form the request body, unlike the two ids before it.
            this.structBuilder.addStructField("bgp_routing_config", bgpRoutingConfig);
        }

        /**
         * Same optional override flag as delete, here applied to a patch.
         */
        public Bgp.PatchInvocation override(final java.lang.Boolean override) {
            this.structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Returns Void even though a config was sent; use get or update to read the stored
         * settings.
         */
        public CompletionStageFuture<Void> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

        private StructValueBuilder structBuilder;
        private StubParameters            stubParameters;
    } // class PatchInvocationImpl

    /**
     * Differs from patch in its output type: update yields a BgpRoutingConfig.
     */
    public Bgp.UpdateInvocation update(final java.lang.String tier0Id, final java.lang.String localeServiceId, final com.vmware.nsx_policy.model.BgpRoutingConfig bgpRoutingConfig) {
        return new UpdateInvocationImpl(tier0Id, localeServiceId, bgpRoutingConfig);
    }

    private class UpdateInvocationImpl implements Bgp.UpdateInvocation {

        private UpdateInvocationImpl(final java.lang.String tier0Id, final java.lang.String localeServiceId, final com.vmware.nsx_policy.model.BgpRoutingConfig bgpRoutingConfig) {
            // Same error list as the other operations; only the method names and input and output
            // types change.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), BgpDefinitions.__updateInput, BgpDefinitions.__updateOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            this.structBuilder = new StructValueBuilder(BgpDefinitions.__updateInput, BgpStub.this.converter);
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("locale_service_id", localeServiceId);
            // As in patch, the struct passed here becomes the body field of the update input.
            this.structBuilder.addStructField("bgp_routing_config", bgpRoutingConfig);
        }

        /**
         * Chainable; returns this same invocation so further setters or invoke can follow.
         */
        public Bgp.UpdateInvocation override(final java.lang.Boolean override) {
            this.structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.BgpRoutingConfig> invoke() {
            return invoke(null);
        }

        /**
         * Result type BgpRoutingConfig matches BgpDefinitions.__updateOutput.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.BgpRoutingConfig> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.BgpRoutingConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }

        private StructValueBuilder structBuilder;
        private StubParameters            stubParameters;
    } // class UpdateInvocationImpl

    /**
     * Inner, not static, so each Invoker can reach BgpStub.this for invokeMethodAsync.
     */
    private class Invoker<T> {
        Invoker(final StubParameters stubParameters, final StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Bridges the callback-based stub API to a future. The future completes when the callback
         * reports a result or an error, and the returned wrapper does not block.
         */
        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            // The caller can complete this future only through the callback created from it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory links the callback to res, so the result or failure passed to the
            // callback completes the same future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The input type, output type and throws clause all come from the StubParameters built
            // with this invocation, so the arguments always belong to one operation.
            BgpStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same future, so completion seen through the wrapper is the completion of
            // res.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            BgpStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

        /**
         * References to the invocation's own builder and parameters, not copies.
         */
        private StructValueBuilder structBuilder;
        private StubParameters            stubParameters;
    } // class Invoker
}
