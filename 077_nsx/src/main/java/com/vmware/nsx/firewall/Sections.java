package com.vmware.nsx.firewall;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Sections extends Service, SectionsTypes, CompletionStageService {

    /**
     * Returns an unsent invocation. Its optional id and operation can be set before invoke.
     */
    CreateInvocation create(com.vmware.nsx.model.FirewallSection firewallSection);

    /**
     * Sends and returns a FirewallSectionRuleList rather than a bare FirewallSection.
     */
    CreateWithRulesInvocation createWithRules(com.vmware.nsx.model.FirewallSectionRuleList firewallSectionRuleList);

    /**
     * sectionId is required. The invocation yields Void, so success carries no body; cascade may
     * be set first.
     */
    DeleteInvocation delete(String sectionId);

    GetInvocation get(String sectionId);

    ListInvocation list();

    ListWithRulesInvocation listWithRules(String sectionId);

    /**
     * lock and unlock both take the section id and a FirewallSectionLock body, and both return the
     * FirewallSection.
     */
    LockInvocation lock(String sectionId, com.vmware.nsx.model.FirewallSectionLock firewallSectionLock);

    /**
     * Takes the same arguments as update but returns an invocation that also offers the id and
     * operation setters.
     */
    ReviseInvocation revise(String sectionId, com.vmware.nsx.model.FirewallSection firewallSection);

    /**
     * Like revise, but sends and returns the section together with its rules.
     */
    ReviseWithRulesInvocation reviseWithRules(String sectionId, com.vmware.nsx.model.FirewallSectionRuleList firewallSectionRuleList);

    UnlockInvocation unlock(String sectionId, com.vmware.nsx.model.FirewallSectionLock firewallSectionLock);

    UpdateInvocation update(String sectionId, com.vmware.nsx.model.FirewallSection firewallSection);

    UpdateWithRulesInvocation updateWithRules(String sectionId, com.vmware.nsx.model.FirewallSectionRuleList firewallSectionRuleList);

    /**
     * Both setters are optional and return this invocation type, so they can be chained before
     * invoke.
     */
    interface CreateInvocation extends Invocable<com.vmware.nsx.model.FirewallSection> {
        CreateInvocation id(String id);
        CreateInvocation operation(String operation);
    }

    interface CreateWithRulesInvocation extends Invocable<com.vmware.nsx.model.FirewallSectionRuleList> {
        CreateWithRulesInvocation id(String id);
        CreateWithRulesInvocation operation(String operation);
    }

    /**
     * A completed delete yields no value, so the result is a Void.
     */
    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation cascade(Boolean cascade);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.FirewallSection> {
    }

    /**
     * Every filter here is optional and chainable. A list invocation with none set is valid.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx.model.FirewallSectionListResult> {
        ListInvocation appliedTos(String appliedTos);
        ListInvocation contextProfiles(String contextProfiles);
        ListInvocation cursor(String cursor);
        ListInvocation deepSearch(Boolean deepSearch);
        ListInvocation destinations(String destinations);
        ListInvocation enforcedOn(String enforcedOn);
        ListInvocation excludeAppliedToType(String excludeAppliedToType);
        ListInvocation extendedSources(String extendedSources);
        ListInvocation filterType(String filterType);
        ListInvocation includeAppliedToType(String includeAppliedToType);
        ListInvocation includedFields(String includedFields);
        ListInvocation locked(Boolean locked);
        /**
         * Takes a Long, unlike the other filters, which are strings or booleans.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation searchInvalidReferences(Boolean searchInvalidReferences);
        ListInvocation searchScope(String searchScope);
        ListInvocation services(String services);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
        ListInvocation sources(String sources);
        ListInvocation type(String type);
    }

    interface ListWithRulesInvocation extends Invocable<com.vmware.nsx.model.FirewallSectionRuleList> {
    }

    interface LockInvocation extends Invocable<com.vmware.nsx.model.FirewallSection> {
    }

    interface ReviseInvocation extends Invocable<com.vmware.nsx.model.FirewallSection> {
        ReviseInvocation id(String id);
        ReviseInvocation operation(String operation);
    }

    /**
     * Offers the same optional setters as ReviseInvocation, but its result type includes the
     * rules.
     */
    interface ReviseWithRulesInvocation extends Invocable<com.vmware.nsx.model.FirewallSectionRuleList> {
        ReviseWithRulesInvocation id(String id);
        ReviseWithRulesInvocation operation(String operation);
    }

    interface UnlockInvocation extends Invocable<com.vmware.nsx.model.FirewallSection> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.FirewallSection> {
    }

    /**
     * Has no setters: the section id and the rule list given to updateWithRules are the whole
     * input.
     */
    interface UpdateWithRulesInvocation extends Invocable<com.vmware.nsx.model.FirewallSectionRuleList> {
    }
}
