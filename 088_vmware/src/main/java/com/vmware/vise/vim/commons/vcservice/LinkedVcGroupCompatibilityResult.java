package com.vmware.vise.vim.commons.vcservice;

import java.util.Collections;
import java.util.List;

/**
 * Whether the VC servers of a linked group are supported; an incompatible result lists the
 * results of the unsupported servers.
 */
public final class LinkedVcGroupCompatibilityResult {

   /** Why a linked group is not (fully) supported. */
   public enum LinkedVcGroupCompatibilityFailure {
      ALL_VCS_UNSUPPORTED,
      SOME_UNSUPPORTED_VCS
   }

   private final LinkedVcGroup _group;
   private final LinkedVcGroupCompatibilityFailure _failure;
   private final List<VcServiceCompatibilityResult> _incompatibleVcs;
   private final String _clientVersion;

   private LinkedVcGroupCompatibilityResult(LinkedVcGroup group,
         LinkedVcGroupCompatibilityFailure failure,
         List<VcServiceCompatibilityResult> incompatibleVcs, String clientVersion) {
      _group = group;
      _failure = failure;
      _incompatibleVcs = incompatibleVcs;
      _clientVersion = clientVersion;
   }

   /**
    * No failure, an empty list and no client version.
    */
   public static LinkedVcGroupCompatibilityResult createCompatibleResult(LinkedVcGroup group) {
      return new LinkedVcGroupCompatibilityResult(group, null,
            Collections.<VcServiceCompatibilityResult>emptyList(), null);
   }

   public static LinkedVcGroupCompatibilityResult createIncompatibleResult(LinkedVcGroup group,
         LinkedVcGroupCompatibilityFailure failure,
         List<VcServiceCompatibilityResult> incompatibleVcs, String clientVersion) {
      // The list is wrapped as a read-only view, so later changes to the passed list still show
      // through it.
      return new LinkedVcGroupCompatibilityResult(group, failure,
            Collections.unmodifiableList(incompatibleVcs), clientVersion);
   }

   /**
    * Rests on the failure alone, so an incompatible result always needs a non-null failure.
    */
   public boolean isCompatible() {
      return _failure == null;
   }

   public LinkedVcGroup getLinkedVcGroup() {
      return _group;
   }

   public LinkedVcGroupCompatibilityFailure getFailure() {
      return _failure;
   }

   public List<VcServiceCompatibilityResult> getIncompatibleVcs() {
      return _incompatibleVcs;
   }

   public String getClientVersion() {
      return _clientVersion;
   }
}
