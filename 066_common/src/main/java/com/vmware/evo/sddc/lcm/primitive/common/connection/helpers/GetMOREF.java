package com.vmware.evo.sddc.lcm.primitive.common.connection.helpers;

import com.vmware.evo.sddc.lcm.primitive.common.connection.Connection;
import com.vmware.vim25.InvalidProperty;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.mo.InventoryNavigator;
import com.vmware.vim25.mo.ManagedEntity;
import com.vmware.vim25.mo.util.MorUtil;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads managed objects of a session: properties of one object, and the entities of a type below
 * a folder by name.
 */
public class GetMOREF {

    private final Connection connection;

    public GetMOREF(Connection connection) {
        this.connection = connection;
    }

    /**
     * The given property paths of the object with their values; a property without a value is
     * left out.
     */
    public Map<String, Object> entityProps(ManagedObjectReference entityMor, String[] props)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        try {
            Map<String, Object> values = new HashMap<>();
            MorUtil.createExactManagedObject(connection.getServerConnection(), entityMor)
                    .getPropertiesByPaths(props).forEach((k, v) -> values.put((String) k, v));
            return values;
        } catch (InvalidProperty e) {
            throw new InvalidPropertyFaultMsg(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new RuntimeFaultFaultMsg(e.getMessage(), e);
        }
    }

    /**
     * The entities of the type (e.g. "ClusterComputeResource") anywhere below the folder, by name.
     */
    public Map<String, ManagedObjectReference> inFolderByType(ManagedObjectReference folder, String morefType)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        try {
            ManagedEntity root = MorUtil.createExactManagedEntity(connection.getServerConnection(), folder);
            ManagedEntity[] found = new InventoryNavigator(root).searchManagedEntities(morefType);
            Map<String, ManagedObjectReference> byName = new HashMap<>();
            if (found != null) {
                for (ManagedEntity entity : found) {
                    byName.put(entity.getName(), entity.getMOR());
                }
            }
            return byName;
        } catch (InvalidProperty e) {
            throw new InvalidPropertyFaultMsg(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new RuntimeFaultFaultMsg(e.getMessage(), e);
        }
    }

    /**
     * The virtual machine of the name in the whole inventory, or null. The search runs on the
     * session's property collector (the one passed in).
     */
    public ManagedObjectReference vmByVMname(String vmName, ManagedObjectReference propCollector)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        return inFolderByType(connection.getServiceContent().getRootFolder(), "VirtualMachine").get(vmName);
    }
}
