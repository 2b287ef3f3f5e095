/*
 * On each session start, waits until the startup monitor reports that post-startup package
 * deployment is done, then posts a login discovery request carrying the calling thread's session
 * context onto the discovery bus. When first-login blocking is switched on in configuration, the
 * session start also waits for a login-complete event from the bus, up to a configured timeout.
 * That event and the waiting sessions share one latch. With blocking off, the latch starts at zero
 * and nothing waits. The instance subscribes itself to the bus in its constructor.
 */
package com.vmware.vise.plugin.discovery.login;

import com.google.common.eventbus.Subscribe;
import com.vmware.vise.extensionfw.ApplicationStartupMonitor;
import com.vmware.vise.plugin.discovery.bus.PluginDiscoveryEventBus;
import com.vmware.vise.plugin.discovery.event.PluginDiscoveryOnLoginComplete;
import com.vmware.vise.plugin.discovery.event.PluginDiscoveryOnLoginRequest;
import com.vmware.vise.security.session.UserSessionListener;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.session.SessionUtil;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LoginPluginDiscoveryInitiator implements UserSessionListener {

   /**
    * Configuration key read once at construction; it counts as false when absent.
    */
   protected static final String BLOCK_FIRST_LOGIN_ENABLED_PROP = "newPlugins.blockFirstLogin.enabled";

   private static final Log _logger =
         LogFactory.getLog(LoginPluginDiscoveryInitiator.class);

   private final ApplicationStartupMonitor _applicationStartupMonitor;
   private final PluginDiscoveryEventBus _eventBus;
   private final boolean _blockOnFirstLoginEnabled;
   /**
    * Count 1 only when blocking is enabled; the first completion event opens it for good, because
    * a latch never resets.
    */
   private final CountDownLatch _firstLoginCompletedLatch;
   /**
    * Milliseconds, read from "UserSessionListener.timeout" and 120000 (two minutes) by default.
    */
   private final long _blockfirstLoginTimeout;


   public LoginPluginDiscoveryInitiator(final ApplicationStartupMonitor applicationStartupMonitor,
         final PluginDiscoveryEventBus eventBus,
         final ConfigurationService configurationService) {

      Validate.notNull(applicationStartupMonitor);
      Validate.notNull(eventBus);
      Validate.notNull(configurationService);

      this._applicationStartupMonitor = applicationStartupMonitor;
      this._eventBus = eventBus;

      _blockOnFirstLoginEnabled = PropertyUtil.getBooleanProperty(
            configurationService, BLOCK_FIRST_LOGIN_ENABLED_PROP, false);

      _blockfirstLoginTimeout = PropertyUtil.getLongProperty(
            configurationService, "UserSessionListener.timeout", 120000L);

      // If first login is not blocked, the latch will be initialized in
      // a state of already complete first login.
      _firstLoginCompletedLatch = new CountDownLatch(_blockOnFirstLoginEnabled ? 1 : 0);

      // Subscribing after every field is assigned means a delivered event always finds the latch
      // in place.
      _eventBus.register(this);
   }


   /*
    * Keeps track of whether the very first login has already completed.
    */
   @Subscribe
   public void onPluginDiscoveryComplete(final PluginDiscoveryOnLoginComplete ev) {
      _eventBus.verifyBusThread();
      // Extra completion events leave the count at zero, so only the first one changes anything.
      _firstLoginCompletedLatch.countDown();
   }


   @Override
   public void sessionStarted(HttpSessionEvent event, Locale locale)
         throws Exception {

      // The request below is posted only after this returns, so login discovery never starts
      // before startup deployment finishes.
      _applicationStartupMonitor.waitForPostServerStartupPluginPackagesDeployment();

      // The context is captured on the session's own thread and travels inside the request.
      final SessionUtil.ThreadContext sessionContext =
            SessionUtil.getThreadContext(true);

      _eventBus.post(new PluginDiscoveryOnLoginRequest(sessionContext));

      if (_blockOnFirstLoginEnabled) {
         // await returns false if the timeout passes before the count reaches zero; the session
         // then goes on after a warning. With the default, a login that is still waiting after
         // 120000 ms proceeds regardless. An interrupt escapes as InterruptedException through the
         // throws clause.
         boolean awaitTimeout = !_firstLoginCompletedLatch.await(
               _blockfirstLoginTimeout, TimeUnit.MILLISECONDS);
         if (awaitTimeout) {
            _logger.warn("Timed out waiting for the very first login to complete.");
         }
      }
   }


   @Override
   public void sessionEnded(HttpSessionEvent event) throws Exception {
      //NOOP
   }

}
