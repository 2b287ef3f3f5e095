/*
 * Serves an asynchronous get operation that ranks datastores by a counter within one storage pod.
 * The constructor stores a provider and registers one GetApiMethod. Each call extracts seven
 * inputs from the incoming StructValue using ByStoragePodDefinitions' input type. It passes them,
 * with an AsyncContextImpl, to the provider, which finishes the call through that context rather
 * than by returning a value.
 */
package com.vmware.vcenter.stats.topn.datastore;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

import org.apache.commons.lang.Validate;

/**
 * interface for accessing datastore statistics
 * 
 */
public class ByStoragePodApiInterface extends ApiInterfaceSkeleton {

    /**
     * Provider that every get call is forwarded to; assigned once by the constructor and not
     * reassigned in this class.
     */
    private ByStoragePodProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Reads the outer interface's identifier and type converter, so GetApiMethod can only
            // be built after the outer super call, which is where the constructor creates it.
            super(ByStoragePodApiInterface.this.getIdentifier(),
                    "get",
                    ByStoragePodDefinitions.__getInput,
                    ByStoragePodDefinitions.__getOutput,
                    ByStoragePodApiInterface.this.getTypeConverter(),
                    null,
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {
            // Names passed to valueForField must match the keys of the input map in
            // ByStoragePodDefinitions. top and interval are IntegerType there, so they come back
            // as Long and are unboxed to long.
            final StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ByStoragePodDefinitions.__getInput,
                    ByStoragePodApiInterface.this.getTypeConverter());
            String counter = (String)
                    extr.valueForField("counter");
            long top = (Long)
                    extr.valueForField("top");
            String storagepod = (String)
                    extr.valueForField("storagepod");
            long interval = (Long)
                    extr.valueForField("interval");
            Calendar start = (Calendar)
                    extr.valueForField("start");
            // end and verbosity are OptionalType in the input type, so either may arrive as null.
            Calendar end = (Calendar)
                    extr.valueForField("end");
            String verbosity = (String)
                    extr.valueForField("verbosity");

            // Nothing is set on asyncHandle here. The context carries the handle, the output type
            // and the invocation context, so the provider can deliver the converted result later,
            // even after doInvoke has returned.
            impl.get(
                    counter,
                    top,
                    storagepod,
                    interval,
                    start,
                    end,
                    verbosity,
                    new AsyncContextImpl<TopResult>(ByStoragePodApiInterface.this.getTypeConverter(),
                            ByStoragePodDefinitions.__getOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * Default constructor. Uses the default implementation class.
     * 
     */
    public ByStoragePodApiInterface() {
        // The cast selects the Class overload, because a bare null would fit both one-argument
        // constructors.
        this((Class<? extends ByStoragePodProvider>) null);
    }

    /**
     * Creates an API interface with the specified implementation type.
     * 
     * @param implClass The implementation for this interface.
     * 
     */
    public ByStoragePodApiInterface(
            final Class<? extends ByStoragePodProvider> implClass) {
        // The object returned by createImplInstance is cast to ByStoragePodProvider, so an object
        // of any other type fails here with ClassCastException.
        this((ByStoragePodProvider) createImplInstance(implClass,
                "com.vmware.vcenter.stats.topn.datastore.impl.ByStoragePodImpl",
                ByStoragePodProvider.class));
    }

    /**
     * Creates an API interface with the specified implementation instance.
     * 
     * @param impl The implementation instance for this interface.
     * 
     */
    public ByStoragePodApiInterface(final ByStoragePodProvider impl) {
        super("com.vmware.vcenter.stats.topn.datastore.by_storage_pod");
        // A null provider makes Validate.notNull throw IllegalArgumentException before any method
        // is registered.
        Validate.notNull(impl);
        this.impl = impl;

        registerMethod(new GetApiMethod());
    }
}
