package com.vmware.vise.vim.extension.login;

import com.vmware.vise.extensionfw.ApplicationStartupMonitor;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.plugins.PluginPackageDiscoveryService;
import com.vmware.vise.security.UserSessionListener;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.util.session.SessionUtil.ThreadContext;

import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is an implementation of UserSessionListener that initiates new plugin
 * discovery and deployment on user logins.
 *
 */
public class LoginPluginDeploymentInitiator
            implements UserSessionListener {

   protected static final String ASYNC_DEPLOYMENT_ENABLED_PROP = "newPlugins.deployAsync.enabled";
   protected static final String BLOCK_FIRST_LOGIN_ENABLED_PROP = "newPlugins.blockFirstLogin.enabled";

   private static final Log _logger = LogFactory.getLog(LoginPluginDeploymentInitiator.class);

   private final ApplicationStartupMonitor _applicationStartupMonitor;
   private final PluginPackageDiscoveryService _pluginPackageDiscoveryService;
   private final Executor _executor;
   private final LoginExtensionFilter _extensionFilter;
   private final BlockingQueue<ThreadContext> _deployQueue;
   private final boolean _asyncDeploymentEnabled;
   private final boolean _blockOnFirstLoginEnabled;
   private final CountDownLatch _firstLoginCompletedLatch;
   private final long _blockfirstLoginTimeout;

   public LoginPluginDeploymentInitiator(ApplicationStartupMonitor applicationStartupMonitor,
            PluginPackageDiscoveryService pluginPackageDiscoveryService,
            ConfigurationService configurationService, Executor executor,
            LoginExtensionFilter extensionFilter) {
      _applicationStartupMonitor = applicationStartupMonitor;
      _pluginPackageDiscoveryService = pluginPackageDiscoveryService;
      _executor = executor;
      _extensionFilter = extensionFilter;
      // Capacity of one coalesces requests: while one deployment is pending, further logins add
      // nothing, because a single run picks up every new package.
      _deployQueue = new ArrayBlockingQueue<ThreadContext>(1);
      _asyncDeploymentEnabled = PropertyUtil.getBooleanProperty(configurationService,
               ASYNC_DEPLOYMENT_ENABLED_PROP, false);

      // It is configurable whether plugin discovery and deployment blocks
      // the first user login or not.
      _blockOnFirstLoginEnabled = PropertyUtil.getBooleanProperty(configurationService,
            BLOCK_FIRST_LOGIN_ENABLED_PROP, false);
      // Milliseconds; the default of 120000 is two minutes.
      _blockfirstLoginTimeout = PropertyUtil.getLongProperty(configurationService,
            "UserSessionListener.timeout",
            120000L);
      // A count of zero makes every await return at once when blocking is disabled.
      _firstLoginCompletedLatch = new CountDownLatch(_blockOnFirstLoginEnabled ? 1 : 0);

      if (_asyncDeploymentEnabled) {
         _logger.info("Asynchronous plugin deployment is enabled.");
         startQueueProcessing();
      }
   }

   @Override
   public void sessionStarted(HttpSessionEvent event, Locale locale)
         throws Exception {
      // New-plugin discovery waits until the packages deployed at server startup are in place.
      _applicationStartupMonitor.waitForPostServerStartupPluginPackagesDeployment();
      if (_asyncDeploymentEnabled) {
         deployNewPluginsAsync(event.getSession());
      } else {
         deployNewPlugins();
      }

      afterDeployNewPlugins(event);

      if (_blockOnFirstLoginEnabled) {
         // Every login after the first also waits on this latch, but it is already at zero by
         // then, so only logins arriving before the first deployment run finishes are held, for at
         // most the timeout.
         boolean awaitTimeout = !_firstLoginCompletedLatch.await(_blockfirstLoginTimeout, TimeUnit.MILLISECONDS);
         if (awaitTimeout) {
            _logger.warn("Timed out waiting for the very first login to complete.");
         }
      }

      // The snapshot is taken after deployment, and after the optional wait, so newly deployed
      // packages are visible to this session.
      _extensionFilter.storeDeployedPackagesInSession(event.getSession());
   }

   @Override
   public void sessionEnded(HttpSessionEvent event)
         throws Exception {
      // Intended to be no-op.
   }

   /**
    * Hook invoked by the queue processing thread before it waits for the next
    * deployment request.
    *
    * @param queue
    *           - queue of pending deployment requests
    */
   protected void beforeQueueWait(BlockingQueue<ThreadContext> queue) {
      // No-op by default.
   }

   /**
    * Hook invoked by the queue processing thread after it has taken the next
    * deployment request.
    *
    * @param queue
    *           - queue of pending deployment requests
    */
   protected void afterQueueWait(BlockingQueue<ThreadContext> queue) {
      // No-op by default.
   }

   /**
    * Hook invoked from session listener method after new plugin deployment has
    * been performed or enqueued.
    *
    * @param httpSessionEvent
    *           the session event of the user login.
    */
   protected void afterDeployNewPlugins(HttpSessionEvent httpSessionEvent) {
      // This method is provided to be overridden by derived classes.
   }

   // PRIVATE METHODS

   /**
    * Deploy new plugins synchronously on the thread processing the user login request.
    */
   private void deployNewPlugins() {
      ThreadContext threadContext = SessionUtil.getThreadContext();
      deployNewPlugins(threadContext);
   }

   /**
    * Deploy new plugins asynchronously.
    *
    * @param session
    *           The current HTTP session.
    */
   private void deployNewPluginsAsync(HttpSession session) {
      ThreadContext threadContext;
      // Associate the current HTTP session with the thread context which will
      // be used by the separate thread to deploy the pending new plugins.
      SessionUtil.setHttpSession(session);
      // The context is captured now, while the login thread still holds the session, because the
      // worker thread runs later without it.
      threadContext = SessionUtil.getThreadContext(true);

      // offer never blocks, so a full queue never delays a login.
      boolean enqueued = _deployQueue.offer(threadContext);
      if (_logger.isDebugEnabled()) {
         if (enqueued) {
            _logger.debug("Enqueue new plugin deployment.");
         } else {
            _logger.debug("New plugin deployment is already enqueued.");
         }
      }
   }

   /**
    * Start asynchronous (queued) processing of new plugin deployment.
    */
   private void startQueueProcessing() {
      _executor.execute(new Runnable() {
         @Override
         public void run() {
            // The worker thread uses the extension framework's class loader rather than whatever
            // loader the executor thread inherited.
            Thread.currentThread().setContextClassLoader(ExtensionService.class
                  .getClassLoader());
            // The loop runs until interrupted; an interrupt during take restores the flag so the
            // next pass exits.
            while (true) {
               if (Thread.currentThread().isInterrupted()) {
                  break;
               }
               try {
                  beforeQueueWait(_deployQueue);
                  ThreadContext threadContext = _deployQueue.take();
                  afterQueueWait(_deployQueue);
                  // Runs with the context of the login that enqueued the request, not the login
                  // that happened to trigger the earlier run.
                  deployNewPlugins(threadContext);
               } catch (InterruptedException e) {
                  Thread.currentThread().interrupt();
               }
            }
         }
      });
   }

   /**
    * Deploy new plugins using the provided plugin package discovery service.
    *
    * @param threadContext
    */
   private void deployNewPlugins(ThreadContext threadContext) {
      long startTime = System.currentTimeMillis();
      try {
         _logger.info("Checking for new plugins...");
         // The discovery service reads session state through SessionUtil, so the given context
         // must be installed on this thread first.
         SessionUtil.setThreadContext(threadContext);
         _pluginPackageDiscoveryService.deployNewPackages();
      } catch (RuntimeException ex) {
         _logger.error("Failed to deploy new plugins", ex);
      } finally {
         long durationMs = System.currentTimeMillis() - startTime;
         _logger.info("Check for new plugins completed in " + durationMs
               + " ms.");
         // Counted down even on failure, so blocked first logins are never held longer than
         // needed.
         _firstLoginCompletedLatch.countDown();
      }
   }
}
