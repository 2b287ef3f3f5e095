/*
 * Serves vApp top-children queries as the synchronous vAPI service
 * com.vmware.vcenter.stats.topn.resourcechild.by_vapp. Each constructor ends by storing a provider
 * and registering the single get operation. On a call, doInvoke unpacks the input struct into
 * typed arguments and calls the provider on the same thread. It then converts the returned
 * TopResult with ByVappDefinitions.__getOutput and sets it on the async handle.
 */
package com.vmware.vcenter.stats.topn.resourcechild;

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
 * Get top children data
 * 
 * <vapi.service.identifier>
 * com.vmware.vcenter.stats.topn.resourcechild.by_vapp
 * </vapi.service.identifier> <p>
 * 
 * <vapi.service.description>
 * Get top children data
 * </vapi.service.description>
 */
public class ByVappSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * The provider that answers every get call; it is set once, by the last constructor, which
     * rejects null.
     */
    private ByVappSyncProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            super(ByVappSyncApiInterface.this.getIdentifier(),
                     "get",
                     ByVappDefinitions.__getInput,
                     ByVappDefinitions.__getOutput,
                     ByVappSyncApiInterface.this.getTypeConverter(),
                     null,
                      MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Only runtime exceptions from the provider call or the output conversion are caught and
         * turned into an error result. The field extraction runs before the try, so its failures
         * are not converted.
         */
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct, ByVappDefinitions.__getInput, ByVappSyncApiInterface.this.getTypeConverter());
            String counter = (String) extr.valueForField("counter");
            // The value is cast to Long and unboxed, so a null here throws NullPointerException
            // before the provider is reached.
            long top = (Long) extr.valueForField("top");
            String vApp = (String) extr.valueForField("v_app");
            long interval = (Long) extr.valueForField("interval");
            Calendar start = (Calendar) extr.valueForField("start");
            Calendar end = (Calendar) extr.valueForField("end");
            String verbosity = (String) extr.valueForField("verbosity");
            try {
                asyncHandle.setResult(MethodResult.newResult(ByVappSyncApiInterface.this.getTypeConverter().convertToVapi(
                        ByVappSyncApiInterface.this.impl.get(counter, top, vApp, interval, start, end, verbosity, invocationContext), ByVappDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Passes a null class, which leaves createImplInstance with only the default implementation
     * class name given below.
     */
    public ByVappSyncApiInterface() {
        this((Class<? extends ByVappSyncProvider>) null);
    }

    public ByVappSyncApiInterface(Class<? extends ByVappSyncProvider> implClass) {
        this((ByVappSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.stats.topn.resourcechild.impl.ByVappImpl", ByVappSyncProvider.class));
    }

    public ByVappSyncApiInterface(ByVappSyncProvider impl) {
        super("com.vmware.vcenter.stats.topn.resourcechild.by_vapp");
        // Commons Lang throws IllegalArgumentException on null, so a null provider stops
        // construction before the get method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration comes after impl is assigned, and after the super call has set the
        // identifier that GetApiMethod's constructor reads.
        registerMethod(new GetApiMethod());
    }

}
