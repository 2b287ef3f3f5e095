package com.vmware.vcenter.spbm.authorization.vtcontainer;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@code com.vmware.vcenter.spbm.authorization.vtcontainer.Mappings}
 * interface manages the SPBM authorization vtcontainer mappings.
 */
public interface Mappings extends Service, MappingsTypes, CompletionStageService {

    /**
     * Returns the information of all mappings matching {@link
     * MappingsTypes.FilterSpec}.
     * @return Results of the operation contains the information of the mappings
     * that match {@link MappingsTypes.FilterSpec}
     * @throws com.vmware.vapi.std.errors.Error An error internal to vCenter
     * server happens.
     * @throws com.vmware.vapi.std.errors.Unauthenticated None of the operation
     * are authenticated.
     */
    public ListInvocation list();

    /**
     * Returns the information about the specific mapping for {@code mapping}.
     * @param mapping Id of the mapping for the operation
     * @return The information of the mapping for the id
     * @throws com.vmware.vapi.std.errors.Error An error internal to vCenter
     * server happens.
     * @throws com.vmware.vapi.std.errors.NotFound mapping with given Id doesn't
     * exist.
     * @throws com.vmware.vapi.std.errors.Unauthenticated None of the operation
     * are authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized Caller is not authorized
     * to the vCenter server.
     */
    public GetInvocation get(String mapping);

    /**
     * Create a mapping described by {@code spec}.
     * @param spec Describes the mapping.
     * @return the identifier of the mapping created by the operation
     * @throws com.vmware.vapi.std.errors.AlreadyExists mapping for the provided
     * spec already exists
     * @throws com.vmware.vapi.std.errors.Error An error internal to vCenter
     * server happens.
     * @throws com.vmware.vapi.std.errors.InvalidArgument Invalid mapping spec.
     * @throws com.vmware.vapi.std.errors.Unauthenticated None of the operation
     * are authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized Caller is not authorized
     * to the vCenter server.
     */
    public CreateInvocation create(MappingsTypes.CreateSpec spec);

    /**
     * Remove the mapping for {@code mapping}.
     * @param mapping Id of the mapping for the operation
     * @throws com.vmware.vapi.std.errors.Error An error internal to vCenter
     * server happens.
     * @throws com.vmware.vapi.std.errors.NotFound mapping with given Id doesn't
     * exist.
     * @throws com.vmware.vapi.std.errors.Unauthenticated None of the operation
     * are authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized Caller is not authorized
     * to the vCenter server.
     */
    public DeleteInvocation delete(String mapping);


    /**
     * The {@code Mappings#list} invocation helper class.
     */
    public interface ListInvocation extends Invocable<MappingsTypes.ListResult> {
        /**
         * Specification of the properties of the mapping
         * @param filter Filter specification
         * @return The invocation.
         */
        public ListInvocation filter(MappingsTypes.FilterSpec filter);

        /**
         * Specification of how to iterate over the result.
         * @param iterate Iteration spec
         * @return The invocation.
         */
        public ListInvocation iterate(MappingsTypes.IterationSpec iterate);
    }

    /**
     * The {@code Mappings#get} invocation helper class.
     */
    public interface GetInvocation extends Invocable<MappingsTypes.Info> {
    }

    /**
     * The {@code Mappings#create} invocation helper class.
     */
    public interface CreateInvocation extends Invocable<String> {
    }

    /**
     * The {@code Mappings#delete} invocation helper class.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

}
