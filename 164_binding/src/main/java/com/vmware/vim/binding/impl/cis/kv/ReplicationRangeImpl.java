/*
 * Holds a replication range as a single value of the nested ReplicationRange.Scope type. The two
 * constructors, the getter and the setter all act on that one field, and toString lists the
 * dynamic properties followed by the scope.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.ReplicationRange;

public class ReplicationRangeImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements ReplicationRange
{
   private static final long serialVersionUID = 1L;

   // fields
   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.ReplicationRange#scope
   */
   private com.vmware.vim.binding.cis.kv.ReplicationRange.Scope scope;

   // constructors
   public ReplicationRangeImpl()
   {
   }

   /**
    * A null scope is accepted and kept, matching the no-argument constructor.
    */
   public ReplicationRangeImpl(com.vmware.vim.binding.cis.kv.ReplicationRange.Scope scope)
   {
      this.scope = scope;
   }

   // properties
   /**
   * @see com.vmware.vim.binding.cis.kv.ReplicationRange#scope
   */
   public com.vmware.vim.binding.cis.kv.ReplicationRange.Scope getScope()
   {
      return this.scope;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.ReplicationRange#scope
   */
   public void setScope(com.vmware.vim.binding.cis.kv.ReplicationRange.Scope scope)
   {
      // Replaces the scope with no check, so null is allowed here too.
      this.scope = scope;
   }

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		// 120 is an initial capacity only.
		StringBuilder objString = new StringBuilder(120);
		objString.append("(cis.kv.ReplicationRange) {\n");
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
		// The scope is appended through its own string form, and a null scope prints as null; the
		// closing brace follows with no trailing comma.
		objString.append("   ").append("scope = ").append(getScope());
		objString.append("\n}");
		return objString.toString();
	}
}
