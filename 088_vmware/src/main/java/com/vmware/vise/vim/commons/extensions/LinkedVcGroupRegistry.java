package com.vmware.vise.vim.commons.extensions;

import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;

import javax.servlet.http.HttpSession;

/**
 * The linked VC groups known to a user session, by tag, with listeners told of each change.
 */
public interface LinkedVcGroupRegistry {

   /** Adds a group; false when it was already there. */
   boolean addLinkedVcGroup(LinkedVcGroup group);

   /** Removes a group from every tag; false when it was not there. */
   boolean removeLinkedVcGroup(LinkedVcGroup group);

   /**
    * Every group of the session, whatever its tags.
    */
   LinkedVcGroup[] getLinkedVcGroups();

   /**
    * Only the groups that carry the tag.
    */
   LinkedVcGroup[] getLinkedVcGroupsByTag(String tag);

   /** The group that holds the service endpoint of the given instance UUID, or null. */
   LinkedVcGroup getLinkedGroupByServiceUuid(String serviceGuid);

   /**
    * Gives a group a tag; listeners are told of the change.
    */
   boolean addTag(LinkedVcGroup group, String tag);

   boolean removeTag(LinkedVcGroup group, String tag);

   /**
    * The listener is told of each later change of the registry.
    */
   void addLinkedVcGroupRegistryListener(LinkedVcGroupRegistryListener listener);

   void removeLinkedVcGroupRegistryListener(LinkedVcGroupRegistryListener listener);

   /** Operations kept for the code that starts a user session. */
   StartupGroupUtils getUtils();

   /**
    * What the session start-up code may do with the registry.
    */
   interface StartupGroupUtils {
      /** Sets the user session once; events raised before it are delivered then. */
      void setHttpSession(HttpSession session);

      /** The groups the user session started with (those added to the session's registry). */
      LinkedVcGroup[] getStartupLinkedVcGroups();
   }
}
