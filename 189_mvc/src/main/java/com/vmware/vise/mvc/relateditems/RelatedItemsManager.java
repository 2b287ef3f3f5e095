package com.vmware.vise.mvc.relateditems;

import com.google.common.base.Optional;
import com.vmware.cis.data.api.Filter;
import com.vmware.vise.mvc.relateditems.model.RelatedItemSummary;
import com.vmware.vise.mvc.relateditems.model.SimpleRelatedItemResult;

import java.util.List;
import java.util.Map;

/**
 * The main interface to get related items of an object based on relationId
 */
public interface RelatedItemsManager {

   /**
    * Properties fetched when a caller gives none: the display name, the icon id and the label ids.
    */
   String[] DEFAULT_PROPERTIES = {"name",
                                  "primaryIconId",
                                  "labelIds"};

   /**
    * Sort property used by getRelatedItemsSummary when no other property is given.
    */
   String DISPLAY_NAME_PROPERTY = "name";

   /**
    *
    * @param obj the serialized containing VC string ID of vim managed object.
    * @param relationId string ID for relationship of targeted items.
    * @param suppressServerSideFilters if true, will not return the filter for
    *                                  the relationId. Otherwise, will get the filter object.
    * @param ignoreRendererHints if true will ignore label and icon information
    * @param sortProperty default is to the use the DISPLAY_NAME_PROPERTY to sort...
    * This can be changed to open up for sorting on another property. For instance in the
    * case of a simple table for DVFilters/VDS Ports
    * @return an array of {@link RelatedItemSummary} representing the related items
    */
   RelatedItemSummary[] getRelatedItemsSummary(Object obj, String relationId, boolean suppressServerSideFilters, boolean ignoreRendererHints, String sortProperty) throws Exception;

   /**
    *
    * @param obj The obj representing the starting point for the object to fetch related items for
    * @param relationId The relationId
    * @param itemId the id of the specific related item
    * @return RelatedItemSummary or null if no such entity exist
    */
   RelatedItemSummary getRelatedItemSummary(Object obj, String relationId, String itemId) throws Exception;

   /**
    * Returns one property map per related item, keyed by the names in properties.
    */
   List<Map<String, Object>> getRelatedItems(Object obj, String relationId, String[] properties);

   /**
    * @param obj the serialized containing VC string ID of vim managed object.
    */
   List<SimpleRelatedItemResult> getSimpleRelatedItems(Object obj);

   /**
    * Absent when no server-side filter exists for the relation.
    */
   Optional<Filter> getFilterByRelationId(Object obj, String relationId);

}
