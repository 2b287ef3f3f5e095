/*
 * Pairs a list of actions with the context to evaluate them in.
 */
package com.vmware.vise.actionsfw;

import java.util.List;

public final class ActionEvaluationSpec {
    public List<Action> actions;
    public ActionContext context;
}
