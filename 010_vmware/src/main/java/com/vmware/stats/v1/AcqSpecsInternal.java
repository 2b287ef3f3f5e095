package com.vmware.stats.v1;

/**
 * The <code>AcqSpecsInternal</code> interface provides methods to create,
 * delete, list, get and update Acquisition Specifications.
 * 
 * <p>The class <code>AcqSpecsInternalStub</code> can be used for accessing an
 * interface instance from a specific RPC provider.
 */
public interface AcqSpecsInternal extends com.vmware.vapi.bindings.Service, com.vmware.stats.v1.AcqSpecsInternalTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Invocation of the <code>AcqSpecsInternal#create</code> operation.
     */
    public interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<java.lang.String> {
    }


    /**
     * Creates a new Acquisition Specification.
     * 
     * @param acqSpec Acquisition Specification argument.
     * @return {@link com.vmware.stats.v1.AcqSpecsInternal.CreateInvocation}
     *         instance
     */
    public CreateInvocation create(com.vmware.stats.v1.AcqSpecsInternalTypes.CreateSpec acqSpec);

    /**
     * Invocation of the <code>AcqSpecsInternal#delete</code> operation.
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<java.lang.Void> {
    }


    /**
     * Deletes the Acquisition Specification. An exception is thrown if an
     * Acquisition Specification does not exist.
     * 
     * @param id identifier of the Acquisition Specification.
     * @return {@link com.vmware.stats.v1.AcqSpecsInternal.DeleteInvocation}
     *         instance
     */
    public DeleteInvocation delete(java.lang.String id);

    /**
     * Invocation of the <code>AcqSpecsInternal#list</code> operation.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.stats.v1.AcqSpecsInternalTypes.ListResult> {

        /**
         * Sets the value of <code>FilterSpec</code> field for method
         * <code>list</code> 
         * Filter spec which is used to filter a list of Acquisition
         * Specifications.
         * 
         * @param filter Filter spec which is used to filter a list of
         *            Acquisition Specifications.
         * @return this instance 
         */
        public ListInvocation filter(com.vmware.stats.v1.AcqSpecsInternalTypes.FilterSpec filter);

        /**
         * Sets the value of <code>IterationSpec</code> field for method
         * <code>list</code> 
         * 
         * @param iterate iteration spec for the list operation.
         * @return this instance 
         */
        public ListInvocation iterate(com.vmware.stats.v1.AcqSpecsInternalTypes.IterationSpec iterate);
    }

    /**
     * Returns a list of Acquisition Specifications that is filtered by a filter
     * specification.
     * 
     * @return {@link com.vmware.stats.v1.AcqSpecsInternal.ListInvocation}
     *         instance
     */
    public ListInvocation list();

    /**
     * Invocation of the <code>AcqSpecsInternal#get</code> operation.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.stats.v1.AcqSpecsInternalTypes.Info> {
    }


    /**
     * Returns information about an Acquisition Specification.
     * 
     * @param id id of the Acquisition Specification.
     * @return {@link com.vmware.stats.v1.AcqSpecsInternal.GetInvocation}
     *         instance
     */
    public GetInvocation get(java.lang.String id);

    /**
     * Invocation of the <code>AcqSpecsInternal#update</code> operation.
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<java.lang.Void> {
    }


    /**
     * Updates an Acquisition Specification. The settings that can be updated
     * are specified in
     * {@link com.vmware.stats.v1.AcqSpecsInternalTypes.UpdateSpec}.
     * 
     * @param id id of the Acquisition specification.
     * @param acqSpec update arguments.
     * @return {@link com.vmware.stats.v1.AcqSpecsInternal.UpdateInvocation}
     *         instance
     */
    public UpdateInvocation update(java.lang.String id, com.vmware.stats.v1.AcqSpecsInternalTypes.UpdateSpec acqSpec);
}
