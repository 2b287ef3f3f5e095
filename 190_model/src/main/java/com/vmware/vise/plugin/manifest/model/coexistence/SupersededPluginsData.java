package com.vmware.vise.plugin.manifest.model.coexistence;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * Superseded plugins data which determines whether there is an adequately suitable plugin that
 * supersedes the plugin and can replace it in current configuration. Those residing plugins coexist
 * with the superseded plugins within the same client environment, while also attempting to minimize
 * side-effects if the plugins work on the same functional area.
 *
 * <p>The {@code plugins} and {@code extensions} properties reference a plugin or an extension in the
 * form of <i>pluginId[/extensionPoint]/extension</i>.</p>
 *
 * <p>For example: {@code vsphere.core.com.foo.bar/helloworld} denotes plugin Id
 * vsphere.core.com.foo.bar and extension point helloworld.</p>
 *
 */
public class SupersededPluginsData {

   /**
    * Immutable set of superseded plugin's references. May be empty but not null.
    */
   public final Set<String> plugins;

   /**
    * Immutable set of superseded extension's references. May be empty but not null.
    */
   public final Set<String> extensions;

   /**
    * PROPERTIES mode makes Jackson pass the two named properties to this constructor, even if one
    * is missing from the JSON.
    */
   @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
   public SupersededPluginsData(@JsonProperty("plugins") final Set<String> plugins,
                                @JsonProperty("extensions") final Set<String> extensions) {
      // A missing property becomes an empty set, so readers never need a null check. The set that
      // is passed in is wrapped rather than copied, so a caller that keeps it can still change its
      // contents.
      this.plugins = plugins == null ? Collections.emptySet() : Collections.unmodifiableSet(plugins);
      this.extensions = extensions == null ? Collections.emptySet() : Collections.unmodifiableSet(extensions);
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SupersededPluginsData)) {
         return false;
      }
      final SupersededPluginsData that = (SupersededPluginsData) o;
      // Both sets are never null, so the comparison is plain set equality; the order of the
      // elements does not matter.
      return Objects.equals(plugins, that.plugins) &&
         Objects.equals(extensions, that.extensions);
   }

   @Override
   public int hashCode() {
      // Kept consistent with equals, so equal instances can be used in sets and as map keys.
      return Objects.hash(plugins, extensions);
   }

}
