/*
 * Holds a profile id string together with one k8s compliant name and an optional array of further
 * names, as a data object built on DynamicDataImpl. All three fields are public, so callers can
 * fill them through either constructor, through the setters, or by assigning them directly. The
 * getters return the stored references rather than copies. toString first renders the inherited
 * dynamic type and dynamic properties, then the three fields in the order that @propertyOrder
 * lists them.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.v9_1_0_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
    A specification for ProfileK8sCompliantName.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("PbmProfileK8sCompliantNameSpec")
@data
@propertyOrder({"profileId", "k8sCompliantName", "otherK8sCompliantNames", })
public class ProfileK8sCompliantNameSpec extends DynamicDataImpl 
{
   // Fixed at 1L so that serialized instances stay readable while the fields remain compatible;
   // changing it makes earlier serialized forms fail to deserialize.
   private static final long serialVersionUID = 1L;

   public String profileId;
   public String k8sCompliantName;
   public String[] otherK8sCompliantNames;

   // Leaves every field null, for callers that fill the object afterwards.
   public ProfileK8sCompliantNameSpec() {
   }

   // Stores the arguments as given, with no null checks or copying, so the caller's array becomes
   // this object's array.
   public ProfileK8sCompliantNameSpec(
         String profileId,
         String k8sCompliantName,
         String[] otherK8sCompliantNames
   ) {
      this.profileId = profileId;
      this.k8sCompliantName = k8sCompliantName;
      this.otherK8sCompliantNames = otherK8sCompliantNames;
   }

   /**
      ProfileId whose k8s compliant name is updated
    */
   @versionClass(v9_1_0_0.class)
   public String getProfileId() {
      return this.profileId;   
   }


   @versionClass(v9_1_0_0.class)
   public void setProfileId(String profileId) {
      this.profileId = profileId;   
   }

   /**
      The updated k8s compliant name
    */
   @versionClass(v9_1_0_0.class)
   public String getK8sCompliantName() {
      return this.k8sCompliantName;   
   }


   @versionClass(v9_1_0_0.class)
   public void setK8sCompliantName(String k8sCompliantName) {
      this.k8sCompliantName = k8sCompliantName;   
   }

   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public String[] getOtherK8sCompliantNames() {
      // Returns the stored array itself, so writing into it changes this object; it is null until
      // something sets it.
      return this.otherK8sCompliantNames;   
   }


   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public void setOtherK8sCompliantNames(String[] otherK8sCompliantNames) {
      this.otherK8sCompliantNames = otherK8sCompliantNames;   
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.ProfileK8sCompliantNameSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as the word null rather than as an empty bracket
      // pair.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + 
            this.getDynamicProperty()[i], true));
            // A comma follows every element except the last, so two entries print as one line
            // ending in a comma and one line without it.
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
      objString.append("profileId = ");
      // A null profileId prints as null, because StringBuilder.append writes that word for a null
      // String.
      objString.append(this.getProfileId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("k8sCompliantName = ");
      objString.append(this.getK8sCompliantName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherK8sCompliantNames = ");
      // For names {"a","b"} the output is "(STRING) [", then "      a,", then "      b", then "
      // ]"; an empty array gives the header line followed directly by "   ]".
      if (this.getOtherK8sCompliantNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getOtherK8sCompliantNames().length; i++) {
            objString.append("      ");
            objString.append(this.getOtherK8sCompliantNames()[i]);
            if (i < this.getOtherK8sCompliantNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // No comma follows the last field, so the closing brace sits on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
