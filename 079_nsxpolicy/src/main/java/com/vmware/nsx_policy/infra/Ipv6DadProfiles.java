package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.Ipv6DadProfile;
import com.vmware.nsx_policy.model.Ipv6DadProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Each operation returns an invocation object. Its optional setters fill the request before it is
 * sent.
 */
public interface Ipv6DadProfiles extends Service, com.vmware.nsx_policy.infra.Ipv6DadProfilesTypes, CompletionStageService {
    /**
     * struct argument(s) for this method:
     * <ul>
     * <li><code>java.lang.String dadProfileId</code>  ID of the IPv6 DAD Profile.</li>
     * </ul>
     */
    DeleteInvocation delete(String dadProfileId);

    /**
     * struct argument(s) for this method:
     * <ul>
     * <li><code>java.lang.String dadProfileId</code>  ID of the IPv6 DAD Profile.</li>
     * </ul>
     */
    GetInvocation get(String dadProfileId);

    /**
     * List takes no required arguments. Every filter and paging option is an optional setter on
     * ListInvocation.
     */
    ListInvocation list();

    /**
     * struct argument(s) for this method:
     * <ul>
     * <li><code>java.lang.String dadProfileId</code>  ID of the IPv6 DAD Profile.</li>
     * <li><code>com.vmware.nsx_policy.model.Ipv6DadProfile ipv6DadProfile</code> </li>
     * </ul>
     */
    PatchInvocation patch(String dadProfileId, Ipv6DadProfile ipv6DadProfile);

    /**
     * struct argument(s) for this method:
     * <ul>
     * <li><code>java.lang.String dadProfileId</code>  ID of the IPv6 DAD Profile.</li>
     * <li><code>com.vmware.nsx_policy.model.Ipv6DadProfile ipv6DadProfile</code> </li>
     * </ul>
     */
    UpdateInvocation update(String dadProfileId, Ipv6DadProfile ipv6DadProfile);

    /**
     * Delete completes with Void. The optional override is the only extra argument.
     */
    public interface DeleteInvocation extends Invocable<Void> {
         /**
         * struct argument corresponding to the optional field in the input struct of the delete method:
         * <ul>
         * <li><code>java.lang.Boolean override</code>  Override dangling references</li>
         * </ul>
         */
        public DeleteInvocation override(Boolean override);

    }

    /**
     * Get has no optional arguments, only the ID passed to get.
     */
    public interface GetInvocation extends Invocable<Ipv6DadProfile> {
    }

    /**
     * Every setter returns the same ListInvocation so options can be chained. The cursor comes
     * from the previous result page.
     */
    public interface ListInvocation extends Invocable<Ipv6DadProfileListResult> {
         /**
         * struct argument corresponding to the optional field in the input struct of the list method:
         * <ul>
         * <li><code>java.lang.String cursor</code>  Opaque cursor to be used for getting next page of records (supplied by current result page).</li>
         * </ul>
         */
        public ListInvocation cursor(String cursor);

         /**
         * struct argument corresponding to the optional field in the input struct of the list method:
         * <ul>
         * <li><code>java.lang.Boolean includeMarkForDeleteObjects</code>  Include objects that are marked for deletion in results.</li>
         * </ul>
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

         /**
         * struct argument corresponding to the optional field in the input struct of the list method:
         * <ul>
         * <li><code>java.lang.String includedFields</code>  Comma separated list of fields that should be included in query result.</li>
         * </ul>
         */
        public ListInvocation includedFields(String includedFields);

         /**
         * struct argument corresponding to the optional field in the input struct of the list method:
         * <ul>
         * <li><code>java.lang.Long pageSize</code>  Maximum number of results to return in this page.</li>
         * </ul>
         */
        public ListInvocation pageSize(Long pageSize);

         /**
         * struct argument corresponding to the optional field in the input struct of the list method:
         * <ul>
         * <li><code>java.lang.Boolean sortAscending</code></li>
         * </ul>
         */
        public ListInvocation sortAscending(Boolean sortAscending);

         /**
         * struct argument corresponding to the optional field in the input struct of the list method:
         * <ul>
         * <li><code>java.lang.String sortBy</code>  Field by which records are sorted</li>
         * </ul>
         */
        public ListInvocation sortBy(String sortBy);

    }

    /**
     * Patch completes with Void, while update returns the resulting Ipv6DadProfile.
     */
    public interface PatchInvocation extends Invocable<Void> {
         /**
         * struct argument corresponding to the optional field in the input struct of the patch method:
         * <ul>
         * <li><code>java.lang.Boolean override</code>  Override dangling references</li>
         * </ul>
         */
        public PatchInvocation override(Boolean override);

    }

    /**
     * Override is offered on delete, patch and update, but not on get or list.
     */
    public interface UpdateInvocation extends Invocable<Ipv6DadProfile> {
         /**
         * struct argument corresponding to the optional field in the input struct of the update method:
         * <ul>
         * <li><code>java.lang.Boolean override</code>  Override dangling references</li>
         * </ul>
         */
        public UpdateInvocation override(Boolean override);

    }

}
