package com.vmware.vcenter.compute;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;
import java.util.List;

/**
 * Server skeleton for interface id "com.vmware.vcenter.compute.policies": decodes each request and hands it to a PoliciesProvider,
 * which replies asynchronously.
 */
public class PoliciesApiInterface extends ApiInterfaceSkeleton {

    /**
     * Binds the "create" operation to PoliciesProvider.create. Beyond the errors shared with the
     * other operations, it declares alreadyExists, invalidArgument and unableToAllocateResource.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            // Each error type is wrapped in a TypeReference, so the StructDefinitions field is
            // read only when resolve() runs, not while this constructor runs.
            super(getIdentifier(),
                  "create",
                  com.vmware.vcenter.compute.PoliciesDefinitions.__createInput,
                  com.vmware.vcenter.compute.PoliciesDefinitions.__createOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                              }
                          }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // The extractor must use the same __createInput that the method was declared with, or
            // "spec" would be looked up against the wrong field set.
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct, com.vmware.vcenter.compute.PoliciesDefinitions.__createInput, getTypeConverter());
            // The input type only requires the fields of createSpec, so spec can be any Structure
            // holding them, not one fixed class.
            com.vmware.vapi.bindings.Structure spec = (com.vmware.vapi.bindings.Structure) extr.valueForField("spec");
            // doInvoke returns right after handing off. The reply reaches asyncHandle only when
            // the provider completes the context, which converts the value with __createOutput.
            impl.create(spec, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<String>(
                    getTypeConverter(),
                    com.vmware.vcenter.compute.PoliciesDefinitions.__createOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Binds "list" to PoliciesProvider.list. It declares only the three errors every operation
     * here declares.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(getIdentifier(),
                  "list",
                  com.vmware.vcenter.compute.PoliciesDefinitions.__listInput,
                  com.vmware.vcenter.compute.PoliciesDefinitions.__listOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                              }
                          }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // __listInput has no fields, so nothing is extracted from inStruct.
            impl.list(new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<List<com.vmware.vcenter.compute.PoliciesTypes.Summary>>(
                    getTypeConverter(),
                    com.vmware.vcenter.compute.PoliciesDefinitions.__listOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * The operation name on the wire is "list_tag_usages", while the provider method is
     * listTagUsages.
     */
    private class ListTagUsagesApiMethod extends ApiMethodSkeleton {
        public ListTagUsagesApiMethod() {
            super(getIdentifier(),
                  "list_tag_usages",
                  com.vmware.vcenter.compute.PoliciesDefinitions.__listTagUsagesInput,
                  com.vmware.vcenter.compute.PoliciesDefinitions.__listTagUsagesOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                              }
                          }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct, com.vmware.vcenter.compute.PoliciesDefinitions.__listTagUsagesInput, getTypeConverter());
            // Because the filter field is optional, the provider must handle a filter that was
            // never set.
            com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec filter = (com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec) extr.valueForField("filter");
            impl.listTagUsages(filter, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<List<com.vmware.vcenter.compute.policies.TagUsageTypes.Summary>>(
                    getTypeConverter(),
                    com.vmware.vcenter.compute.PoliciesDefinitions.__listTagUsagesOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Binds "get". It adds notFound to the common errors because the policy identifier may not
     * name an existing policy.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(getIdentifier(),
                  "get",
                  com.vmware.vcenter.compute.PoliciesDefinitions.__getInput,
                  com.vmware.vcenter.compute.PoliciesDefinitions.__getOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                              }
                          }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct, com.vmware.vcenter.compute.PoliciesDefinitions.__getInput, getTypeConverter());
            // The value is declared as an identifier of resource type
            // com.vmware.vcenter.compute.Policy, and the binding hands it over as a String.
            String policy = (String) extr.valueForField("policy");
            impl.get(policy, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<com.vmware.vapi.bindings.Structure>(
                    getTypeConverter(),
                    com.vmware.vcenter.compute.PoliciesDefinitions.__getOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Binds "delete". Like get, it declares notFound for an unknown identifier.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(getIdentifier(),
                  "delete",
                  com.vmware.vcenter.compute.PoliciesDefinitions.__deleteInput,
                  com.vmware.vcenter.compute.PoliciesDefinitions.__deleteOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                              }
                          }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct, com.vmware.vcenter.compute.PoliciesDefinitions.__deleteInput, getTypeConverter());
            String policy = (String) extr.valueForField("policy");
            // The provider completes this context with no value, matching the VoidType in
            // __deleteOutput.
            impl.delete(policy, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<Void>(
                    getTypeConverter(),
                    com.vmware.vcenter.compute.PoliciesDefinitions.__deleteOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Set once in the constructor, after the null check, and never reassigned here.
     */
    private PoliciesProvider impl;

    public PoliciesApiInterface() {
        // The cast is needed because a bare null matches both the Class and the PoliciesProvider
        // constructors, which would not compile.
        this((Class<? extends PoliciesProvider>) null);
    }

    public PoliciesApiInterface(Class<? extends PoliciesProvider> providerClass) {
        // The provider is built by createImplInstance from providerClass, the class name
        // "com.vmware.vcenter.compute.impl.PoliciesImpl" and the PoliciesProvider type. The
        // no-argument constructor arrives here with providerClass null.
        this(createImplInstance(providerClass, "com.vmware.vcenter.compute.impl.PoliciesImpl", PoliciesProvider.class));
    }

    public PoliciesApiInterface(PoliciesProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public PoliciesApiInterface(PoliciesProvider impl, TypeConverter typeConverter) {
        // Every registered method takes its interface id from getIdentifier(), so the id string
        // here is the one clients must address.
        super("com.vmware.vcenter.compute.policies", typeConverter);
        // Java requires the super call first, so the null check can only follow it.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration comes after impl is assigned and after super has set the identifier and
        // type converter that each method constructor reads.
        registerMethod(new CreateApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new ListTagUsagesApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new DeleteApiMethod());
    }
}
