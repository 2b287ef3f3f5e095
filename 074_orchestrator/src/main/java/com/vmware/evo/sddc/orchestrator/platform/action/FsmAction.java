package com.vmware.evo.sddc.orchestrator.platform.action;

/**
 * Variant of {@link ParamFsmAction} that disregards undo(),
 * which should always return true.  Also has a default implementation of undo()
 * that returns true.
 */
public interface FsmAction<T> extends ParamFsmAction<T, Boolean> {
    /**
     * Always reports a successful undo; override it to perform real cleanup.
     */
    @Override
    public default Boolean undo(T param) {
        return true;
    }
}
