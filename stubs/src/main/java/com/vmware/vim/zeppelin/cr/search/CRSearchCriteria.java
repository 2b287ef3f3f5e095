// Stand-in for the content repository library: one condition on a file's metadata.
package com.vmware.vim.zeppelin.cr.search;

import java.util.Map;
import java.util.Objects;

public class CRSearchCriteria {
   private String _field;
   private String _modifier;
   private Object _value;

   public void setField(String field) {
      _field = field;
   }

   /** "=" (also "==", "eq"), "!=" (also "ne") or "contains". */
   public void setModifier(String modifier) {
      _modifier = modifier;
   }

   public void setValue(Object value) {
      _value = value;
   }

   /** Whether the metadata meets the condition. */
   public boolean matches(Map<String, String> metadata) {
      String actual = metadata.get(_field);
      String expected = _value == null ? null : _value.toString();
      String op = _modifier == null ? "=" : _modifier.trim().toLowerCase();
      switch (op) {
         case "=":
         case "==":
         case "eq":
            return Objects.equals(actual, expected);
         case "!=":
         case "ne":
            return !Objects.equals(actual, expected);
         case "contains":
            return actual != null && expected != null && actual.contains(expected);
         default:
            throw new IllegalArgumentException("Unknown search modifier: " + _modifier);
      }
   }
}
