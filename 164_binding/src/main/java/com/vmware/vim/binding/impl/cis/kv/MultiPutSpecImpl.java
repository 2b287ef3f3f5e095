/*
 * Holds a request to write entries in batches grouped by provider. The outer object carries an
 * array of batch entries, and each nested batch entry pairs a provider string with an array of put
 * specs. Constructors and setters store the references they are given without copying or
 * validating them, so a caller that changes an array after handing it over changes this object
 * too. toString renders the outer array and embeds each batch entry's own multi-line text, which
 * in turn lists its puts.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.MultiPutSpec;

/**
 * The dynamicType and dynamicProperty lines in toString come from getters inherited from the
 * supertypes, not from fields declared here.
 */
public class MultiPutSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements MultiPutSpec
{
   private static final long serialVersionUID = 1L;

   // fields
   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.MultiPutSpec#batchPutSpec
   */
   private com.vmware.vim.binding.cis.kv.MultiPutSpec.BatchPutSpec[] batchPutSpec;

   // constructors
   public MultiPutSpecImpl()
   {
   }

   /**
    * Takes the array by reference; null is accepted and kept as the unset state.
    */
   public MultiPutSpecImpl(com.vmware.vim.binding.cis.kv.MultiPutSpec.BatchPutSpec[] batchPutSpec)
   {
      this.batchPutSpec = batchPutSpec;
   }

   // properties
   /**
   * @see com.vmware.vim.binding.cis.kv.MultiPutSpec#batchPutSpec
   */
   public com.vmware.vim.binding.cis.kv.MultiPutSpec.BatchPutSpec[] getBatchPutSpec()
   {
      // Hands out the internal array directly rather than a copy.
      return this.batchPutSpec;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.MultiPutSpec#batchPutSpec
   */
   public void setBatchPutSpec(com.vmware.vim.binding.cis.kv.MultiPutSpec.BatchPutSpec[] batchPutSpec)
   {
      // Overwrites the array reference; the old array is left untouched.
      this.batchPutSpec = batchPutSpec;
   }

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		StringBuilder objString = new StringBuilder(120);
		objString.append("(cis.kv.MultiPutSpec) {\n");
		objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		// With a null array, the word null replaces the list, and the loop is skipped.
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			for (int i=0; i<getDynamicProperty().length;i++) {
				// Concatenating with an empty string turns a null element into the text null
				// instead of throwing.
				objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
				// Separators are written between elements only: three elements give commas after
				// indexes 0 and 1. An empty array prints an opening line and then the indented
				// closing bracket.
				if (i < getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("batchPutSpec = ");
		// Batch entries use the same null check and list layout as the dynamic properties.
		if (getBatchPutSpec() == null) {
			objString.append("null");
		} else {
			objString.append("(cis.kv.BatchPutSpec) [\n");
			for (int i=0; i<getBatchPutSpec().length;i++) {
				// Each element's multi-line text from its own toString is passed to
				// StringUtil.indent with true.
				objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getBatchPutSpec()[i], true));
				if (i < getBatchPutSpec().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		// The last field ends without a comma, and the brace closes the block on a new line.
		objString.append("\n}");
		return objString.toString();
	}

   /**
    * Static nested class, so instances stand alone without an outer MultiPutSpecImpl.
    */
   public static class BatchPutSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.cis.kv.MultiPutSpec.BatchPutSpec
   {
      private static final long serialVersionUID = 1L;

      // fields
      /**
      * 
      * @see com.vmware.vim.binding.cis.kv.MultiPutSpec.BatchPutSpec#provider
      */
      private String provider;

      /**
      * 
      * @see com.vmware.vim.binding.cis.kv.MultiPutSpec.BatchPutSpec#puts
      */
      private com.vmware.vim.binding.cis.kv.PutSpec[] puts;

      // constructors
      public BatchPutSpecImpl()
      {
      }

      /**
       * Keeps both arguments as given; the puts array is shared with the caller, not copied.
       */
      public BatchPutSpecImpl(String provider, com.vmware.vim.binding.cis.kv.PutSpec[] puts)
      {
         this.provider = provider;
         this.puts = puts;
      }

      // properties
      /**
      * @see com.vmware.vim.binding.cis.kv.MultiPutSpec.BatchPutSpec#provider
      */
      public String getProvider()
      {
         return this.provider;
      }

      /**
      * @see com.vmware.vim.binding.cis.kv.MultiPutSpec.BatchPutSpec#provider
      */
      public void setProvider(String provider)
      {
         this.provider = provider;
      }

      /**
      * @see com.vmware.vim.binding.cis.kv.MultiPutSpec.BatchPutSpec#puts
      */
      public com.vmware.vim.binding.cis.kv.PutSpec[] getPuts()
      {
         return this.puts;
      }

      /**
      * @see com.vmware.vim.binding.cis.kv.MultiPutSpec.BatchPutSpec#puts
      */
      public void setPuts(com.vmware.vim.binding.cis.kv.PutSpec[] puts)
      {
         this.puts = puts;
      }

		/**
		 * {@inheritDoc}
		 */
		public String toString() {
			// The starting capacity of 160 is larger than the outer class's 120 because one more
			// field is printed; the builder grows beyond it as needed.
			StringBuilder objString = new StringBuilder(160);
			objString.append("(cis.kv.BatchPutSpec) {\n");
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
			// A null provider prints as null, since StringBuilder.append handles a null String
			// that way.
			objString.append("   ").append("provider = ").append(getProvider()).append(",\n");
			objString.append("   ").append("puts = ");
			if (getPuts() == null) {
				objString.append("null");
			} else {
				objString.append("(cis.kv.PutSpec) [\n");
				for (int i=0; i<getPuts().length;i++) {
					// Each put's text comes from its own toString and is indented as a nested
					// block.
					objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getPuts()[i], true));
					if (i < getPuts().length - 1) {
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
