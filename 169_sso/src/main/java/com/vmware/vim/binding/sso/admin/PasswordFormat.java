package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Data object PasswordFormat of the administration API and its restrictions (types of the binding's context metadata).
 */
@versionClass(version1.class)
@wsdlName("SsoAdminPasswordFormat")
@data
@propertyOrder({"lengthRestriction", "alphabeticRestriction", "minNumericCount", "minSpecialCharCount", "maxIdenticalAdjacentCharacters"})
public class PasswordFormat extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Both restriction objects are references that stay null until their setters run; a new
   // PasswordFormat carries neither.
   public LengthRestriction lengthRestriction;
   public AlphabeticRestriction alphabeticRestriction;
   // The int counts default to 0 and have no range checks; negative values are stored as given.
   public int minNumericCount;
   public int minSpecialCharCount;
   // @propertyOrder names these five properties in this sequence; a renamed or added field must be
   // listed there too.
   public int maxIdenticalAdjacentCharacters;

   public PasswordFormat() {
   }

   @versionClass(version1.class)
   public LengthRestriction getLengthRestriction() {
      return lengthRestriction;
   }

   @versionClass(version1.class)
   public void setLengthRestriction(LengthRestriction lengthRestriction) {
      this.lengthRestriction = lengthRestriction;
   }

   @versionClass(version1.class)
   public AlphabeticRestriction getAlphabeticRestriction() {
      return alphabeticRestriction;
   }

   @versionClass(version1.class)
   public void setAlphabeticRestriction(AlphabeticRestriction alphabeticRestriction) {
      this.alphabeticRestriction = alphabeticRestriction;
   }

   @versionClass(version1.class)
   public int getMinNumericCount() {
      return minNumericCount;
   }

   @versionClass(version1.class)
   public void setMinNumericCount(int minNumericCount) {
      this.minNumericCount = minNumericCount;
   }

   @versionClass(version1.class)
   public int getMinSpecialCharCount() {
      return minSpecialCharCount;
   }

   @versionClass(version1.class)
   public void setMinSpecialCharCount(int minSpecialCharCount) {
      this.minSpecialCharCount = minSpecialCharCount;
   }

   @versionClass(version1.class)
   public int getMaxIdenticalAdjacentCharacters() {
      return maxIdenticalAdjacentCharacters;
   }

   @versionClass(version1.class)
   public void setMaxIdenticalAdjacentCharacters(int maxIdenticalAdjacentCharacters) {
      this.maxIdenticalAdjacentCharacters = maxIdenticalAdjacentCharacters;
   }

   // Nothing here enforces minLength not exceeding maxLength; a pair such as 12 and 8 is stored
   // unchanged.
   @versionClass(version1.class)
   @wsdlName("SsoAdminPasswordFormatLengthRestriction")
   @data
   @propertyOrder({"minLength", "maxLength"})
   public static class LengthRestriction extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public int minLength;
      public int maxLength;

      public LengthRestriction() {
      }

      @versionClass(version1.class)
      public int getMinLength() {
         return minLength;
      }

      @versionClass(version1.class)
      public void setMinLength(int minLength) {
         this.minLength = minLength;
      }

      @versionClass(version1.class)
      public int getMaxLength() {
         return maxLength;
      }

      @versionClass(version1.class)
      public void setMaxLength(int maxLength) {
         this.maxLength = maxLength;
      }
   }

   // Both counts are plain ints that default to 0, with no range checks in the setters.
   @versionClass(version1.class)
   @wsdlName("SsoAdminPasswordFormatAlphabeticRestriction")
   @data
   @propertyOrder({"minUppercaseCount", "minLowercaseCount"})
   public static class AlphabeticRestriction extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public int minUppercaseCount;
      public int minLowercaseCount;

      public AlphabeticRestriction() {
      }

      @versionClass(version1.class)
      public int getMinUppercaseCount() {
         return minUppercaseCount;
      }

      @versionClass(version1.class)
      public void setMinUppercaseCount(int minUppercaseCount) {
         this.minUppercaseCount = minUppercaseCount;
      }

      @versionClass(version1.class)
      public int getMinLowercaseCount() {
         return minLowercaseCount;
      }

      @versionClass(version1.class)
      public void setMinLowercaseCount(int minLowercaseCount) {
         this.minLowercaseCount = minLowercaseCount;
      }
   }
}
