/*
 * Serves the same tech preview operations, get and update, in synchronous style under the
 * identifier com.vmware.vcenter.host.features.tech_preview. Each method object decodes the request
 * StructValue and calls the provider directly on the calling thread with the invocation context.
 * It then puts either the converted return value or an error value into the async handle before
 * returning. Constructors chain to the last one, which checks the provider for null and registers
 * both methods.
 */
package com.vmware.vcenter.host.features;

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
import java.util.Map;
import java.util.Set;

/**
 * The <tt>TechPreview</tt> interface sync version specifies operations for
 * querying and updating technical preview feature status.
 */
public class TechPreviewSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Sync provider that every doInvoke calls directly; set once, after a null check, in the last
     * constructor.
     */
    private TechPreviewSyncProvider impl;

    /**
     * Declares get with its input and output definitions and the error, not_found and
     * unauthenticated error types.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            // Relies on the enclosing interface's identifier and converter, already passed to its
            // superclass constructor because methods are built only afterwards.
            super(TechPreviewSyncApiInterface.this.getIdentifier(),
                  "get",
                  TechPreviewDefinitions.__getInput,
                  TechPreviewDefinitions.__getOutput,
                  TechPreviewSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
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
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                          }
                      }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {

            // Extraction runs before the try block, so only exceptions from the provider call and
            // the conversion of its result are turned into error results below.
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct, TechPreviewDefinitions.__getInput, TechPreviewSyncApiInterface.this.getTypeConverter());
            // Unchecked casts; they assume the converter maps host to a String and features to a
            // Set.
            String host = (String) extr.valueForField("host");
            Set<String> features = (Set<String>) extr.valueForField("features");
            try {
                // The provider's map is converted back to a data value against __getOutput, with a
                // conversion context taken from the call's execution context, and wrapped as a
                // normal result.
                asyncHandle.setResult(MethodResult.newResult(
                        TechPreviewSyncApiInterface.this.getTypeConverter().convertToVapi(
                                impl.get(host, features, invocationContext),
                                TechPreviewDefinitions.__getOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // A RuntimeException from the provider or the conversion is turned by toErrorValue
                // into an error value, so the caller gets an error result instead of the exception
                // leaving doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Declares update with the same three error types as get.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {

        public UpdateApiMethod() {
            super(TechPreviewSyncApiInterface.this.getIdentifier(),
                  "update",
                  TechPreviewDefinitions.__updateInput,
                  TechPreviewDefinitions.__updateOutput,
                  TechPreviewSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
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
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                          }
                      }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(
                    inStruct, TechPreviewDefinitions.__updateInput, TechPreviewSyncApiInterface.this.getTypeConverter());
            String host = (String) extr.valueForField("host");
            // Reads the wire field feature_status into featureStatus.
            Map<String, TechPreviewTypes.Status> featureStatus =
                    (Map<String, TechPreviewTypes.Status>) extr.valueForField("feature_status");
            try {
                // The provider returns nothing, so success is reported with the shared VoidValue
                // instance only after update returns without throwing.
                impl.update(host, featureStatus, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Same error mapping as in get.
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Passes a null class, leaving createImplInstance to choose from the default class name.
     */
    public TechPreviewSyncApiInterface() {
        this((Class) null);
    }

    public TechPreviewSyncApiInterface(Class<? extends TechPreviewSyncProvider> implClass) {
        // Gives createImplInstance the requested class, a default class name and the expected
        // interface TechPreviewSyncProvider.
        this((TechPreviewSyncProvider) createImplInstance(implClass,   "com.vmware.vcenter.host.features.impl.TechPreviewImpl", TechPreviewSyncProvider.class));
    }

    public TechPreviewSyncApiInterface(TechPreviewSyncProvider impl) {
        // Uses a new TypeConverterImpl for all conversions.
        this(impl, new TypeConverterImpl());
    }

    /**
     * A null provider is rejected by Validate.notNull before any method is registered;
     * registration follows super so the method constructors can read the identifier and converter.
     */
    public TechPreviewSyncApiInterface(TechPreviewSyncProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.host.features.tech_preview",
              converter);
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
    }

}
