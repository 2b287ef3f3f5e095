package com.vmware.nsx;

import com.vmware.nsx.model.IPAddressElement;
import com.vmware.nsx.model.IPSet;
import com.vmware.nsx.model.IPSetListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * IpSets mixes service metadata, the constants from IpSetsTypes, and the async invocation style
 * from CompletionStageService. Every operation returns an invocation object, and the request is
 * sent only when invoke is called on it.
 */
public interface IpSets extends Service, IpSetsTypes, CompletionStageService {

    /**
     * Interface that supports invoking APIs for {@link
     * IpSets#create IpSets.create}
     *
     * @see IpSets#create(IPSet)
     */
    public interface CreateInvocation extends Invocable<IPSet> {
    }

    /**
     * Interface that supports invoking APIs for {@link
     * IpSets#create0 IpSets.create0}
     *
     * @see IpSets#create0(String,IPAddressElement,String)
     */
    public interface Create0Invocation extends Invocable<IPAddressElement> {
    }

    /**
     * Interface that supports invoking APIs for {@link
     * IpSets#delete IpSets.delete}
     *
     * @see IpSets#delete(String)
     */    
    public interface DeleteInvocation extends Invocable<Void> {
        /**
         * Set the value of {@code force} for the operation.
         *
         * @param force Whether to force the delete.
         */
        @Deprecated
        public DeleteInvocation force(
            Boolean force);
    }

    /**
     * Interface that supports invoking APIs for {@link
     * IpSets#get IpSets.get}
     *
     * @see IpSets#get(String)
     */
    public interface GetInvocation extends Invocable<IPSet> {
    }

    /**
     * Interface that supports invoking APIs for {@link
     * IpSets#list IpSets.list}
     *
     * @see IpSets#list()
     */    
    public interface ListInvocation extends Invocable<IPSetListResult> {
        /**
         * Set the value of {@code cursor} for the operation.
         *
         * @param cursor Opaque cursor to be used for getting next page of records
         */
        @Deprecated
        public ListInvocation cursor(
            String cursor);
        /**
         * Set the value of {@code includedFields} for the operation.
         *
         * @param includedFields Comma separated list of fields that should be included in query result
         */
        @Deprecated
        public ListInvocation includedFields(
            String includedFields);
        /**
         * Set the value of {@code pageSize} for the operation.
         *
         * @param pageSize Maximum number of results to return in this page
         */
        @Deprecated
        public ListInvocation pageSize(
            Long pageSize);
        /**
         * Set the value of {@code sortAscending} for the operation.
         *
         * @param sortAscending Whether records are sorted in ascending order
         */
        @Deprecated
        public ListInvocation sortAscending(
            Boolean sortAscending);
        /**
         * Set the value of {@code sortBy} for the operation.
         *
         * @param sortBy Field by which records are sorted
         */
        @Deprecated
        public ListInvocation sortBy(
            String sortBy);
    }

    /**
     * Interface that supports invoking APIs for {@link
     * IpSets#update IpSets.update}
     *
     * @see IpSets#update(String,IPSet)
     */
    public interface UpdateInvocation extends Invocable<IPSet> {
    }

    /**
     * Creates a IP set.
     *
     * &#64;param ipSet  (required)
     * @return com.vmware.nsx.model.IPSet
     */
    @Deprecated
    public CreateInvocation create(
        IPSet ipSet
    );

    /**
     * Applies an action with an IP address element to the IP set.
     *
     * &#64;param ipSetId Unique identifier of the IP set (required)
     * &#64;param ipAddressElement  (required)
     * &#64;param action Operation to apply (required)
     * @return com.vmware.nsx.model.IPAddressElement
     */
    @Deprecated
    public Create0Invocation create0(
        String ipSetId,
        IPAddressElement ipAddressElement,
        String action
    );

    /**
     * Deletes a IP set.
     *
     * &#64;param ipSetId Unique identifier of the IP set (required)
     */    
    @Deprecated
    public DeleteInvocation delete(
        String ipSetId
    );

    /**
     * Get information about the IP set.
     *
     * &#64;param ipSetId Unique identifier of the IP set (required)
     * @return com.vmware.nsx.model.IPSet
     */
    @Deprecated
    public GetInvocation get(
        String ipSetId
    );

    /**
     * Lists the IP sets.
     *
     * @return com.vmware.nsx.model.IPSetListResult
     */    
    @Deprecated
    public ListInvocation list(
    );

    /**
     * Update a IP set.
     *
     * &#64;param ipSetId unique identifier of the IPSet (required)
     * &#64;param ipSet  (required)
     * @return com.vmware.nsx.model.IPSet
     */
    @Deprecated
    public UpdateInvocation update(
        String ipSetId,
        IPSet ipSet
    );
}
