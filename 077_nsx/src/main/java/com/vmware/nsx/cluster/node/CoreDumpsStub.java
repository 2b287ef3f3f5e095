/*
 * Client stub that turns requests to copy a core dump file from a cluster node to a remote store,
 * delete one, or list them into asynchronous vAPI calls. Each public method only captures its
 * arguments in a small invocation object, whose constructor fixes the method identifiers, input
 * and output definitions, reportable error types and an input struct. No request is sent until
 * invoke is called. invoke hands those pieces to the shared Invoker, which calls the inherited
 * invokeMethodAsync and bridges the callback into a CompletableFuture wrapped as a
 * CompletionStageFuture.
 */
package com.vmware.nsx.cluster.node;

import com.vmware.nsx.model.CopyToRemoteFileProperties;
import com.vmware.nsx.model.FilePropertiesListResult;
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
 * The ``CoreDumps`` interface can be used to copy core dumps from a specific
 * node.
 */
public class CoreDumpsStub extends Stub implements CoreDumps {

    /**
     * Create a new CoreDumpsStub.
     *
     * @param apiProvider to be used to make API invocations.
     * @param typeConverter to be used to convert between Java and vAPI
     * representations.
     * @param config to be used for making API invocations.
     */
    public CoreDumpsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier is built from the _VAPI_SERVICE_ID constant, and the
        // MethodIdentifier objects in the invocation classes below are built from the inherited
        // ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Create a new CoreDumpsStub.
     *
     * @param apiProvider to be used to make API invocations.
     * @param config to be used for making API invocations.
     */
    public CoreDumpsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor, passing null in place of a TypeConverter.
        this(apiProvider, null, config);
    }

    @Override
    public CoreDumps.CopyToRemoteFileInvocation copyToRemoteFile(String fileName, String clusterNodeId,
            CopyToRemoteFileProperties copyToRemoteFileProperties) {
        // No request leaves here; the arguments are stored in the returned object. Each later
        // invoke call sends a new request from the same stored struct, so one invocation object
        // can be invoked repeatedly.
        return new CopyToRemoteFileInvocationImpl(fileName, clusterNodeId, copyToRemoteFileProperties);
    }

    /**
     * Every field is assigned once in the constructor and only read afterwards by invoke.
     */
    private class CopyToRemoteFileInvocationImpl implements CoreDumps.CopyToRemoteFileInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CopyToRemoteFileInvocationImpl(String fileName, String clusterNodeId,
                CopyToRemoteFileProperties copyToRemoteFileProperties) {
             // StubParameters pairs the plain method id with its "$task" variant, the input and
             // output definitions, and six standard error structs the call can report.
             // Invoker.invoke uses the plain id, and Invoker.invokeTask uses the task id.
             stubParameters = new StubParameters(
                      new MethodIdentifier(ifaceId, "copy_to_remote_file"),
                      new MethodIdentifier(ifaceId, "copy_to_remote_file$task"),
                      CoreDumpsDefinitions.__copyToRemoteFileInput,
                      CoreDumpsDefinitions.__copyToRemoteFileOutput,
                          new ThrowsClauseBuilder()
                              .add(new TypeReference<StructType>() {
                                  // Each TypeReference returns its StructDefinitions entry only
                                  // when resolve is called, so the error definition is read at
                                  // resolve time rather than when the stub is built.
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.invalidRequest;
                                  }
                              })
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.timedOut;
                                  }
                              })
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.unauthorized;
                                  }
                              })
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.serviceUnavailable;
                                  }
                              })
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.internalServerError;
                                  }
                              })
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.notFound;
                                  }
                              }).build());
            // The struct is typed by __copyToRemoteFileInput. The keys are the wire names, such as
            // file_name, not the Java parameter names, and they have to be spelled exactly as
            // written here for each field to reach its slot.
            structBuilder = new StructValueBuilder(CoreDumpsDefinitions.__copyToRemoteFileInput, converter);
            structBuilder.addStructField("file_name", fileName);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
            structBuilder.addStructField("copy_to_remote_file_properties", copyToRemoteFileProperties);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Same as invoke(InvocationConfig) with a null config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is created on each call, but it reuses this object's stubParameters
            // and structBuilder. The result type is Void because a successful copy returns no
            // value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public CoreDumps.DeleteInvocation delete(String fileName, String clusterNodeId) {
        // Like copyToRemoteFile, this only records the file name and node id. The delete runs when
        // invoke is called on the result.
        return new DeleteInvocationImpl(fileName, clusterNodeId);
    }

    /**
     * Holds the prepared request for the delete method. It lists the same six error types as the
     * copy invocation.
     */
    private class DeleteInvocationImpl implements CoreDumps.DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String fileName, String clusterNodeId) {
             // The ids "delete" and "delete$task" are qualified by the stub's interface id, so
             // they refer to the core dumps service and not to another service with a method of
             // the same name.
             stubParameters = new StubParameters(
                      new MethodIdentifier(ifaceId, "delete"),
                      new MethodIdentifier(ifaceId, "delete$task"),
                      CoreDumpsDefinitions.__deleteInput,
                      CoreDumpsDefinitions.__deleteOutput,
                          new ThrowsClauseBuilder()
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.invalidRequest;
                                  }
                              })
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.timedOut;
                                  }
                              })
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.unauthorized;
                                  }
                              })
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.serviceUnavailable;
                                  }
                              })
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.internalServerError;
                                  }
                              })
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.notFound;
                                  }
                              }).build());
            // The struct has only two fields here, because a delete needs only the file and node.
            structBuilder = new StructValueBuilder(CoreDumpsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("file_name", fileName);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Passes a null config, leaving the invocation settings to whatever invokeMethodAsync
            // applies for null.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The Void type argument matches the Invocable<Void> contract of DeleteInvocation.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public CoreDumps.ListInvocation list(String clusterNodeId) {
        // Needs only the node id, since the listing covers every core dump file on that node.
        return new ListInvocationImpl(clusterNodeId);
    }

    /**
     * The prepared request for list. Its output type, __listOutput, is what the response is
     * decoded against into a FilePropertiesListResult.
     */
    private class ListInvocationImpl implements CoreDumps.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String clusterNodeId) {
             // The error list matches the other two invocations, so callers can handle failures
             // the same way for all three operations.
             stubParameters = new StubParameters(
                      new MethodIdentifier(ifaceId, "list"),
                      new MethodIdentifier(ifaceId, "list$task"),
                      CoreDumpsDefinitions.__listInput,
                      CoreDumpsDefinitions.__listOutput,
                          new ThrowsClauseBuilder()
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.invalidRequest;
                                  }
                              })
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.timedOut;
                                  }
                              })
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.unauthorized;
                                  }
                              })
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.serviceUnavailable;
                                  }
                              })
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.internalServerError;
                                  }
                              })
                              .add(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return StructDefinitions.notFound;
                                  }
                              }).build());
            // The input struct carries the single cluster_node_id field.
            structBuilder = new StructValueBuilder(CoreDumpsDefinitions.__listInput, converter);
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        @Override
        public CompletionStageFuture<FilePropertiesListResult> invoke() {
            // Passes a null config to the one-argument overload.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<FilePropertiesListResult> invoke(InvocationConfig invocationConfig) {
            // The type argument is FilePropertiesListResult, so the returned future completes with
            // the decoded listing and not Void.
            return new Invoker<FilePropertiesListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Generic over the result type T so one helper serves all three invocations. It keeps only the
     * two references passed in and has no other state.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns right after starting the call and does not block. The result or error arrives
         * later through the callback into res.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory builds a callback tied to res, which is how the outcome of
            // invokeMethodAsync reaches the future the caller receives.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id together with the output type from stubParameters, so the
            // reply is converted to T directly.
            invokeMethodAsync(stubParameters.getMethodId(),
                        structBuilder, invocationConfig,
                        stubParameters.getInputType(),
                        stubParameters.getOutputType(),
                        stubParameters.getThrowsClause(),
                        asyncCallback);
            // Wraps the same future that the callback completes, so the caller observes that
            // completion.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Here the future holds a Task<T> instead of T.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives a String from the task method. The real output type is passed
            // to getTaskCallback separately, to be used when building the Task<T> around that
            // string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Calls the "$task" method id. StringType replaces the real output type because the
            // immediate reply is a string, not a T.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                        structBuilder, invocationConfig,
                        stubParameters.getInputType(),
                        new StringType(),
                        stubParameters.getThrowsClause(),
                        asyncCallback);
            // Hands back the future that completes with the Task<T> built by the task callback.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
