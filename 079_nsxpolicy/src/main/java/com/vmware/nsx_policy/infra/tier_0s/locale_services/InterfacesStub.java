/*
 * Turns calls on the Interfaces service into asynchronous remote invocations against one fixed
 * vAPI interface identifier. Each public method (delete, get, list, patch, update) returns a fresh
 * invocation object. Its constructor builds the method identifiers, the declared error types and
 * an input struct holding the path arguments. Optional setters then add more fields to that same
 * struct, and invoke hands the struct and parameters to the shared Invoker. The Invoker passes
 * them to the inherited invokeMethodAsync and returns a future that completes when the callback
 * fires.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services;

import com.vmware.nsx_policy.model.Tier0Interface;
import com.vmware.nsx_policy.model.Tier0InterfaceListResult;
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
 * The class implements all the methods defined by the <tt>Interfaces</tt>
 * interface
 */
public class InterfacesStub extends Stub implements Interfaces {

    /**
     * Main constructor; the identifier string passed to super becomes the inherited ifaceId that
     * every invocation class below uses to name its remote methods.
     */
    public InterfacesStub(ApiProvider apiProvider, TypeConverter typeConverter,
                                    StubConfigurationBase config) {
        // The interface identifier is fixed here, so all five operations of this stub are
        // dispatched under the same interface name and differ only by method name.
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                "com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces"), config);
    }

    /**
     * Convenience constructor that delegates with a null TypeConverter, so the converter choice is
     * left to the Stub superclass rather than made here.
     */
    public InterfacesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Only creates the invocation object; nothing is sent until invoke is called on the returned
     * value.
     */
    @Override
    public DeleteInvocation delete(String tier0Id, String localeServiceId,
                                   String interfaceId) {
        return new DeleteInvocationImpl(tier0Id, localeServiceId, interfaceId);
    }

    /**
     * Holds the request state for one delete call: the input struct and the method parameters,
     * both fixed at construction except for the optional override flag.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Accumulates the named input fields; it is reused by every invoke on this object, so
         * fields set by override persist across repeated invokes.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles both method identifiers, the input and output types and the throws clause that
         * Invoker reads when dispatching.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String tier0Id, String localeServiceId,
                                     String interfaceId) {
            // Method name "delete" under the interface identifier from the superclass, used by
            // Invoker.invoke for the direct call.
            MethodIdentifier functionDeclaration = new MethodIdentifier(ifaceId, "delete");
            // The "$task" variant is the identifier Invoker.invokeTask uses instead, when a call
            // is run as a task.
            MethodIdentifier taskFunctionDeclaration = 
                new MethodIdentifier(ifaceId, "delete$task");
            // Collects the error struct types this method declares, in the order added below; the
            // same six are declared for every operation in this stub.
            ThrowsClauseBuilder tcb = new ThrowsClauseBuilder();
            // Each anonymous TypeReference defers lookup of the error struct definition until
            // resolve is called, rather than reading the static field at construction.
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            });
            // Input and output types come from InterfacesDefinitions; they must match the struct
            // field names added below, or the builder will be filled against the wrong shape.
            stubParameters = new StubParameters(functionDeclaration, taskFunctionDeclaration, InterfacesDefinitions.__deleteInput, InterfacesDefinitions.__deleteOutput, tcb.build());
            // The builder is typed by the same input struct as stubParameters and uses the
            // inherited converter to turn Java values into field values.
            structBuilder = new StructValueBuilder(InterfacesDefinitions.__deleteInput, converter);
            // Field names are the wire names of the input struct, written in snake_case, e.g.
            // tier0Id goes into "tier0_id".
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("interface_id", interfaceId);
        }

        /**
         * Optional setter; returns this so calls can be chained before invoke, e.g. delete(a, b,
         * c).override(true).invoke().
         */
        @Override
        public Interfaces.DeleteInvocation override(Boolean override) {
            // Adds the "override" field to the shared builder; call it before invoke for the value
            // to be part of that request.
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * Supplies a null InvocationConfig, so the call carries no per-call configuration of its
         * own.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call, but it receives this object's builder, so every invoke
         * sends the fields set so far.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
             return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same pattern as delete, but the future yields the Tier0Interface read from the server
     * instead of Void.
     */
    @Override
    public GetInvocation get(String tier0Id, String localeServiceId,
                                                     String interfaceId) {
        return new GetInvocationImpl(tier0Id, localeServiceId, interfaceId);
    }

    /**
     * Request state for a get call; it has no optional setters, so the struct contains only the
     * three path fields.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String tier0Id, String localeServiceId,
                                  String interfaceId) {
            MethodIdentifier functionDeclaration = new MethodIdentifier(ifaceId, "get");
            MethodIdentifier taskFunctionDeclaration = 
                new MethodIdentifier(ifaceId, "get$task");
            ThrowsClauseBuilder tcb = new ThrowsClauseBuilder();
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            });
            // Uses the get input and output types, so the callback converts the reply to
            // Tier0Interface.
            stubParameters = new StubParameters(functionDeclaration, taskFunctionDeclaration, InterfacesDefinitions.__getInput, InterfacesDefinitions.__getOutput, tcb.build());
            structBuilder = new StructValueBuilder(InterfacesDefinitions.__getInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("interface_id", interfaceId);
        }


        /**
         * No per-call configuration; delegates to the overload below with null.
         */
        public CompletionStageFuture<Tier0Interface> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Tier0Interface> invoke(InvocationConfig invocationConfig) {
             return new Invoker<Tier0Interface>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes only the tier-0 and locale-service identifiers, because a list covers all interfaces
     * under that locale service.
     */
    @Override
    public ListInvocation list(String tier0Id, String localeServiceId) {
        return new ListInvocationImpl(tier0Id, localeServiceId);
    }

    /**
     * Request state for a list call; the six setters below add paging, sorting and filtering
     * fields to the input struct.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Unlike the other operations, no interface_id field is added; the struct starts with two
         * path fields.
         */
        private ListInvocationImpl(String tier0Id, String localeServiceId) {
            MethodIdentifier functionDeclaration = new MethodIdentifier(ifaceId, "list");
            MethodIdentifier taskFunctionDeclaration = 
                new MethodIdentifier(ifaceId, "list$task");
            ThrowsClauseBuilder tcb = new ThrowsClauseBuilder();
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            });
            // The output type is the list result, so a page of interfaces arrives as one
            // Tier0InterfaceListResult.
            stubParameters = new StubParameters(functionDeclaration, taskFunctionDeclaration, InterfacesDefinitions.__listInput, InterfacesDefinitions.__listOutput, tcb.build());
            structBuilder = new StructValueBuilder(InterfacesDefinitions.__listInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
        }

        /**
         * Each setter writes one optional field and returns this; e.g. list(t,
         * l).pageSize(50L).cursor(c) sends tier0_id, locale_service_id, page_size and cursor.
         */
        @Override
        public Interfaces.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Setters change the shared builder directly, so their order among each other does not
         * matter, but all must come before invoke.
         */
        @Override
        public Interfaces.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public Interfaces.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a Long so the field can be left unset by never calling this setter.
         */
        @Override
        public Interfaces.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public Interfaces.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public Interfaces.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }


        /**
         * Delegates with a null InvocationConfig, so no per-call settings are applied.
         */
        public CompletionStageFuture<Tier0InterfaceListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Tier0InterfaceListResult> invoke(InvocationConfig invocationConfig) {
             return new Invoker<Tier0InterfaceListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Besides the three path identifiers, the whole Tier0Interface body is passed in and placed in
     * the input struct.
     */
    @Override
    public PatchInvocation patch(String tier0Id,
                             String localeServiceId, String interfaceId,
                             Tier0Interface tier0Interface) {
        return new PatchInvocationImpl(tier0Id, localeServiceId, interfaceId, tier0Interface);
    }

    /**
     * Request state for a patch call; the body and an optional override flag are the only values
     * besides the path fields.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Builds the same error list as the other operations; only the method names and input and
         * output types differ.
         */
        private PatchInvocationImpl(String tier0Id, String localeServiceId,
                             String interfaceId, Tier0Interface tier0Interface) {
            MethodIdentifier functionDeclaration = new MethodIdentifier(ifaceId, "patch");
            MethodIdentifier taskFunctionDeclaration = 
                new MethodIdentifier(ifaceId, "patch$task");
            ThrowsClauseBuilder tcb = new ThrowsClauseBuilder();
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            });
            // Uses the patch output type; the returned future carries Void, so a successful patch
            // yields no body.
            stubParameters = new StubParameters(functionDeclaration, taskFunctionDeclaration, InterfacesDefinitions.__patchInput, InterfacesDefinitions.__patchOutput, tcb.build());
            structBuilder = new StructValueBuilder(InterfacesDefinitions.__patchInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("interface_id", interfaceId);
            // The Tier0Interface object becomes the "tier0_interface" field and is converted by
            // the builder's converter when the struct is built.
            structBuilder.addStructField("tier0_interface", tier0Interface);
        }

        /**
         * Optional override flag for patch, added to the same builder as the body; it must be set
         * before invoke to be sent.
         */
        @Override
        public Interfaces.PatchInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Completes with null on success, because the result type is Void.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
             return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same arguments as patch but returns an invocation whose future yields the
     * Tier0Interface sent back by the server.
     */
    @Override
    public UpdateInvocation update(String tier0Id, String localeServiceId,
                             String interfaceId, Tier0Interface tier0Interface) {
        return new UpdateInvocationImpl(tier0Id, localeServiceId, interfaceId,
                                        tier0Interface);
    }

    /**
     * Request state for an update call; it has the same input fields and override option as patch
     * but a different result type.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Uses the method identifiers "update" and "update$task" built from the inherited ifaceId.
         */
        private UpdateInvocationImpl(String tier0Id, String localeServiceId,
                             String interfaceId, Tier0Interface tier0Interface) {
            MethodIdentifier functionDeclaration = new MethodIdentifier(ifaceId, "update");
            MethodIdentifier taskFunctionDeclaration = 
                new MethodIdentifier(ifaceId, "update$task");
            ThrowsClauseBuilder tcb = new ThrowsClauseBuilder();
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            });
            tcb.add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            });
            // The update output type lets the callback convert the reply to a Tier0Interface,
            // which is the future's value.
            stubParameters = new StubParameters(functionDeclaration, taskFunctionDeclaration, InterfacesDefinitions.__updateInput, InterfacesDefinitions.__updateOutput, tcb.build());
            structBuilder = new StructValueBuilder(InterfacesDefinitions.__updateInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("interface_id", interfaceId);
            structBuilder.addStructField("tier0_interface", tier0Interface);
        }

        /**
         * Adds the override field, the same as for patch and delete; chain it before invoke.
         */
        @Override
        public Interfaces.UpdateInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<Tier0Interface> invoke() {
            return invoke(null);
        }

        /**
         * Builds an Invoker typed to Tier0Interface so the future's value matches the update
         * output type.
         */
        public CompletionStageFuture<Tier0Interface> invoke(InvocationConfig invocationConfig) {
             return new Invoker<Tier0Interface>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared dispatch helper; it holds references to an invocation's parameters and builder and
     * does not copy them, so it sees every field set on that invocation before dispatch.
     */
    private  class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores the two references only; all work happens in invoke or invokeTask.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        /**
         * Returns at once; the result arrives later through the callback, which completes the
         * future with the value or an error.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Plain future completed by the callback; it is wrapped before return so callers get a
            // CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory ties the callback to res, so the callback is how res gets completed.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Dispatches with the direct method identifier and the declared output type, so the
            // reply is converted to T before res completes.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same res, so completing res also completes the future that callers hold.
            return new CompletionStageFuture<T>(res);
        }
        /**
         * Task variant: calls the "$task" method identifier, and the resulting future yields a
         * Task of T rather than T itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
            InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The immediate reply is a String, and the task callback is given the real output type
            // so that the Task it builds can convert the final result to T.
            AsyncCallback<String> asyncCallback = 
                AsyncCallbackFactory.getTaskCallback(res,
                stubParameters.getOutputType());
            // A StringType replaces the declared output type here, because the direct reply of the
            // task method is a String and not the final value.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(),
                new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returns a future for the Task, wrapping res just as invoke does.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
