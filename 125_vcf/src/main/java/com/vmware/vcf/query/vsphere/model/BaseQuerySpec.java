/*
 * Generic base for query specs, holding ids of type I, requested properties P, an optional filter
 * F and a page spec PG. Null id or property collections are replaced with empty ArrayLists, while
 * the filter and page are stored exactly as passed. The marker interfaces tie each subclass's
 * property enum and filter class to these type parameters. NO_FILTER and DEFAULT_PAGE are shared
 * defaults that subclasses can pass in.
 */
package com.vmware.vcf.query.vsphere.model;

import java.util.ArrayList;
import java.util.Collection;

import lombok.Getter;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public abstract class BaseQuerySpec<I, P extends BaseQuerySpec.PropertySpec, F extends BaseQuerySpec.FilterSpec,
      PG extends BasePageSpec> {
   public interface PropertySpec {
   }

   public interface FilterSpec {
   }

   public interface PropertyParam {
   }

   protected static final FilterSpec NO_FILTER = new FilterSpec() {
   };
   protected static final PageSpec DEFAULT_PAGE = PageSpec.builder().build();

   @Getter
   @NonNull
   protected final Collection<I> ids;

   @Getter
   @NonNull
   protected final Collection<P> propertyFilter;

   @Getter
   protected final F filter;

   @Getter
   @NonNull
   protected final PG page;

   protected BaseQuerySpec(final Collection<I> ids, final Collection<P> props, final F filter, final PG page) {
      this.ids = ids != null ? ids : new ArrayList<>();
      this.propertyFilter = props != null ? props : new ArrayList<>();
      this.filter = filter;
      this.page = page;
   }
}
