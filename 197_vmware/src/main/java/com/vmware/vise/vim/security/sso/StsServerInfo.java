/*
 * Immutable record of one STS endpoint: its URI, an optional SSL trust string and a set of
 * capabilities, built through the nested Builder. Capabilities come either as a comma-separated
 * string parsed by LookupUtil or as a collection. Blank or empty input means no capabilities. The
 * constructor copies them into an immutable set and computes the VC-trusts flag once. Equality and
 * hash code use only the URI, so a set of these keeps one entry per endpoint address.
 */
package com.vmware.vise.vim.security.sso;

import com.google.common.collect.ImmutableSet;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.lookup.LookupUtil;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang.Validate;

/**
 * Class which holds all the information for a STS service. The class includes:
 * 1) {@link #getUri()} - URI of the STS server
 * 2) {@link #getSslTrust()} - the STS server's SSL certificate trust
 * 3) {@link #hasVcTrustsCapability()} - whether the STS server has vc-trusts capability
 * 4) {@link #getCapabilities()} - list of all capabilities that the STS server has
 */
public class StsServerInfo {

   public static class Builder {
      @Nonnull
      private URI _stsServerUri;
      @Nullable
      private String _sslTrust;
      @Nullable
      private Collection<String> _capabilities;

      /**
       * URI.create throws IllegalArgumentException for a malformed string.
       */
      public Builder(@Nonnull String uri) {
         this(URI.create(uri));
      }

      public Builder(@Nonnull URI stsUri) {
         Validate.notNull(stsUri);
         this._stsServerUri = stsUri;
      }

      public Builder sslTrust(@Nullable String sslTrust) {
         this._sslTrust = sslTrust;
         return this;
      }

      public Builder capabilities(@Nullable String commaSeparatedCapabilities) {
         if (StringUtil.isNullOrWhitespace(commaSeparatedCapabilities)) {
            // Null, empty and whitespace-only strings all clear the capabilities. Each call
            // replaces the result of any earlier capabilities call.
            this._capabilities = null;
         } else {
            this._capabilities = LookupUtil.parseCapabilities(commaSeparatedCapabilities);
         }
         return this;
      }

      public Builder capabilities(@Nullable Collection<String> capabilities) {
         if (capabilities == null || capabilities.isEmpty()) {
            this._capabilities = null;
         } else {
            // Only the reference is kept here. The copy is made when build runs.
            this._capabilities = capabilities;
         }
         return this;
      }

      public StsServerInfo build() {
         // Each build call yields a separate instance with its own capability copy.
         return new StsServerInfo(this._stsServerUri, this._sslTrust, this._capabilities);
      }
   }

   private final URI _stsServerUri;
   private final String _sslTrust;
   private final Set<String> _capabilities;
   private final boolean _hasVcTrustsCapability;

   private StsServerInfo(@Nonnull URI stsServerUri, @Nullable String sslTrust,
         @Nullable Collection<String> capabilities) {
      Validate.notNull(stsServerUri);

      this._stsServerUri = stsServerUri;
      this._sslTrust = sslTrust;

      Set<String> caps;
      // Null and empty collections both end up as the shared empty set, so getCapabilities never
      // returns null.
      if (capabilities == null || capabilities.isEmpty()) {
         caps = Collections.emptySet();
      } else {
         caps = ImmutableSet.copyOf(capabilities);
      }
      this._capabilities = caps;
      // Exact, case-sensitive match: a set containing only "vc-trusts" yields false.
      this._hasVcTrustsCapability = caps.contains("VC-trusts");
   }

   @Nonnull
   public URI getUri() {
      return this._stsServerUri;
   }

   @Nullable
   public String getSslTrust() {
      return this._sslTrust;
   }

   public boolean hasVcTrustsCapability() {
      return this._hasVcTrustsCapability;
   }

   @Nonnull
   public Set<String> getCapabilities() {
      return this._capabilities;
   }

   public static Builder builder(@Nonnull String stsUri) {
      return new Builder(stsUri);
   }

   public static Builder builder(@Nonnull URI stsUri) {
      return new Builder(stsUri);
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (obj instanceof StsServerInfo) {
         StsServerInfo other = (StsServerInfo) obj;
         // Two infos with the same URI but different trust strings or capabilities compare equal.
         return this._stsServerUri.equals(other._stsServerUri);
      }
      return false;
   }

   @Override
   public int hashCode() {
      return this._stsServerUri.hashCode();
   }

   @Override
   public String toString() {
      return "URI:" + _stsServerUri + ", VC-trusts=" + this._hasVcTrustsCapability + ", capabilities=" +
             this._capabilities;
   }
}
