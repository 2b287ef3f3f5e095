/*
 * Exposes a TagsSyncProvider on the server side as the com.vmware.vcenter.vm.tags service. The
 * constructor chain ends by storing the provider and registering one method object each for add,
 * remove and get. At call time a method object unpacks the incoming StructValue with the matching
 * input type from TagsDefinitions. It then calls the provider synchronously, converts the Java
 * result back to a data value with the output type, and passes it to the async handle. A
 * RuntimeException from the provider call or the conversion becomes an error result instead.
 */
package com.vmware.vcenter.vm;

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
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;
import java.util.Set;

/**
 * API interface class for Tags.
 */
public class TagsSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Describes and runs add: its input and output types, and notFound and unauthorized as the
     * errors it may report, each fetched lazily through resolve(); TaskSupport.NONE declares no
     * task support.
     */
    private class AddApiMethod extends ApiMethodSkeleton {
        public AddApiMethod() {
            // Reads the identifier and converter from the outer instance, which the super call in
            // the outer constructor sets before registerMethod builds this object.
            super(TagsSyncApiInterface.this.getIdentifier(), "add",
                  TagsDefinitions.__addInput, TagsDefinitions.__addOutput,
                  TagsSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      },
                      new TypeReference<StructType>() {
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                          }
                      }
                      ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inputStructValue,
                             AsyncHandle<MethodResult> asyncHandle) {
            // Extraction and the casts run outside the try block, so a failure here leaves
            // doInvoke instead of becoming an error result.
            StructValueExtractor extr = new StructValueExtractor(inputStructValue,
                TagsDefinitions.__addInput, TagsSyncApiInterface.this.getTypeConverter());
            String param_vm = (String) extr.valueForField("vm");
            // Unchecked cast: the tags field is declared as a set of ids, so its converted value
            // is taken as Set<String>.
            Set<String> param_tags = (Set<String>) extr.valueForField("tags");
            try {
                // The provider call, the conversion to the __addOutput type and setResult form one
                // expression, so a result is set only when the whole chain succeeds.
                asyncHandle.setResult(MethodResult.newResult(
                        TagsSyncApiInterface.this.getTypeConverter().convertToVapi(
                              impl.add(param_vm, param_tags, invocationContext),
                              TagsDefinitions.__addOutput,
                              new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // A RuntimeException maps to an error value built with the execution context;
                // checked exceptions are not caught, and the provider methods declare none.
                asyncHandle.setResult(MethodResult.newErrorResult(
                    toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        };
    }

    /**
     * Same pattern as AddApiMethod, bound to the remove types and the provider's remove method.
     */
    private class RemoveApiMethod extends ApiMethodSkeleton {
        public RemoveApiMethod() {
            super(TagsSyncApiInterface.this.getIdentifier(), "remove",
                  TagsDefinitions.__removeInput, TagsDefinitions.__removeOutput,
                  TagsSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      },
                      new TypeReference<StructType>() {
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                          }
                      }
                      ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inputStructValue,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inputStructValue,
                TagsDefinitions.__removeInput, TagsSyncApiInterface.this.getTypeConverter());
            String param_vm = (String) extr.valueForField("vm");
            Set<String> param_tags = (Set<String>) extr.valueForField("tags");
            try {
                // Any RuntimeException thrown before setResult is handled by the catch below, just
                // as in add.
                asyncHandle.setResult(MethodResult.newResult(
                        TagsSyncApiInterface.this.getTypeConverter().convertToVapi(
                              impl.remove(param_vm, param_tags, invocationContext),
                              TagsDefinitions.__removeOutput,
                              new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(
                    toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        };
    }

    /**
     * Same pattern for get, with only the vm field as input and a set of tag ids as output.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(TagsSyncApiInterface.this.getIdentifier(), "get",
                  TagsDefinitions.__getInput, TagsDefinitions.__getOutput,
                  TagsSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      },
                      new TypeReference<StructType>() {
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                          }
                      }
                      ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inputStructValue,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inputStructValue,
                TagsDefinitions.__getInput, TagsSyncApiInterface.this.getTypeConverter());
            String param_vm = (String) extr.valueForField("vm");
            try {
                // The Set<String> from the provider is converted with __getOutput rather than the
                // status structure.
                asyncHandle.setResult(MethodResult.newResult(
                        TagsSyncApiInterface.this.getTypeConverter().convertToVapi(
                              impl.get(param_vm, invocationContext),
                              TagsDefinitions.__getOutput,
                              new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(
                    toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        };
    }


    /**
     * Set once in the four-argument constructor and read by every doInvoke; the null check there
     * means it is never null after construction.
     */
    private TagsSyncProvider impl;

    /**
     * Constructor to create interface skeleton with the default
     * implementation class.
     */
    public TagsSyncApiInterface() {
        // Casting null picks the Class overload, because a bare null would match both the Class
        // and the provider constructors.
        this((Class<? extends TagsSyncProvider>)null);
    }

    public TagsSyncApiInterface(Class<? extends TagsSyncProvider> implClass) {
        // Passes the given class, or null from the no-argument constructor, to createImplInstance
        // together with a default implementation class name and the provider interface, then casts
        // the result to the provider type.
        this((TagsSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.vm.impl.TagsImpl", TagsSyncProvider.class));
    }

    public TagsSyncApiInterface(TagsSyncProvider impl) {
        // Uses a new TypeConverterImpl as the default converter.
        this(impl, new TypeConverterImpl());
    }

    public TagsSyncApiInterface(TagsSyncProvider impl, TypeConverter converter) {
        // The service id and converter go to the skeleton first, so the method objects created
        // below can read them.
        super(TagsTypes._VAPI_SERVICE_ID, converter);
        // Rejects a null provider before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Registers add, remove and get in the same order as __operationDefs.
        registerMethod(new AddApiMethod());
        registerMethod(new RemoveApiMethod());
        registerMethod(new GetApiMethod());
    }

}
