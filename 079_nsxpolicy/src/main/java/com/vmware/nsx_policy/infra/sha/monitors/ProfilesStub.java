/*
 * Turns five remote profile operations on a monitor (delete, get, list, patch, update) into
 * asynchronous calls. Each public operation method only builds an invocation object. That object's
 * constructor fixes the method identifiers, input and output types and error types in a
 * StubParameters, then seeds a StructValueBuilder with the required arguments. Optional setters
 * add further fields to that same builder. Calling invoke wraps both in a private Invoker, which
 * passes them to the inherited invokeMethodAsync and returns a future completed by a callback.
 * Because the builder is mutable state held by the invocation object, setters must be called
 * before invoke to take effect.
 */
package com.vmware.nsx_policy.infra.sha.monitors;

import com.vmware.nsx_policy.model.ShaMonitorProfile;
import com.vmware.nsx_policy.model.ShaMonitorProfileListResult;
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
 * Each operation here follows the same two-step pattern: build an invocation object, then call
 * invoke on it; nothing goes over the wire until invoke runs.
 */
public class ProfilesStub extends Stub implements Profiles {
    /**
     * The interface identifier string is the same value as ProfilesTypes._VAPI_SERVICE_ID, and
     * every MethodIdentifier below is built from it through ifaceId.
     */
    public ProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.sha.monitors.profiles"), config);
    }

    /**
     * For callers with no TypeConverter of their own; the converter argument is forwarded as null.
     */
    public ProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Both ids are required path values; the returned object does nothing until invoke is called.
     */
    public Profiles.DeleteInvocation delete(String monitorId, String monitorProfileId) {
        return new DeleteInvocationImpl(monitorId, monitorProfileId);
    }

    /**
     * A non-static inner class, so its constructor can read ifaceId and converter from the
     * enclosing stub.
     */
    private class DeleteInvocationImpl implements Profiles.DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String monitorId, String monitorProfileId) {
            // Two method ids are registered: the plain one used by Invoker.invoke and a "$task"
            // variant used only by Invoker.invokeTask. The six standard error structs make up the
            // throws clause, each wrapped in a TypeReference so its StructType is fetched only
            // when resolve is called.
            stubParameters= new StubParameters(new MethodIdentifier(ProfilesStub.this.ifaceId, "delete"), new MethodIdentifier(ProfilesStub.this.ifaceId, "delete$task"), ProfilesDefinitions.__deleteInput, ProfilesDefinitions.__deleteOutput,new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build() );

            // The builder is typed by __deleteInput, so the field names written here must match
            // the keys declared for that input struct.
            this.structBuilder = new StructValueBuilder(ProfilesDefinitions.__deleteInput, ProfilesStub.this.converter);
            structBuilder.addStructField("monitor_id", monitorId);
            structBuilder.addStructField("monitor_profile_id", monitorProfileId);

        }

        /**
         * Shorthand for invoke with no InvocationConfig; null is passed through to
         * invokeMethodAsync.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig ctx) {
            // A fresh Invoker is made per call but reuses this object's builder, so invoking twice
            // sends the same fields both times.
            return new Invoker<Void>(stubParameters,structBuilder).invoke(ctx);
        }

    }
    /**
     * Reads one profile; both ids identify it and are required.
     */
    public Profiles.GetInvocation get(String monitorId, String monitorProfileId) {
        return new GetInvocationImpl(monitorId, monitorProfileId);
    }

    private class GetInvocationImpl implements Profiles.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same six error types as delete; only the method names and the __getInput/__getOutput
         * types differ.
         */
        private GetInvocationImpl(String monitorId, String monitorProfileId) {
            stubParameters= new StubParameters(new MethodIdentifier(ProfilesStub.this.ifaceId, "get"), new MethodIdentifier(ProfilesStub.this.ifaceId, "get$task"), ProfilesDefinitions.__getInput, ProfilesDefinitions.__getOutput,new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build() );

            // monitor_id and monitor_profile_id are set up front; get has no optional setters, so
            // this is the whole request.
            this.structBuilder = new StructValueBuilder(ProfilesDefinitions.__getInput, ProfilesStub.this.converter);
            structBuilder.addStructField("monitor_id", monitorId);
            structBuilder.addStructField("monitor_profile_id", monitorProfileId);

        }

        public CompletionStageFuture<ShaMonitorProfile> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ShaMonitorProfile> invoke(InvocationConfig ctx) {
            // The result type parameter must match __getOutput, because the callback converts the
            // response into ShaMonitorProfile.
            return new Invoker<ShaMonitorProfile>(stubParameters,structBuilder).invoke(ctx);
        }

    }
    /**
     * Only monitorId is required; paging, sorting and field filtering are added through the
     * chained setters on the returned object.
     */
    public Profiles.ListInvocation list(String monitorId) {
        return new ListInvocationImpl(monitorId);
    }

    private class ListInvocationImpl implements Profiles.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Unlike delete and get, there is no profile id, since the call covers all profiles under
         * one monitor.
         */
        private ListInvocationImpl(String monitorId) {
            stubParameters= new StubParameters(new MethodIdentifier(ProfilesStub.this.ifaceId, "list"), new MethodIdentifier(ProfilesStub.this.ifaceId, "list$task"), ProfilesDefinitions.__listInput, ProfilesDefinitions.__listOutput,new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build() );

            this.structBuilder = new StructValueBuilder(ProfilesDefinitions.__listInput, ProfilesStub.this.converter);
            structBuilder.addStructField("monitor_id", monitorId);

        }

        /**
         * Each setter writes one optional field into the shared builder and returns this, so calls
         * chain, e.g. list("m1").pageSize(50L).sortBy("display_name").invoke().
         */
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Boxed Boolean keeps the value nullable, like the other optional setters.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Takes a Long to match the integer field type of the list input struct.
         */
        public ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }


        public CompletionStageFuture<ShaMonitorProfileListResult> invoke() {
            return invoke(null);
        }

        /**
         * Completes with a ShaMonitorProfileListResult; a cursor from one page can be fed back
         * through cursor() to fetch the next.
         */
        public CompletionStageFuture<ShaMonitorProfileListResult> invoke(InvocationConfig ctx) {
            return new Invoker<ShaMonitorProfileListResult>(stubParameters,structBuilder).invoke(ctx);
        }

    }
    /**
     * Partial write of a profile; the resource travels alongside the two ids.
     */
    public Profiles.PatchInvocation patch(String monitorId, String monitorProfileId, ShaMonitorProfile resource) {
        return new PatchInvocationImpl(monitorId, monitorProfileId, resource);
    }

    private class PatchInvocationImpl implements Profiles.PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String monitorId, String monitorProfileId, ShaMonitorProfile resource) {
            stubParameters= new StubParameters(new MethodIdentifier(ProfilesStub.this.ifaceId, "patch"), new MethodIdentifier(ProfilesStub.this.ifaceId, "patch$task"), ProfilesDefinitions.__patchInput, ProfilesDefinitions.__patchOutput,new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build() );

            // The profile body goes under the key "sha_monitor_profile", next to the two path ids.
            this.structBuilder = new StructValueBuilder(ProfilesDefinitions.__patchInput, ProfilesStub.this.converter);
            structBuilder.addStructField("monitor_id", monitorId);
            structBuilder.addStructField("monitor_profile_id", monitorProfileId);
            structBuilder.addStructField("sha_monitor_profile", resource);

        }

        /**
         * Optional flag added to the same builder; it must be set before invoke to be sent.
         */
        public PatchInvocation force(Boolean force) {
            this.structBuilder.addStructField("force", force);
            return this;
        }

        public CompletionStageFuture<ShaMonitorProfile> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ShaMonitorProfile> invoke(InvocationConfig ctx) {
            return new Invoker<ShaMonitorProfile>(stubParameters,structBuilder).invoke(ctx);
        }

    }
    /**
     * Takes the same arguments as patch but targets the "update" method id and the __updateInput
     * and __updateOutput types.
     */
    public Profiles.UpdateInvocation update(String monitorId, String monitorProfileId, ShaMonitorProfile resource) {
        return new UpdateInvocationImpl(monitorId, monitorProfileId, resource);
    }

    private class UpdateInvocationImpl implements Profiles.UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String monitorId, String monitorProfileId, ShaMonitorProfile resource) {
            stubParameters= new StubParameters(new MethodIdentifier(ProfilesStub.this.ifaceId, "update"), new MethodIdentifier(ProfilesStub.this.ifaceId, "update$task"), ProfilesDefinitions.__updateInput, ProfilesDefinitions.__updateOutput,new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>(){
                @Override
                public StructType resolve(){
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build() );

            this.structBuilder = new StructValueBuilder(ProfilesDefinitions.__updateInput, ProfilesStub.this.converter);
            structBuilder.addStructField("monitor_id", monitorId);
            structBuilder.addStructField("monitor_profile_id", monitorProfileId);
            // The request carries the same three fields as patch, so only the method identity
            // tells the two calls apart.
            structBuilder.addStructField("sha_monitor_profile", resource);

        }

        /**
         * Same optional force field as on patch, written into this invocation's own builder.
         */
        public UpdateInvocation force(Boolean force) {
            this.structBuilder.addStructField("force", force);
            return this;
        }

        public CompletionStageFuture<ShaMonitorProfile> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ShaMonitorProfile> invoke(InvocationConfig ctx) {
            return new Invoker<ShaMonitorProfile>(stubParameters,structBuilder).invoke(ctx);
        }

    }

    /**
     * Binds one prepared parameter set and builder to a single asynchronous call, in either plain
     * or task form.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig ctx) {
            // The future is created first so the callback made from it can complete it when the
            // response or error arrives; the caller gets it wrapped as a CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id and the declared output type, so the future completes with
            // the converted result value.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, ctx, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * The task form calls the "$task" method id and expects a StringType reply. The task
         * callback is given the real output type so it can build a Task<T> around that string.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig ctx) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> taskCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, ctx, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), taskCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
