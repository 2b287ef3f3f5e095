/*
 * Declares the client contract for reading migration unit type statistics. list starts a request
 * builder whose setters each record one optional parameter and return the same builder. The
 * Invocable base ties the builder to a MigrationUnitTypeStatsList result.
 */
package com.vmware.nsx.migration;

import com.vmware.nsx.model.MigrationUnitTypeStatsList;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * APIs for migration units stats
 */

public interface MigrationUnitsStats extends Service, MigrationUnitsStatsTypes, CompletionStageService {

    /**
     * Get migration unit types stats
     *
     * @return com.vmware.nsx.model.MigrationUnitTypeStatsList
     */

    ListInvocation list();

    /**
     * Every setter returns the builder, so calls chain, as in list().pageSize(50L).sortBy(name).
     */
    public interface ListInvocation extends Invocable<MigrationUnitTypeStatsList> {
        public ListInvocation cursor(java.lang.String cursor);
        public ListInvocation includedFields(java.lang.String includedFields);
        public ListInvocation pageSize(java.lang.Long pageSize);
        public ListInvocation sortAscending(java.lang.Boolean sortAscending);
        public ListInvocation sortBy(java.lang.String sortBy);
        public ListInvocation sync(java.lang.Boolean sync);
    }

}
