/*
 * Passes the chain's b() and f() values, with a copy of f() run through h(a, flag), to the chain's
 * e(); the flag is true whenever b()'s f() differs from "GET".
 */
package unnamed;

import java.io.IOException;

public final class ki implements u10 {
   public final eb0 a;

   public ki(eb0 a) {
      super();
      this.a = a;
   }

   @Override
   public ql0 a(u10.a_2 chain) throws IOException {
      al0 request = ((ck0) chain).b();
      cs0 metadata = ((ck0) chain).f();
      boolean cache = !request.f().equals("GET");
      return ((ck0) chain).e(request,
              metadata,
              metadata.h(a, cache),
              metadata.c());
   }
}
