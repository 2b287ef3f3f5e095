/*
 * Exposes four vApp start-up operations (get_by_vm, update_by_vm, get, update) as vAPI methods and
 * forwards each call to a VAppStartupProvider. The provider constructor stores the provider and
 * registers one inner method skeleton per operation. Each skeleton declares its input and output
 * types from VAppStartupDefinitions and the standard error structs it may report. Its doInvoke
 * pulls the parameters out of the incoming StructValue and passes them, with an AsyncContextImpl,
 * to the provider. The provider reports the result or error through that context instead of
 * returning it.
 */
package com.vmware.vcenter.vdcs;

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
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * API interface skeleton for the vApp start-up service. Dispatches incoming
 * method invocations to a {@link VAppStartupProvider} implementation.
 */
public class VAppStartupApiInterface extends ApiInterfaceSkeleton {

    /**
     * Provider that every registered method dispatches to. It is assigned only in the provider
     * constructor, after a null check, so doInvoke does not find it null.
     */
    private VAppStartupProvider impl;

    /**
     * Method skeleton for {@code get_by_vm}.
     */
    private class GetByVmApiMethod extends ApiMethodSkeleton {

        /**
         * This constructor reads the outer instance's identifier and type converter, so it must be
         * called after the outer super(...) call, as the outer constructor does.
         */
        public GetByVmApiMethod() {
            // get_by_vm declares two errors, notFound and notAllowedInCurrentState;
            // TaskSupport.NONE gives it no task variant.
            super(VAppStartupApiInterface.this.getIdentifier(),
                  "get_by_vm",
                  VAppStartupDefinitions.__getByVmInput,
                  VAppStartupDefinitions.__getByVmOutput,
                  VAppStartupApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                      new TypeReference<StructType>() {

                          // Each error struct is wrapped in a TypeReference, so StructDefinitions
                          // is consulted only when resolve() is called, not while this list is
                          // built.
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      },
                      new TypeReference<StructType>() {

                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                          }
                      }                  }),
                  MethodDefinition.TaskSupport.NONE
            );
        }

        /**
         * 
         * @param _ctx invocation context of the call.
         * @param _in StructValue containing all the in parameter for the method.
         * @param _responseHandler AsyncHandle<MethodResult> to send the result back
         * to the client.
         */
        @Override
        public void doInvoke(InvocationContext _ctx,
                             StructValue _in,
                             AsyncHandle<MethodResult> _responseHandler) {
            // The extractor reads _in against the same input struct passed to super above, so the
            // field name read below must match the key in VAppStartupDefinitions (vm_id, declared
            // there as a VirtualMachine identifier and cast here to String).
            StructValueExtractor _extractor = new StructValueExtractor(_in,
                                                                       VAppStartupDefinitions.__getByVmInput,
                                                                       VAppStartupApiInterface.this.getTypeConverter());
            // Extract parameter : vm_id
            final String vmId = (String)_extractor.valueForField("vm_id");

            // Invoke the actual implementation.
            VAppStartupApiInterface.this.impl.getByVm(
                vmId,
                new AsyncContextImpl<VAppStartupModel>(VAppStartupApiInterface.this.getTypeConverter(),
                        VAppStartupDefinitions.__getByVmOutput, _ctx, _responseHandler, this)
            );
        }

    }

    /**
     * Method skeleton for {@code update_by_vm}.
     */
    private class UpdateByVmApiMethod extends ApiMethodSkeleton {

        /**
         * Like the getter skeleton, this must be built after the outer super(...) has run.
         */
        public UpdateByVmApiMethod() {
            // update_by_vm may report four errors: resourceBusy, notAllowedInCurrentState,
            // notFound and invalidArgument, two more than the read operations.
            super(VAppStartupApiInterface.this.getIdentifier(),
                  "update_by_vm",
                  VAppStartupDefinitions.__updateByVmInput,
                  VAppStartupDefinitions.__updateByVmOutput,
                  VAppStartupApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                      new TypeReference<StructType>() {

                          // Resolution is deferred as in the other error lists; the order of
                          // entries here differs from get_by_vm's but covers the two errors they
                          // share.
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                          }
                      },
                      new TypeReference<StructType>() {

                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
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
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                          }
                      }                  }),
                  MethodDefinition.TaskSupport.NONE
            );
        }

        /**
         * 
         * @param _ctx invocation context of the call.
         * @param _in StructValue containing all the in parameter for the method.
         * @param _responseHandler AsyncHandle<MethodResult> to send the result back
         * to the client.
         */
        @Override
        public void doInvoke(InvocationContext _ctx,
                             StructValue _in,
                             AsyncHandle<MethodResult> _responseHandler) {
            // Reads both vm_id and startup from _in. The startup cast relies on the struct field
            // resolving to StructDefinitions.VAppStartupModel. The AsyncContextImpl<Void> pairs
            // with the VoidType output declared for this operation.
            StructValueExtractor _extractor = new StructValueExtractor(_in,
                                                                       VAppStartupDefinitions.__updateByVmInput,
                                                                       VAppStartupApiInterface.this.getTypeConverter());
            // Extract parameter : vm_id
            final String vmId = (String)_extractor.valueForField("vm_id");
            // Extract parameter : startup
            final VAppStartupModel startup = (VAppStartupModel)_extractor.valueForField("startup");

            // Invoke the actual implementation.
            VAppStartupApiInterface.this.impl.updateByVm(
                vmId,
                startup,
                new AsyncContextImpl<Void>(VAppStartupApiInterface.this.getTypeConverter(),
                        VAppStartupDefinitions.__updateByVmOutput, _ctx, _responseHandler, this)
            );
        }

    }

    /**
     * Method skeleton for {@code get}.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        /**
         * Same construction order constraint as the other skeletons: it needs the outer identifier
         * and type converter.
         */
        public GetApiMethod() {
            // get declares the same two errors as get_by_vm but is keyed by a vApp rather than a
            // VM.
            super(VAppStartupApiInterface.this.getIdentifier(),
                  "get",
                  VAppStartupDefinitions.__getInput,
                  VAppStartupDefinitions.__getOutput,
                  VAppStartupApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                      new TypeReference<StructType>() {

                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      },
                      new TypeReference<StructType>() {

                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                          }
                      }                  }),
                  MethodDefinition.TaskSupport.NONE
            );
        }

        /**
         * 
         * @param _ctx invocation context of the call.
         * @param _in StructValue containing all the in parameter for the method.
         * @param _responseHandler AsyncHandle<MethodResult> to send the result back
         * to the client.
         */
        @Override
        public void doInvoke(InvocationContext _ctx,
                             StructValue _in,
                             AsyncHandle<MethodResult> _responseHandler) {
            // Reads v_app_id, declared as a VirtualApp identifier. It passes __getOutput to the
            // context, so the returned model is converted against
            // StructDefinitions.VAppStartupModel.
            StructValueExtractor _extractor = new StructValueExtractor(_in,
                                                                       VAppStartupDefinitions.__getInput,
                                                                       VAppStartupApiInterface.this.getTypeConverter());
            // Extract parameter : v_app_id
            final String vAppId = (String)_extractor.valueForField("v_app_id");

            // Invoke the actual implementation.
            VAppStartupApiInterface.this.impl.get(
                vAppId,
                new AsyncContextImpl<VAppStartupModel>(VAppStartupApiInterface.this.getTypeConverter(),
                        VAppStartupDefinitions.__getOutput, _ctx, _responseHandler, this)
            );
        }

    }

    /**
     * Method skeleton for {@code update}.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {

        /**
         * Built by the outer constructor like the other three skeletons.
         */
        public UpdateApiMethod() {
            // update mirrors update_by_vm's four declared errors, but the target is identified by
            // a vApp id.
            super(VAppStartupApiInterface.this.getIdentifier(),
                  "update",
                  VAppStartupDefinitions.__updateInput,
                  VAppStartupDefinitions.__updateOutput,
                  VAppStartupApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                      new TypeReference<StructType>() {

                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                          }
                      },
                      new TypeReference<StructType>() {

                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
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
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                          }
                      }                  }),
                  MethodDefinition.TaskSupport.NONE
            );
        }

        /**
         * 
         * @param _ctx invocation context of the call.
         * @param _in StructValue containing all the in parameter for the method.
         * @param _responseHandler AsyncHandle<MethodResult> to send the result back
         * to the client.
         */
        @Override
        public void doInvoke(InvocationContext _ctx,
                             StructValue _in,
                             AsyncHandle<MethodResult> _responseHandler) {
            // Field names v_app_id and startup must match the keys of __updateInput. A mismatch
            // would make valueForField fail to find the value the provider expects.
            StructValueExtractor _extractor = new StructValueExtractor(_in,
                                                                       VAppStartupDefinitions.__updateInput,
                                                                       VAppStartupApiInterface.this.getTypeConverter());
            // Extract parameter : v_app_id
            final String vAppId = (String)_extractor.valueForField("v_app_id");
            // Extract parameter : startup
            final VAppStartupModel startup = (VAppStartupModel)_extractor.valueForField("startup");

            // Invoke the actual implementation.
            VAppStartupApiInterface.this.impl.update(
                vAppId,
                startup,
                new AsyncContextImpl<Void>(VAppStartupApiInterface.this.getTypeConverter(),
                        VAppStartupDefinitions.__updateOutput, _ctx, _responseHandler, this)
            );
        }

    }


    /**
     * Default Constructor. Uses the default implementation class.
     */
    public VAppStartupApiInterface() {
        // The cast picks the Class overload; a bare null would be ambiguous between the Class and
        // VAppStartupProvider constructors.
        this((Class<VAppStartupProvider>)null);
    }

    /**
     * Constructor taking the provider implementation class.
     * 
     * @param cls implementation class of the provider, or {@code null} for the default one.
     */
    public VAppStartupApiInterface(Class<? extends VAppStartupProvider> cls) {
        // Hands the given class, an implementation class name and VAppStartupProvider.class to
        // createImplInstance. Its result then goes through the null check in the provider
        // constructor.
        this(createImplInstance(cls,
                 "com.vmware.vcenter.vdcs.impl.VAppStartupImpl", VAppStartupProvider.class));
    }

    /**
     * Constructor taking the provider implementation.
     * 
     * @param impl provider implementation; must not be {@code null}.
     */
    public VAppStartupApiInterface(VAppStartupProvider impl) {
        // super must run first, because the skeletons built below read getIdentifier() and
        // getTypeConverter() from this instance.
        super("com.vmware.vcenter.vdcs.V_app_startup");
        // Perform null check on impl
        Validate.notNull(impl);
        // impl is set before any method is registered, since every skeleton's doInvoke reads it.
        this.impl = impl;
        // Registers one skeleton per operation; each is an inner class bound to this instance, so
        // it shares impl and the type converter.
        registerMethod(new GetByVmApiMethod());
        registerMethod(new UpdateByVmApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
    }

}
