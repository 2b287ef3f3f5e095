/*
 * Serves the same datacenter get operation as ByDatacenterApiInterface, but calls a provider that
 * returns its TopResult directly. Each call extracts seven inputs from the StructValue with
 * ByDatacenterDefinitions' input type and invokes the provider inline. It then converts the
 * returned value with the output type and sets either that result or an error result on the
 * AsyncHandle within doInvoke.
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

import java.util.Calendar;

import org.apache.commons.lang.Validate;

/**
 * interface for accessing datastore statistics
 * 
 */
public class ByDatacenterSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Provider that every get call is forwarded to; assigned once by the constructor and not
     * reassigned in this class.
     */
    private ByDatacenterSyncProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Reads the outer interface's identifier and type converter, so GetApiMethod is built
            // only after the outer super call.
            super(ByDatacenterSyncApiInterface.this.getIdentifier(),
                    "get",
                    ByDatacenterDefinitions.__getInput,
                    ByDatacenterDefinitions.__getOutput,
                    ByDatacenterSyncApiInterface.this.getTypeConverter(),
                    null,
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {
            // Names passed to valueForField must match the keys of the input map in
            // ByDatacenterDefinitions. top and interval are IntegerType there, so they come back
            // as Long before unboxing.
            final StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ByDatacenterDefinitions.__getInput,
                    ByDatacenterSyncApiInterface.this.getTypeConverter());
            String counter = (String)
                    extr.valueForField("counter");
            long top = (Long)
                    extr.valueForField("top");
            String datacenter = (String)
                    extr.valueForField("datacenter");
            long interval = (Long)
                    extr.valueForField("interval");
            Calendar start = (Calendar)
                    extr.valueForField("start");
            // end and verbosity are OptionalType in the input type, so either may arrive as null.
            Calendar end = (Calendar)
                    extr.valueForField("end");
            String verbosity = (String)
                    extr.valueForField("verbosity");

            // Field extraction sits outside this try, so only failures in impl.get, in the
            // conversion or in setResult reach the catch below.
            try {
                // The provider's TopResult is converted to a vAPI data value using __getOutput,
                // which resolves to the top-N result structure, and is then wrapped as a normal
                // result.
                asyncHandle.setResult(MethodResult.newResult(ByDatacenterSyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.get(
                                counter,
                                top,
                                datacenter,
                                interval,
                                start,
                                end,
                                verbosity,
                                invocationContext),
                        ByDatacenterDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                // toErrorValue turns a RuntimeException from the provider or the conversion into
                // an error value, so the caller receives an error result instead of an escaping
                // exception.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Default constructor. Uses the default implementation class.
     * 
     */
    public ByDatacenterSyncApiInterface() {
        // The cast selects the Class overload, because a bare null would fit both one-argument
        // constructors.
        this((Class<? extends ByDatacenterSyncProvider>) null);
    }

    /**
     * Creates an API interface with the specified implementation type.
     * 
     * @param implClass The implementation for this interface.
     * 
     */
    public ByDatacenterSyncApiInterface(
            final Class<? extends ByDatacenterSyncProvider> implClass) {
        // The same class name appears in ByDatacenterApiInterface; here the returned object is
        // cast to ByDatacenterSyncProvider, and an object of any other type fails with
        // ClassCastException.
        this((ByDatacenterSyncProvider) createImplInstance(implClass,
                "com.vmware.vcenter.stats.topn.datastore.impl.ByDatacenterImpl",
                ByDatacenterSyncProvider.class));
    }

    /**
     * Creates an API interface with the specified implementation instance.
     * 
     * @param impl The implementation instance for this interface.
     * 
     */
    public ByDatacenterSyncApiInterface(final ByDatacenterSyncProvider impl) {
        super("com.vmware.vcenter.stats.topn.datastore.by_datacenter");
        // A null provider makes Validate.notNull throw IllegalArgumentException before any method
        // is registered.
        Validate.notNull(impl);
        this.impl = impl;

        registerMethod(new GetApiMethod());
    }
}
