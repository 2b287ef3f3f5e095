package com.vmware.cis;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Server skeleton for interface id "com.vmware.cis.session" over a SessionSyncProvider, whose return values answer the calls.
 */
public class SessionSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Binds "create" to the provider: empty input, a secret output, and unauthenticated and
     * serviceUnavailable as the declared errors.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            // The error types are wrapped in references whose resolve() reads the standard error
            // definitions only when called.
            super(getIdentifier(),
                  "create",
                  com.vmware.cis.SessionDefinitions.__createInput,
                  com.vmware.cis.SessionDefinitions.__createOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                              }
                          }),
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * inStruct is not read, since the operation has no input fields.
         */
        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // Only RuntimeException becomes an error result; an Error passes out of doInvoke
            // without a result being set on the handle.
            try {
                char[] result = impl.create(invocationContext);
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(result,
                        com.vmware.cis.SessionDefinitions.__createOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException e) {
                // The exception is turned into an error value using the call's execution context.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binds "delete": empty input, void output, and the same two declared errors as create.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(getIdentifier(),
                  "delete",
                  com.vmware.cis.SessionDefinitions.__deleteInput,
                  com.vmware.cis.SessionDefinitions.__deleteOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                              }
                          }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            try {
                impl.delete(invocationContext);
                // delete returns nothing, so null is converted against the void output type to
                // build the result.
                Object result = null;
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(result,
                        com.vmware.cis.SessionDefinitions.__deleteOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binds "get": empty input, the Info struct as output, and the same two declared errors as
     * create and delete.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(getIdentifier(),
                  "get",
                  com.vmware.cis.SessionDefinitions.__getInput,
                  com.vmware.cis.SessionDefinitions.__getOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                              }
                          }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            try {
                // The Info is converted through the lazy __getOutput reference, which resolves to
                // SessionDefinitions.info.
                SessionTypes.Info result = impl.get(invocationContext);
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(result,
                        com.vmware.cis.SessionDefinitions.__getOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Set only in the constructor, after Validate.notNull has been applied to it.
     */
    private SessionSyncProvider impl;

    public SessionSyncApiInterface(SessionSyncProvider impl) {
        // Uses a new TypeConverterImpl when the caller gives no converter.
        this(impl, new TypeConverterImpl());
    }

    public SessionSyncApiInterface(SessionSyncProvider impl, TypeConverter typeConverter) {
        super("com.vmware.cis.session", typeConverter);
        Validate.notNull(impl);
        this.impl = impl;
        // Registered after super and the impl assignment; each method constructor reads
        // getIdentifier() and getTypeConverter() of this skeleton, and doInvoke uses impl.
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new GetApiMethod());
    }
}
