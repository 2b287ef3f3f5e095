package com.vmware.vise.search.xquery.render;

import com.vmware.vise.search.util.Composite;
import com.vmware.vise.search.util.Renderer;

/**
 * A renderer composed of PropertyRenderers.
 */
public interface CompositePropertyRenderer
                  extends Renderer,
                          Composite<PropertyRenderer> {
}
