package com.vmware.vim.binding.vmodl;

import java.io.Serializable;

/**
 * A dotted path to a property of a managed or data object, as a value.
 */
public class PropertyPath implements Serializable {
   private static final long serialVersionUID = 1L;

   private final String path;

   public PropertyPath(String path) {
      // Rejecting null here lets equals, hashCode and toString use path without null checks.
      if (path == null) {
         throw new IllegalArgumentException("path is required");
      }
      this.path = path;
   }

   public String getPath() {
      return path;
   }

   @Override
   public String toString() {
      return path;
   }

   @Override
   public boolean equals(Object obj) {
      // Exact string match, with no normalization of the path.
      return obj instanceof PropertyPath && path.equals(((PropertyPath) obj).path);
   }

   @Override
   public int hashCode() {
      return path.hashCode();
   }
}
