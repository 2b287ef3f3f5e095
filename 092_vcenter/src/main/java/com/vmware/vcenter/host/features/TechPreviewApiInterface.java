/*
 * Serves the tech preview feature service to the vAPI runtime in asynchronous style, under the
 * identifier com.vmware.vcenter.host.features.tech_preview. Each of its two method objects unpacks
 * an incoming StructValue against its input definition, casts the fields to Java types and passes
 * them to the provider together with an AsyncContextImpl. The provider then completes the call
 * through that context instead of returning a value. All constructors funnel into the last one,
 * which stores the provider and registers both methods.
 */
package com.vmware.vcenter.host.features;

import com.vmware.vapi.bindings.server.AsyncContext;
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
import java.util.Map;
import java.util.Set;

/**
 * The <tt>TechPreview</tt> interface specifies operations for querying and
 * updating technical preview feature status.
 */
public class TechPreviewApiInterface extends ApiInterfaceSkeleton {

    /**
     * Provider that receives every call; assigned once in the last constructor after a null check,
     * so doInvoke uses it without testing.
     */
    private TechPreviewProvider impl;

    /**
     * Binds the operation name get to its input and output definitions and to the three standard
     * error types it may report.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            // Reads the identifier and converter of the enclosing interface, which works because
            // methods are only built in the last constructor after the superclass constructor has
            // received them; TaskSupport.NONE marks the operation as having no task form.
            super(TechPreviewApiInterface.this.getIdentifier(),
                  "get",
                  TechPreviewDefinitions.__getInput,
                  TechPreviewDefinitions.__getOutput,
                  TechPreviewApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          // Each error type sits in a TypeReference, so its definition is fetched
                          // through resolve() rather than when this list is built.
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

            // Decodes the request against __getInput with the same converter the method was
            // registered with, so field values come back as Java objects.
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct, TechPreviewDefinitions.__getInput, TechPreviewApiInterface.this.getTypeConverter());
            // The names host and features must match the fields of the input definition; the casts
            // are unchecked and assume the converter produced a String and a Set.
            String host = (String) extr.valueForField("host");
            Set<String> features = (Set<String>) extr.valueForField("features");

            // The context carries the converter, output definition, invocation context, handle and
            // this method, which lets the provider finish the call asynchronously; doInvoke
            // returns as soon as the provider call does.
            impl.get(host, features, (AsyncContext<Map<String,TechPreviewTypes.Status>>)
                    new AsyncContextImpl(TechPreviewApiInterface.this.getTypeConverter(),
                                         TechPreviewDefinitions.__getOutput,
                                         invocationContext,
                                         asyncHandle,
                                         this));
        }
    }

    /**
     * Same shape as GetApiMethod, for update, with the same three error types.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {

        public UpdateApiMethod() {
            super(TechPreviewApiInterface.this.getIdentifier(),
                  "update",
                  TechPreviewDefinitions.__updateInput,
                  TechPreviewDefinitions.__updateOutput,
                  TechPreviewApiInterface.this.getTypeConverter(),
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
                    inStruct, TechPreviewDefinitions.__updateInput, TechPreviewApiInterface.this.getTypeConverter());
            String host = (String) extr.valueForField("host");
            // The field is read by its wire name feature_status, not by the Java name
            // featureStatus.
            Map<String, TechPreviewTypes.Status> featureStatus =
                    (Map<String, TechPreviewTypes.Status>) extr.valueForField("feature_status");

            // Update produces no value, so the context is typed AsyncContext<Void> and tied to
            // __updateOutput.
            impl.update(host, featureStatus, (AsyncContext<Void>)
                    new AsyncContextImpl(TechPreviewApiInterface.this.getTypeConverter(),
                                         TechPreviewDefinitions.__updateOutput,
                                         invocationContext,
                                         asyncHandle,
                                         this));
        }
    }

    /**
     * Passes a null class, leaving createImplInstance to pick the implementation from the default
     * class name given in the next constructor.
     */
    public TechPreviewApiInterface() {
        this((Class) null);
    }

    /**
     * createImplInstance gets the requested class, a default class name and the expected provider
     * interface; its result is cast to TechPreviewProvider.
     */
    public TechPreviewApiInterface(Class<? extends TechPreviewProvider> implClass) {
        this((TechPreviewProvider) createImplInstance(implClass,   "com.vmware.vcenter.host.features.impl.TechPreviewImpl", TechPreviewProvider.class));
    }

    public TechPreviewApiInterface(TechPreviewProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Validate.notNull rejects a null provider before either method is registered; both methods
     * are built only after super has received the identifier and converter they read.
     */
    public TechPreviewApiInterface(TechPreviewProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.host.features.tech_preview",
              converter);
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
    }

}
