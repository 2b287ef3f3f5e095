/*
 * Builds the renderers and return clause generators used to write XQuery statements, handing each
 * one only the parts it needs of the three values fixed at construction. Every call returns a new
 * instance. newReturnClauseGenerator chooses the generator by code flavor.
 */
package com.vmware.vise.search.xquery.render;

import com.vmware.vise.search.QuerySpec;
import com.vmware.vise.search.impl.TypeRefDirectory;
import com.vmware.vise.search.metadata.CodeFlavor;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.util.Renderer;
import com.vmware.vise.search.xquery.PrimaryExpression;

/**
 * Factory for generating various XQuery statement renderers
 *
 */
public final class RendererFactory
{
   /**
    * These three values are shared by every method and never change after construction.
    */
   private final TypeRefDirectory _typeRefDirectory;
   private final MetadataDirectory _metadataDirectory;
   private final CodeFlavor _codeFlavor;

   public RendererFactory(
         TypeRefDirectory typeRefDirectory,
         MetadataDirectory metadataDirectory,
         CodeFlavor codeFlavor)
   {
      _typeRefDirectory = typeRefDirectory;
      _metadataDirectory = metadataDirectory;
      _codeFlavor = codeFlavor;
   }

   /**
    * Creates a property renderer for return properties
    *
    * @return new renderer
    */
   public PropertyRenderer newReturnPropertyRenderer()
   {
      return new XQueryReturnPropertyRenderer(_typeRefDirectory);
   }

   /**
    * Creates a renderer for rendering a composite return property.
    *
    * @param tagName property prefix for the current target
    * @param targetId The target id
    * @return The property renderer
    */
   public CompositePropertyRenderer newCompositeReturnPropertyRenderer(String tagName,
                                         String targetId)
   {
      return new XQueryCompositeReturnPropertyRenderer(tagName, targetId);
   }

   public ConstraintRenderer newPropertyConstraintRenderer()
   {
      return new XQueryPropertyConstraintRenderer(_typeRefDirectory,
            _metadataDirectory);
   }

   public ConstraintRenderer newObjectIdentityConstraintRenderer()
   {
      return new XQueryObjectIdentityConstraintRenderer(_codeFlavor);
   }

   public PropertyRenderer newOrderingPropertyRenderer()
   {
      return new XQueryOrderingPropertyRenderer(_typeRefDirectory);
   }

   /**
    * The legacy return clause generator passes a reference to the targetSet variable here, so the
    * count clause follows the return set.
    */
   public Renderer newItemCountClauseRenderer(PrimaryExpression seqToCount)
   {
      return new XQueryItemCountClauseRenderer(seqToCount);
   }

   /**
    * Passes this factory into the generator so that the generator can create its own property and
    * item count renderers.
    */
   public ReturnClauseGenerator newReturnClauseGenerator(
         QuerySpec querySpec)
   {
      if (_codeFlavor == CodeFlavor.VMODL2_SUPPORT)
      {
         return new AnyModelReturnClauseGenerator(_metadataDirectory,
               this,
               querySpec);
      }
      else
      {
         // Any flavor other than VMODL2_SUPPORT, null included, reaches this branch, and querySpec
         // is not used here.
         return new LegacyReturnClauseGenerator(_metadataDirectory, this);
      }
   }
}
