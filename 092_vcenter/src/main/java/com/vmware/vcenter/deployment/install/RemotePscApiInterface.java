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
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;
import com.vmware.vcenter.deployment.RemotePscSpec;

import java.util.Arrays;

/**
 * Server skeleton for the remote_psc "check" operation. It unpacks the request and passes it to an
 * asynchronous provider, which must complete the call itself.
 */
public class RemotePscApiInterface extends ApiInterfaceSkeleton {
  private RemotePscProvider impl;
  private class CheckApiMethod extends ApiMethodSkeleton {
    public CheckApiMethod() {
      // Declares the standard errors "check" may report: unauthenticated, invalid argument and not
      // allowed in current state. Each TypeReference reads its struct definition only when resolve
      // is called.
      super(RemotePscApiInterface.this.getIdentifier(),
          "check",
          RemotePscDefinitions.__checkInput,
          RemotePscDefinitions.__checkOutput,
          RemotePscApiInterface.this.getTypeConverter(),
          Arrays.asList(new Type[]{new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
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
          input, RemotePscDefinitions.__checkInput, RemotePscApiInterface.this.getTypeConverter());
      // "spec" must match the field name in __checkInput. The cast assumes the converter produced
      // a RemotePscSpec.
      RemotePscSpec spec = (RemotePscSpec) __inputExtractor.valueForField("spec");
        // There is no try/catch here. The provider reports success or failure through this
        // AsyncContext, which converts the result with __checkOutput and completes the handle.
        impl.check(spec, new AsyncContextImpl<>(RemotePscApiInterface.this.getTypeConverter(), 
              RemotePscDefinitions.__checkOutput, ctx, handle, this));
    }
  
  }
  
  
  /**
   * Default constructor. Creates provider stub instance via 
   * introspection.
   */
  public RemotePscApiInterface() {
    // The cast picks the Class overload. A bare null literal would be ambiguous between the two
    // single-argument constructors.
    this((Class<RemotePscProvider>) null);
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
  public RemotePscApiInterface(Class<? extends RemotePscProvider> clazz) {
    // createImplInstance receives the given class, the fixed default implementation class name and
    // the required interface.
    this((RemotePscProvider) createImplInstance(clazz, "com.vmware.vcenter.deployment.install.impl.RemotePscImpl", RemotePscProvider.class));
  }
  
  /**
   * Creates provider stub instance.
   *
   * @param provider Service instance implementing the functionality
   *    specified by the outer interface.
   */
  public RemotePscApiInterface(RemotePscProvider provider) {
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
  public RemotePscApiInterface(
        RemotePscProvider provider,  
        TypeConverter typeConverter) {
    // The sync skeleton uses this same identifier, so both variants expose one service name.
    super("com.vmware.vcenter.deployment.install.remote_psc",
          typeConverter);
    
    // Construction fails on a null provider, so doInvoke never runs against a null impl.
    Validate.notNull(provider);
    impl = provider;
    // Registration comes after the super call because CheckApiMethod's constructor reads this
    // instance's identifier and type converter.
    registerMethod(new CheckApiMethod());
  }
  
}
