/*
 * Exposes six virtual app operations (create_with_placement, create, get, update, clone, delete)
 * to the vAPI server side by binding each one to a provider implementation. Every operation is an
 * inner class that registers its wire name, its input and output types from VAppDefinitions and
 * the error types it may report. On each call it unpacks the incoming StructValue into typed
 * arguments and hands them to the provider together with an AsyncContextImpl. The three
 * constructors chain from no argument, to an implementation class, to a provider instance, and
 * only the last one stores impl and registers the methods.
 */
package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Structure;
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
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Skeleton class for the V_app class.
 */
public class VAppApiInterface
    extends ApiInterfaceSkeleton {

    /**
     * Provider that every inner handler reaches through VAppApiInterface.this at call time; it is
     * assigned once in the provider constructor after a non-null check and is not reassigned
     * anywhere in this class.
     */
    private VAppProvider impl;

    /**
     * Handler for create_with_placement, the only operation here that reads a third argument,
     * placement_reqs, alongside client_token and config_spec.
     */
    private class CreateWithPlacementApiMethod
        extends ApiMethodSkeleton {

        public CreateWithPlacementApiMethod() {
            // Each of the five error structs is wrapped in a TypeReference, so its
            // StructDefinitions field is read only when resolve() is called rather than when this
            // handler is built. They match the five errors declared on createWithPlacement in the
            // VApp interface; create below lists ResourceInUse in place of
            // UnableToAllocateResource.
            super(VAppApiInterface.this.getIdentifier(),
                  "create_with_placement",
                  VAppDefinitions.__createWithPlacementInput,
                  VAppDefinitions.__createWithPlacementOutput,
                  VAppApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                                                   
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }},
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; }},
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }},
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource; }} }),
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * The extractor reads fields by their wire names against __createWithPlacementInput, and
         * each value is cast to the type the provider takes, so a converted value of another class
         * fails with ClassCastException before the provider is reached. doInvoke returns nothing;
         * the outcome travels through the AsyncContextImpl, which carries the output type, the
         * invocation context, the caller's asyncHandle and this handler.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct,
                                         VAppDefinitions.__createWithPlacementInput,
                                         VAppApiInterface.this.getTypeConverter());
            // client_token is passed through unchanged; this layer neither inspects nor validates
            // it.
            String clientToken = (String) extr.valueForField("client_token");
            Structure configSpec = (Structure) extr.valueForField("config_spec");
            Structure placementReqs = (Structure) extr.valueForField("placement_reqs");
            VAppApiInterface.this.impl.createWithPlacement(clientToken,
                                                           configSpec,
                                                           placementReqs,
                                                           new AsyncContextImpl(VAppApiInterface.this.getTypeConverter(),
                                                                                VAppDefinitions.__createWithPlacementOutput,
                                                                                invocationContext, asyncHandle, this));
        }
    }

    /**
     * Handler for create, which forwards only client_token and config_spec; compared with
     * create_with_placement it drops placement_reqs and declares ResourceInUse instead of
     * UnableToAllocateResource.
     */
    private class CreateApiMethod
        extends ApiMethodSkeleton {

        public CreateApiMethod() {
            super(VAppApiInterface.this.getIdentifier(),
                  "create",
                  VAppDefinitions.__createInput,
                  VAppDefinitions.__createOutput,
                  VAppApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                                                   
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse; }},
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }},
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; }},
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }} }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The input definition given to the extractor and the output definition given to the
            // context both come from create's entries in VAppDefinitions; keeping that pairing is
            // what ties the parsed arguments and the reported result to this operation.
            StructValueExtractor extr =
                new StructValueExtractor(inStruct,
                                         VAppDefinitions.__createInput,
                                         VAppApiInterface.this.getTypeConverter());
            String clientToken = (String) extr.valueForField("client_token");
            Structure configSpec = (Structure) extr.valueForField("config_spec");
            VAppApiInterface.this.impl.create(clientToken,
                                              configSpec,
                                              new AsyncContextImpl(VAppApiInterface.this.getTypeConverter(),
                                                                   VAppDefinitions.__createOutput,
                                                                   invocationContext, asyncHandle, this));
        }
    }

    /**
     * Handler for get: a single v_app_id argument and NotFound as the only declared error; the
     * result is reported through a context typed by __getOutput.
     */
    private class GetApiMethod
        extends ApiMethodSkeleton {

        public GetApiMethod() {
            super(VAppApiInterface.this.getIdentifier(),
                  "get",
                  VAppDefinitions.__getInput,
                  VAppDefinitions.__getOutput,
                  VAppApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                                                   
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }} }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct,
                                         VAppDefinitions.__getInput,
                                         VAppApiInterface.this.getTypeConverter());
            // The identifier reaches the provider as a plain String with no existence check here,
            // so a missing vApp is left for the provider to report.
            String vAppId = (String) extr.valueForField("v_app_id");
            VAppApiInterface.this.impl.get(vAppId,
                                           new AsyncContextImpl(VAppApiInterface.this.getTypeConverter(),
                                                                VAppDefinitions.__getOutput,
                                                                invocationContext, asyncHandle, this));
        }
    }

    /**
     * Handler for update: reads the identifier plus a whole VAppModel and declares ResourceBusy,
     * InvalidArgument and NotFound.
     */
    private class UpdateApiMethod
        extends ApiMethodSkeleton {

        public UpdateApiMethod() {
            super(VAppApiInterface.this.getIdentifier(),
                  "update",
                  VAppDefinitions.__updateInput,
                  VAppDefinitions.__updateOutput,
                  VAppApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                                                   
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }},
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }},
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }} }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct,
                                         VAppDefinitions.__updateInput,
                                         VAppApiInterface.this.getTypeConverter());
            String vAppId = (String) extr.valueForField("v_app_id");
            // Unlike the create and clone paths, which pass a generic Structure, update casts
            // v_app to the concrete VAppModel, so the converter must produce that class for this
            // field.
            VAppModel vApp = (VAppModel) extr.valueForField("v_app");
            VAppApiInterface.this.impl.update(vAppId,
                                              vApp,
                                              new AsyncContextImpl(VAppApiInterface.this.getTypeConverter(),
                                                                   VAppDefinitions.__updateOutput,
                                                                   invocationContext, asyncHandle, this));
        }
    }

    /**
     * Handler for clone: the same two-argument shape as create with clone_spec in place of
     * config_spec, and the same five declared errors as create_with_placement.
     */
    private class CloneApiMethod
        extends ApiMethodSkeleton {

        public CloneApiMethod() {
            super(VAppApiInterface.this.getIdentifier(),
                  "clone",
                  VAppDefinitions.__cloneInput,
                  VAppDefinitions.__cloneOutput,
                  VAppApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                                                   
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }},
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; }},
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }},
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource; }} }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct,
                                         VAppDefinitions.__cloneInput,
                                         VAppApiInterface.this.getTypeConverter());
            String clientToken = (String) extr.valueForField("client_token");
            Structure cloneSpec = (Structure) extr.valueForField("clone_spec");
            // clone_spec is forwarded as an untyped Structure; its contents are not looked at
            // before the provider gets it.
            VAppApiInterface.this.impl.clone(clientToken,
                                             cloneSpec,
                                             new AsyncContextImpl(VAppApiInterface.this.getTypeConverter(),
                                                                  VAppDefinitions.__cloneOutput,
                                                                  invocationContext, asyncHandle, this));
        }
    }

    /**
     * Handler for delete: only v_app_id is read, and the declared errors are ResourceBusy and
     * NotAllowedInCurrentState, with no NotFound entry.
     */
    private class DeleteApiMethod
        extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            super(VAppApiInterface.this.getIdentifier(),
                  "delete",
                  VAppDefinitions.__deleteInput,
                  VAppDefinitions.__deleteOutput,
                  VAppApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                                                   
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }},
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; }} }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct,
                                         VAppDefinitions.__deleteInput,
                                         VAppApiInterface.this.getTypeConverter());
            String vAppId = (String) extr.valueForField("v_app_id");
            // Even though delete yields no value to callers of the VApp interface, the context is
            // still built with __deleteOutput, so every handler completes through the same
            // AsyncContextImpl path.
            VAppApiInterface.this.impl.delete(vAppId,
                                              new AsyncContextImpl(VAppApiInterface.this.getTypeConverter(),
                                                                   VAppDefinitions.__deleteOutput,
                                                                   invocationContext, asyncHandle, this));
        }
    }

    /**
     * Skeleton constructor which attempts to find and use the implementation.
     */
    public VAppApiInterface() {
        // Casting null to the class type selects the implementation-class constructor; a bare null
        // would match both one-argument constructors and not compile.
        this((Class<? extends VAppProvider>) null);
    }

    /**
     * Skeleton constructor which attempts to find and use the implementation.
     *
     * @param implClass optional implementation class, must implement
     *    VAppProvider
     */
    public VAppApiInterface(Class<? extends VAppProvider> implClass) {
        // The inherited static createImplInstance receives the requested class (null when coming
        // from the no-argument constructor), the class name com.vmware.vcenter.vdcs.impl.VAppImpl
        // and the provider interface it must satisfy; its result goes to the provider constructor,
        // which rejects null.
        this(createImplInstance(implClass,
                                "com.vmware.vcenter.vdcs.impl.VAppImpl",
                                VAppProvider.class));
    }

    /**
     * Skeleton constructor which uses the supplied implementation.
     *
     * @param impl user-defined implementation
     * @throws IllegalArgumentException if impl is null
     */
    public VAppApiInterface(VAppProvider impl) {
        // The service identifier is set by the superclass constructor first, because each handler
        // constructor below reads it through getIdentifier().
        super("com.vmware.vcenter.vdcs.V_app");
        // Validate.notNull throws IllegalArgumentException for a null provider, so a failed lookup
        // or a null argument stops construction before any handler is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // The six handlers are registered only after impl is assigned; none copies the provider,
        // each reads it through the enclosing instance when invoked.
        this.registerMethod(new CreateWithPlacementApiMethod());
        this.registerMethod(new CreateApiMethod());
        this.registerMethod(new GetApiMethod());
        this.registerMethod(new UpdateApiMethod());
        this.registerMethod(new CloneApiMethod());
        this.registerMethod(new DeleteApiMethod());
    }
}
