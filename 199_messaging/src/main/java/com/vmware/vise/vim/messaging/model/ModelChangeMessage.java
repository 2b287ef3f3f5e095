/*
 * Message whose type is fixed to the model-change tag at construction, with an ObjectChangeInfo as
 * its payload.
 */
package com.vmware.vise.vim.messaging.model;

public class ModelChangeMessage extends Message {
   public static final String MODEL_CHANGE_EVENT = "modelChanged";
   public ModelChangeMessage() {
      type = MODEL_CHANGE_EVENT;
   }

   public void setObjectChangeInfo(ObjectChangeInfo changeInfo) {
      payload = changeInfo;
   }
}
