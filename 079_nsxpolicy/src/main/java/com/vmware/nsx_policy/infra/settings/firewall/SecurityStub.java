/*
 * Client-side stub that turns calls on the firewall security settings service into asynchronous
 * remote invocations. Each of get(), patch() and update() returns a fresh invocation object. That
 * object packs the method identifiers, the input and output types from SecurityDefinitions and the
 * list of expected error types into StubParameters. It also fills a StructValueBuilder with the
 * call's input. Calling invoke() on the object hands both to a private Invoker, which runs the
 * call through the inherited invokeMethodAsync and returns a future that a callback completes;
 * nothing is sent before invoke().
 */
package com.vmware.nsx_policy.infra.settings.firewall;

import com.vmware.nsx_policy.model.DfwFirewallConfiguration;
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

public class SecurityStub extends Stub implements Security {
  public SecurityStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
    // This identifier is the ifaceId that the invocation classes combine with method names such as
    // get and get$task.
    super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.settings.firewall.security"), config);
  }
  
  public SecurityStub(ApiProvider apiProvider, StubConfigurationBase config) {
    this(apiProvider, null, config);
  }
  
  /**
   * Each call returns a new invocation, so builder state is never shared between separate get()
   * calls.
   */
  public Security.GetInvocation get() {
    return new GetInvocationImpl();
  }
  
  private class GetInvocationImpl implements Security.GetInvocation {
    /**
     * Created from the operation's input struct type; it holds the values added for this one call.
     */
    private StructValueBuilder structBuilder; 
    
    private StubParameters stubParameters;
    
    private GetInvocationImpl() {
      // The second identifier, the method name with a $task suffix, is used only by
      // Invoker.invokeTask. The throws clause lists six standard error structs, each resolved
      // lazily and registered with an empty Integer array, and the same six appear for patch and
      // update.
      stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), SecurityDefinitions.__getInput, SecurityDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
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
      // Get has no input fields, so the builder starts from the empty input type and nothing is
      // added to it.
      structBuilder = new StructValueBuilder(SecurityDefinitions.__getInput, converter);
    }
    
    public CompletionStageFuture<DfwFirewallConfiguration> invoke() {
      return invoke(null);
    }
    
    public CompletionStageFuture<DfwFirewallConfiguration> invoke(InvocationConfig invocationConfig) {
      // Each invoke makes a new Invoker, so calling invoke twice issues two separate remote calls
      // over the same builder.
      return new Invoker<DfwFirewallConfiguration>(stubParameters, structBuilder).invoke(invocationConfig);
    }
  }
  
  public Security.PatchInvocation patch(DfwFirewallConfiguration dfwFirewallConfiguration)  {
    return new PatchInvocationImpl(dfwFirewallConfiguration);
  }
  
  private class PatchInvocationImpl implements Security.PatchInvocation {
    private StructValueBuilder structBuilder; 
    
    private StubParameters stubParameters;
    
    private PatchInvocationImpl(DfwFirewallConfiguration dfwFirewallConfiguration) {
      // Same shape as get, but with the patch input type and the VoidType output.
      stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"), new MethodIdentifier(ifaceId, "patch$task"), SecurityDefinitions.__patchInput, SecurityDefinitions.__patchOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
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
      structBuilder = new StructValueBuilder(SecurityDefinitions.__patchInput, converter);
      // The name must equal the key in SecurityDefinitions.__patchInput, which is also the field
      // registered as the PATCH request body.
      structBuilder.addStructField("dfw_firewall_configuration", dfwFirewallConfiguration);
    }
    
    public CompletionStageFuture<Void> invoke() {
      return invoke(null);
    }
    
    public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
      // Typed Void to match the VoidType in __patchOutput.
      return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
    }
  }
  
  public Security.UpdateInvocation update(DfwFirewallConfiguration dfwFirewallConfiguration)  {
    return new UpdateInvocationImpl(dfwFirewallConfiguration);
  }
  
  private class UpdateInvocationImpl implements Security.UpdateInvocation {
    private StructValueBuilder structBuilder; 
    
    private StubParameters stubParameters;
    
    private UpdateInvocationImpl(DfwFirewallConfiguration dfwFirewallConfiguration) {
      stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), SecurityDefinitions.__updateInput, SecurityDefinitions.__updateOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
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
      structBuilder = new StructValueBuilder(SecurityDefinitions.__updateInput, converter);
      // Same field as in patch; update differs only in its method name, the PUT verb and in
      // returning the configuration.
      structBuilder.addStructField("dfw_firewall_configuration", dfwFirewallConfiguration);
    }
    
    public CompletionStageFuture<DfwFirewallConfiguration> invoke() {
      return invoke(null);
    }
    
    public CompletionStageFuture<DfwFirewallConfiguration> invoke(InvocationConfig invocationConfig) {
      // Update's output type is the configuration struct, so this future yields a
      // DfwFirewallConfiguration.
      return new Invoker<DfwFirewallConfiguration>(stubParameters, structBuilder).invoke(invocationConfig);
    }
  }
  
  /**
   * Bundles one call's parameters and input builder and starts the asynchronous request; each
   * invoke() call gets its own instance.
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
      // The future starts incomplete and is completed later by the callback obtained from
      // AsyncCallbackFactory, not by this method.
      CompletableFuture<T> res = new CompletableFuture<T>();
      AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
      invokeMethodAsync(
          stubParameters.getMethodId(), 
          structBuilder, 
          invocationConfig, 
          stubParameters.getInputType(),
          stubParameters.getOutputType(), 
          stubParameters.getThrowsClause(), 
          asyncCallback);
      // Wraps the plain CompletableFuture in the CompletionStageFuture type that the Security
      // methods return.
      return new CompletionStageFuture<T>(res);
    }
    
    public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
      CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
      // The task variant calls the $task method id and declares its raw output as a string. The
      // callback receives that string together with the real output type, so it can complete the
      // future with a Task<T>.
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
