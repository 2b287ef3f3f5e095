/*
 * Turns calls on the DraftsInternal interface into remote vAPI requests against the
 * "drafts_internal" interface identifier. Each public operation only builds an invocation object;
 * its constructor records the plain and "$task" method identifiers, the input and output struct
 * definitions and the error structs the call may raise, and packs the arguments into a struct
 * value. Nothing is sent until invoke is called. Then the private Invoker creates a
 * CompletableFuture, wraps it in an AsyncCallback and calls the inherited invokeMethodAsync, so
 * results and errors come back through that future. The create and import operations use the plain
 * method, while the host-based one goes through the "$task" method and yields a Task handle.
 */
package com.vmware.esx.settings.clusters.software;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * The <code>com.vmware.esx.settings.clusters.software.DraftsInternalStub</code>
 * class is used to invoke methods on API <code>com.vmware.esx.settings.clusters.software.drafts_internal</code>.
 */
public class DraftsInternalStub extends com.vmware.vapi.internal.bindings.Stub implements DraftsInternal {

    /**
     * Construct a <code>DraftsInternalStub</code> based on the associated API provider and stub configuration.
     * This constructor is equivalent to
     * {@link DraftsInternalStub#DraftsInternalStub(ApiProvider, TypeConverter, StubConfigurationBase)}
     * with typeConverter being set to <code>null</code>.
     *
     * @param apiProvider The ApiProvider that will be used to invoke requests.
     * @param config The stub configuration.
     */
    public DraftsInternalStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null type converter, so the choice of
        // converter is left to the base Stub.
        this(apiProvider, null, config);
    }
 
    /**
     * Construct a <code>DraftsInternalStub</code> based on the associated API provider, type converter and stub configuration.
     *
     * @param apiProvider The ApiProvider that will be used to invoke requests.
     * @param typeConverter Type converter for input and output types.
     * @param config The stub configuration.
     */
    public DraftsInternalStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier fixed here is read back as ifaceId by every invocation class
        // below, so all three operations resolve their method identifiers against this one service
        // name.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.clusters.software.drafts_internal"), config);
    }

    /**
     * Only constructs the invocation; no request is made here, so the caller can hold the returned
     * object and call invoke later.
     */
    public com.vmware.esx.settings.clusters.software.DraftsInternal.DeleteAndCreateInvocation deleteAndCreate(
            String cluster) {
        return new DeleteAndCreateInvocationImpl(cluster);
    }

    /**
     * Holds everything needed for one delete_and_create call; both fields are set once in the
     * constructor and reused by every invoke, so invoking the same object twice sends the same
     * arguments twice.
     */
    private class DeleteAndCreateInvocationImpl implements DraftsInternal.DeleteAndCreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteAndCreateInvocationImpl(String cluster) {
            // Both the plain and the "$task" identifiers are recorded, but this class's invoke
            // goes through Invoker.invoke, which reads only the plain method id. The throws clause
            // lists four error structs: error, notFound, serviceUnavailable and unauthenticated.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                        DraftsInternalStub.this.ifaceId,
                        "delete_and_create"
                    ),
                    new MethodIdentifier(
                        DraftsInternalStub.this.ifaceId,
                        "delete_and_create$task"
                    ),
                    DraftsInternalDefinitions.__deleteAndCreateInput,
                    DraftsInternalDefinitions.__deleteAndCreateOutput,
                    new ThrowsClauseBuilder().
                    add(
                         new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                             // Each anonymous TypeReference reads its StructDefinitions field only
                             // when resolve is called, not when the throws clause is built.
                             public com.vmware.vapi.bindings.type.StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.error;
                             }
                         }
                    ).
                    add(
                         new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                             public com.vmware.vapi.bindings.type.StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                             }
                         }
                    ).
                    add(
                         new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                             public com.vmware.vapi.bindings.type.StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                             }
                         }
                    ).
                    add(
                         new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                             public com.vmware.vapi.bindings.type.StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                             }
                         }
                    ).
                    build()
            );
            // The builder uses the same input definition that was given to StubParameters,
            // together with the outer stub's converter, so every field name added below must exist
            // in that definition.
            this.structBuilder = new StructValueBuilder(DraftsInternalDefinitions.__deleteAndCreateInput, DraftsInternalStub.this.converter);
            // "cluster" is the field name in the remote input struct, and the value is added
            // exactly as passed in.
            this.structBuilder.addStructField("cluster", cluster);
        }

        /**
         * Invoke the service method.
         *
         * @return The result of method execution.
         */
        public CompletionStageFuture<DraftsInternalTypes.CreateResult> invoke() {
            // Forwards a null InvocationConfig unchanged through Invoker to invokeMethodAsync.
            return this.invoke(null);
        }

       /**
         * Invoke the service method with invocation configuration.
         *
         * @param invocationConfig The invocation configuration to be used.
         * @return The result of method execution.
         */
        public CompletionStageFuture<DraftsInternalTypes.CreateResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call around the shared parameters and builder; invoke uses
            // the plain method id, so the future completes with the CreateResult itself rather
            // than a Task.
            return new Invoker<DraftsInternalTypes.CreateResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Same pattern as deleteAndCreate, but the request carries an ImportSpec along with the
     * cluster; nothing is sent until invoke.
     */
    public com.vmware.esx.settings.clusters.software.DraftsInternal.DeleteAndImportInvocation deleteAndImport(
            String cluster, com.vmware.esx.settings.clusters.software.DraftsInternalTypes.ImportSpec spec) {
        return new DeleteAndImportInvocationImpl(cluster, spec);
    }

    /**
     * Invocation object for delete_and_import, built the same way as the create variant; it
     * returns the same CreateResult type.
     */
    private class DeleteAndImportInvocationImpl implements DraftsInternal.DeleteAndImportInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteAndImportInvocationImpl(String cluster, com.vmware.esx.settings.clusters.software.DraftsInternalTypes.ImportSpec spec) {
            // Identifiers and definitions switch to the delete_and_import pair; the error list is
            // the same four structs as delete_and_create.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                        DraftsInternalStub.this.ifaceId,
                        "delete_and_import"
                    ),
                    new MethodIdentifier(
                        DraftsInternalStub.this.ifaceId,
                        "delete_and_import$task"
                    ),
                    DraftsInternalDefinitions.__deleteAndImportInput,
                    DraftsInternalDefinitions.__deleteAndImportOutput,
                    new ThrowsClauseBuilder().
                    add(
                         new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                             public com.vmware.vapi.bindings.type.StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.error;
                             }
                         }
                    ).
                    add(
                         new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                             public com.vmware.vapi.bindings.type.StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                             }
                         }
                    ).
                    add(
                         new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                             public com.vmware.vapi.bindings.type.StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                             }
                         }
                    ).
                    add(
                         new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                             public com.vmware.vapi.bindings.type.StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                             }
                         }
                    ).
                    build()
            );
            // Bound to the delete_and_import input definition, which must declare both fields
            // added next.
            this.structBuilder = new StructValueBuilder(DraftsInternalDefinitions.__deleteAndImportInput, DraftsInternalStub.this.converter);
            this.structBuilder.addStructField("cluster", cluster);
            // "spec" carries the ImportSpec object, converted through the stub's converter along
            // with "cluster".
            this.structBuilder.addStructField("spec", spec);
        }

        /**
         * Invoke the service method.
         *
         * @return The result of method execution.
         */
        public CompletionStageFuture<DraftsInternalTypes.CreateResult> invoke() {
            // Forwards a null InvocationConfig unchanged to the configured overload.
            return this.invoke(null);
        }

       /**
         * Invoke the service method with invocation configuration.
         *
         * @param invocationConfig The invocation configuration to be used.
         * @return The result of method execution.
         */
        public CompletionStageFuture<DraftsInternalTypes.CreateResult> invoke(InvocationConfig invocationConfig) {
            // Uses the plain method through Invoker.invoke, so the future completes directly with
            // the CreateResult.
            return new Invoker<DraftsInternalTypes.CreateResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Takes a depot ConnectionSpec instead of an ImportSpec; unlike the other two operations, its
     * invocation runs as a remote task.
     */
    public com.vmware.esx.settings.clusters.software.DraftsInternal.DeleteAndCreateFromHostInvocation deleteAndCreateFromHost(
            String cluster, com.vmware.esx.settings.depots.OfflineTypes.ConnectionSpec spec) {
        return new DeleteAndCreateFromHostInvocationImpl(cluster, spec);
    }

    /**
     * Invocation object for delete_and_create_from_host; the interface it implements has invoke
     * return a future of a Task rather than the result itself.
     */
    private class DeleteAndCreateFromHostInvocationImpl implements DraftsInternal.DeleteAndCreateFromHostInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteAndCreateFromHostInvocationImpl(String cluster, com.vmware.esx.settings.depots.OfflineTypes.ConnectionSpec spec) {
            // Here the "$task" identifier is the one that matters, since invoke calls
            // Invoker.invokeTask. The throws clause is longer than the other two: it adds
            // invalidArgument, unauthorized, unsupported and unverifiedPeer, for eight error
            // structs in all.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                        DraftsInternalStub.this.ifaceId,
                        "delete_and_create_from_host"
                    ),
                    new MethodIdentifier(
                        DraftsInternalStub.this.ifaceId,
                        "delete_and_create_from_host$task"
                    ),
                    DraftsInternalDefinitions.__deleteAndCreateFromHostInput,
                    DraftsInternalDefinitions.__deleteAndCreateFromHostOutput,
                    new ThrowsClauseBuilder().
                    add(
                         new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                             public com.vmware.vapi.bindings.type.StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.error;
                             }
                         }
                    ).
                    add(
                         new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                             public com.vmware.vapi.bindings.type.StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                             }
                         }
                    ).
                    add(
                         new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                             public com.vmware.vapi.bindings.type.StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                             }
                         }
                    ).
                    add(
                         new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                             public com.vmware.vapi.bindings.type.StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                             }
                         }
                    ).
                    add(
                         new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                             public com.vmware.vapi.bindings.type.StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                             }
                         }
                    ).
                    add(
                         new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                             public com.vmware.vapi.bindings.type.StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                             }
                         }
                    ).
                    add(
                         new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                             public com.vmware.vapi.bindings.type.StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                             }
                         }
                    ).
                    add(
                         new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                             public com.vmware.vapi.bindings.type.StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unverifiedPeer;
                             }
                         }
                    ).
                    build()
            );
            // Input struct for the host variant; its definition must declare "cluster" and "spec".
            this.structBuilder = new StructValueBuilder(DraftsInternalDefinitions.__deleteAndCreateFromHostInput, DraftsInternalStub.this.converter);
            this.structBuilder.addStructField("cluster", cluster);
            // "spec" here is the offline depot ConnectionSpec, a different type from the
            // ImportSpec sent by delete_and_import.
            this.structBuilder.addStructField("spec", spec);
        }

        /**
         * Invoke the service method as an asynchronous task.
         *
         * @return The Task instance representing the execution of the method.
         */
        public CompletionStageFuture<Task<DraftsInternalTypes.CreateResult>> invoke() {
            // Forwards a null config; the result is still a future of a Task, not of the
            // CreateResult.
            return this.invoke(null);
        }

       /**
         * Invoke the service method as an asynchronous task with invocation configuration.
         *
         * @param invocationConfig The invocation configuration to be used.
         * @return The Task instance representing the execution of the method.
         */
        public CompletionStageFuture<Task<DraftsInternalTypes.CreateResult>> invoke(InvocationConfig invocationConfig) {
            // invokeTask sends the "$task" method, so the future completes with a Task handle
            // whose result type is CreateResult.
            return new Invoker<DraftsInternalTypes.CreateResult>(this.stubParameters, this.structBuilder).invokeTask(invocationConfig);
        }
    }


    /**
     * Shared call helper for all three invocation classes; T is the operation's result type, and
     * the outer instance supplies invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps references to the caller's parameters and builder rather than copies, so they must
         * not be changed once an invoke is in flight.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created before the request so the callback can complete it whenever
            // the reply or an error arrives.
            CompletableFuture<T> future = new CompletableFuture<T>();
            // getCallback ties the callback to this future, so invokeMethodAsync's success or
            // failure shows up as the future's completion.
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(future);
            // Sends the plain method id with the builder, config, input and output types and
            // throws clause; declared error structs are matched against the list built in
            // StubParameters.
            DraftsInternalStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(), this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(), callback);
            // Wraps the CompletableFuture in the bindings' CompletionStageFuture type that the
            // interface methods return.
            return new CompletionStageFuture<T>(future);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The outer future holds a Task<T>, not T, because this path completes once the task
            // has been started remotely.
            CompletableFuture<Task<T>> future = new CompletableFuture<Task<T>>();
            // The callback accepts a String reply and is given the real output type, so
            // getTaskCallback can build a Task<T> that knows how to read the eventual result.
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(future, this.stubParameters.getOutputType());
            // Calls the "$task" method id and declares StringType as its output, matching the
            // String callback; the real output type travels only through the callback.
            DraftsInternalStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(),
                    this.stubParameters.getThrowsClause(), callback);
            // Wraps the task future so callers get the same CompletionStageFuture type as the
            // plain path.
            return new CompletionStageFuture<Task<T>>(future);
        }
    }

}
