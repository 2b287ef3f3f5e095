/*
 * Describes one searchable type and the query expressions used to find its objects. It is built in
 * three ways: from an XML node, as a bare descriptor for a type name with a generated query, or by
 * copying another descriptor's values and adding a supertype, which is the only path that sets
 * one. When no expression is given, getDefaultQueryExpression builds one from the type name and
 * the code flavor.
 */
package com.vmware.vise.search.metadata;

import com.vmware.vise.search.QueryExprInfo;
import com.vmware.vise.search.model.ModelUtils;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.XMLUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class TypeDescriptorImpl implements TypeDescriptor {

   /**
    * Flag values for the ChildNodeIndex getters: OPTIONAL is true and REQUIRED is false.
    */
   private static boolean OPTIONAL = true;

   private static boolean REQUIRED = false;

   private final String _title;
   private final String _type;
   private final boolean _globalResource;
   private final String _alias;
   private final Map<String, String> _tags;
   private final List<QueryExprInfo> _queryExpressions;
   private final String _status;
   private final String _supertype;

   public TypeDescriptorImpl(Node xml, ClassLoader resourceClassLoader) {
      ValidationUtil.paramsNotNull(new Object[]{ xml });

      ChildNodeIndex nodeIndex = new ChildNodeIndex(xml);

      _status = XMLUtil.getAttribute((Element)xml, "status"); //$NON-NLS-1$

      _title = nodeIndex.getStringValueFor("title", OPTIONAL); //$NON-NLS-1$

      _type = nodeIndex.getStringValueFor("type", REQUIRED); //$NON-NLS-1$

      // Needs _type to be read first, since it is passed as the second argument of the String
      // overload.
      _alias = nodeIndex.getStringValueFor("alias", _type); //$NON-NLS-1$

      _tags = MetadataUtil.extractTags(nodeIndex);

      // An XML descriptor without expressions gets a default built with a null flavor, so only the
      // name check picks its form.
      _queryExpressions = getQueryExpressions(nodeIndex, _type);

      _globalResource = nodeIndex.getBooleanValueFor("globalResource", OPTIONAL); //$NON-NLS-1$

      _supertype = null;
   }

   /**
    * Title and alias both equal the type name, tags are an immutable empty map, and the query is
    * derived from the type name and flavor.
    */
   TypeDescriptorImpl(String type, CodeFlavor codeFlavor) {
      ValidationUtil.paramsNotNull(new Object[]{ type });

      _type = type;
      _title = type;
      _alias = type;
      _tags = Collections.emptyMap();
      String expression = getDefaultQueryExpression(type, codeFlavor);
      _queryExpressions = MetadataUtil.getDefaultQueryInfo(expression);
      _globalResource = false;
      _status = null;
      _supertype = null;
   }

   TypeDescriptorImpl(TypeDescriptor descriptor, String supertype) {
      ValidationUtil.paramsNotNull(new Object[]{ descriptor, supertype });

      _type = descriptor.getType();
      _title = descriptor.getTitle();
      _alias = descriptor.getAlias();
      _tags = descriptor.getTags();
      _queryExpressions = descriptor.getQueryExpressions();
      _globalResource = descriptor.isGlobalResource();
      _status = descriptor.getStatus();
      _supertype = supertype;
   }

   private List<QueryExprInfo> getQueryExpressions(ChildNodeIndex nodeIndex, String type) {
      List<QueryExprInfo> expressions = MetadataUtil.extractQueryExpressions(nodeIndex);

      if (!expressions.isEmpty()) {
         return expressions;
      }

      String defaultExpression = getDefaultQueryExpression(type, null);
      return MetadataUtil.getDefaultQueryInfo(defaultExpression);
   }

   private String getDefaultQueryExpression(String type, CodeFlavor codeFlavor) {
      final String expr;
      if (codeFlavor == CodeFlavor.LEGACY || !ModelUtils.isVmodl2Name(type)) {
         expr = "//" + type; //$NON-NLS-1$
      } else {
         expr = "//*[@qs:resourceType='" + type + "']"; //$NON-NLS-1$  //$NON-NLS-2$
      }

      return expr;
   }

   @Override
   public String getTitle() {
      return _title;
   }

   @Override
   public String getType() {
      return _type;
   }

   @Override
   public String getAlias() {
      return _alias;
   }

   @Override
   public boolean isGlobalResource() {
      return _globalResource;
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

   @Override
   public String getSupertype() {
      return _supertype;
   }
}
