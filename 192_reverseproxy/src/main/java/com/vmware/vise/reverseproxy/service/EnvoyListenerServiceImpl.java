/*
 * Fetches the reverse proxy listener list once through the retrying executor, keeps only the names
 * found in the configured core HTTPS set, and caches them for the life of the instance.
 * Double-checked locking on a volatile field lets later calls skip the lock.
 */
package com.vmware.vise.reverseproxy.service;

import com.vmware.rhttpproxy.client.Listener;
import com.vmware.rhttpproxy.client.model.ListenerInfo;
import com.vmware.rhttpproxy.client.model.ListenerInfoList;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vise.reverseproxy.restclient.EnvoyVapiRequestExecutorService;
import com.vmware.vise.reverseproxy.restclient.config.ReverseProxyConstants;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Implementation of {@link EnvoyListenerService}.
 */
public class EnvoyListenerServiceImpl implements EnvoyListenerService {

   private final EnvoyVapiRequestExecutorService _envoyRequestExecutor;
   private final Listener _listenerStub;
   private volatile Set<String> _cachedListenerInfosNames;

   public EnvoyListenerServiceImpl(final EnvoyVapiRequestExecutorService rpxRequestExecutor,
                                   final ApiClient apiClient) {
      _envoyRequestExecutor = rpxRequestExecutor;
      _listenerStub = apiClient.createStub(Listener.class);
   }

   @Override
   public Set<String> getCoreHttpsListenerNames() {
      // Reads the volatile field once into a local, so the null check and the returned copy use
      // the same set.
      Set<String> listenersLocalRef = _cachedListenerInfosNames;

      if (listenersLocalRef == null) {
         synchronized (this) {
            listenersLocalRef = _cachedListenerInfosNames;
            if (listenersLocalRef == null) {
               // If this throws, the cache stays null and the next call fetches again.
               ListenerInfoList listenerInfoList = _envoyRequestExecutor.execute(_listenerStub::getAll);
               _cachedListenerInfosNames = listenersLocalRef = listenerInfoList.getListeners()
                  .stream()
                  .map(ListenerInfo::getName)
                  .filter(ReverseProxyConstants.ENVOY_CORE_HTTPS_LISTENERS::contains)
                  .collect(Collectors.toSet());
            }
         }
      }

      // Returns a fresh copy, so callers can change their set without altering the cache.
      return new HashSet<>(listenersLocalRef);
   }
}
