/*
 * Carries what is known about one remote plugin extension: its composite ID, its type, the
 * generator that produces its object, and optional aggregation details. The objects are immutable
 * holders with public final fields. The constructors reject missing required parts, and the JSON
 * creator annotation lets Jackson build them through the same checks.
 */
package com.vmware.vise.extensionfw;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginCompositeExtensionId;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginExtensionType;
import com.vmware.vise.extensionfw.impl.plugin.factory.AggregatedPluginId;

import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

   public class RemotePluginExtensionInfo {
      @Nonnull
      public final RemotePluginCompositeExtensionId compositeExtensionId;
      @Nonnull
      public final RemotePluginExtensionType extensionType;
      @Nonnull
      public final ExtensionObjectGenerator objectGenerator;
      /**
       * Optional: the constructor does not check it, and equals treats two null values as equal.
       */
      public final RemotePluginExtensionAggregationInfo aggregationInfo;

      @JsonCreator
      public RemotePluginExtensionInfo(@Nonnull final RemotePluginCompositeExtensionId compositeExtensionId,
                                       @Nonnull final RemotePluginExtensionType extensionType,
                                       @Nonnull final ExtensionObjectGenerator objectGenerator,
                                       final RemotePluginExtensionAggregationInfo aggregationInfo) {
         // Validate.notNull throws NullPointerException, so a missing required part fails at
         // construction rather than on later field access.
         Validate.notNull(compositeExtensionId);
         Validate.notNull(extensionType);
         Validate.notNull(objectGenerator);

         this.compositeExtensionId = compositeExtensionId;
         this.extensionType = extensionType;
         this.objectGenerator = objectGenerator;
         this.aggregationInfo = aggregationInfo;
      }

      @Override
      public boolean equals(final Object o) {
         if (this == o) {
            return true;
         }
         if (o == null || getClass() != o.getClass()) {
            return false;
         }
         final RemotePluginExtensionInfo that = (RemotePluginExtensionInfo)o;
         // extensionType is compared with ==, by identity. The other fields use Objects.equals,
         // which also accepts a null aggregationInfo on either side.
         return Objects.equals(this.compositeExtensionId, that.compositeExtensionId) &&
               this.extensionType == that.extensionType &&
               Objects.equals(this.objectGenerator, that.objectGenerator) &&
               Objects.equals(this.aggregationInfo, that.aggregationInfo);
      }

      @Override
      public int hashCode() {
         // Hashes the same four fields that equals compares, so the two stay consistent for hash
         // sets and map keys.
         return Objects.hash(this.compositeExtensionId, this.extensionType, this.objectGenerator, this.aggregationInfo);
      }

      /**
       * Groups an aggregated plugin ID with the extension IDs and package references tied to it.
       */
      public static class RemotePluginExtensionAggregationInfo {
         public final AggregatedPluginId aggregatedPluginId;
         public final Set<String> aggregatedExtensionIds;
         public final Set<PluginPackageId> aggregatedPackageRefs;

         @JsonCreator
         public RemotePluginExtensionAggregationInfo(@Nonnull final AggregatedPluginId aggregatedPluginId,
                                                     @Nonnull final Set<String> aggregatedExtensionIds,
                                                     @Nonnull final Set<PluginPackageId> aggregatedPackageRefs) {
            Validate.notNull(aggregatedPluginId);
            Validate.notNull(aggregatedExtensionIds);
            // notEmpty throws NullPointerException on null and IllegalArgumentException on an
            // empty set, so at least one package reference is required. aggregatedExtensionIds may
            // be empty.
            Validate.notEmpty(aggregatedPackageRefs);

            this.aggregatedPluginId = aggregatedPluginId;
            this.aggregatedExtensionIds = aggregatedExtensionIds;
            this.aggregatedPackageRefs = aggregatedPackageRefs;
         }

         @Override
         public boolean equals(final Object o) {
            if (this == o) {
               return true;
            }
            if (o == null || getClass() != o.getClass()) {
               return false;
            }
            final RemotePluginExtensionAggregationInfo that = (RemotePluginExtensionAggregationInfo)o;
            // Set.equals compares contents, so the same IDs in a different iteration order still
            // count as equal.
            return Objects.equals(this.aggregatedPluginId, that.aggregatedPluginId) &&
                  Objects.equals(this.aggregatedExtensionIds, that.aggregatedExtensionIds) &&
                  Objects.equals(this.aggregatedPackageRefs, that.aggregatedPackageRefs);
         }

         @Override
         public int hashCode() {
            return Objects.hash(this.aggregatedPluginId, this.aggregatedExtensionIds, this.aggregatedPackageRefs);
         }
      }
   }
