/*
 * Serves the same datastore "find" operation and identifier as the asynchronous skeleton, but over
 * a DatastoreSyncProvider whose find returns the map directly. Each call extracts the "datastores"
 * list and calls the provider with the invocation context. It then converts the returned map to
 * the vAPI value described by __findOutput and stores it in the handle before doInvoke returns. A
 * RuntimeException from the provider or from the conversion becomes an error result instead.
 */
package com.vmware.vcenter.inventory;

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

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Interface skeleton class for {@link DatastoreSyncProvider}
 */
public class DatastoreSyncApiInterface extends ApiInterfaceSkeleton {
    private DatastoreSyncProvider impl;

    private class FindApiMethod extends ApiMethodSkeleton {
        public FindApiMethod() {
            super(DatastoreSyncApiInterface.this.getIdentifier(),
                    "find",
                    DatastoreDefinitions.__findInput,
                    DatastoreDefinitions.__findOutput,
                    DatastoreSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                                    StructValue inStruct,
                                    AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    DatastoreDefinitions.__findInput, DatastoreSyncApiInterface.this.getTypeConverter());
            // Extraction runs outside the try block, so any exception thrown here propagates out
            // of doInvoke rather than becoming an error result.
            List<String> datastores = (List<String>) extr.valueForField("datastores");
            try {
                // The provider call and convertToVapi are both inside the try, so an exception
                // from either takes the same error path. On success, the handle receives one
                // result from this line.
                asyncHandle.setResult(MethodResult.newResult(DatastoreSyncApiInterface.this.getTypeConverter().convertToVapi(impl.find(datastores, invocationContext), DatastoreDefinitions.__findOutput)));
            } catch (RuntimeException ex) {
                // toErrorValue, inherited from the skeleton, turns the exception into the error
                // value. Only RuntimeException is caught, so an Error still escapes doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    public DatastoreSyncApiInterface() {
        this((Class<? extends DatastoreSyncProvider>)null);
    }

    public DatastoreSyncApiInterface(Class<? extends DatastoreSyncProvider> implClass) {
        this((DatastoreSyncProvider)createImplInstance(implClass, "com.vmware.vcenter.inventory.impl.DatastoreImpl", DatastoreSyncProvider.class));
    }

    public DatastoreSyncApiInterface(DatastoreSyncProvider impl) {
        super("com.vmware.vcenter.inventory.datastore");
        // A null provider makes Validate.notNull throw IllegalArgumentException before
        // registerMethod, so no method is registered without an implementation.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new FindApiMethod());
    }
}
