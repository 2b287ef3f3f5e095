/*
 * Client-side stub for the firewall statistics service, which has one operation, reset.
 * reset(category) returns a fresh invocation whose builder already holds the required category.
 * The optional container cluster and enforcement point paths are added through chained setters.
 * invoke() then hands the builder and the StubParameters to a private Invoker, which runs the call
 * asynchronously through the inherited invokeMethodAsync. Call the setters before invoke(),
 * because the Invoker is given that same builder.
 */
package com.vmware.nsx_policy.infra.settings.firewall;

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

public class StatsStub extends Stub implements Stats {
  public StatsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
    // This identifier is the same string as StatsTypes._VAPI_SERVICE_ID and is combined with the
    // reset and reset$task method names.
    super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.settings.firewall.stats"), config);
  }
  
  public StatsStub(ApiProvider apiProvider, StubConfigurationBase config) {
    this(apiProvider, null, config);
  }
  
  /**
   * The category is not checked here; StatsTypes names DFW, EDGE and BRIDGEFIREWALL as its values.
   */
  public Stats.ResetInvocation reset(String category)  {
    return new ResetInvocationImpl(category);
  }
  
  private class ResetInvocationImpl implements Stats.ResetInvocation {
    private StructValueBuilder structBuilder; 
    
    private StubParameters stubParameters;
    
    private ResetInvocationImpl(String category) {
      // Declares the same six standard error structs as the security operations, each with an
      // empty Integer array.
      stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "reset"), new MethodIdentifier(ifaceId, "reset$task"), StatsDefinitions.__resetInput, StatsDefinitions.__resetOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
            public StructType resolve() {
              return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
            }
          }, new Integer[] {  }
          ).add(new TypeReference<StructType>() {
            public StructType resolve() {
              return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
            }
          }, new Integer[] {  }
          ).add(new TypeReference<StructType>() {
            public StructType resolve() {
              return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
            }
          }, new Integer[] {  }
          ).add(new TypeReference<StructType>() {
            public StructType resolve() {
              return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
            }
          }, new Integer[] {  }
          ).add(new TypeReference<StructType>() {
            public StructType resolve() {
              return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
            }
          }, new Integer[] {  }
          ).add(new TypeReference<StructType>() {
            public StructType resolve() {
              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
          }, new Integer[] {  }
          ).build());
      structBuilder = new StructValueBuilder(StatsDefinitions.__resetInput, converter);
      // The required category is added at construction; the optional fields are added only if
      // their setters run.
      structBuilder.addStructField("category", category);
    }
    
    /**
     * Returns this, so the setter calls can be chained before invoke().
     */
    public Stats.ResetInvocation containerClusterPath(String containerClusterPath) {
      structBuilder.addStructField("container_cluster_path", containerClusterPath);
      return this;
    }
    
    public Stats.ResetInvocation enforcementPointPath(String enforcementPointPath) {
      structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
      return this;
    }
    
    
    public CompletionStageFuture<Void> invoke() {
      return invoke(null);
    }
    
    public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
      // Typed Void because the reset output is a VoidType.
      return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
    }
  }
  
  /**
   * Per-call helper matching the one in SecurityStub: one future, one callback and one
   * asynchronous call per instance.
   */
  private class Invoker<T> {
    private StubParameters stubParameters;
    
    private StructValueBuilder structBuilder;
    
    Invoker(
        StubParameters stubParameters, 
        StructValueBuilder structBuilder) {
      this.stubParameters = stubParameters;
      
      this.structBuilder = structBuilder;
    }
    
    public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
      CompletableFuture<T> res = new CompletableFuture<T>();
      // The callback from AsyncCallbackFactory completes res; this method never completes it
      // itself.
      AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
      invokeMethodAsync(
          stubParameters.getMethodId(), 
          structBuilder, 
          invocationConfig, 
          stubParameters.getInputType(),
          stubParameters.getOutputType(), 
          stubParameters.getThrowsClause(), 
          asyncCallback);
      // Wraps res in the CompletionStageFuture that the Stats interface methods return.
      return new CompletionStageFuture<T>(res);
    }
    
    public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
      CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
      // Uses the reset$task method id with a string output type, and lets the callback turn that
      // string into a Task<T> using the real output type.
      AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
      invokeMethodAsync(
          stubParameters.getTaskMethodId(), 
          structBuilder, 
          invocationConfig, 
          stubParameters.getInputType(),
          new StringType(), 
          stubParameters.getThrowsClause(), 
          asyncCallback);
      return new CompletionStageFuture<Task<T>>(res);
    }
  }
  
}
