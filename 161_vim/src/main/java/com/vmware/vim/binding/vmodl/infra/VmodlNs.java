package com.vmware.vim.binding.vmodl.infra;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.infra.version.internal.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Version negotiation of a service namespace: the client lists the release and milestone versions
 * it knows, the server answers with the one both sides will use.
 */
@fullyQualifiedVmodlName("vmodl.infra.VmodlNs")
@wsdlName("VmodlNs")
@managed
@internal
@versionClass(version1.class)
public interface VmodlNs extends ManagedObject {
   /**
    * The versions a client can speak for one namespace.
    */
   @wsdlName("VmodlNsApiCapabilities")
   @versionClass(version1.class)
   @data
   @propertyOrder({"vmodlNamespace", "internal", "releaseIDs", "milestoneIDs"})
   interface ApiCapabilities extends DynamicData {
      // The namespace whose versions are negotiated; it is not marked optional.
      @versionClass(version1.class)
      String getVmodlNamespace();

      @versionClass(version1.class)
      void setVmodlNamespace(String vmodlNamespace);

      // A primitive boolean, so it always has a value, unlike the optional id lists.
      @versionClass(version1.class)
      boolean isInternal();

      @versionClass(version1.class)
      void setInternal(boolean internal);

      // The release versions the client knows; the list may be unset.
      @optional
      @list
      @versionClass(version1.class)
      String[] getReleaseIDs();

      @optional
      @list
      @versionClass(version1.class)
      void setReleaseIDs(String[] releaseIDs);

      // The milestone versions the client knows; the list may be unset.
      @optional
      @list
      @versionClass(version1.class)
      String[] getMilestoneIDs();

      @optional
      @list
      @versionClass(version1.class)
      void setMilestoneIDs(String[] milestoneIDs);
   }

   /**
    * The version the server chose: a release id or a milestone id.
    */
   @wsdlName("VmodlNsCommonCapabilities")
   @versionClass(version1.class)
   @data
   @propertyOrder({"releaseId", "milestoneId"})
   interface CommonCapabilities extends DynamicData {
      // Both ids are optional, so a reader must check each for null.
      @optional
      @versionClass(version1.class)
      String getReleaseId();

      @optional
      @versionClass(version1.class)
      void setReleaseId(String releaseId);

      @optional
      @versionClass(version1.class)
      String getMilestoneId();

      @optional
      @versionClass(version1.class)
      void setMilestoneId(String milestoneId);
   }

   /**
    * Asynchronous form: the chosen capabilities reach the caller through result, not a return
    * value.
    */
   @wsdlName("VmodlNsSelectCapabilities")
   @versionClass(version1.class)
   void selectCapabilities(@name("apiCapabilities") ApiCapabilities apiCapabilities,
         Future<CommonCapabilities> result);

   /**
    * Blocking counterpart that returns what the asynchronous form delivers to its future.
    */
   CommonCapabilities selectCapabilities(ApiCapabilities apiCapabilities);
}
