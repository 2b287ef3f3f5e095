/*
 * Holds a catalog service provider's product id, type id, resource URLs and resource bundle base
 * names, taken once from a mutable Spec that callers fill in first. Equality and hashing look only
 * at the product id and the URI of the first resource URL, so the type id, bundle names and any
 * later URLs do not affect them. Spec can also hand out its URLs one at a time in rotation.
 */
package com.vmware.vise.vim.lookup;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.Validate;

public class CatalogServiceProviderInfo {

   private final String _productId;
   private final String _typeId;
   private final List<ResourceURL> _resourceURLs;
   private final List<String> _resourceBundleBaseNames;

   public CatalogServiceProviderInfo(Spec spec) {
      Validate.notNull(spec);
      _productId = spec.productId;
      _typeId = spec.typeId;
      // The spec's own list object is kept, so later changes made through the spec show up in
      // getResourceURLs.
      _resourceURLs = spec.resourceURLs;
      // Copied so later additions to the spec's final list do not reach this object, and wrapped
      // so callers of getResourceBundleBaseName cannot modify it.
      _resourceBundleBaseNames =
         Collections.unmodifiableList(new ArrayList<>(spec.resourceBundleBaseNames));
   }

   public String getProductId() {
      return _productId;
   }

   public String getTypeId() {
      return _typeId;
   }

   public List<ResourceURL> getResourceURLs() {
      return _resourceURLs;
   }

   public List<String> getResourceBundleBaseName() {
      return _resourceBundleBaseNames;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result
         + ((_productId == null) ? 0 : _productId.hashCode());
      // Mixes in only the first URL's URI, matching what equals compares; a null or empty list
      // contributes 0.
      result =
         prime
            * result
            + ((_resourceURLs == null) || _resourceURLs.isEmpty() ? 0
               : _resourceURLs.get(0).resourceURI.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (!(obj instanceof CatalogServiceProviderInfo)) {
         return false;
      }
      CatalogServiceProviderInfo other = (CatalogServiceProviderInfo)obj;
      if (_productId == null) {
         if (other._productId != null) {
            return false;
         }
      } else if (!_productId.equals(other._productId)) {
         return false;
      }
      // Two null lists fall through to the final return true, two empty lists return true at once,
      // and otherwise only the first entries' URIs decide.
      if (_resourceURLs == null) {
         if (other._resourceURLs != null) {
            return false;
         }
      } else if (_resourceURLs.isEmpty()) {
         if (other._resourceURLs == null) {
            return false;
         } else if (other._resourceURLs.isEmpty()) {
            // both have empty resourceURLs
            return true;
         } else {
            return false;
         }
      } else if (other._resourceURLs == null) {
         return false;
      } else if (other._resourceURLs.isEmpty()) { // other has empty resourceURLs
                                                  // and this has urls
         return false;
      } else { // both have valid urls, compare only first entry
         return this._resourceURLs.get(0).resourceURI
            .equals(other._resourceURLs.get(0).resourceURI);
      }
      return true;
   }

   protected static class ResourceURL {

      public final URI resourceURI;
      public final String[] sslTrust;
      public final SsoDomain ssoDomain;
      public volatile Boolean requiresAuthentication;

      public ResourceURL(URI resourceURI, String[] sslTrust,
         SsoDomain ssoDomain) {
         this.resourceURI = resourceURI;
         this.sslTrust = sslTrust;
         this.ssoDomain = ssoDomain;
      }
   }

   public static class Spec {
      public String productId;
      public String typeId;
      public List<ResourceURL> resourceURLs = new ArrayList<ResourceURL>();
      public final List<String> resourceBundleBaseNames = new ArrayList<String>();

      private int _nextIndex = -1;

      // Returns the resource URLs in round-robin order.
      ResourceURL getNextResourceUrl() {
         // Starts from -1 so the first call yields index 0; with three URLs, calls return entries
         // 0, 1, 2, then wrap back to 0.
         _nextIndex++;
         if (_nextIndex >= resourceURLs.size()) {
            _nextIndex = 0;
         }
         return resourceURLs.get(_nextIndex);
      }
   }
}
