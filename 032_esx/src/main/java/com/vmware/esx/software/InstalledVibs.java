package com.vmware.esx.software;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Interface that represents the InstalledVibs.
 */
public interface InstalledVibs extends Service, InstalledVibsTypes, CompletionStageService {

    /**
     * {@link Invocable} for method <code>list</code>.
     * <p>
     * Add parameters using the builder methods and invoke it using
     * <code>invoke</code>.
     */
    public interface ListInvocation extends Invocable<List<com.vmware.esx.software.InstalledVibsTypes.VibInfo>> {
        /**
         * Set the value for the parameter <code>filter</code> to be passed while
         * invoking an operation.
         * 
         * @param filter
         *            Field specifying the filters on the retrieved software.
         * @return an invocation context object to invoke an operation
         */
        ListInvocation filter(com.vmware.esx.software.InstalledVibsTypes.FilterSpec filter);
    }

    /**
     * Get information on the software that is installed on the system.
     * 
     * Each call returns a new {@link ListInvocation invocation context}.
     */
    public ListInvocation list();

}
