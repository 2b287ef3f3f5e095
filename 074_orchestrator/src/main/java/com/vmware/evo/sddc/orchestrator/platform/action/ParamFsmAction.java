package com.vmware.evo.sddc.orchestrator.platform.action;

/**
 * Interface for fsm actions (a.k.a. Actions, but not recipe actions). For the
 * incoming argument, input parameter binding or other forms of preparation on
 * the default Object may be necessary to satisfy the signature of execute().
 *
 * @param <T> input parameter type
 * @param <R> return type
 */
public interface ParamFsmAction<T, R> extends ProgressMessageSupportable {
    /**
     * Actions that do not override getVersion report the empty string.
     */
    static final String DEFAULT_VERSION = "";
    static final String PRE_VALIDATION_DESCRIPTION = "Pre-validation";
    static final String POST_VALIDATION_DESCRIPTION = "Post-validation";
    static final String EXECUTE_DESCRIPTION = "Execution";
    static final String UNDO_DESCRIPTION = "Undo";

    /**
     * Name of the action. Default is class simple name.
     *
     * @return Name of the action.
     */
    public default String getName() {
        // Used as the registry key in FsmActionPlugin, so two actions of the same simple class
        // name collide unless this is overridden.
        return this.getClass().getSimpleName();
    }

    /**
     * Action version. Default is an empty string.
     *
     * @return Version of the action.
     */
    public default String getVersion() {
        return DEFAULT_VERSION;
    }

    /**
     * Statically validate the incoming Object for execute().
     *
     * @param param
     */
    public default void preValidate(T param) {
    }

    /**
     * Execute the action. Actions must be idempotent.
     *
     * @param param
     * @return Return some object to be used by the next state. Typically will be
     * the incoming param.
     */
    public R execute(T param);

    /**
     * Undo the action. Actions must be idempotent.
     *
     * @param param
     * @return Return some object to be used by the next state. Typically will be
     * the incoming param.
     */
    public default R undo(T param) {
        // The default undo does nothing and returns null, so the undo state yields null for
        // actions that do not override it.
        return null;
    }

    /**
     * Validation after running execute().
     *
     * @param param
     */
    public default void postValidate(T param) {
    }

    /**
     * Validate a logical undo, i.e., that no undo is necessary.
     *
     * @param param
     */
    public default void postValidateUndo(T param) {
    }
}
