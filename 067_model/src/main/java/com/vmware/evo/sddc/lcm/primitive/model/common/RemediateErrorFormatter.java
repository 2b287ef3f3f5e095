/*
 * Joins the bundle texts of several remediation steps into one string with no separator. It then
 * fills {name} placeholders in the joined text from a string-keyed map, so placeholder names are
 * not limited to RemediateActions.Keys.
 */
package com.vmware.evo.sddc.lcm.primitive.model.common;

import java.util.List;
import java.util.Map;

public class RemediateErrorFormatter {
    public static String getRemediateTextByRemediateActions(List<RemediateActions> remediateActions, Map<String, String> parameters) {
        StringBuilder remediateSteps = new StringBuilder();
        // A step whose text is not found returns null, which StringBuilder appends as the text
        // null.
        for (RemediateActions step : remediateActions) {
            remediateSteps.append(step.getRemediateStepText());
        }
        return replaceParameters(remediateSteps, parameters);
    }

    public static String getRemediateTextByKeys(List<String> remediateKeys, Map<String, String> parameters) {
        StringBuilder remediateSteps = new StringBuilder();
        for (String step : remediateKeys) {
            remediateSteps.append(RemediateActions.getRemediateStepText(step));
        }
        return replaceParameters(remediateSteps, parameters);
    }

    private static String replaceParameters(StringBuilder remediateSteps, Map<String, String> parameters) {
        String remediateStepWithParameters = remediateSteps.toString();
        // Parameters must not be null; null values are skipped and leave their placeholder in
        // place.
        for (Map.Entry<String, String> pair : parameters.entrySet()) {
            String value = pair.getValue();
            if (value != null) {
                remediateStepWithParameters  = remediateStepWithParameters .replace("{" + pair.getKey() + "}", value);
            }
        }
        return remediateStepWithParameters ;
    }
}
