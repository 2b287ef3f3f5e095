/*
 * Holds the parameters of one search: a key prefix, a value, a start index, a maximum result count
 * and a skip-first flag. Every field is a boxed type, so each can be null when not set. The class
 * applies no defaults, ranges or checks of its own; for example, a negative startIndex or
 * maxResults is stored as given. toString prints all five fields after the dynamic properties.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.SearchClause;

public class SearchClauseImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements SearchClause
{
   private static final long serialVersionUID = 1L;

   // fields
   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.SearchClause#keyPrefix
   */
   private String keyPrefix;

   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.SearchClause#value
   */
   private String value;

   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.SearchClause#startIndex
   */
   private Integer startIndex;

   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.SearchClause#maxResults
   */
   private Integer maxResults;

   /**
   * 
   * @see com.vmware.vim.binding.cis.kv.SearchClause#skipFirst
   */
   private Boolean skipFirst;

   // constructors
   public SearchClauseImpl()
   {
   }

   /**
    * Parameter order matches field order, and passing null for any parameter leaves that field
    * unset.
    */
   public SearchClauseImpl(String keyPrefix, String value, Integer startIndex, Integer maxResults, Boolean skipFirst)
   {
      this.keyPrefix = keyPrefix;
      this.value = value;
      // Integer rather than int, so null stays distinguishable from zero.
      this.startIndex = startIndex;
      this.maxResults = maxResults;
      this.skipFirst = skipFirst;
   }

   // properties
   /**
   * @see com.vmware.vim.binding.cis.kv.SearchClause#keyPrefix
   */
   public String getKeyPrefix()
   {
      return this.keyPrefix;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.SearchClause#keyPrefix
   */
   public void setKeyPrefix(String keyPrefix)
   {
      this.keyPrefix = keyPrefix;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.SearchClause#value
   */
   public String getValue()
   {
      return this.value;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.SearchClause#value
   */
   public void setValue(String value)
   {
      this.value = value;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.SearchClause#startIndex
   */
   public Integer getStartIndex()
   {
      return this.startIndex;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.SearchClause#startIndex
   */
   public void setStartIndex(Integer startIndex)
   {
      this.startIndex = startIndex;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.SearchClause#maxResults
   */
   public Integer getMaxResults()
   {
      return this.maxResults;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.SearchClause#maxResults
   */
   public void setMaxResults(Integer maxResults)
   {
      this.maxResults = maxResults;
   }

   /**
    * Returns the same field as getSkipFirst, and toString reads it through this accessor. The
    * result is a Boolean that may be null, so unboxing it without a check can throw.
    */
   public Boolean isSkipFirst()
   {
      return this.skipFirst;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.SearchClause#skipFirst
   */
   public Boolean getSkipFirst()
   {
      return this.skipFirst;
   }

   /**
   * @see com.vmware.vim.binding.cis.kv.SearchClause#skipFirst
   */
   public void setSkipFirst(Boolean skipFirst)
   {
      this.skipFirst = skipFirst;
   }

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		// 280 is an initial capacity only; longer output simply grows the builder.
		StringBuilder objString = new StringBuilder(280);
		objString.append("(cis.kv.SearchClause) {\n");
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
		objString.append("   ").append("keyPrefix = ").append(getKeyPrefix()).append(",\n");
		objString.append("   ").append("value = ").append(getValue()).append(",\n");
		// Null Integer fields print as null. A set value prints in decimal, so a startIndex of 0
		// prints 0, which is distinct from null.
		objString.append("   ").append("startIndex = ").append(getStartIndex()).append(",\n");
		objString.append("   ").append("maxResults = ").append(getMaxResults()).append(",\n");
		// skipFirst is the last field, so it gets no comma before the closing brace.
		objString.append("   ").append("skipFirst = ").append(isSkipFirst());
		objString.append("\n}");
		return objString.toString();
	}
}
