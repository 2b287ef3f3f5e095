/*
 * Turns a plugin-package.xml file into a PackageManifest. parse loads the DOM with a builder
 * created on first use, then fills only dependencies for remote packages. Otherwise the id and
 * version come from the registration info when present, and the XML attributes are used only as
 * fallback, with a warning on mismatch. Name, vendor, description and icon fall back to the file,
 * and the scope is resolved through the scope manager. The private helpers then read metadata,
 * dependencies, external plugin URLs and bundle order. parse stores the file in _file before
 * calling them, and getPluginIcon and parseDependencies read it. Any structural problem surfaces
 * as IOException.
 */
package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.impl.sandboxing.PackageManifestScopeManager;
import com.vmware.vise.util.DocumentBuilderFactorySource;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.XMLUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.xml.parsers.DocumentBuilder;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class is responsible for parsing the plugin-package.xml manifest file.
 *
 */
public class PackageManifestParser {

    /**
     * Attribute and tag names used by parseMetadata for the property elements under metadata.
     */
    private static final String VALUE_ATTRIBUTENAME         = "value";
    private static final String NAME_ATTRIBUTENAME          = "name";
    private static final String PROPERTY_TAGNAME            = "property";
    private static final String METADATA_TAGNAME            = "metadata";
    private static final String TYPE_ATTRIBUTENAME          = "type";
    private static final String SCOPE_ATTRIBUTENAME         = "scope";


    private static final Log _logger = LogFactory.getLog(PackageManifestParser.class);
    
    private final DocumentBuilderFactorySource _builderFactorySource = DocumentBuilderFactorySource.INSTANCE;

    /** Created on first use and reused for later parse calls. */
    private DocumentBuilder _builder;

    /**
     * File given to the latest parse call; getPluginIcon resolves the icon against its directory
     * and parseDependencies puts it in error messages.
     */
    private File _file;
    private final PackageManifestScopeManager _scopeManager;

    public PackageManifestParser(@Nonnull PackageManifestScopeManager scopeManager) {
       _scopeManager = scopeManager;
    }

    /**
     * packageInfo must be non-null because it is dereferenced before any check. Errors in reading,
     * id, version or dependency attributes end the call with IOException and no manifest.
     */
    public PackageManifest parse(File file, PluginPackageInfo packageInfo) throws IOException {
        _file = file;

        Element rootNode;
        try {
            if (_builder == null) {
                _builder = _builderFactorySource.createDocumentBuilder();
            }
            Document doc = _builder.parse(file);
            rootNode = doc.getDocumentElement();
        } catch (Exception ex) {
            throw new IOException(ex);
        }

        PackageManifest manifest = new PackageManifest();

        // For a remote plugin package only the dependencies are read
        if (packageInfo.isRemotePluginPackage()) {
            manifest.dependencies = parseDependencies(rootNode);
            return manifest;
        }

        //package id
        String pId = packageInfo.getPackageRef() == null ? null : packageInfo.getPackageRef().product().name();
        // Registration id "a.b" with file id "a.c" gives "a.b" plus a warning; with no
        // registration and file id "a.c" the result is "a.c"; if both are missing an IOException
        // follows.
        String fId = XMLUtil.getAttribute(rootNode, "id");
        if (pId == null && fId == null) {
            throw new IOException("Missing pluginPackage id attribute in " + file);
        } else if (pId != null) {
            manifest.packageId = pId;
            if (fId != null && !fId.equals(pId)) {
                _logger.warn("Plugin id mismatch between the registered extension key (" + pId +
                    ")\nand the id specified in plugin-package.xml (" + fId + "). The " +
                    "registration id will be used but you should keep them in sync.");
            }
        } else {
            //fId is non null
            manifest.packageId = fId;
        }

        //The registered version takes precedence over the one in plugin-package.xml.
        String pVersion = packageInfo.getPackageRef() == null ? null : packageInfo.getPackageRef().version().toString();
        // Same precedence as the id. pVersion is non-null only when getPackageRef() is, so pId is
        // also set when the warning is built.
        String fVersion = XMLUtil.getAttribute(rootNode, "version");
        if (pVersion == null && fVersion == null) {
            throw new IOException("Missing pluginPackage version attribute in " + file);
        } else if (pVersion != null) {
            manifest.version = pVersion;
            if (fVersion != null && !fVersion.equals(pVersion)) {
                _logger.warn("Plugin version mismatch for " + pId + " between the plugin registration info (" + pVersion +
                    ")\nand the version specified in plugin-package.xml (" + fVersion + "). The " +
                    "registration version will be used but you should keep them in sync.");
            }
        } else {
            //fVersion is non null
            manifest.version = fVersion;
        }

        // Checked on whichever version was chosen, so an invalid registered version fails even
        // when the file's version is valid.
        if (! Version.isValidVersion(manifest.version)) {
            throw new IOException("Invalid plugin package version for " + manifest.packageId +
                 "\n Format should be 'major.minor.micro.build' (i.e. 4, 4.5, 4.5.1 or 4.5.1.123). " +
                 "Got this instead: " + manifest.version);
        }

        //type
        String type = XMLUtil.getAttribute(rootNode, "type");
        // Matched ignoring case, so "HTML" is stored as "html"; any other value leaves type null.
        if (type != null) {
            //currently only "html" is supported
            if (type.equalsIgnoreCase(PackageManifest.TYPE_HTML)) {
                manifest.type = PackageManifest.TYPE_HTML;
            }
        }

        //scope
        String scope = XMLUtil.getAttribute(rootNode, "scope");
        // The raw attribute may be null; the scope manager decides the stored scope from it and
        // the package id.
        manifest.scope = _scopeManager.getPackageScope(manifest.packageId, scope);

        //name
        String name = packageInfo.getName();
        // StringUtils.isEmpty treats null and "" alike, so an empty registered name falls back to
        // the file attribute, which may itself be null.
        if (StringUtils.isEmpty(name)) {
           name = XMLUtil.getAttribute(rootNode, "name");
        }
        manifest.name = name;

        //vendor
        String vendor = packageInfo.getVendor();
        if (StringUtils.isEmpty(vendor)) {
           vendor = XMLUtil.getAttribute(rootNode, "vendor");
        }
        manifest.vendor = vendor;

        //description
        String description = packageInfo.getDescription();
        if (StringUtils.isEmpty(description)) {
           description = XMLUtil.getAttribute(rootNode, "description");
        }
        manifest.description = description;

        //icon
        byte[] icon = packageInfo.getIcon();
        // Falls back only on null; an empty array from the registration is kept as is.
        if (icon == null) {
           icon = getPluginIcon(rootNode);
        }
        manifest.icon = icon;

        //metadata
        manifest.metadata = parseMetadata(rootNode);

        //resolve dependencies
        manifest.dependencies = parseDependencies(rootNode);
        //External plugin packages
        manifest.externalPluginURLs = parseExternalPlugins(rootNode);
        //bundles order
        manifest.orderedBundleIds = parseBundlesOrder(rootNode);

        // Signing state and locale keys come only from the registration info, never from the file.
        manifest.pluginSigningState = packageInfo.getSigningState();
        manifest.nameLocaleKey = packageInfo.getNameLocaleKey();
        manifest.descriptionLocaleKey = packageInfo.getDescriptionLocaleKey();

        return manifest;
    }

    /**
     * Resolves iconUri against the manifest's directory and refuses paths that resolve outside it,
     * such as "../x.png". Read or resolution errors are logged and give null, so a bad icon never
     * fails the parse.
     */
    private byte[] getPluginIcon(Element rootNode) {
        String iconUri = XMLUtil.getAttribute(rootNode, "iconUri");
        if (iconUri != null) {
            File iconFile = new File(_file.getParent(), iconUri);
            try {
                // Uses the absolute parent so a manifest given by a relative path still has a base
                // directory to compare against.
                if (!isInsideDirectory(_file.getAbsoluteFile().getParentFile(), iconFile)) {
                    _logger.error("Icon path is outside the plugin package directory: " + iconFile);
                    return null;
                }
                return Files.readAllBytes(iconFile.toPath());
            } catch (IOException | RuntimeException e) {
                _logger.error("Error loading icon from: " + iconFile, e);
            }
        }
        return null;
    }

    /**
     * Canonical paths resolve ".." and symbolic links first. Path.startsWith compares whole name
     * elements, so "/pkg2/icon.png" is not inside "/pkg".
     */
    private static boolean isInsideDirectory(File baseDir, File file) throws IOException {
        if (baseDir == null) {
            return false;
        }
        return file.getCanonicalFile().toPath().startsWith(baseDir.getCanonicalFile().toPath());
    }

    /**
     * Collects every property element below the metadata element, since getElementsByTagName
     * searches all descendants. A repeated name keeps the last value, and values are stored as
     * strings.
     */
    static Map<String, Object> parseMetadata(Element rootNode) throws IOException {
        Element metadataElem = XMLUtil.getChildTag(rootNode, METADATA_TAGNAME);
        Map<String, Object> result = new HashMap<String, Object>();

        if (metadataElem != null) {
            NodeList nodeList = metadataElem.getElementsByTagName(PROPERTY_TAGNAME);
            if (nodeList != null) {
               int count = nodeList.getLength();
               for (int index = 0; index < count; index++) {
                  Element elem   = (Element)nodeList.item(index);
                  String  name   = XMLUtil.getAttribute(elem, NAME_ATTRIBUTENAME);
                  String  value  = XMLUtil.getAttribute(elem, VALUE_ATTRIBUTENAME);

                  // A single property without a name fails the whole parse, discarding the
                  // properties read so far.
                  if (name == null) {
                     throw new IOException("Properties must have a name attribute (In the metadata element" +
                                    " of the pluginPackage ");
                  }
                  if (value == null) {
                     // A missing value is only logged and stored as empty.
                     _logger.warn("Found a property with no value.");
                     value = "";
                  }
                  result.put(name, value);
            }
         }
      }

      return result;
   }

   /**
    * A missing id fails the parse; version is optional but must be valid when given; match
    * defaults to greaterOrEqual and is not checked against the known policy names.
    */
   private List<PackageDependency> parseDependencies(Element rootNode)
       throws IOException {
    Element dependenciesElem = XMLUtil.getChildTag(rootNode, "dependencies");
    if (dependenciesElem == null) {
       return Collections.emptyList();
    }

    NodeList nodeList = dependenciesElem.getElementsByTagName("pluginPackage");
    int count         = nodeList.getLength();
    List<PackageDependency> result = new ArrayList<PackageDependency>(count);

    for (int i = 0; i < count; i ++) {
       Element elem = (Element)nodeList.item(i);
       PackageDependency dependency = new PackageDependency();
       dependency.id                = XMLUtil.getAttribute(elem, "id");
       if (dependency.id == null) {
          throw new IOException("The pluginPackage tag in dependencies should specify an id attribute.");
       }

       dependency.version = XMLUtil.getAttribute(elem, "version");
       if ((dependency.version != null) && (! Version.isValidVersion(dependency.version))) {
            throw new IOException("The versions specified  in " + _file +
                                  " should be in the form 'major.minor.revision.buildNumber'.");
       }

       dependency.matchPolicy = XMLUtil.getAttribute(elem, "match");
       if (dependency.matchPolicy == null) {
          dependency.matchPolicy = PackageDependency.GREATER_OR_EQUAL;
       }
       result.add(dependency);
    }

    return result;
}

/**
 * Each url gets a trailing slash if it lacks one, so "base/plugins" becomes "base/plugins/". A
 * plugin tag without url fails the parse.
 */
private List<String> parseExternalPlugins(Element rootNode)
      throws IOException {
   Element externalPluginsElem = XMLUtil.getChildTag(rootNode, "externalPlugins");
   if (externalPluginsElem == null) {
      return Collections.emptyList();
   }

   NodeList nodeList = externalPluginsElem.getElementsByTagName("plugin");
   int count         = nodeList.getLength();
   List<String> result = new ArrayList<String>(count);

   for (int i = 0; i < count; i ++) {
      Element elem = (Element)nodeList.item(i);
      String url = XMLUtil.getAttribute(elem, "url");
      if (url == null) {
         throw new IOException("The plugin tag in externalPlugins should specify a url attribute.");
      }
      if (!url.endsWith("/")) {
         url += "/";
      }
      result.add(url);
   }

   return result;
}

   /**
    * Returns bundle ids in document order; a bundle tag without an id fails the parse.
    */
   private List<String> parseBundlesOrder(Element rootNode)
         throws IOException {
      Element orderElem = XMLUtil.getChildTag(rootNode, "bundlesOrder");
      if (orderElem == null) {
         return Collections.emptyList();
      }

      NodeList nodeList = orderElem.getElementsByTagName("bundle");
      int count = nodeList.getLength();
      List<String> result = new ArrayList<String>(count);

      for (int i = 0; i < count; i++) {
         Element elem = (Element) nodeList.item(i);
         String url = XMLUtil.getAttribute(elem, "id");
         if (url == null) {
            throw new IOException("The bundle tag in bundlesOrder should specify an id attribute.");
         }
         result.add(url);
      }

      return result;
   }
}
