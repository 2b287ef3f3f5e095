/*
 * Client stub that turns calls on the ip discovery profiles interface into asynchronous remote
 * method invocations. Each of the five operations (delete, get, list, patch, update) returns a new
 * invocation object. Its constructor records the plain and "$task" method identifiers, the input
 * and output types and the same six standard error types in a StubParameters, then starts a
 * StructValueBuilder holding the required arguments. Optional setters add more fields to that
 * builder and return the same object, so they are chained before invoke. invoke hands the
 * parameters and the builder to an Invoker, which calls the inherited invokeMethodAsync and
 * returns a CompletionStageFuture that a callback completes.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.IPDiscoveryProfile;
import com.vmware.nsx_policy.model.IPDiscoveryProfileListResult;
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
 * Client stub for the <tt>com.vmware.nsx_policy.infra.ip_discovery_profiles</tt> interface.
 */
public class IpDiscoveryProfilesStub extends Stub implements IpDiscoveryProfiles{

    /**
     * Delegates to the three-argument constructor with a null type converter, so the base Stub
     * receives null for that argument.
     */
    public IpDiscoveryProfilesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Binds this stub to one fixed interface identifier; the ifaceId and converter read by every
     * inner invocation class come from the Stub superclass set up here.
     */
    public IpDiscoveryProfilesStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.ip_discovery_profiles"), config);
    }

    /**
     * Each call builds a fresh invocation, so an override set on one delete request is never
     * carried into another.
     */
    @Override
    public DeleteInvocation delete(String ipDiscoveryProfileId) {
        return new DeleteInvocationImpl(ipDiscoveryProfileId);
    }

    /**
     * The <tt>IpDiscoveryProfilesStub.DeleteInvocationImpl</tt> class represents the <tt>IpDiscoveryProfiles.delete</tt>
     * invocation.
     */
    private class DeleteInvocationImpl implements IpDiscoveryProfiles.DeleteInvocation {
        /**
         * Holds the request fields gathered by the constructor and the override setter; this same
         * builder object is what invoke passes to the Invoker.
         */
        private StructValueBuilder structBuilder;
        /**
         * Fixed per invocation: method identifiers, input and output types and error types, set
         * once in the constructor.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String ipDiscoveryProfileId) {
            // The first identifier ("delete") is the one invoke sends. The throws clause lists six
            // standard error structs, each wrapped in a TypeReference whose resolve returns it,
            // and each added with an empty Integer array.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(IpDiscoveryProfilesStub.this.ifaceId, "delete"),
                new MethodIdentifier(IpDiscoveryProfilesStub.this.ifaceId, "delete$task"),
                IpDiscoveryProfilesDefinitions.__deleteInput, // inputType 
                IpDiscoveryProfilesDefinitions.__deleteOutput, // outputType 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.invalidRequest;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.timedOut;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.unauthorized;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.serviceUnavailable;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.internalServerError;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.notFound;} }, new Integer[0])
                    .build() // exceptionTypes
            );

            // The builder is typed by __deleteInput, so every field name passed to addStructField
            // must match a field of that definition; the outer stub's converter turns Java values
            // into struct values.
            this.structBuilder = new StructValueBuilder(IpDiscoveryProfilesDefinitions.__deleteInput, IpDiscoveryProfilesStub.this.converter);
            // The profile id is a required argument, so it is set here and is present in every
            // delete request this object sends.
            this.structBuilder.addStructField("ip_discovery_profile_id", ipDiscoveryProfileId);
        }

        /**
         * Sets the <tt>override</tt> field of the request.
         * 
         * @param override_ 
         * @return The <tt>IpDiscoveryProfiles.DeleteInvocation</tt> instance.
         */
        @Override
        public DeleteInvocation override(Boolean override_) {
            // Optional: if this is never called, no override field is added to the builder.
            // Returning this allows chaining, as in delete(id).override(true).invoke().
            this.structBuilder.addStructField("override", override_);
            return this;
        }

        /**
         * Convenience form that delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call; the result type is Void because delete's output carries
         * no value.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(config);
        }
    }

    /**
     * Returns a new invocation holding only the profile id; get has no optional setters, so the
     * next step is invoke.
     */
    @Override
    public GetInvocation get(String ipDiscoveryProfileId) {
        return new GetInvocationImpl(ipDiscoveryProfileId);
    }

    /**
     * The <tt>IpDiscoveryProfilesStub.GetInvocationImpl</tt> class represents the <tt>IpDiscoveryProfiles.get</tt>
     * invocation.
     */
    private class GetInvocationImpl implements IpDiscoveryProfiles.GetInvocation {
        /**
         * Request fields for one get call; only the id is ever added.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String ipDiscoveryProfileId) {
            // Same layout as delete but keyed to "get", with the get input and output definitions
            // and the same six error types.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(IpDiscoveryProfilesStub.this.ifaceId, "get"),
                new MethodIdentifier(IpDiscoveryProfilesStub.this.ifaceId, "get$task"),
                IpDiscoveryProfilesDefinitions.__getInput, // inputType 
                IpDiscoveryProfilesDefinitions.__getOutput, // outputType 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.invalidRequest;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.timedOut;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.unauthorized;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.serviceUnavailable;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.internalServerError;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.notFound;} }, new Integer[0])
                    .build() // exceptionTypes
            );

            // Typed by __getInput; field names added below must match that definition.
            this.structBuilder = new StructValueBuilder(IpDiscoveryProfilesDefinitions.__getInput, IpDiscoveryProfilesStub.this.converter);
            // The only field get sends; it is fixed when the object is built.
            this.structBuilder.addStructField("ip_discovery_profile_id", ipDiscoveryProfileId);
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<IPDiscoveryProfile> invoke() {
            return invoke(null);
        }

        /**
         * Result type IPDiscoveryProfile matches __getOutput, the type the Invoker hands to
         * invokeMethodAsync for decoding.
         */
        public CompletionStageFuture<IPDiscoveryProfile> invoke(InvocationConfig config) {
            return new Invoker<IPDiscoveryProfile>(this.stubParameters, this.structBuilder).invoke(config);
        }
    }

    /**
     * list takes no required argument, so the new invocation starts with an empty builder.
     */
    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * The <tt>IpDiscoveryProfilesStub.ListInvocationImpl</tt> class represents the <tt>IpDiscoveryProfiles.list</tt>
     * invocation.
     */
    private class ListInvocationImpl implements IpDiscoveryProfiles.ListInvocation {
        /**
         * Starts empty; each setter below adds one field, and fields never set stay absent from
         * the request.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Keyed to "list"; the error list is the same six types used by every other operation
            // here.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(IpDiscoveryProfilesStub.this.ifaceId, "list"),
                new MethodIdentifier(IpDiscoveryProfilesStub.this.ifaceId, "list$task"),
                IpDiscoveryProfilesDefinitions.__listInput, // inputType 
                IpDiscoveryProfilesDefinitions.__listOutput, // outputType 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.invalidRequest;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.timedOut;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.unauthorized;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.serviceUnavailable;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.internalServerError;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.notFound;} }, new Integer[0])
                    .build() // exceptionTypes
            );

            // Unlike the other constructors, no addStructField follows, because every list
            // parameter is optional.
            this.structBuilder = new StructValueBuilder(IpDiscoveryProfilesDefinitions.__listInput, IpDiscoveryProfilesStub.this.converter);
        }

        /**
         * Sets the <tt>cursor</tt> field of the request.
         * 
         * @param cursor_ 
         * @return The <tt>IpDiscoveryProfiles.ListInvocation</tt> instance.
         */
        @Override
        public ListInvocation cursor(String cursor_) {
            // Adds the cursor field; a cursor taken from a previous list result lets the next call
            // continue from there.
            this.structBuilder.addStructField("cursor", cursor_);
            return this;
        }

        /**
         * Sets the <tt>include_mark_for_delete_objects</tt> field of the request.
         * 
         * @param includeMarkForDeleteObjects_ 
         * @return The <tt>IpDiscoveryProfiles.ListInvocation</tt> instance.
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects_) {
            // Adds include_mark_for_delete_objects with the given Boolean; left absent unless this
            // is called.
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects_);
            return this;
        }

        /**
         * Sets the <tt>included_fields</tt> field of the request.
         * 
         * @param includedFields_ 
         * @return The <tt>IpDiscoveryProfiles.ListInvocation</tt> instance.
         */
        @Override
        public ListInvocation includedFields(String includedFields_) {
            // Adds included_fields as one String, so several field names go in a single value
            // rather than one call each.
            this.structBuilder.addStructField("included_fields", includedFields_);
            return this;
        }

        /**
         * Sets the <tt>page_size</tt> field of the request.
         * 
         * @param pageSize_ 
         * @return The <tt>IpDiscoveryProfiles.ListInvocation</tt> instance.
         */
        @Override
        public ListInvocation pageSize(Long pageSize_) {
            // Adds page_size as a Long. For example,
            // list().pageSize(50L).sortBy("display_name").invoke() sends a request with page_size
            // 50 and sort_by "display_name" and no other fields.
            this.structBuilder.addStructField("page_size", pageSize_);
            return this;
        }

        /**
         * Sets the <tt>sort_ascending</tt> field of the request.
         * 
         * @param sortAscending_ 
         * @return The <tt>IpDiscoveryProfiles.ListInvocation</tt> instance.
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending_) {
            // Adds sort_ascending; it is a separate field from sort_by, so each is set by its own
            // call.
            this.structBuilder.addStructField("sort_ascending", sortAscending_);
            return this;
        }

        /**
         * Sets the <tt>sort_by</tt> field of the request.
         * 
         * @param sortBy_ 
         * @return The <tt>IpDiscoveryProfiles.ListInvocation</tt> instance.
         */
        @Override
        public ListInvocation sortBy(String sortBy_) {
            // Adds sort_by with the given String; returns this so it can be chained with the other
            // setters.
            this.structBuilder.addStructField("sort_by", sortBy_);
            return this;
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<IPDiscoveryProfileListResult> invoke() {
            return invoke(null);
        }

        /**
         * Whatever setters ran before this call have already filled the builder that the Invoker
         * sends.
         */
        public CompletionStageFuture<IPDiscoveryProfileListResult> invoke(InvocationConfig config) {
            return new Invoker<IPDiscoveryProfileListResult>(this.stubParameters, this.structBuilder).invoke(config);
        }
    }

    /**
     * Both the id and the full profile are required, so both go straight into the new invocation's
     * constructor.
     */
    @Override
    public PatchInvocation patch(String ipDiscoveryProfileId, IPDiscoveryProfile ipDiscoveryProfile) {
        return new PatchInvocationImpl(ipDiscoveryProfileId, ipDiscoveryProfile);
    }

    /**
     * The <tt>IpDiscoveryProfilesStub.PatchInvocationImpl</tt> class represents the <tt>IpDiscoveryProfiles.patch</tt>
     * invocation.
     */
    private class PatchInvocationImpl implements IpDiscoveryProfiles.PatchInvocation {
        /**
         * Holds the id, the profile and the optional override.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String ipDiscoveryProfileId, IPDiscoveryProfile ipDiscoveryProfile) {
            // Keyed to "patch", with the patch input and output definitions and the same six error
            // types.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(IpDiscoveryProfilesStub.this.ifaceId, "patch"),
                new MethodIdentifier(IpDiscoveryProfilesStub.this.ifaceId, "patch$task"),
                IpDiscoveryProfilesDefinitions.__patchInput, // inputType 
                IpDiscoveryProfilesDefinitions.__patchOutput, // outputType 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.invalidRequest;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.timedOut;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.unauthorized;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.serviceUnavailable;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.internalServerError;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.notFound;} }, new Integer[0])
                    .build() // exceptionTypes
            );

            // Typed by __patchInput, whose field names must match the two added next.
            this.structBuilder = new StructValueBuilder(IpDiscoveryProfilesDefinitions.__patchInput, IpDiscoveryProfilesStub.this.converter);
            // The id and the profile are added as two separate fields; the profile object goes to
            // addStructField, which converts it with the outer stub's converter.
            this.structBuilder.addStructField("ip_discovery_profile_id", ipDiscoveryProfileId);
            this.structBuilder.addStructField("ip_discovery_profile", ipDiscoveryProfile);
        }

        /**
         * Sets the <tt>override</tt> field of the request.
         * 
         * @param override_ 
         * @return The <tt>IpDiscoveryProfiles.PatchInvocation</tt> instance.
         */
        @Override
        public PatchInvocation override(Boolean override_) {
            // Optional; the field is absent unless this is called before invoke.
            this.structBuilder.addStructField("override", override_);
            return this;
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Returns Void: unlike update, patch yields no profile in its result.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(config);
        }
    }

    /**
     * Takes the same arguments as patch but makes an invocation whose result is the profile rather
     * than Void.
     */
    @Override
    public UpdateInvocation update(String ipDiscoveryProfileId, IPDiscoveryProfile ipDiscoveryProfile) {
        return new UpdateInvocationImpl(ipDiscoveryProfileId, ipDiscoveryProfile);
    }

    /**
     * The <tt>IpDiscoveryProfilesStub.UpdateInvocationImpl</tt> class represents the <tt>IpDiscoveryProfiles.update</tt>
     * invocation.
     */
    private class UpdateInvocationImpl implements IpDiscoveryProfiles.UpdateInvocation {
        /**
         * Holds the id, the profile and the optional override.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String ipDiscoveryProfileId, IPDiscoveryProfile ipDiscoveryProfile) {
            // Keyed to "update", with the update input and output definitions and the same six
            // error types.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(IpDiscoveryProfilesStub.this.ifaceId, "update"),
                new MethodIdentifier(IpDiscoveryProfilesStub.this.ifaceId, "update$task"),
                IpDiscoveryProfilesDefinitions.__updateInput, // inputType 
                IpDiscoveryProfilesDefinitions.__updateOutput, // outputType 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.invalidRequest;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.timedOut;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.unauthorized;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.serviceUnavailable;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.internalServerError;} }, new Integer[0])
                    .add(new TypeReference<StructType>(){ public StructType resolve(){return StructDefinitions.notFound;} }, new Integer[0])
                    .build() // exceptionTypes
            );

            // Typed by __updateInput; the two fields below must match its names.
            this.structBuilder = new StructValueBuilder(IpDiscoveryProfilesDefinitions.__updateInput, IpDiscoveryProfilesStub.this.converter);
            // Same two required fields as patch, added in the same order.
            this.structBuilder.addStructField("ip_discovery_profile_id", ipDiscoveryProfileId);
            this.structBuilder.addStructField("ip_discovery_profile", ipDiscoveryProfile);
        }

        /**
         * Sets the <tt>override</tt> field of the request.
         * 
         * @param override_ 
         * @return The <tt>IpDiscoveryProfiles.UpdateInvocation</tt> instance.
         */
        @Override
        public UpdateInvocation override(Boolean override_) {
            // Optional; the field is absent unless this is called before invoke.
            this.structBuilder.addStructField("override", override_);
            return this;
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<IPDiscoveryProfile> invoke() {
            return invoke(null);
        }

        /**
         * Result type IPDiscoveryProfile matches __updateOutput, the output type passed on for
         * decoding.
         */
        public CompletionStageFuture<IPDiscoveryProfile> invoke(InvocationConfig config) {
            return new Invoker<IPDiscoveryProfile>(this.stubParameters, this.structBuilder).invoke(config);
        }
    }

    /**
     * Shared by all five invocation classes: it pairs one StubParameters with its builder and runs
     * the call through the outer stub's invokeMethodAsync.
     */
    private class Invoker<T> {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Stores the references it is given, so the Invoker sends exactly the fields the
         * invocation object put in its builder.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future is made first so the callback built from it can complete it, normally or
            // with an error, when the response arrives.
            CompletableFuture<T> result = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(result);

            // Uses the plain method id, not the task id, and passes the builder itself along with
            // the input type, output type and throws clause.
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, config, this.stubParameters
                    .getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);

            // The caller gets a CompletionStageFuture wrapping the same future the callback
            // completes.
            return new CompletionStageFuture<T>(result);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> result = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(result,
                    this.stubParameters.getOutputType());

            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, config,
                    this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(result);
        }
    }
}
