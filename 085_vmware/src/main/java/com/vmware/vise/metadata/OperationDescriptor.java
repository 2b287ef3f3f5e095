package com.vmware.vise.metadata;

import com.vmware.vise.util.i18n.MessageLocalizer;

/**
 * This class is used to keep the descriptive details about a certain operation
 * on the provided environment. On top of the details kept by the Descriptor
 * class the OperationDescriptor holds information about the parameters of the
 * operation together with details about the outcome of the operation.
 *
 */
public final class OperationDescriptor extends Descriptor {

   /**
    * Contains the type names of all the parameters of this operation. Should
    * not be null.
    */
   public String[] parameters;

   /**
    * Contains details about the outcome of the operation.
    */
   public PropertyDescriptor resultInfo;

   /**
    * Default constructor.
    */
   public OperationDescriptor() {
      // default constructor
   }

   /**
    * Returns a clone of the given OperationDescriptor
    *
    * @param original
    *           the OperationDescriptor to be cloned
    */
   public OperationDescriptor(final OperationDescriptor original) {
      // Parameters are always shared. resultInfo is shared too unless a localizing copy is made.
      original.copyFieldsTo(this, false);
   }

   @Override
   protected void copyFieldsTo(final Descriptor to,
         boolean cloneLocalizableFields) {
      super.copyFieldsTo(to, cloneLocalizableFields);
      if (to instanceof OperationDescriptor) {
         OperationDescriptor od = (OperationDescriptor) to;
         od.parameters = parameters;
         // The nested result descriptor gets its own deep copy only when localizing, so localizing
         // the copy does not change the original's result texts.
         if (cloneLocalizableFields && resultInfo != null) {
            od.resultInfo = new PropertyDescriptor();
            resultInfo.copyFieldsTo(od.resultInfo, true);
         } else {
            od.resultInfo = resultInfo;
         }
      }
   }

   @Override
   protected void localize(MessageLocalizer msgLoc) {
      super.localize(msgLoc);
      // The parent has already handled a null localizer; this check keeps the nested resultInfo
      // from being localized with null.
      if (msgLoc == null) {
         return;
      }
      if (resultInfo != null) {
         resultInfo.localize(msgLoc);
      }
   }

}
