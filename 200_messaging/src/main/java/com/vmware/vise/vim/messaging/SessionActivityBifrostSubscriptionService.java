package com.vmware.vise.vim.messaging;

import com.vmware.bifrost.bridge.Request;
import com.vmware.bifrost.bus.EventBus;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.messaging.marshall.Marshaller;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Tracks the activity of clients and logs out those that have not been active
 * within a certain time.
 */
public class SessionActivityBifrostSubscriptionService
      implements BifrostService, BifrostRequestHandler {
   public static final String SESSION_ACTIVITY_CHANNEL_PREFIX =
            "session-activity." ; //$NON-NLS-1$

   private final String RESTART_ACTIVITY_MESSAGE = "RESTART_ACTIVITY";
   private final String SHOW_INACTIVITY_TIMER_MESSAGE =
         "SHOW_INACTIVITY_TIMER";

   private final String LOGOUT_MESSAGE = "LOGOUT";

   /**
    * The inactivity timer message goes out this long (20 s) before the session timeout is reached.
    */
   private static final long INACTIVITY_TIMER_MS = 20*1000;
   /**
    * Once more channels than this are tracked, those with the oldest activity are dropped from
    * tracking without being logged out.
    */
   private static final int MAX_USER_CHANNELS = 256;

   private static Log _logger =
         LogFactory.getLog(SessionActivityBifrostSubscriptionService.class);

   /** To be used to send messages to channels. */
   private final EventBus _eventBus;
   /** To be used to marshall messages. */
   private final Marshaller _marshaller;

   private final ConfigurationService _configurationService;
   private final ScheduledExecutorService _scheduledExecutor;
   private final long _checkDelay;
   private final TimeUnit _checkDelayUnit;
   private final TimeUnit _sessionTimeoutUnit;

   /**
    * Every access is guarded by this service's monitor, either through the synchronized methods or
    * the synchronized blocks in PeriodicCheckTask.
    */
   private final HashMap< String, Long > _activityPerChannel =
         new HashMap<String, Long>();

   private ScheduledFuture<?> _periodicCheckFuture =
         null;

   /**
    * Constructs a new instance.
    *
    * @param eventBus The bus to use to post events to.
    *
    * @param marshaller The marshaller to use to marshall messages.
    * 
    * @param configurationService
    *           the configuration service
    * 
    * @param scheduledExecutor
    *           executor to use for periodic tasks
    * 
    * @param checkDelay
    *           how often is this service checking for inactive sessions
    *           
    * @param checkDelayUnit
    *           time unit for how often is this service checking for inactive
    *           sessions
    *           
    * @param sessionTimeoutUnit
    *           expected time unit for session timeout and inactivity timer 
    */
   public SessionActivityBifrostSubscriptionService(final EventBus eventBus, final Marshaller marshaller,
         final ConfigurationService configurationService,
         final ScheduledExecutorService scheduledExecutor,
         final long checkDelay,
         final TimeUnit checkDelayUnit,
         final TimeUnit sessionTimeoutUnit)
   {

      Validate.notNull(eventBus);
      Validate.notNull(marshaller);
      Validate.notNull(configurationService);
      Validate.notNull(scheduledExecutor);
      Validate.isTrue(checkDelay > 0);
      Validate.notNull(checkDelayUnit);
      Validate.notNull(sessionTimeoutUnit);


      _eventBus = eventBus;
      _marshaller = marshaller;
      _configurationService = configurationService;
      _scheduledExecutor = scheduledExecutor;
      _checkDelay = checkDelay;
      _checkDelayUnit = checkDelayUnit;
      _sessionTimeoutUnit = sessionTimeoutUnit;
   }

   /**
    * {@inheritDoc}
    */
   public synchronized void handleNewSubscription(final String channel,
         final String clientId)
   {
      _logger.info( "Handling subscription for channel: " + channel );
      restartActivity( channel );

      // this is a good place to also schedule a periodic session timeout check
      if (_periodicCheckFuture == null) {
         // Only one check is scheduled; each later run schedules the next one itself instead of
         // using a fixed-rate schedule.
         _periodicCheckFuture =
               _scheduledExecutor.schedule(
                  new PeriodicCheckTask(), _checkDelay, _checkDelayUnit);
      }
   }

   /**
    * {@inheritDoc}
    *
    * Interceptor for Bifrost session activity messages
    */
   public synchronized void handleRequest(String channel, String clientId, Request request) {
      if (_logger.isDebugEnabled())
      {
         _logger.debug( "Handling " + request.getRequest() + " from channel: " + channel );
      }

      // A request with a null payload throws a NullPointerException here.
      if( request.getRequest().equals( LOGOUT_MESSAGE )) {
         logout( channel );
      } else if( request.getRequest().equals( RESTART_ACTIVITY_MESSAGE )) {
         restartActivity( channel );
      } else {
         _logger.error( "Unexpected message " + request.getRequest() + " from channel: " + channel );
      }
   }

   /**
    * Cancels a pending check and shuts down the executor, so no further checks run after this.
    */
   public void destroy()
   {
      // no check was scheduled if there was never a subscription
      if (_periodicCheckFuture != null) {
         _periodicCheckFuture.cancel( true );
      }
      _scheduledExecutor.shutdown();
   }


   private void restartActivity( String channel )
   {
      // The activity time is recorded before the send, so a failed send still counts as activity.
      _activityPerChannel.put(channel, System.currentTimeMillis());

      try {
         if (_logger.isDebugEnabled())
         {
            _logger.debug( "Sending " + RESTART_ACTIVITY_MESSAGE + " to channel: " + channel );
         }
         _eventBus.sendResponseMessage( channel, _marshaller.marshall(RESTART_ACTIVITY_MESSAGE) );

      } catch (final Exception e) {
         _logger.error("Cannot send activity message to channel " + channel, e);
      }
   }

   private void logout( final String channel )
   {
      try {
         _logger.info( "Sending " + LOGOUT_MESSAGE + " to channel: " + channel );

         _eventBus.sendResponseMessage( channel, _marshaller.marshall(LOGOUT_MESSAGE) );
         // The channel is removed only if the send succeeds; after a failure it stays tracked and
         // the next check tries the logout again.
         _activityPerChannel.remove(channel);

      } catch (final Exception e) {
         _logger.error("Cannot send logout message to channel " + channel, e);
      }
   }

   private void showInactivityTimer( final String channel )
   {
      try {
         if (_logger.isDebugEnabled())
         {
            _logger.debug( "Sending " + SHOW_INACTIVITY_TIMER_MESSAGE + " to channel: " + channel );
         }
         _eventBus.sendResponseMessage( channel, _marshaller.marshall(SHOW_INACTIVITY_TIMER_MESSAGE) );
      } catch (final Exception e) {
         _logger.error("Cannot send show inactivity timer message for channel " + channel, e);
      }
   }


   /**
    * Mechanism to check and logout inactive clients.
    * <p>
    * It sends a {@link SessionActivityBifrostSubscriptionService#SHOW_INACTIVITY_TIMER_MESSAGE SHOW_INACTIVITY_TIMER_MESSAGE}
    * command shortly before the session timeout and, once the timeout has passed, sends a
    * {@link SessionActivityBifrostSubscriptionService#LOGOUT_MESSAGE LOGOUT_MESSAGE}.
    */
   private class PeriodicCheckTask implements Runnable {

      /**
       * A periodic check is used to timeout inactive clients.
       * <p>
       * Inactive clients are sent a logout message, so they are logged out
       * on the client.  
       */
      @Override
      public void run() {
         try {
            // The value is read on every run, so configuration changes apply to the next check; it
            // defaults to 120 when unset.
            int sessionTimeoutMinutes = PropertyUtil.getIntProperty(_configurationService,
                  "session.timeout", 120);

            // A timeout of zero or less turns the feature off: the tracking data is cleared and
            // the check is not rescheduled.
            if (sessionTimeoutMinutes > 0)
            {
               // For example, 120 with minutes as the unit gives 7,200,000 ms, minus 20,000 ms, so
               // the timer is shown after 7,180,000 ms of inactivity.
               long timeToInactivityTimer = _sessionTimeoutUnit.toMillis(sessionTimeoutMinutes) - INACTIVITY_TIMER_MS;
               synchronized(SessionActivityBifrostSubscriptionService.this) {
                  long currentTime = System.currentTimeMillis();
                  @SuppressWarnings("unchecked")
                  java.util.Map.Entry< String, Long >[] activityCollection =
                  _activityPerChannel.entrySet().toArray(new java.util.Map.Entry[0]); 

                  for (Map.Entry< String, Long > perClient : activityCollection ) {
                     long clientActiveTime = perClient.getValue();

                     long diff = currentTime - clientActiveTime;
                     String channel = perClient.getKey();
                     // Logout takes precedence, and the timer message is sent again on every check
                     // until activity restarts or the logout happens.
                     if ( diff > _sessionTimeoutUnit.toMillis(sessionTimeoutMinutes) )
                     {
                        logout( channel );
                     } else if ( diff > timeToInactivityTimer )
                     {
                        showInactivityTimer( channel );
                     }
                  }

                  if( _activityPerChannel.size() > MAX_USER_CHANNELS )
                  {
                     List<Map.Entry< String, Long >> sortedList =
                           new ArrayList< Map.Entry< String, Long >>(_activityPerChannel.entrySet());
                     sortedList.sort( new Comparator< Map.Entry< String, Long > >(){
                        public int compare( Map.Entry< String, Long > o1, Map.Entry< String, Long > o2 ) {
                           // Timestamps are close together, so this subtraction cannot overflow;
                           // the result sorts the oldest activity first.
                           long res = o1.getValue() - o2.getValue();
                           if( res < 0 ) {
                              return -1;
                           } else if ( res == 0 ) {
                              return 0;
                           } else {
                              return 1;
                           }
                        }
                     } );

                     int i = 0;
                     while (_activityPerChannel.size() > MAX_USER_CHANNELS) {
                        // Removal starts at the oldest entry and stops once the map is back down
                        // to MAX_USER_CHANNELS.
                        _activityPerChannel.remove(sortedList.get( i++ ).getKey());
                     }
                  }
               }

               // schedule next check
               _periodicCheckFuture = _scheduledExecutor.schedule(this, _checkDelay, _checkDelayUnit);
            } else {
               synchronized(SessionActivityBifrostSubscriptionService.this) {
                  _activityPerChannel.clear();
                  _periodicCheckFuture = null;
               }
            }
         } catch(Exception e) {
            _logger.error("Error in periodic session activity check task:", e);
         }
      }
   }
}
