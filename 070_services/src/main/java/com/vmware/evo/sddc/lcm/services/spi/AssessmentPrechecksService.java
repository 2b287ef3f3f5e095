/*
 * Declares the assessment precheck operations: starting a full assessment run, retrying part of an
 * earlier run, reading run results and recent assessment tasks, and generating target-state
 * candidates and a target-state spec from a selection. Starting and retrying calls return a Task,
 * while result and generation calls return assessment REST models.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.cloud.foundation.rest.assessment.model.AssessmentInput;
import com.vmware.cloud.foundation.rest.assessment.model.AssessmentPartialRetryInputRest;
import com.vmware.cloud.foundation.rest.assessment.model.AssessmentPerspectiveComponentsInputRest;
import com.vmware.cloud.foundation.rest.assessment.model.AssessmentTaskInfoRest;
import com.vmware.cloud.foundation.rest.assessment.model.DiscoveryOutput;
import com.vmware.cloud.foundation.rest.assessment.model.GeneratedTargetStateSpec;
import com.vmware.cloud.foundation.rest.assessment.model.PerspectivesGenerationCandidatesRest;
import com.vmware.cloud.foundation.rest.assessment.model.TargetStateSelectionInputRest;
import com.vmware.cloud.foundation.rest.assessment.model.Task;

import java.util.List;

public interface AssessmentPrechecksService {
    /**
     * Takes the run identifier plus two boolean flags, detailed and latest, and returns that run's
     * discovery output.
     */
    DiscoveryOutput getResultsForRunWithId(final String runId,
                                                           final boolean detailed,
                                                           final boolean latest);

    PerspectivesGenerationCandidatesRest generateTargetStateCandidatesForComponents(
            final AssessmentPerspectiveComponentsInputRest components);

    Task runAssessment(final AssessmentInput assessmentInput);

    GeneratedTargetStateSpec generateTargetStateForSelection(
            final TargetStateSelectionInputRest targetStateSelectionInput);

    /**
     * There are two retry entry points: this one is keyed by cluster id, and the next by a
     * previous run id plus the list of check ids to rerun. Both take the same partial-retry spec.
     */
    Task triggerAssessmentPartialRetry(final String clusterId,
                               final AssessmentPartialRetryInputRest partialRetrySpec);

    Task runAssessmentPartialRetry(final String previousRunId, List<String> checkIds, AssessmentPartialRetryInputRest partialRetrySpec);

    List<AssessmentTaskInfoRest> getRecentAssessmentTasks(String identifier);
}
