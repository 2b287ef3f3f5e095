package com.vmware.vise.extensionfw;

/**
 * Represents information to be logged out from a plug-in.
 * Used as input to {@code PluginLogger#log}
 */
public class PluginLogInfo {

   /**
    * This represents the log level detailing the severity of the logged message
    */
   public PluginLogLevel logLevel;

   /**
    * This is the message with the most important information
    */
   public String message;

   /**
    * Optional parameter that is not always present. It contains the stack trace
    * from the origin of the call. A good example is an Exception.
    */
   public String stacktrace;

   /**
    * Optional parameter that is not always present. It contains serialized context
    * objects that help to clarify the log message. A good example is an instance
    * of a complex DTO that was being processed during the logged information is
    * produced
    */
   public String contextObjects;

   /**
    * This is a string that contains the full JSON descriptor of the instance that makes the log
    * entry. This is useful to figure out which component or hierarchy exactly in the page made
    * this call
    */
   public String instanceId;

   /**
    * Id of the extension that made this call
    */
   public String extensionId;
}
