/*
 * Reports the health of one key management server as a data object built on DynamicDataImpl: its
 * name, a health string, an optional error, trust and certificate health strings, and the
 * certificate expiry time. All six values come in through the constructor or through the public
 * fields and setters, which store them as given with no checks. toString reads them back through
 * the getters in the same order as the property order. Health values are free strings here, so
 * nothing in this class limits which words they may hold.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

import java.util.Calendar;

/**
 * Only error, trustHealth, certHealth and certExpireDate carry the optional marker on their
 * accessors; serverName and health do not, though nothing here stops them from being null.
 */
@versionClass(version3.class)
@wsdlName("VsanKmsHealth")
@data
@propertyOrder({"serverName", "health", "error", "trustHealth", "certHealth", "certExpireDate"})
public class VsanKmsHealth extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String serverName;
   public String health;
   // Typed as a plain Exception, so any checked or unchecked exception can be stored; it is only
   // held and printed, never thrown.
   public Exception error;
   public String trustHealth;
   public String certHealth;
   // Calendar is mutable and kept by reference, so changing the caller's Calendar after the call
   // also changes this value.
   public Calendar certExpireDate;

   public VsanKmsHealth() { }

   public VsanKmsHealth(String serverName,
      String health,
      Exception error,
      String trustHealth,
      String certHealth,
      Calendar certExpireDate) {
      this.serverName = serverName;
      this.health = health;
      this.error = error;
      this.trustHealth = trustHealth;
      this.certHealth = certHealth;
      this.certExpireDate = certExpireDate;
   }

   @versionClass(version3.class)
   public String getServerName() {
      return this.serverName;
   }

   @versionClass(version3.class)
   public void setServerName(String serverName) {
      this.serverName = serverName;
   }

   @versionClass(version3.class)
   public String getHealth() {
      return this.health;
   }

   @versionClass(version3.class)
   public void setHealth(String health) {
      this.health = health;
   }

   @optional
   @versionClass(version3.class)
   public Exception getError() {
      return this.error;
   }

   @optional
   @versionClass(version3.class)
   public void setError(Exception error) {
      this.error = error;
   }

   @optional
   @versionClass(version3.class)
   public String getTrustHealth() {
      return this.trustHealth;
   }

   @optional
   @versionClass(version3.class)
   public void setTrustHealth(String trustHealth) {
      this.trustHealth = trustHealth;
   }

   @optional
   @versionClass(version3.class)
   public String getCertHealth() {
      return this.certHealth;
   }

   @optional
   @versionClass(version3.class)
   public void setCertHealth(String certHealth) {
      this.certHealth = certHealth;
   }

   @optional
   @versionClass(version3.class)
   public Calendar getCertExpireDate() {
      return this.certExpireDate;
   }

   @optional
   @versionClass(version3.class)
   public void setCertExpireDate(Calendar certExpireDate) {
      this.certExpireDate = certExpireDate;
   }

   /**
    * This method generates the string that is the string representation of
    * VsanKmsHealth.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(
              320);
      objString.append("(vim.host.VsanKmsHealth) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null, while an empty one prints the type label and
      // brackets with no elements between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("serverName = ");
      objString.append(this.getServerName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("health = ");
      objString.append(this.getHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("error = ");
      if (this.getError() == null) {
         objString.append("null");
      } else {
         // Concatenating with "" calls the exception's toString, which gives its class name and,
         // when present, its message, not the stack trace.
         objString.append(StringUtil.indent("" + this.getError(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("trustHealth = ");
      objString.append(this.getTrustHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("certHealth = ");
      objString.append(this.getCertHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("certExpireDate = ");
      // A null date prints as null; otherwise Calendar's own toString is used, which lists its
      // internal fields rather than a formatted date.
      objString.append(this.getCertExpireDate());
      objString.append("\n}");
      return objString.toString();
   }
}
