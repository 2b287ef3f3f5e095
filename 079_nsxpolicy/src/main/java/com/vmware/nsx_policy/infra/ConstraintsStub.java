/*
 * Client-side bindings for a remote constraints service: each public operation (delete, get, list,
 * patch, update) returns a small invocation object that records which remote method to call and
 * collects its arguments, and nothing is sent until invoke is called on that object. Each
 * invocation object pairs a StubParameters bundle (method identifiers, input and output
 * definitions, declared errors) with a StructValueBuilder holding the arguments. On invoke, a
 * fresh Invoker hands both to the inherited invokeMethodAsync together with a callback built
 * around a CompletableFuture. That future is wrapped and returned, so callers get a
 * CompletionStageFuture at once and the result or error arrives later through the callback.
 */
package com.vmware.nsx_policy.infra;

/**
 * Stub implementation of the constraints service.
 */
public class ConstraintsStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx_policy.infra.Constraints {

    /**
     * Initialize ConstraintsStub
     * 
     * @param apiProvider api provider instance
     * @param typeConverter type converter to marshal/unmarshal operation parameters and results
     * @param config stub configuration
     */
    public ConstraintsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Every method identifier below is built against ifaceId, so this fixed interface name
        // string decides which remote service all calls address; changing it redirects every
        // operation.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.constraints"), config);
    }

    /**
     * Initialize ConstraintsStub
     * 
     * @param apiProvider api provider instance
     * @param config stub configuration
     */
    public ConstraintsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes null for the type converter, so what the base class does without an explicit
        // converter decides how arguments and results are marshalled.
        this(apiProvider, null, config);
    }

    /**
     * Inner class implementing delete operation
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Holds the call's arguments; Invoker receives this same object, not a copy, when invoke
         * runs.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Fixed per operation: the plain and task method identifiers, the input and output
         * definitions and the declared error list.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * @param constraintId Constraint identifier (required)
         */
        private DeleteInvocationImpl(String constraintId) {
            // The method identifier pairs the inherited ifaceId with the operation name, and the
            // second one appends "$task", so here the pair is "delete" and "delete$task"; the task
            // identifier is used only by Invoker.invokeTask.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                    ConstraintsDefinitions.__deleteInput,
                    ConstraintsDefinitions.__deleteOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        // Each declared error is wrapped in a TypeReference, so the standard error struct is
        // looked up only when resolve is called rather than while this constructor runs.
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            // The throws clause ends with this sixth entry; invalidRequest, timedOut,
            // unauthorized, serviceUnavailable, internalServerError and notFound are the errors
            // declared for delete, and every other operation in this class declares the same six
            // in the same order.
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }).build()
            );
            // The builder is tied to the delete input definition and to the converter inherited
            // from the stub, so the fields added to it are read against that definition.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ConstraintsDefinitions.__deleteInput, converter);
            // The builder is keyed by the snake_case string "constraint_id", not by the Java
            // parameter name; the required identifier is stored here in the constructor, so no
            // setter is needed before invoke.
            structBuilder.addStructField("constraint_id", constraintId);
        }
        /**
         * Shorthand for invoke with a null InvocationConfig, leaving the handling of a missing
         * configuration to invokeMethodAsync.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is built on each call but shares this object's builder and parameters,
            // so calling invoke twice sends the same arguments twice. The result type is Void
            // because delete returns no value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    
    /**
     * @param constraintId Constraint identifier (required)
     * @return com.vmware.nsx_policy.infra.Constraints.DeleteInvocation instance
     */
    public DeleteInvocation delete(String constraintId) {
        // Only builds the invocation object; no request is made until invoke is called on the
        // returned value.
        return new DeleteInvocationImpl(constraintId);
    }

    /**
     * Inner class implementing get operation
     */
    private class GetInvocationImpl implements GetInvocation {
        /**
         * Same role as the delete builder, but tied to the get input definition.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * @param constraintId Constraint identifier (required)
         */
        private GetInvocationImpl(String constraintId) {
            // Identical in shape to delete except for the operation name and definitions: the
            // identifiers are "get" and "get$task".
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    ConstraintsDefinitions.__getInput,
                    ConstraintsDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }).build()
            );
            // The builder uses the get input definition and the inherited converter.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ConstraintsDefinitions.__getInput, converter);
            // The identifier is the only argument get takes, and it is stored once here.
            structBuilder.addStructField("constraint_id", constraintId);
        }
        /**
         * Delegates with a null configuration, as delete does.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.Constraint> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.Constraint> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Typed as Constraint, so the completed future yields the model object read back
            // through the get output definition.
            return new Invoker<com.vmware.nsx_policy.model.Constraint>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    
    /**
     * @param constraintId Constraint identifier (required)
     * @return com.vmware.nsx_policy.infra.Constraints.GetInvocation instance
     */
    public GetInvocation get(String constraintId) {
        // Returns an unsent request; the caller must still call invoke to fetch the constraint.
        return new GetInvocationImpl(constraintId);
    }

    /**
     * Inner class implementing list operation
     */
    private class ListInvocationImpl implements ListInvocation {
        /**
         * Starts empty; only the optional setters below add fields to it.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Takes no arguments because every list parameter is optional and is supplied through the
         * chained setters.
         */
        private ListInvocationImpl() {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    ConstraintsDefinitions.__listInput,
                    ConstraintsDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }).build()
            );
            // Unlike the other operations, no field is added here, so a bare list().invoke() sends
            // an input struct with none of the optional fields set.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ConstraintsDefinitions.__listInput, converter);
        }
        /**
         * Each setter writes into the shared builder and returns this, so calls chain, for example
         * list().pageSize(50L).sortBy("display_name").invoke().
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Boxed Boolean, so the caller can pass null as well as true or false.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        /**
         * Passed through unchanged under "included_fields"; the string is not split or checked
         * here.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Long rather than long, so the argument may be null; no range check is done in this
         * class.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * Stored under "sort_ascending" and sent along with whatever sortBy sets.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * Setters can be called in any order before invoke, since each only adds a named field to
         * the same builder.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        /**
         * Delegates with a null configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.ConstraintListResult> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.ConstraintListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future completes with a ConstraintListResult built from the list output
            // definition and the fields set through the setters before this call.
            return new Invoker<com.vmware.nsx_policy.model.ConstraintListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    
    /**
     * @return com.vmware.nsx_policy.infra.Constraints.ListInvocation instance
     */
    public ListInvocation list() {
        // Each call returns a new, empty invocation, so optional fields set on one list request do
        // not carry over to the next.
        return new ListInvocationImpl();
    }

    /**
     * Inner class implementing patch operation
     */
    private class PatchInvocationImpl implements PatchInvocation {
        /**
         * Holds both required patch arguments, set once in the constructor.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Patch identifiers are "patch" and "patch$task", with the same six declared errors as
         * delete.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * @param constraintId Constraint identifier (required)
         * @param constraint Parameters of Constraint (required)
         */
        private PatchInvocationImpl(String constraintId,
                com.vmware.nsx_policy.model.Constraint constraint) {
            // Built the same way as for the other operations, but with the patch input and output
            // definitions.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"),
                    ConstraintsDefinitions.__patchInput,
                    ConstraintsDefinitions.__patchOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }).build()
            );
            // The builder uses the patch input definition, so both fields below are read against
            // it.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ConstraintsDefinitions.__patchInput, converter);
            // The identifier goes under "constraint_id", the same key that delete, get and update
            // use.
            structBuilder.addStructField("constraint_id", constraintId);
            // The whole Constraint model object is passed to the builder under "constraint"; how
            // it is turned into a struct value is left to the builder and its converter.
            structBuilder.addStructField("constraint", constraint);
        }
        /**
         * Delegates with a null configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Returns Void: unlike update, patch gives back no Constraint even when it succeeds.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    
    /**
     * @param constraintId Constraint identifier (required)
     * @param constraint Parameters of Constraint (required)
     * @return com.vmware.nsx_policy.infra.Constraints.PatchInvocation instance
     */
    public PatchInvocation patch(String constraintId,
            com.vmware.nsx_policy.model.Constraint constraint) {
        // Only builds the invocation; the change is sent when invoke is called.
        return new PatchInvocationImpl(constraintId, constraint);
    }

    /**
     * Inner class implementing update operation
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        /**
         * Holds the same two arguments as patch but is tied to the update input definition.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * @param constraintId Constraint identifier (required)
         * @param constraint Parameters of Constraint (required)
         */
        private UpdateInvocationImpl(String constraintId,
                com.vmware.nsx_policy.model.Constraint constraint) {
            // Identifiers are "update" and "update$task"; apart from the definitions and the
            // result type, this mirrors patch.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                    ConstraintsDefinitions.__updateInput,
                    ConstraintsDefinitions.__updateOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
        }
    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }).build()
            );
            // The builder uses the update input definition and the inherited converter.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ConstraintsDefinitions.__updateInput, converter);
            // Same "constraint_id" key as the other operations.
            structBuilder.addStructField("constraint_id", constraintId);
            // The full Constraint object is stored under "constraint", as in patch.
            structBuilder.addStructField("constraint", constraint);
        }
        /**
         * Delegates with a null configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.Constraint> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.Constraint> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Typed as Constraint, so unlike patch the completed future yields the object returned
            // by the update call.
            return new Invoker<com.vmware.nsx_policy.model.Constraint>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    
    /**
     * @param constraintId Constraint identifier (required)
     * @param constraint Parameters of Constraint (required)
     * @return com.vmware.nsx_policy.infra.Constraints.UpdateInvocation instance
     */
    public UpdateInvocation update(String constraintId,
            com.vmware.nsx_policy.model.Constraint constraint) {
        // Returns an unsent request; both arguments are already stored, so invoke can be called
        // right away.
        return new UpdateInvocationImpl(constraintId, constraint);
    }

    /**
     * Generic invoker class for invocation with holder
     *
     * @param <T> return type of the method
     */
    private class Invoker<T> {

        /**
         * Shared with the invocation object that created this Invoker, not copied.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Only stores the two references; all the work happens in invoke or invokeTask.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        /**
         * Creates the future, builds a callback around it, starts the asynchronous call and
         * returns the wrapped future at once, before any result has arrived.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // This future is what the returned CompletionStageFuture wraps; the callback built
            // from it decides when and how it completes.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            // The callback is tied to res, so an outcome reported to it reaches the caller through
            // the returned future.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Uses the plain method identifier with the operation's own output type and throws
            // clause, so a declared error such as notFound comes back through the callback and not
            // as an exception thrown from this method.
            invokeMethodAsync(stubParameters.getMethodId(), 
                    structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res so callers see a CompletionStageFuture of the operation's result type.
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }
        /**
         * Task variant: calls the "$task" identifier and completes with a Task wrapping the result
         * instead of the result itself.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Holds a Task of T, not T, because the task call does not return the operation result
            // directly.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            // The callback receives a String, yet the real output type is handed to the factory so
            // the Task it builds can later read the result as T.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The direct reply of the task method is typed as StringType here rather than as the
            // operation's output type; the input type and throws clause are the same as for
            // invoke.
            invokeMethodAsync(stubParameters.getTaskMethodId(), 
                    structBuilder, invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returns at once, as invoke does; the Task becomes available only when the callback
            // completes res.
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }
    }
}
