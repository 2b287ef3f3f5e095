package com.vmware.nsx.fabric;

/**
 * API to get information and install a NSX components (LCP/OVS profiles
 * /bundle) on the server.
 */
public interface PhysicalServers extends com.vmware.vapi.bindings.Service, PhysicalServersTypes, com.vmware.vapi.internal.bindings.CompletionStageService{

    /**
     * Api to get information about a physical server
     * 
     * @param physicalServerId Physical Server Id (required)
     * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.PhysicalServer>
     * @see com.vmware.vapi.bindings.CompletionStageFuture
     * @see com.vmware.nsx.model.PhysicalServer
     * @see com.vmware.nsx.model.PhysicalServer
     */
    @Deprecated
    public GetInvocation get(String physicalServerId);

    /**
     * Api to show list of physical servers
     * 
     * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page) (optional)
     * @param displayName Name of the physical server (optional)
     * @param includedFields Comma separated list of fields that should be included in query result (optional)
     * @param osType Specify OS type of a physical server (optional)
     * @param pageSize Maximum number of results to return in this page (server may return fewer) (optional)
     * @param sortAscending  (optional)
     * @param sortBy Field by which records are sorted (optional)
     * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.PhysicalServerListResult>
     * @see com.vmware.vapi.bindings.CompletionStageFuture
     * @see com.vmware.nsx.model.PhysicalServerListResult
     * @see com.vmware.nsx.model.PhysicalServerListResult
     */
    @Deprecated
    public ListInvocation list();


    /**
     * Invoking this fetches the server named by the id given to get.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.PhysicalServer>{
    }

    /**
     * Each setter stores one optional query parameter and returns the same invocation for
     * chaining; calling a setter twice goes through addStructField again with the new value.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.PhysicalServerListResult>{

        @Deprecated
        public ListInvocation cursor(String cursor);
         /**
          * Name of the physical server
          */ 

        @Deprecated
        public ListInvocation displayName(String displayName);
         /**
          * Comma separated list of fields that should be included in query
          * result
          */ 

        @Deprecated
        public ListInvocation includedFields(String includedFields);
         /**
          * Specify OS type of a physical server
          * List of values:
          * "RHELSERVER", "UBUNTUSERVER", "CENTOSSERVER", "SLESSERVER", "WINDOWSSERVER", "OELSERVER"
          */ 

        @Deprecated
        public ListInvocation osType(String osType);
         /**
          * Maximum number of results to return in this page (server may return
          * fewer)
          */ 

        @Deprecated
        public ListInvocation pageSize(Long pageSize);

        /**
         * Sort direction; no description is given for this parameter.
         */
        @Deprecated
        public ListInvocation sortAscending(Boolean sortAscending);
         /**
          * Field by which records are sorted
          */ 

        @Deprecated
        public ListInvocation sortBy(String sortBy);
    }
}
