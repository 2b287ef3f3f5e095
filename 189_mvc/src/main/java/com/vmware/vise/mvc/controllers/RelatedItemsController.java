/*
 * Maps related-items requests to the RelatedItemsManager. Each endpoint first turns its input into
 * a reference. Object-id endpoints resolve the id through the ObjectReferenceService, while type
 * endpoints build a URI from the object type via DefaultUriSchemeUtil, passing the type as both
 * arguments. The reference then goes to one of the manager's summary, related-items, simple-items
 * or single-summary calls. The private helpers supply fixed arguments, such as a null relations
 * view or the DEFAULT_PROPERTIES selector.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.uri.resolve.DefaultUriSchemeUtil;
import com.vmware.vise.mvc.relateditems.RelatedItemsManager;
import com.vmware.vise.mvc.relateditems.model.RelatedItemSummary;
import com.vmware.vise.mvc.relateditems.model.SimpleRelatedItemResult;

import java.net.URI;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/relateditems")
public class RelatedItemsController {

   private final RelatedItemsManager _relatedItemsManager;
   private final ObjectReferenceService _objectReferenceService;

   /**
    * The qualifier picks the bean named objectReferenceService when more than one
    * ObjectReferenceService bean exists.
    */
   @Autowired
   public RelatedItemsController(
         RelatedItemsManager relatedItemsManager,
         @Qualifier("objectReferenceService") ObjectReferenceService objectReferenceService) {
      _relatedItemsManager = relatedItemsManager;
      _objectReferenceService = objectReferenceService;
   }

   /**
    * Summary endpoints default both onlyFavorites and fetchCount to true, unlike the list
    * endpoints, whose onlyFavorites defaults to false and whose count fetching is fixed off.
    */
   @RequestMapping(value="/summary/{objectId:.*}")
   public @ResponseBody RelatedItemSummary[] getRelatedItemsSummary(
         @PathVariable("objectId") String objectId,
         @RequestParam(value="relationId",
                       required=false) String relationId,
         @RequestParam(value="onlyFavorites",
                       defaultValue="true") boolean onlyFavorites,
         @RequestParam(value="fetchCount",
                       defaultValue="true") boolean fetchCount) throws Exception {

      // Resolves the path id into the reference object the manager takes;
      // getRelatedItemsFromManager then adds a null relations view.
      Object ref = _objectReferenceService.getReference(
                     objectId, true);

      return getRelatedItemsFromManager(
                                       ref, relationId, onlyFavorites, fetchCount);
   }

   /**
    * Type-level variant: no instance is looked up, objectType is required, and the reference is a
    * URI built from it.
    */
   @RequestMapping(value="/summary")
   public @ResponseBody RelatedItemSummary[] getRelatedItemsSummaryByType(
         @RequestParam(value="objectType",
                       required=true) String objectType,
         @RequestParam(value="relationId",
                       required=false) String relationId,
         @RequestParam(value="onlyFavorites",
                       defaultValue="true") boolean onlyFavorites,
         @RequestParam(value="fetchCount",
                       defaultValue="true") boolean fetchCount) throws Exception {

      // No ObjectReferenceService lookup happens here; the type string alone forms the reference.
      URI ref = DefaultUriSchemeUtil.createUri(objectType, objectType);

      return getRelatedItemsFromManager(
                                       ref, relationId, onlyFavorites, fetchCount);
   }

   /**
    * relationsViewId defaults to the four-letter string "null", not a Java null, so the manager
    * receives that text when the parameter is omitted.
    */
   @RequestMapping(value="/list/{objectId:.*}")
   public @ResponseBody RelatedItemSummary[] getRelatedItemsList(
         @PathVariable("objectId") String objectId,
         @RequestParam(value="relationsViewId",
                       defaultValue="null") String relationsViewId,
         @RequestParam(value="onlyFavorites",
                       defaultValue="false") boolean onlyFavorites) throws Exception {

      Object ref = _objectReferenceService.getReference(
                     objectId, true);

      // The relation argument is null and fetchCount is fixed at false; the view id goes in as the
      // last argument.
      return _relatedItemsManager.getRelatedItemsSummary(
              ref, null, onlyFavorites, false, relationsViewId);

   }

   /**
    * Unlike /list, relationsViewId is required here, so the "null" text default cannot reach the
    * manager; the path type is mapped to a URI as in /summary.
    */
   @RequestMapping(value="/listspec/{objectType:.*}")
   public @ResponseBody RelatedItemSummary[] getRelatedItemsListSpecByType(
         @PathVariable("objectType") String objectType,
         @RequestParam(value="relationsViewId",
                       required=true) String relationsViewId,
         @RequestParam(value="onlyFavorites",
                       defaultValue="false") boolean onlyFavorites) throws Exception {

      URI ref = DefaultUriSchemeUtil.createUri(objectType, objectType);

      return _relatedItemsManager.getRelatedItemsSummary(
              ref, null, onlyFavorites, false, relationsViewId);
   }

   /**
    * A request such as /summary/x also matches this two-variable root pattern, but Spring prefers
    * the more specific literal mappings like /summary/{objectId} and /list/{objectId}.
    */
   @RequestMapping(value="/{relationId}/{objectId:.*}")
   public @ResponseBody List<Map<String, Object>> getRelatedItemsByRelationId(
         @PathVariable("relationId") String relationId,
         @PathVariable("objectId") String objectId,
         @RequestParam(value="defaultProperties",
                       defaultValue = "false") boolean defaultProperties) throws Exception {

      Object ref = _objectReferenceService.getReference(
             objectId, true);

      return getRelatedItemsByRelationIdFromManager(
                                            ref, relationId, defaultProperties);
   }

   /**
    * A single-segment request such as /summary also matches this pattern; the literal /summary
    * mapping takes precedence there.
    */
   @RequestMapping(value="/{relationId}")
   public @ResponseBody List<Map<String, Object>> getRelatedItemsByRelationIdAndType(
         @PathVariable("relationId") String relationId,
         @RequestParam(value="objectType",
                       required = true) String objectType,
         @RequestParam(value="defaultProperties",
                       defaultValue = "false") boolean defaultProperties)
               throws Exception {

      URI ref = DefaultUriSchemeUtil.createUri(objectType, objectType);

      return getRelatedItemsByRelationIdFromManager(
                                            ref, relationId, defaultProperties);
   }

   /**
    * Only the resolved reference is passed, with no relation id, view or favorites flag.
    */
   @RequestMapping(value="/simple/{objectId:.*}")
   public @ResponseBody List<SimpleRelatedItemResult> getSimpleRelatedItems(
         @PathVariable("objectId") String objectId) throws Exception {

      Object ref = _objectReferenceService.getReference(
                     objectId, true);

      return _relatedItemsManager.getSimpleRelatedItems(ref);
   }

   /**
    * Like the other object-id mappings, this one uses the ".*" pattern, so an id containing a dot
    * is kept whole.
    */
   @RequestMapping(value="/relateditem/{objectId:.*}")
   public @ResponseBody RelatedItemSummary getRelatedItemSummary(
         @PathVariable("objectId") String objectId,
         @RequestParam(value="listViewId",
                       required=true) String listViewId,
         @RequestParam(value="targetType",
                       required=true) String targetType) throws Exception {

      // Both listViewId and targetType are required and passed through unchanged with the resolved
      // reference.
      Object ref = _objectReferenceService.getReference(
                     objectId, true);

      return _relatedItemsManager.getRelatedItemSummary(
                 ref, listViewId, targetType);
   }

   private List<Map<String, Object>> getRelatedItemsByRelationIdFromManager(
                                        Object ref,
                                        String relationId,
                                        boolean defaultProperties) {
      // true passes RelatedItemsManager.DEFAULT_PROPERTIES as the properties argument; false
      // passes null.
      if(defaultProperties) {
         return _relatedItemsManager.getRelatedItems(
                   ref, relationId, RelatedItemsManager.DEFAULT_PROPERTIES);
      } else {
         return _relatedItemsManager.getRelatedItems(
                   ref, relationId, null);
      }
   }

   /**
    * Shared by both summary endpoints. The relations view argument is always null, so the call
    * differs only by reference, relationId and the two flags.
    */
   private RelatedItemSummary[] getRelatedItemsFromManager(
                                   Object ref, String relationId,
                                   boolean onlyFavorites,
                                   boolean fetchCount) throws Exception {
      return _relatedItemsManager.getRelatedItemsSummary(
                ref, relationId, onlyFavorites, fetchCount, null);
   }
}
