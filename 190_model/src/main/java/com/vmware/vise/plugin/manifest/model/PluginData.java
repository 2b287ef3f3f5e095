package com.vmware.vise.plugin.manifest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.plugin.manifest.model.deployment.DeploymentScope;
import com.vmware.vise.plugin.manifest.model.devcenter.DevCenterScope;
import com.vmware.vise.plugin.manifest.model.home.HomeScope;
import com.vmware.vise.plugin.manifest.model.internal.InternalScope;
import com.vmware.vise.plugin.manifest.model.object.ObjectScope;
import com.vmware.vise.plugin.manifest.model.object.ObjectType;
import com.vmware.vise.plugin.manifest.model.requirement.PluginRequirements;
import com.vmware.vise.plugin.manifest.model.sharedmodal.SharedModal;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Defines manifest schema representation.
 * <pre> {@code
 * +------------------------+------+---------------+------------------------------------------+
 * |        Name            |      |    Type       |            Description                   |
 * +------------------------+------+---------------+------------------------------------------+
 * | manifestVersion        |  O   |    String     | Manifest version of plugin.              |
 * +------------------------+------+---------------+------------------------------------------+
 * | configuration          |  R   |    Object     | Core plugin configuration.               |
 * +------------------------+------+---------------+------------------------------------------+
 * | global                 |  O   |    Object     | Plugin global scope for general use-cases|
 * +------------------------+------+---------------+------------------------------------------+
 * |  - view                |  M   |    Object     | Plugin view configuration.               |
 * +------------------------+------+---------------+------------------------------------------+
 * |  -- uri                |  R   |    String     | Url of the entry module.                 |
 * +------------------------+------+---------------+------------------------------------------+
 * |  -- isPublic           |  R   |    Boolean    | Is plugin public.                        |
 * +------------------------+------+---------------+------------------------------------------+
 * | deployment             |  O   |    Object     | Plugin deployment scope.                 |
 * +------------------------+------+---------------+------------------------------------------+
 * |  - view                |  M   |    Object     | Plugin view configuration.               |
 * +------------------------+------+---------------+------------------------------------------+
 * |  -- uri                |  R   |    String     | Url of the entry module.                 |
 * +------------------------+------+---------------+------------------------------------------+
 * |  -- isPublic           |  R   |    Boolean    | Is plugin public.                        |
 * +------------------------+------+---------------+------------------------------------------+
 * | internal               |  O   |    Object     | Placeholder for internal plugins.        |
 * +------------------------+------+---------------+------------------------------------------+
 * | objects                |  O   |    Object     | Light-weight plugins for object scope.   |
 * +------------------------+------+---------------+------------------------------------------+
 * | definitions            |  Z   |    Object     | Miscellaneous definitions(e.g icons    ).|
 * +------------------------+------+---------------+------------------------------------------+
 * | requirements           |  R   |    Object     | Defines required com.vmware.vise model types.|
 * +------------------------+------+---------------+------------------------------------------+
 * | sharedModals           |  O   |    Object     | Defines shared modals among plugins.|
 * +------------------------+------+---------------+------------------------------------------+
 * | }                      |      |               |                                          |
 * +------------------------+------+---------------+------------------------------------------+
 *
 * where constraints are:
 *    O:  optional      - the data type is allowed, but no included
 *    R:  required      - the data type is required to be included
 *    M:  multiple      - there is at least one (can be more)
 *    Z:  zero or more  - there is not constraint on the occurrence number
 * </pre>}
 */
public class PluginData {

   /**
    * Optional per the schema table, so it is null when the manifest does not state a version.
    */
   @JsonProperty("manifestVersion")
   public String manifestVersion;

   /**
    * Private and without a setter: it is set only by the constructor, which also hands it to every
    * object scope.
    */
   @JsonProperty("configuration")
   private PluginConfig configuration;

   @JsonProperty("global")
   public HomeScope homeScope;

   @JsonProperty("internal")
   public InternalScope internalScope;

   @JsonProperty("deployment")
   public DeploymentScope deploymentScope;

   @JsonProperty("requirements")
   public PluginRequirements requirements;

   @JsonProperty("definitions")
   public Definitions definitions;

   /**
    * Set only through the constructor, after each non-null scope has been tagged with its key and
    * the configuration.
    */
   @JsonProperty("objects")
   private Map<ObjectType, ObjectScope> objectScopes;

   /**
    * Null, not empty, when the manifest has no "sharedModals" array.
    */
   @JsonProperty("sharedModals")
   public List<SharedModal> sharedModals;

   @JsonProperty("devCenter")
   public DevCenterScope devCenterScope;

   public final String getManifestVersion() {
      return manifestVersion;
   }

   public final PluginConfig getConfiguration() {
      return configuration;
   }

   public final HomeScope getHomeScope() {
      return homeScope;
   }

   public final DeploymentScope getDeploymentScope() {
      return deploymentScope;
   }

   /**
    * Returns the same map given to the constructor; it is neither copied nor wrapped, so changes
    * to it show through here.
    */
   public final Map<ObjectType, ObjectScope> getObjectScopes() {
      return objectScopes;
   }

   public final Definitions getDefinitions() {
      return definitions;
   }

   public final PluginRequirements getRequirements() {
      return requirements;
   }

   /**
    * Creates information about the plugin manifest.
    *
    * @param objects
    *            mapping between supported object types and their
    *            specific scope configuration data
    * @param configuration
    *            core plugin configuration, also handed to each object scope
    */
   @JsonCreator
   public PluginData(@JsonProperty("objects") Map<ObjectType, ObjectScope> objects,
                     @JsonProperty("configuration") PluginConfig configuration) {
      // A manifest without "objects" leaves the map null; the loop is skipped and the getter
      // returns null.
      if (objects != null) {
         for (Map.Entry<ObjectType, ObjectScope> entry : objects.entrySet()) {
            ObjectType objectType = entry.getKey();
            ObjectScope objectScope = entry.getValue();
            // A JSON null value under an object type key is kept in the map but gets no type or
            // configuration.
            if (objectScope != null) {
               // Each scope learns its own key here, so scope code can read its type without the
               // map. For example, the scope under a given type key is told that type. The same
               // configuration instance is shared by all scopes, so changing it later through
               // changeNameKey or changeIcon is seen by every scope.
               objectScope.setObjectType(objectType);
               objectScope.setConfiguration(configuration);
            }
         }
      }
      // Assigned after the loop; the map is kept as is rather than copied.
      this.objectScopes = objects;
      this.configuration = configuration;
   }
}
