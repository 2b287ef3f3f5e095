/*
 * Describes one write of a string value under a string key, together with optional fields for an
 * operation identifier, an expected generation, an expected last writer and a create check. Every
 * field uses an object type, so each can be null to mean unset, and the class enforces no rule
 * between the fields. Accessors read and write the fields directly, and toString lists every field
 * in declaration order after the dynamic properties.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.PutSpec;

public class PutSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements PutSpec
{
   private static final long serialVersionUID = 1L;

   // fields
   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.PutSpec#key
   */
   private String key;

   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.PutSpec#value
   */
   private String value;

   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.PutSpec#operationID
   */
   private String operationID;

   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.PutSpec#expectedGeneration
   */
   private Long expectedGeneration;

   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.PutSpec#expectedLastWriter
   */
   private String expectedLastWriter;

   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.PutSpec#checkForCreate
   */
   private Boolean checkForCreate;

   // constructors
   public PutSpecImpl()
   {
   }

   /**
    * Arguments are taken in the same order as the fields and the toString output. Any of them may
    * be null, and none is validated.
    */
   public PutSpecImpl(String key, String value, String operationID, Long expectedGeneration, String expectedLastWriter, Boolean checkForCreate)
   {
      this.key = key;
      this.value = value;
      this.operationID = operationID;
      // expectedGeneration is a boxed Long, so, unlike a primitive, it can stay null instead of
      // defaulting to zero.
      this.expectedGeneration = expectedGeneration;
      this.expectedLastWriter = expectedLastWriter;
      this.checkForCreate = checkForCreate;
   }

   // properties
   /**
   * @see com.vmware.vim.binding.cis.kv.PutSpec#key
   */
   public String getKey()
   {
      return this.key;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.PutSpec#key
   */
   public void setKey(String key)
   {
      this.key = key;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.PutSpec#value
   */
   public String getValue()
   {
      return this.value;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.PutSpec#value
   */
   public void setValue(String value)
   {
      this.value = value;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.PutSpec#operationID
   */
   public String getOperationID()
   {
      return this.operationID;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.PutSpec#operationID
   */
   public void setOperationID(String operationID)
   {
      this.operationID = operationID;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.PutSpec#expectedGeneration
   */
   public Long getExpectedGeneration()
   {
      return this.expectedGeneration;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.PutSpec#expectedGeneration
   */
   public void setExpectedGeneration(Long expectedGeneration)
   {
      this.expectedGeneration = expectedGeneration;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.PutSpec#expectedLastWriter
   */
   public String getExpectedLastWriter()
   {
      return this.expectedLastWriter;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.PutSpec#expectedLastWriter
   */
   public void setExpectedLastWriter(String expectedLastWriter)
   {
      this.expectedLastWriter = expectedLastWriter;
   }

   /**
    * Returns the same field as getCheckForCreate, and toString reads checkForCreate through this
    * is-form accessor. The result is a Boolean that may be null, and unboxing a null into a
    * boolean throws NullPointerException.
    */
   public Boolean isCheckForCreate()
   {
      return this.checkForCreate;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.PutSpec#checkForCreate
   */
   public Boolean getCheckForCreate()
   {
      return this.checkForCreate;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.PutSpec#checkForCreate
   */
   public void setCheckForCreate(Boolean checkForCreate)
   {
      // Accepts null, which puts the flag back to its unset state.
      this.checkForCreate = checkForCreate;
   }

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		// 320 is the starting capacity, larger than in the smaller specs because six fields are
		// printed; the builder still grows past it if needed.
		StringBuilder objString = new StringBuilder(320);
		objString.append("(cis.kv.PutSpec) {\n");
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
		objString.append("   ").append("key = ").append(getKey()).append(",\n");
		objString.append("   ").append("value = ").append(getValue()).append(",\n");
		objString.append("   ").append("operationID = ").append(getOperationID()).append(",\n");
		// Null Long and Boolean values print as null through StringBuilder.append(Object), while a
		// set generation prints as its decimal number, for example 7.
		objString.append("   ").append("expectedGeneration = ").append(getExpectedGeneration()).append(",\n");
		objString.append("   ").append("expectedLastWriter = ").append(getExpectedLastWriter()).append(",\n");
		// The last field has no trailing comma, so the closing brace follows on the next line.
		objString.append("   ").append("checkForCreate = ").append(isCheckForCreate());
		objString.append("\n}");
		return objString.toString();
	}
}
