package com.vmware.vise.vim.messaging.pollers;

import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.messaging.AlarmIssueProcessor;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.security.NotAuthenticatedError;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Factory which creates a reoccurring {@link Poller}.
 * The poller periodically invokes an AlarmIssueProcessor which
 * performs the real check -- emits alarm issues --
 * and returns the alarm issues as partial updates.
 */
public final class AlarmIssuePollerFactory {

   /**
    * Shared by all pollers this factory creates; it logs auth failures and processor errors from
    * inside each poll task.
    */
   private static final Log _logger = LogFactory.getLog(AlarmIssuePollerFactory.class);

   //default refresh rate used in seconds
   private static final int _DEFAULT_REFRESH_RATE = 60;

   private static final String _ALARMS_REFRESH_RATE_KEY = "alarms.refresh.rate";

   //needed to retrieve the "alarms.refresh.rate" property
   private ConfigurationService _configurationService;

   /**
    * Optional; until it is set, every poll task returns an empty list instead of failing, so
    * pollers created early stay alive and idle.
    */
   private AlarmIssueProcessor<?> _alarmIssueProcessor;
   private final ThreadPoolExecutor _liveUpdatesThreadPoolExecutor;
   private final ScheduledThreadPoolExecutor _pollingThreadPool;

   /**
    * @param liveUpdatesThreadPoolExecutor
    *    executor which is the target for any task triggering
    * @param pollingThreadPool
    *    pool used to schedule the periodic polls
    */
   public AlarmIssuePollerFactory(ThreadPoolExecutor liveUpdatesThreadPoolExecutor,
                                  ScheduledThreadPoolExecutor pollingThreadPool) {
      Validate.notNull(liveUpdatesThreadPoolExecutor);
      Validate.notNull(pollingThreadPool);
      this._liveUpdatesThreadPoolExecutor = liveUpdatesThreadPoolExecutor;
      this._pollingThreadPool = pollingThreadPool;
   }

   public void setConfigurationService(ConfigurationService configurationService) {
      Validate.notNull(configurationService);
      _configurationService = configurationService;
   }

   public void setAlarmIssueProcessor(AlarmIssueProcessor<?> alarmIssueProcessor) {
      Validate.notNull(alarmIssueProcessor);
      this._alarmIssueProcessor = alarmIssueProcessor;
   }

   /**
    * Method returns a poller instance which is configured to periodically invoke an
    * AlarmIssueProcessor
    *
    * @param request
    *           The client's HttpServletRequest
    * @return the configured poller
    */
   public Poller createPoller(final HttpServletRequest request) {
      // The request is handed to the Poller, which binds it to the thread on each run; a null
      // request would fail there, so it is rejected here.
      Validate.notNull(request);

      // create a poll task which will be executed on each client poll
      PollTask pollingTask = new PollTask() {
         // Runs on the live-updates executor under the Poller's lock, so one poller's calls never
         // overlap.
         @Override
         public List<PartialUpdate<?>> call() throws CancelException {
            //fail safe
            if (_alarmIssueProcessor == null) {
               return Collections.emptyList();
            }
            try {
               // The processor result is used without a null check; a null return ends in the
               // generic catch below and becomes an empty list.
               PartialUpdate<?> update = _alarmIssueProcessor.process();
               if (update.isEmpty()) {
                  //no need to send an empty partial update list
                  return Collections.emptyList();
               }
               return Collections.singletonList(update);
            } catch (NotAuthenticatedError | NotAuthenticated e) {
               // The stack trace is only worth logging at debug level; otherwise the warning keeps
               // just the message so repeated failures stay short.
               if (_logger.isDebugEnabled()) {
                  _logger.warn("[LiveRefresh] AlarmIssuePoller unauthenticated error: "
                        + e.getMessage(), e);
               } else {
                  _logger.warn("[LiveRefresh] AlarmIssuePoller unauthenticated error: "
                        + e.getMessage());
               }
               throw new CancelException(e.getMessage(), e);
            } catch (Exception e) {
               _logger.error("[LiveRefresh] AlarmIssuePoller error: " + e.getMessage(), e);
               return Collections.emptyList();
            }
         }
      };

      // The rate is read once per poller, so a configuration change only affects pollers created
      // afterwards.
      long pollIntervalSeconds = getRefreshRate();

      return new Poller(pollingTask, request, _liveUpdatesThreadPoolExecutor, _pollingThreadPool,
            pollIntervalSeconds, TimeUnit.SECONDS);
   }

   /**
    *
    * @return
    * the alarm refresh rate in seconds, read from the configuration service;
    * the default is used if it is missing, invalid or out of range
    */
   private int getRefreshRate() {
      if (_configurationService == null) {
         return _DEFAULT_REFRESH_RATE;
      }

      // Values are accepted only within 10 to 600 seconds; for example "5" or "900" falls back to
      // 60, and "abc" fails parsing and also gives 60.
      String value = _configurationService.getProperty(_ALARMS_REFRESH_RATE_KEY);

      if (StringUtils.isEmpty(value)) {
         //refresh rate config has not been defined return with the default
         return _DEFAULT_REFRESH_RATE;
      }

      int refreshRate = _DEFAULT_REFRESH_RATE;
      try {
         refreshRate = Integer.parseInt(value);
         if (refreshRate < 10 || refreshRate > 600) {
            //fallback to default configuration
            refreshRate = _DEFAULT_REFRESH_RATE;
         }
      } catch (Exception e) {
         refreshRate = _DEFAULT_REFRESH_RATE;
      }

      return refreshRate;
   }
}
