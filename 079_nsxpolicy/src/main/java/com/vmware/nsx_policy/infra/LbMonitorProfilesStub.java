/*
 * Client-side implementation of the lb_monitor_profiles interface. Each public operation (delete,
 * get, list, patch, update) returns a fresh invocation object holding a StubParameters record and
 * a StructValueBuilder for that operation's input struct. Required arguments are written into the
 * builder in the invocation's constructor; optional ones go through chained setters that change
 * the same builder and return the invocation. Calling invoke hands both objects to a new Invoker,
 * which starts the remote call through the inherited invokeMethodAsync and returns a future that
 * the callback completes. The interface identifier passed to the base constructor is read as
 * ifaceId by every method identifier built below.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.LBMonitorProfileListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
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
 *  Manage LbMonitorProfile
 */
public class LbMonitorProfilesStub extends Stub implements LbMonitorProfiles {

    /**
     * Binds the stub to its interface identifier; the inherited ifaceId and converter fields read
     * by every invocation class below come from this super call.
     */
    public LbMonitorProfilesStub(ApiProvider provider, TypeConverter converter,  StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.lb_monitor_profiles"), config);
    }

    /**
     * Delegates with a null converter; the invocation classes later hand whatever converter field
     * Stub holds to each StructValueBuilder.
     */
    public LbMonitorProfilesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only builds the request; nothing is sent until invoke is called on the returned object, and
     * each call gets its own builder, so separate invocations never share fields.
     */
    public DeleteInvocation delete(String lbMonitorProfileId) {
        return new DeleteInvocationImpl(lbMonitorProfileId);
    }

     /**
      * Holds one delete request: the profile id is fixed at construction and the optional force
      * flag can be added afterwards.
      */
     private class DeleteInvocationImpl implements LbMonitorProfiles.DeleteInvocation {

        /**
         * Collects named input fields against __deleteInput; each Invoker gets this same
         * reference, so a setter called after one invoke changes what the next invoke sends.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the plain and $task method identifiers, the input and output types and the error
         * list that Invoker reads.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String lbMonitorProfileId) {
            // Pairs the method "delete" with its task form "delete$task" and lists six standard
            // errors the call may report; each TypeReference reads its StructDefinitions entry
            // only when resolve is called.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), LbMonitorProfilesDefinitions.__deleteInput, LbMonitorProfilesDefinitions.__deleteOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    } } )  .build());
            // The builder is typed by the same __deleteInput as stubParameters, so the field names
            // added below must be ones that struct declares.
            structBuilder = new StructValueBuilder( LbMonitorProfilesDefinitions.__deleteInput, converter);
                        // The path id is required and set here, before any optional field, so
                        // every delete request carries it even if force is never called.
                        structBuilder.addStructField("lb_monitor_profile_id", lbMonitorProfileId );
        }

        /**
         * Optional: if this is never called the force field is never added. It returns this so
         * calls chain, as in delete(id).force(true).invoke().
         */
        public DeleteInvocation force(Boolean force)  {
            structBuilder.addStructField("force", force);
            return this;
        }

        /**
         * Passes a null InvocationConfig, so no per-call settings are supplied.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made for each call but reuses this object's builder and parameters, so
         * invoking twice sends the same fields again.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Returns the get request; its result arrives as a generic Structure rather than a typed model
     * class.
     */
    public GetInvocation get(String lbMonitorProfileId) {
        return new GetInvocationImpl(lbMonitorProfileId);
    }

     /**
      * Follows the delete pattern, with only the id field and no optional setters.
      */
     private class GetInvocationImpl implements LbMonitorProfiles.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String lbMonitorProfileId) {
            // Uses "get" and "get$task" with __getInput and __getOutput and the same six-error
            // list as the other operations.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), LbMonitorProfilesDefinitions.__getInput, LbMonitorProfilesDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    } } )  .build());
            // Typed by __getInput, the same input type that stubParameters carries.
            structBuilder = new StructValueBuilder( LbMonitorProfilesDefinitions.__getInput, converter);
                        structBuilder.addStructField("lb_monitor_profile_id", lbMonitorProfileId );
        }

        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Structure> invoke(InvocationConfig config) {
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Takes no required argument, so the builder starts empty and every list filter is optional.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

     /**
      * Paging and filtering request; each setter writes one input field into the builder and
      * returns this for chaining.
      */
     private class ListInvocationImpl implements LbMonitorProfiles.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Uses "list" and "list$task" with __listInput and __listOutput.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), LbMonitorProfilesDefinitions.__listInput, LbMonitorProfilesDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    } } )  .build());
            // No field is added here, so a bare list().invoke() sends the input struct with none
            // of its fields set.
            structBuilder = new StructValueBuilder( LbMonitorProfilesDefinitions.__listInput, converter);
        }

        /**
         * The value goes to addStructField exactly as given, including null.
         */
        public ListInvocation cursor(String cursor)  {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects)  {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(String includedFields)  {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a Long, so callers write for example pageSize(50L); the value is stored under
         * page_size unchanged.
         */
        public ListInvocation pageSize(Long pageSize)  {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending)  {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * sort_by and sort_ascending are separate fields; setting only one leaves the other unset.
         */
        public ListInvocation sortBy(String sortBy)  {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<LBMonitorProfileListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<LBMonitorProfileListResult> invoke(InvocationConfig config) {
            // LBMonitorProfileListResult is the only typed result in this stub; get and update
            // complete with a raw Structure.
            return new Invoker<LBMonitorProfileListResult>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Both the id and the profile body are required; the body is passed as an untyped Structure.
     */
    public PatchInvocation patch(String lbMonitorProfileId, Structure lbMonitorProfile) {
        return new PatchInvocationImpl(lbMonitorProfileId, lbMonitorProfile);
    }

     /**
      * Patch yields no value, so its futures carry Void.
      */
     private class PatchInvocationImpl implements LbMonitorProfiles.PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String lbMonitorProfileId, Structure lbMonitorProfile) {
            // Uses "patch" and "patch$task" with __patchInput and __patchOutput.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"), new MethodIdentifier(ifaceId, "patch$task"), LbMonitorProfilesDefinitions.__patchInput, LbMonitorProfilesDefinitions.__patchOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    } } )  .build());
            structBuilder = new StructValueBuilder( LbMonitorProfilesDefinitions.__patchInput, converter);
                        // The id and the body are both set in the constructor, so they are present
                        // before any invoke.
                        structBuilder.addStructField("lb_monitor_profile_id", lbMonitorProfileId );
                        structBuilder.addStructField("lb_monitor_profile", lbMonitorProfile );
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Because the type is Void, a successful call can only complete the future with null.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Takes the same arguments as patch, but the result is a Structure.
     */
    public UpdateInvocation update(String lbMonitorProfileId, Structure lbMonitorProfile) {
        return new UpdateInvocationImpl(lbMonitorProfileId, lbMonitorProfile);
    }

     /**
      * Differs from PatchInvocationImpl only in method names, definitions and result type.
      */
     private class UpdateInvocationImpl implements LbMonitorProfiles.UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String lbMonitorProfileId, Structure lbMonitorProfile) {
            // Uses "update" and "update$task" with __updateInput and __updateOutput.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), LbMonitorProfilesDefinitions.__updateInput, LbMonitorProfilesDefinitions.__updateOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    } } ) .add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    } } )  .build());
            structBuilder = new StructValueBuilder( LbMonitorProfilesDefinitions.__updateInput, converter);
                        structBuilder.addStructField("lb_monitor_profile_id", lbMonitorProfileId );
                        structBuilder.addStructField("lb_monitor_profile", lbMonitorProfile );
        }

        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Structure> invoke(InvocationConfig config) {
            // Unlike patch, this future yields a Structure.
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Adapts one prepared request to the asynchronous call method inherited from Stub; it keeps no
     * state beyond the two references it is given.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke a method asynchronously.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future is created before the call starts so that the callback has something to
            // complete.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback built from res completes that future with either the result or the
            // error the call reports.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id, the builder's fields, the per-call config, the types used
            // to convert input and output, and the throws clause used to map reported errors.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                (AsyncCallback<T>) asyncCallback);
            // Wrapping res gives callers a CompletionStageFuture instead of the bare
            // CompletableFuture.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke a method asynchronously, returns a CompletionStageFuture of
         * com.vmware.vapi.bindings.Task which in turn points to the actual method outputType
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            // Here the future holds a Task rather than the result itself.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The real output type goes to the task callback because the call below declares its
            // own output as a string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Calls the $task method id with StringType as output; the unchecked cast lets the
            // string callback pass through the generic parameter.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                (AsyncCallback<T>) asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
