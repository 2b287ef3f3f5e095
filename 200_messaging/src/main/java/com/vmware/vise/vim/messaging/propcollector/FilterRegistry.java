package com.vmware.vise.vim.messaging.propcollector;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * Tracks created filters by reference. It also records which guid and destination pairs have
 * already been requested, so that each pair is subscribed only once.
 */
public class FilterRegistry {
    //the key is a filter and the value is a destination
    private final HashMap<ManagedObjectReference, String> _registry
            = new HashMap<ManagedObjectReference, String>();
    private final Set<String> _scheduledForRegister = new HashSet<String>();

    /**
     * Marks the given guid and destination as scheduled for registration.
     * Returns false if they were already scheduled, so a subscription is
     * registered only once.
     */
    public synchronized boolean registerFilter(String uidId, String destination) {
        // The key is plain concatenation. Different pairs, such as "ab"+"c" and "a"+"bc",
        // therefore map to the same key and count as already scheduled.
        boolean result = _scheduledForRegister.contains(uidId + destination);
        if (!result) {
            _scheduledForRegister.add(uidId + destination);
        }
        return !result;
    }

    public synchronized boolean add(ManagedObjectReference filter, String destination) {
        Validate.notNull(filter);
        Validate.notNull(destination);
        // A new filter reference is rejected when another filter with the same server guid and
        // destination already exists.
        if (filterRegistered(filter.getServerGuid(), destination)) {
            //avoid doubles for the same server guid and destination
            return false;
        }
        String oldValue = _registry.put(filter, destination);
        // Returns false when this filter reference already had a destination, even though the map
        // still receives the new value.
        return oldValue == null;
    }

    public synchronized String getDestination(ManagedObjectReference filter) {
        Validate.notNull(filter);
        return _registry.get(filter);
    }

    //check if there is already a registered filter for the same server guid and destination
    private synchronized boolean filterRegistered(String guid, String destination) {
        Validate.notNull(guid);
        Validate.notNull(destination);
        // A linear scan of all registered filters on every add.
        for (Map.Entry<ManagedObjectReference, String> p : _registry.entrySet()) {
            if (p.getKey().getServerGuid().equals(guid) && p.getValue().equals(destination)) {
                return true;
            }
        }
        return false;
    }
}
