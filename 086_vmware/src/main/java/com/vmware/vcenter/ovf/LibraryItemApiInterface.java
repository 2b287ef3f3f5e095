/*
 * Dispatcher for three library-item operations under the identifier
 * "com.vmware.vcenter.ovf.library_item", forwarding to a LibraryItemProvider. Each inner method
 * reads typed fields from the input struct by wire name and calls the provider. Along with those
 * fields it passes an AsyncContextImpl built from the type converter, the operation's output type,
 * the InvocationContext, the AsyncHandle and the method object itself. doInvoke never sets a
 * result, so completing the call is left to the provider through that context, possibly after
 * doInvoke has returned. No try/catch surrounds the provider call, so a RuntimeException thrown
 * during it leaves doInvoke instead of becoming an error result here.
 */
package com.vmware.vcenter.ovf;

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

public class LibraryItemApiInterface extends ApiInterfaceSkeleton {
    /**
     * Provider shared by all three methods; set once in the constructor after a null check.
     */
    private LibraryItemProvider impl;
    /**
     * Operation "deploy": declares invalidArgument, notFound, resourceInaccessible and
     * unauthorized.
     */
    private class DeployApiMethod extends ApiMethodSkeleton {
        public DeployApiMethod() {
             super(
                  /*identifier*/
                  LibraryItemApiInterface.this.getIdentifier(),
                  /*name of the method*/ "deploy",
                  /*$in type*/ LibraryItemDefinitions.__deployInput,
                  /*$out type*/ LibraryItemDefinitions.__deployOutput,
                  /*converter used for in and out objects*/ LibraryItemApiInterface.this.getTypeConverter(),
                  /*errors*/ Arrays.<Type>asList(
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                          }
                       }
                  ),
                  /*TaskSupport*/ MethodDefinition.TaskSupport.NONE
             );
        }

        /**
         * Fields are cast to generated structure types such as DeploymentTarget and
         * ResourcePoolDeploymentSpec, not to a generic Structure.
         */
        public void doInvoke(InvocationContext invocationContext,
                  StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, LibraryItemDefinitions.__deployInput, LibraryItemApiInterface.this.getTypeConverter());
            String clientToken = (String)extr.valueForField("client_token");
            String ovfLibraryItemId = (String)extr.valueForField("ovf_library_item_id");
            LibraryItemTypes.DeploymentTarget target = (LibraryItemTypes.DeploymentTarget)extr.valueForField("target");
            LibraryItemTypes.ResourcePoolDeploymentSpec deploymentSpec = (LibraryItemTypes.ResourcePoolDeploymentSpec)extr.valueForField("deployment_spec");
            // doInvoke returns right after this call without touching asyncHandle; the caller's
            // outcome depends on the provider completing the context, which carries asyncHandle
            // and __deployOutput as the type its result is converted with.
            LibraryItemApiInterface.this.impl.deploy(clientToken, ovfLibraryItemId, target, deploymentSpec, new AsyncContextImpl(LibraryItemApiInterface.this.getTypeConverter(), LibraryItemDefinitions.__deployOutput, invocationContext, asyncHandle, this));
        }
    }
    /**
     * Operation "filter": takes a library item id and a deployment target but no client token; per
     * the provider signature its result is an OvfSummary.
     */
    private class FilterApiMethod extends ApiMethodSkeleton {
        public FilterApiMethod() {
             super(
                  /*identifier*/
                  LibraryItemApiInterface.this.getIdentifier(),
                  /*name of the method*/ "filter",
                  /*$in type*/ LibraryItemDefinitions.__filterInput,
                  /*$out type*/ LibraryItemDefinitions.__filterOutput,
                  /*converter used for in and out objects*/ LibraryItemApiInterface.this.getTypeConverter(),
                  /*errors*/ Arrays.<Type>asList(
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                          }
                       }
                  ),
                  /*TaskSupport*/ MethodDefinition.TaskSupport.NONE
             );
        }

        public void doInvoke(InvocationContext invocationContext,
                  StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, LibraryItemDefinitions.__filterInput, LibraryItemApiInterface.this.getTypeConverter());
            String ovfLibraryItemId = (String)extr.valueForField("ovf_library_item_id");
            LibraryItemTypes.DeploymentTarget target = (LibraryItemTypes.DeploymentTarget)extr.valueForField("target");
            // Same completion path as deploy, with __filterOutput as the output type.
            LibraryItemApiInterface.this.impl.filter(ovfLibraryItemId, target, new AsyncContextImpl(LibraryItemApiInterface.this.getTypeConverter(), LibraryItemDefinitions.__filterOutput, invocationContext, asyncHandle, this));
        }
    }
    /**
     * Operation "create": with five error types it has the longest error list here, including
     * notAllowedInCurrentState and resourceBusy, which neither deploy nor filter declares.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
             super(
                  /*identifier*/
                  LibraryItemApiInterface.this.getIdentifier(),
                  /*name of the method*/ "create",
                  /*$in type*/ LibraryItemDefinitions.__createInput,
                  /*$out type*/ LibraryItemDefinitions.__createOutput,
                  /*converter used for in and out objects*/ LibraryItemApiInterface.this.getTypeConverter(),
                  /*errors*/ Arrays.<Type>asList(
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                          }
                       }
                  ),
                  /*TaskSupport*/ MethodDefinition.TaskSupport.NONE
             );
        }

        public void doInvoke(InvocationContext invocationContext,
                  StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, LibraryItemDefinitions.__createInput, LibraryItemApiInterface.this.getTypeConverter());
            String clientToken = (String)extr.valueForField("client_token");
            LibraryItemTypes.DeployableIdentity source = (LibraryItemTypes.DeployableIdentity)extr.valueForField("source");
            LibraryItemTypes.CreateTarget target = (LibraryItemTypes.CreateTarget)extr.valueForField("target");
            LibraryItemTypes.CreateSpec createSpec = (LibraryItemTypes.CreateSpec)extr.valueForField("create_spec");
            // Completes through a context built with __createOutput, matching the
            // AsyncContext<CreateResult> the provider method receives.
            LibraryItemApiInterface.this.impl.create(clientToken, source, target, createSpec, new AsyncContextImpl(LibraryItemApiInterface.this.getTypeConverter(), LibraryItemDefinitions.__createOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * The cast selects the Class overload; a bare null would be ambiguous between the two
     * single-argument constructors.
     */
    public LibraryItemApiInterface() {
        this((Class<? extends LibraryItemProvider>) null);
    }

    /**
     * createImplInstance receives the given class, a fixed implementation class name and the
     * provider interface; a result of another type fails the cast with ClassCastException.
     */
    public LibraryItemApiInterface(Class<? extends LibraryItemProvider> implClass) {
        this((LibraryItemProvider) createImplInstance(implClass, "com.vmware.vcenter.ovf.impl.LibraryItemImpl", LibraryItemProvider.class));
    }

    /**
     * The base is built with the identifier before the method objects read it; a null provider
     * makes Validate.notNull throw IllegalArgumentException before impl is stored and the three
     * methods are registered.
     */
    public LibraryItemApiInterface(LibraryItemProvider impl) {
        super("com.vmware.vcenter.ovf.library_item");
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new DeployApiMethod());
        registerMethod(new FilterApiMethod());
        registerMethod(new CreateApiMethod());
    }
}
