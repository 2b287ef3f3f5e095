/*
 * Scope for one object type, bound from JSON with a menu, a summary and the monitor, configure and
 * updates categories. The menu and summary setters stamp each item or card with its array index as
 * a local id. They also push the parent's dynamic item config down to dynamic children.
 * configureCategory does the same for a category's views and marks the category dynamic when
 * needed. setConfiguration runs after binding: it fills card defaults and category label keys from
 * the plugin config, reruns configureCategory, and labels the menu.
 */
package com.vmware.vise.plugin.manifest.model.object;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.plugin.manifest.model.PluginConfig;
import com.vmware.vise.plugin.manifest.model.object.menu.Action;
import com.vmware.vise.plugin.manifest.model.object.menu.ActionTrigger;
import com.vmware.vise.plugin.manifest.model.object.menu.Menu;
import com.vmware.vise.plugin.manifest.model.object.menu.MenuItem;
import com.vmware.vise.plugin.manifest.model.object.summary.Card;
import com.vmware.vise.plugin.manifest.model.object.summary.Summary;
import com.vmware.vise.plugin.manifest.model.object.view.Category;
import com.vmware.vise.plugin.manifest.model.object.view.ObjectView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.Validate;

public class ObjectScope {
    public Menu menu;
    public Summary summary;
    @JsonProperty("monitor")
    public Category monitorCategory;
    @JsonProperty("configure")
    public Category configureCategory;
    @JsonProperty("updates")
    public Category updatesCategory;
    /**
     * Not read from JSON; it is set only through setObjectType.
     */
    @JsonIgnore
    public ObjectType objectType;

    /**
     * Jackson setter for the menu key; it expects a non-null menu because getActions is called on
     * it directly.
     */
    @JsonProperty("menu")
    private void configureMenu(final Menu menu) {
        this.menu = menu;

        MenuItem[] menuItems = this.menu.getActions();
        if (menuItems != null) {
            for (int i = 0; i < menuItems.length; i++) {
                MenuItem menuItem = menuItems[i];
                // The local id is the item's array position, so three items get "0", "1" and "2",
                // and reordering the JSON changes them.
                menuItem.setLocalId(String.valueOf(i));

                // Only Action items that report themselves dynamic inherit the menu-level config;
                // other items are not touched.
                if (this.menu.getDynamicItemConfig() != null && menuItem instanceof Action) {
                    @SuppressWarnings("unchecked")
                    Action<? extends ActionTrigger> action = (Action) menuItem;
                    if (action.isDynamic()) {
                        action.setDynamicItemConfig(menu.getDynamicItemConfig());
                    }
                }
            }
        }
    }

    /**
     * Same scheme as configureMenu, applied to summary cards; any dynamic card can inherit the
     * config, not only actions.
     */
    @JsonProperty("summary")
    private void configureSummary(final Summary summary) {
        this.summary = summary;

        Card[] cards = this.summary.getCards();
        if (cards != null) {
            for (int i = 0; i < cards.length; i++) {
                Card card = cards[i];
                card.setLocalId(String.valueOf(i));

                // The card's config is replaced only when the summary has one and the card is
                // dynamic.
                if (this.summary.getDynamicItemConfig() != null && card.isDynamic()) {
                    card.setDynamicItemConfig(this.summary.getDynamicItemConfig());
                }
            }
        }
    }

    public final Summary getSummary() {
        return this.summary;
    }

    /**
     * Each category setter stores the category only after configureCategory has updated its views.
     */
    private void setMonitorCategory(final Category category) {
        this.monitorCategory = configureCategory(category);
    }

    public final Category getMonitorCategory() {
        return this.monitorCategory;
    }

    private void setConfigureCategory(final Category category) {
        this.configureCategory = configureCategory(category);
    }

    public final Category getConfigureCategory() {
        return this.configureCategory;
    }

    private void setUpdatesCategory(final Category category) {
        this.updatesCategory = configureCategory(category);
    }

    public final Category getUpdatesCategory() {
        return this.updatesCategory;
    }

    public final Menu getMenu() {
        return this.menu;
    }

    public final ObjectType getObjectType() {
        return this.objectType;
    }

    public final void setObjectType(final ObjectType objectType) {
        this.objectType = objectType;
    }

    /**
     * Left out of JSON. Builds a new list in monitor, configure, updates order and skips null
     * categories, so the list may be empty but is never null.
     */
    @JsonIgnore
    public final List<Category> getCategories() {
        List<Category> categories = new ArrayList<>();
        if (this.monitorCategory != null) {
            categories.add(this.monitorCategory);
        }

        if (this.configureCategory != null) {
            categories.add(this.configureCategory);
        }

        if (this.updatesCategory != null) {
            categories.add(this.updatesCategory);
        }

        return categories;
    }

    /**
     * Must be given a non-null config; Validate throws NullPointerException otherwise. The
     * summary, the categories and the menu are each handled only when present.
     */
    public final void setConfiguration(final PluginConfig config) {
        Validate.notNull(config);

        // Cards keep their own title key and icon; only null ones fall back to the plugin's name
        // key and icon.
        Card[] cards = this.summary != null ? this.summary.getCards() : null;
        if (cards != null) {
            for (Card card : cards) {
                if (card.getTitleKey() == null) {
                    card.setTitleKey(config.getNameKey());
                }

                if (card.getIcon() == null) {
                    card.setIcon(config.getIcon());
                }
            }
        }

        if (this.monitorCategory != null) {
            // The label key is set before configureCategory runs, so each view receives the
            // category's default label key as its plugin name key.
            this.monitorCategory.setDefaultCategoryLabelKey(config.getNameKey());
            configureCategory(this.monitorCategory);
        }

        if (this.configureCategory != null) {
            this.configureCategory.setDefaultCategoryLabelKey(config.getNameKey());
            configureCategory(this.configureCategory);
        }

        if (this.updatesCategory != null) {
            this.updatesCategory.setDefaultCategoryLabelKey(config.getNameKey());
            configureCategory(this.updatesCategory);
        }

        if (this.menu != null) {
            // Unlike the cards, the menu's label key and icon are overwritten whenever a menu
            // exists.
            this.menu.setLabelKey(config.getNameKey());
            this.menu.setIcon(config.getIcon());
        }
    }

    /**
     * Changes the category in place and returns it, so the setters can store the result directly;
     * the category must be non-null. It never sets dynamic back to false, so repeated calls only
     * add to it.
     */
    private Category configureCategory(final Category category) {
        ObjectView[] views = category.getStandardViews();
        if (views != null) {
            for (ObjectView view : views) {
                // A view receives the category's config only when the view is dynamic and the
                // category has a config.
                if (view.isDynamic() && category.getDynamicItemConfig() != null) {
                    view.setDynamicItemConfig(category.getDynamicItemConfig());
                }

                // Example: views [static, dynamic] set the flag on the second view; static views
                // without relevance filtering conditions leave it as it was.
                if (view.isDynamic() || view.getRelevanceFilteringConditions() != null) {
                    category.setDynamic(true);
                }

                // Overwritten on every call, so a later call after setDefaultCategoryLabelKey
                // passes the new key down to the views.
                view.setPluginNameKey(category.getDefaultCategoryLabelKey());
            }
        }

        return category;
    }
}
