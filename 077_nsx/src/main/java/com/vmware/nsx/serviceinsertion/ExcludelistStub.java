/*
 * Implements the exclude-list service as a client stub over the vAPI runtime. Each public
 * operation method builds an invocation object that captures the operation's method identifiers,
 * its input, output and error types from ExcludelistDefinitions, and a StructValueBuilder filled
 * with the call's arguments; nothing is sent until invoke is called. invoke hands these to the
 * private Invoker, which calls the inherited invokeMethodAsync and returns a CompletionStageFuture
 * completed through an AsyncCallback. The ifaceId and converter used in every invocation are
 * inherited from Stub and not declared here.
 */
package com.vmware.nsx.serviceinsertion;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * Stub for {@link com.vmware.nsx.serviceinsertion.Excludelist}.
 */
public class ExcludelistStub extends Stub implements Excludelist {
    /**
     * Constructor. Sets the {@link ApiProvider} the stub will use.
     *
     * @param provider
     *        {@link ApiProvider} instance to be set.
     * @param typeConverter
     *        The {@link TypeConverter} to use when marshalling/unmarshalling
     *        parameters.
     * @param config
     *        Configuration to be used.
     */
    public ExcludelistStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Passes a service identifier string to Stub together with the provider, converter and
        // configuration. This string is the same value as ExcludelistTypes._VAPI_SERVICE_ID, which
        // the Excludelist interface inherits.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.serviceinsertion.excludelist"), config);
    }

    /**
     * Constructor. Sets the {@link ApiProvider} the stub will use, without an
     * explicit {@link TypeConverter}.
     *
     * @param provider
     *        {@link ApiProvider} instance to be set.
     * @param config
     *        Configuration to be used.
     */
    public ExcludelistStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter. What Stub does in place of a converter is decided
        // there, not in this class.
        this(provider, /*typeConverter*/ null, config);
    }

    /**
     * Returns an invocation of the {@link Excludelist#addMember} operation.
     */
    public Excludelist.AddMemberInvocation addMember(com.vmware.nsx.model.ResourceReference resourceReference) {
        // Only captures the argument; no request is made until invoke is called on the returned
        // object. Each call of addMember creates a new invocation object that holds its own
        // argument.
        return new AddMemberInvocationImpl(resourceReference);
    }

    /**
     * Holds everything needed to run add_member. stubParameters carries the method identifiers,
     * the types and the error list, and structBuilder carries the resource_reference value. Both
     * are set once in the constructor and reused on every invoke.
     */
    private  class AddMemberInvocationImpl implements Excludelist.AddMemberInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private AddMemberInvocationImpl(com.vmware.nsx.model.ResourceReference resourceReference) { 
            // The second identifier appends $task to the operation name, giving add_member$task,
            // and StubParameters keeps it next to the plain identifier. The throws clause lists
            // six error structs: InvalidRequest, TimedOut, Unauthorized, ServiceUnavailable,
            // InternalServerError and NotFound. Each sits behind a TypeReference, so its lookup in
            // the standard error definitions waits until resolve is called.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "add_member"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "add_member$task"),
                ExcludelistDefinitions.__addMemberInput,
                ExcludelistDefinitions.__addMemberOutput,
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

            // The builder uses the same input type as StubParameters, together with the converter
            // inherited from Stub. The field name resource_reference must match the key in
            // ExcludelistDefinitions.__addMemberInputInit, and also the body field registered in
            // __addMemberDefInit.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ExcludelistDefinitions.__addMemberInput, converter);
            structBuilder.addStructField("resource_reference", resourceReference);
        }


        /**
         * The no-argument form passes null as the InvocationConfig to the overload below.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ResourceReference> invoke() {
            return invoke(null);
        }

        /**
         * Each call creates a new Invoker but hands it the same stubParameters and structBuilder.
         * Invoking one object twice therefore uses the argument captured when addMember was called
         * both times.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ResourceReference> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.ResourceReference>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Returns an invocation of the {@link Excludelist#get} operation.
     */
    public Excludelist.GetInvocation get() {
        // get has no arguments, so the invocation captures nothing from the caller.
        return new GetInvocationImpl();
    }

    private  class GetInvocationImpl implements Excludelist.GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Same shape as AddMemberInvocationImpl, with the identifiers get and get$task. The six
         * error types are listed in the same order, and the output type resolves to
         * SIExcludeList_2.
         */
        private GetInvocationImpl() { 
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                ExcludelistDefinitions.__getInput,
                ExcludelistDefinitions.__getOutput,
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

            // No field is added because __getInput declares none. A builder over the empty struct
            // is still created, because Invoker always takes one.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ExcludelistDefinitions.__getInput, converter);
        }


        /**
         * As in the other invocations, the no-argument form passes null as the InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.SIExcludeList> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.SIExcludeList> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.SIExcludeList>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Returns an invocation of the {@link Excludelist#removeMember} operation.
     */
    public Excludelist.RemoveMemberInvocation removeMember(String objectId) {
        // objectId is only stored here. Once invoke runs, __removeMemberDef sends it as the
        // object_id request parameter.
        return new RemoveMemberInvocationImpl(objectId);
    }

    private  class RemoveMemberInvocationImpl implements Excludelist.RemoveMemberInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Uses the identifiers remove_member and remove_member$task. The result type is
         * ResourceReference, as for add_member, and the error list has the same six types in the
         * same order.
         */
        private RemoveMemberInvocationImpl(String objectId) { 
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "remove_member"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "remove_member$task"),
                ExcludelistDefinitions.__removeMemberInput,
                ExcludelistDefinitions.__removeMemberOutput,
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

            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ExcludelistDefinitions.__removeMemberInput, converter);
            // A plain String goes through addStructField, matching the StringType declared for
            // object_id in __removeMemberInputInit.
            structBuilder.addStructField("object_id", objectId);
        }


        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ResourceReference> invoke() {
            return invoke(null);
        }

        /**
         * As for the other operations, a fresh Invoker shares this object's stubParameters and
         * structBuilder.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ResourceReference> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.ResourceReference>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Returns an invocation of the {@link Excludelist#update} operation.
     */
    public Excludelist.UpdateInvocation update(com.vmware.nsx.model.SIExcludeList siExcludeList) {
        // The whole SIExcludeList argument is captured; when invoked, __updateDef sends it as the
        // body of a PUT.
        return new UpdateInvocationImpl(siExcludeList);
    }

    private  class UpdateInvocationImpl implements Excludelist.UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Uses the identifiers update and update$task. Both the input field and the output type
         * come from the SIExcludeList_2 definition, and the error list matches the other three
         * operations.
         */
        private UpdateInvocationImpl(com.vmware.nsx.model.SIExcludeList siExcludeList) { 
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                ExcludelistDefinitions.__updateInput,
                ExcludelistDefinitions.__updateOutput,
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

            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ExcludelistDefinitions.__updateInput, converter);
            // The key si_exclude_list must match both the field in __updateInputInit and the body
            // field registered in __updateDefInit.
            structBuilder.addStructField("si_exclude_list", siExcludeList);
        }


        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.SIExcludeList> invoke() {
            return invoke(null);
        }

        /**
         * Like the other invocations, this delegates to a new Invoker built from the fixed
         * parameters and builder.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.SIExcludeList> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.SIExcludeList>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Runs one call for a given set of stub parameters and arguments. T is the result type that
     * the invocation declares: ResourceReference for add_member and remove_member, SIExcludeList
     * for get and update. One Invoker is created per invoke call, and it holds only the two
     * references passed to it.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * super() here is Object's constructor. As an inner class, Invoker can still reach the
         * enclosing stub's invokeMethodAsync.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            super();
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an uncompleted CompletableFuture and gets from AsyncCallbackFactory a callback
         * bound to it. It then starts the call with the plain method identifier, the built
         * arguments, the optional config, and the input, output and error types taken from
         * stubParameters.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            // The callback is typed with T, the same as res, so the result of the call is
            // delivered to the caller through res.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                               structBuilder,
                               invocationConfig,
                               stubParameters.getInputType(),
                               stubParameters.getOutputType(),
                               stubParameters.getThrowsClause(),
                               asyncCallback);
            // The returned wrapper is built on the same res the callback was made for, so the
            // call's outcome reaches the caller through this future.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>( res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>( res);
        }
    }

}
