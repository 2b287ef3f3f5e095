/*
 * Carries one stored value: its string content, a generation number, the identifier of the last
 * writing node and a timestamp. Generation and timestamp are primitive longs, so, unlike the boxed
 * fields in the request specs, they can never be null and start at zero when the no-argument
 * constructor is used. The getters and setters read and write the fields directly, and toString
 * prints the four fields after the dynamic properties.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.Value;

public class ValueImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements Value
{
   private static final long serialVersionUID = 1L;

   // fields
   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.Value#content
   */
   private String content;

   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.Value#generation
   */
   private long generation;

   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.Value#lastWriterNodeID
   */
   private String lastWriterNodeID;

   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.Value#timestamp
   */
   private long timestamp;

   // constructors
   public ValueImpl()
   {
   }

   /**
    * Both long parameters must be supplied; only content and lastWriterNodeID may be null.
    */
   public ValueImpl(String content, long generation, String lastWriterNodeID, long timestamp)
   {
      this.content = content;
      // No ordering or range is enforced on generation, so any long, including zero or a negative
      // number, is stored.
      this.generation = generation;
      this.lastWriterNodeID = lastWriterNodeID;
      this.timestamp = timestamp;
   }

   // properties
   /**
   * @see com.vmware.vim.binding.cis.kv.Value#content
   */
   public String getContent()
   {
      return this.content;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.Value#content
   */
   public void setContent(String content)
   {
      this.content = content;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.Value#generation
   */
   public long getGeneration()
   {
      return this.generation;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.Value#generation
   */
   public void setGeneration(long generation)
   {
      // Overwrites the generation unconditionally; nothing here compares it with the previous
      // value.
      this.generation = generation;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.Value#lastWriterNodeID
   */
   public String getLastWriterNodeID()
   {
      return this.lastWriterNodeID;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.Value#lastWriterNodeID
   */
   public void setLastWriterNodeID(String lastWriterNodeID)
   {
      this.lastWriterNodeID = lastWriterNodeID;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.Value#timestamp
   */
   public long getTimestamp()
   {
      return this.timestamp;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.Value#timestamp
   */
   public void setTimestamp(long timestamp)
   {
      // Stored as a raw long with no unit conversion; this class does not interpret it.
      this.timestamp = timestamp;
   }

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		StringBuilder objString = new StringBuilder(240);
		objString.append("(cis.kv.Value) {\n");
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
		objString.append("   ").append("content = ").append(getContent()).append(",\n");
		// Primitive longs are appended as decimal digits. An object made with the no-argument
		// constructor therefore prints generation = 0 and timestamp = 0, while content and
		// lastWriterNodeID print as null.
		objString.append("   ").append("generation = ").append(getGeneration()).append(",\n");
		objString.append("   ").append("lastWriterNodeID = ").append(getLastWriterNodeID()).append(",\n");
		objString.append("   ").append("timestamp = ").append(getTimestamp());
		objString.append("\n}");
		return objString.toString();
	}
}
