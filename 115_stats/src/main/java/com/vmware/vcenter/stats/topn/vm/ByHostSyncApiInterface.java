/*
 * Serves per-host virtual machine top queries as the synchronous form of the service
 * com.vmware.vcenter.stats.topn.vm.by_host, the same identifier used by ByHostApiInterface. The
 * constructors resolve a ByHostSyncProvider, store it and register get. On a call, doInvoke
 * extracts the seven arguments and calls the provider directly. It converts the returned TopResult
 * to a vAPI value and sets either that value or an error on the handle before returning.
 */
package com.vmware.vcenter.stats.topn.vm;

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
 * Get top virtual machine data
 * 
 * <vapi.service.identifier>
 * com.vmware.vcenter.stats.topn.vm.by_host
 * </vapi.service.identifier> <p>
 * 
 * <vapi.service.description>
 * Get top virtual machine data
 * </vapi.service.description>
 */
public class ByHostSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * The provider that answers every get call; it is assigned only after Validate.notNull has
     * passed.
     */
    private ByHostSyncProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            super(ByHostSyncApiInterface.this.getIdentifier(),
                     "get",
                     ByHostDefinitions.__getInput,
                     ByHostDefinitions.__getOutput,
                     ByHostSyncApiInterface.this.getTypeConverter(),
                     null,
                      MethodDefinition.TaskSupport.NONE);
        }

        /**
         * The argument names follow the fields declared in ByHostDefinitions.__getInput; a renamed
         * key there would make extraction fail for that field.
         */
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct, ByHostDefinitions.__getInput, ByHostSyncApiInterface.this.getTypeConverter());
            String counter = (String) extr.valueForField("counter");
            long top = (Long) extr.valueForField("top");
            // host arrives as a plain String, even though the input type declares it as a
            // HostSystem identifier.
            String host = (String) extr.valueForField("host");
            long interval = (Long) extr.valueForField("interval");
            Calendar start = (Calendar) extr.valueForField("start");
            Calendar end = (Calendar) extr.valueForField("end");
            String verbosity = (String) extr.valueForField("verbosity");
            // Only RuntimeException from the provider or the conversion is mapped through
            // toErrorValue. Extraction above runs outside the try, so its failures escape
            // doInvoke.
            try {
                asyncHandle.setResult(MethodResult.newResult(ByHostSyncApiInterface.this.getTypeConverter().convertToVapi(
                        ByHostSyncApiInterface.this.impl.get(counter, top, host, interval, start, end, verbosity, invocationContext), ByHostDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    public ByHostSyncApiInterface() {
        this((Class<? extends ByHostSyncProvider>) null);
    }

    /**
     * The default class name matches the async binding's, so the class it names has to implement
     * ByHostSyncProvider for this cast to succeed.
     */
    public ByHostSyncApiInterface(Class<? extends ByHostSyncProvider> implClass) {
        this((ByHostSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.stats.topn.vm.impl.ByHostImpl", ByHostSyncProvider.class));
    }

    public ByHostSyncApiInterface(ByHostSyncProvider impl) {
        super("com.vmware.vcenter.stats.topn.vm.by_host");
        // Throws IllegalArgumentException on a null provider before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
    }

}
