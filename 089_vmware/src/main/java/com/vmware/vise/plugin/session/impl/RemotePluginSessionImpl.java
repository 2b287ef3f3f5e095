/*
 * Immutable holder that ties a plugin session token to the plugin instance reference and the
 * parent user session's client id. The session manager stores each instance under both its token
 * and its client/instance pair.
 */
package com.vmware.vise.plugin.session.impl;

import com.vmware.vise.plugin.session.PluginSessionToken;
import com.vmware.vise.plugin.session.RemotePluginSession;

import java.util.Objects;

import javax.annotation.Nonnull;

public class RemotePluginSessionImpl implements RemotePluginSession {
   private final PluginSessionToken _sessionToken;
   private final String  _instanceRef;
   private final String  _clientId;

   public RemotePluginSessionImpl(@Nonnull final PluginSessionToken sessionToken,
                                  @Nonnull final String instanceRef,
                                  @Nonnull final String clientId) {
      _sessionToken = sessionToken;
      _instanceRef = instanceRef;
      _clientId = clientId;
   }

   @Override
   @Nonnull
   public PluginSessionToken getToken() {
      return _sessionToken;
   }

   @Override
   @Nonnull
   public String getPluginInstanceId() {
      return _instanceRef;
   }

   @Override
   @Nonnull
   public String getParentId() {
      return _clientId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      RemotePluginSessionImpl that = (RemotePluginSessionImpl) o;
      // Two sessions are equal only when token, client id and instance ref all match. hashCode
      // hashes the same three fields, which lets the manager's maps and sets, and its removeAll
      // calls on their value views, find matching entries.
      return Objects.equals(_sessionToken, that._sessionToken) &&
            Objects.equals(_clientId, that._clientId) &&
            Objects.equals(_instanceRef, that._instanceRef);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_sessionToken, _clientId, _instanceRef);
   }
}
