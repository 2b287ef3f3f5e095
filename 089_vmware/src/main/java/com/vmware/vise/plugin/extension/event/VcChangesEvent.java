package com.vmware.vise.plugin.extension.event;

import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.List;
import java.util.Map;

/**
 * An event object that is presented when there are one or more changes in the
 * VC services. The changes are:
 * <ul>
 * <li>a new VC service has been registered</li>
 * <li>one of the existing VC services has been unregistered</li>
 * <li>one of the existing VC services has been updated (restarted with a newer
 * build/version)</li>
 * </ul>
 */
public class VcChangesEvent {

   /**
    * List of new VC services that have been registered.
    */
   public List<VcService> addedVcServices;

   /**
    * List of VC services that have been unregistered.
    */
   public List<VcService> removedVcServices;

   /**
    * List of VC services that have been updated (restarted with new
    * build/version).
    *
    * Note: Only the instance IDs of the services are preserved in the map, their
    * builds/versions are the updated ones.
    */
   public Map<VcService, VcService> upgradedVcServices;
}
