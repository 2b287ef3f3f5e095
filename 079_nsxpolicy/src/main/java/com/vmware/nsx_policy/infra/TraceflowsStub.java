/*
 * Sends traceflow configuration operations (create, delete, get, list, patch, update) as
 * asynchronous remote calls through the inherited Stub machinery. Each public operation returns a
 * new invocation object. Its constructor builds a StubParameters bundle holding the method
 * identifiers, the input and output struct definitions and the declared error types, and seeds a
 * StructValueBuilder with the required arguments. Optional setters add more fields to that same
 * builder, so they must be called before invoke. invoke passes the parameters and the builder to a
 * fresh Invoker, which starts invokeMethodAsync and hands back a CompletionStageFuture wrapping a
 * CompletableFuture that a callback completes.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.TraceflowConfig;
import com.vmware.nsx_policy.model.TraceflowConfigListResult;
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
 * Stub implementation of {@link Traceflows}.
 */
public class TraceflowsStub extends Stub implements Traceflows {
    /**
     * The InterfaceIdentifier passed to the base names the remote interface; every
     * MethodIdentifier in the nested classes is built from the inherited ifaceId rather than from
     * a literal repeated here.
     */
    public TraceflowsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.traceflows"), config);
    }

    public TraceflowsStub(
            ApiProvider provider, StubConfigurationBase config) {
        // Convenience form that delegates to the three-argument constructor with the typeConverter
        // argument set to null.
        this(provider, null, config);
    }

        /**
     * Create new traceflow configuration
     *
     * @param traceflowId Traceflow identifier (required)
     */
    @Override
    public CreateInvocation create(String traceflowId) {
        // Each call returns a new invocation with its own parameters and builder, so two create
        // calls never share optional fields.
        return new CreateInvocationImpl(traceflowId);
    }

    /**
     * Collects the arguments for one create call; the required id is set at construction, the
     * optional action is added by a setter, and invoke sends whatever the builder holds at that
     * moment.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        /**
         * Describes the remote method; it is built once in the constructor and then only read by
         * Invoker.
         */
        private StubParameters stubParameters;
        /**
         * Accumulates the named input fields; it is shared with every Invoker this object creates,
         * so fields added later show up in later invokes.
         */
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(String traceflowId) {
            // The second identifier is the "$task" variant, which Invoker.invokeTask uses instead
            // of the plain method id; both share the same input type, output type and throws
            // clause.
            stubParameters =
                    new StubParameters(
                        new MethodIdentifier(ifaceId, "create"),
                        new MethodIdentifier(ifaceId, "create$task"),
                        TraceflowsDefinitions.__createInput,
                        TraceflowsDefinitions.__createOutput,
                        (new ThrowsClauseBuilder())
                            .add(
                                new TypeReference<StructType>() {
                                    // Each error type is wrapped in a TypeReference so its
                                    // StructType is fetched only when resolve is called, not when
                                    // the throws clause is built. The same six errors appear in
                                    // the same order for all six operations of this class.
                                    @Override public StructType resolve() {
                                        return StructDefinitions.invalidRequest;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.timedOut;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.unauthorized;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.serviceUnavailable;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.internalServerError;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.notFound;
                                    }
                                }
                            )
                            .build());
            
            // The builder is bound to the create input definition and uses the inherited converter
            // to turn Java values into struct field values.
            structBuilder = new StructValueBuilder(TraceflowsDefinitions.__createInput, converter);
            // The key "traceflow_id" must match the field name in the input definition, because
            // the builder looks fields up by this string.
            structBuilder.addStructField("traceflow_id", traceflowId);
        }

        /**
         * Action to be executed on the traceflow
         *
         * @param action (optional)
         */
        @Override
        public CreateInvocation action(String action) {
            // Returns this so setters can be chained before invoke. A value set after invoke has
            // been called only reaches later invocations, because each invoke reads the builder as
            // it stands at that point.
            structBuilder.addStructField("action", action);
            return this;
        }

        @Override
        public CompletionStageFuture<TraceflowConfig> invoke() {
            // Shorthand that passes null as the InvocationConfig to the overload below.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<TraceflowConfig> invoke(InvocationConfig config) {
                // A new Invoker is created per call but it receives this object's builder, so
                // calling invoke twice sends the same fields twice, together with anything added
                // in between.
                return new Invoker<TraceflowConfig>(
                    stubParameters,
                    structBuilder
                ).invoke(config);
        }

    }


        /**
     * Delete the traceflow configuration for a given traceflow id
     *
     * @param traceflowId Traceflow identifier (required)
     */
    @Override
    public DeleteInvocation delete(String traceflowId) {
        // Returns a fresh delete invocation; delete takes no optional arguments, so the result can
        // be invoked at once.
        return new DeleteInvocationImpl(traceflowId);
    }

    /**
     * Carries only the required traceflow id; its invoke resolves to Void, because the delete
     * output definition yields no value to the caller.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String traceflowId) {
            // Same layout as for create, but with the delete identifiers and the delete input and
            // output definitions.
            stubParameters =
                    new StubParameters(
                        new MethodIdentifier(ifaceId, "delete"),
                        new MethodIdentifier(ifaceId, "delete$task"),
                        TraceflowsDefinitions.__deleteInput,
                        TraceflowsDefinitions.__deleteOutput,
                        (new ThrowsClauseBuilder())
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.invalidRequest;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.timedOut;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.unauthorized;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.serviceUnavailable;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.internalServerError;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.notFound;
                                    }
                                }
                            )
                            .build());
            
            // Bound to the delete input definition, so the field names added below must exist in
            // that definition.
            structBuilder = new StructValueBuilder(TraceflowsDefinitions.__deleteInput, converter);
            // The only field of a delete request; no setter on this class adds any other.
            structBuilder.addStructField("traceflow_id", traceflowId);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig, like every parameterless invoke in this
            // class.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
                // The type argument Void only fixes the future's generic type; the callback is
                // built from the same T.
                return new Invoker<Void>(
                    stubParameters,
                    structBuilder
                ).invoke(config);
        }

    }


        /**
     * Read the traceflow configuration for a given traceflow id
     *
     * @param traceflowId Traceflow identifier (required)
     */
    @Override
    public GetInvocation get(String traceflowId) {
        // Returns a new read invocation keyed by the given id.
        return new GetInvocationImpl(traceflowId);
    }

    /**
     * Read invocation; it has no optional setters, and its invoke yields the TraceflowConfig
     * decoded using the get output definition.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String traceflowId) {
            // The parameters differ from create only in the method name and the definitions they
            // reference; the error list is identical.
            stubParameters =
                    new StubParameters(
                        new MethodIdentifier(ifaceId, "get"),
                        new MethodIdentifier(ifaceId, "get$task"),
                        TraceflowsDefinitions.__getInput,
                        TraceflowsDefinitions.__getOutput,
                        (new ThrowsClauseBuilder())
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.invalidRequest;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.timedOut;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.unauthorized;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.serviceUnavailable;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.internalServerError;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.notFound;
                                    }
                                }
                            )
                            .build());
            
            // The builder uses the get input definition, which expects a traceflow_id field.
            structBuilder = new StructValueBuilder(TraceflowsDefinitions.__getInput, converter);
            structBuilder.addStructField("traceflow_id", traceflowId);
        }

        @Override
        public CompletionStageFuture<TraceflowConfig> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<TraceflowConfig> invoke(InvocationConfig config) {
                // The future resolves with a TraceflowConfig once the async call completes through
                // the callback the Invoker creates.
                return new Invoker<TraceflowConfig>(
                    stubParameters,
                    structBuilder
                ).invoke(config);
        }

    }


        /**
     * Paginated list of all traceflow configurations.
     *
     */
    @Override
    public ListInvocation list() {
        // list has no required arguments, so all filtering and paging come from the optional
        // setters on the returned invocation.
        return new ListInvocationImpl();
    }

    /**
     * Paged query builder: setters add cursor, paging, sorting and field-selection values, and
     * invoke returns one TraceflowConfigListResult page.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Uses the list method identifiers and the list input and output definitions, with the
            // same six declared errors as the other operations.
            stubParameters =
                    new StubParameters(
                        new MethodIdentifier(ifaceId, "list"),
                        new MethodIdentifier(ifaceId, "list$task"),
                        TraceflowsDefinitions.__listInput,
                        TraceflowsDefinitions.__listOutput,
                        (new ThrowsClauseBuilder())
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.invalidRequest;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.timedOut;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.unauthorized;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.serviceUnavailable;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.internalServerError;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.notFound;
                                    }
                                }
                            )
                            .build());
            
            // Unlike the other constructors, nothing is added here, so a bare invoke sends a list
            // request containing none of the optional fields.
            structBuilder = new StructValueBuilder(TraceflowsDefinitions.__listInput, converter);
        }

        /**
         * Opaque cursor to be used for getting next page of records
         *
         * @param cursor (optional)
         */
        @Override
        public ListInvocation cursor(String cursor) {
            // Pass the cursor from a previous page to continue from there; leaving it unset
            // requests from the start.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Include objects that are marked for deletion in results
         *
         * @param includeMarkForDeleteObjects (optional)
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // Boxed Boolean, so callers can leave the field unset; the value is passed to the
            // builder as given.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Fields that should be included in query result
         *
         * @param includedFields (optional)
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            // Given as a single String, so several field names must be combined into that one
            // value by the caller.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Maximum number of results to return in this page
         *
         * @param pageSize (optional)
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            // Boxed Long so the page size can be left unset; the value is forwarded without any
            // range check here.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Whether records are sorted in ascending order
         *
         * @param sortAscending (optional)
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            // Combined with sortBy to order the page; this setter only records the direction.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Field by which records are sorted
         *
         * @param sortBy (optional)
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            // Names the field to sort on; no check happens here that the name exists.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<TraceflowConfigListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<TraceflowConfigListResult> invoke(InvocationConfig config) {
                // The result type is the list wrapper, not a single TraceflowConfig.
                return new Invoker<TraceflowConfigListResult>(
                    stubParameters,
                    structBuilder
                ).invoke(config);
        }

    }


        /**
     * PATCH API for traceflow configuration for a given id
     *
     * @param traceflowId Traceflow identifier (required)
     * @param traceflowConfig (required)
     */
    @Override
    public PatchInvocation patch(String traceflowId, TraceflowConfig traceflowConfig) {
        // Both arguments are required and are stored at construction; the enforcement point path
        // can be added afterwards.
        return new PatchInvocationImpl(traceflowId, traceflowConfig);
    }

    /**
     * Partial-update invocation; it carries the id, the configuration body and an optional
     * enforcement point path, and its future resolves to Void.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String traceflowId, TraceflowConfig traceflowConfig) {
            // Parameter set built from the patch identifiers and definitions, with the same error
            // list as the other operations.
            stubParameters =
                    new StubParameters(
                        new MethodIdentifier(ifaceId, "patch"),
                        new MethodIdentifier(ifaceId, "patch$task"),
                        TraceflowsDefinitions.__patchInput,
                        TraceflowsDefinitions.__patchOutput,
                        (new ThrowsClauseBuilder())
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.invalidRequest;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.timedOut;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.unauthorized;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.serviceUnavailable;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.internalServerError;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.notFound;
                                    }
                                }
                            )
                            .build());
            
            // Bound to the patch input definition, which must declare traceflow_id,
            // traceflow_config and enforcement_point_path.
            structBuilder = new StructValueBuilder(TraceflowsDefinitions.__patchInput, converter);
            structBuilder.addStructField("traceflow_id", traceflowId);
            // The whole TraceflowConfig object is added as one struct field, and the converter
            // turns it into a nested struct value.
            structBuilder.addStructField("traceflow_config", traceflowConfig);
        }

        /**
         * Enforcement point path
         *
         * @param enforcementPointPath (optional)
         */
        @Override
        public PatchInvocation enforcementPointPath(String enforcementPointPath) {
            // Optional field added to the same builder as the required ones; call it before invoke
            // for it to be sent.
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
                // Patch yields Void, whereas update below yields the TraceflowConfig that the call
                // returns.
                return new Invoker<Void>(
                    stubParameters,
                    structBuilder
                ).invoke(config);
        }

    }


        /**
     * Update traceflow configuration for a given traceflow id
     *
     * @param traceflowId Traceflow identifier (required)
     * @param traceflowConfig (required)
     */
    @Override
    public UpdateInvocation update(String traceflowId, TraceflowConfig traceflowConfig) {
        // Creates the full-update invocation; its required arguments match those of patch.
        return new UpdateInvocationImpl(traceflowId, traceflowConfig);
    }

    /**
     * Same arguments and setter as the patch invocation, but invoke resolves to a TraceflowConfig
     * decoded with the update output definition.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String traceflowId, TraceflowConfig traceflowConfig) {
            // Uses the update identifiers and definitions; the throws clause repeats the same six
            // error types.
            stubParameters =
                    new StubParameters(
                        new MethodIdentifier(ifaceId, "update"),
                        new MethodIdentifier(ifaceId, "update$task"),
                        TraceflowsDefinitions.__updateInput,
                        TraceflowsDefinitions.__updateOutput,
                        (new ThrowsClauseBuilder())
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.invalidRequest;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.timedOut;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.unauthorized;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.serviceUnavailable;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.internalServerError;
                                    }
                                }
                            )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return StructDefinitions.notFound;
                                    }
                                }
                            )
                            .build());
            
            // Bound to the update input definition; the field names below must match it exactly.
            structBuilder = new StructValueBuilder(TraceflowsDefinitions.__updateInput, converter);
            structBuilder.addStructField("traceflow_id", traceflowId);
            // The configuration body is sent as one nested field, in the same way as for patch.
            structBuilder.addStructField("traceflow_config", traceflowConfig);
        }

        /**
         * Enforcement point path
         *
         * @param enforcementPointPath (optional)
         */
        @Override
        public UpdateInvocation enforcementPointPath(String enforcementPointPath) {
            // Adds the optional enforcement point path to the update request.
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public CompletionStageFuture<TraceflowConfig> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<TraceflowConfig> invoke(InvocationConfig config) {
                // T is TraceflowConfig here, so the callback completes the future with the
                // converted result of the update output.
                return new Invoker<TraceflowConfig>(
                    stubParameters,
                    structBuilder
                ).invoke(config);
        }

    }

    /**
     * Sends one call for any operation: it holds the parameter bundle and the builder, and both
     * invoke and invokeTask build their own future and callback each time.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(
            StubParameters stubParameters,
            StructValueBuilder structBuilder
        ) {
            // The references are stored as given, so the builder stays shared with the invocation
            // object that created this Invoker.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                    InvocationConfig config) {
            // This future is what the caller eventually observes; it is completed only through the
            // callback created next.
            final CompletableFuture<T> __result = new CompletableFuture<>();
            // The factory ties the callback to __result, so when the async call finishes, __result
            // is completed through that callback.
            final AsyncCallback<T> __callback = AsyncCallbackFactory.<T>getCallback(__result);
            // Plain call: the method id is the non-task one, and the declared output type tells
            // the base how to decode the reply into T.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                __callback
            );

            // Wraps __result in CompletionStageFuture and returns it; this method itself waits for
            // nothing.
            return new CompletionStageFuture<T>(__result);
        }

        /**
         * Task form: the call goes to the "$task" method id, and the future resolves to a Task<T>
         * instead of a T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig config) {
            final CompletableFuture<Task<T>> __result = new CompletableFuture<>();
            // The callback receives a String reply but is given the operation's output type, which
            // the factory uses to build the Task<T> result.
            final AsyncCallback<String> __callback = AsyncCallbackFactory.getTaskCallback(
                __result,
                stubParameters.getOutputType()
            );

            // The output type passed here is StringType rather than the operation's output type,
            // matching the String callback above; input and errors are the same as for invoke.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                __callback
            );

            // Returns the Task<T> future wrapper for the call started above.
            return new CompletionStageFuture<Task<T>>(__result);
        }
    }
}
