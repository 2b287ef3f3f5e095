package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Upgrade
 */
public interface Upgrade extends Service , UpgradeTypes, CompletionStageService {

    /**
     * Aborts only checks already running; it takes no input.
     */
    public AbortPreUpgradeChecksInvocation abortPreUpgradeChecks();

    /**
     * Post-upgrade checks are run for the upgrade identified by upgradeId.
     */
    public ExecutePostUpgradeChecksInvocation executePostUpgradeChecks(String upgradeId);

    /**
     * Every option on the returned invocation is optional; unset options are left to the server.
     */
    public ExecutePreUpgradeChecksInvocation executePreUpgradeChecks();

    /**
     * Rolls back the upgrade named by upgradeId, which must already be prepared or failed.
     */
    public RollbackInvocation rollback(String upgradeId);

    public UpgradeUcInvocation upgradeUc();

    /**
     * Abort the currently running pre-upgrade checks.
     */
    interface AbortPreUpgradeChecksInvocation extends Invocable <Void > {


    }

    /**
     * Trigger execution of post-upgrade checks for upgraded NSX
     * components.
     */
    interface ExecutePostUpgradeChecksInvocation extends Invocable <Void > {


    }

    /**
     * Trigger execution of pre-upgrade checks.
     */
    interface ExecutePreUpgradeChecksInvocation extends Invocable <Void > {


        /**
         * When specified, only checks for the specified component are
         * run.
         */
        public ExecutePreUpgradeChecksInvocation componentType(String componentType);

        /**
         * Opaque cursor to be used for getting next page of records
         * (supplied by previous page)
         */
        public ExecutePreUpgradeChecksInvocation cursor(String cursor);

        /**
         * Comma separated list of fields that should be included in query
         * result
         */
        public ExecutePreUpgradeChecksInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page (server may
         * return fewer)
         */
        public ExecutePreUpgradeChecksInvocation pageSize(Long pageSize);

        /**
         * If true, only implicit pre-checks are run.
         */
        public ExecutePreUpgradeChecksInvocation runOnlyImplicitPreChecks(Boolean runOnlyImplicitPreChecks);

        /**
         * If true, only Check Groups that are enabled are run.
         */
        public ExecutePreUpgradeChecksInvocation runOnlyOnEnabledGroups(Boolean runOnlyOnEnabledGroups);

        /**
         * If true, the results are sorted in ascending order otherwise
         * sorted in descending order.
         */
        public ExecutePreUpgradeChecksInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted
         */
        public ExecutePreUpgradeChecksInvocation sortBy(String sortBy);

    }

    /**
     * Trigger rollback of a previously prepared or failed upgrade.
     */
    interface RollbackInvocation extends Invocable <Void > {


    }

    /**
     * No input and no result; completion of the call is the only outcome reported.
     */
    interface UpgradeUcInvocation extends Invocable <Void > {


    }

}
