package com.vmware.stats.provider;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Counters.
 */
@SuppressWarnings("unused")
public interface Counters extends Service, CountersTypes, CompletionStageService {
    /**
     * Returns a list of counters along with the meta-data associated with them.
     *
     * The method returns {@link #ListInvocation} class.
     */
    ListInvocation list();

    /**
     * Class representing the {@link Counters#list} operation.
     */
    public interface ListInvocation extends Invocable<ListResult> {
        /**
         * Sets the value of the filter argument to this invocation.
         *
         * @param  filter Optional filter to select specific set of counters.
         * @return reference to this updated object.
         */
        ListInvocation filter(List<Filter> filter);

        /**
         * Sets the value of the since argument to this invocation.
         *
         * @param  since Optional edition from which to perform an incremental update.
         * @return reference to this updated object.
         */
        ListInvocation since(Long since);
    }
}
