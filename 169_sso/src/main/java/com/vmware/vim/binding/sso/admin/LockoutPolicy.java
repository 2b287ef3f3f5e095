/*
 * Holds an account lockout policy: an optional description, a failed-attempt limit in two forms (a
 * deprecated primitive maxFailedAttempts and a nullable failedAttempts), and two intervals counted
 * in seconds. Each getter or setter reads or writes its public field directly; nothing here
 * applies the policy or checks ranges, so zero or negative values are stored as given. The
 * five-argument constructor sets every field, and the four-argument one leaves failedAttempts
 * null. toString prints the five fields after the dynamic data, in propertyOrder order.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("SsoAdminLockoutPolicy")
@data
@propertyOrder( { "description", "maxFailedAttempts", "failedAttempts",
      "failedAttemptIntervalSec", "autoUnlockIntervalSec" })
public class LockoutPolicy extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String description;
   // A primitive, so it defaults to 0 and can't be absent; setting it leaves failedAttempts
   // unchanged, so the two limits can disagree.
   public int maxFailedAttempts;
   // A boxed Integer, so null means unset; both the no-argument and the four-argument constructor
   // leave it null, and toString then prints null.
   public Integer failedAttempts;
   // Both interval fields are longs with no range check, so negative values are accepted as given.
   public long failedAttemptIntervalSec;
   public long autoUnlockIntervalSec;

   public LockoutPolicy() {
   }

   // In this form an int literal passed for failedAttempts is autoboxed to Integer.
   public LockoutPolicy(String description, int maxFailedAttempts,
         Integer failedAttempts, long failedAttemptIntervalSec,
         long autoUnlockIntervalSec) {
      this.description = description;
      this.maxFailedAttempts = maxFailedAttempts;
      this.failedAttempts = failedAttempts;
      this.failedAttemptIntervalSec = failedAttemptIntervalSec;
      this.autoUnlockIntervalSec = autoUnlockIntervalSec;
   }

   // Omits failedAttempts and leaves it null, while maxFailedAttempts is still set from the second
   // argument.
   public LockoutPolicy(String description, int maxFailedAttempts,
         long failedAttemptIntervalSec, long autoUnlockIntervalSec) {
      this.description = description;
      this.maxFailedAttempts = maxFailedAttempts;
      this.failedAttemptIntervalSec = failedAttemptIntervalSec;
      this.autoUnlockIntervalSec = autoUnlockIntervalSec;
   }

   @optional
   @versionClass(version1.class)
   public String getDescription() {
      return this.description;
   }

   @optional
   @versionClass(version1.class)
   public void setDescription(final String description) {
      this.description = description;
   }

   // Although deprecated, it is still read by toString, so its value always appears in the output.
   @Deprecated
   @versionClass(version1.class)
   public int getMaxFailedAttempts() {
      return this.maxFailedAttempts;
   }

   @Deprecated
   @versionClass(version1.class)
   public void setMaxFailedAttempts(final int maxFailedAttempts) {
      this.maxFailedAttempts = maxFailedAttempts;
   }

   /**
    * Gets the maximum number of failed attempts that are allowed in subsequent
    * authentication attempts. If more failed login attempts are entered, the
    * account will be locked. If 0, the account won't be locked.
    *
    * @return the maximum number of failed attempts that are allowed in
    *         subsequent authentication attempts
    */
   @optional
   @versionClass(version2.class)
   public Integer getFailedAttempts() {
      // Unboxing a null result into an int throws NullPointerException, so callers have to check
      // for null before comparing it with a number.
      return this.failedAttempts;
   }

   /**
    * Sets the maximum number of failed attempts that are allowed in subsequent
    * authentication attempts. If more failed login attempts are entered, the
    * account will be locked.
    *
    * @param failedAttempts
    *           the maximum number of failed attempts that are allowed in
    *           subsequent authentication attempts
    */
   @optional
   @versionClass(version2.class)
   public void setFailedAttempts(Integer failedAttempts) {
      // Accepts null, which puts the field back into its unset state.
      this.failedAttempts = failedAttempts;
   }

   @versionClass(version1.class)
   public long getFailedAttemptIntervalSec() {
      return this.failedAttemptIntervalSec;
   }

   @versionClass(version1.class)
   public void setFailedAttemptIntervalSec(final long failedAttemptIntervalSec) {
      this.failedAttemptIntervalSec = failedAttemptIntervalSec;
   }

   @versionClass(version1.class)
   public long getAutoUnlockIntervalSec() {
      return this.autoUnlockIntervalSec;
   }

   @versionClass(version1.class)
   public void setAutoUnlockIntervalSec(final long autoUnlockIntervalSec) {
      this.autoUnlockIntervalSec = autoUnlockIntervalSec;
   }

   /**
    * See @link java.lang.Object#toString
    */
   @Override
   public String toString() {
      // 280 is only the starting capacity; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(sso.admin.LockoutPolicy) {\n");
      objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("description = ")
            .append(getDescription()).append(",\n");
      objString.append("   ").append("maxFailedAttempts = ");
      // Both limits are printed, so a policy built with the four-argument constructor and limit 5
      // shows "maxFailedAttempts = 5," followed by "failedAttempts = null,".
      objString.append(getMaxFailedAttempts()).append(",\n");
      objString.append("   ").append("failedAttempts = ");
      objString.append(getFailedAttempts()).append(",\n");
      objString.append("   ").append("failedAttemptIntervalSec = ");
      objString.append(getFailedAttemptIntervalSec()).append(",\n");
      objString.append("   ").append("autoUnlockIntervalSec = ");
      // The last field ends with "\n" rather than ",\n", and the closing brace is appended
      // separately.
      objString.append(getAutoUnlockIntervalSec()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
