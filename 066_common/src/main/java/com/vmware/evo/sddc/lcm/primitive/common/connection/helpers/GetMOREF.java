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
 * Looks up managed objects and their properties over a {@link Connection} (property collector).
 */
public class GetMOREF {

    /**
     * The connection is kept and asked for its server link on each call, not once here.
     */
    private final Connection connection;

    public GetMOREF(final Connection connection) {
        this.connection = connection;
    }

    /** The given properties of one object, by property path; unset properties are absent. */
    public Map<String, Object> entityProps(ManagedObjectReference mor, String[] props)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        try {
            Map<String, Object> values = new HashMap<>();
            // Each call fills a new map, so a caller may change the returned map freely.
            MorUtil.createExactManagedObject(connection.getServerConnection(), mor).getPropertiesByPaths(props)
                    .forEach((k, v) -> values.put((String) k, v));
            return values;
        } catch (InvalidProperty e) {
            // Both faults name the object's type and id, so the message shows which object failed.
            throw new InvalidPropertyFaultMsg("Invalid property of " + mor.getType() + " " + mor.getVal(), e);
        } catch (RemoteException e) {
            throw new RuntimeFaultFaultMsg("Reading properties of " + mor.getType() + " " + mor.getVal()
                    + " failed: " + e.getMessage(), e);
        }
    }

    /** The objects of the given type under the container (recursively), by name. */
    public Map<String, ManagedObjectReference> inContainerByType(ManagedObjectReference container, String type)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        Map<String, ManagedObjectReference> byName = new HashMap<>();
        for (ManagedEntity entity : search(container, type)) {
            // Names need not be unique: when two entities share a name, the one found later
            // replaces the earlier.
            byName.put(entity.getName(), entity.getMOR());
        }
        return byName;
    }

    /**
     * A folder is searched like any other container, recursively.
     */
    public Map<String, ManagedObjectReference> inFolderByType(ManagedObjectReference folder, String type)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        return inContainerByType(folder, type);
    }

    /** The VM of that name under the root folder, or null. */
    public ManagedObjectReference vmByVMname(String vmName, ManagedObjectReference propertyCollector)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        // Walks the whole inventory from the root folder, and the first VM whose name matches
        // exactly (case-sensitive) wins.
        ManagedObjectReference root = connection.getServiceContent().getRootFolder();
        for (ManagedEntity vm : search(root, "VirtualMachine")) {
            if (vmName.equals(vm.getName())) {
                return vm.getMOR();
            }
        }
        return null;
    }

    /**
     * Turns the library's exceptions into the vim25 fault messages, so callers see the same
     * checked exceptions as before.
     */
    private ManagedEntity[] search(ManagedObjectReference container, String type)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        try {
            ManagedEntity[] found = new InventoryNavigator(
                    MorUtil.createExactManagedEntity(connection.getServerConnection(), container))
                    .searchManagedEntities(type);
            // A null result becomes an empty array, so callers can loop without a null check.
            return found == null ? new ManagedEntity[0] : found;
        } catch (InvalidProperty e) {
            throw new InvalidPropertyFaultMsg("Invalid search for " + type, e);
        } catch (RemoteException e) {
            throw new RuntimeFaultFaultMsg("Searching " + type + " failed: " + e.getMessage(), e);
        }
    }
}
