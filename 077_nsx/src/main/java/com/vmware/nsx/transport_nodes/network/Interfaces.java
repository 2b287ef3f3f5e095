package com.vmware.nsx.transport_nodes.network;

import com.vmware.nsx.model.NodeInterfaceProperties;
import com.vmware.nsx.model.NodeInterfacePropertiesListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service for reading network interface information from a transport node.
 */
public interface Interfaces extends  Service, InterfacesTypes, CompletionStageService {

    /**
     * Invocation descriptor for {@link Interfaces#get}.
     */
    public interface GetInvocation extends Invocable<NodeInterfaceProperties> {
        /** 
         * @param source Source
         * (optional): Source for interface properties, for example {@link InterfacesTypes#GET_SOURCE_REALTIME}.
         */
        public GetInvocation source(String source);                
    }       

    /**
     * Invocation descriptor for {@link Interfaces#list}.
     */
    public interface ListInvocation extends Invocable<NodeInterfacePropertiesListResult> {
        /** 
         * @param adminStatus Administrative status
         * (optional): The administration status of the interface, for example
         * {@link InterfacesTypes#LIST_ADMIN_STATUS_UP}.
         */
        public ListInvocation adminStatus(String adminStatus);                
        /** 
         * @param source Source (optional): Source for interface properties, for example {@link InterfacesTypes#LIST_SOURCE_REALTIME}.
         */
        public ListInvocation source(String source);                
    }       

    /**
     * Returns information about a particular interface on a node
     * 
     * @param transportNodeId Identifier for the node (required)
     * @param interfaceId Identifier for the interface (required)
     * @return GetInvocation
     **/
    public GetInvocation get(String transportNodeId, String interfaceId);
    

        /**
     * Returns all interface information for a node that match a filter.
     * 
     * @param transportNodeId Identifier for the node (required)
     * @return ListInvocation
     **/
    public ListInvocation list(String transportNodeId);
    
}
