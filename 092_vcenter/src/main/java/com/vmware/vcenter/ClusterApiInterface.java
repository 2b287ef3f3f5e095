/*
 * Exposes the cluster service's four operations (list, get, create, delete) on the server side by
 * turning each incoming request into a call on a ClusterProvider. The constructors resolve a
 * provider and then register one method object per operation with the ApiInterfaceSkeleton base.
 * Each method object takes its input and output types from ClusterDefinitions and declares the
 * standard errors it may report. On each call, doInvoke pulls the typed arguments out of the input
 * StructValue and hands them to the provider together with an AsyncContextImpl. The provider then
 * delivers its result through that context, not as a return value.
 */
package com.vmware.vcenter;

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
import java.util.List;

/**
 * Java Server Binding interface class
 */
public class ClusterApiInterface extends ApiInterfaceSkeleton {
    /**
     * Provider that receives every call from all four doInvoke methods; it is assigned once, in
     * the last constructor, before any method is registered.
     */
    private ClusterProvider impl;
    /**
     * Initializes new interface instance
     */
    public ClusterApiInterface() {
        // The cast on null is needed because a bare null would match both the Class and the
        // ClusterProvider constructors and fail to compile as ambiguous.
        this((Class<? extends ClusterProvider>)null);
    }
    /**
     * Initializes new interface instance
     * @param implClass Implementation class to use for this interface
     */
    public ClusterApiInterface(Class<? extends ClusterProvider> implClass) {
        // createImplInstance is given the requested class, a fallback class name and the interface
        // the instance must satisfy, and its result goes to the provider-taking constructor.
        this((ClusterProvider)createImplInstance(implClass, "com.vmware.vcenter.impl.ClusterImpl", ClusterProvider.class));
    }
    /**
     * Initializes new interface instance
     * @param impl Implementation class to use for this interface
     */
    public ClusterApiInterface(ClusterProvider impl) {
        // Uses the default TypeConverterImpl when the caller supplies only a provider.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Every other constructor ends here, so this is the one place where the interface id,
     * converter, provider and method registrations are set up.
     */
    public ClusterApiInterface(ClusterProvider impl, TypeConverter converter) {
        // The base class is initialised first because each method object reads getIdentifier() and
        // getTypeConverter() from it while it is being constructed.
        super("com.vmware.vcenter.cluster", converter);
        // impl is dereferenced in every doInvoke, so it is checked once here instead of on each
        // request.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration runs only after impl is assigned, so a registered method can never see a
        // null provider; the four method objects are the only operations this interface offers.
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
    }

    /**
     * Handles "list", reading an optional filter and answering with a list of
     * ClusterTypes.Summary.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            // The arguments are the interface id, the operation name, the input and output types
            // from ClusterDefinitions, the shared converter, the errors the operation may raise,
            // and TaskSupport.NONE.
            super(ClusterApiInterface.this.getIdentifier(), "list", ClusterDefinitions.__listInput,
                ClusterDefinitions.__listOutput, ClusterApiInterface.this.getTypeConverter(), Arrays.asList(new Type[]{
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        // Each error is wrapped in a TypeReference, so the StructDefinitions field
                        // is read only when resolve is called, not while the method object is
                        // built.
                        return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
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
            }), MethodDefinition.TaskSupport.NONE);
        }

        
        /**
         * Builds an extractor over the raw input using __listInput, so field values come back
         * already converted to their binding types.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ClusterDefinitions.__listInput,
                ClusterApiInterface.this.getTypeConverter());
            
            // The key "filter" must match the field name in ClusterDefinitions.__listInputInit;
            // because that field is optional, a request may leave it out.
            ClusterTypes.FilterSpec filter = (ClusterTypes.FilterSpec)extr.valueForField("filter");
            // The AsyncContextImpl carries __listOutput, which lets whatever the provider
            // completes with be converted back using the list-of-summary type.
            ClusterApiInterface.this.impl.list(filter, (AsyncContext<List<ClusterTypes.Summary>>)new AsyncContextImpl(ClusterApiInterface.this.getTypeConverter(), ClusterDefinitions.__listOutput, invocationContext, asyncHandle, this));
        }
      
    }
    /**
     * Handles "get" for a single cluster, whose errors include notFound.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(ClusterApiInterface.this.getIdentifier(), "get", ClusterDefinitions.__getInput,
                ClusterDefinitions.__getOutput, ClusterApiInterface.this.getTypeConverter(), Arrays.asList(new Type[]{
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
            }), MethodDefinition.TaskSupport.NONE);
        }

        
        /**
         * Reads the input through __getInput, whose only field is the cluster identifier.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ClusterDefinitions.__getInput,
                ClusterApiInterface.this.getTypeConverter());
            
            // The field is declared as an IdType in __getInput and comes back as a plain String
            // identifier.
            String cluster = (String)extr.valueForField("cluster");
            // The context is typed to ClusterTypes.Info to match __getOutput, which resolves to
            // the info struct.
            ClusterApiInterface.this.impl.get(cluster, (AsyncContext<ClusterTypes.Info>)new AsyncContextImpl(ClusterApiInterface.this.getTypeConverter(), ClusterDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
      
    }
    /**
     * Handles "create", whose errors are alreadyExists, invalidArgument and invalidElementType
     * along with the two authentication errors.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            super(ClusterApiInterface.this.getIdentifier(), "create", ClusterDefinitions.__createInput,
                ClusterDefinitions.__createOutput, ClusterApiInterface.this.getTypeConverter(), Arrays.asList(new Type[]{
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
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
            }), MethodDefinition.TaskSupport.NONE);
        }

        
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ClusterDefinitions.__createInput,
                ClusterApiInterface.this.getTypeConverter());
            
            // Unlike filter, "spec" is a required field in __createInput.
            ClusterTypes.CreateSpec spec = (ClusterTypes.CreateSpec)extr.valueForField("spec");
            // AsyncContext<String> matches __createOutput, an IdType of ClusterComputeResource, so
            // the provider completes it with the new cluster's identifier.
            ClusterApiInterface.this.impl.create(spec, (AsyncContext<String>)new AsyncContextImpl(ClusterApiInterface.this.getTypeConverter(), ClusterDefinitions.__createOutput, invocationContext, asyncHandle, this));
        }
      
    }
    /**
     * Handles "delete", whose error list is the only one here that includes the generic error and
     * resourceInUse.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(ClusterApiInterface.this.getIdentifier(), "delete", ClusterDefinitions.__deleteInput,
                ClusterDefinitions.__deleteOutput, ClusterApiInterface.this.getTypeConverter(), Arrays.asList(new Type[]{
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
                        return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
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
            }), MethodDefinition.TaskSupport.NONE);
        }

        
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ClusterDefinitions.__deleteInput,
                ClusterApiInterface.this.getTypeConverter());
            
            String cluster = (String)extr.valueForField("cluster");
            // __deleteOutput is a VoidType, so the context is typed as Void and carries no
            // payload.
            ClusterApiInterface.this.impl.delete(cluster, (AsyncContext<Void>)new AsyncContextImpl(ClusterApiInterface.this.getTypeConverter(), ClusterDefinitions.__deleteOutput, invocationContext, asyncHandle, this));
        }
      
    }
}
