/*
 * Builds a function descriptor from an XML node: the name comes from the child 'name', the
 * definition from 'expr', and the referenced function names from the text of each 'function'
 * element directly under any 'includes' child. All values are computed once in the constructor, so
 * the getters just return stored fields.
 */
package com.vmware.vise.search.metadata;

import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final class FunctionDescriptorImpl implements FunctionDescriptor {
   private static final boolean REQUIRED = false;
   
   private final String _name;
   private final String _definition;
   private final String[] _referencedFunctions;
   
   public FunctionDescriptorImpl(Node xml) {
      ValidationUtil.paramsNotNull(xml);
      ChildNodeIndex nodeIndex = new ChildNodeIndex(xml);

      _name = nodeIndex.getStringValueFor("name", REQUIRED);
      _definition = nodeIndex.getStringValueFor("expr", REQUIRED);
      
      _referencedFunctions = getIncludedFunctions(nodeIndex);
   }

   @Override
   public String getName() {
      return _name;
   }

   @Override
   public String getDefinition() {
      return _definition;
   }
   
   @Override
   public String[] getReferencedFunctionNames() {
      // Returns the stored array itself, so callers share it with this descriptor.
      return _referencedFunctions;
   }
   
   private String[] getIncludedFunctions(ChildNodeIndex nodeIndex) {
      final Collection<Node> includes = nodeIndex.getNodes("includes");
      // With no 'includes' child the result is an empty array, never null.
      if (includes.isEmpty()) {
         return new String[0];
      }
      List<String> includedFunctions = new ArrayList<String>();
      for (Node include : includes) {
         NodeList childNodes = include.getChildNodes();
         for (int i = 0; i < childNodes.getLength(); i++) {
            Node childNode = childNodes.item(i);
            // Only element children named exactly 'function' count, kept in document order; text
            // nodes and other elements are skipped. Example:
            // <includes><function>remote:getSet</function><other/></includes> yields
            // ["remote:getSet"].
            if (Node.ELEMENT_NODE == childNode.getNodeType() &&
                "function".equals(childNode.getNodeName())) {
               includedFunctions.add(childNode.getTextContent());
            }
         }
      }
      return includedFunctions.toArray(new String[includedFunctions.size()]);
   }
}
