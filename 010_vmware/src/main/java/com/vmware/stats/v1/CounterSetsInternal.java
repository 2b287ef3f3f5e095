package com.vmware.stats.v1;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * ``CounterSets`` interface provides methods to retrieve Counter Set information. Performance metrics are
 * aggregated and abstracted in different forms called counter sets. Using the counter sets,
 * performance data can be retrieved for different resources. These resources can be fetched similar to other VI
 * endpoints. Apart from these aggregated counter sets, you can retrieve the detailed metrics (without any
 * aggregation on time series data for the same metrics) for a configured metrics list. This enables access to
 * existing performance metrics published by arbitrary products using custom resource types. ``Note:`` You cannot
 * create your own custom counter sets.
 *  
 */
public interface CounterSetsInternal extends Service , CounterSetsInternalTypes, CompletionStageService {

    /**
     * Returns information about all available counter sets. ``Note:`` You cannot create your own custom counter sets.
     *  
     */
    public ListInvocation list();

    /**
     * Returns information about a counter set. ``Note:`` You cannot create your own custom counter sets.
     *  
     * @param counterSetId Identifier of the counter set whose information should be retrieved. 
     */
    public GetInvocation get(String counterSetId);

    /**
     * Fluent interface to invoke the list() method {@link CounterSetsInternal#list}.
     */
    public interface ListInvocation extends Invocable<ListResult> {
        /**
         * Fluent method to add the argument filter to the method invocation.
         * {@link CounterSetsInternal#list}
         * 
         * @see FilterSpec 
         * @param filter Filter specification to specify criteria to match counter sets. This method returns a list of counter sets that match the given criteria.
         * @return This method returns the current Invocation instance, on which the parameters of this method have been set.
         */
        public ListInvocation filter(
            FilterSpec filter);

        /**
         * Fluent method to add the argument iterate to the method invocation.
         * {@link CounterSetsInternal#list}
         * 
         * @see IterationSpec 
         * @param iterate Pagination spec to specify the number of counter sets per page, the page index and the sort order for the counter sets. To iterate through counter sets, use the iteration specification fields in subsequent calls.
         * @return This method returns the current Invocation instance, on which the parameters of this method have been set.
         */
        public ListInvocation iterate(
            IterationSpec iterate);
    }
    /**
     * Fluent interface to invoke the get() method {@link CounterSetsInternal#get}.
     */
    public interface GetInvocation extends Invocable<Info> {
    }
}
