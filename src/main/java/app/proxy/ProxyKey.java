/*
 * Key made of two strings, with equals and hashCode both based on the pair, so equal keys hash
 * alike in maps and sets.
 */
package app.proxy;

import java.util.Objects;

public final class ProxyKey {
   public final String first;
   public final String second;

   public ProxyKey(String first, String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = false;
      if (o instanceof ProxyKey) {
         ProxyKey other = (ProxyKey)o;
         // Either string may be null. Objects.equals treats two nulls as equal, so two keys (null,
         // "a") match.
         if (Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second)) {
            result = true;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.first, this.second);
   }
}
