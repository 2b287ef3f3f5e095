/*
 * Turns deployment events into fixed message codes and forwards them, with a severity, to the
 * Medic EventLogger given at construction. info, warn and error each choose a Level and pass
 * through the private log method. That method looks up the event's code in a static map that is
 * filled once when the class loads. Events with no code are not forwarded; a warning goes to the
 * commons-logging log instead.
 */
package com.vmware.vise.extensionfw.impl.virgo;

import com.vmware.vise.extensionfw.impl.DeploymentEventLogger;

import java.util.EnumMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.virgo.medic.eventlog.EventLogger;
import org.eclipse.virgo.medic.eventlog.Level;

/**
 * Implements DeploymentEventLogger by delegating to a provided EventLogger.
 */
public class DeploymentEventLoggerImpl implements DeploymentEventLogger {
   private final EventLogger _medicLogger;
   
   /**
    * EnumMap keyed by event type; only the static block below writes to it, and after that it is
    * only read.
    */
   private static final Map<Event, String>
                                         EVENTS_TO_CODES = new EnumMap<Event, String>(Event.class);
   
   private static final Log       _logger         =
                                                         LogFactory.getLog(DeploymentEventLoggerImpl.class);
   
   static {
      EVENTS_TO_CODES.put(Event.PACKAGE_DEPLOY_BEGIN, "XF1000I");
      EVENTS_TO_CODES.put(Event.PACKAGE_DEPLOY_END, "XF1001I");
      EVENTS_TO_CODES.put(Event.PACKAGE_DEPLOY_FAIL, "XF1009E");
      EVENTS_TO_CODES.put(Event.PACKAGE_UNDEPLOY_BEGIN, "XF2000I");
      EVENTS_TO_CODES.put(Event.PACKAGE_UNDEPLOY_END, "XF2001I");
      EVENTS_TO_CODES.put(Event.PACKAGE_UNDEPLOY_FAIL, "XF2009E");
      EVENTS_TO_CODES.put(Event.ARTIFACT_ENQUEUE_BEGIN, "XF0010I");
      EVENTS_TO_CODES.put(Event.ARTIFACT_ENQUEUE_END, "XF0011I");
      EVENTS_TO_CODES.put(Event.ARTIFACT_UNDEPLOY_BEGIN, "XF0020I");
      EVENTS_TO_CODES.put(Event.ARTIFACT_UNDEPLOY_END, "XF0021I");
   }
   
   /**
    * Constructor with EventLogger to delegate to, which must be not null.
    * 
    * @param medicLogger
    */
   public DeploymentEventLoggerImpl(final EventLogger medicLogger) {
      // Rejecting null here means log never has to check the delegate.
      if (medicLogger == null) {
         throw new IllegalArgumentException("medicLogger cannot be null.");
      }
      _medicLogger = medicLogger;
   }
   
   @Override
   public void info(final Event event, final Object... params) {
      log(event, Level.INFO, params);
   }
   
   @Override
   public void warn(final Event event, final Object... params) {
      log(event, Level.WARNING, params);
   }
   
   @Override
   public void error(final Event event, final Object... params) {
      log(event, Level.ERROR, params);
   }
   
   /**
    * Log an event at a particular level.
    * 
    * @param event
    * @param level
    * @param params
    */
   private void log(final Event event, final Level level, final Object... params) {
      // EnumMap.get returns null for a null event as well as for an unmapped one, so both take the
      // warning branch and nothing reaches the Medic logger.
      String code = EVENTS_TO_CODES.get(event);
      if (code == null) {
         _logger.warn("Unexpected deployment event key: " + event);
      } else {
         // The code is what the Medic logger receives, so any event added to the enum needs an
         // entry in the static block or it is silently downgraded to a local warning.
         _medicLogger.log(code, level, params);
      }
   }
}
