// Shim: com.bumptech.glide.request.BaseRequestOptions under its shortened name (the type that e.d.a.i builders are seen as).
package e.d.a.r;

public abstract class a {
}
