/*
 * Manages security policies within a Policy domain. Name lookups walk every page of the domain's
 * list through the private stream(), while getSecurityPolicies returns a single page of up to 1000
 * entries for callers that page themselves. Writes go straight to the stub by policy id, and
 * createOrUpdateSecurityPolicy adds the created-by tag first.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.domains.SecurityPolicies;
import com.vmware.nsx_policy.model.SecurityPolicy;
import com.vmware.nsx_policy.model.SecurityPolicyListResult;

import java.util.stream.Stream;

public class SecurityPoliciesOperations extends AbstractNsxtManagerOperations implements CustomOperation {

    private final SecurityPolicies securityPolicies;

    /**
     * Each request carries the cursor from the previous page, letting ComplexHelpers.stream chain
     * the pages for the domain.
     */
    private Stream<SecurityPolicy> stream(String domainId) {
        return ComplexHelpers.stream(
            cursor -> ComplexHelpers.invoke(
                securityPolicies
                    .list(domainId)
                    .cursor(cursor)
            ),
            SecurityPolicyListResult::getResults,
            SecurityPolicyListResult::getCursor);
    }

    SecurityPoliciesOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        securityPolicies = this.apiConnection.getApiClient().createStub(SecurityPolicies.class);
    }

    /**
     * Any exception from the lookup is turned into false, not only a name that is absent.
     */
    public boolean existsByName(String domainId, String name) {
        try {
            ComplexHelpers.findRecord(
                    "SecurityPolicy with name",
                    name,
                    SecurityPolicy::getDisplayName,
                    stream(domainId)
            );
            return true;
        } catch (Exception e)
        {
            return false;
        }
    }

    /**
     * The fetched policy is discarded; the call's only effect is the request and any exception it
     * raises.
     */
    public void getById(String domainId, String id) {
        ComplexHelpers.invoke(securityPolicies.get(domainId, id));
    }

    public SecurityPolicy getByName(String domainId, String name) {
        return ComplexHelpers.findRecord(
                "SecurityPolicy with name",
                name,
                SecurityPolicy::getDisplayName,
                stream(domainId)
        );
    }

    public SecurityPolicyListResult getSecurityPolicies(String domainId, String cursor) {
        // Objects marked for deletion are excluded and sorting is descending. The caller passes
        // the cursor from a previous result to move to the next page.
        return ComplexHelpers.invoke(securityPolicies
            .list(domainId)
            .cursor(cursor)
            .includeMarkForDeleteObjects(false)
            .pageSize(1000L)
            .sortAscending(false));
    }

    public void createOrUpdateSecurityPolicy(String domainId, String securityPolicyId,
            SecurityPolicy securityPolicy) {
        // Changes the caller's object in place: its tags are replaced by the list from
        // TaggingUtils before the update is sent.
        securityPolicy.setTags(
                TaggingUtils.assureCreatedByVcfNsxtPolTag(securityPolicy.getTags()));
        ComplexHelpers.invoke(securityPolicies.update(domainId, securityPolicyId, securityPolicy));
    }

    public void deleteSecurityPolicy(String domainId, String securityPolicyId) {
        ComplexHelpers.invoke(securityPolicies.delete(domainId, securityPolicyId));
    }
}
