package unnamed;

public final class CacheInterceptor implements Interceptor {

   public final CacheControl cacheConfig;

   public CacheInterceptor(CacheControl cacheConfig) {
      this.cacheConfig = cacheConfig;
   }

   @Override
   public final Response2 intercept(InterceptorChain chain) {
      Request request = chain.request;
      if (!CacheControl.b()) {
         RequestBuilder builder = request.a();
         builder.header("Cache-Control", "public, only-if-cached, max-stale=" + cacheConfig.maxAgeSeconds);
         builder.headers.removeAll("Pragma");
         request = new Request(builder);
      }
      return chain.proceed(request);
   }
}
