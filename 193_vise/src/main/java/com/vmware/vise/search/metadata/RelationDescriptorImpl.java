/*
 * Holds one relation's metadata, which is read once at construction and afterwards only returned
 * by the getters. The XML constructor reads status as an attribute of the node, and id,
 * sourceType, propertyName, inverseId, tags and query expressions from its children through a
 * ChildNodeIndex. The package-level constructor builds the same shape from plain strings, with no
 * source type, tags or status.
 */
package com.vmware.vise.search.metadata;

import com.vmware.vise.search.QueryExprInfo;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.XMLUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class RelationDescriptorImpl implements RelationDescriptor {

   /**
    * Values for the flag argument of the ChildNodeIndex getters: OPTIONAL is true and REQUIRED is
    * false.
    */
   private static final boolean OPTIONAL = true;

   private static final boolean REQUIRED = false;

   private static final Logger _logger = LoggerFactory.getLogger(RelationDescriptorImpl.class);

   private final String _id;
   private final String _type;
   private final String _propertyName;
   private final Map<String, String> _tags;
   private final List<QueryExprInfo> _queryExpressions;
   private final String _inverseId;
   private final String _status;

   public RelationDescriptorImpl(Node xml) {
      ValidationUtil.paramsNotNull(new Object[]{ xml });

      ChildNodeIndex nodeIndex = new ChildNodeIndex(xml);

      _status = XMLUtil.getAttribute((Element)xml, "status"); //$NON-NLS-1$
      _tags = MetadataUtil.extractTags(nodeIndex);

      _id = nodeIndex.getStringValueFor("id", REQUIRED); //$NON-NLS-1$
      _type = nodeIndex
            .getStringValueFor("sourceType", OPTIONAL); //$NON-NLS-1$
      _propertyName = nodeIndex.getStringValueFor(
            "propertyName", REQUIRED); //$NON-NLS-1$
      _inverseId = nodeIndex.getStringValueFor("inverseId", REQUIRED); //$NON-NLS-1$

      // Query expressions: get as list
      List<QueryExprInfo> expressions = MetadataUtil.extractQueryExpressions(nodeIndex);
      // This only logs, and construction still finishes with the empty list. The error fires when
      // there are no expressions and the status is null or anything other than "unsupported" in
      // any letter case, so a status of "Unsupported" skips the log.
      if ((_status == null || !_status.equalsIgnoreCase("unsupported")) //$NON-NLS-1$
            && expressions.isEmpty()) {
         _logger.error("The relationship descriptor " +
               "by the name of {} does not contain a valid query expression set to it",  //$NON-NLS-1$
               _id);
      }

      _queryExpressions = expressions;
   }

   /**
    * Builds a relation from plain values: sourceType and status stay null, tags are an immutable
    * empty map, and MetadataUtil.getDefaultQueryInfo turns the single queryExpr string into the
    * query list.
    */
   RelationDescriptorImpl(String id, String inverseId, String propertyName,
         String queryExpr) {
      _id = id;
      _inverseId = inverseId;
      _propertyName = propertyName;
      _type = null;
      _tags = Collections.emptyMap();
      _queryExpressions = MetadataUtil.getDefaultQueryInfo(queryExpr);
      _status = null;
   }

   @Override
   public String getId() {
      return _id;
   }

   @Override
   public String getSourceType() {
      return _type;
   }

   @Override
   public String getPropertyName() {
      return _propertyName;
   }

   @Override
   public String getInverseId() {
      return _inverseId;
   }

   @Override
   public Map<String, String> getTags() {
      return _tags;
   }

   @Override
   public List<QueryExprInfo> getQueryExpressions() {
      return _queryExpressions;
   }

   @Override
   public String getStatus() {
      return _status;
   }
}
