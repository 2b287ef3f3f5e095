/*
 * Parses and validates a plugin's JSON manifest from a directory on disk, returning the first
 * candidate manifest that passes both JSON-schema validation and a chain of semantic checks. The
 * constructor loads two schemas from the classpath once. parse then reads an optional
 * multi-manifest that lists alternative manifest files, appends the default plugin.json, and tries
 * each candidate in order through parseManifest and postValidatePluginData. Post-validation runs a
 * fixed sequence of private checks over object scopes, categories, views, menus and summaries;
 * each throws its own exception type when it finds a problem, so later checks do not run. Several
 * checks compare the package's product ID against static allow-lists that gate internal manifest
 * features.
 */
package com.vmware.vise.extensionfw.impl.plugin;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.networknt.schema.JsonSchema;
import com.networknt.schema.JsonSchemaException;
import com.networknt.schema.JsonSchemaFactory;
import com.networknt.schema.ValidationMessage;
import com.vmware.vise.extensionfw.JsonPluginManifestParser;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.PluginReservedCategoryId;
import com.vmware.vise.extensionfw.impl.plugin.util.PluginCustomCategoriesValidationException;
import com.vmware.vise.extensionfw.impl.plugin.util.PluginDynamicActionsValidationException;
import com.vmware.vise.extensionfw.impl.plugin.util.PluginDynamicCardsValidationException;
import com.vmware.vise.extensionfw.impl.plugin.util.PluginDynamicViewsValidationException;
import com.vmware.vise.extensionfw.impl.plugin.util.PluginExpandedCategoriesValidationException;
import com.vmware.vise.extensionfw.impl.plugin.util.PluginInternalApiUsageValidationException;
import com.vmware.vise.extensionfw.impl.plugin.util.PluginManifestSchemaValidationException;
import com.vmware.vise.extensionfw.impl.plugin.util.PluginManifestValidationException;
import com.vmware.vise.extensionfw.impl.plugin.util.PluginNavigationActionsValidationException;
import com.vmware.vise.extensionfw.impl.plugin.util.PluginUniqueIdsValidationException;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.plugin.manifest.model.PluginMultiManifestData;
import com.vmware.vise.plugin.manifest.model.object.ObjectScope;
import com.vmware.vise.plugin.manifest.model.object.ObjectType;
import com.vmware.vise.plugin.manifest.model.object.menu.Action;
import com.vmware.vise.plugin.manifest.model.object.menu.ActionTrigger;
import com.vmware.vise.plugin.manifest.model.object.menu.Menu;
import com.vmware.vise.plugin.manifest.model.object.menu.MenuItem;
import com.vmware.vise.plugin.manifest.model.object.menu.Navigation;
import com.vmware.vise.plugin.manifest.model.object.summary.Card;
import com.vmware.vise.plugin.manifest.model.object.summary.Summary;
import com.vmware.vise.plugin.manifest.model.object.view.BaseObjectView;
import com.vmware.vise.plugin.manifest.model.object.view.Category;
import com.vmware.vise.plugin.manifest.model.object.view.CategoryDefinition;
import com.vmware.vise.plugin.manifest.model.object.view.LegacyObjectView;
import com.vmware.vise.plugin.manifest.model.object.view.ObjectView;
import com.vmware.vise.plugin.manifest.model.object.view.SlotObjectView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.Nonnull;

import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of the {@link JsonPluginManifestParser} which reads
 * plugin manifests from local disk.
 */
public class JsonPluginManifestParserImpl implements JsonPluginManifestParser {

   /**
    * Both schema names are classpath resource paths, not file paths, since readJsonSchema resolves
    * them through the class loader. Construction fails with a runtime exception if either name is
    * null or empty, or if either schema cannot be found or read, so a constructed parser always
    * holds two non-null schemas.
    */
   @SuppressWarnings({ "checkstyle:avoidthrowingrawexceptiontypes",
         "checkstyle:RedundantModifier" })
   public JsonPluginManifestParserImpl(
         @Nonnull final String pluginManifestSchemaFile,
         @Nonnull final String pluginMultiManifestSchemaFile) {
      // Validate.notEmpty throws NullPointerException for null and IllegalArgumentException for an
      // empty string, before any resource lookup happens.
      Validate.notEmpty(pluginManifestSchemaFile);
      Validate.notEmpty(pluginMultiManifestSchemaFile);

      // The two schemas have separate roles: the single schema validates each candidate manifest,
      // and the multi schema validates only the optional index file that lists candidates.
      this._singleManifestSchema = readJsonSchema(pluginManifestSchemaFile);
      this._multiManifestSchema = readJsonSchema(pluginMultiManifestSchemaFile);

      // One mapper serves both steps of parseManifest: reading JSON trees and converting validated
      // trees into model objects.
      this._objectMapper = new ObjectMapper();
   }

   /**
    * Returns the first candidate manifest that parses, matches the single-manifest schema and
    * passes every post-validation; the method either returns that data or throws.
    */
   @SuppressWarnings({ "checkstyle:avoidthrowingrawexceptiontypes",
         "checkstyle:RedundantModifier" })
   @Override
   @Nonnull
   public PluginData parse(@Nonnull final PluginPackageId packageId,
         @Nonnull final File pluginManifestDir)
               throws IOException, PluginManifestValidationException {
      // Argument checks throw unchecked exceptions outside the declared IOException and validation
      // exceptions; a path that does not exist or names a regular file fails isTrue.
      Validate.notNull(packageId);
      Validate.notNull(pluginManifestDir);
      Validate.isTrue(pluginManifestDir.isDirectory());

      // Collect the manifests listed in the multi-manifest, if it exists,
      // followed by the default manifest plugin.json.
      // The manifests are tried in order and the first compatible one is
      // returned. The anchor marks the index of the default manifest.
      final List<String> manifests = new ArrayList<>();
      // Resolved inside the given directory, so manifest entries are plain file names relative to
      // it.
      final File pluginMultiManifest = Paths
            .get(pluginManifestDir.toString(), JSON_PLUGIN_MULTI_MANIFEST_NAME)
            .toFile();
      // A missing multi-manifest is normal: the list then holds only plugin.json, and the loop
      // behaves like a plain single-manifest parse.
      if (pluginMultiManifest.exists()) {
         _logger.info("Loading plugin manifests from multi-manifest "
               + pluginMultiManifest.getAbsolutePath());
         // Any failure reading or validating the multi-manifest is logged and swallowed, so
         // parsing falls back to plugin.json alone rather than failing outright.
         try {
            final PluginMultiManifestData multiManifestData = parseManifest(
                  pluginMultiManifest.toURI().toURL(), this._multiManifestSchema,
                  PluginMultiManifestData.class);
            // A multi-manifest without a manifests array contributes no candidates. Names are kept
            // in listed order with duplicates, so a listed plugin.json would be tried twice.
            if (multiManifestData.manifests != null) {
               manifests.addAll(Arrays.asList(multiManifestData.manifests));
            }
         } catch (final Exception ex) {
            _logger.error("Could not parse plugin multi-manifest "
                  + pluginMultiManifest.getAbsolutePath(), ex);
         }
      }
      // plugin.json is always appended last, so the list is never empty and the final iteration
      // always handles the default manifest.
      manifests.add(JSON_PLUGIN_MANIFEST_NAME);
      // Example: a multi-manifest listing two files gives the list [a, b, plugin.json] and anchor
      // 2; with no multi-manifest the list is [plugin.json] and the anchor is 0.
      final int defaultManifestStartAnchor = manifests.size() - 1;

      // Candidates before the anchor are optional: their failures are logged at info level and
      // skipped. Only the candidate at the anchor can end the method with an exception.
      for (int manifestIndex = 0; manifestIndex < manifests
            .size(); manifestIndex++) {
         final String manifestName = manifests.get(manifestIndex);
         final File pluginManifest = Paths.get(pluginManifestDir.toString(),
               manifestName).toFile();
         // This log line marks the switch from the listed alternatives to the default manifest.
         if (manifestIndex == defaultManifestStartAnchor) {
            _logger.info(
                  "Loading default single manifest " + pluginManifest.getAbsolutePath());
         }
         try {
            // Each candidate is parsed afresh against the single-manifest schema. A listed file
            // that does not exist fails here with an exception and is handled like any other
            // incompatibility.
            final PluginData pluginData = parseManifest(pluginManifest.toURI().toURL(),
                  this._singleManifestSchema, PluginData.class);
            // Post-validation needs the package ID because several checks gate features on its
            // product ID. A schema-valid manifest can still be rejected here, and then the next
            // candidate is tried.
            postValidatePluginData(packageId, pluginData);
            _logger.info("Plugin manifest " + pluginManifest.getAbsolutePath()
                  + " has been loaded successfully");
            return pluginData;
         } catch (final Exception ex) {
            // Logged at info rather than error because a failing earlier candidate is an expected
            // way to fall through to a later manifest.
            _logger.info("Plugin manifest " + pluginManifest.getAbsolutePath()
                  + " is incompatible", ex);
            // Rethrowing the caught Exception compiles because the try block only throws
            // IOException, PluginManifestValidationException or unchecked exceptions. The default
            // manifest's own error therefore reaches the caller unchanged.
            if (manifestIndex == defaultManifestStartAnchor) {
               _logger.error("No compatible plugin manifest has been found");
               // throw the exception of parsing the default manifest
               throw ex;
            }
         }
      }

      // This is the fallback because the loop needs to ensure it either
      // returns or throws. This return is never reached.
      return null;
   }

   /**
    * Parses a manifest.
    * @param manifestUrl URL to a plugin manifest
    * @param manifestSchema a plugin manifest schema used to validate the parsed manifest
    * @param resultClass class of the object returned after the manifest has been parsed
    * @param <T> the type to cast the parsed manifest to
    * @return the parsed manifest
    * @throws IOException
    * @throws PluginManifestValidationException
    */
   @Nonnull
   private <T> T parseManifest(final URL manifestUrl, final JsonSchema manifestSchema,
         final Class<T> resultClass)
               throws IOException, PluginManifestValidationException {
      // Generic, so the same read, validate and convert path serves both PluginMultiManifestData
      // and PluginData.
      Validate.notNull(manifestUrl);
      Validate.notNull(manifestSchema);
      Validate.notNull(resultClass);

      // Reading into a tree first lets the schema check the raw JSON before anything is mapped
      // into model classes.
      final JsonNode node = this._objectMapper.readTree(manifestUrl);
      if (node == null) {
         throw new IOException("Could not read plugin manifest: " + manifestUrl);
      }

      // Validate the manifest schema
      final Set<ValidationMessage> errors = manifestSchema
            .validate(node);
      // All schema violations are carried together by one exception instead of stopping at the
      // first.
      if (errors != null && !errors.isEmpty()) {
         throw new PluginManifestSchemaValidationException(manifestUrl, errors);
      }

      // Parse the manifest into a result instance
      return this._objectMapper.convertValue(node, resultClass);
   }

   /**
    * Reads the json schema at pluginManifestSchemaFile to be used
    * to validate a plugin manifest.
    *
    * @param pluginManifestSchemaFile plugin manifest schema filename
    * @return the read schema
    */
   private JsonSchema readJsonSchema(final String pluginManifestSchemaFile) {
      // Stays null unless getSchema succeeds; the check after the try block turns a null into an
      // exception.
      JsonSchema jsonSchema = null;

      // The name is looked up as a classpath resource through this class's loader, and
      // try-with-resources closes the stream on every path.
      try (InputStream is = getClass().getClassLoader()
            .getResourceAsStream(pluginManifestSchemaFile)) {
         // A missing resource yields a null stream. JsonSchemaException is unchecked, so it
         // escapes the IOException catch below and aborts construction.
         if (is == null) {
            throw new JsonSchemaException(
                  "Plugin manifest schema file could not be found: "
                        + pluginManifestSchemaFile);
         }
         // Uses the factory's default instance; the schema is built from the stream before the
         // stream is closed.
         jsonSchema = JsonSchemaFactory.getInstance().getSchema(is);
      } catch (IOException e) {
         // An IOException here, typically from closing the stream, is only logged. If the schema
         // was already built, it is still returned.
         _logger.error("Failed to close json schema file input stream.", e);
      }

      // Covers the case where an IOException was caught before the schema was assigned.
      if (jsonSchema == null) {
         throw new JsonSchemaException(
               "Plugin manifest schema file could not be read: "
                     + pluginManifestSchemaFile);
      }
      return jsonSchema;
   }

   /**
    * The checks run in this fixed order and each throws on failure, so a manifest with several
    * kinds of problems reports only the first kind found. Reordering the calls changes which error
    * the caller sees.
    */
   private void postValidatePluginData(@Nonnull final PluginPackageId packageId,
         @Nonnull final PluginData pluginData)
               throws PluginManifestValidationException {
      validatePluginDynamicViewExtensions(pluginData);
      validatePluginDynamicActionExtensions(pluginData);
      validatePluginDynamicCardsExtensions(pluginData);
      validatePluginExpandedCategories(pluginData);
      // Duplicate IDs are checked across the whole plugin, before validateCustomCategories checks
      // custom category IDs within each category.
      validatePluginUniqueIds(pluginData);
      // Runs after validatePluginExpandedCategories, so a dynamic category set to force expand
      // passes that check and is then judged here by product ID.
      validateInternalApiUsage(packageId, pluginData);
      validateCustomCategories(pluginData);
      validateNavigationActions(pluginData);
   }

   /**
    * Checks that all dynamic views are in categories that provide a dynamicUri
    * and that dynamic categories contain at least one dynamic view.
    *
    * @param pluginData The plugin data stored in the parsed manifest.
    * @throws PluginDynamicViewsValidationException If a dynamic plugin
    *                                               validation problem is found.
    */
   private void validatePluginDynamicViewExtensions(
         @Nonnull final PluginData pluginData)
               throws PluginDynamicViewsValidationException {
      // Collects the two category-level mismatches across all scopes so they are reported
      // together; the view-level problems below throw immediately instead.
      final List<String> resultErrors = new ArrayList<>();
      if (pluginData.getObjectScopes() != null) {
         for (final ObjectScope scope : pluginData.getObjectScopes().values()) {
            for (final Category category : scope.getCategories()) {
               boolean dynamicViewsFound = false;
               // A category counts as dynamic exactly when it carries a dynamic item config; each
               // view's dynamic flag is compared against this.
               final boolean isDynamicCategory = category
                     .getDynamicItemConfig() != null;
               // Example: a category without dynamic config that holds one dynamic view adds the
               // first error below. A category with the config but only static views adds the
               // second. One with the config and at least one dynamic view passes.
               for (final ObjectView view : category.getStandardViews()) {
                  if (view.isDynamic()) {
                     dynamicViewsFound = true;
                  }

                  // A view that is dynamic, or that has relevance filtering conditions, is
                  // rejected when it targets the reserved NONE category; static unfiltered views
                  // in NONE pass here.
                  if (view.isDynamic() || view.getRelevanceFilteringConditions() != null) {
                     // dynamic views in the built-in NONE category are not supported
                     if (PluginReservedCategoryId.NONE.manifestId.equals(view.category)) {
                        throw new PluginDynamicViewsValidationException(
                              "Top level dynamic views are not supported.");
                     }
                  }

                  // In a dynamic category, any view with relevance filtering is rejected, whether
                  // the view itself is dynamic or not.
                  if (isDynamicCategory && view.getRelevanceFilteringConditions() != null) {
                     // filtering conditions of views within dynamic categories are not supported
                     throw new PluginDynamicViewsValidationException(
                           "Filtering conditions of a view are not supported within a dynamic "
                                 + "category.");
                  }
               }

               if (!isDynamicCategory && dynamicViewsFound) {
                  resultErrors.add("Found a dynamic view but the "
                        + "category it belongs to does not provide a dynamicUri.");
               }

               if (isDynamicCategory && !dynamicViewsFound) {
                  resultErrors.add("Found a dynamic category "
                        + "which does not have any dynamic views.");
               }
            }
         }
      }

      // The collected messages are joined with the platform line separator into a single
      // exception.
      if (!resultErrors.isEmpty()) {
         throw new PluginDynamicViewsValidationException(
               StringUtils.join(resultErrors, System.getProperty("line.separator")));
      }
   }

   /**
    * Checks that all dynamic actions are in menus that provide a dynamicUri
    * and that dynamic menus contain at least one dynamic action.
    *
    * @param pluginData The plugin data stored in the parsed manifest.
    * @throws PluginDynamicActionsValidationException If a dynamic plugin
    *                                                 validation problem is found.
    */
   @SuppressWarnings("unchecked")
   private void validatePluginDynamicActionExtensions(
         @Nonnull final PluginData pluginData)
               throws PluginDynamicActionsValidationException {
      // Same pattern as for views, applied per menu: mismatches accumulate across scopes, while
      // filtering conditions in a dynamic menu throw at once.
      final List<String> resultErrors = new ArrayList<>();
      if (pluginData.getObjectScopes() != null) {
         for (final ObjectScope scope : pluginData.getObjectScopes().values()) {
            // Recreated for each scope because the dynamic/static comparison is made per menu.
            final List<String> dynamicActions = new ArrayList<>();
            // Scopes without a menu have nothing to check.
            if (scope.getMenu() == null) {
               continue;
            }

            final Menu menu = scope.getMenu();
            final boolean isDynamicMenu = menu.getDynamicItemConfig() != null;
            for (final MenuItem menuItem : menu.getActions()) {
               // Only Action items are inspected and other menu item kinds are ignored. The cast
               // is unchecked because of the generic trigger type, hence the suppression on the
               // method.
               if (menuItem instanceof Action) {
                  final Action<? extends ActionTrigger> action = (Action<? extends ActionTrigger>) menuItem;
                  if (action.isDynamic()) {
                     dynamicActions.add(action.getLabelKey());
                  }

                  // Inside a dynamic menu, availability or relevance filtering conditions on any
                  // action, dynamic or not, are rejected.
                  if (isDynamicMenu &&
                        (action.getAvailabilityFilteringConditions() != null ||
                              action.getRelevanceFilteringConditions() != null)) {
                     // filtering conditions of dynamic actions are not supported
                     throw new PluginDynamicActionsValidationException(
                           "Filtering conditions of actions are not supported within"
                                 + " a dynamic menu.");
                  }
               }
            }

            // The message lists the label keys of the offending actions through the list's
            // toString, e.g. "[keyA, keyB]".
            if (!isDynamicMenu && !dynamicActions.isEmpty()) {
               resultErrors.add(String.format(
                     "Found dynamic actions '%s' but "
                           + "the menu they belongs to does not provide a dynamicUri.",
                     dynamicActions));
            }

            if (isDynamicMenu && dynamicActions.isEmpty()) {
               resultErrors.add("Found a dynamic menu "
                     + "which does not have any dynamic actions.");
            }
         }
      }

      if (!resultErrors.isEmpty()) {
         throw new PluginDynamicActionsValidationException(
               StringUtils.join(resultErrors, System.getProperty("line.separator")));
      }
   }

   /**
    * Checks that all dynamic cards are in summaries that provide a dynamicUri
    * and that dynamic summaries contain at least one dynamic card.
    *
    * @param pluginData The plugin data stored in the parsed manifest.
    * @throws PluginDynamicCardsValidationException If a dynamic plugin
    *                                               validation problem is found.
    */
   private void validatePluginDynamicCardsExtensions(
         @Nonnull final PluginData pluginData)
               throws PluginDynamicCardsValidationException {
      // Unlike the view and action checks, every card problem throws immediately, so only the
      // first offending summary is reported.
      if (pluginData.getObjectScopes() != null) {
         for (final ObjectScope scope : pluginData.getObjectScopes().values()) {
            final Summary summary = scope.getSummary();

            if (summary == null) {
               continue;
            }

            // A summary with no cards array is skipped entirely, including the dynamic-summary
            // check below.
            final Card[] cards = summary.getCards();
            if (cards == null) {
               continue;
            }

            // Title keys of the dynamic cards, used only in the error message.
            final List<String> dynamicCards = new ArrayList<>();
            final boolean isDynamicSummary = summary.getDynamicItemConfig() != null;
            for (final Card card : cards) {
               if (card.isDynamic()) {
                  dynamicCards.add(card.getTitleKey());
               }

               // Inside a dynamic summary, any card with relevance filtering conditions is
               // rejected, dynamic or not.
               if (isDynamicSummary && card.getRelevanceFilteringConditions() != null) {
                  // relevance filtering conditions of dynamic cards are not supported
                  throw new PluginDynamicCardsValidationException(
                        "Relevance filtering conditions of cards are not supported within"
                              + " a dynamic summary.");
               }
            }

            // A static summary may hold only static cards, and a dynamic summary needs at least
            // one dynamic card.
            if (!isDynamicSummary && !dynamicCards.isEmpty()) {
               throw new PluginDynamicCardsValidationException(String.format(
                     "Found dynamic cards '%s' but "
                           + "the summary they belong to does not provide a dynamicUri.",
                     dynamicCards));
            }

            if (isDynamicSummary && dynamicCards.isEmpty()) {
               throw new PluginDynamicCardsValidationException(
                     "Found a dynamic summary "
                           + "which does not have any dynamic cards.");
            }
         }
      }
   }

   /**
    * Validate that all IDs (navigation and not) are unique in their context.
    *
    * @param pluginData The plugin data stored in the parsed manifest.
    * @throws PluginUniqueIdsValidationException
    */
   private void validatePluginUniqueIds(@Nonnull final PluginData pluginData)
         throws PluginUniqueIdsValidationException {
      // get a list of all navigation and non-navigation IDs
      final List<String> allIds = ListUtils.union(
            PluginExtensionManagerImpl.getNavigationIds(pluginData, true),
            PluginExtensionManagerImpl.getNonNavigationIds(pluginData));
      // idsSet records every ID seen so far; an ID that is already present when it arrives is a
      // duplicate.
      final Set<String> idsSet = new HashSet<>();
      // A TreeSet reports each duplicate once and in sorted order, so the message is stable.
      // Example: IDs [b, a, b, a, b] yield duplicates [a, b].
      final Set<String> duplicateIdsSet = new TreeSet<>();

      // check all IDs to find duplicates
      for (final String id : allIds) {
         // Navigation and non-navigation IDs share one namespace here, so an ID that appears in
         // both lists also counts as a duplicate.
         if (idsSet.contains(id)) {
            duplicateIdsSet.add(id);
         }
         idsSet.add(id);
      }

      // report the duplicate IDs
      if (!duplicateIdsSet.isEmpty()) {
         throw new PluginUniqueIdsValidationException(
               String.format("Plugin data contains duplicate IDs: %s",
                     duplicateIdsSet));
      }
   }

   /**
    * Products allowed to place standard views in named categories and to force-expand categories
    * or category definitions.
    */
   @SuppressWarnings({"checkstyle:AvoidDoubleBraceInitialization"})
   private static final Set<PluginProductId> FLEXIBLE_CATEGORIES_PRODUCT_IDS =
         new HashSet<>(Arrays.asList(
               PluginConstants.VSAN_REMOTE_PRODUCT_ID,
               PluginConstants.VLCM_PRODUCT_ID,
               PluginConstants.LCM_PRODUCT_ID,
               PluginConstants.TEST_REMOTE_PLUGIN_PRODUCT_ID));

   /**
    * Products allowed to supply the cluster Quickstart view through the internal scope.
    */
   @SuppressWarnings("checkstyle:AvoidDoubleBraceInitialization")
   private static final Set<PluginProductId> CLUSTER_QUICKSTART_VIEW_PRODUCT_IDS =
         new HashSet<>(Arrays.asList(
               PluginConstants.VSAN_REMOTE_PRODUCT_ID,
               PluginConstants.TEST_REMOTE_PLUGIN_PRODUCT_ID));

   /**
    * Products allowed to declare superseded plugins data or legacy views.
    */
   @SuppressWarnings("checkstyle:AvoidDoubleBraceInitialization")
   private static final Set<PluginProductId> CO_EXISTENCE_MODE_PRODUCT_IDS =
         new HashSet<>(Arrays.asList(
               PluginConstants.VLCM_PRODUCT_ID,
               PluginConstants.SRM_PRODUCT_ID,
               PluginConstants.TEST_REMOTE_PLUGIN_PRODUCT_ID));

   /**
    * The only product allowed to declare slot views in a category.
    */
   private static final Set<PluginProductId> CATEGORY_VIEW_SLOTS_PROVIDER_PRODUCT_IDS =
         Collections.singleton(PluginConstants.VLCM_PRODUCT_ID);

   /**
    * The only product allowed to declare standard views with a slot consumer config.
    */
   private static final Set<PluginProductId> CATEGORY_VIEW_SLOTS_CONSUMER_PRODUCT_IDS =
         Collections.singleton(PluginConstants.VSAN_REMOTE_PRODUCT_ID);

   /**
    * Products allowed to declare an updates category in an object scope.
    */
   @SuppressWarnings("checkstyle:AvoidDoubleBraceInitialization")
   private static final Set<PluginProductId> UPDATES_TAB_PRODUCT_IDS =
         new HashSet<>(Arrays.asList(
               PluginConstants.LCM_PRODUCT_ID,
               PluginConstants.VLCM_PRODUCT_ID,
               PluginConstants.VSAN_PRODUCT_ID,
               PluginConstants.VSAN_REMOTE_PRODUCT_ID,
               PluginConstants.VUM_PRODUCT_ID,
               PluginConstants.TEST_REMOTE_PLUGIN_PRODUCT_ID,
               PluginConstants.TEST_LOCAL_PLUGIN_PRODUCT_ID));

   /**
    * Parses plugin data and checks if any internal API is used, but the
    * plugin does not provide a product ID for which usage of that API is allowed.
    *
    * @param packageId  The package ID of the plugin.
    * @param pluginData The plugin data stored in the parsed manifest.
    * @throws PluginInternalApiUsageValidationException Throws when an
    *                                                   unauthorized use of an internal API is detected.
    */
   private void validateInternalApiUsage(@Nonnull final PluginPackageId packageId,
         @Nonnull final PluginData pluginData)
               throws PluginInternalApiUsageValidationException,
               PluginCustomCategoriesValidationException {
      // Plugin-level checks come first; a manifest that fails either one never reaches the
      // per-scope and per-category checks.
      validateSupersedesApiUsage(pluginData, packageId);
      validateQuickstartApiUsage(pluginData, packageId);

      if (pluginData.getObjectScopes() != null) {
         for (final ObjectScope scope : pluginData.getObjectScopes().values()) {

            // Checked once per scope, before that scope's categories.
            validateUpdatesTabApiUsage(scope, packageId);

            for (final Category category : scope.getCategories()) {

               // Per category these run in order and stop at the first exception. Two of them
               // reject NONE-category legacy and slot views regardless of product, which is why
               // this method also declares PluginCustomCategoriesValidationException.
               validateLegacyViewsApiUsage(category, packageId);
               validateFlexibleCategoriesForStandardViewsApiUsage(category, packageId);
               validateFlexibleCategoriesForLegacyViewsApiUsage(category);
               validateFlexibleCategoriesForSlotViewApiUsage(category);
               validateExpandedCategoriesApiUsage(category, packageId);
               validateSlotProviderApiUsage(category, packageId);
               validateSlotConsumerApiUsage(category, packageId);
            }
         }
      }
   }

   /**
    * Only the presence of superseded plugins data matters here, not its content.
    */
   private void validateSupersedesApiUsage(@Nonnull final PluginData pluginData,
         @Nonnull final PluginPackageId packageId)
               throws PluginInternalApiUsageValidationException {
      // A manifest without a configuration section cannot use the superseding feature.
      if (pluginData.getConfiguration() == null) {
         return;
      }

      if (pluginData.getConfiguration().supersededPluginsData != null &&
            !CO_EXISTENCE_MODE_PRODUCT_IDS.contains(packageId.product())) {
         throw new PluginInternalApiUsageValidationException(
               "co-existence mode of local and remote plug-ins", packageId);
      }
   }

   /**
    * The mere presence of an updates category counts as using the feature.
    */
   private void validateUpdatesTabApiUsage(@Nonnull final ObjectScope scope,
         @Nonnull final PluginPackageId packageId)
               throws PluginInternalApiUsageValidationException {
      if (scope.getUpdatesCategory() != null &&
            !UPDATES_TAB_PRODUCT_IDS.contains(packageId.product())) {
         throw new PluginInternalApiUsageValidationException("updates tab extensibility",
               packageId);
      }
   }

   private void validateLegacyViewsApiUsage(@Nonnull final Category category,
         @Nonnull final PluginPackageId packageId)
               throws PluginInternalApiUsageValidationException {
      // ArrayUtils.isNotEmpty treats a null array and an empty array alike, so only a category
      // with at least one legacy view is checked.
      if (ArrayUtils.isNotEmpty(category.getLegacyViews()) &&
            !CO_EXISTENCE_MODE_PRODUCT_IDS.contains(packageId.product())) {
         throw new PluginInternalApiUsageValidationException(
               "co-existence mode of local and remote plug-ins", packageId);
      }
   }

   /**
    * Any standard view that names a category, reserved or custom, counts as using flexible
    * categories; views with a null category reference pass for every product.
    */
   private void validateFlexibleCategoriesForStandardViewsApiUsage(
         @Nonnull final Category category,
         @Nonnull final PluginPackageId packageId)
               throws PluginInternalApiUsageValidationException {
      final ObjectView[] remotePluginViews = category.getStandardViews();
      if (remotePluginViews != null) {
         for (final ObjectView view : remotePluginViews) {
            if (view.category != null &&
                  !FLEXIBLE_CATEGORIES_PRODUCT_IDS.contains(packageId.product())) {
               throw new PluginInternalApiUsageValidationException("flexible categories",
                     packageId);
            }
         }
      }
   }

   /**
    * Independent of product: legacy views may use any category except the reserved NONE one.
    */
   private void validateFlexibleCategoriesForLegacyViewsApiUsage(
         @Nonnull final Category category)
               throws PluginCustomCategoriesValidationException {
      final LegacyObjectView[] legacyPluginViews = category.getLegacyViews();
      if (legacyPluginViews != null) {
         for (final LegacyObjectView view : legacyPluginViews) {
            // legacy views in the built-in NONE category are not supported
            if (PluginReservedCategoryId.NONE.manifestId.equals(view.category)) {
               throw new PluginCustomCategoriesValidationException(
                     "A legacy view cannot be declared as a top level view. "
                           + "A valid category must be defined.");
            }
         }
      }
   }

   /**
    * Applies the same rule as for legacy views, here to slot views.
    */
   private void validateFlexibleCategoriesForSlotViewApiUsage(
         @Nonnull final Category category)
               throws PluginCustomCategoriesValidationException {
      final SlotObjectView[] slotViews = category.getSlotViews();
      if (slotViews != null) {
         for (final SlotObjectView slotView : slotViews) {
            // slots in the built-in NONE category are not supported
            if (PluginReservedCategoryId.NONE.manifestId.equals(slotView.category)) {
               throw new PluginCustomCategoriesValidationException(
                     "A slot cannot be declared as a top level view. "
                           + "A valid category must be defined.");
            }
         }
      }
   }

   private void validateQuickstartApiUsage(@Nonnull final PluginData pluginData,
         @Nonnull final PluginPackageId packageId)
               throws PluginInternalApiUsageValidationException {
      // Each level of the internal scope may be absent; only a non-null cluster Quickstart view
      // triggers the product check.
      if (pluginData.internalScope != null &&
            pluginData.internalScope.views != null &&
            pluginData.internalScope.views.clusterQuickstartView != null &&
            !CLUSTER_QUICKSTART_VIEW_PRODUCT_IDS.contains(packageId.product())) {
         throw new PluginInternalApiUsageValidationException("cluster Quickstart view",
               packageId);
      }
   }

   /**
    * Parses plugin data and checks that all views refer to existing custom categories.
    *
    * @param pluginData The plugin data stored in the parsed manifest.
    * @throws PluginCustomCategoriesValidationException
    */
   private void validateCustomCategories(@Nonnull final PluginData pluginData)
         throws PluginCustomCategoriesValidationException {
      // For each category, duplicate custom definitions are rejected first, then every view's
      // category reference must resolve.
      if (pluginData.getObjectScopes() != null) {
         for (final ObjectScope scope : pluginData.getObjectScopes().values()) {
            for (final Category category : scope.getCategories()) {
               final Category.Definitions definitions = category.getDefinitions();
               validateCustomCategoryUniqueIds(definitions);

               // getViews yields the category's views through their shared base type; only the
               // category reference is read.
               for (final BaseObjectView view : category.getViews()) {
                  final String categoryRef = view.category;
                  // References that are null, DEFAULT or NONE are not custom and need no
                  // definition. Any other value must resolve through this same category's
                  // definitions. Example: a view with category "myCat" fails unless a definition
                  // with id "myCat" is declared here.
                  if (isCustomCategory(categoryRef) &&
                        category.getCategoryDefinition(categoryRef) == null) {
                     throw new PluginCustomCategoriesValidationException(
                           String.format(
                                 "An object view refers to an unknown custom category %s.",
                                 categoryRef));
                  }
               }
            }
         }
      }
   }

   /**
    * Checks that only dynamic categories are set to force expand. Categories
    * which are not dynamic but have forceExpand=true, either themselves or in
    * one of their category definitions, are reported by their category label
    * key or category definition ID.
    *
    * @param pluginData The plugin data stored in the parsed manifest.
    */
   private void validatePluginExpandedCategories(
         @Nonnull final PluginData pluginData)
         throws PluginExpandedCategoriesValidationException {
      // A HashSet drops repeated labels or IDs, so the message lists each one once, in no fixed
      // order.
      final Set<String> incorrectCategories = new HashSet<>();
      if (pluginData.getObjectScopes() != null) {
         for (final ObjectScope scope : pluginData.getObjectScopes().values()) {
            for (final Category category : scope.getCategories()) {
               // if the category is static and is set to force expand, collect it
               if (!category.isDynamic()) {
                  // The category itself is reported by its default label key, while its
                  // definitions below are reported by their IDs.
                  if (category.isForceExpand()) {
                     incorrectCategories.add(category.getDefaultCategoryLabelKey());
                  }
                  // Definitions are checked only in static categories; a force-expanded definition
                  // in a dynamic category passes here and is left to
                  // validateExpandedCategoriesApiUsage.
                  final Category.Definitions definitions = category.getDefinitions();
                  if (definitions != null) {
                     final CategoryDefinition[] categoryDefinitions =
                           definitions.getCategoryDefinitions();
                     if (categoryDefinitions != null && categoryDefinitions.length > 0) {
                        for (final CategoryDefinition categoryDefinition :
                              categoryDefinitions) {
                           if (categoryDefinition.forceExpand) {
                              incorrectCategories.add(categoryDefinition.id);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: a static category with forceExpand set and one force-expanded definition "defA"
      // produces a set of two entries in one exception.
      if (!incorrectCategories.isEmpty()) {
         throw new PluginExpandedCategoriesValidationException(String.format(
               "Found categories '%s' which are set in expanded state but are not dynamic.",
               incorrectCategories));
      }
   }

   /**
    * Parses custom category definitions and checks that all of them have a unique ID.
    * @param definitions custom category definitions, may be null
    * @throws PluginCustomCategoriesValidationException
    */
   private void validateCustomCategoryUniqueIds(
         final Category.Definitions definitions)
               throws PluginCustomCategoriesValidationException {
      // Scoped to one category's definitions, so the same custom ID in another category is not
      // compared here.
      final Set<String> customCategoryIds = new HashSet<>();

      // Null definitions or a null definitions array leave nothing to check.
      final CategoryDefinition[] categoryDefinitions =
            definitions == null ? null : definitions.getCategoryDefinitions();

      if (categoryDefinitions != null) {
         for (final CategoryDefinition categoryDefinition : categoryDefinitions) {
            // Definitions with reserved or null IDs are skipped, so those IDs may repeat.
            if (isCustomCategory(categoryDefinition.id)) {
               final boolean added =
                     customCategoryIds.add(categoryDefinition.id);
               // Set.add returns false on the second occurrence of an ID, and that ID is reported.
               if (!added) {
                  throw new PluginCustomCategoriesValidationException(
                        String.format("Custom category %s is declared more than once.",
                              categoryDefinition.id));
               }
            }
         }
      }
   }

   @SuppressWarnings("checkstyle:RedundantModifier")
   private void validateExpandedCategoriesApiUsage(@Nonnull final Category category,
         @Nonnull final PluginPackageId packageId)
               throws PluginInternalApiUsageValidationException {
      String internalApiMessage = "expanded dynamic categories";
      // Products in the flexible-categories set skip the whole check. For any other product, force
      // expand anywhere on the category or its definitions is rejected, whether or not the
      // category is dynamic.
      if (!FLEXIBLE_CATEGORIES_PRODUCT_IDS.contains(packageId.product())) {
         if (category.isForceExpand()) {
            throw new PluginInternalApiUsageValidationException(
                  internalApiMessage, packageId);
         }

         // Mirrors the definition loop in validatePluginExpandedCategories, but throws on the
         // first force-expanded definition.
         final Category.Definitions definitions = category.getDefinitions();
         if (definitions != null) {
            final CategoryDefinition[] categoryDefinitions =
                  definitions.getCategoryDefinitions();
            if (categoryDefinitions != null && categoryDefinitions.length > 0) {
               for (final CategoryDefinition categoryDefinition : categoryDefinitions) {
                  if (categoryDefinition.forceExpand) {
                     throw new PluginInternalApiUsageValidationException(
                           internalApiMessage, packageId);
                  }
               }
            }
         }
      }
   }

   /**
    * Example: null, the DEFAULT ID and the NONE ID give false, and any other string gives true.
    */
   private boolean isCustomCategory(final String categoryRef) {
      return categoryRef != null
            && !categoryRef.equals(PluginReservedCategoryId.DEFAULT.manifestId)
            && !categoryRef.equals(PluginReservedCategoryId.NONE.manifestId);
   }

   @SuppressWarnings("checkstyle:RedundantModifier")
   private void validateSlotProviderApiUsage(@Nonnull final Category category,
         @Nonnull final PluginPackageId packageId)
               throws PluginInternalApiUsageValidationException {
      final SlotObjectView[] slotViews = category.getSlotViews();
      // A null or empty slot views array means the provider API is not used, whatever the product.
      if (slotViews == null || slotViews.length == 0) {
         // without slot views the slot provider API is not used
         return;
      }

      // Otherwise the plugin must belong to the single provider product; every other product
      // reaches the throw below.
      if (CATEGORY_VIEW_SLOTS_PROVIDER_PRODUCT_IDS.contains(packageId.product())) {
         return;
      }

      final String internalApiMessage = "category view slot provider";
      throw new PluginInternalApiUsageValidationException(internalApiMessage, packageId);
   }

   @SuppressWarnings("checkstyle:RedundantModifier")
   private void validateSlotConsumerApiUsage(@Nonnull final Category category,
         @Nonnull final PluginPackageId packageId)
               throws PluginInternalApiUsageValidationException {
      // Consumer use is marked by a slot consumer config on a standard view, not by slot views.
      final ObjectView[] views = category.getStandardViews();
      if (views == null) {
         return;
      }

      boolean containsSlotConsumer = false;

      // One consumer view is enough to require the product check, so the scan stops at the first
      // one.
      for (final ObjectView view : views) {
         if (view.slotConsumerConfig != null) {
            containsSlotConsumer = true;
            break;
         }
      }

      if (!containsSlotConsumer) {
         return;
      }

      // Only the single consumer product passes.
      if (CATEGORY_VIEW_SLOTS_CONSUMER_PRODUCT_IDS.contains(packageId.product())) {
         return;
      }

      final String internalApiMessage = "category view slot consumer";
      throw new PluginInternalApiUsageValidationException(internalApiMessage, packageId);
   }

   /**
    * Checks that navigation actions do not accept multiple targets and that
    * their target views exist on the object type of their ObjectScope.
    *
    * @param pluginData The plugin data stored in the parsed manifest.
    * @throws PluginNavigationActionsValidationException If the provided navigation actions
    *                                                   fail to pass the validation.
    */
   private void validateNavigationActions(@Nonnull final PluginData pluginData)
         throws PluginNavigationActionsValidationException {
      // With no object scopes there are no menus, and so no navigation actions to check.
      if (pluginData.getObjectScopes() == null) {
         return;
      }

      for (final ObjectScope objectScope : pluginData.getObjectScopes().values()) {
         if (objectScope.getMenu() == null
               || objectScope.getMenu().actions == null) {
            // if the ObjectScope does not have menu defined, it can't have navigation actions
            continue;
         }

         // The scope's navigation IDs are gathered once per scope into a set, so each action's
         // target lookup is a hash check.
         final Set<String> objectScopeNavigationIds =
               new HashSet<>(PluginExtensionManagerImpl.getObjectScopeNavigationIds(
                     objectScope, true));
         // Non-Action items, and actions whose trigger is not a Navigation, are ignored.
         for (final MenuItem menuItem : objectScope.getMenu().actions) {
            if (menuItem instanceof Action) {
               final Action<? extends ActionTrigger> action =
                     (Action<? extends ActionTrigger>) menuItem;
               if (action.getTrigger() instanceof Navigation) {
                  String objectTypeFriendlyName;
                  // The friendly name is the JsonProperty value on the ObjectType enum constant
                  // that matches the scope's type; it is used only in the error messages below.
                  try {
                     objectTypeFriendlyName = ObjectType.class
                           .getDeclaredField(objectScope.objectType.name())
                           .getAnnotation(JsonProperty.class).value();
                  } catch (final Exception e) {
                     _logger.error(String.format("Could not calculate the "
                                 + "friendly name of ObjectType.%s",
                           objectScope.objectType.name()), e);
                     // Any reflection failure, including a constant without JsonProperty that
                     // makes getAnnotation return null, falls back to the enum constant name so
                     // the check can proceed.
                     objectTypeFriendlyName = objectScope.objectType.name();
                  }

                  // the action will be used for a single object from the given ObjectType
                  // which means that the acceptsMultipleTargets property should be false or null
                  if (Boolean.TRUE.equals(action.getAcceptsMultipleTargets())) {
                     throw new PluginNavigationActionsValidationException(
                                String.format("A navigation action of %s is" +
                                              " defined as accepting multiple targets, " +
                                              "but navigation actions do not support" +
                                              " multiple targets.",
                                              objectTypeFriendlyName));
                  }

                  // check if the target view ID exists on the ObjectType of the ObjectScope
                  final Navigation actionTrigger = (Navigation) action.getTrigger();
                  // The target must be a navigation ID of this same scope; a target defined only
                  // on another object type is rejected.
                  if (!objectScopeNavigationIds.contains(actionTrigger.targetViewId)) {
                     throw new PluginNavigationActionsValidationException(
                                String.format("A navigation action of %s has a target view " +
                                              "with navigation ID \"%s\" that does not exist " +
                                              "on %s.",
                                              objectTypeFriendlyName,
                                              actionTrigger.targetViewId,
                                              objectTypeFriendlyName));
                  }
               }
            }
         }
      }
   }

   /**
    * Logger.
    *
    */
   private static final Log _logger = LogFactory
         .getLog(JsonPluginManifestParserImpl.class);

   /**
    * Plugin manifest JSON filename.
    */
   private static final String JSON_PLUGIN_MANIFEST_NAME = "plugin.json";

   /**
    * Plugin multi-manifest JSON filename.
    */
   private static final String JSON_PLUGIN_MULTI_MANIFEST_NAME = "plugin-multi-manifest.json";

   /**
    * Schema used to validate parsed manifests.
    */
   private final JsonSchema _singleManifestSchema;

   /**
    * Schema used to validate a parsed multi-manifest.
    */
   private final JsonSchema _multiManifestSchema;

   /**
    * Manifest parser mapper.
    */
   private final ObjectMapper _objectMapper;
}
