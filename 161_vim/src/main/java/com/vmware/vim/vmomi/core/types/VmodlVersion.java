package com.vmware.vim.vmomi.core.types;

import java.util.Set;

/**
 * One API version of a service, built from its version class and the annotations on it.
 */
public interface VmodlVersion {
   /**
    * The version identifier sent on the wire, or null when the version class has none.
    */
   String getVersionId();

   /**
    * The WSDL namespace named on the version class, or null.
    */
   String getWsdlNamespace();

   /**
    * True when this version is the given one or (transitively) declared compatible with it.
    */
   boolean isCompatible(VmodlVersion version);

   /**
    * The versions this one is declared compatible with.
    */
   Set<VmodlVersion> getParentVersion();

   /**
    * Marks a version as internal to the service.
    */
   boolean isInternal();

   /**
    * The class this version was built from; versionClass annotations on types and fields name it.
    */
   Class<?> getVersionClass();

   VmomiService getService();

   /**
    * The namespace this version is marshalled with.
    */
   String getNamespace();

   /**
    * Whether the namespace from getNamespace is written out when values are marshalled.
    */
   boolean shouldMarshallNamespace();
}
