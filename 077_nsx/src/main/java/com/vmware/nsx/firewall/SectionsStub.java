/*
 * Builds and sends remote calls for the firewall sections service through the vAPI client
 * bindings. Each public operation method captures its required arguments in a new private
 * invocation object. That object's fluent setters add optional fields to one StructValueBuilder
 * until invoke is called. Every invocation object pairs that builder with a StubParameters record,
 * which holds the method identifier, its task-variant identifier, the input and output definitions
 * from SectionsDefinitions, and the error structures the call may report. Invoking hands both to
 * the shared Invoker, which calls the inherited invokeMethodAsync and returns a future that an
 * async callback completes.
 */
package com.vmware.nsx.firewall;

import com.vmware.nsx.model.FirewallSection;
import com.vmware.nsx.model.FirewallSectionListResult;
import com.vmware.nsx.model.FirewallSectionLock;
import com.vmware.nsx.model.FirewallSectionRuleList;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Client stub for the firewall sections service.
 */
public class SectionsStub extends Stub implements Sections {

    /**
     * Main constructor. It passes the provider, converter and configuration to Stub together with
     * the interface identifier com.vmware.nsx.firewall.sections. Every invocation object later
     * pairs the inherited ifaceId with an operation name such as create or list to form its
     * MethodIdentifier.
     */
    public SectionsStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // The interface name is a fixed string literal, so every operation this stub builds is
        // addressed under that one interface.
        super(apiProvider, typeConverter, 
                new InterfaceIdentifier("com.vmware.nsx.firewall.sections"),
                config);
    }

    /**
     * Convenience constructor for callers without a TypeConverter. It chains to the main
     * constructor with null in that position, so the interface identifier is set in one place
     * only.
     */
    public SectionsStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Creates a firewall section.
     * @param firewallSection Firewall Section properties (FirewallSection)
     * @return com.vmware.nsx.model.FirewallSection
     */
    public CreateInvocation create(
            FirewallSection firewallSection) {
        // Only the required section body is taken here. Optional id and operation values are set
        // afterwards on the returned invocation, and nothing is sent until invoke is called on it.
        // Example: create(section).id("a").invoke() builds one struct holding firewall_section and
        // id, then makes a single call.
        return new CreateInvocationImpl(
            firewallSection);
    }

    /**
     * Holds the state of one create call: the fixed call description and the input struct being
     * filled. The class is private, so callers only see Sections.CreateInvocation and its fluent
     * methods.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        /**
         * Input struct for create, typed by __createInput. The constructor and the id and
         * operation setters all write into this one builder.
         */
        private StructValueBuilder structBuilder;
        /**
         * Says which remote method to call and how to read its reply and errors. It is set once in
         * the constructor and afterwards only read, by Invoker.
         */
        private StubParameters stubParameters;

        private CreateInvocationImpl(
                FirewallSection firewallSection) {
            // Both identifiers come from ifaceId: create for the direct call and create$task for
            // the task variant read by Invoker.invokeTask. The throws clause lists six error
            // structures in order: invalidRequest, timedOut, unauthorized, serviceUnavailable,
            // internalServerError and notFound. Each one is wrapped in a TypeReference whose
            // resolve method reads the StructDefinitions field only when it is called, not while
            // this constructor runs.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                SectionsDefinitions.__createInput,
                SectionsDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                .build());
            // The builder is created against the same input definition given to StubParameters, so
            // the keys added below must be field names declared in __createInput. converter is the
            // TypeConverter held by the enclosing Stub.
            this.structBuilder = new StructValueBuilder(SectionsDefinitions.__createInput, converter);
            // The required argument is stored under the wire name firewall_section, not the Java
            // parameter name. The key is a plain string and has to match the input definition
            // exactly.
            this.structBuilder.addStructField("firewall_section", firewallSection);
        }

        /**
         * Optional setter. It records id in the same builder and returns this invocation so calls
         * can chain, as in create(s).id("a").operation("b").
         */
        public Sections.CreateInvocation id(
                String id) {
            this.structBuilder.addStructField("id", id);
            return this;
        }

        /**
         * Optional setter for the operation field. Like id, it changes the shared builder in
         * place, so calling it after invoke alters what any later invoke on this object sends.
         */
        public Sections.CreateInvocation operation(
                String operation) {
            this.structBuilder.addStructField("operation", operation);
            return this;
        }

        /**
         * Invokes the method with the given input parameters.
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSection> future for the output structure
         */
        public CompletionStageFuture<FirewallSection> invoke() {
            // Shortcut with no invocation attributes. It delegates with a null InvocationConfig,
            // which Invoker passes on unchanged to invokeMethodAsync.
            return invoke(null);
        }

        /**
         * Invokes the method with invocation attributes and the
         * given input parameters.
         *
         * @param invocationConfig Invocation attributes
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSection> future for the output structure
         */
        public CompletionStageFuture<FirewallSection> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made on each call but receives the same stubParameters and
            // builder. Repeated invoke calls on one invocation therefore send whatever fields the
            // builder holds at that moment.
            Invoker<FirewallSection> invoker = new Invoker<FirewallSection>(this.stubParameters, this.structBuilder);
            // The typed FirewallSection result comes back through the future that Invoker.invoke
            // creates and wraps.
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Creates a firewall section with a list of rules.
     * @param firewallSectionRuleList FirewallSectionRuleList object with Rules. (FirewallSectionRuleList)
     * @return com.vmware.nsx.model.FirewallSectionRuleList
     */
    public CreateWithRulesInvocation createWithRules(
            FirewallSectionRuleList firewallSectionRuleList) {
        // Same shape as create, but the body is a FirewallSectionRuleList and the reply is typed
        // the same way, so a section and its rules travel together in one call.
        return new CreateWithRulesInvocationImpl(
            firewallSectionRuleList);
    }

    /**
     * Invocation object for create_with_rules. It mirrors CreateInvocationImpl and differs only in
     * its identifiers, its input and output definitions and the field name of its body.
     */
    private class CreateWithRulesInvocationImpl implements CreateWithRulesInvocation {
        /**
         * Input struct typed by __createWithRulesInput; the constructor and both setters write
         * into it.
         */
        private StructValueBuilder structBuilder;
        /**
         * Call description fixed at construction and only read by Invoker afterwards.
         */
        private StubParameters stubParameters;

        private CreateWithRulesInvocationImpl(
                FirewallSectionRuleList firewallSectionRuleList) {
            // The method names use the snake_case form create_with_rules, with
            // create_with_rules$task as the task variant. The six error types and their order
            // match those of create.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create_with_rules"),
                new MethodIdentifier(ifaceId, "create_with_rules$task"),
                SectionsDefinitions.__createWithRulesInput,
                SectionsDefinitions.__createWithRulesOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                .build());
            // Built against __createWithRulesInput. Pairing it with another operation's input
            // definition would make the field names below refer to a different struct.
            this.structBuilder = new StructValueBuilder(SectionsDefinitions.__createWithRulesInput, converter);
            // Stored as firewall_section_rule_list, the key this operation's input struct uses for
            // the rule-bearing body.
            this.structBuilder.addStructField("firewall_section_rule_list", firewallSectionRuleList);
        }

        /**
         * Optional id field; returning this invocation lets further setters or invoke follow in
         * one expression.
         */
        public Sections.CreateWithRulesInvocation id(
                String id) {
            this.structBuilder.addStructField("id", id);
            return this;
        }

        /**
         * Optional operation field. The setters may be called in any order before invoke, since
         * each one only adds its own named field.
         */
        public Sections.CreateWithRulesInvocation operation(
                String operation) {
            this.structBuilder.addStructField("operation", operation);
            return this;
        }

        /**
         * Invokes the method with the given input parameters.
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSectionRuleList> future for the output structure
         */
        public CompletionStageFuture<FirewallSectionRuleList> invoke() {
            // No-attribute form; forwards to the overload below with null.
            return invoke(null);
        }

        /**
         * Invokes the method with invocation attributes and the
         * given input parameters.
         *
         * @param invocationConfig Invocation attributes
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSectionRuleList> future for the output structure
         */
        public CompletionStageFuture<FirewallSectionRuleList> invoke(InvocationConfig invocationConfig) {
            // The Invoker is typed to FirewallSectionRuleList, so the future's result type matches
            // the output definition __createWithRulesOutput.
            Invoker<FirewallSectionRuleList> invoker = new Invoker<FirewallSectionRuleList>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Deletes a section by section id.
     * @param sectionId Section Id. (String)
     */
    public DeleteInvocation delete(
            String sectionId) {
        // The section id is required and positional. The cascade flag is the only optional input
        // and is set on the returned invocation.
        return new DeleteInvocationImpl(
            sectionId);
    }

    /**
     * Invocation object for delete. The reply carries no data, so invoke yields a future of Void.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Input struct holding section_id and, once set, cascade.
         */
        private StructValueBuilder structBuilder;
        /**
         * Fixed description of the delete call, read by Invoker.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(
                String sectionId) {
            // Uses delete and delete$task with the same six error structures as create, in the
            // same order.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                SectionsDefinitions.__deleteInput,
                SectionsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                .build());
            // The builder is tied to __deleteInput. The section id is added at once, so a delete
            // invocation is never sent without that field.
            this.structBuilder = new StructValueBuilder(SectionsDefinitions.__deleteInput, converter);
            this.structBuilder.addStructField("section_id", sectionId);
        }

        /**
         * Takes a Boolean wrapper rather than boolean, so a caller can pass null. Whatever is
         * passed is added as the cascade field, and if the setter is never called the field is
         * left out of the builder.
         */
        public Sections.DeleteInvocation cascade(
                Boolean cascade) {
            this.structBuilder.addStructField("cascade", cascade);
            return this;
        }

        /**
         * Invokes the method with the given input parameters.
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> future for the output structure
         */
        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        /**
         * Invokes the method with invocation attributes and the
         * given input parameters.
         *
         * @param invocationConfig Invocation attributes
         * @return com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> future for the output structure
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void as the type argument: the future can only complete normally with null, so a
            // caller learns only whether the delete finished or failed.
            Invoker<Void> invoker = new Invoker<Void>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Gets a section by section id.
     * @param sectionId Section Id. (String)
     * @return com.vmware.nsx.model.FirewallSection
     */
    public GetInvocation get(
            String sectionId) {
        // get takes only the section id and offers no optional setters, so the returned invocation
        // can be invoked at once.
        return new GetInvocationImpl(
            sectionId);
    }

    /**
     * Invocation object for get; its only input field is section_id.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
                String sectionId) {
            // Identifiers get and get$task. The output definition __getOutput pairs with the
            // FirewallSection type the future carries.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                SectionsDefinitions.__getInput,
                SectionsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                .build());
            // The id is stored under section_id. The same key is used by delete, list_with_rules,
            // lock, revise, unlock, update and the rule variants of revise and update.
            this.structBuilder = new StructValueBuilder(SectionsDefinitions.__getInput, converter);
            this.structBuilder.addStructField("section_id", sectionId);
        }

        /**
         * Invokes the method with the given input parameters.
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSection> future for the output structure
         */
        public CompletionStageFuture<FirewallSection> invoke() {
            // Forwards to invoke(InvocationConfig) with null.
            return invoke(null);
        }

        /**
         * Invokes the method with invocation attributes and the
         * given input parameters.
         *
         * @param invocationConfig Invocation attributes
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSection> future for the output structure
         */
        public CompletionStageFuture<FirewallSection> invoke(InvocationConfig invocationConfig) {
            // Each invoke builds a new Invoker, and the builder is not reset between calls.
            Invoker<FirewallSection> invoker = new Invoker<FirewallSection>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Lists firewall sections.
     * @return com.vmware.nsx.model.FirewallSectionListResult
     */
    public ListInvocation list() {
        // list has no required arguments, so its invocation starts with an empty input struct, and
        // every filter, paging and sorting value is optional.
        return new ListInvocationImpl();
    }

    /**
     * Invocation object for list with twenty optional setters. Each one adds a single field, and a
     * field whose setter is never called is simply absent from the builder.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Identifiers list and list$task, with the common six error structures.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                SectionsDefinitions.__listInput,
                SectionsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                .build());
            // Unlike the other constructors, there is no addStructField call here, because list
            // has no positional parameters.
            this.structBuilder = new StructValueBuilder(SectionsDefinitions.__listInput, converter);
        }

        /**
         * Java names are camelCase and wire keys are snake_case. Every setter in this class
         * follows that mapping, for example appliedTos to applied_tos and excludeAppliedToType to
         * exclude_applied_to_type.
         */
        public Sections.ListInvocation appliedTos(
                String appliedTos) {
            this.structBuilder.addStructField("applied_tos", appliedTos);
            return this;
        }

        /**
         * Stored under context_profiles as a single String.
         */
        public Sections.ListInvocation contextProfiles(
                String contextProfiles) {
            this.structBuilder.addStructField("context_profiles", contextProfiles);
            return this;
        }

        /**
         * Paging input stored as given. The stub keeps no cursor between calls, so the caller must
         * set cursor itself on every request that continues a listing.
         */
        public Sections.ListInvocation cursor(
                String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Boolean wrapper, so null can be passed and is added like any other value.
         */
        public Sections.ListInvocation deepSearch(
                Boolean deepSearch) {
            this.structBuilder.addStructField("deep_search", deepSearch);
            return this;
        }

        /**
         * Stored under destinations as a single String.
         */
        public Sections.ListInvocation destinations(
                String destinations) {
            this.structBuilder.addStructField("destinations", destinations);
            return this;
        }

        /**
         * Stored under enforced_on.
         */
        public Sections.ListInvocation enforcedOn(
                String enforcedOn) {
            this.structBuilder.addStructField("enforced_on", enforcedOn);
            return this;
        }

        /**
         * Stored under exclude_applied_to_type; the include_applied_to_type setter below uses a
         * separate key.
         */
        public Sections.ListInvocation excludeAppliedToType(
                String excludeAppliedToType) {
            this.structBuilder.addStructField("exclude_applied_to_type", excludeAppliedToType);
            return this;
        }

        /**
         * Stored under extended_sources.
         */
        public Sections.ListInvocation extendedSources(
                String extendedSources) {
            this.structBuilder.addStructField("extended_sources", extendedSources);
            return this;
        }

        /**
         * Stored under filter_type.
         */
        public Sections.ListInvocation filterType(
                String filterType) {
            this.structBuilder.addStructField("filter_type", filterType);
            return this;
        }

        /**
         * Stored under include_applied_to_type, independent of exclude_applied_to_type; both may
         * be set on one invocation.
         */
        public Sections.ListInvocation includeAppliedToType(
                String includeAppliedToType) {
            this.structBuilder.addStructField("include_applied_to_type", includeAppliedToType);
            return this;
        }

        /**
         * Stored under included_fields as a single String.
         */
        public Sections.ListInvocation includedFields(
                String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Boolean wrapper stored under locked; leaving it unset omits the field.
         */
        public Sections.ListInvocation locked(
                Boolean locked) {
            this.structBuilder.addStructField("locked", locked);
            return this;
        }

        /**
         * page_size is a Long. For example, pageSize(50L) stores 50 under page_size; without the
         * call the field is left out of the struct.
         */
        public Sections.ListInvocation pageSize(
                Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Boolean wrapper stored under search_invalid_references.
         */
        public Sections.ListInvocation searchInvalidReferences(
                Boolean searchInvalidReferences) {
            this.structBuilder.addStructField("search_invalid_references", searchInvalidReferences);
            return this;
        }

        /**
         * Stored under search_scope.
         */
        public Sections.ListInvocation searchScope(
                String searchScope) {
            this.structBuilder.addStructField("search_scope", searchScope);
            return this;
        }

        /**
         * Stored under services.
         */
        public Sections.ListInvocation services(
                String services) {
            this.structBuilder.addStructField("services", services);
            return this;
        }

        /**
         * Boolean wrapper stored under sort_ascending. It is independent of sort_by, and either
         * may be set alone.
         */
        public Sections.ListInvocation sortAscending(
                Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Stored under sort_by as a single String.
         */
        public Sections.ListInvocation sortBy(
                String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Stored under sources.
         */
        public Sections.ListInvocation sources(
                String sources) {
            this.structBuilder.addStructField("sources", sources);
            return this;
        }

        /**
         * Stored under type. The Java method is named type, and the key is the same word.
         */
        public Sections.ListInvocation type(
                String type) {
            this.structBuilder.addStructField("type", type);
            return this;
        }

        /**
         * Invokes the method with the given input parameters.
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSectionListResult> future for the output structure
         */
        public CompletionStageFuture<FirewallSectionListResult> invoke() {
            // Forwards to the configured overload with null.
            return invoke(null);
        }

        /**
         * Invokes the method with invocation attributes and the
         * given input parameters.
         *
         * @param invocationConfig Invocation attributes
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSectionListResult> future for the output structure
         */
        public CompletionStageFuture<FirewallSectionListResult> invoke(InvocationConfig invocationConfig) {
            // The output type FirewallSectionListResult pairs with __listOutput; the filters
            // chosen above only change the input struct.
            Invoker<FirewallSectionListResult> invoker = new Invoker<FirewallSectionListResult>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Gets a section by section id along with its list of rules.
     * @param sectionId Section Id. (String)
     * @return com.vmware.nsx.model.FirewallSectionRuleList
     */
    public ListWithRulesInvocation listWithRules(
            String sectionId) {
        // Despite the list in its name, this operation takes one required section id, the same
        // input shape as get, but its reply is a FirewallSectionRuleList.
        return new ListWithRulesInvocationImpl(
            sectionId);
    }

    /**
     * Invocation object for list_with_rules. It has no optional setters, only section_id.
     */
    private class ListWithRulesInvocationImpl implements ListWithRulesInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListWithRulesInvocationImpl(
                String sectionId) {
            // Identifiers list_with_rules and list_with_rules$task, with the common six error
            // structures.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list_with_rules"),
                new MethodIdentifier(ifaceId, "list_with_rules$task"),
                SectionsDefinitions.__listWithRulesInput,
                SectionsDefinitions.__listWithRulesOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                .build());
            // The builder is tied to __listWithRulesInput and receives section_id straight away.
            this.structBuilder = new StructValueBuilder(SectionsDefinitions.__listWithRulesInput, converter);
            this.structBuilder.addStructField("section_id", sectionId);
        }

        /**
         * Invokes the method with the given input parameters.
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSectionRuleList> future for the output structure
         */
        public CompletionStageFuture<FirewallSectionRuleList> invoke() {
            // Delegates with null attributes.
            return invoke(null);
        }

        /**
         * Invokes the method with invocation attributes and the
         * given input parameters.
         *
         * @param invocationConfig Invocation attributes
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSectionRuleList> future for the output structure
         */
        public CompletionStageFuture<FirewallSectionRuleList> invoke(InvocationConfig invocationConfig) {
            // Typed to FirewallSectionRuleList to match __listWithRulesOutput.
            Invoker<FirewallSectionRuleList> invoker = new Invoker<FirewallSectionRuleList>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Locks a section by section id.
     * @param sectionId Section Id. (String)
     * @param firewallSectionLock Firewall section lock details (FirewallSectionLock)
     * @return com.vmware.nsx.model.FirewallSection
     */
    public LockInvocation lock(
            String sectionId,
            FirewallSectionLock firewallSectionLock) {
        // Both inputs are required and positional: the section id and the lock details.
        return new LockInvocationImpl(
            sectionId,
            firewallSectionLock);
    }

    /**
     * Invocation object for lock. It has no optional setters, so both fields are fixed once
     * constructed.
     */
    private class LockInvocationImpl implements LockInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private LockInvocationImpl(
                String sectionId,
                FirewallSectionLock firewallSectionLock) {
            // Seven error structures instead of six: resourceBusy sits between serviceUnavailable
            // and internalServerError. Of all the operations here, only unlock shares this list.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "lock"),
                new MethodIdentifier(ifaceId, "lock$task"),
                SectionsDefinitions.__lockInput,
                SectionsDefinitions.__lockOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                .build());
            // Two fields are added, section_id then firewall_section_lock; unlock adds the same
            // two keys in the same order.
            this.structBuilder = new StructValueBuilder(SectionsDefinitions.__lockInput, converter);
            this.structBuilder.addStructField("section_id", sectionId);
            this.structBuilder.addStructField("firewall_section_lock", firewallSectionLock);
        }

        /**
         * Invokes the method with the given input parameters.
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSection> future for the output structure
         */
        public CompletionStageFuture<FirewallSection> invoke() {
            // Delegates with null attributes.
            return invoke(null);
        }

        /**
         * Invokes the method with invocation attributes and the
         * given input parameters.
         *
         * @param invocationConfig Invocation attributes
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSection> future for the output structure
         */
        public CompletionStageFuture<FirewallSection> invoke(InvocationConfig invocationConfig) {
            // The reply is typed FirewallSection, not a lock type, matching __lockOutput.
            Invoker<FirewallSection> invoker = new Invoker<FirewallSection>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Revises a section by specifying its id.
     * @param sectionId Section Id. (String)
     * @param firewallSection Firewall Section properties (FirewallSection)
     * @return com.vmware.nsx.model.FirewallSection
     */
    public ReviseInvocation revise(
            String sectionId,
            FirewallSection firewallSection) {
        // Takes the section id and the section body positionally. Unlike update, the returned
        // invocation also offers the optional id and operation setters.
        return new ReviseInvocationImpl(
            sectionId,
            firewallSection);
    }

    /**
     * Invocation object for revise. It combines the positional inputs of update with the optional
     * setters of create.
     */
    private class ReviseInvocationImpl implements ReviseInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ReviseInvocationImpl(
                String sectionId,
                FirewallSection firewallSection) {
            // Identifiers revise and revise$task, with the common six error structures.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "revise"),
                new MethodIdentifier(ifaceId, "revise$task"),
                SectionsDefinitions.__reviseInput,
                SectionsDefinitions.__reviseOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                .build());
            // The builder is tied to __reviseInput. section_id and firewall_section are both added
            // before any optional field can be.
            this.structBuilder = new StructValueBuilder(SectionsDefinitions.__reviseInput, converter);
            this.structBuilder.addStructField("section_id", sectionId);
            this.structBuilder.addStructField("firewall_section", firewallSection);
        }

        /**
         * Optional id field, kept separate from the positional section_id; both can be present in
         * one request.
         */
        public Sections.ReviseInvocation id(
                String id) {
            this.structBuilder.addStructField("id", id);
            return this;
        }

        /**
         * Optional operation field, added to the same builder; it returns this for chaining.
         */
        public Sections.ReviseInvocation operation(
                String operation) {
            this.structBuilder.addStructField("operation", operation);
            return this;
        }

        /**
         * Invokes the method with the given input parameters.
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSection> future for the output structure
         */
        public CompletionStageFuture<FirewallSection> invoke() {
            // Delegates with null attributes.
            return invoke(null);
        }

        /**
         * Invokes the method with invocation attributes and the
         * given input parameters.
         *
         * @param invocationConfig Invocation attributes
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSection> future for the output structure
         */
        public CompletionStageFuture<FirewallSection> invoke(InvocationConfig invocationConfig) {
            // A new Invoker shares this invocation's parameters and builder and returns a
            // FirewallSection future.
            Invoker<FirewallSection> invoker = new Invoker<FirewallSection>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Revises a section with a list of rules by specifying its id.
     * @param sectionId Section Id. (String)
     * @param firewallSectionRuleList FirewallSectionRuleList object with Rules. (FirewallSectionRuleList)
     * @return com.vmware.nsx.model.FirewallSectionRuleList
     */
    public ReviseWithRulesInvocation reviseWithRules(
            String sectionId,
            FirewallSectionRuleList firewallSectionRuleList) {
        // Rule-list counterpart of revise: the body is a FirewallSectionRuleList, and the reply
        // has that type too.
        return new ReviseWithRulesInvocationImpl(
            sectionId,
            firewallSectionRuleList);
    }

    /**
     * Invocation object for revise_with_rules, with the same optional id and operation setters as
     * revise.
     */
    private class ReviseWithRulesInvocationImpl implements ReviseWithRulesInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ReviseWithRulesInvocationImpl(
                String sectionId,
                FirewallSectionRuleList firewallSectionRuleList) {
            // Identifiers revise_with_rules and revise_with_rules$task, with the common six error
            // structures.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "revise_with_rules"),
                new MethodIdentifier(ifaceId, "revise_with_rules$task"),
                SectionsDefinitions.__reviseWithRulesInput,
                SectionsDefinitions.__reviseWithRulesOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                .build());
            // Built on __reviseWithRulesInput. section_id is added first, then
            // firewall_section_rule_list, as in update_with_rules.
            this.structBuilder = new StructValueBuilder(SectionsDefinitions.__reviseWithRulesInput, converter);
            this.structBuilder.addStructField("section_id", sectionId);
            this.structBuilder.addStructField("firewall_section_rule_list", firewallSectionRuleList);
        }

        /**
         * Optional id; stored under id, separate from section_id.
         */
        public Sections.ReviseWithRulesInvocation id(
                String id) {
            this.structBuilder.addStructField("id", id);
            return this;
        }

        /**
         * Optional operation; stored under operation and returns this invocation.
         */
        public Sections.ReviseWithRulesInvocation operation(
                String operation) {
            this.structBuilder.addStructField("operation", operation);
            return this;
        }

        /**
         * Invokes the method with the given input parameters.
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSectionRuleList> future for the output structure
         */
        public CompletionStageFuture<FirewallSectionRuleList> invoke() {
            // Delegates with null attributes.
            return invoke(null);
        }

        /**
         * Invokes the method with invocation attributes and the
         * given input parameters.
         *
         * @param invocationConfig Invocation attributes
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSectionRuleList> future for the output structure
         */
        public CompletionStageFuture<FirewallSectionRuleList> invoke(InvocationConfig invocationConfig) {
            // Typed to FirewallSectionRuleList to match __reviseWithRulesOutput.
            Invoker<FirewallSectionRuleList> invoker = new Invoker<FirewallSectionRuleList>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Unlocks a section by section id.
     * @param sectionId Section Id. (String)
     * @param firewallSectionLock Firewall section lock details (FirewallSectionLock)
     * @return com.vmware.nsx.model.FirewallSection
     */
    public UnlockInvocation unlock(
            String sectionId,
            FirewallSectionLock firewallSectionLock) {
        // Same inputs as lock: a required section id and lock details.
        return new UnlockInvocationImpl(
            sectionId,
            firewallSectionLock);
    }

    /**
     * Invocation object for unlock. It has no optional setters.
     */
    private class UnlockInvocationImpl implements UnlockInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UnlockInvocationImpl(
                String sectionId,
                FirewallSectionLock firewallSectionLock) {
            // Identifiers unlock and unlock$task. Like lock, it lists seven errors, with
            // resourceBusy between serviceUnavailable and internalServerError.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "unlock"),
                new MethodIdentifier(ifaceId, "unlock$task"),
                SectionsDefinitions.__unlockInput,
                SectionsDefinitions.__unlockOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                .build());
            // The builder is tied to __unlockInput and gets section_id and firewall_section_lock
            // in the same order as in lock.
            this.structBuilder = new StructValueBuilder(SectionsDefinitions.__unlockInput, converter);
            this.structBuilder.addStructField("section_id", sectionId);
            this.structBuilder.addStructField("firewall_section_lock", firewallSectionLock);
        }

        /**
         * Invokes the method with the given input parameters.
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSection> future for the output structure
         */
        public CompletionStageFuture<FirewallSection> invoke() {
            // Delegates with null attributes.
            return invoke(null);
        }

        /**
         * Invokes the method with invocation attributes and the
         * given input parameters.
         *
         * @param invocationConfig Invocation attributes
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSection> future for the output structure
         */
        public CompletionStageFuture<FirewallSection> invoke(InvocationConfig invocationConfig) {
            // The reply is typed FirewallSection, as for lock.
            Invoker<FirewallSection> invoker = new Invoker<FirewallSection>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Updates a section by specifying its id.
     * @param sectionId Section Id. (String)
     * @param firewallSection Firewall Section properties (FirewallSection)
     * @return com.vmware.nsx.model.FirewallSection
     */
    public UpdateInvocation update(
            String sectionId,
            FirewallSection firewallSection) {
        // Takes the section id and body positionally. The returned invocation has no optional
        // setters, unlike revise, so it is ready to invoke.
        return new UpdateInvocationImpl(
            sectionId,
            firewallSection);
    }

    /**
     * Invocation object for update, holding only the two required fields.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(
                String sectionId,
                FirewallSection firewallSection) {
            // Identifiers update and update$task, with the common six error structures.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                SectionsDefinitions.__updateInput,
                SectionsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                .build());
            // The builder is tied to __updateInput and receives section_id and firewall_section at
            // once.
            this.structBuilder = new StructValueBuilder(SectionsDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("section_id", sectionId);
            this.structBuilder.addStructField("firewall_section", firewallSection);
        }

        /**
         * Invokes the method with the given input parameters.
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSection> future for the output structure
         */
        public CompletionStageFuture<FirewallSection> invoke() {
            // Delegates with null attributes.
            return invoke(null);
        }

        /**
         * Invokes the method with invocation attributes and the
         * given input parameters.
         *
         * @param invocationConfig Invocation attributes
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSection> future for the output structure
         */
        public CompletionStageFuture<FirewallSection> invoke(InvocationConfig invocationConfig) {
            // Returns a FirewallSection future through a new Invoker.
            Invoker<FirewallSection> invoker = new Invoker<FirewallSection>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Updates a section with a list of rules by specifying its id.
     * @param sectionId Section Id. (String)
     * @param firewallSectionRuleList FirewallSectionRuleList object with Rules. (FirewallSectionRuleList)
     * @return com.vmware.nsx.model.FirewallSectionRuleList
     */
    public UpdateWithRulesInvocation updateWithRules(
            String sectionId,
            FirewallSectionRuleList firewallSectionRuleList) {
        // Rule-list counterpart of update. It takes a section id and a FirewallSectionRuleList and
        // has no optional setters.
        return new UpdateWithRulesInvocationImpl(
            sectionId,
            firewallSectionRuleList);
    }

    /**
     * Invocation object for update_with_rules, holding only its two required fields.
     */
    private class UpdateWithRulesInvocationImpl implements UpdateWithRulesInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateWithRulesInvocationImpl(
                String sectionId,
                FirewallSectionRuleList firewallSectionRuleList) {
            // Identifiers update_with_rules and update_with_rules$task, with the common six error
            // structures.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update_with_rules"),
                new MethodIdentifier(ifaceId, "update_with_rules$task"),
                SectionsDefinitions.__updateWithRulesInput,
                SectionsDefinitions.__updateWithRulesOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                .build());
            // The builder is tied to __updateWithRulesInput. section_id and
            // firewall_section_rule_list are added in the same order as in revise_with_rules.
            this.structBuilder = new StructValueBuilder(SectionsDefinitions.__updateWithRulesInput, converter);
            this.structBuilder.addStructField("section_id", sectionId);
            this.structBuilder.addStructField("firewall_section_rule_list", firewallSectionRuleList);
        }

        /**
         * Invokes the method with the given input parameters.
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSectionRuleList> future for the output structure
         */
        public CompletionStageFuture<FirewallSectionRuleList> invoke() {
            // Delegates with null attributes.
            return invoke(null);
        }

        /**
         * Invokes the method with invocation attributes and the
         * given input parameters.
         *
         * @param invocationConfig Invocation attributes
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.FirewallSectionRuleList> future for the output structure
         */
        public CompletionStageFuture<FirewallSectionRuleList> invoke(InvocationConfig invocationConfig) {
            // Typed to FirewallSectionRuleList to match __updateWithRulesOutput.
            Invoker<FirewallSectionRuleList> invoker = new Invoker<FirewallSectionRuleList>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Shared call path for every invocation object. It takes a prepared StubParameters and builder
     * and turns them into an asynchronous call through the enclosing Stub's invokeMethodAsync.
     * Being an inner class, it reaches that inherited method without a stub reference of its own.
     */
    private class Invoker<T> {
        /**
         * Call description supplied by the invocation object; the same instance the invocation
         * holds, not a copy made here.
         */
        private StubParameters stubParameters;
        /**
         * The same builder the invocation's setters fill, so the Invoker sends its contents as
         * they stand when the call is made.
         */
        private StructValueBuilder structBuilder;

        /**
         * Only stores its two arguments. All work happens in invoke or invokeTask.
         */
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the method with invocation attributes and the
         * given input parameters.
         *
         * @param invocationConfig Invocation attributes
         * @return com.vmware.vapi.bindings.CompletionStageFuture<T> future for the output structure
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Created fresh on each call, so two invokes on the same invocation object never share
            // a result future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is bound to res. invokeMethodAsync reports the outcome through it, and
            // the CompletableFuture is completed there rather than in this method.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Passes the direct method identifier together with the input and output definitions
            // and the throws clause taken from stubParameters. A null invocationConfig from the
            // no-argument invoke is passed on unchanged.
            invokeMethodAsync(this.stubParameters.getMethodId(),
                              this.structBuilder,
                              invocationConfig,
                              this.stubParameters.getInputType(),
                              this.stubParameters.getOutputType(),
                              this.stubParameters.getThrowsClause(),
                              asyncCallback);

            // Wraps res in a CompletionStageFuture for the caller. Completion depends on the
            // callback, not on this return.
            return new CompletionStageFuture(res);
        }

        /**
         * Invokes the task variant of the method with invocation attributes and
         * the given input parameters.
         *
         * @param invocationConfig Invocation attributes
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> future for the output structure
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Separate future for the task variant; its result is a Task wrapping T, not T itself.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback receives the operation's real output type, while the call below
            // declares a string result. The callback is what ties the returned task id to the type
            // T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                                                                                       this.stubParameters.getOutputType());

            // Uses the task identifier, the name with $task appended, such as create$task. It
            // reuses the same builder and throws clause as the direct call, so both variants send
            // the same input fields.
            invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                              this.structBuilder,
                              invocationConfig,
                              this.stubParameters.getInputType(),
                              new StringType(), /* the task id is returned as a string */
                              this.stubParameters.getThrowsClause(),
                              asyncCallback);

            // Wraps the task future in the same way as invoke; the caller gets a future of Task of
            // T.
            return new CompletionStageFuture(res);
        }
    }
}
