package com.vmware.vise.core.model.monitor;

/**
 * cancel is a boxed Boolean, so it can also be null, not just true or false.
 */
public class TaskStateSpec {
   /**
    * When set to true, it cancels the Task when valid;
    * when set to false, it is ignored.
    */
   public Boolean cancel;
}
