package com.vmware.nsx.serviceinsertion;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

/**
 * Service for service insertion sections.
 */
public interface Sections extends Service, SectionsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Creates a new section.
     *
     * @param serviceInsertionSection (required)
     * @return com.vmware.nsx.model.ServiceInsertionSection
     */
    @Deprecated
    public Sections.CreateInvocation create(
            com.vmware.nsx.model.ServiceInsertionSection serviceInsertionSection);


    /**
     * Creates a new section together with its rules.
     *
     * @param serviceInsertionSectionRuleList (required)
     * @return com.vmware.nsx.model.ServiceInsertionSectionRuleList
     */
    @Deprecated
    public Sections.CreateWithRulesInvocation createWithRules(
            com.vmware.nsx.model.ServiceInsertionSectionRuleList serviceInsertionSectionRuleList);


    /**
     * Deletes a section.
     *
     * @param id (required)
     */
    @Deprecated
    public Sections.DeleteInvocation delete(
            String id);


    /**
     * Reads a section.
     *
     * @param id (required)
     * @return com.vmware.nsx.model.ServiceInsertionSection
     */
    @Deprecated
    public Sections.GetInvocation get(
            String id);


    /**
     * Lists the sections.
     *
     * @return com.vmware.nsx.model.ServiceInsertionSectionListResult
     */
    @Deprecated
    public Sections.ListInvocation list();


    /**
     * Reads the rule list of the given section.
     *
     * @param id (required)
     * @return com.vmware.nsx.model.ServiceInsertionSectionRuleList
     */
    @Deprecated
    public Sections.ListWithRulesInvocation listWithRules(
            String id);


    /**
     * Revises a section.
     *
     * @param id (required)
     * @param serviceInsertionSection (required)
     * @return com.vmware.nsx.model.ServiceInsertionSection
     */
    @Deprecated
    public Sections.ReviseInvocation revise(
            String id,
            com.vmware.nsx.model.ServiceInsertionSection serviceInsertionSection);


    /**
     * Revises a section together with its rules.
     *
     * @param id (required)
     * @param serviceInsertionSectionRuleList (required)
     * @return com.vmware.nsx.model.ServiceInsertionSectionRuleList
     */
    @Deprecated
    public Sections.ReviseWithRulesInvocation reviseWithRules(
            String id,
            com.vmware.nsx.model.ServiceInsertionSectionRuleList serviceInsertionSectionRuleList);


    /**
     * Updates a section.
     *
     * @param id (required)
     * @param serviceInsertionSection (required)
     * @return com.vmware.nsx.model.ServiceInsertionSection
     */
    @Deprecated
    public Sections.UpdateInvocation update(
            String id,
            com.vmware.nsx.model.ServiceInsertionSection serviceInsertionSection);


    /**
     * Updates a section together with its rules.
     *
     * @param id (required)
     * @param serviceInsertionSectionRuleList (required)
     * @return com.vmware.nsx.model.ServiceInsertionSectionRuleList
     */
    @Deprecated
    public Sections.UpdateWithRulesInvocation updateWithRules(
            String id,
            com.vmware.nsx.model.ServiceInsertionSectionRuleList serviceInsertionSectionRuleList);



    /**
     * Invocation of the {@code create} operation.
     */
    public static interface CreateInvocation extends Invocable<com.vmware.nsx.model.ServiceInsertionSection> { 
        /**
        Configures Id for the operation.
        @param id 
        @return this invocation object
        */
        @Deprecated
        public Sections.CreateInvocation id(String id);

        /**
        Configures Operation for the operation.
        @param operation 
        @return this invocation object
        */
        @Deprecated
        public Sections.CreateInvocation operation(String operation);
    }

    /**
     * Invocation of the {@code createWithRules} operation.
     */
    public static interface CreateWithRulesInvocation extends Invocable<com.vmware.nsx.model.ServiceInsertionSectionRuleList> { 
        /**
        Configures Id for the operation.
        @param id 
        @return this invocation object
        */
        @Deprecated
        public Sections.CreateWithRulesInvocation id(String id);

        /**
        Configures Operation for the operation.
        @param operation 
        @return this invocation object
        */
        @Deprecated
        public Sections.CreateWithRulesInvocation operation(String operation);
    }

    /**
     * Invocation of the {@code delete} operation.
     */
    public static interface DeleteInvocation extends Invocable<Void> { 
        /**
        Configures Cascade for the operation.
        @param cascade 
        @return this invocation object
        */
        @Deprecated
        public Sections.DeleteInvocation cascade(Boolean cascade);
    }

    /**
     * Invocation of the {@code get} operation.
     */
    public static interface GetInvocation extends Invocable<com.vmware.nsx.model.ServiceInsertionSection> { }

    /**
     * Invocation of the {@code list} operation.
     */
    public static interface ListInvocation extends Invocable<com.vmware.nsx.model.ServiceInsertionSectionListResult> { 
        /**
        Configures Type for the operation.
        @param type 
        @return this invocation object
        */
        @Deprecated
        public Sections.ListInvocation type(String type);

        /**
        Configures IncludedFields for the operation.
        @param includedFields 
        @return this invocation object
        */
        @Deprecated
        public Sections.ListInvocation includedFields(String includedFields);

        /**
        Configures AppliedTos for the operation.
        @param appliedTos 
        @return this invocation object
        */
        @Deprecated
        public Sections.ListInvocation appliedTos(String appliedTos);

        /**
        Configures Sources for the operation.
        @param sources 
        @return this invocation object
        */
        @Deprecated
        public Sections.ListInvocation sources(String sources);

        /**
        Configures Destinations for the operation.
        @param destinations 
        @return this invocation object
        */
        @Deprecated
        public Sections.ListInvocation destinations(String destinations);

        /**
        Configures Services for the operation.
        @param services 
        @return this invocation object
        */
        @Deprecated
        public Sections.ListInvocation services(String services);

        /**
        Configures SortBy for the operation.
        @param sortBy 
        @return this invocation object
        */
        @Deprecated
        public Sections.ListInvocation sortBy(String sortBy);

        /**
        Configures IncludeAppliedToType for the operation.
        @param includeAppliedToType 
        @return this invocation object
        */
        @Deprecated
        public Sections.ListInvocation includeAppliedToType(String includeAppliedToType);

        /**
        Configures PageSize for the operation.
        @param pageSize page size for pagination
        @return this invocation object
        */
        @Deprecated
        public Sections.ListInvocation pageSize(Long pageSize);

        /**
        Configures Cursor for the operation.
        @param cursor cursor for paging through the records
        @return this invocation object
        */
        @Deprecated
        public Sections.ListInvocation cursor(String cursor);

        /**
        Configures ExcludeAppliedToType for the operation.
        @param excludeAppliedToType 
        @return this invocation object
        */
        @Deprecated
        public Sections.ListInvocation excludeAppliedToType(String excludeAppliedToType);

        /**
        Configures SortAscending for the operation.
        @param sortAscending 
        @return this invocation object
        */
        @Deprecated
        public Sections.ListInvocation sortAscending(Boolean sortAscending);

        /**
        Configures FilterType for the operation.
        @param filterType filter criteria for applied_to types
        @return this invocation object
        */
        @Deprecated
        public Sections.ListInvocation filterType(String filterType);
    }

    /**
     * Invocation of the {@code listWithRules} operation.
     */
    public static interface ListWithRulesInvocation extends Invocable<com.vmware.nsx.model.ServiceInsertionSectionRuleList> { }

    /**
     * Invocation of the {@code revise} operation.
     */
    public static interface ReviseInvocation extends Invocable<com.vmware.nsx.model.ServiceInsertionSection> { 
        /**
        Configures Id for the operation.
        @param id 
        @return this invocation object
        */
        @Deprecated
        public Sections.ReviseInvocation id(String id);

        /**
        Configures Operation for the operation.
        @param operation 
        @return this invocation object
        */
        @Deprecated
        public Sections.ReviseInvocation operation(String operation);
    }

    /**
     * Invocation of the {@code reviseWithRules} operation.
     */
    public static interface ReviseWithRulesInvocation extends Invocable<com.vmware.nsx.model.ServiceInsertionSectionRuleList> { 
        /**
        Configures Id for the operation.
        @param id 
        @return this invocation object
        */
        @Deprecated
        public Sections.ReviseWithRulesInvocation id(String id);

        /**
        Configures Operation for the operation.
        @param operation 
        @return this invocation object
        */
        @Deprecated
        public Sections.ReviseWithRulesInvocation operation(String operation);
    }

    /**
     * Invocation of the {@code update} operation.
     */
    public static interface UpdateInvocation extends Invocable<com.vmware.nsx.model.ServiceInsertionSection> { }

    /**
     * Invocation of the {@code updateWithRules} operation.
     */
    public static interface UpdateWithRulesInvocation extends Invocable<com.vmware.nsx.model.ServiceInsertionSectionRuleList> { }

}
