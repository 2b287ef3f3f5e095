package com.vmware.vise.core.model.monitor;

import com.vmware.vise.core.model.annotation.Dto;

/**
 * Enumeration containing the type of time used by a query
 * when sorting the tasks in the result.
 */
@Dto
public enum TaskTimeOption {
   queuedTime("queuedTime"),
   startedTime("startedTime"),
   completedTime("completedTime");

   /**
    * Each constant's string equals its own name, e.g. startedTime gives "startedTime", so name()
    * and this value agree.
    */
   private final String optionType;

   TaskTimeOption(String optionType) {
      this.optionType = optionType;
   }

   public String getTaskTimeOptionType() {
      return this.optionType;
   }

}
