/*
 * Carries the authentication settings of an iSCSI target as five optional strings: a type, plus a
 * user name and a secret for each of two directions. VsanIscsiTargetCommonInfo holds one of these
 * in its authSpec field and prints it nested inside its own toString. Values are set through the
 * five-argument constructor, the setters or the public fields, and toString lists all of them in
 * declaration order. A nested enum names four authentication kinds, but authType itself is stored
 * as a String and nothing here converts between the two.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * None of the five properties is validated, so any combination, such as a name without a secret,
 * is stored exactly as given.
 */
@versionClass(version11.class)
@wsdlName("VsanIscsiTargetAuthSpec")
@data
@propertyOrder({"authType", "userNameAttachToTarget", "userSecretAttachToTarget", "userNameAttachToInitiator", "userSecretAttachToInitiator"})
public class VsanIscsiTargetAuthSpec extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   // Free text, not a VsanIscsiTargetAuthType value; the setter accepts any string, including one
   // that matches no enum constant.
   public String authType;
   public String userNameAttachToTarget;
   public String userSecretAttachToTarget;
   public String userNameAttachToInitiator;
   public String userSecretAttachToInitiator;

   public VsanIscsiTargetAuthSpec()
   {
   }

   // Each parameter goes straight into the field of the same name, in @propertyOrder order, with
   // no check or trimming.
   public VsanIscsiTargetAuthSpec(
         String authType,
         String userNameAttachToTarget,
         String userSecretAttachToTarget,
         String userNameAttachToInitiator,
         String userSecretAttachToInitiator
   )
   {
      this.authType                   = authType;
      this.userNameAttachToTarget     = userNameAttachToTarget;
      this.userSecretAttachToTarget   = userSecretAttachToTarget;
      this.userNameAttachToInitiator  = userNameAttachToInitiator;
      this.userSecretAttachToInitiator= userSecretAttachToInitiator;
   }

   // The constants are declared as NoAuth, CHAP, CHAP_Mutual and then
   // VsanIscsiTargetAuthType_Unknown, and ordinal() follows that order, so inserting a constant
   // shifts the ordinals of the ones after it.
   @versionClass(version11.class)
   @wsdlName("VsanIscsiTargetAuthType")
   public enum VsanIscsiTargetAuthType {
      NoAuth,
      CHAP,
      CHAP_Mutual,
      VsanIscsiTargetAuthType_Unknown
   }
   @optional
   @versionClass(version11.class)
   public String getAuthType()
   {
      return this.authType;
   }

   @optional
   @versionClass(version11.class)
   public void setAuthType(String authType)
   {
      this.authType = authType;
   }

   @optional
   @versionClass(version11.class)
   public String getUserNameAttachToTarget()
   {
      return this.userNameAttachToTarget;
   }

   @optional
   @versionClass(version11.class)
   public void setUserNameAttachToTarget(String userNameAttachToTarget)
   {
      this.userNameAttachToTarget = userNameAttachToTarget;
   }

   @optional
   @versionClass(version11.class)
   public String getUserSecretAttachToTarget()
   {
      return this.userSecretAttachToTarget;
   }

   @optional
   @versionClass(version11.class)
   public void setUserSecretAttachToTarget(String userSecretAttachToTarget)
   {
      this.userSecretAttachToTarget = userSecretAttachToTarget;
   }

   @optional
   @versionClass(version11.class)
   public String getUserNameAttachToInitiator()
   {
      return this.userNameAttachToInitiator;
   }

   @optional
   @versionClass(version11.class)
   public void setUserNameAttachToInitiator(String userNameAttachToInitiator)
   {
      this.userNameAttachToInitiator = userNameAttachToInitiator;
   }

   @optional
   @versionClass(version11.class)
   public String getUserSecretAttachToInitiator()
   {
      return this.userSecretAttachToInitiator;
   }

   @optional
   @versionClass(version11.class)
   public void setUserSecretAttachToInitiator(String userSecretAttachToInitiator)
   {
      this.userSecretAttachToInitiator = userSecretAttachToInitiator;
   }

   // Every field, both secret fields included, is appended as plain text through its getter, and a
   // null field prints "null".
   public String toString() {

      // 280 is only the starting capacity.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanIscsiTargetAuthSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Entries are separated by commas, with none after the last entry.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("authType = ").append(getAuthType()).append(",\n");
      objString.append("   ").append("userNameAttachToTarget = ").append(getUserNameAttachToTarget()).append(",\n");
      objString.append("   ").append("userSecretAttachToTarget = ").append(getUserSecretAttachToTarget()).append(",\n");
      objString.append("   ").append("userNameAttachToInitiator = ").append(getUserNameAttachToInitiator()).append(",\n");
      // The last field gets no comma before "\n}".
      objString.append("   ").append("userSecretAttachToInitiator = ").append(getUserSecretAttachToInitiator());
      objString.append("\n}");

      return objString.toString();
   }
}
