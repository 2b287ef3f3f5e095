/*
 * Client-side stub that turns delete, get, list, patch and update requests for tier-1
 * locale-service interfaces into asynchronous remote method calls. Each public method only returns
 * a fresh invocation object, and nothing is sent until that object's invoke is called. Each
 * invocation object pairs a StubParameters record (method identifiers, input and output types,
 * declared error types) with a StructValueBuilder holding the argument values. Its invoke hands
 * both to a new Invoker, which passes them to the inherited invokeMethodAsync and returns a future
 * that the supplied callback completes.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.Tier1Interface;
import com.vmware.nsx_policy.model.Tier1InterfaceListResult;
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
 * Implements the Interfaces contract on top of Stub. The inner classes below rely on the inherited
 * ifaceId, converter and invokeMethodAsync members.
 */
public class InterfacesStub extends Stub implements Interfaces {

    /**
     * Convenience constructor that passes a null TypeConverter to the three-argument constructor;
     * how null is handled is left to Stub.
     */
    public InterfacesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public InterfacesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Names the remote interface this stub addresses and hands it to Stub together with the
        // provider, converter and configuration.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces"), config);
    }

    /**
     * Only captures the five path identifiers; no request is made until invoke is called on the
     * returned object.
     */
    public Interfaces.DeleteInvocation delete(String orgId, String projectId, String tier1Id, String localeServicesId, String interfaceId) {
        return new DeleteInvocationImpl(orgId, projectId, tier1Id, localeServicesId, interfaceId);
    }

    /**
     * Same deferred pattern as delete, but the eventual result type is Tier1Interface.
     */
    public Interfaces.GetInvocation get(String orgId, String projectId, String tier1Id, String localeServicesId, String interfaceId) {
        return new GetInvocationImpl(orgId, projectId, tier1Id, localeServicesId, interfaceId);
    }

    /**
     * Takes no interface id because it addresses the whole collection. Optional paging, filtering
     * and sorting fields are set on the returned object before invoke.
     */
    public Interfaces.ListInvocation list(String orgId, String projectId, String tier1Id, String localeServicesId) {
        return new ListInvocationImpl(orgId, projectId, tier1Id, localeServicesId);
    }

    /**
     * The body is sent under the key tier1_interface. The call completes with Void, so no object
     * comes back.
     */
    public Interfaces.PatchInvocation patch(String orgId, String projectId, String tier1Id, String localeServicesId, String interfaceId, Tier1Interface tier1Interface) {
        return new PatchInvocationImpl(orgId, projectId, tier1Id, localeServicesId, interfaceId, tier1Interface);
    }

    /**
     * Same arguments as patch, but the completed future carries a Tier1Interface rather than Void.
     */
    public Interfaces.UpdateInvocation update(String orgId, String projectId, String tier1Id, String localeServicesId, String interfaceId, Tier1Interface tier1Interface) {
        return new UpdateInvocationImpl(orgId, projectId, tier1Id, localeServicesId, interfaceId, tier1Interface);
    }

    /**
     * Holds everything needed for one delete call. It is built once in the constructor and reused
     * by every invoke on the same object, so invoking twice calls invokeMethodAsync twice with
     * identical arguments.
     */
    private class DeleteInvocationImpl implements Interfaces.DeleteInvocation {
        /**
         * Set in the constructor and not replaced afterwards, like stubParameters.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String orgId, String projectId, String tier1Id, String localeServicesId, String interfaceId) {
            // Pairs the plain method id with its $task variant and takes the input and output
            // types from InterfacesDefinitions. It also lists six standard error structs as the
            // errors this operation may report: invalidRequest, timedOut, unauthorized,
            // serviceUnavailable, internalServerError and notFound.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                InterfacesDefinitions.__deleteInput,
                InterfacesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                // Each anonymous TypeReference defers reading its StructDefinitions constant until
                // resolve is called, instead of reading it when the invocation object is built.
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                // All five operations declare these same six errors in this same order.
                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
                }, new Integer[0]).build()
            );
            // The builder is typed by the same __deleteInput given to StubParameters. The keys
            // below are wire field names, so renaming a Java parameter changes nothing sent, while
            // editing a key string does.
            structBuilder = new StructValueBuilder(InterfacesDefinitions.__deleteInput, converter);
            // Path identifiers are added exactly as given; no null or format check happens here.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_services_id", localeServicesId);
            structBuilder.addStructField("interface_id", interfaceId);
        }

        /**
         * Passes a null InvocationConfig, leaving the choice of defaults to invokeMethodAsync.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Each call gets a fresh Invoker and a fresh future, but the argument builder is
            // shared across calls.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Mirror of DeleteInvocationImpl for get: it uses the same error list and path fields, but
     * __getInput, __getOutput and a Tier1Interface result.
     */
    private class GetInvocationImpl implements Interfaces.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String orgId, String projectId, String tier1Id, String localeServicesId, String interfaceId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                InterfacesDefinitions.__getInput,
                InterfacesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
                }, new Integer[0]).build()
            );
            structBuilder = new StructValueBuilder(InterfacesDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_services_id", localeServicesId);
            structBuilder.addStructField("interface_id", interfaceId);
        }

        public CompletionStageFuture<Tier1Interface> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Tier1Interface> invoke(InvocationConfig invocationConfig) {
            // The compiler does not check the type argument Tier1Interface against __getOutput, so
            // the two must be kept in step by hand.
            return new Invoker<Tier1Interface>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Unlike the other invocations, this builder stays open after construction. Each option setter
     * adds a field and returns this so calls chain, e.g. list(o, p, t,
     * l).pageSize(50L).sortBy("id").invoke().
     */
    private class ListInvocationImpl implements Interfaces.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String orgId, String projectId, String tier1Id, String localeServicesId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                InterfacesDefinitions.__listInput,
                InterfacesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
                }, new Integer[0]).build()
            );
            // Only the four path fields are added here. Optional fields are absent from the
            // request unless a setter below adds them.
            structBuilder = new StructValueBuilder(InterfacesDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_services_id", localeServicesId);
        }

        public Interfaces.ListInvocation cursor(String cursor) {
            // Writes into the same builder that invoke reads. An option set after an invoke
            // therefore affects only later invokes of this object.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public Interfaces.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public Interfaces.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The Long is forwarded as given; no range check happens here.
         */
        public Interfaces.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public Interfaces.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public Interfaces.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<Tier1InterfaceListResult> invoke() {
            return invoke(null);
        }

        /**
         * The result type Tier1InterfaceListResult must correspond to __listOutput.
         */
        public CompletionStageFuture<Tier1InterfaceListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Tier1InterfaceListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same shape as the delete and get invocations, with the request body added as a sixth field;
     * completes with Void.
     */
    private class PatchInvocationImpl implements Interfaces.PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String orgId, String projectId, String tier1Id, String localeServicesId, String interfaceId, Tier1Interface tier1Interface) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                InterfacesDefinitions.__patchInput,
                InterfacesDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
                }, new Integer[0]).build()
            );
            structBuilder = new StructValueBuilder(InterfacesDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_services_id", localeServicesId);
            structBuilder.addStructField("interface_id", interfaceId);
            // The body travels in the same input struct as the path identifiers, under the key
            // tier1_interface.
            structBuilder.addStructField("tier1_interface", tier1Interface);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Identical to PatchInvocationImpl except for the update method ids, the update definitions
     * and a Tier1Interface result.
     */
    private class UpdateInvocationImpl implements Interfaces.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String orgId, String projectId, String tier1Id, String localeServicesId, String interfaceId, Tier1Interface tier1Interface) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                InterfacesDefinitions.__updateInput,
                InterfacesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
                }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
                }, new Integer[0]).build()
            );
            structBuilder = new StructValueBuilder(InterfacesDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_services_id", localeServicesId);
            structBuilder.addStructField("interface_id", interfaceId);
            // Same key as in patch, so both operations use one field name for the body.
            structBuilder.addStructField("tier1_interface", tier1Interface);
        }

        public CompletionStageFuture<Tier1Interface> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Tier1Interface> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Tier1Interface>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Shared by all five invocation classes. It binds one StubParameters and one builder and turns
     * them into an asynchronous call. The type argument T is the caller's declared output type,
     * and nothing here checks it.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores references only; the builder stays shared with the invocation object that created
         * this Invoker.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once. The future completes later, when invokeMethodAsync reports through the
         * callback tied to res.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is obtained for res, so whatever it receives is what completes the
            // future the caller holds.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id, not the $task one, together with the input, output and
            // throws-clause types recorded in StubParameters.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res so callers get a CompletionStageFuture rather than the raw
            // CompletableFuture.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the $task method id and declares a string as the direct result type. The declared
         * output type is handed to the task callback together with res, which the caller sees as a
         * Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
