package com.vmware.vise.search.xquery.render;

import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.util.Renderer;

/**
 * A renderer used to render a property in an XQuery statement, either as a
 * return property, a property in a composite return clause, or a property
 * in a constraint clause.
 */
public interface PropertyRenderer extends Renderer
{
   /**
    * Sets the context to be associated with this renderer instance
    *
    * @param context context info to associate with the renderer
    */
   void setRendererContext(PropertyRendererContext context);

   /**
    * @return Returns the currently set renderer context, or null
    * if none is set
    */
   PropertyRendererContext getRendererContext();

   /**
    * Encapsulates the information necessary for the property to render itself
    */
   public final static class PropertyRendererContext
   {

      /**
       * Id of the target whose property is rendered.
       */
      public final String targetId;
      public final PropertyDescriptor propertyDescriptor;
      /**
       * Optional; the ordering renderer is given null here.
       */
      public final String propertySpec;

      public PropertyRendererContext(PropertyDescriptor descriptor,
            String targetId,
            String propertySpec)
      {
         this.targetId = targetId;
         this.propertyDescriptor = descriptor;
         this.propertySpec = propertySpec;
      }
   }
}
