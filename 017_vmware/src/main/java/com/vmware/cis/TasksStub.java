/*
 * Turns calls on the Tasks interface into asynchronous remote invocations of the
 * "com.vmware.cis.tasks" interface. Each operation (get, list, cancel) returns a fresh invocation
 * object. Its constructor records a StubParameters: the method identifier, a "$task" variant
 * identifier, input and output definitions and the error types the operation may report. It also
 * fills a StructValueBuilder with the required arguments. Optional setters add more fields to that
 * builder, so they must run before invoke. invoke passes both objects to an Invoker, which calls
 * the inherited invokeMethodAsync and returns a future.
 */
package com.vmware.cis;

import com.vmware.cis.task.Info;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Client stub for the {@link Tasks} interface.
 * 
 * <p>Invocations are sent to the following interface:
 * <ul>
 * <li>com.vmware.cis.tasks</li>
 * </ul>
 * 
 * @see Tasks
 */
public class TasksStub extends Stub implements Tasks {

    /**
     * Creates a new TasksStub instance
     * 
     * @param apiProvider API provider.
     * @param config Stub configuration
     */
    public TasksStub(ApiProvider apiProvider, StubConfigurationBase config) {
      // Delegates with a null type converter, which the three-argument constructor documents as
      // allowed.
      this(apiProvider, null, config);
    }

    /**
     * Creates a new TasksStub instance
     * 
     * @param apiProvider API provider.
     * @param typeConverter Type converter to be used to translate between
     *     objects/types in java binding and object/type representations in the
     *     underlying implementation. May be null.
     * @param config Stub configuration
     */
    public TasksStub(ApiProvider apiProvider,
                 TypeConverter typeConverter,
                 StubConfigurationBase config) {
        // The interface identifier given here is the ifaceId that every MethodIdentifier in the
        // inner invocation classes is built from. Those classes also read converter from this base
        // class, since neither field is declared in this stub.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.cis.tasks"), config);
    }

    @Override
    public GetInvocation get(String task) {
        return new GetInvocationImpl(task);
    }

    /**
     * Non-static inner class, so it can read the enclosing stub's ifaceId and converter.
     */
    private class GetInvocationImpl implements GetInvocation {
      
      /**
       * Holds the operation's input fields by wire name; spec writes into it after construction,
       * so it is mutable until invoke.
       */
      private StructValueBuilder structBuilder;
      private StubParameters stubParameters;

      private GetInvocationImpl(
          String task) {
              // The same input and output definitions are paired with both "get" and "get$task".
              // The Invoker sends the plain "get" identifier.
              stubParameters =
                  new StubParameters(
                      new MethodIdentifier(ifaceId, "get"),
                      new MethodIdentifier(ifaceId, "get$task"),
                      TasksDefinitions.__getInput,
                      TasksDefinitions.__getOutput,
                      Arrays.asList(new Type[] {
                          new TypeReference<StructType>() {
                              // Error types are wrapped in TypeReference, so each
                              // StructDefinitions field is read only when resolve is called, not
                              // when this list is built. Get declares six error structs, in this
                              // order.
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }}));
              // The builder is tied to the __getInput definition and the stub's converter. The
              // mandatory "task" identifier is added at once, so a get invocation always carries
              // it even if spec is never called.
              structBuilder =
                  new StructValueBuilder(TasksDefinitions.__getInput, converter);
              structBuilder.addStructField("task", task);
      }

      /**
       * Optional; adds the "spec" field and returns this so calls can be chained, for example
       * get(id).spec(s).invoke().
       */
      @Override
      public GetInvocation spec(GetSpec spec) {
          structBuilder.addStructField("spec", spec);
          return this;
      }

      /**
       * Shortcut that sends the request with no request-specific InvocationConfig.
       */
      public CompletionStageFuture<Info> invoke() {
          return invoke(null);
      }

      /**
       * A new Invoker is created per call but receives this same builder. Repeated invoke calls
       * therefore send whatever fields the builder holds at that moment.
       */
      public CompletionStageFuture<Info> invoke(InvocationConfig invocationConfig) {
          return new Invoker<Info>(stubParameters, structBuilder).invoke(invocationConfig);
      }
    }

    @Override
    public ListInvocation list() {
        // List takes no required argument, so a new invocation with an empty input struct is
        // returned.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {
      
      private StructValueBuilder structBuilder;
      private StubParameters stubParameters;

      /**
       * Unlike get and cancel, the builder here starts with no fields. The filter and result specs
       * are both optional and set through the setters below.
       */
      private ListInvocationImpl() {
              stubParameters =
                  new StubParameters(
                      new MethodIdentifier(ifaceId, "list"),
                      new MethodIdentifier(ifaceId, "list$task"),
                      TasksDefinitions.__listInput,
                      TasksDefinitions.__listOutput,
                      Arrays.asList(new Type[] {
                          new TypeReference<StructType>() {
                              // List's error set contains invalidArgument and omits error and
                              // notFound, which get declares. That gives five error types in
                              // total.
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }}));
              structBuilder =
                  new StructValueBuilder(TasksDefinitions.__listInput, converter);
      }

      @Override
      public ListInvocation filterSpec(FilterSpec filterSpec) {
          // The wire field name is the snake_case "filter_spec", not the Java parameter name.
          structBuilder.addStructField("filter_spec", filterSpec);
          return this;
      }

      @Override
      public ListInvocation resultSpec(GetSpec resultSpec) {
          // resultSpec reuses the GetSpec type from get and is sent under "result_spec".
          structBuilder.addStructField("result_spec", resultSpec);
          return this;
      }

      public CompletionStageFuture<Map<String, Info>> invoke() {
          return invoke(null);
      }

      /**
       * The result is a map from String keys to Info values, decoded against __listOutput.
       */
      public CompletionStageFuture<Map<String, Info>> invoke(InvocationConfig invocationConfig) {
          return new Invoker<Map<String, Info>>(stubParameters, structBuilder).invoke(invocationConfig);
      }
    }

    @Override
    public CancelInvocation cancel(String task) {
        // As with get, the task identifier is captured now and sent only when invoke is called.
        return new CancelInvocationImpl(task);
    }

    private class CancelInvocationImpl implements CancelInvocation {
      
      private StructValueBuilder structBuilder;
      private StubParameters stubParameters;

      private CancelInvocationImpl(
          String task) {
              // Cancel declares the widest error set in this stub. It has eight types, adding
              // notAllowedInCurrentState and unsupported to those of get.
              stubParameters =
                  new StubParameters(
                      new MethodIdentifier(ifaceId, "cancel"),
                      new MethodIdentifier(ifaceId, "cancel$task"),
                      TasksDefinitions.__cancelInput,
                      TasksDefinitions.__cancelOutput,
                      Arrays.asList(new Type[] {
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                              }
                          }}));
              // Only the mandatory "task" field is added. Cancel has no optional setters, so the
              // builder is complete once construction ends.
              structBuilder =
                  new StructValueBuilder(TasksDefinitions.__cancelInput, converter);
              structBuilder.addStructField("task", task);
      }

      public CompletionStageFuture<Void> invoke() {
          return invoke(null);
      }

      /**
       * Completes with Void, so callers learn only success or the reported error.
       */
      public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
          return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
      }
    }
    
    /**
     * Sends an operation described by the given stub parameters asynchronously
     * and exposes its result as a {@link CompletionStageFuture}.
     *
     * @param <T> the class of return value for the provided invocable.
     */
    private class Invoker<T> {
      /**
       * Both fields are given by the calling invocation object; the Invoker does not build or
       * change either one itself.
       */
      private StubParameters stubParameters;
      private StructValueBuilder structBuilder;

      /**
       * Creates a new invoker.
       *
       * @param stubParameters stub parameters.
       * @param structBuilder struct with the input parameters to operation invocation.
       */
      Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
          this.stubParameters = stubParameters;
          this.structBuilder = structBuilder;
      }

      /**
       * Invokes a method in non-blocking way.
       *
       * @param invocationConfig request specific invocation configuration.
       * @return a future which can be used for getting the result of the method invocation.
       */
      public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
          // res starts incomplete. The callback from AsyncCallbackFactory is built around it, so
          // the response reaches the caller through res.
          CompletableFuture<T> res = new CompletableFuture<>();
          AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
          // Uses getMethodId, the plain operation such as "get" or "cancel", together with the
          // declared input, output and error types and the shared builder.
          invokeMethodAsync(
                  stubParameters.getMethodId(),
                  structBuilder,
                  stubParameters.getInputType(),
                  stubParameters.getOutputType(),
                  stubParameters.getErrorTypes(),
                  invocationConfig,
                  asyncCallback
          );
          // Returns at once, wrapping res before it completes, so invoke does not wait for the
          // server.
          return new CompletionStageFuture<T>(res);
      }

      /**
       * Invokes the task variant of the method in non-blocking way.
       *
       * @param invocationConfig request specific invocation configuration.
       * @return a future which completes with the task tracking the operation.
       */
      public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
          CompletableFuture<Task<T>> res = new CompletableFuture<>();
          AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
          invokeMethodAsync(
                  stubParameters.getTaskMethodId(),
                  structBuilder,
                  stubParameters.getInputType(),
                  stubParameters.getOutputType(),
                  stubParameters.getErrorTypes(),
                  invocationConfig,
                  asyncCallback
          );
          return new CompletionStageFuture<Task<T>>(res);
      }
    }
}
