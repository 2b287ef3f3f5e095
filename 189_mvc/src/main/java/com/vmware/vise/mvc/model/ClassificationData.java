/*
 * Pairs a classification level with a message, referenced by AppConfiguration.
 */
package com.vmware.vise.mvc.model;

import com.vmware.vise.util.client.configuration.ClassificationLevel;

public class ClassificationData {
   public ClassificationLevel level;
   public String message;
}
