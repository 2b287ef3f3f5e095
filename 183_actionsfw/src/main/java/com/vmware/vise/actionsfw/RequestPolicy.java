/*
 * Choices for global actions in a request; ActionsRequestSpec defaults to INCLUDE.
 */
package com.vmware.vise.actionsfw;

public enum RequestPolicy {
   INCLUDE,
   EXCLUDE,
   ONLY
}
