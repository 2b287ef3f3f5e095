package com.vmware.cis.data.api;

/**
 * Joins the criteria of a {@link Filter}.
 */
public enum LogicalOperator {
   /**
    * AND needs every criterion to hold, OR at least one.
    */
   AND,
   OR
}
