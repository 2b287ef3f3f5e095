package com.vmware.vcenter.trustmanagement.util;

import com.vmware.vcenter.trustmanagement.impl.InvalidArgumentException;
import com.vmware.vcenter.trustmanagement.impl.TrustUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Helper class to synchronize access to trusts. If more than one thread need
 * to work on the same trust, they will first need to acquire a lock through this class.
 * The same read/write lock is returned for every request on the same trust ID.
 */
public class TrustLock {
    /**
     * Entries are never removed, so the map grows by one lock per distinct normalized ID. Reads
     * and writes happen only inside the synchronized method.
     */
    Map<String, ReentrantReadWriteLock> lockMap = new HashMap<>();
    
    public synchronized ReentrantReadWriteLock acquireLock(String trustId) throws InvalidArgumentException {
        // SSO domains are case insensitive so convert SSO domain ID to a normalized form
        String trust = trustId.trim().toLowerCase();
        TrustUtil.validateNotNullOrEmpty(trust, "Domain ID");
        
        // Returning the stored lock is what gives every caller on the same ID one shared lock.
        if (lockMap.containsKey(trust)) {
            return lockMap.get(trust);
        } else {
            ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
            lockMap.put(trust, lock);
            return lock;
        }
    }
}
