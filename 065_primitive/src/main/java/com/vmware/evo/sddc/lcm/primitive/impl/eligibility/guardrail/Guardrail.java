package com.vmware.evo.sddc.lcm.primitive.impl.eligibility.guardrail;

/**
 * Base for one named check that turns a context into a result; subclasses supply name, priority
 * and the check.
 */
public abstract class Guardrail<Context, Result> {
    public abstract Result check(Context context);

    public abstract String getName();

    /**
     * Get the description of this guardrail
     *
     * @return guardrail description, can be null
     */
    public String getDescription() {
        return null;
    }

    /**
     * Get the priority of this guardrail
     * The smaller the number, the higher the priority
     *
     * @return int
     */
    public abstract int getPriority();

    /**
     * Get the remediation code of this guardrail
     *
     * @return remediation code string constant, can be null
     */
    public String getRemediationCode() {
        return null;
    }
}
