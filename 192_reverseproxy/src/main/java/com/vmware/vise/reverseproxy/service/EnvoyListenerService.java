package com.vmware.vise.reverseproxy.service;

import java.util.Set;

/**
 * Supplies reverse proxy listener names for callers.
 */
public interface EnvoyListenerService {
   /**
    * Returns the names of the reverse proxy listeners that are core HTTPS listeners.
    *
    * @return a set of listeners names
    */
   Set<String> getCoreHttpsListenerNames();
}
