/*
 * Holds a request payload that names a volume by VolumeId, together with an optional array of
 * ProfileSpec entries and an optional DiskCryptoSpec, as a data object built on DynamicDataImpl.
 * Callers fill it through the three-argument constructor, or through the no-argument one followed
 * by setters. No method validates or links the fields, so any of them may be left null. toString
 * prints the inherited dynamic fields and then the three own fields in the order that
 * propertyOrder lists.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vslm.DiskCryptoSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@versionClass(v9_1_0_0.class)
@wsdlName("CnsVolumeCryptoUpdateSpec")
@data
@propertyOrder({"volumeId", "profile", "disksCrypto"})
public class VolumeCryptoUpdateSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public VolumeId volumeId;
   public ProfileSpec[] profile;
   public DiskCryptoSpec disksCrypto;

   public VolumeCryptoUpdateSpec() {
   }

   // Stores the given references as they are and does not copy the profile array, so later writes
   // to the caller's array are seen by getProfile and toString.
   public VolumeCryptoUpdateSpec(VolumeId volumeId, ProfileSpec[] profile, DiskCryptoSpec disksCrypto) {
      this.volumeId = volumeId;
      this.profile = profile;
      this.disksCrypto = disksCrypto;
   }

   @versionClass(v9_1_0_0.class)
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @versionClass(v9_1_0_0.class)
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   // Returns the stored array itself, which may be null. Unlike getVolumeId, it carries the @list
   // and @optional markers.
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public ProfileSpec[] getProfile() {
      return this.profile;
   }

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setProfile(ProfileSpec[] profile) {
      this.profile = profile;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public DiskCryptoSpec getDisksCrypto() {
      return this.disksCrypto;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setDisksCrypto(DiskCryptoSpec disksCrypto) {
      this.disksCrypto = disksCrypto;
   }

   // Builds an indented listing wrapped in braces. Each field line ends with ",\n" except the last
   // one, disksCrypto, which ends with "\n" before the closing brace.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.VolumeCryptoUpdateSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         // Each element goes on its own line after six spaces, with a comma after every element
         // but the last. For two properties the output is the bracket line, then element 0 with a
         // comma, then element 1 with none, then "   ]". An empty array yields only the bracket
         // line and "   ]".
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("volumeId = ");
      if (this.getVolumeId() == null) {
         objString.append("null");
      } else {
         // Single nested objects are passed to indent with the flag false, while the array
         // elements above and below use true.
         objString.append(StringUtil.indent("" + this.getVolumeId(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("profile = ");
      if (this.getProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.ProfileSpec) [\n");

         for(int i = 0; i < this.getProfile().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getProfile()[i], true));
            if (i < this.getProfile().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("disksCrypto = ");
      if (this.getDisksCrypto() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDisksCrypto(), false));
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
