/*
 * Exposes six vApp operations (create_with_placement, create, get, update, clone and delete) to
 * the vAPI server layer under the interface name com.vmware.vcenter.vdcs.V_app, and forwards each
 * call to one VAppSyncProvider held in impl. The no-arg and Class constructors chain down to the
 * provider constructor, which checks the provider, stores it and registers one inner method object
 * per operation. Each inner class states its input and output definitions from VAppDefinitions and
 * the standard error structures it may report. Its doInvoke unpacks the input StructValue, calls
 * the matching provider method with the invocation context, and sets either the converted return
 * value or an error result on the async handle.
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
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * All six registered method objects are inner classes, so they reach impl and the type converter
 * through this enclosing instance rather than holding their own copies.
 */
public class VAppSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Assigned only in the provider constructor, after the non-null check, and never reassigned in
     * this class, so every doInvoke dispatches to the same provider object.
     */
    private VAppSyncProvider impl;

    /**
     * No-arg constructor that loads the implementation using 
     * {@link com.vmware.vcenter.vdcs.impl.VAppImpl}.
     */
    public VAppSyncApiInterface() {
        // The cast picks the Class overload: a bare null would match both one-argument
        // constructors and would not compile. The null class is then handed to createImplInstance
        // together with the fallback class name.
        this((Class<? extends VAppSyncProvider>) null);
    }

    /**
     * Constructor that allows specifying implementation class name 
     * overriding {@link com.vmware.vcenter.vdcs.impl.VAppImpl}.
     */
    public VAppSyncApiInterface(
            Class<? extends VAppSyncProvider> implClass) {
        // createImplInstance receives the requested class (possibly null), the fully qualified
        // name of a fallback implementation and the expected provider interface. Its result is
        // cast to VAppSyncProvider, and a null result is rejected by the non-null check in the
        // chained constructor.
        this(
                (VAppSyncProvider) createImplInstance(implClass,
                                                      "com.vmware.vcenter.vdcs.impl.VAppImpl",
                                                      VAppSyncProvider.class));
    }

    /**
     * Constructor that uses the specified implementation class 
     * 
     * @param impl The implementation for this API interface.
     */
    public VAppSyncApiInterface(VAppSyncProvider impl) {
        // Java requires this call first. The name given here is the interface that every inner
        // method attaches itself to through getIdentifier().
        super("com.vmware.vcenter.vdcs.V_app");
        // Commons Lang Validate.notNull throws IllegalArgumentException on null, so a missing
        // provider fails at construction rather than on the first remote call.
        Validate.notNull(impl);
        this.impl = impl;

        // Configure the implementation methods
        registerMethod(new CreateWithPlacementApiMethod());
        // Registration happens only after impl is assigned, so no registered method can be invoked
        // with an unset provider.
        registerMethod(new CreateApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new CloneApiMethod());
        // Adding an operation means adding a provider method, an inner ApiMethodSkeleton subclass
        // with its VAppDefinitions input and output, and a registerMethod call here.
        registerMethod(new DeleteApiMethod());
    }

    /**
     * An inner class that represents API method com.vmware.vcenter.vdcs.V_app.create_with_placement.
     */
    private class CreateWithPlacementApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor 
         */
        public CreateWithPlacementApiMethod() {
            // Arguments in order: owning interface name, wire-level operation name, input and
            // output struct definitions, the shared type converter, the declared error types, and
            // no task support. This operation declares five errors: invalid argument, not allowed
            // in current state, not found, resource busy and unable to allocate resource.
            super(VAppSyncApiInterface.this.getIdentifier(),
                  "create_with_placement",
                  VAppDefinitions.__createWithPlacementInput,
                  VAppDefinitions.__createWithPlacementOutput,
                  VAppSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  // Each TypeReference defers reading the standard error
                                  // definition until resolve() is called, instead of reading it
                                  // while this method object is being built.
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                              }
                          }
                  ),
                  MethodDefinition.TaskSupport.NONE
            );
        }

        /**
         * Extracts the input parameters from the method input, invokes the actual
         * implementation and converts the method output from the impl layer data 
         * classes to the vAPI data classes 
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // The extractor pairs the incoming StructValue with the declared input definition, so
            // fields can be read by their wire names and converted through the same type
            // converter.
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct,
                                             VAppDefinitions.__createWithPlacementInput,
                                             VAppSyncApiInterface.this.getTypeConverter());
            // Fields are read by their snake_case wire names. The casts rely on the converter
            // producing a String for client_token and a Structure for each spec field.
            String clientToken = (String) extr.valueForField("client_token");
            Structure configSpec = (Structure) extr.valueForField("config_spec");
            Structure placementReqs = (Structure) extr.valueForField("placement_reqs");
            // The provider returns a String identifier, which is converted back to a vAPI value
            // against the output definition and wrapped as a successful result.
            try {
                asyncHandle.setResult(
                        MethodResult.newResult(VAppSyncApiInterface.this.getTypeConverter().convertToVapi(
                                VAppSyncApiInterface.this.impl.createWithPlacement(
                                        clientToken,configSpec,placementReqs,invocationContext
                                ),
                                VAppDefinitions.__createWithPlacementOutput)));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught here and turned into an error value on the
                // handle. The field reads and casts above run outside the try, so a failure there
                // is not reported through this handler.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * An inner class that represents API method com.vmware.vcenter.vdcs.V_app.create.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor 
         */
        public CreateApiMethod() {
            // create declares five errors: resource in use, invalid argument, not allowed in
            // current state, not found and resource busy. It has no placement input, unlike
            // create_with_placement.
            super(VAppSyncApiInterface.this.getIdentifier(),
                  "create",
                  VAppDefinitions.__createInput,
                  VAppDefinitions.__createOutput,
                  VAppSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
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
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                              }
                          }
                  ),
                  MethodDefinition.TaskSupport.NONE
            );
        }

        /**
         * Extracts the input parameters from the method input, invokes the actual
         * implementation and converts the method output from the impl layer data 
         * classes to the vAPI data classes 
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct,
                                             VAppDefinitions.__createInput,
                                             VAppSyncApiInterface.this.getTypeConverter());
            // Same extraction as create_with_placement, minus the placement_reqs field.
            String clientToken = (String) extr.valueForField("client_token");
            Structure configSpec = (Structure) extr.valueForField("config_spec");
            try {
                // The returned String goes through the create output definition, not the
                // create_with_placement one, so each operation converts against its own declared
                // shape.
                asyncHandle.setResult(
                        MethodResult.newResult(VAppSyncApiInterface.this.getTypeConverter().convertToVapi(
                                VAppSyncApiInterface.this.impl.create(
                                        clientToken,configSpec,invocationContext
                                ),
                                VAppDefinitions.__createOutput)));
            } catch (RuntimeException ex) {
                // Provider RuntimeExceptions become an error result rather than escaping doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * An inner class that represents API method com.vmware.vcenter.vdcs.V_app.get.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor 
         */
        public GetApiMethod() {
            // get declares a single error type, not found.
            super(VAppSyncApiInterface.this.getIdentifier(),
                  "get",
                  VAppDefinitions.__getInput,
                  VAppDefinitions.__getOutput,
                  VAppSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          }
                  ),
                  MethodDefinition.TaskSupport.NONE
            );
        }

        /**
         * Extracts the input parameters from the method input, invokes the actual
         * implementation and converts the method output from the impl layer data 
         * classes to the vAPI data classes 
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct,
                                             VAppDefinitions.__getInput,
                                             VAppSyncApiInterface.this.getTypeConverter());
            // v_app_id is the only input field this operation reads.
            String vAppId = (String) extr.valueForField("v_app_id");
            try {
                // The provider returns a VAppModel. It is converted to a vAPI value using the get
                // output definition before being reported.
                asyncHandle.setResult(
                        MethodResult.newResult(VAppSyncApiInterface.this.getTypeConverter().convertToVapi(
                                VAppSyncApiInterface.this.impl.get(
                                        vAppId,invocationContext
                                ),
                                VAppDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                // Error results are set on the same handle that would have received the successful
                // value.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * An inner class that represents API method com.vmware.vcenter.vdcs.V_app.update.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor 
         */
        public UpdateApiMethod() {
            // update declares three errors: resource busy, invalid argument and not found.
            super(VAppSyncApiInterface.this.getIdentifier(),
                  "update",
                  VAppDefinitions.__updateInput,
                  VAppDefinitions.__updateOutput,
                  VAppSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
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
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          }
                  ),
                  MethodDefinition.TaskSupport.NONE
            );
        }

        /**
         * Extracts the input parameters from the method input, invokes the actual
         * implementation and converts the method output from the impl layer data 
         * classes to the vAPI data classes 
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct,
                                             VAppDefinitions.__updateInput,
                                             VAppSyncApiInterface.this.getTypeConverter());
            String vAppId = (String) extr.valueForField("v_app_id");
            // Unlike the spec fields of create and clone, v_app is cast to the concrete VAppModel,
            // matching the provider's update signature.
            VAppModel vApp = (VAppModel) extr.valueForField("v_app");
            try {
                // update returns nothing. Success is therefore reported with the VoidValue
                // singleton, and only after the provider returns without throwing.
                VAppSyncApiInterface.this.impl.update(
                        vAppId,vApp,invocationContext
                );
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // A RuntimeException from update skips the void result and sets the error result
                // instead, so the handle receives one of the two.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * An inner class that represents API method com.vmware.vcenter.vdcs.V_app.clone.
     */
    private class CloneApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor 
         */
        public CloneApiMethod() {
            // clone declares the same five errors as create_with_placement: invalid argument, not
            // allowed in current state, not found, resource busy and unable to allocate resource.
            super(VAppSyncApiInterface.this.getIdentifier(),
                  "clone",
                  VAppDefinitions.__cloneInput,
                  VAppDefinitions.__cloneOutput,
                  VAppSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                              }
                          },
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                              }
                          }
                  ),
                  MethodDefinition.TaskSupport.NONE
            );
        }

        /**
         * Extracts the input parameters from the method input, invokes the actual
         * implementation and converts the method output from the impl layer data 
         * classes to the vAPI data classes 
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct,
                                             VAppDefinitions.__cloneInput,
                                             VAppSyncApiInterface.this.getTypeConverter());
            String clientToken = (String) extr.valueForField("client_token");
            // clone_spec stays a generic Structure here. Its concrete type is left to the
            // provider.
            Structure cloneSpec = (Structure) extr.valueForField("clone_spec");
            try {
                // The provider returns a String identifier, converted with the clone output
                // definition.
                asyncHandle.setResult(
                        MethodResult.newResult(VAppSyncApiInterface.this.getTypeConverter().convertToVapi(
                                VAppSyncApiInterface.this.impl.clone(
                                        clientToken,cloneSpec,invocationContext
                                ),
                                VAppDefinitions.__cloneOutput)));
            } catch (RuntimeException ex) {
                // Runtime failures from clone are reported as an error result on the handle.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * An inner class that represents API method com.vmware.vcenter.vdcs.V_app.delete.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor 
         */
        public DeleteApiMethod() {
            // delete declares only two errors, resource busy and not allowed in current state. Not
            // found is not among them.
            super(VAppSyncApiInterface.this.getIdentifier(),
                  "delete",
                  VAppDefinitions.__deleteInput,
                  VAppDefinitions.__deleteOutput,
                  VAppSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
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
                          }
                  ),
                  MethodDefinition.TaskSupport.NONE
            );
        }

        /**
         * Extracts the input parameters from the method input, invokes the actual
         * implementation and converts the method output from the impl layer data 
         * classes to the vAPI data classes 
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct,
                                             VAppDefinitions.__deleteInput,
                                             VAppSyncApiInterface.this.getTypeConverter());
            String vAppId = (String) extr.valueForField("v_app_id");
            try {
                // Like update, delete has no return value. The VoidValue result is set only after
                // the provider call completes normally.
                VAppSyncApiInterface.this.impl.delete(
                        vAppId,invocationContext
                );
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Delete failures thrown as RuntimeException reach the caller as an error result
                // rather than propagating from doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

}
