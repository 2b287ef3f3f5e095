package com.vmware.vcenter.namespace_management;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Interface to manage maintenance mode of Supervisor cluster nodes.
 */
public interface Nodes extends Service, NodesTypes{

    /**
     * Enters the node of the specified ESXi into Maintenance Mode.
     *
     * @param cluster Supervisor cluster identifier.
     * @param node Identity of the node within the specified cluster.
     * @param action Maintenance Mode option to apply.
     */
    public String enterMaintenanceMode(String cluster, NodesTypes.NodeIdentity node, NodesTypes.MaintenanceActionType action);
    /**
     * Enters the node of the specified ESXi into Maintenance Mode.
     *
     * @param cluster Supervisor cluster identifier.
     * @param node Identity of the node within the specified cluster.
     * @param action Maintenance Mode option to apply.
     */
    public String enterMaintenanceMode(String cluster, NodesTypes.NodeIdentity node, NodesTypes.MaintenanceActionType action, InvocationConfig ctx);

    /**
     * Enters the node of the specified ESXi into Maintenance Mode.
     *
     * @param cluster Supervisor cluster identifier.
     * @param node Identity of the node within the specified cluster.
     * @param action Maintenance Mode option to apply.
     */
    public void enterMaintenanceMode(String cluster, NodesTypes.NodeIdentity node, NodesTypes.MaintenanceActionType action, AsyncCallback<String> callback);
    /**
     * Enters the node of the specified ESXi into Maintenance Mode.
     *
     * @param cluster Supervisor cluster identifier.
     * @param node Identity of the node within the specified cluster.
     * @param action Maintenance Mode option to apply.
     */
    public void enterMaintenanceMode(String cluster, NodesTypes.NodeIdentity node, NodesTypes.MaintenanceActionType action, AsyncCallback<String> callback, InvocationConfig ctx);

    /**
     * Exits the node of the specified ESXi from Maintenance Mode.
     *
     * @param cluster Supervisor cluster identifier.
     * @param node Identity of the node within the specified cluster.
     */
    public String exitMaintenanceMode(String cluster, NodesTypes.NodeIdentity node);
    /**
     * Exits the node of the specified ESXi from Maintenance Mode.
     *
     * @param cluster Supervisor cluster identifier.
     * @param node Identity of the node within the specified cluster.
     */
    public String exitMaintenanceMode(String cluster, NodesTypes.NodeIdentity node, InvocationConfig ctx);

    /**
     * Exits the node of the specified ESXi from Maintenance Mode.
     *
     * @param cluster Supervisor cluster identifier.
     * @param node Identity of the node within the specified cluster.
     */
    public void exitMaintenanceMode(String cluster, NodesTypes.NodeIdentity node, AsyncCallback<String> callback);
    /**
     * Exits the node of the specified ESXi from Maintenance Mode.
     *
     * @param cluster Supervisor cluster identifier.
     * @param node Identity of the node within the specified cluster.
     */
    public void exitMaintenanceMode(String cluster, NodesTypes.NodeIdentity node, AsyncCallback<String> callback, InvocationConfig ctx);

}
