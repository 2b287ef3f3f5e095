/*
 * Turns each fault domain group operation (create, list, get, update, delete) into a deferred
 * invocation object instead of calling the server right away. Each public method only builds an
 * inner invocation object. Its constructor records two method ids, the input and output types and
 * the expected error structs in a StubParameters. It also loads the call arguments into a
 * StructValueBuilder. Only invoke passes these two objects to the shared Invoker, which calls the
 * inherited invokeMethodAsync and returns a future that the async callback completes; list alone
 * can add arguments after construction, through filter and iterate, which therefore must come
 * before invoke.
 */
package com.vmware.vcenter;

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
 * The {@code FaultDomainGroups} class provides methods to create, delete, and
 * update fault domain groups and to retrieve information about fault domain
 * groups.
 */
public class FaultDomainGroupsStub extends Stub implements FaultDomainGroups { 

    /**
     * Construct a FaultDomainGroupsStub Stub.
     *
     * @param provider      The APIProvider instance.
     * @param tc            The type converter instance.
     * @param config        The stub configuration.
     */
    public FaultDomainGroupsStub(
            ApiProvider provider,
            TypeConverter tc,
            StubConfigurationBase config) {
        // Passes the service's interface identifier to the base Stub; the inner classes pair
        // operation names such as "create" with the inherited ifaceId to build their method
        // identifiers.
        super(provider, tc, new InterfaceIdentifier("com.vmware.vcenter.fault_domain_groups"), config);
    }

    /**
     * Construct a FaultDomainGroupsStub Stub.
     *
     * @param provider      The APIProvider instance.
     * @param config        The stub configuration.
     */
    public FaultDomainGroupsStub(
        ApiProvider provider,
        StubConfigurationBase config) {
        // Delegates with a null TypeConverter, so the converter choice is left to the
        // three-argument constructor and the base class it calls.
        this(provider, null, config);
    }

    /**
     * Creates a fault domain group.
     *
     * @param spec type of spec CreateSpec to be processed.
     * @return CreateInvocation instance containing the spec and method
     *         information.
     **/
    @Override
    public CreateInvocation create(
            CreateSpec spec) { 
        // Only builds the invocation object; the spec is placed in its argument struct now, but no
        // call is made until invoke runs on the returned object.
        return new CreateInvocationImpl(spec);
    }

    /**
     * This class defines the invocation parameters for the
     * {@code FaultDomainGroups.create(CreateSpec)} method.
     */
    private class CreateInvocationImpl implements CreateInvocation {

        /**
         * Holds both method ids, the input and output types and the throws clause; Invoker reads
         * all of them when invoke runs.
         */
        private StubParameters stubParameters;
        /**
         * Collects the named arguments for the call as a struct shaped by __createInput; it lives
         * as long as this invocation, so every invoke sends what it holds then.
         */
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(CreateSpec spec) {

            // Pairs the plain "create" operation with "create$task"; Invoker.invoke sends the
            // first id, and Invoker.invokeTask reads the second through getTaskMethodId.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "create"),
                new MethodIdentifier(
                    ifaceId,
                    "create$task"),
                FaultDomainGroupsDefinitions.__createInput,
                FaultDomainGroupsDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {

                        // Each TypeReference resolves its error struct only when resolve is
                        // called; for create the builder collects alreadyExists, error,
                        // invalidArgument and unauthenticated, in that order.
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.alreadyExists;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.error;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidArgument;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthenticated;
                        }
                    })
                    .build()

            );

            // The builder is bound to the same __createInput definition given to StubParameters
            // and to the inherited converter, which turns the Java argument objects into struct
            // values.
            structBuilder = new StructValueBuilder(
                FaultDomainGroupsDefinitions.__createInput,
                converter);
            // The field name "spec" is the key under which the argument is stored in the input
            // struct.
            structBuilder.addStructField(
                "spec",
                spec);
        }

        @Override
        public CompletionStageFuture<String> invoke() { 
            // The no-argument form forwards a null InvocationConfig, so both overloads share one
            // path through Invoker.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<String> invoke(InvocationConfig config) {
            // A fresh Invoker is made on each call, but it reuses this object's stubParameters and
            // structBuilder, so calling invoke twice sends the same arguments twice; the future
            // completes with a String.
            return new Invoker<String>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * List fault domain groups using the specified filter.
     *
     * @return ListInvocation instance containing the spec and method
     *         information.
     **/
    @Override
    public ListInvocation list() { 
        // Unlike the other operations, list takes no required argument; filter and iterate add
        // optional ones to the returned object later.
        return new ListInvocationImpl();
    }

    /**
     * This class defines the invocation parameters for the
     * {@code FaultDomainGroups.list()} method.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {

            // The declared errors for list are invalidArgument, error and unauthenticated;
            // notFound is not among them, so an unmatched filter is not declared as an error here.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "list"),
                new MethodIdentifier(
                    ifaceId,
                    "list$task"),
                FaultDomainGroupsDefinitions.__listInput,
                FaultDomainGroupsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidArgument;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.error;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthenticated;
                        }
                    })
                    .build()

            );

            // The builder starts empty here; fields reach it only through filter and iterate, so
            // list().invoke() sends an input struct with neither field set.
            structBuilder = new StructValueBuilder(
                FaultDomainGroupsDefinitions.__listInput,
                converter);
        }

        /**
         * Sets the filter for the list call.
         *
         * @param filter type of spec FilterSpec to be processed.
         * @return ListInvocation instance, this object is current instance.
         **/
        @Override
        public ListInvocation filter(FilterSpec filter) {
            // Writes "filter" into the builder that invoke reads later, so it only affects calls
            // made after it; a second call adds the same field name again, with results that
            // depend on StructValueBuilder.
            structBuilder.addStructField(
                "filter",
                filter);
            // Returning this lets the setters chain before the call, as in
            // list().filter(f).iterate(i).invoke().
            return this;
        }

        /**
         * Sets the iteration spec for the list call.
         *
         * @param iterate type of spec IterationSpec to be processed.
         * @return ListInvocation instance, this object is current instance.
         **/
        @Override
        public ListInvocation iterate(IterationSpec iterate) {
            // Like filter, this writes into the shared builder, so it must run before invoke to be
            // part of the request.
            structBuilder.addStructField(
                "iterate",
                iterate);
            return this;
        }

        @Override
        public CompletionStageFuture<ListResult> invoke() { 
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ListResult> invoke(InvocationConfig config) {
            // Same path as the other invocations, typed so the future completes with a ListResult.
            return new Invoker<ListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Retrieves information about a fault domain group.
     *
     * @param group type of parameter string to be processed.
     * @return GetInvocation instance containing the spec and method
     *         information.
     **/
    @Override
    public GetInvocation get(
            String group) { 
        // The group argument is a plain string id, stored in the argument struct by the
        // constructor.
        return new GetInvocationImpl(group);
    }

    /**
     * This class defines the invocation parameters for the
     * {@code FaultDomainGroups.get(String)} method.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String group) {

            // For get the declared errors are error, notFound and unauthenticated; unlike create
            // and update, invalidArgument is not listed.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "get"),
                new MethodIdentifier(
                    ifaceId,
                    "get$task"),
                FaultDomainGroupsDefinitions.__getInput,
                FaultDomainGroupsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.error;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthenticated;
                        }
                    })
                    .build()

            );

            structBuilder = new StructValueBuilder(
                FaultDomainGroupsDefinitions.__getInput,
                converter);
            // Stores the id under "group"; this is the only argument get sends.
            structBuilder.addStructField(
                "group",
                group);
        }

        @Override
        public CompletionStageFuture<Info> invoke() { 
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Info> invoke(InvocationConfig config) {
            // The future completes with an Info describing the group.
            return new Invoker<Info>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Updates a fault domain group.
     *
     * @param group type of parameter string to be processed.
     * @param spec type of spec UpdateSpec to be processed.
     * @return UpdateInvocation instance containing the spec and method
     *         information.
     **/
    @Override
    public UpdateInvocation update(
            String group,
            UpdateSpec spec) { 
        // Both the group id and the update spec are passed straight to the invocation constructor,
        // which puts them in its argument struct.
        return new UpdateInvocationImpl(group,spec);
    }

    /**
     * This class defines the invocation parameters for the
     * {@code FaultDomainGroups.update(String, UpdateSpec)} method.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
                String group,
                UpdateSpec spec) {

            // Update declares the most errors of the five operations: alreadyExists, error,
            // invalidArgument, notFound and unauthenticated.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "update"),
                new MethodIdentifier(
                    ifaceId,
                    "update$task"),
                FaultDomainGroupsDefinitions.__updateInput,
                FaultDomainGroupsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.alreadyExists;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.error;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidArgument;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthenticated;
                        }
                    })
                    .build()

            );

            structBuilder = new StructValueBuilder(
                FaultDomainGroupsDefinitions.__updateInput,
                converter);
            // The id and the spec go in as two separate named fields, "group" then "spec", of the
            // one __updateInput struct.
            structBuilder.addStructField(
                "group",
                group);
            structBuilder.addStructField(
                "spec",
                spec);
        }

        @Override
        public CompletionStageFuture<Void> invoke() { 
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Typed Void, so the future carries no value; normal completion is the only sign the
            // update succeeded.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Deletes a fault domain group.
     *
     * @param group type of parameter string to be processed.
     * @return DeleteInvocation instance containing the spec and method
     *         information.
     **/
    @Override
    public DeleteInvocation delete(
            String group) { 
        return new DeleteInvocationImpl(group);
    }

    /**
     * This class defines the invocation parameters for the
     * {@code FaultDomainGroups.delete(String)} method.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String group) {

            // Delete is the only operation here that declares resourceInUse, next to error and
            // unauthenticated.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "delete"),
                new MethodIdentifier(
                    ifaceId,
                    "delete$task"),
                FaultDomainGroupsDefinitions.__deleteInput,
                FaultDomainGroupsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.error;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.resourceInUse;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthenticated;
                        }
                    })
                    .build()

            );

            structBuilder = new StructValueBuilder(
                FaultDomainGroupsDefinitions.__deleteInput,
                converter);
            // Only the id is sent; the argument struct for delete has no spec field.
            structBuilder.addStructField(
                "group",
                group);
        }

        @Override
        public CompletionStageFuture<Void> invoke() { 
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // As with update, the Void future reports success only by completing normally.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * This class invokes the corresponding proxy class for an Invocation
     * Rest / Task APIs.
     */
    private class Invoker<T> {
        /**
         * Holds the invocation's own StubParameters and StructValueBuilder as given, not copies,
         * so it sees whatever fields the builder holds when invoke runs.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {

            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once with a future; the result arrives later through the callback that
         * invokeMethodAsync receives.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The factory builds a callback tied to res, so completing or failing the callback
            // settles this future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id and the operation's real output type, so the callback is
            // handed a value of type T.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // Wraps the same CompletableFuture the callback completes, so callers see the
            // callback's outcome.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: it sends the "$task" method id and decodes the immediate reply as a
         * StringType, which is why the callback is AsyncCallback<String>; getTaskCallback also
         * gets the operation's real output type so it can complete res with a Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                res,stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // The wrapped future completes with the Task handle, not with the operation's final
            // result.
            return new CompletionStageFuture<Task<T>>(res);
        }
    };

}
