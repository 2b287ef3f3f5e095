package com.vmware.vise.extensionfw.impl.plugin;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginStyleManager;
import com.vmware.vise.extensionfw.RemotePluginReverseProxyService;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.plugin.manifest.model.icon.CompositeIconSpriteSheet;
import com.vmware.vise.plugin.manifest.model.icon.IconRenderingContext;
import com.vmware.vise.plugin.manifest.model.icon.SimpleIconSpriteSheet;
import com.vmware.vise.plugin.manifest.model.icon.SpriteSheetIconDefinition;
import com.vmware.vise.plugin.manifest.model.icon.SpriteSheetIconReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/**
 * Internal implementation of {@link PluginStyleManager}
 */
@ThreadSafe
public class PluginStyleManagerImpl implements PluginStyleManager {

   /**
    * Rendering context to CSS class name.
    * Used to include the rendering context CSS class name if the icon is referenced with a rendering context. 
    */
   private static final Map<IconRenderingContext, String> _iconRenderingContextToClassName =
         new HashMap<IconRenderingContext, String>();
   
   static {
      // The map is filled once in the static initializer and only read afterwards, so the HashMap
      // needs no lock.
      _iconRenderingContextToClassName.put(
            IconRenderingContext.NAVIGATION, "remote-plugin-icon-navigation");
      _iconRenderingContextToClassName.put(
            IconRenderingContext.CARD, "remote-plugin-icon-card");
      _iconRenderingContextToClassName.put(
            IconRenderingContext.MENU, "remote-plugin-icon-menu");
      _iconRenderingContextToClassName.put(
            IconRenderingContext.ACTION, "remote-plugin-icon-action");
      _iconRenderingContextToClassName.put(
            IconRenderingContext.SHORTCUT, "remote-plugin-icon-shortcut");
   }
   
   /**
    * _lock is used to prevent modifications to any registered plugins while other operations are performed.
    */
   private final ReentrantReadWriteLock _lock = new ReentrantReadWriteLock();
   
   /**
    * The set of registered plugin package references.
    */
   @GuardedBy("_lock")
   private final Set<PluginPackageId> _registeredPackageRefs = new HashSet<PluginPackageId>();
   
   /**
    * Map of package reference and icon sprite sheet CSS class name.
    */
   @GuardedBy("_lock")
   private final Map<PluginPackageId, String> _packageRefToIconSpriteSheetCssClassName =
         new HashMap<PluginPackageId, String>();
   
   /**
    * Map of package reference and icon sprite sheet.
    */
   @GuardedBy("_lock")
   private final Map<PluginPackageId, CompositeIconSpriteSheet> _packageRefToIconSpriteSheet =
         new HashMap<PluginPackageId, CompositeIconSpriteSheet>();

   /**
    * Map of package reference and icon names to CSS class name.
    * Maps between the plugin registered icon name and the CSS class name.
    * 
    * Note: the registered icon names are not the actual icon names used in the style sheet. Each registered icon is
    * given a generated CSS class name that is used in the style sheet selectors instead.
    */
   @GuardedBy("_lock")
   private final Map<PluginPackageId, Map<String, String>> _packageRefToIconNamesToCssClassName =
         new HashMap<PluginPackageId, Map<String, String>>();

   /**
    * Map of package reference and the static style sheet.
    * Note: static, means that the content of the style sheet is fully deterministic from the plugin definitions and 
    * doesn't rely on the Reverse Proxy Service implementation (which might change after the plugin package was added).
    */
   @GuardedBy("_lock")
   private final Map<PluginPackageId, String> _packageRefToStaticStyleSheet =
         new HashMap<PluginPackageId, String>();
   
   /**
    * A reference to {@link RemotePluginReverseProxyService}.
    * Since this service is used to get the URL of an icon sprite sheet when generating the plugin icon style sheets,
    * if it changes after a plugin was registered to this {@link PluginStyleManagerImpl} instance, then
    * the calling generated icon style sheet would change as well. Generally, calling the method 
    * {@link #getAllPluginsStyleSheet()} on the same instance of {@link PluginStyleManagerImpl} would not return
    * a single deterministic output (if the {@link RemotePluginReverseProxyService} implementation changes). 
    */
   private final RemotePluginReverseProxyService _remotePluginRpxService;
   
   /**
    * Constructor.
    */
   public PluginStyleManagerImpl(RemotePluginReverseProxyService remotePluginReverseProxyService) {
      this._remotePluginRpxService = remotePluginReverseProxyService;
   }
   
   @Override
   public void addPlugin(final PluginPackageId packageRef, final PluginData pluginData) {
      Validate.notNull(packageRef, "packageRef cannot be null");
      Validate.notNull(pluginData, "pluginData cannot be null");
      
      this._lock.writeLock().lock();
      try {
         // Adding an already registered package is ignored, keeping its existing class names and
         // style sheet; to change them, remove the plugin first.
         if (this._registeredPackageRefs.contains(packageRef)) {
            return;
         }
         
         final CompositeIconSpriteSheet iconSpriteSheet;
         // A plugin without definitions is still registered with a null sprite sheet; it then gets
         // a sprite sheet class name, an empty icon map and no style sheet.
         if (pluginData.getDefinitions() != null) {
            iconSpriteSheet = pluginData.getDefinitions().getIconSpriteSheet();
         }
         else {
            iconSpriteSheet = null;
         }
         
         // Class names are random per registration, so removing and re-adding the same package
         // yields new names, and callers must fetch them again through getIconCssClassNames.
         final String iconSpriteSheetCssClassName = createIconSpriteSheetCssClassName();
         // Icon class names are generated only from the default sprite sheet's definitions; theme
         // overrides reuse these names, so an icon defined only in a theme override gets no rule.
         final Map<String, String> iconNameToCssClassName = createIconNameToCssClassNameMap(iconSpriteSheet);
         final String pluginIconsStyleSheet = 
               createPluginIconsStaticStyleSheet(iconSpriteSheet, iconNameToCssClassName);

         // All five maps are filled only after every value is computed, so an exception above
         // leaves no partial registration behind.
         this._registeredPackageRefs.add(packageRef);
         this._packageRefToIconSpriteSheetCssClassName.put(packageRef, iconSpriteSheetCssClassName);
         this._packageRefToIconSpriteSheet.put(packageRef, iconSpriteSheet);
         this._packageRefToIconNamesToCssClassName.put(packageRef, iconNameToCssClassName);
         this._packageRefToStaticStyleSheet.put(packageRef, pluginIconsStyleSheet);
      }
      finally {
         this._lock.writeLock().unlock();
      }
   }
   
   @Override
   public void removePlugin(final PluginPackageId packageRef) {
      Validate.notNull(packageRef, "packageRef cannot be null");
      
      this._lock.writeLock().lock();
      try {
         // Removing a package that was never registered does nothing.
         if (!this._registeredPackageRefs.contains(packageRef)) {
            return;
         }
         
         this._packageRefToIconSpriteSheetCssClassName.remove(packageRef);
         this._packageRefToIconSpriteSheet.remove(packageRef);
         this._packageRefToIconNamesToCssClassName.remove(packageRef);
         this._packageRefToStaticStyleSheet.remove(packageRef);
         this._registeredPackageRefs.remove(packageRef);
      }
      finally {
         this._lock.writeLock().unlock();
      }
   }
   
   @Override
   public String getIconCssClassNames(
         final PluginPackageId packageRef, final SpriteSheetIconReference icon, final IconRenderingContext renderingContext) {
      Validate.notNull(packageRef, "packageRef cannot be null");
      
      this._lock.readLock().lock();
      try {
         final List<String> cssClassNames = new ArrayList<String>();
         // Returns null when the icon is null, the package is unknown, or the icon name has no
         // generated class; callers must handle null rather than an empty string.
         if (icon == null) {
            return null;
         }
         
         final String spriteSheetCssClassName = this._packageRefToIconSpriteSheetCssClassName.get(packageRef);
         if (spriteSheetCssClassName == null) {
            return null;
         }
         
         final Map<String, String> iconNameToCssClassName = this._packageRefToIconNamesToCssClassName.get(packageRef);
         if (iconNameToCssClassName == null) {
            return null;
         }

         final String iconCssClassName = iconNameToCssClassName.get(icon.getName());
         if (iconCssClassName == null) {
            return null;
         }
         
         // The order is sprite sheet class, icon class, then the optional rendering context class,
         // e.g. "remote-plugin-icon-sprite-sheet-<uuid> remote-plugin-icon-<uuid>
         // remote-plugin-icon-menu".
         cssClassNames.add(spriteSheetCssClassName);
         cssClassNames.add(iconCssClassName);
         
         // A null or unmapped rendering context adds no class, and is not an error.
         final String renderingContextCssClassName = _iconRenderingContextToClassName.get(renderingContext);
         if (renderingContextCssClassName != null) {
            cssClassNames.add(renderingContextCssClassName);
         }
         
         return StringUtils.join(cssClassNames, " ");
      }
      finally {
         this._lock.readLock().unlock();
      }
   }
   
   @Override
   public String getAllPluginsStyleSheet() {
      // The read lock keeps plugins from being added or removed while the maps are read together,
      // so each package's entries stay consistent with each other.
      this._lock.readLock().lock();
      try {
         final List<String> allStyleSheets = new ArrayList<String>();
         
         // generate the complete plugin style sheet according to the set of register plugins
         // the icons styles include:
         // 1. sets the URI of the icon sprite sheet 
         // 2. sets the position of every icon in the plugin icon sprite sheet 
         for (final PluginPackageId packageRef : this._registeredPackageRefs) {
            // For each plugin the image rules come before the position rules, joined by one
            // newline; plugins are split by a blank line, in the HashSet's unordered sequence.
            final List<String> pluginStyleSheets = new ArrayList<String>();
            
            final String iconSpriteSheetCssClassName = this._packageRefToIconSpriteSheetCssClassName.get(packageRef);
            final CompositeIconSpriteSheet iconSpriteSheet = this._packageRefToIconSpriteSheet.get(packageRef);
            
            // The dynamic part is rebuilt on every call because it depends on the reverse proxy
            // service, whose URLs may differ from when the plugin was added; only the static part
            // is cached.
            final String dynamicStyleSheet = 
                  createPluginIconsDynamicStyleSheet(packageRef, iconSpriteSheetCssClassName, iconSpriteSheet, 
                        this._remotePluginRpxService);
            if (StringUtils.isNotEmpty(dynamicStyleSheet)) {
               pluginStyleSheets.add(dynamicStyleSheet);
            }
            
            final String staticStyleSheet =  this._packageRefToStaticStyleSheet.get(packageRef);
            if (StringUtils.isNotEmpty(staticStyleSheet)) {
               pluginStyleSheets.add(staticStyleSheet);
            }
            
            // Plugins with neither a sprite sheet URL nor icon positions add nothing, so no empty
            // blocks appear.
            if (CollectionUtils.isNotEmpty(pluginStyleSheets)) {
               allStyleSheets.add(StringUtils.join(pluginStyleSheets, "\n"));
            }
         }
         
         return StringUtils.join(allStyleSheets, "\n\n"); 
      }
      finally {
         this._lock.readLock().unlock();
      }
   }
   
   private static String createIconSpriteSheetCssClassName() {
      return String.format("remote-plugin-icon-sprite-sheet-%s", UUID.randomUUID().toString());
   }
   
   /**
    * Creates a map that maps plugin icon names to their generated CSS class name.
    * @param spriteSheet icon sprite sheet
    * @return map of icon names to their generated CSS class name
    */
   private static Map<String, String> createIconNameToCssClassNameMap(final CompositeIconSpriteSheet spriteSheet) {
      final Map<String, String> iconNameToCssClassName = new HashMap<String, String>();
      // With no sprite sheet or no definitions the map is empty but not null, so lookups later
      // fail quietly.
      if (spriteSheet == null || spriteSheet.getDefinitions() == null) {
         return iconNameToCssClassName;
      }
      
      final Collection<SpriteSheetIconDefinition> iconDefinitions = spriteSheet.getDefinitions().values();
      for (final SpriteSheetIconDefinition iconDefinition : iconDefinitions) {
         if (iconDefinition == null) {
            // ignore invalid icon definition
            continue;
         }
         
         final String iconCssClassName = createIconCssClassName();
         // Icons are keyed by their name field, not the definitions map key; two definitions with
         // the same name keep the last generated class.
         iconNameToCssClassName.put(iconDefinition.name, iconCssClassName);
      }
      
      return iconNameToCssClassName;
   }

   private static String createIconCssClassName() {
      return String.format("remote-plugin-icon-%s", UUID.randomUUID().toString());
   }

   private static String createPluginIconsStaticStyleSheet(
         final CompositeIconSpriteSheet spriteSheet, final Map<String, String> iconNameToCssClassName) {
      // generate CSS styles that defines the position of every icon in the plugin icon sprite sheet 
      if (spriteSheet == null) {
         return null;
      }
      
      final List<String> cssRuleSets = new ArrayList<String>();
      
      // default style sheets for the plugin icon sprite sheet
      cssRuleSets.addAll(
            createSimpleIconSpriteSheetStaticCssRuleSets(spriteSheet, null, iconNameToCssClassName));
      
      // style sheets for the plugin icon sprite sheet theme overrides
      if (spriteSheet.getThemeOverrides() != null) {
         for (final String spriteSheetThemeName : spriteSheet.getThemeOverrides().keySet()) {
            final SimpleIconSpriteSheet themeOverridesSpriteSheet = spriteSheet.getThemeOverrides().get(spriteSheetThemeName);
            cssRuleSets.addAll(
                  createSimpleIconSpriteSheetStaticCssRuleSets(themeOverridesSpriteSheet, spriteSheetThemeName, iconNameToCssClassName));
         }
      }
      
      return StringUtils.join(cssRuleSets, "\n");
   }

   private static List<String> createSimpleIconSpriteSheetStaticCssRuleSets(
         final SimpleIconSpriteSheet spriteSheet, final String spriteSheetThemeName
               , final Map<String, String> iconNameToCssClassName) {
      final List<String> cssRuleSets = new ArrayList<String>();
      // Any missing input yields an empty list rather than null, so callers can addAll without
      // checks.
      if (spriteSheet == null || spriteSheet.getDefinitions() == null || iconNameToCssClassName == null) {
         return cssRuleSets;
      }
      
      final Collection<SpriteSheetIconDefinition> iconDefinitions = spriteSheet.getDefinitions().values();
      for (final SpriteSheetIconDefinition iconDefinition : iconDefinitions) {
         if (iconDefinition == null) {
            // ignore invalid icon definition
            continue;
         }
         
         final String iconCssClassName = iconNameToCssClassName.get(iconDefinition.name);
         // Icons present in a theme override but not in the default sheet have no class name and
         // are skipped here.
         if (iconCssClassName == null) {
            // continue if for some reason iconNameToCssClassName doesn't have a matching CSS class name
            continue;
         }
         
         final String iconCssSelector = createThemedCssSelector(spriteSheetThemeName, "." + iconCssClassName);
         // Sprite offsets are negated because background-position moves the image, not the
         // viewport; an icon at x=32, y=16 gives "-32px -16px", shifting the sheet left and up so
         // that icon shows.
         final String iconBackgroundPositionValue = String.format("%spx %spx", -iconDefinition.getX(), -iconDefinition.getY());
         
         cssRuleSets.add((String.format("%s { background-position: %s; }", iconCssSelector, iconBackgroundPositionValue)));
      }
      
      return cssRuleSets;
   }

   private static String createPluginIconsDynamicStyleSheet(final PluginPackageId packageRef, 
         final String spriteSheetCssClassName, final CompositeIconSpriteSheet spriteSheet, 
         final RemotePluginReverseProxyService remotePluginReverseProxyService) {
      // Without a sprite sheet class name or sprite sheet there is no selector to attach an image
      // to, so nothing is written.
      if (spriteSheetCssClassName == null || spriteSheet == null) {
         return null;
      }
      
      final List<String> cssRuleSets = new ArrayList<String>();
      
      // default style sheets for the plugin icon sprite sheet
      cssRuleSets.addAll(createSimpleIconSpriteSheetDynamicCssRuleSets(packageRef, spriteSheetCssClassName, 
            spriteSheet, null, remotePluginReverseProxyService));
      
      // style sheets for the plugin icon sprite sheet theme overrides
      if (spriteSheet.getThemeOverrides() != null) {
         for (final String spriteSheetThemeName : spriteSheet.getThemeOverrides().keySet()) {
            final SimpleIconSpriteSheet themeOverridesSpriteSheet = spriteSheet.getThemeOverrides().get(spriteSheetThemeName);
            cssRuleSets.addAll(
                  createSimpleIconSpriteSheetDynamicCssRuleSets(packageRef, spriteSheetCssClassName, 
                        themeOverridesSpriteSheet, spriteSheetThemeName, remotePluginReverseProxyService));
         }
      }
      
      return StringUtils.join(cssRuleSets, "\n");
   }

   private static List<String> createSimpleIconSpriteSheetDynamicCssRuleSets(final PluginPackageId packageRef, 
         final String spriteSheetCssClassName, final SimpleIconSpriteSheet spriteSheet, 
         final String spriteSheetThemeName, final RemotePluginReverseProxyService remotePluginReverseProxyService) {

      final List<String> cssRuleSets = new ArrayList<String>();
      // A sheet without a URI yields no background-image rule; in a theme override this means the
      // default image is used.
      if (spriteSheetCssClassName == null || spriteSheet == null || spriteSheet.getUri() == null) {
         return cssRuleSets;
      }

      final String iconSpriteSheetUrl = remotePluginReverseProxyService.getRemotePluginProxiedUrl(
            packageRef, spriteSheet.getUri());
      // A null proxied URL drops the image rule for this sheet only; position rules are still
      // written.
      if (iconSpriteSheetUrl == null) {
         return cssRuleSets;
      }

      // The proxied URL is placed inside a double-quoted CSS url(), so backslashes are doubled
      // before quotes are escaped; a quote or backslash in the URL would otherwise end the string
      // early or change the rule.
      final String safeIconSpriteSheetUrl = 
            StringUtils.replaceEach(iconSpriteSheetUrl, new String[] { "\\", "\"" }, new String[] { "\\\\", "\\\"" });

      final String spriteSheetCssSelector = createThemedCssSelector(spriteSheetThemeName, "." + spriteSheetCssClassName);
      final String backgroundImageValue = String.format("url(\"%s\")", safeIconSpriteSheetUrl);

      cssRuleSets.add(String.format("%s { background-image: %s; }", spriteSheetCssSelector, backgroundImageValue));

      return cssRuleSets;
   }
   
   private static String createThemedCssSelector(final String themeName, final String cssSelector) {
      final String themedCssSelector;
      if (themeName != null) {
         // the theme name comes from the plugin definitions, so it is quoted and escaped
         final String safeThemeName =
               StringUtils.replaceEach(themeName, new String[] { "\\", "\"" }, new String[] { "\\\\", "\\\"" });
         // The theme name becomes an attribute selector value, so it gets the same escaping as the
         // sprite sheet URL; an unescaped quote would break the selector and every rule after it.
         themedCssSelector = String.format("[data-plugin-theme=\"%s\"] %s", safeThemeName, cssSelector);
      }
      else {
         themedCssSelector = cssSelector;
      }
      return themedCssSelector;
   }
}
