/*
 * Sends prefix-list operations under a tier-0 gateway (delete, get, list, patch, update) to a
 * remote API through the inherited invokeMethodAsync. Each public operation method only builds an
 * invocation object. Its constructor packs the method identifiers, the input and output types from
 * PrefixListsDefinitions and six standard error types into StubParameters, and puts the caller's
 * arguments into a StructValueBuilder. Nothing is sent until invoke is called. invoke then hands
 * both objects to an Invoker, which wires a callback to a CompletableFuture and returns it wrapped
 * in a CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.nsx_policy.model.PrefixList;
import com.vmware.nsx_policy.model.PrefixListResult;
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
 * Implementation of PrefixLists Service
 *
 */
public class PrefixListsStub extends Stub implements PrefixLists {


    /**
     * Set the parameters required to instantiate the stub
     *
     * @param apiProvider ApiProvider to be used to execute the stub
     * @param converter TypeConverter instance to be used when building the stub
     * inputs and parsing the outputs
     * @param config Stub configuration
     */
    public PrefixListsStub(ApiProvider apiProvider, TypeConverter converter,
            StubConfigurationBase config) {
        // The interface identifier is built by joining the two string parts, and the invocation
        // classes build every MethodIdentifier from ifaceId, so a change here changes the remote
        // name of all five operations.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s"
                + ".prefix_lists"), config);
    }

    /**
     * Set the parameters required to instantiate the stub Create an instance
     * with default type converter
     *
     * @param apiProvider ApiProvider to be used to execute the stub
     * @param config Stub configuration
     */
    public PrefixListsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null converter. The invocation classes later pass the converter they
        // see to each StructValueBuilder, so whatever the base class does with this null decides
        // how arguments are converted.
        this(apiProvider, null, config);
    }


    /**
     * Only captures the two ids. No request is sent until invoke is called on the returned object,
     * and the ids are not checked here.
     */
    public DeleteInvocation delete(String tier0Id, String prefixListId) {
        return new DeleteInvocationImpl(tier0Id, prefixListId);
    }

    /**
     * Holds everything one delete call needs. The StubParameters and StructValueBuilder are fixed
     * in the constructor and reused by every invoke on this instance.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Carries the plain and $task method ids, the input and output types, and the throws
         * clause that Invoker reads at call time.
         */
        private StubParameters stubParameters;
        /**
         * Filled once in the constructor. Each Invoker created by invoke reads this same builder.
         */
        private StructValueBuilder structBuilder;

        /**
         * Invocable class for delete method
         *
         * @param tier0Id -  (required)
         * @param prefixListId -  (required)
         */
        private DeleteInvocationImpl(String tier0Id, String prefixListId) {
            // The plain "delete" id is the one Invoker.invoke sends. The "delete$task" id is used
            // only by Invoker.invokeTask. Input and output types come from PrefixListsDefinitions,
            // so the field names added below must match the names declared there.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    PrefixListsDefinitions.__deleteInput,
                    PrefixListsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // Each of the six error types is wrapped in a TypeReference, so
                                // its StructType is looked up only when resolve is called, not
                                // while this constructor runs. The same six errors are registered
                                // for all five operations in this class.
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
            );
            // The builder is bound to the delete input type and to the converter the stub holds.
            // The converter turns the Java argument values into the struct fields sent over the
            // wire.
            structBuilder = new StructValueBuilder(
                    PrefixListsDefinitions.__deleteInput, converter);
            // Field names use the underscore form of the input definition, not the Java parameter
            // names. For example, tier0Id is stored under "tier0_id".
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("prefix_list_id", prefixListId);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Same as invoke(config) with a null InvocationConfig, so no per-call settings are
            // supplied.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker is made for each call but shares this instance's builder. Calling
            // invoke twice therefore sends the same two ids twice. The Void type argument means
            // the future completes with no value.
            return new Invoker<Void>(
                    stubParameters,
                    structBuilder )
                .invoke(invocationConfig);
        }
    }


    /**
     * Like delete, this only prepares the call. The result arrives later through the future
     * returned by invoke.
     */
    public GetInvocation get(String tier0Id, String prefixListId) {
        return new GetInvocationImpl(tier0Id, prefixListId);
    }

    /**
     * Built the same way as the delete invocation, but the output is a PrefixList rather than
     * Void.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Invocable class for get method
         *
         * @param tier0Id -  (required)
         * @param prefixListId -  (required)
         */
        private GetInvocationImpl(String tier0Id, String prefixListId) {
            // Uses the "get" and "get$task" method ids with the get input and output definitions.
            // The six error types are identical to those of delete.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    PrefixListsDefinitions.__getInput,
                    PrefixListsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
            );
            // Bound to the get input type. The converter is also what lets the reply be read back
            // as a PrefixList through the get output type.
            structBuilder = new StructValueBuilder(
                    PrefixListsDefinitions.__getInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("prefix_list_id", prefixListId);
        }

        @Override
        public CompletionStageFuture<PrefixList> invoke() {
            // Delegates with a null config, like the other no-argument invoke methods.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PrefixList> invoke(
                InvocationConfig invocationConfig) {
            // The PrefixList type argument must agree with the get output type in stubParameters.
            // The future completes with the converted result, or fails with one of the listed
            // errors.
            return new Invoker<PrefixList>(
                    stubParameters,
                    structBuilder )
                .invoke(invocationConfig);
        }
    }


    /**
     * Only the gateway id is required. Optional query fields are added with the chained setters on
     * the returned object before invoke.
     */
    public ListInvocation list(String tier0Id) {
        return new ListInvocationImpl(tier0Id);
    }

    /**
     * The only invocation with extra setters. Each setter writes one optional field into the
     * shared builder and returns this, so calls can be chained.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Invocable class for list method
         *
         * @param tier0Id -  (required)
         */
        private ListInvocationImpl(String tier0Id) {
            // Uses the "list" and "list$task" method ids. The output type is the list definition,
            // whose result is a PrefixListResult.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    PrefixListsDefinitions.__listInput,
                    PrefixListsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
            );
            structBuilder = new StructValueBuilder(
                    PrefixListsDefinitions.__listInput, converter);
            // Only tier0_id is set at construction. Cursor, paging, sorting and field-filter
            // values are added only if their setters are called.
            structBuilder.addStructField("tier0_id", tier0Id);
        }

        /**
         * Stores the value as the "cursor" field. A cursor from one PrefixListResult can be passed
         * here to ask for the next page.
         */
        public ListInvocation cursor(String cursor) {
            // The setter changes the builder that every later invoke reads, so a value set after
            // one invoke still applies to the next invoke on the same object.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }


        /**
         * Boxed Boolean, so the caller can pass null as well as true or false. The value goes in
         * under "include_mark_for_delete_objects".
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }


        /**
         * Passed through as a single string under "included_fields". No splitting or checking
         * happens here.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }


        /**
         * The page size is a boxed Long stored under "page_size". Its range is not checked on the
         * client side.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }


        /**
         * Stored under "sort_ascending". This works together with sortBy, which names the field
         * being sorted.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }


        /**
         * Stored under "sort_by". Any string is accepted here.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<PrefixListResult> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PrefixListResult> invoke(
                InvocationConfig invocationConfig) {
            // Sends the tier0_id plus any optional fields set so far. The future completes with a
            // PrefixListResult.
            return new Invoker<PrefixListResult>(
                    stubParameters,
                    structBuilder )
                .invoke(invocationConfig);
        }
    }


    /**
     * The PrefixList body is captured with the two ids. The request is built now but sent only on
     * invoke.
     */
    public PatchInvocation patch(String tier0Id, String prefixListId, PrefixList prefixList) {
        return new PatchInvocationImpl(tier0Id, prefixListId, prefixList);
    }

    /**
     * Same pattern as update, but the declared output is Void, so the caller gets no PrefixList
     * back.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Invocable class for patch method
         *
         * @param tier0Id -  (required)
         * @param prefixListId -  (required)
         * @param prefixList -- Prefix List definition  (required)
         */
        private PatchInvocationImpl(String tier0Id, String prefixListId, PrefixList prefixList) {
            // Uses the "patch" and "patch$task" method ids with the patch input and output
            // definitions.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    PrefixListsDefinitions.__patchInput,
                    PrefixListsDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
            );
            structBuilder = new StructValueBuilder(
                    PrefixListsDefinitions.__patchInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("prefix_list_id", prefixListId);
            // The whole PrefixList object is stored as the "prefix_list" field. The converter
            // turns it into the struct that the patch input type expects.
            structBuilder.addStructField("prefix_list", prefixList);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {
            // Completes with no value when the remote patch succeeds.
            return new Invoker<Void>(
                    stubParameters,
                    structBuilder )
                .invoke(invocationConfig);
        }
    }


    /**
     * Takes the same three arguments as patch, but the future it leads to yields a PrefixList.
     */
    public UpdateInvocation update(String tier0Id, String prefixListId, PrefixList prefixList) {
        return new UpdateInvocationImpl(tier0Id, prefixListId, prefixList);
    }

    /**
     * Identical in structure to the patch invocation. Only the method ids and definitions differ,
     * and the output is PrefixList.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Invocable class for update method
         *
         * @param tier0Id -  (required)
         * @param prefixListId -  (required)
         * @param prefixList -- Prefix List definition  (required)
         */
        private UpdateInvocationImpl(String tier0Id, String prefixListId, PrefixList prefixList) {
            // Uses the "update" and "update$task" method ids. The update output definition is what
            // lets the reply be read as a PrefixList.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    PrefixListsDefinitions.__updateInput,
                    PrefixListsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
            );
            structBuilder = new StructValueBuilder(
                    PrefixListsDefinitions.__updateInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("prefix_list_id", prefixListId);
            // The body goes under "prefix_list", the same field name patch uses, but it is checked
            // against the update input definition.
            structBuilder.addStructField("prefix_list", prefixList);
        }

        @Override
        public CompletionStageFuture<PrefixList> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PrefixList> invoke(
                InvocationConfig invocationConfig) {
            // The PrefixList type argument matches the update output type in stubParameters. The
            // future yields the returned object.
            return new Invoker<PrefixList>(
                    stubParameters,
                    structBuilder )
                .invoke(invocationConfig);
        }
    }

    /**
     * Runs one remote call from prepared parameters. It is an inner class, so it uses the
     * enclosing stub's invokeMethodAsync.
     */
    private class Invoker<T> {
        /**
         * These are references to the invocation's objects, not copies. Changes made later by list
         * setters are seen if they happen before invokeMethodAsync reads the builder.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * This class is used for actual invocation of the methods on the service
         *
         * @param stubParameters Stub parameters for invocation
         * @param structBuilder Builds the method inputs
         */
        Invoker(
                StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            // Only stores the references. No call starts until invoke or invokeTask is used.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Starts the call asynchronously and returns at once. The returned future is settled later
         * by the callback.
         */
        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
             // Raw construction assigned to a typed variable. This future is what the callback
             // completes with a result or an error.
             CompletableFuture<T> res = new CompletableFuture();
             // The factory ties the callback to res, so completing or failing the callback settles
             // res.
             AsyncCallback<T> asyncCallback =
                     AsyncCallbackFactory.getCallback(res);
             // Uses the plain method id and the real output type, so the callback receives the
             // converted result of type T.
             invokeMethodAsync(stubParameters.getMethodId(),
                     structBuilder,
                     invocationConfig,
                     stubParameters.getInputType(),
                     stubParameters.getOutputType(),
                     stubParameters.getThrowsClause(),
                     asyncCallback);
             // Wraps the same future, so callers see it complete when the callback fires.
             return new CompletionStageFuture<T>(res);
        }

        /**
         * Starts the $task variant of the same operation. The result is a Task of T rather than T
         * directly.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
              CompletableFuture<Task<T>> res = new CompletableFuture();
              // The task callback receives a String but is given the real output type. With it,
              // the Task it builds can later read the final T value.
              AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
              // Sends the task method id and declares StringType as the output, because the
              // immediate reply of the $task variant is a string, not T.
              invokeMethodAsync(
                  stubParameters.getTaskMethodId(),
                  structBuilder,
                  invocationConfig,
                  stubParameters.getInputType(),
                  new StringType(),
                  stubParameters.getThrowsClause(),
                  asyncCallback);
              // Raw wrapper construction around the Task future, returned as CompletionStageFuture
              // of Task of T.
              return new CompletionStageFuture(res);
        }
    }
}
