/*
 * Writes each deployment event as a single line, "Event=NAME" followed by "; Params=" and the
 * comma-separated parameters when there are any, at the matching log level.
 */
package com.vmware.vise.extensionfw.impl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DeploymentEventLoggerImpl implements DeploymentEventLogger {

   private static final Log _logger = LogFactory.getLog(DeploymentEventLoggerImpl.class);

   @Override
   public void info(Event event, Object... params) {
      _logger.info( buildString(event, params) );
   }

   @Override
   public void warn(Event event, Object... params) {
      _logger.warn( buildString(event, params) );
   }

   @Override
   public void error(Event event, Object... params) {
      _logger.error( buildString(event, params) );
   }

   /**
    * Example: PACKAGE_DEPLOY_BEGIN with params ("a", 3) gives "Event=PACKAGE_DEPLOY_BEGIN;
    * Params=a, 3". Null or empty params leave only the event part.
    */
   String buildString(Event event, Object[] params) {
      StringBuilder builder = new StringBuilder();
      builder.append("Event=").append(event);
      if (params != null && params.length != 0) {
         builder.append("; Params=");
         // The loop stops before the last parameter, which is appended on its own so that no
         // trailing separator is left.
         for (int i = 0; i < params.length - 1; i++) {
               Object p = params[i];
               builder.append(p).append(", ");
         }
         builder.append( params[params.length-1] );
      }
      return builder.toString();
   }

}
