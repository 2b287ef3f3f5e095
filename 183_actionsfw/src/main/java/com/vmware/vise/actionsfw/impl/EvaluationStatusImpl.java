package com.vmware.vise.actionsfw.impl;

import com.vmware.vise.actionsfw.EvaluationStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple Evaluation Status bean, basically it has all the provided properties.
 */
class EvaluationStatusImpl implements EvaluationStatus {
   /**
    * Defaults to false; messages starts as an empty mutable list that callers fill directly.
    */
   boolean            available;

   @Override
   public boolean isAvailable() {
      return available;
   }

   List<String>       messages     = new ArrayList<String>();

   @Override
   public List<String> getMessages() {
      return messages;
   }
}
