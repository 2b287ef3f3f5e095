/*
 * Wraps one Value so that the wrapper can be present while the value itself is null. The
 * constructor and setter store the reference as given, and toString prints the dynamic properties
 * followed by the wrapped value's text.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.OptionalValue;

public class OptionalValueImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements OptionalValue
{
   private static final long serialVersionUID = 1L;

   // fields
   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.OptionalValue#value
   */
   private com.vmware.vim.binding.cis.kv.Value value;

   // constructors
   public OptionalValueImpl()
   {
   }

   /**
    * Passing null gives the same state as the no-argument constructor.
    */
   public OptionalValueImpl(com.vmware.vim.binding.cis.kv.Value value)
   {
      this.value = value;
   }

   // properties
   /**
   * @see com.vmware.vim.binding.cis.kv.OptionalValue#value
   */
   public com.vmware.vim.binding.cis.kv.Value getValue()
   {
      // Returns the same Value object that was stored, so changes made through it are shared.
      return this.value;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.OptionalValue#value
   */
   public void setValue(com.vmware.vim.binding.cis.kv.Value value)
   {
      this.value = value;
   }

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		StringBuilder objString = new StringBuilder(120);
		objString.append("(cis.kv.OptionalValue) {\n");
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
		objString.append("   ").append("value = ");
		// A null value prints as null. Otherwise the Value's text is passed to StringUtil.indent
		// with false, unlike the list elements above, which pass true.
		if (getValue() == null) {
			objString.append("null");
		} else {
			objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getValue(), false));
		}
		objString.append("\n}");
		return objString.toString();
	}
}
