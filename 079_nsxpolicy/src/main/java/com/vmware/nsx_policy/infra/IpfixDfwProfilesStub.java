/*
 * Turns each IPFIX DFW profile operation (delete, get, list, patch, update) into an asynchronous
 * remote call through the vAPI stub runtime. Each factory method returns a fresh invocation
 * object. That object records the operation's method identifiers, input and output types and error
 * structs in a StubParameters, and it seeds a StructValueBuilder with the required arguments.
 * Optional setters add more named fields to the same builder. invoke then passes both to an
 * Invoker, which starts the call and returns a future at once. The invocation objects share only
 * the stub's ifaceId and converter, so a caller's order is factory, optional setters, then invoke.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.IPFIXDFWProfile;
import com.vmware.nsx_policy.model.IPFIXDFWProfileListResult;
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
 * Client-side implementation of IpfixDfwProfiles. Every MethodIdentifier below is built from the
 * interface identifier given to the base Stub in the constructor.
 */
public class IpfixDfwProfilesStub extends Stub implements IpfixDfwProfiles {

    public IpfixDfwProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The string identifier names the remote service; the method names "delete", "get" and so
        // on are resolved against it, so the two must agree with the service definitions.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.ipfix_dfw_profiles"), config);
    }

    public IpfixDfwProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null as the type converter, so whatever the Stub base class does for a missing
        // converter applies to every invocation built here.
        this(apiProvider,  null, config);
    }

    /**
     * Each call builds a new invocation with its own builder, so arguments set on one delete
     * request never carry over to another.
     */
    public DeleteInvocation delete(String id) {
        return new DeleteInvocationImpl(id);
    }
    /**
     * Holds one delete request: the operation description and the argument struct that is filled
     * before invoke.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String id) {
            // Bundles the plain method id, the "$task" variant used only by Invoker.invokeTask,
            // the input and output struct types, and six standard error structs that the runtime
            // may report. Each TypeReference returns its struct only when resolve is called.
            stubParameters = new StubParameters(
                   new MethodIdentifier(ifaceId, "delete"),
                   new MethodIdentifier(ifaceId, "delete$task"),
                   IpfixDfwProfilesDefinitions.__deleteInput,
                   IpfixDfwProfilesDefinitions.__deleteOutput,
                   new ThrowsClauseBuilder()
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound; } })
                           .build()
            );
            // The builder is typed by __deleteInput, so each field name passed to addStructField
            // must match a field declared in that definition.
            structBuilder = new StructValueBuilder(IpfixDfwProfilesDefinitions.__deleteInput, converter);
            // The required profile id is stored under the wire name "ipfix_dfw_profile_id", not
            // under the Java parameter name.
            structBuilder.addStructField("ipfix_dfw_profile_id", id);
        }
        /**
         * Optional argument; returning this lets callers chain, for example
         * delete(id).override(true).invoke().
         */
        public DeleteInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * A null config is forwarded as is, so the call runs with whatever the runtime uses when
         * no InvocationConfig is given.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on every call, and it reuses this object's builder, so
            // invoking twice sends two requests with the same arguments.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public GetInvocation get(String id) {
        return new GetInvocationImpl(id);
    }
    /**
     * Same shape as the delete invocation, but the future yields the fetched IPFIXDFWProfile
     * instead of Void.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String id) {
            // The error set is the same six structs as delete; only the method ids and the input
            // and output definitions differ.
            stubParameters = new StubParameters(
                   new MethodIdentifier(ifaceId, "get"),
                   new MethodIdentifier(ifaceId, "get$task"),
                   IpfixDfwProfilesDefinitions.__getInput,
                   IpfixDfwProfilesDefinitions.__getOutput,
                   new ThrowsClauseBuilder()
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound; } })
                           .build()
            );
            structBuilder = new StructValueBuilder(IpfixDfwProfilesDefinitions.__getInput, converter);
            // The id is the only argument a get request carries.
            structBuilder.addStructField("ipfix_dfw_profile_id", id);
        }
        public CompletionStageFuture<IPFIXDFWProfile> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<IPFIXDFWProfile> invoke(InvocationConfig invocationConfig) {
            // T is IPFIXDFWProfile here, so the result is produced using __getOutput.
            return new Invoker<IPFIXDFWProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public ListInvocation list() {
        return new ListInvocationImpl();
    }
    /**
     * A list request has no required argument, so the constructor only prepares an empty builder,
     * and every query option is optional.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                   new MethodIdentifier(ifaceId, "list"),
                   new MethodIdentifier(ifaceId, "list$task"),
                   IpfixDfwProfilesDefinitions.__listInput,
                   IpfixDfwProfilesDefinitions.__listOutput,
                   new ThrowsClauseBuilder()
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound; } })
                           .build()
            );
            // No field is added here, so list().invoke() sends a request with none of the paging
            // or sorting fields set.
            structBuilder = new StructValueBuilder(IpfixDfwProfilesDefinitions.__listInput, converter);
        }
        /**
         * Passes through the cursor string given by the caller, for requesting a later page of
         * results.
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
         * Takes a Long, not an int, to match the numeric type the input definition expects for
         * "page_size".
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
         * The caller's value goes out as "sort_by"; sortAscending is a separate field, and either
         * may be set without the other.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<IPFIXDFWProfileListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<IPFIXDFWProfileListResult> invoke(InvocationConfig invocationConfig) {
            // The future completes with the whole IPFIXDFWProfileListResult built from
            // __listOutput.
            return new Invoker<IPFIXDFWProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public PatchInvocation patch(String id, IPFIXDFWProfile ipfixDfwProfile) {
        return new PatchInvocationImpl(id, ipfixDfwProfile);
    }
    /**
     * Patch carries the id plus a profile body and completes with Void, so it gives the caller no
     * profile back.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String id, IPFIXDFWProfile ipfixDfwProfile) {
            stubParameters = new StubParameters(
                   new MethodIdentifier(ifaceId, "patch"),
                   new MethodIdentifier(ifaceId, "patch$task"),
                   IpfixDfwProfilesDefinitions.__patchInput,
                   IpfixDfwProfilesDefinitions.__patchOutput,
                   new ThrowsClauseBuilder()
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound; } })
                           .build()
            );
            structBuilder = new StructValueBuilder(IpfixDfwProfilesDefinitions.__patchInput, converter);
            structBuilder.addStructField("ipfix_dfw_profile_id", id);
            // The body is stored under the wire name "i_PFIXDFW_profile", which must match the
            // field in __patchInput exactly, case included.
            structBuilder.addStructField("i_PFIXDFW_profile", ipfixDfwProfile);
        }
        /**
         * Same optional override flag as delete, added to this request's own builder.
         */
        public PatchInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public UpdateInvocation update(String id, IPFIXDFWProfile ipfixDfwProfile) {
        return new UpdateInvocationImpl(id, ipfixDfwProfile);
    }
    /**
     * Takes the same arguments as patch but completes with an IPFIXDFWProfile parsed from
     * __updateOutput.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String id, IPFIXDFWProfile ipfixDfwProfile) {
            stubParameters = new StubParameters(
                   new MethodIdentifier(ifaceId, "update"),
                   new MethodIdentifier(ifaceId, "update$task"),
                   IpfixDfwProfilesDefinitions.__updateInput,
                   IpfixDfwProfilesDefinitions.__updateOutput,
                   new ThrowsClauseBuilder()
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError; } })
                           .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound; } })
                           .build()
            );
            structBuilder = new StructValueBuilder(IpfixDfwProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField("ipfix_dfw_profile_id", id);
            // Same field names as patch; only the input definition and the method id tell the two
            // requests apart.
            structBuilder.addStructField("i_PFIXDFW_profile", ipfixDfwProfile);
        }
        public UpdateInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<IPFIXDFWProfile> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<IPFIXDFWProfile> invoke(InvocationConfig invocationConfig) {
            return new Invoker<IPFIXDFWProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared call path for all five invocations. T is the Java type of the operation's output, and
     * Void is used when there is no result.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns before the remote call finishes. The callback from AsyncCallbackFactory is bound
         * to res, so the wrapped future completes, with a value or an error, when
         * invokeMethodAsync reports back.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Sends the builder together with the input type, output type and throws clause from
            // stubParameters, so the runtime can check and convert both the request and the reply.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" method id instead of the plain one and completes with a Task wrapping
         * T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives the operation's real output type because the immediate reply
            // is only a string handle; T values come later through the Task.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // StringType is the declared result here because the task variant answers with that
            // string handle, not with the operation's output struct.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
