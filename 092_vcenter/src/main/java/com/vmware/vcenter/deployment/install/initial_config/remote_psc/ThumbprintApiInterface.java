package com.vmware.vcenter.deployment.install.initial_config.remote_psc;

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

import java.util.Arrays;

/**
 * Server skeleton for the thumbprint "get" operation. The provider answers asynchronously with a
 * String.
 */
public class ThumbprintApiInterface extends ApiInterfaceSkeleton {
  private ThumbprintProvider impl;
  private class GetApiMethod extends ApiMethodSkeleton {
    public GetApiMethod() {
      // Declares only two errors for "get": unauthenticated and the generic error struct. The
      // references resolve when resolve is called.
      super(ThumbprintApiInterface.this.getIdentifier(),
          "get",
          ThumbprintDefinitions.__getInput,
          ThumbprintDefinitions.__getOutput,
          ThumbprintApiInterface.this.getTypeConverter(),
          Arrays.asList(new Type[]{new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
          }},
           new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.error;
          }}}),
          MethodDefinition.TaskSupport.NONE);
    }
  
    @Override
    public void doInvoke(InvocationContext ctx, StructValue input,
        AsyncHandle<MethodResult> handle) {
      StructValueExtractor __inputExtractor = new StructValueExtractor(
          input, ThumbprintDefinitions.__getInput, ThumbprintApiInterface.this.getTypeConverter());
      // "spec" must match the field name in __getInput. The cast assumes a
      // ThumbprintTypes.RemoteSpec.
      ThumbprintTypes.RemoteSpec spec = (ThumbprintTypes.RemoteSpec) __inputExtractor.valueForField("spec");
        // The provider completes the handle through the AsyncContext. No exception handling
        // happens here.
        impl.get(spec, new AsyncContextImpl<>(ThumbprintApiInterface.this.getTypeConverter(), 
              ThumbprintDefinitions.__getOutput, ctx, handle, this));
    }
  
  }
  
  
  /**
   * Default constructor. Creates provider stub instance via 
   * introspection.
   */
  public ThumbprintApiInterface() {
    // The cast picks the Class overload. A bare null literal would be ambiguous between the two
    // single-argument constructors.
    this((Class<ThumbprintProvider>) null);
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
  public ThumbprintApiInterface(Class<? extends ThumbprintProvider> clazz) {
    // createImplInstance receives the given class, the default ThumbprintImpl class name and the
    // required interface.
    this((ThumbprintProvider) createImplInstance(clazz, "com.vmware.vcenter.deployment.install.initial_config.remote_psc.impl.ThumbprintImpl", ThumbprintProvider.class));
  }
  
  /**
   * Creates provider stub instance.
   *
   * @param provider Service instance implementing the functionality
   *    specified by the outer interface.
   */
  public ThumbprintApiInterface(ThumbprintProvider provider) {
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
  public ThumbprintApiInterface(
        ThumbprintProvider provider,  
        TypeConverter typeConverter) {
    // The sync thumbprint skeleton uses this same identifier.
    super("com.vmware.vcenter.deployment.install.initial_config.remote_psc.thumbprint",
          typeConverter);
    
    // Construction fails on a null provider, so doInvoke never runs against a null impl.
    Validate.notNull(provider);
    impl = provider;
    // Registration follows super because GetApiMethod's constructor reads this instance's
    // identifier and type converter.
    registerMethod(new GetApiMethod());
  }
  
}
