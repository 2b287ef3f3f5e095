/*
 * Renders an XQuery let clause that binds $itemCount to a query:itemCount element holding the
 * count of the given sequence expression.
 */
package com.vmware.vise.search.xquery.render;

import com.vmware.vise.search.util.Renderer;
import com.vmware.vise.search.xquery.PrimaryExpression;

final class XQueryItemCountClauseRenderer implements Renderer {
   private final PrimaryExpression _seqToCount;

   public XQueryItemCountClauseRenderer(PrimaryExpression seqToCount) {
      _seqToCount = seqToCount;
   }

   @Override
   public String render() {
      // For a sequence "$x" this yields "let $itemCount :=
      // <query:itemCount>{count(($x))}</query:itemCount>" plus a newline. The inner parentheses
      // let a comma-separated sequence be counted as one argument.
      return new StringBuilder(90).append("let $itemCount := <").append("query")
            .append(':').append("itemCount").append(">{count((")
            .append(_seqToCount.evaluate()).append("))}</").append("query").append(':')
            .append("itemCount").append(">\n").toString();
   }
}
