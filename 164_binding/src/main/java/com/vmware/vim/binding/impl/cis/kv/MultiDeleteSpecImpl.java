/*
 * Holds a request to delete entries in batches grouped by provider. The outer object carries an
 * array of batch entries, and each nested batch entry pairs a provider string with an array of
 * delete specs. Both classes are plain holders: their constructors and setters store the given
 * references as they are, with no checks, no copies and no defaults beyond null. Their toString
 * methods build a multi-line text form, and the outer one embeds each batch entry's own text form
 * through string concatenation.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.MultiDeleteSpec;

/**
 * toString also prints dynamicType and dynamicProperty. It reads them through getters that this
 * class does not declare and so gets from its supertypes.
 */
public class MultiDeleteSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements MultiDeleteSpec
{
   /**
    * Fixed serialization version identifier. Java serialization compares it when reading a stored
    * instance, so changing it makes earlier serialized forms fail to load.
    */
   private static final long serialVersionUID = 1L;

   // fields
   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.MultiDeleteSpec#batchDeleteSpec
   */
   private com.vmware.vim.binding.cis.kv.MultiDeleteSpec.BatchDeleteSpec[] batchDeleteSpec;

   // constructors
   public MultiDeleteSpecImpl()
   {
   }

   /**
    * Keeps the caller's array itself, so later changes to its elements by the caller show up in
    * this object. A null argument leaves the field null, just like the no-argument constructor.
    */
   public MultiDeleteSpecImpl(com.vmware.vim.binding.cis.kv.MultiDeleteSpec.BatchDeleteSpec[] batchDeleteSpec)
   {
      this.batchDeleteSpec = batchDeleteSpec;
   }

   // properties
   /**
   * @see com.vmware.vim.binding.cis.kv.MultiDeleteSpec#batchDeleteSpec
   */
   public com.vmware.vim.binding.cis.kv.MultiDeleteSpec.BatchDeleteSpec[] getBatchDeleteSpec()
   {
      // Returns the stored array itself, not a copy, so writing into it changes this object's
      // state.
      return this.batchDeleteSpec;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.MultiDeleteSpec#batchDeleteSpec
   */
   public void setBatchDeleteSpec(com.vmware.vim.binding.cis.kv.MultiDeleteSpec.BatchDeleteSpec[] batchDeleteSpec)
   {
      // Replaces the whole array reference. Passing null clears it, and toString then prints null
      // for this field.
      this.batchDeleteSpec = batchDeleteSpec;
   }

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		// 120 is only a starting capacity; the builder grows when the text is longer.
		StringBuilder objString = new StringBuilder(120);
		objString.append("(cis.kv.MultiDeleteSpec) {\n");
		objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		// A null dynamicProperty array prints the word null instead of a bracketed list. This
		// check also keeps the loop below from reading the length of null.
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			for (int i=0; i<getDynamicProperty().length;i++) {
				// Each element is turned to text by concatenating it with an empty string, which
				// yields null for a null element rather than throwing.
				objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
				// A comma goes after every element except the last: with two elements, index 0
				// gets one and index 1 does not. An empty array yields the opening line followed
				// directly by an indented closing bracket.
				if (i < getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("batchDeleteSpec = ");
		// The batch entries use the same null handling and layout as the dynamicProperty list.
		if (getBatchDeleteSpec() == null) {
			objString.append("null");
		} else {
			objString.append("(cis.kv.BatchDeleteSpec) [\n");
			for (int i=0; i<getBatchDeleteSpec().length;i++) {
				// Each batch entry's text comes from its own toString, so a whole nested block is
				// handed to StringUtil.indent with true, the same as the list elements above.
				objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getBatchDeleteSpec()[i], true));
				if (i < getBatchDeleteSpec().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		// The closing brace goes on its own line, and no trailing comma follows the last field.
		objString.append("\n}");
		return objString.toString();
	}

   /**
    * Nested batch entry. It is static, so it holds no reference to an enclosing
    * MultiDeleteSpecImpl and can be built on its own.
    */
   public static class BatchDeleteSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.cis.kv.MultiDeleteSpec.BatchDeleteSpec
   {
      private static final long serialVersionUID = 1L;

      // fields
      /**
      * 
      * @see com.vmware.vim.binding.cis.kv.MultiDeleteSpec.BatchDeleteSpec#provider
      */
      private String provider;

      /**
      * 
      * @see com.vmware.vim.binding.cis.kv.MultiDeleteSpec.BatchDeleteSpec#deletes
      */
      private com.vmware.vim.binding.cis.kv.DeleteSpec[] deletes;

      // constructors
      public BatchDeleteSpecImpl()
      {
      }

      /**
       * Stores provider and the deletes array as given, without copying either or checking it for
       * null.
       */
      public BatchDeleteSpecImpl(String provider, com.vmware.vim.binding.cis.kv.DeleteSpec[] deletes)
      {
         this.provider = provider;
         this.deletes = deletes;
      }

      // properties
      /**
      * @see com.vmware.vim.binding.cis.kv.MultiDeleteSpec.BatchDeleteSpec#provider
      */
      public String getProvider()
      {
         return this.provider;
      }

      /**
      * @see com.vmware.vim.binding.cis.kv.MultiDeleteSpec.BatchDeleteSpec#provider
      */
      public void setProvider(String provider)
      {
         this.provider = provider;
      }

      /**
      * @see com.vmware.vim.binding.cis.kv.MultiDeleteSpec.BatchDeleteSpec#deletes
      */
      public com.vmware.vim.binding.cis.kv.DeleteSpec[] getDeletes()
      {
         return this.deletes;
      }

      /**
      * @see com.vmware.vim.binding.cis.kv.MultiDeleteSpec.BatchDeleteSpec#deletes
      */
      public void setDeletes(com.vmware.vim.binding.cis.kv.DeleteSpec[] deletes)
      {
         this.deletes = deletes;
      }

		/**
		 * {@inheritDoc}
		 */
		public String toString() {
			// Follows the same layout as the outer toString, with provider printed between the
			// dynamic properties and the deletes list.
			StringBuilder objString = new StringBuilder(160);
			objString.append("(cis.kv.BatchDeleteSpec) {\n");
			objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
			if (getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(vmodl.DynamicProperty) [\n");
				for (int i=0; i<getDynamicProperty().length;i++) {
					objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
					if (i < getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ").append("]");
			}
			objString.append(",\n");
			// Provider is appended with no null branch, because StringBuilder.append prints null
			// for a null String.
			objString.append("   ").append("provider = ").append(getProvider()).append(",\n");
			objString.append("   ").append("deletes = ");
			if (getDeletes() == null) {
				objString.append("null");
			} else {
				objString.append("(cis.kv.DeleteSpec) [\n");
				for (int i=0; i<getDeletes().length;i++) {
					objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDeletes()[i], true));
					if (i < getDeletes().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ").append("]");
			}
			objString.append("\n}");
			return objString.toString();
		}
   }
}
