package com.vmware.vise.extensionfw.plugins;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Used to specify the data that is being superseded by a plugin package.
 */
public class SupersededData {
   /**
    * Both sets are never null, but they stay mutable HashSets, so holders of this object can still
    * change their contents.
    */
   public final Set<String> plugins;
   public final Set<String> extensions;

   /**
    * Constructor with which not null collections will be copied into internal objects to avoid
    * potential illegal modifications.
    *
    * @param plugins can be null
    * @param extensions can be null
    */
   public SupersededData(final Set<String> plugins,
                         final Set<String> extensions) {
      // The sets are always defensive copies. A null argument gives an empty set, so null and
      // empty inputs produce equal objects.
      this.plugins = new HashSet<>();
      if (plugins != null) {
         this.plugins.addAll(plugins);
      }
      this.extensions = new HashSet<>();
      if (extensions != null) {
         this.extensions.addAll(extensions);
      }
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // getClass() is compared rather than instanceof, so a subclass instance never equals a base
      // instance.
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      SupersededData that = (SupersededData) o;
      return Objects.equals(plugins, that.plugins) &&
             Objects.equals(extensions, that.extensions);
   }

   @Override
   public int hashCode() {
      return Objects.hash(plugins, extensions);
   }
}
