package com.vmware.vcenter;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The {@link Datacenter} interface can be used to add or delete datacenter.
 */
public interface Datacenter extends Service, DatacenterTypes, CompletionStageService {

    /**
     * The Interface representing the invocation of {@link #create} method.
     */
    public interface CreateInvocation extends Invocable<String> {
    }

    /**
     * Creates a datacenter.
     * 
     * @param spec Information used to create the datacenter.
     * @return The invocation object
     */
    public CreateInvocation create(final DatacenterTypes.CreateSpec spec);

    /**
     * The Interface representing the invocation of {@link #delete} method.
     */
    public interface DeleteInvocation extends Invocable<Void> {

        /**
         * Sets the <tt>force</tt> parameter of the invocation.
         *
         * @param force the value for the <tt>force</tt> parameter
         * @return The invocation object
         */
        public DeleteInvocation force(Boolean force);
    }

    /**
     * Deletes the specified datacenter.
     * 
     * @param datacenter Identifier of the datacenter to be deleted.
     * @return The invocation object
     */
    public DeleteInvocation delete(final String datacenter);

    /**
     * The Interface representing the invocation of {@link #list} method.
     */
    public interface ListInvocation extends Invocable<List<DatacenterTypes.Summary>> {

        /**
         * Sets the <tt>filter</tt> parameter of the invocation.
         *
         * @param filter {@link DatacenterTypes.FilterSpec} that must be matched by all
         *     returned datacenters.
         * @return The invocation object
         */
        public ListInvocation filter(DatacenterTypes.FilterSpec filter);
    }

    /**
     * Returns information about datacenters matching the
     * {@link DatacenterTypes.FilterSpec}.
     * 
     * @return The invocation object
     */
    public ListInvocation list();

    /**
     * The Interface representing the invocation of {@link #get} method.
     */
    public interface GetInvocation extends Invocable<DatacenterTypes.Info> {
    }

    /**
     * Returns information about the specified datacenter.
     * 
     * @param datacenter identifier of the datacenter to be returned.
     * @return The invocation object
     */
    public GetInvocation get(final String datacenter);
}
