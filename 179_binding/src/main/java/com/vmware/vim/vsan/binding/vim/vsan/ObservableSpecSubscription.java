/*
 * Pairs the id of an observable spec with a SubscriptionStatus object, as a data object with the
 * wire name VsanObservableSpecSubscription, marked internal and tied to a development-mode version
 * class. The id is a plain string, not a reference to an ObservableSpec instance, so nothing here
 * ties it to an existing spec. Constructors and setters store the values directly. toString prints
 * the dynamic type, the dynamic properties, the id and then the status text passed through
 * StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

@internal
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanObservableSpecSubscription")
@data
@propertyOrder({ "observableSpecId", "subscriptionStatus",
})
public class ObservableSpecSubscription extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String observableSpecId;
   public SubscriptionStatus subscriptionStatus;

   public ObservableSpecSubscription() {
   }

   // Either argument may be null; neither is validated.
   public ObservableSpecSubscription(
      String observableSpecId,
      SubscriptionStatus subscriptionStatus
   ) {
      this.observableSpecId = observableSpecId;
      this.subscriptionStatus = subscriptionStatus;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public String getObservableSpecId() {
      return this.observableSpecId;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public void setObservableSpecId(String observableSpecId) {
      this.observableSpecId = observableSpecId;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public SubscriptionStatus getSubscriptionStatus() {
      return this.subscriptionStatus;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public void setSubscriptionStatus(SubscriptionStatus subscriptionStatus) {
      this.subscriptionStatus = subscriptionStatus;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.ObservableSpecSubscription) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null. An empty array prints the brackets with one
      // newline between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + String.valueOf(this.getDynamicProperty()[i]), true)
            );
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("observableSpecId = ");
      objString.append(this.getObservableSpecId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("subscriptionStatus = ");
      // When a status is set, its own toString output goes through StringUtil.indent; when it is
      // missing, only the word null is written.
      if (this.getSubscriptionStatus() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSubscriptionStatus(), false));
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
