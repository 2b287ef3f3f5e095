/*
 * Adapts a synchronous EdgeClustersSyncProvider to the generic vAPI method dispatch for the
 * edge_clusters interface. The constructor registers one method object for update and one for get.
 * Each method object is described by the input and output types from EdgeClustersDefinitions and a
 * list of error types it may report. On invoke, a method extracts typed arguments from the
 * incoming StructValue and calls the provider on the calling thread. It then completes the async
 * handle with either a result or an error result built from a runtime exception, so such
 * exceptions are not passed on to the caller.
 */
package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * The ClusterComputeResource in vCenter Server.
 * <p>
 * The <code>com.vmware.vcenter.nsx.edge_clusters</code> interface represents a
 * cluster of edge hosts for NSX SDN usage in vCenter server.
 */
 @SuppressWarnings({"unused", "rawtypes", "unchecked" })
 public class EdgeClustersSyncApiInterface extends ApiInterfaceSkeleton {
    // Assigned once in the four-argument constructor after a null check. Both inner method classes
    // read it at call time.
    private EdgeClustersSyncProvider impl;

     private class UpdateApiMethod extends ApiMethodSkeleton {

         public UpdateApiMethod() {
             // The error list gives the standard error structs update may report: invalid
             // argument, not allowed in current state, not found, already exists, unsupported, and
             // the generic error. Each is referenced lazily.
             super(EdgeClustersSyncApiInterface.this.getIdentifier(),
                     "update",
                     EdgeClustersDefinitions.__updateInput,
                     EdgeClustersDefinitions.__updateOutput,
                     EdgeClustersSyncApiInterface.this.getTypeConverter(),
                     Arrays.<Type>asList(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }}, new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; }}, new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; }}, new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; }}, new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}),
                     MethodDefinition.TaskSupport.NONE);
         }

         public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                 AsyncHandle<MethodResult> asyncHandle) {
             // Decodes arguments using the same __updateInput type that was registered for this
             // method, so the field names and types line up with what the dispatcher checked.
             StructValueExtractor extr = new StructValueExtractor(inStruct, EdgeClustersDefinitions.__updateInput, EdgeClustersSyncApiInterface.this.getTypeConverter());
             String cluster = (String)extr.valueForField("cluster");
             EdgeClusterUpdateSpec spec = (EdgeClusterUpdateSpec)extr.valueForField("spec");
             try {
                 // The void result is set only after update returns normally. If the call throws,
                 // control goes straight to the catch block, so the handle is completed exactly
                 // once either way.
                 impl.update(cluster, spec, invocationContext);
                 asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
             } catch (RuntimeException ex) {
                 // Any runtime exception from the provider becomes an error value built with the
                 // call's execution context, and the dispatcher's caller gets an error result
                 // instead of an exception.
                 asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
             }
         }
     }

     private class GetApiMethod extends ApiMethodSkeleton {

         public GetApiMethod() {
             // Get declares only two error types, not found and the generic error, which is fewer
             // than the six declared for update.
             super(EdgeClustersSyncApiInterface.this.getIdentifier(),
                     "get",
                     EdgeClustersDefinitions.__getInput,
                     EdgeClustersDefinitions.__getOutput,
                     EdgeClustersSyncApiInterface.this.getTypeConverter(),
                     Arrays.<Type>asList(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}),
                     MethodDefinition.TaskSupport.NONE);
         }

         public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                 AsyncHandle<MethodResult> asyncHandle) {
             StructValueExtractor extr = new StructValueExtractor(inStruct, EdgeClustersDefinitions.__getInput, EdgeClustersSyncApiInterface.this.getTypeConverter());
             String cluster = (String)extr.valueForField("cluster");
             try {
                 // The Info from the provider is converted to a vAPI value against __getOutput.
                 // The conversion is inside the try, so a runtime failure during conversion is
                 // also reported as an error result.
                 asyncHandle.setResult(MethodResult.newResult(EdgeClustersSyncApiInterface.this.getTypeConverter().convertToVapi(impl.get(cluster, invocationContext), EdgeClustersDefinitions.__getOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
             } catch (RuntimeException ex) {
                 asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
             }
         }
     }

     public EdgeClustersSyncApiInterface() {
         // The cast picks the Class overload, because a bare null would be ambiguous with the
         // provider overload. The null class is then handed to createImplInstance.
         this((Class<? extends EdgeClustersSyncProvider>)null);
     }

     public EdgeClustersSyncApiInterface(Class<? extends EdgeClustersSyncProvider> implClass) {
         // Passes the requested class, a default implementation class name and the expected
         // interface to createImplInstance. The resulting instance is cast to the provider type.
         this((EdgeClustersSyncProvider)createImplInstance(implClass,
                 "com.vmware.vcenter.nsx.impl.EdgeClustersImpl", EdgeClustersSyncProvider.class));
     }

     public EdgeClustersSyncApiInterface(EdgeClustersSyncProvider impl) {
         // Supplies a new TypeConverterImpl when the caller does not provide a converter.
         this(impl, new TypeConverterImpl());
     }

     public EdgeClustersSyncApiInterface(EdgeClustersSyncProvider impl, TypeConverter converter) {
         super("com.vmware.vcenter.nsx.edge_clusters", converter);
         Validate.notNull(impl);
         this.impl = impl;
         // Registered after impl is set, so neither method can run with a null provider. Both
         // inner classes use the identifier and converter that super already stored.
         registerMethod(new UpdateApiMethod());
         registerMethod(new GetApiMethod());
     }
 }
