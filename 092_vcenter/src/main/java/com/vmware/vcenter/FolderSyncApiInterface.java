/*
 * Adapts a FolderSyncProvider to the binding runtime's generic call path under the interface
 * identifier com.vmware.vcenter.folder. The constructor stores the provider and registers one
 * method object each for list, get, create and delete, each taking its input type, output type and
 * declared error types from FolderDefinitions. At call time a method object pulls typed fields out
 * of the incoming StructValue and calls the provider synchronously with the invocation context. It
 * converts the return value back to a data value with the shared type converter and reports that
 * value, or an error result, through the async handle.
 */
package com.vmware.vcenter;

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

public class FolderSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Method object for list; it is built inside the outer constructor after super has run, so
     * getIdentifier() and getTypeConverter() already return the values given there.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(FolderSyncApiInterface.this.getIdentifier(),
                  "list",
                  FolderDefinitions.__listInput,
                  FolderDefinitions.__listOutput,
                  FolderSyncApiInterface.this.getTypeConverter(),
                  Arrays.asList((Type)new TypeReference<StructType>() {
                      // Each anonymous TypeReference reaches its standard error struct only when
                      // resolve() is called; together they declare the errors list may report:
                      // invalid argument, failure to allocate a resource, service unavailable,
                      // unauthenticated and unauthorized.
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                      }
                  })
                  ,
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * filter is declared optional in __listInput; whatever the extractor yields for it is
         * passed to the provider unchanged.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // Extraction and the cast run before the try, so an exception raised here is not
            // turned into an error result by the catch below.
            StructValueExtractor extr = new StructValueExtractor(inStruct, FolderDefinitions.__listInput, FolderSyncApiInterface.this.getTypeConverter());
            FolderTypes.FilterSpec filter = (FolderTypes.FilterSpec)extr.valueForField("filter");
            try {
                // The provider's List<Summary> is converted against __listOutput, giving a list of
                // summary struct values; the conversion context carries this call's execution
                // context.
                asyncHandle.setResult(MethodResult.newResult(FolderSyncApiInterface.this.getTypeConverter().convertToVapi(FolderSyncApiInterface.this.impl.list(filter, invocationContext),
                                                     FolderDefinitions.__listOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Any RuntimeException from the provider or from conversion is turned into an
                // error value by toErrorValue and reported as an error result instead of
                // propagating; the provider methods declare no checked exceptions.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex,
                                                          invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Method object for get; its declared errors start with notFound and, unlike list, omit
     * invalidArgument.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(FolderSyncApiInterface.this.getIdentifier(),
                  "get",
                  FolderDefinitions.__getInput,
                  FolderDefinitions.__getOutput,
                  FolderSyncApiInterface.this.getTypeConverter(),
                  Arrays.asList((Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                      }
                  })
                  ,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, FolderDefinitions.__getInput, FolderSyncApiInterface.this.getTypeConverter());
            // The folder field is an IdType, and its value is cast to String to match the
            // provider's parameter.
            String folder = (String)extr.valueForField("folder");
            try {
                // The returned Info is converted against __getOutput, which resolves to the info
                // struct from FolderDefinitions.
                asyncHandle.setResult(MethodResult.newResult(FolderSyncApiInterface.this.getTypeConverter().convertToVapi(FolderSyncApiInterface.this.impl.get(folder, invocationContext),
                                                     FolderDefinitions.__getOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex,
                                                          invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Method object for create; its declared errors add the generic error, alreadyExists and
     * notFound to the common unavailable and authentication errors.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            super(FolderSyncApiInterface.this.getIdentifier(),
                  "create",
                  FolderDefinitions.__createInput,
                  FolderDefinitions.__createOutput,
                  FolderSyncApiInterface.this.getTypeConverter(),
                  Arrays.asList((Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.error;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                      }
                  })
                  ,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, FolderDefinitions.__createInput, FolderSyncApiInterface.this.getTypeConverter());
            // The cast holds because the createSpec struct is bound to FolderTypes.CreateSpec.
            FolderTypes.CreateSpec spec = (FolderTypes.CreateSpec)extr.valueForField("spec");
            try {
                // The provider's String result is converted against __createOutput, a Folder
                // IdType, so the new folder's id is returned as an identifier value.
                asyncHandle.setResult(MethodResult.newResult(FolderSyncApiInterface.this.getTypeConverter().convertToVapi(FolderSyncApiInterface.this.impl.create(spec, invocationContext),
                                                     FolderDefinitions.__createOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex,
                                                          invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Method object for delete; among its declared errors is resourceInUse, which no other method
     * here declares.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(FolderSyncApiInterface.this.getIdentifier(),
                  "delete",
                  FolderDefinitions.__deleteInput,
                  FolderDefinitions.__deleteOutput,
                  FolderSyncApiInterface.this.getTypeConverter(),
                  Arrays.asList((Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.error;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                      }
                  },(Type)new TypeReference<StructType>() {
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                      }
                  })
                  ,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, FolderDefinitions.__deleteInput, FolderSyncApiInterface.this.getTypeConverter());
            String folder = (String)extr.valueForField("folder");
            // force is optional in __deleteInput, so it is cast to a boxed Boolean and can be
            // null.
            Boolean force = (Boolean)extr.valueForField("force");
            try {
                // delete returns nothing, so there is no conversion step: the shared VoidValue
                // instance is reported, and only after the provider returns without throwing.
                FolderSyncApiInterface.this.impl.delete(folder, force, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex,
                                                          invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Read by each method object on every call, not when the method object is built; the last
     * constructor sets it after a null check.
     */
    private FolderSyncProvider impl;

    public FolderSyncApiInterface() {
        // The (Class) cast picks the Class overload, since a bare null would match both this
        // constructor and the FolderSyncProvider one and not compile.
        this((Class)null);
    }

    public FolderSyncApiInterface(Class<? extends FolderSyncProvider> implClass) {
        // createImplInstance receives the requested class, a fallback class name and the provider
        // interface, and its result is cast to FolderSyncProvider.
        this((FolderSyncProvider)createImplInstance(implClass,"com.vmware.vcenter.impl.FolderImpl", FolderSyncProvider.class));
    }

    public FolderSyncApiInterface(FolderSyncProvider impl) {
        // Uses a new TypeConverterImpl when the caller supplies no converter.
        this(impl, new TypeConverterImpl());
    }

    public FolderSyncApiInterface(FolderSyncProvider impl, TypeConverter converter) {
        // super must run first: it sets the identifier and converter that the inner method
        // constructors read.
        super("com.vmware.vcenter.folder", converter);
        // A null provider is rejected here, before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // impl is already stored, so every registered method can reach the provider once calls
        // start.
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
    }
}
