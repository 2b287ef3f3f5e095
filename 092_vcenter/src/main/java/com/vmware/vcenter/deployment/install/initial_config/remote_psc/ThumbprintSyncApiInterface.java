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
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Blocking variant of the thumbprint skeleton. The provider returns the thumbprint String
 * directly.
 */
public class ThumbprintSyncApiInterface extends ApiInterfaceSkeleton {
  private ThumbprintSyncProvider impl;
  private class GetApiMethod extends ApiMethodSkeleton {
    public GetApiMethod() {
      // Declares the same two errors as ThumbprintApiInterface for "get".
      super(ThumbprintSyncApiInterface.this.getIdentifier(),
          "get",
          ThumbprintDefinitions.__getInput,
          ThumbprintDefinitions.__getOutput,
          ThumbprintSyncApiInterface.this.getTypeConverter(),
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
          input, ThumbprintDefinitions.__getInput, ThumbprintSyncApiInterface.this.getTypeConverter());
      // "spec" must match the field name in __getInput. The cast assumes a
      // ThumbprintTypes.RemoteSpec.
      ThumbprintTypes.RemoteSpec spec = (ThumbprintTypes.RemoteSpec) __inputExtractor.valueForField("spec");
        // Only RuntimeException is caught and mapped to an error result. An Error propagates and
        // leaves the handle unset.
        try {
          final String __result =
            impl.get(spec, ctx);
          // The String result is converted with __getOutput in the request's execution context.
          handle.setResult(MethodResult.newResult(
            ThumbprintSyncApiInterface.this.getTypeConverter().convertToVapi(__result, ThumbprintDefinitions.__getOutput,
              new TypeConverter.ConversionContext(ctx.getExecutionContext()))));
        } catch (RuntimeException e) {
          handle.setResult(MethodResult.newErrorResult(toErrorValue(
            e, ctx.getExecutionContext())));
        }
    }
  
  }
  
  
  /**
   * Default constructor. Creates provider stub instance via 
   * introspection.
   */
  public ThumbprintSyncApiInterface() {
    // The cast picks the Class overload. A bare null literal would be ambiguous between the two
    // single-argument constructors.
    this((Class<ThumbprintSyncProvider>) null);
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
  public ThumbprintSyncApiInterface(Class<? extends ThumbprintSyncProvider> clazz) {
    // Same default implementation class name as the async skeleton, but createImplInstance must
    // return a ThumbprintSyncProvider.
    this((ThumbprintSyncProvider) createImplInstance(clazz, "com.vmware.vcenter.deployment.install.initial_config.remote_psc.impl.ThumbprintImpl", ThumbprintSyncProvider.class));
  }
  
  /**
   * Creates provider stub instance.
   *
   * @param provider Service instance implementing the functionality
   *    specified by the outer interface.
   */
  public ThumbprintSyncApiInterface(ThumbprintSyncProvider provider) {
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
  public ThumbprintSyncApiInterface(
        ThumbprintSyncProvider provider,  
        TypeConverter typeConverter) {
    // Same identifier as ThumbprintApiInterface.
    super("com.vmware.vcenter.deployment.install.initial_config.remote_psc.thumbprint",
          typeConverter);
    
    // Construction fails on a null provider, so doInvoke never runs against a null impl.
    Validate.notNull(provider);
    impl = provider;
    // Registration follows super because GetApiMethod reads the identifier and converter set
    // there.
    registerMethod(new GetApiMethod());
  }
  
}
