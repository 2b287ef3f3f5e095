package com.vmware.vcenter.apigw.sso.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Stopwatch;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoServiceException;
import com.vmware.vcenter.apigw.api.sso.SsoServicesFederation;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.exception.ServiceClosedException;
import com.vmware.vcenter.apigw.sso.SsoConfigurationEvent;
import com.vmware.vcenter.apigw.sso.SsoConfigurationListener;
import com.vmware.vcenter.apigw.sso.SsoServiceEndpointInfo;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link SsoServiceLocatorInternal} implementation
 */
public class SsoServiceLocatorImpl implements SsoServiceLocatorInternal {

   private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

   private final ServiceConfiguration _serviceConfiguration;
   private final AtomicReference<Map<SsoDomain, SsoServicesFederationInternal>> _ssoConfigRef;
   private final CopyOnWriteArraySet<HighPrioritySsoConfigurationListener> _highPrioritySsoConfigListeners;
   private final CopyOnWriteArraySet<SsoConfigurationListener> _ssoConfigListeners;

   private final AtomicBoolean _isRunning;

   /**
    * Released after the first configuration is stored, and also on a failed build, so readers stop
    * waiting either way.
    */
   private final CountDownLatch _initializationComplete = new CountDownLatch(1);

   public SsoServiceLocatorImpl(@Nonnull ServiceConfiguration serviceConfiguration) {
      Validate.notNull(serviceConfiguration);
      _serviceConfiguration = serviceConfiguration;
      _isRunning = new AtomicBoolean(true);
      _highPrioritySsoConfigListeners = new CopyOnWriteArraySet<>();
      _ssoConfigListeners = new CopyOnWriteArraySet<>();
      _ssoConfigRef = new AtomicReference<>(null);
   }

   /**
    * Returns the federation of SSO services for each SSO servers domain.
    * Blocks for some time if there is no current configuration at the moment
    * and the initialization hasn't been performed yet.
    *
    * @return map between the service domain, and the service federations, for
    *         that domain
    */
   @Override
   public @Nonnull Map<SsoDomain, ? extends SsoServicesFederationInternal> getSsoConfiguration()
            throws SsoServiceException {
      awaitFirstInitializationToCompleteIfNecessary();
      // The wait comes first, so even a closed locator may block for up to 60 seconds before it
      // throws.
      assertIsRunning();

      Map<SsoDomain, SsoServicesFederationInternal> fedsByDomain = this._ssoConfigRef.get();
      if (fedsByDomain == null) {
         // Reached when the latch was released by a failed build before any configuration was ever
         // stored.
         throw new SsoServiceException("SSO configuration missing." +
                  " A refresh should be invoked to build an SSO configuration.");
      }
      return fedsByDomain;
   }

   /**
    * Builds a new SSO configuration from the specified SSO endpoints.
    *
    * @param ssoEndpoints the SSO endpoints to build the configuration from
    * @return the new configuration, if it has changed
    */
   @Override
   public @Nonnull Optional<Map<SsoDomain, ? extends SsoServicesFederationInternal>> refresh(
            @Nonnull Collection<SsoServiceEndpointInfo> ssoEndpoints)
            throws SsoServiceException {
      // An empty result means no change, or that this was the first configuration built.
      return Optional.ofNullable(buildSsoConfiguration(ssoEndpoints));
   }

   @Override
   public boolean addSsoConfigurationListener(@Nonnull SsoConfigurationListener listener) {
      Validate.notNull(listener);
      // Listeners are kept in two sets so that high-priority ones are notified before the others.
      if (listener instanceof HighPrioritySsoConfigurationListener) {
         return _highPrioritySsoConfigListeners.add((HighPrioritySsoConfigurationListener) listener);
      }
      return _ssoConfigListeners.add(listener);
   }

   @Override
   public boolean removeSsoConfigurationListener(@Nonnull SsoConfigurationListener listener) {
      Validate.notNull(listener);
      if (listener instanceof HighPrioritySsoConfigurationListener) {
         return _highPrioritySsoConfigListeners.remove(listener);
      }
      return _ssoConfigListeners.remove(listener);
   }

   @Override
   public void close() {
      // Only the running flag is cleared; listeners and the stored configuration are kept.
      if (_isRunning.compareAndSet(true, false)) {
      }
   }

   /**
    * Builds a new SSO configuration from the specified list of SSO endpoints
    * and set it as the current configuration.
    *
    * @return the new configuration, or {@code null} if the services were
    *         unchanged or this is the first configuration built
    */
   private synchronized @Nullable Map<SsoDomain, SsoServicesFederationInternal> buildSsoConfiguration(
            @Nonnull Collection<SsoServiceEndpointInfo> ssoEndpoints)
            throws SsoServiceException {

      assertIsRunning();

      try {
         _logger.debug("Fetching SSO service registrations");

         _logger.debug("Fetched SSO service registrations: {}", ssoEndpoints);
         Map<SsoDomain, SsoServicesFederationInternal> fedsByDomain =
                  java.util.Collections.unmodifiableMap(SsoServicesFederationImpl.buildFederationsBySsoDomain(
                           ssoEndpoints, _serviceConfiguration.getServiceNodeId()));

         Map<SsoDomain, SsoServicesFederationInternal> oldFedsByDomain = _ssoConfigRef.get();
         SsoConfigurationEvent event = findDifferencesBetween(oldFedsByDomain, fedsByDomain);

         if (event != null) {
            _logger.warn("Found SSO service changes: {}. Will re-configure own state", event);
            _logger.debug("SSO Feds by domain: {}", fedsByDomain);
            // The new map is stored before listeners are notified, so listeners that read the
            // configuration see the new state.
            _ssoConfigRef.set(fedsByDomain);
            _initializationComplete.countDown();
            notifySsoConfigurationListeners(event);
            return fedsByDomain;
         }
         else if (oldFedsByDomain == null) {
            _logger.debug("SSO Feds by domain: {}", fedsByDomain);
            // The first build is stored without notifying anyone, since there is no earlier state
            // to compare against.
            _ssoConfigRef.set(fedsByDomain);
            _initializationComplete.countDown();
         }
         return null;
      } catch (RuntimeException e) {
         // Releases readers waiting on the first build so they fail at once instead of waiting out
         // the 60-second timeout.
         _initializationComplete.countDown();
         throw new SsoServiceException("Failed to build the SSO configuration", e);
      }
   }

   /**
    * Determine what is the difference between pair of sso to federation maps.
    *
    * @param oldSsoFeds old sso service configurations by domain
    * @param newSsoFeds new sso service configurations by domain
    * @return the differences
    */
   private @Nullable SsoConfigurationEvent findDifferencesBetween(
            @Nullable Map<SsoDomain, ? extends SsoServicesFederation> oldSsoFeds,
            @Nonnull Map<SsoDomain, ? extends SsoServicesFederation> newSsoFeds) {
      assert newSsoFeds != null;

      // We should ignore the first initialization, so a notification is
      // issued only if there were some relevant changes.
      if (oldSsoFeds == null) {
         return null;
      }

      // Find the removed SSO domains
      List<SsoDomain> removedSsoDomains = new ArrayList<>(2);
      for (SsoDomain oldSsoDomain : oldSsoFeds.keySet()) {
         if (!newSsoFeds.containsKey(oldSsoDomain)) {
            removedSsoDomains.add(oldSsoDomain);
         }
      }

      List<SsoDomain> addedSsoDomains = new ArrayList<>(2);
      List<SsoDomain> modifiedSsoDomains = new ArrayList<>(2);

      for (SsoServicesFederation newFed : newSsoFeds.values()) {
         SsoServicesFederation oldFed = oldSsoFeds.get(newFed.getSsoDomain());
         if (oldFed == null) {
            addedSsoDomains.add(newFed.getSsoDomain());
         } else {
            // Domains present in both maps are compared by federation equality, so any change in a
            // federation marks its domain as modified.
            if (!newFed.equals(oldFed)) {
               modifiedSsoDomains.add(newFed.getSsoDomain());
            }
         }
      }

      if (removedSsoDomains.isEmpty() && addedSsoDomains.isEmpty() && modifiedSsoDomains.isEmpty()) {
         // The SSO configuration hasn't changed
         return null;
      }

      return new SsoConfigurationEvent(addedSsoDomains, removedSsoDomains, modifiedSsoDomains);
   }

   private void notifySsoConfigurationListeners(@Nonnull SsoConfigurationEvent event) {
      assert event != null;
      for (HighPrioritySsoConfigurationListener listener : _highPrioritySsoConfigListeners) {
         try {
            listener.onSsoConfigurationChanged(event);
         } catch (RuntimeException e) {
            _logger.error(HighPrioritySsoConfigurationListener.class.getSimpleName()
                     + " failure", e);
         }
      }

      for (SsoConfigurationListener listener : _ssoConfigListeners) {
         try {
            listener.onSsoConfigurationChanged(event);
         } catch (RuntimeException e) {
            _logger.error(SsoConfigurationListener.class.getSimpleName() + " failure", e);
         }
      }
   }

   private void assertIsRunning() {
      if (!_isRunning.get()) {
         throw new ServiceClosedException("The service is closed");
      }
   }

   private void awaitFirstInitializationToCompleteIfNecessary() {
      Stopwatch timer = Stopwatch.createStarted();
      try {
         // Detect when no initial configuration has been built yet, and avoid
         // returning incomplete configuration.
         // If no configuration could be built on time, wait for it.
         long maxSeconds = 60;
         // Returns at once after the first build; until then a reader waits up to 60 seconds.
         if (!_initializationComplete.await(maxSeconds, TimeUnit.SECONDS)) {
            throw new TimeoutException("Timeout while waiting for "
                     + getClass().getName() + " to be initialized");
         }
      } catch (Exception e) {
         // Both a timeout and an interrupt end up here; in the interrupt case the thread's
         // interrupt flag is not restored.
         throw new IllegalStateException("Initialization didn't complete on time", e);
      } finally {
         long waitMillis = timer.elapsed(TimeUnit.MILLISECONDS);
         // A warning is logged for any wait longer than 10 seconds, including waits that succeeded
         // in the end.
         if (waitMillis > 10 * 1000) {
            _logger.warn("Waited too long for the initialization of {} to complete: {} ms",
                         getClass().getName(), waitMillis);
         }
      }
   }

   @VisibleForTesting
   boolean isRunning() {
      return _isRunning.get();
   }
}
