/* Stands in for androidx.viewbinding.ViewBinding (second shortened map). */
package i.c0;

public interface a extends androidx.viewbinding.ViewBinding {
}
