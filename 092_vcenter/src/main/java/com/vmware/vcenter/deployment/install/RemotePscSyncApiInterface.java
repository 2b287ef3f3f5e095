/*
 * Exposes a blocking provider of the remote PSC check operation as a vAPI service: doInvoke
 * decodes the incoming struct into a RemotePscSpec, calls RemotePscSyncProvider.check on the
 * calling thread, converts the returned CheckInfo back into a data value and completes the handle
 * with it. Every constructor chains into the two-argument one, which fixes the service identifier
 * and type converter, stores the provider and registers check as the only method.
 */
package com.vmware.vcenter.deployment.install;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;
import com.vmware.vcenter.deployment.CheckInfo;
import com.vmware.vcenter.deployment.RemotePscSpec;

import java.util.Arrays;

public class RemotePscSyncApiInterface extends ApiInterfaceSkeleton {
  /**
   * Set once by the last constructor after Validate.notNull, then read on every invocation.
   */
  private RemotePscSyncProvider impl;
  private class CheckApiMethod extends ApiMethodSkeleton {
    public CheckApiMethod() {
      // Binds the operation name check to the input and output definitions it shares with the
      // asynchronous interface, the three standard error structs it may report, and no task
      // support.
      super(RemotePscSyncApiInterface.this.getIdentifier(),
          "check",
          RemotePscDefinitions.__checkInput,
          RemotePscDefinitions.__checkOutput,
          RemotePscSyncApiInterface.this.getTypeConverter(),
          Arrays.asList(new Type[]{new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
            // Each error type sits behind a TypeReference, so its struct definition is looked up
            // only when resolve is called.
            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
          }},
           new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
          }},
           new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
          }}}),
          MethodDefinition.TaskSupport.NONE);
    }
  
    @Override
    public void doInvoke(InvocationContext ctx, StructValue input,
        AsyncHandle<MethodResult> handle) {
      StructValueExtractor __inputExtractor = new StructValueExtractor(
          input, RemotePscDefinitions.__checkInput, RemotePscSyncApiInterface.this.getTypeConverter());
      // The field name must match the one in __checkInput, and the cast relies on the converter
      // producing a RemotePscSpec for it.
      RemotePscSpec spec = (RemotePscSpec) __inputExtractor.valueForField("spec");
        // Result conversion is inside the try as well, so a RuntimeException from either the
        // provider or convertToVapi becomes an error result on the handle instead of escaping
        // doInvoke.
        try {
          final CheckInfo __result =
            impl.check(spec, ctx);
          handle.setResult(MethodResult.newResult(
            RemotePscSyncApiInterface.this.getTypeConverter().convertToVapi(__result, RemotePscDefinitions.__checkOutput,
              new TypeConverter.ConversionContext(ctx.getExecutionContext()))));
        } catch (RuntimeException e) {
          // toErrorValue turns the exception into an error value using the caller's execution
          // context.
          handle.setResult(MethodResult.newErrorResult(toErrorValue(
            e, ctx.getExecutionContext())));
        }
    }
  
  }
  
  
  /**
   * Default constructor. Creates provider stub instance via 
   * introspection.
   */
  public RemotePscSyncApiInterface() {
    // The cast to Class selects the overload below, so the null class goes to createImplInstance
    // together with a class name and the provider interface.
    this((Class<RemotePscSyncProvider>) null);
  }
  
  /**
   * Creates provider stub instance.
   * <br/>
   * Primarily a convenience constructor, makes it easier to create 
   * stubs via introspection.
   *
   * @param clazz Class instance implementing the service specified
   *    by the outer interface.
   */
  public RemotePscSyncApiInterface(Class<? extends RemotePscSyncProvider> clazz) {
    this((RemotePscSyncProvider) createImplInstance(clazz, "com.vmware.vcenter.deployment.install.impl.RemotePscImpl", RemotePscSyncProvider.class));
  }
  
  /**
   * Creates provider stub instance.
   *
   * @param provider Service instance implementing the functionality
   *    specified by the outer interface.
   */
  public RemotePscSyncApiInterface(RemotePscSyncProvider provider) {
    this(provider, new TypeConverterImpl());
  }
  
  /**
   * Creates provider stub instance.
   *
   * @param provider Service instance implementing the functionality
   *    specified by the outer interface.
   * @param typeConverter 
   *    Type converter used for data types conversion.
   */
  public RemotePscSyncApiInterface(
        RemotePscSyncProvider provider,  
        TypeConverter typeConverter) {
    super("com.vmware.vcenter.deployment.install.remote_psc",
          typeConverter);
    
    Validate.notNull(provider);
    impl = provider;
    registerMethod(new CheckApiMethod());
  }
  
}
