package com.vmware.vise.plugin.extension.install.model;

import com.vmware.vise.core.model.annotation.Dto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Validate;

/**
 * Composite install state of a solution across vCenters.
 */
@Dto
public class SolutionInstallCompositeState {

   /**
    * Blank ids are rejected in the constructor, so this is never null or blank.
    */
   private final String _solutionId;
   /**
    * Keyed by vCenter GUID; vCenters never set here are absent, not stored as NOT_INSTALLED.
    */
   private Map<String, SolutionInstallState> _statePerVc =
            new HashMap<>();

   public SolutionInstallCompositeState(final String solutionId) {
      Validate.notBlank(solutionId);
      _solutionId = solutionId;
   }

   public final String getSolutionId() {
      return _solutionId;
   }

   /**
   * Returns the most advanced of the per-vCenter states.
   *
   * @return the aggregation state
   */
   public final SolutionInstallState getAggregatedState() {
      // Starting at the lowest state means an empty map aggregates to NOT_INSTALLED.
      SolutionInstallState aggregatedState = SolutionInstallState.NOT_INSTALLED;
      for (final Map.Entry<String, SolutionInstallState> stateEntry : _statePerVc
               .entrySet()) {
         SolutionInstallState state = stateEntry.getValue();
         // Relies on enum declaration order: a later constant counts as more advanced, so
         // reordering SolutionInstallState changes the result. Ties keep the first state seen.
         if (state.ordinal() > aggregatedState.ordinal()) {
            aggregatedState = state;
         }
      }
      return aggregatedState;
   }

   /**
   * Gets the states.
   *
   * @return the states per vCenter.
   */
   public final Map<String, SolutionInstallState> getStates() {
      // Returns the live map, so callers' changes alter this object's state directly.
      return _statePerVc;
   }

   /**
   * Gets vCenter GUIDs for a state
   *
   * @param state the state to look for
   * @return the VCs with the state.
   */
   public final List<String> getVcsForState(final SolutionInstallState state) {
      List<String> vcGuids = new ArrayList<>();
      for (final Map.Entry<String, SolutionInstallState> stateEntry :
               getStates().entrySet()) {
         SolutionInstallState currentState = stateEntry.getValue();
         // Reference comparison is exact for enum constants; a null argument matches nothing,
         // since setStateForVc rejects null states.
         if (currentState == state) {
            vcGuids.add(stateEntry.getKey());
         }
      }
      return vcGuids;
   }

   /**
   * Gets the current state for a vCenter.
   *
   * @param vcGuid The GUID of the vCenter
   * @return the current state. <b>not_installed</b> will be returned
   * in case of never tracked state.
   */
   public final SolutionInstallState getStateForVc(final String vcGuid) {
      Validate.notBlank(vcGuid);
      SolutionInstallState state = _statePerVc.get(vcGuid);
      // Untracked vCenters read as NOT_INSTALLED, matching the aggregation default.
      return state != null ? state : SolutionInstallState.NOT_INSTALLED;
   }

   /**
   * Sets the current state for a vCenter.
   *
   * @param state the new state
   * @param vcGuid The GUID of the vCenter
   * @return the old state.
   */
   public final SolutionInstallState setStateForVc(
            final SolutionInstallState state, final String vcGuid) {
      Validate.notNull(state);
      Validate.notBlank(vcGuid);
      // Returns null, not NOT_INSTALLED, when the vCenter was never tracked, unlike getStateForVc.
      return _statePerVc.put(vcGuid, state);
   }
}
