/*
 * A Message whose constructor fixes its type to the model-change tag and whose payload is an
 * ObjectChangeInfo.
 */
package com.vmware.vise.core.model;

public class ModelChangeMessage extends Message {

   public static final String MODEL_CHANGE_EVENT = "modelChanged";

   public ModelChangeMessage () {
      type = MODEL_CHANGE_EVENT;
   }

   /**
    * Overwrites any earlier payload.
    */
   public void setObjectChangeInfo(ObjectChangeInfo data ) {
      payload = data;
   }

}
