/*
 * Ignores the incoming list and returns an immutable one-element list holding the stored item,
 * whatever cameras contains.
 */
package app.proxy;

import core.ItemFilter;
import java.util.Collections;
import java.util.List;
import model.FilterItem;

public final class ProxyListTransformer implements ItemFilter {

   public final FilterItem item;

   public ProxyListTransformer(FilterItem item) {
      this.item = item;
   }

   @Override
   public final List filter(List cameras) {
      return Collections.singletonList(this.item);
   }
}
