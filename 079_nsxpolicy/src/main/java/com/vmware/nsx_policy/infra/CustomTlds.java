package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyCustomTld;
import com.vmware.nsx_policy.model.PolicyCustomTldListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>This interface describes the operations on custom top-level domains.</p> 
 */
public interface CustomTlds extends Service, CustomTldsTypes, CompletionStageService {

    /**
     * Each operation returns a fluent invocation. Only the required arguments appear here;
     * optional ones are set on the invocation.
     */
    public DeleteInvocation delete(String customTldId);
    public GetInvocation get(String customTldId);
    public ListInvocation list();
    public PatchInvocation patch(String customTldId, PolicyCustomTld policyCustomTld);
    public UpdateInvocation update(String customTldId, PolicyCustomTld policyCustomTld);

    /**
     * <p>This interface describes the fluent invocation of {@link com.vmware.nsx_policy.infra.CustomTlds#delete(java.lang.String)}</p> 
     */
    public interface DeleteInvocation extends Invocable<Void> {

        /**
         * force and override are optional flags on delete. They are set on the invocation rather
         * than passed to delete itself.
         */
        public DeleteInvocation force(Boolean force);
        public DeleteInvocation override(Boolean override);
    }

    /**
     * <p>This interface describes the fluent invocation of {@link com.vmware.nsx_policy.infra.CustomTlds#get(java.lang.String)}</p> 
     */
    public interface GetInvocation extends Invocable<PolicyCustomTld> {
    }

    /**
     * <p>This interface describes the fluent invocation of {@link com.vmware.nsx_policy.infra.CustomTlds#list()}</p> 
     */
    public interface ListInvocation extends Invocable<PolicyCustomTldListResult> {

        /**
         * All list options are optional setters. Each returns the same ListInvocation so calls can
         * be chained before invoking.
         */
        public ListInvocation cursor(String cursor);
        public ListInvocation hasUnsupportedAppIds(Boolean hasUnsupportedAppIds);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * <p>This interface describes the fluent invocation of {@link com.vmware.nsx_policy.infra.CustomTlds#patch(java.lang.String, com.vmware.nsx_policy.model.PolicyCustomTld)}</p> 
     */
    public interface PatchInvocation extends Invocable<Void> {

        /**
         * Patch yields Void and offers only force. Update, below, yields the resulting
         * PolicyCustomTld instead.
         */
        public PatchInvocation force(Boolean force);
    }

    /**
     * <p>This interface describes the fluent invocation of {@link com.vmware.nsx_policy.infra.CustomTlds#update(java.lang.String, com.vmware.nsx_policy.model.PolicyCustomTld)}</p> 
     */
    public interface UpdateInvocation extends Invocable<PolicyCustomTld> {

        public UpdateInvocation force(Boolean force);
    }

}
