/*
 * Turns five profile operations (delete, get, list, patch and update) into asynchronous remote
 * calls through the inherited Stub machinery. Each public operation returns a fresh invocation
 * object. Its constructor records the method identifiers, the input and output struct types and
 * the declared error list, then seeds a StructValueBuilder with the required arguments. Optional
 * arguments are chained onto that same builder before invoke runs. invoke passes the parameters
 * and the builder to an Invoker, which calls invokeMethodAsync on the enclosing stub and returns a
 * CompletionStageFuture wrapping a CompletableFuture bound to the asynchronous callback.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.SpoofGuardProfile;
import com.vmware.nsx_policy.model.SpoofGuardProfileListResult;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Every invocation class below reads ifaceId and converter from this enclosing instance, so all
 * calls made through one stub share the interface identifier fixed in its constructor and the same
 * type converter.
 */
public class SpoofguardProfilesStub extends Stub implements SpoofguardProfiles {

    /**
     * The interface identifier string is fixed here; every MethodIdentifier built later pairs it
     * with an operation name such as "get" or "get$task", so changing it redirects all five
     * operations at once.
     */
    public SpoofguardProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.spoofguard_profiles"), config);
    }

    /**
     * Convenience form that passes null as the TypeConverter to the three-argument constructor;
     * the identifier and configuration handling are otherwise identical.
     */
    public SpoofguardProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only captures the id; nothing is sent until invoke is called on the returned object, so
     * override can still be chained in between.
     */
    public SpoofguardProfiles.DeleteInvocation delete(String spoofguardProfileId) {
        return new DeleteInvocationImpl(spoofguardProfileId);
    }
    /**
     * Holds one prepared delete call: stubParameters says what to call and how to map errors,
     * while structBuilder collects the argument values that invoke will send.
     */
    private class DeleteInvocationImpl implements SpoofguardProfiles.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String spoofguardProfileId) {
            // Both the plain method id and its "$task" variant are recorded so the same parameters
            // could drive a direct call or a task-style call; input and output types come from the
            // shared definitions so that the builder and the call agree on the struct shape.
            stubParameters = new StubParameters(
                new MethodIdentifier(SpoofguardProfilesStub.this.ifaceId, "delete"),
                new MethodIdentifier(SpoofguardProfilesStub.this.ifaceId, "delete$task"),
                SpoofguardProfilesDefinitions.__deleteInput,
                SpoofguardProfilesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>(){
                                // Each error type is wrapped in a TypeReference, so the
                                // StructDefinitions field is read only when resolve() is called,
                                // not while this list is built. The six entries, invalidRequest
                                // through notFound, are the error structs the call declares, and
                                // every other operation in this class repeats the same list in the
                                // same order.
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            })
                .build()
            );
            // The builder is typed by the same __deleteInput struct handed to StubParameters and
            // uses the stub's converter to turn Java values into struct field values, so a field
            // name that does not match that struct is a mismatch between the two.
            structBuilder = new StructValueBuilder(
                SpoofguardProfilesDefinitions.__deleteInput,
                SpoofguardProfilesStub.this.converter
            );
            // The required id is added at construction, so it is present even when no optional
            // setter is ever called.
            structBuilder.addStructField("spoofguard_profile_id", spoofguardProfileId);
        }

        /**
         * Adds the optional override flag to the same builder and returns this for chaining; when
         * it is never called, this code adds no override field at all.
         */
        public DeleteInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * Shorthand that runs the call with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call but receives this object's own builder, so fields added
         * after one invoke are also seen by a later invoke of the same object. Void matches the
         * __deleteOutput shape of a delete that yields no value.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }          
    }

    /**
     * Same deferred pattern as delete: the id is captured now and the call is made only when
     * invoke runs.
     */
    public SpoofguardProfiles.GetInvocation get(String spoofguardProfileId) {
        return new GetInvocationImpl(spoofguardProfileId);
    }
    /**
     * Unlike delete, get takes only the required id and exposes no optional setters.
     */
    private class GetInvocationImpl implements SpoofguardProfiles.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String spoofguardProfileId) {
            // Uses the "get" and "get$task" method names with the get input and output
            // definitions; the error list is the same six types as delete.
            stubParameters = new StubParameters(
                new MethodIdentifier(SpoofguardProfilesStub.this.ifaceId, "get"),
                new MethodIdentifier(SpoofguardProfilesStub.this.ifaceId, "get$task"),
                SpoofguardProfilesDefinitions.__getInput,
                SpoofguardProfilesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            })
                .build()
            );
            structBuilder = new StructValueBuilder(
                SpoofguardProfilesDefinitions.__getInput,
                SpoofguardProfilesStub.this.converter
            );
            // The id is the only field this request carries.
            structBuilder.addStructField("spoofguard_profile_id", spoofguardProfileId);
        }


        public CompletionStageFuture<SpoofGuardProfile> invoke() {
            return invoke(null);
        }

        /**
         * The result is typed SpoofGuardProfile to match __getOutput; a mismatch between the two
         * would surface only at run time when the output is converted.
         */
        public CompletionStageFuture<SpoofGuardProfile> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SpoofGuardProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }          
    }

    /**
     * Takes no required arguments; every list parameter is optional and is set through the chained
     * methods before invoke.
     */
    public SpoofguardProfiles.ListInvocation list() {
        return new ListInvocationImpl();
    }
    /**
     * Prepared list call whose builder starts empty and is filled only by the optional setters.
     */
    private class ListInvocationImpl implements SpoofguardProfiles.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(SpoofguardProfilesStub.this.ifaceId, "list"),
                new MethodIdentifier(SpoofguardProfilesStub.this.ifaceId, "list$task"),
                SpoofguardProfilesDefinitions.__listInput,
                SpoofguardProfilesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            })
                .build()
            );
            // No field is added here, so a list call with no setters carries none of the optional
            // fields below.
            structBuilder = new StructValueBuilder(
                SpoofguardProfilesDefinitions.__listInput,
                SpoofguardProfilesStub.this.converter
            );
        }

        /**
         * Each setter writes one named field into the shared builder and returns this for
         * chaining; the Java name maps to a snake_case field name, e.g.
         * includeMarkForDeleteObjects becomes include_mark_for_delete_objects.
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
         * The value is added as given; this class checks no range or sign for page_size.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * sortBy and sortAscending are independent fields; setting one does not set the other
         * here.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<SpoofGuardProfileListResult> invoke() {
            return invoke(null);
        }

        /**
         * The result type is SpoofGuardProfileListResult, matching __listOutput.
         */
        public CompletionStageFuture<SpoofGuardProfileListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SpoofGuardProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }          
    }

    /**
     * patch and update both take the id plus a whole SpoofGuardProfile; they differ in method name
     * and in output type, Void here versus SpoofGuardProfile for update.
     */
    public SpoofguardProfiles.PatchInvocation patch(String spoofguardProfileId, SpoofGuardProfile spoofGuardProfile) {
        return new PatchInvocationImpl(spoofguardProfileId, spoofGuardProfile);
    }
    private class PatchInvocationImpl implements SpoofguardProfiles.PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Both required values are added at construction, so the request always carries the id and
         * the profile.
         */
        private PatchInvocationImpl(String spoofguardProfileId, SpoofGuardProfile spoofGuardProfile) {
            stubParameters = new StubParameters(
                new MethodIdentifier(SpoofguardProfilesStub.this.ifaceId, "patch"),
                new MethodIdentifier(SpoofguardProfilesStub.this.ifaceId, "patch$task"),
                SpoofguardProfilesDefinitions.__patchInput,
                SpoofguardProfilesDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            })
                .build()
            );
            structBuilder = new StructValueBuilder(
                SpoofguardProfilesDefinitions.__patchInput,
                SpoofguardProfilesStub.this.converter
            );
            structBuilder.addStructField("spoofguard_profile_id", spoofguardProfileId);
            // The profile object goes in under spoof_guard_profile and is converted to a struct
            // value through the stub's converter.
            structBuilder.addStructField("spoof_guard_profile", spoofGuardProfile);
        }

        /**
         * Optional override flag, added to the same builder as the required fields.
         */
        public PatchInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Void matches __patchOutput, so a completed patch yields no profile.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }          
    }

    /**
     * Same arguments as patch, but the call is routed to the "update" method id and returns the
     * resulting profile.
     */
    public SpoofguardProfiles.UpdateInvocation update(String spoofguardProfileId, SpoofGuardProfile spoofGuardProfile) {
        return new UpdateInvocationImpl(spoofguardProfileId, spoofGuardProfile);
    }
    private class UpdateInvocationImpl implements SpoofguardProfiles.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String spoofguardProfileId, SpoofGuardProfile spoofGuardProfile) {
            stubParameters = new StubParameters(
                new MethodIdentifier(SpoofguardProfilesStub.this.ifaceId, "update"),
                new MethodIdentifier(SpoofguardProfilesStub.this.ifaceId, "update$task"),
                SpoofguardProfilesDefinitions.__updateInput,
                SpoofguardProfilesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>(){
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            })
                .build()
            );
            structBuilder = new StructValueBuilder(
                SpoofguardProfilesDefinitions.__updateInput,
                SpoofguardProfilesStub.this.converter
            );
            structBuilder.addStructField("spoofguard_profile_id", spoofguardProfileId);
            // As in patch, the id and the profile are both required and added here.
            structBuilder.addStructField("spoof_guard_profile", spoofGuardProfile);
        }

        /**
         * Optional override flag for update, chained before invoke.
         */
        public UpdateInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<SpoofGuardProfile> invoke() {
            return invoke(null);
        }

        /**
         * Unlike patch, the future completes with a SpoofGuardProfile, matching __updateOutput.
         */
        public CompletionStageFuture<SpoofGuardProfile> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SpoofGuardProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }          
    }
    /**
     * Shared by all five invocation classes; it keeps only references to the prepared parameters
     * and builder and performs the actual asynchronous dispatch through the enclosing stub.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder; 

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is created first so that the callback from AsyncCallbackFactory can be bound to
            // it before the call starts; the unchecked cast narrows the factory's callback to this
            // call's result type T.
            CompletableFuture<T> res = new CompletableFuture<>();
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = (AsyncCallback<T>)AsyncCallbackFactory.getCallback(res);
            // Passes the plain method id rather than the task id, together with the builder, the
            // per-call config (possibly null) and the input, output and error types recorded at
            // construction.
            SpoofguardProfilesStub.this.invokeMethodAsync(
                this.stubParameters.getMethodId(),
                this.structBuilder,
                invocationConfig,
                this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback
            );
            // Returns at once without waiting; the wrapper exposes res, which reflects the outcome
            // delivered through asyncCallback.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            @SuppressWarnings("unchecked")
            AsyncCallback<String> asyncCallback = (AsyncCallback<String>)AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());            
            SpoofguardProfilesStub.this.invokeMethodAsync(
                this.stubParameters.getTaskMethodId(),
                this.structBuilder,
                invocationConfig,
                this.stubParameters.getInputType(),
                new StringType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
