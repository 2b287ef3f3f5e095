/*
 * Exposes the get, add, remove, check and remediate operations of the community service to the
 * vAPI server runtime by wrapping each one in an inner ApiMethodSkeleton subclass. Each wrapper
 * declares its input and output definitions from CommunityDefinitions, the standard error structs
 * it may report, and how it relates to tasks. The outer constructor registers one instance of each
 * wrapper. On a call, the wrapper unpacks the incoming StructValue into a typed argument where the
 * operation takes one. It then forwards that argument, with a context bound to the operation's
 * output definition and the async handle, to the single provider held in impl; because doInvoke
 * returns void, results travel back only through that context.
 */
package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;
import com.vmware.vapi.task.internal.bindings.server.TaskApiInterfaceSkeleton;
import com.vmware.vapi.task.internal.bindings.server.impl.AsyncTaskContextImpl;

import java.util.Arrays;

/**
 * Server-side skeleton of the {@code com.vmware.vcenter.hlm.community} service; it registers the
 * service methods and dispatches each call to a {@link CommunityProvider}.
 */
public class CommunityApiInterface extends TaskApiInterfaceSkeleton {
    /**
     * The provider shared by all five wrappers; every doInvoke reads it through the outer instance
     * at call time, so it is set in the constructor before any wrapper is registered.
     */
    private CommunityProvider impl;

    /**
     * Wraps the parameterless get operation; it is the only wrapper here declared with
     * TaskSupport.NONE, so it runs as a plain asynchronous call rather than a task.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            // The arguments are the service identifier and converter of the outer skeleton, the
            // wire name, the input and output definitions, the error structs the method may raise,
            // and the task mode. Each error struct is wrapped in an anonymous TypeReference, so
            // its StructDefinitions field is read only when resolve() is called, not when this
            // wrapper is built.
            super(CommunityApiInterface.this.getIdentifier(),
                    "get",
                    CommunityDefinitions.__getInput,
                    CommunityDefinitions.__getOutput,
                    CommunityApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                                 new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        // Declared errors for get are unauthorized, unsupported
                                        // and the generic error struct; the order of the list
                                        // matches the order of the TypeReference entries.
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                     }
                                 },
                                 new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                     }
                                 },
                                 new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                                     }
                                 }
                             }),
                    MethodDefinition.TaskSupport.NONE);
        }

        /**
         * The runtime calls this once per request, with inStruct already shaped by __getInput.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // inStruct is not read because get takes no parameters. A plain AsyncContextImpl,
            // rather than a task context, is built from the output definition and the async
            // handle, so the provider's result is reported against __getOutput.
            CommunityApiInterface.this.impl.get(
                            (AsyncContext) new AsyncContextImpl(CommunityApiInterface.this.getTypeConverter(), CommunityDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Wraps add, declared TASK_ONLY, with six error structs: alreadyExists, invalidArgument,
     * unauthenticated, unauthorized, unverifiedPeer and the generic error.
     */
    private class AddApiMethod extends ApiMethodSkeleton {

        public AddApiMethod() {
            super(CommunityApiInterface.this.getIdentifier(),
                    "add",
                    CommunityDefinitions.__addInput,
                    CommunityDefinitions.__addOutput,
                    CommunityApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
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
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                     }
                                 },
                                 new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                     }
                                 },
                                 new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unverifiedPeer;
                                     }
                                 },
                                 new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                                     }
                                 }
                             }),
                    MethodDefinition.TaskSupport.TASK_ONLY);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads fields out of the generic StructValue according to __addInput,
            // and uses the outer converter to turn them into binding types.
            StructValueExtractor extr = new StructValueExtractor(inStruct, CommunityDefinitions.__addInput, CommunityApiInterface.this.getTypeConverter());
            // The field name "spec" must match the name in __addInput; the cast relies on that
            // definition mapping the field to CommunityTypes.AddSpec.
            com.vmware.vcenter.hlm.CommunityTypes.AddSpec spec = (com.vmware.vcenter.hlm.CommunityTypes.AddSpec) extr
                    .valueForField("spec");
            // Unlike get, the context here is an AsyncTaskContextImpl that also receives the
            // inherited taskManager, which lets the provider's work be tracked as a task.
            CommunityApiInterface.this.impl.add(spec,
                            (AsyncTaskContext) new AsyncTaskContextImpl(CommunityApiInterface.this.taskManager, CommunityApiInterface.this.getTypeConverter(), CommunityDefinitions.__addOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Wraps remove, declared TASK_ONLY, with only unauthorized and the generic error as declared
     * errors.
     */
    private class RemoveApiMethod extends ApiMethodSkeleton {

        public RemoveApiMethod() {
            super(CommunityApiInterface.this.getIdentifier(),
                    "remove",
                    CommunityDefinitions.__removeInput,
                    CommunityDefinitions.__removeOutput,
                    CommunityApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                                 new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                     }
                                 },
                                 new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                                     }
                                 }
                             }),
                    MethodDefinition.TaskSupport.TASK_ONLY);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Parses inStruct against __removeInput; remove is the only operation here whose
            // argument is a plain string rather than a spec struct.
            StructValueExtractor extr = new StructValueExtractor(inStruct, CommunityDefinitions.__removeInput, CommunityApiInterface.this.getTypeConverter());
            // Reads the "hostname" field as a java.lang.String; the name must match the field in
            // __removeInput.
            java.lang.String hostname = (java.lang.String) extr.valueForField("hostname");
            // Hands the hostname and a task context, built with __removeOutput, to the provider.
            CommunityApiInterface.this.impl.remove(hostname,
                            (AsyncTaskContext) new AsyncTaskContextImpl(CommunityApiInterface.this.taskManager, CommunityApiInterface.this.getTypeConverter(), CommunityDefinitions.__removeOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Wraps check. It is the only wrapper declared TASK_ENABLED rather than TASK_ONLY or NONE, so
     * the runtime may offer it both as a task and as a direct call.
     */
    private class CheckApiMethod extends ApiMethodSkeleton {

        public CheckApiMethod() {
            super(CommunityApiInterface.this.getIdentifier(),
                    "check",
                    CommunityDefinitions.__checkInput,
                    CommunityDefinitions.__checkOutput,
                    CommunityApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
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
                                 new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unverifiedPeer;
                                     }
                                 },
                                 new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                                     }
                                 }
                             }),
                    MethodDefinition.TaskSupport.TASK_ENABLED);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Parses inStruct with __checkInput; check reuses the same extraction pattern as add
            // but expects an AddCheckSpec.
            StructValueExtractor extr = new StructValueExtractor(inStruct, CommunityDefinitions.__checkInput, CommunityApiInterface.this.getTypeConverter());
            com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec = (com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec) extr
                    .valueForField("spec");
            // A task context is passed even though check is TASK_ENABLED, so the provider always
            // receives the taskManager here.
            CommunityApiInterface.this.impl.check(spec,
                            (AsyncTaskContext) new AsyncTaskContextImpl(CommunityApiInterface.this.taskManager, CommunityApiInterface.this.getTypeConverter(), CommunityDefinitions.__checkOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Wraps remediate, declared TASK_ONLY, with invalidArgument, unauthenticated, unauthorized and
     * the generic error as declared errors.
     */
    private class RemediateApiMethod extends ApiMethodSkeleton {

        public RemediateApiMethod() {
            super(CommunityApiInterface.this.getIdentifier(),
                    "remediate",
                    CommunityDefinitions.__remediateInput,
                    CommunityDefinitions.__remediateOutput,
                    CommunityApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                                 new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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
                                 new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                                     }
                                 }
                             }),
                    MethodDefinition.TaskSupport.TASK_ONLY);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The extractor is built against __remediateInput, so the "spec" field is looked up in
            // that definition.
            StructValueExtractor extr = new StructValueExtractor(inStruct, CommunityDefinitions.__remediateInput, CommunityApiInterface.this.getTypeConverter());
            // The value of "spec" is cast to RemediateSpec; a different type in __remediateInput
            // would make this cast fail at call time.
            com.vmware.vcenter.hlm.CommunityTypes.RemediateSpec spec = (com.vmware.vcenter.hlm.CommunityTypes.RemediateSpec) extr
                    .valueForField("spec");
            // Forwards the spec with a task context built on __remediateOutput, so the provider's
            // result is checked against that output definition.
            CommunityApiInterface.this.impl.remediate(spec,
                            (AsyncTaskContext) new AsyncTaskContextImpl(CommunityApiInterface.this.taskManager, CommunityApiInterface.this.getTypeConverter(), CommunityDefinitions.__remediateOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Passes a null class up the chain, so the provider is whatever createImplInstance yields for
     * a null class.
     */
    public CommunityApiInterface() {
        this((Class<? extends CommunityProvider>) null);
    }

    /**
     * Passes the requested class, a fully qualified implementation class name and the provider
     * interface to createImplInstance; the returned instance becomes the provider.
     */
    public CommunityApiInterface(Class<? extends CommunityProvider> implClass) {
        this(createImplInstance(implClass, "com.vmware.vcenter.hlm.impl.CommunityImpl", CommunityProvider.class));
    }

    /**
     * Uses a fresh TypeConverterImpl when the caller supplies none.
     */
    public CommunityApiInterface(CommunityProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Each of the other constructors ends here.
     */
    public CommunityApiInterface(CommunityProvider impl, TypeConverter typeConverter) {
        // Must come first: the inner wrappers call getIdentifier() and getTypeConverter() in their
        // own constructors, which depend on the values passed here.
        super("com.vmware.vcenter.hlm.community", typeConverter);
        // Rejects a null provider before any method is registered, so no wrapper can later
        // dispatch to a null impl.
        Validate.notNull(impl);
        this.impl = impl;

        // Each wrapper is an inner instance bound to this skeleton and is registered once.
        registerMethod(new GetApiMethod());
        registerMethod(new AddApiMethod());
        registerMethod(new RemoveApiMethod());
        registerMethod(new CheckApiMethod());
        registerMethod(new RemediateApiMethod());
    }
}
