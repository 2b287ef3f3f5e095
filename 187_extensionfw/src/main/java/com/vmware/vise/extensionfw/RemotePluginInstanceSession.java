package com.vmware.vise.extensionfw;

/**
 * Class holding info about the remote plugin session on the server side
 * - meaning the initialized client with its remote plugin module and
 * the remote plugin instance they interact with.
 *
 * Used for client requests
 *
 */
public class RemotePluginInstanceSession {
   // id of the client with which the session has been initialized
   private final String _clientId;
   // id of the plugin instance with which the client interacts
   private final String _instanceRef;

   /**
    * Both IDs may be null. equals and hashCode treat a null ID as a value that matches only
    * another null.
    */
   public RemotePluginInstanceSession(final String clientId,
         final String instanceRef) {
      this._clientId = clientId;
      this._instanceRef = instanceRef;
   }

   public String getClientId() {
      return this._clientId;
   }

   public String getInstanceRef() {
      return this._instanceRef;
   }

   /**
    * Hash is built with the usual 31-multiplier scheme, with null counted as 0. For example,
    * clientId "a" and a null instanceRef gives 31*(31+97)+0 = 3968. Keep it in step with equals,
    * since sessions are compared by value.
    */
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((this._clientId == null) ? 0 : this._clientId.hashCode());
      result = prime * result + ((this._instanceRef == null) ? 0 : this._instanceRef.hashCode());
      return result;
   }

   @Override
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (getClass() != obj.getClass()) {
         return false;
      }
      final RemotePluginInstanceSession other = (RemotePluginInstanceSession) obj;
      if (this._clientId == null) {
         if (other._clientId != null) {
            return false;
         }
      } else if (!this._clientId.equals(other._clientId)) {
         return false;
      }
      if (this._instanceRef == null) {
         if (other._instanceRef != null) {
            return false;
         }
      } else if (!this._instanceRef.equals(other._instanceRef)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      // The label says instanceId, but the value printed is the instance ref.
      return "RemotePluginInstanceSession [clientId=" + this._clientId + ", instanceId=" + this._instanceRef + "]";
   }
}
