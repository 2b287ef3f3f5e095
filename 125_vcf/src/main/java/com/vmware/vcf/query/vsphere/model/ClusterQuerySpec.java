/*
 * Describes a cluster query, with clusters identified by MoRef, a property enum and a filter on
 * vCenter id and name. Instances can only be built through the Lombok builder, because the
 * constructor is private. toBuilder copies an existing spec so it can be changed. Null ids or
 * properties end up as empty lists in the base.
 */
package com.vmware.vcf.query.vsphere.model;

import java.util.Collection;

import lombok.Builder;
import lombok.Getter;

public class ClusterQuerySpec
      extends BaseQuerySpec<MoRef, ClusterQuerySpec.Property, ClusterQuerySpec.Filter, PageSpec> {
   @Getter
   @Builder
   public static final class Filter implements BaseQuerySpec.FilterSpec {
      private final String vcenterId;
      private final String name;
   }

   public enum Property implements BaseQuerySpec.PropertySpec {
      CPU, DATACENTER, DATASTORES, DATASTORE_INFOS, HCI_MESH, IS_COMPUTE, IS_STORAGE, IS_STRETCHED, MEMORY,
      SHARED_DATASTORES, STORAGE, VSAN, WITNESS_HOSTS
   }

   @Builder(toBuilder = true)
   private ClusterQuerySpec(final Collection<MoRef> ids, final Collection<Property> propertyFilter, final Filter filter,
                            final PageSpec page) {
      super(ids, propertyFilter, filter, page);
   }
}
