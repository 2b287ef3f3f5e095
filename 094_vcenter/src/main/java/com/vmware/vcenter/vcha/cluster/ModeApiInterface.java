/*
 * Exposes the cluster mode operations get and set over vAPI on top of the task-capable skeleton,
 * delegating both to one ModeProvider. The constructors resolve or take the provider, reject null
 * and register GetApiMethod and then SetApiMethod under the mode identifier. Get takes no input
 * and passes the provider an async context that carries the caller's handle and output type. Set
 * decodes the requested ClusterMode and passes an async task context built with the inherited task
 * manager, because set is declared TASK_ONLY.
 */
package com.vmware.vcenter.vcha.cluster;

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
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;
import com.vmware.vapi.task.internal.bindings.server.TaskApiInterfaceSkeleton;
import com.vmware.vapi.task.internal.bindings.server.impl.AsyncTaskContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * @exc.doc Manages the cluster modes.
 */
public class ModeApiInterface
    extends
    /**
     * @exc.doc Manages the cluster modes.
     */
    TaskApiInterfaceSkeleton {

    /**
     * One provider backs both methods; it is assigned once in the last constructor and read on
     * every invocation.
     */
    private
    ModeProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Get is declared with NONE task support and three possible standard errors,
            // notAllowedInCurrentState among them, which set does not declare.
            super(ModeApiInterface.this.getIdentifier(),
                    "get",
                    ModeDefinitions.__getInput,
                    ModeDefinitions.__getOutput,
                    ModeApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                    new TypeReference<StructType>() {
                        // The error struct is resolved only when resolve() is called.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    },
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }
        /**
         * inStruct is not read because get has no input fields. The provider alone completes the
         * call.
         */
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // The context pairs asyncHandle with __getOutput, so whatever Info the provider
            // supplies is converted to that type before it reaches the caller.
            impl.get((AsyncContext) new AsyncContextImpl(ModeApiInterface.this.getTypeConverter(),
                    ModeDefinitions.__getOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Handles set, the only method on this interface that runs through the task machinery.
     */
    private class SetApiMethod extends ApiMethodSkeleton {
        public SetApiMethod() {
            // TASK_ONLY marks set as invocable only as a task, which is why doInvoke passes a task
            // context rather than a plain async context.
            super(ModeApiInterface.this.getIdentifier(),
                    "set",
                    ModeDefinitions.__setInput,
                    ModeDefinitions.__setOutput,
                    ModeApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                    }),
                    MethodDefinition.TaskSupport.TASK_ONLY);
        }
        /**
         * Like get, this method sets no result directly; the provider reports completion through
         * the task context.
         */
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // The extractor decodes inStruct against __setInput, the same type declared for the
            // method above.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ModeDefinitions.__setInput,
                    ModeApiInterface.this.getTypeConverter());
            // The wire field "mode" is cast to the enumeration type the provider's set expects.
            ModeTypes.ClusterMode mode = (ModeTypes.ClusterMode) extr.valueForField("mode");
            // AsyncTaskContextImpl additionally receives taskManager from the skeleton, so
            // progress and the Void completion of set are tied to that manager.
            impl.set(mode,
                    (AsyncTaskContext) new AsyncTaskContextImpl(ModeApiInterface.this.taskManager,
                    ModeApiInterface.this.getTypeConverter(),
                    ModeDefinitions.__setOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Constructor without a specific implementation class.
     */
    public ModeApiInterface() {
        // Passing a null class leaves the choice to createImplInstance and the fallback name in
        // the next constructor.
        this((Class<? extends ModeProvider>) null);
    }

    /**
     * Constructor with specific implementation class name. When this method is
     * used, an instance of the implementation class ({@link
     * com.vmware.vcenter.vcha.cluster.impl.ModeImpl}) is
     * instantiated. This instance is registered to the API provider.
     *
     * @param implClass The class object for the implementation class.
     */
    public ModeApiInterface(Class<? extends ModeProvider> implClass) {
        // The created instance must implement ModeProvider; it is cast and passed on to the main
        // constructor.
        this((ModeProvider) createImplInstance(implClass,
                "com.vmware.vcenter.vcha.cluster.impl.ModeImpl",
                ModeProvider.class));
    }

    /**
     * Constructor with an instance of implementation class.
     *
     * @param impl Instance of implementation class.
     */
    public ModeApiInterface(ModeProvider impl) {
        // The identifier given here is read by both method constructors, so super must precede
        // registration.
        super("com.vmware.vcenter.vcha.cluster.mode");
        // A null provider is rejected here with IllegalArgumentException instead of failing on the
        // first call.
        Validate.notNull(impl);
        this.impl = impl;
        // Both methods are registered only after impl is assigned.
        registerMethod(new GetApiMethod());
        // set is registered second; both methods share the one provider.
        registerMethod(new SetApiMethod());
    }
}
